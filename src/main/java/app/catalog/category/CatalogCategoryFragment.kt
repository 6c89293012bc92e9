/*
 * Shows the top-level catalogue categories in a two-column grid and opens the sub-category screen
 * when one is tapped. initViews hides the error container and enqueues the category request on a
 * local CatalogCategoryPresenter. CatalogCategoryCallback later calls showCatalogCategories, which
 * installs the adapter. Client errors go through handleApiError and reveal the container again.
 */
package app.catalog.category

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.CatalogCategoryAdapter
import app.auth2.BaseFragment
import app.auth2.BasePresenter
import app.binding.CatalogCategoryFragmentBinding
import app.support.PreferencesStore
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryModel
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.category.sub_category.CatalogSubCategoryActivity

class CatalogCategoryFragment :
    BaseFragment<CatalogCategoryFragmentBinding, CatalogCategoryPresenter, CatalogCategoryView>(),
    CatalogCategoryView,
    CatalogCategoryAdapter.CatalogCategoryListener {

    /**
     * Emptied by clearResults, which runs from onDestroyView.
     */
    private val viewCache = mutableMapOf<Any, Any>()

    override fun onCategoryClicked(category: CatalogCategoryModel) {
        getHostActivity().navigateWithBundle(
            Bundle().apply {
                putSerializable("store", (activity as CatalogMainActivity).getStore())
                // putSerializable needs a Serializable value, hence the cast; it throws
                // ClassCastException if cartItems is a List that is not an ArrayList.
                putSerializable("cartItems", (activity as CatalogMainActivity).cartItems as ArrayList<CartModel>)
                putString("category", category.name.uppercase())
                // The sub-category screen starts at hierarchy level 0.
                putInt("categoryHierarchy", INITIAL_HIERARCHY)
            }, CatalogSubCategoryActivity::class.java
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_catalog_category

    override fun initViews() {
        binding.container.visibility = View.GONE
        // This presenter's view is the fragment itself, so the callback's
        // presenter.view.showCatalogCategories lands back here.
        val categoryPresenter = CatalogCategoryPresenter(this)
        // Guests load the catalogue without a token; signed-in users send theirs
        val call = if (PreferencesStore.getInstance().isGuestLogin()) {
            categoryPresenter.catalogService.getGuestCategories()
        } else {
            // The !! assumes that a signed-in user always has a stored customer token.
            categoryPresenter.catalogService.getCategories(
                BasePresenter.bearerHeader(PreferencesStore.getInstance().customerToken!!)
            )
        }
        call.enqueue(CatalogCategoryCallback(call, categoryPresenter, categoryPresenter.view))
        // The layout manager is set once here; the adapter arrives later with the response.
        binding.list.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    override fun showCatalogCategories(categories: List<CatalogCategoryModel>) {
        binding.list.adapter = CatalogCategoryAdapter(this, getHostActivity(), categories)
    }

    override fun clearResults() {
        viewCache.clear()
    }

    override fun onClientError(code: Int, message: String, apiError: ApiError) {
        handleApiError(code, message, apiError) {
            // The handler block reveals the container that initViews hid.
            binding.container.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearResults()
    }

    companion object {
        const val INITIAL_HIERARCHY = 0
    }
}
