/*
 * Loads featured-category products from the server and shows them in a three-column grid, and
 * opens a recipe screen when one is tapped. initViews picks a guest or a bearer-token request by
 * login state and queues it with CatalogItemCallback, which reports back through showItems or
 * showError. The items list is shared by reference with every adapter built here, so showItems
 * refills that one list and then attaches a fresh adapter. The store read from the launch intent
 * in initViews must be set before onProductClicked runs, because it is forwarded to the next
 * screen.
 */
package com.bridetix.puregold.ui.activity.main.home.store.catalog.category.item_list.telvetec

import app.adapter.TelvetecAdapter
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.TelvetecItemListBindingBase
import app.binding.ScreenBaseBinding
import com.google.gson.Gson
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.request.CatalogFeaturedCategoryRequest
import com.bridetix.puregold.global.pojo.response.CatalogFeaturedCategoryItemListResponse
import com.bridetix.puregold.ui.activity.main.home.telvetec.TelvetecRecipeActivity
import featured.CatalogItemCallback
import featured.CatalogItemListPresenter
import featured.CatalogItemListView
import app.support.PreferencesStore

/**
 * Shows featured-category products in a grid. Tapping one opens TelvetecRecipeActivity with that
 * product and the current store.
 */
class TelvetecItemListActivity : BaseActivity(), CatalogItemListView, TelvetecAdapter.TelvetecListener {

    /**
     * Read from the "store" intent extra in initViews; clicking a product before that would throw
     * as an uninitialized lateinit.
     */
    private lateinit var store: StoreModel
    /**
     * Toolbar title; it holds the same string that initViews sends as the featured-category name.
     */
    private var title = "Jane's Telvetec Recipe"
    /**
     * Starts empty, so the grid shows nothing until showItems fills it.
     */
    val items = ArrayList<CatalogCategoryProductModel>()

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_telvetec_item_list
    }

    override fun initViews() {
        val presenter = CatalogItemListPresenter(this)
        val request = CatalogFeaturedCategoryRequest("Jane's Telvetec Recipe")
        val provider = PreferencesStore.provider
        // Guests fetch without an authorization header
        val call = if (provider.getInstance().isGuest()) {
            presenter.apiService.postGuestFeaturedProducts(request)
        } else {
            // A signed-in user without a stored token makes the !! below throw a
            // NullPointerException.
            presenter.apiService.postFeaturedProducts(
                BasePresenter.bearerHeader(provider.getInstance().getToken()!!),
                request
            )
        }
        call.enqueue(CatalogItemCallback(call, presenter, presenter.view))
        store = intent.getSerializableExtra("store") as StoreModel
        with(binding<TelvetecItemListBindingBase>().recyclerView) {
            layoutManager = GridLayoutManager(this@TelvetecItemListActivity, 3)
            adapter = TelvetecAdapter(this@TelvetecItemListActivity, this@TelvetecItemListActivity, items, emptyList())
        }
    }

    override fun showError() {
        getModal().showTitledMessage("Sorry", "An error has occurred. Please try again later.", AlwaysTrue)
    }

    /**
     * Builds a new presenter on each call, separate from the one whose apiService made the request
     * in initViews.
     */
    override fun getPresenter(): BasePresenter<*> {
        return CatalogItemListPresenter(this as CatalogItemListView)
    }

    override fun showItems(response: CatalogFeaturedCategoryItemListResponse) {
        // A null product list leaves the current items and adapter unchanged.
        response.featuredCategoryItems?.let {
            items.clear()
            items.addAll(it)
            // A new adapter is attached instead of notifying the old one; it wraps the same items
            // list.
            binding<TelvetecItemListBindingBase>().recyclerView.adapter = TelvetecAdapter(this@TelvetecItemListActivity,
                this@TelvetecItemListActivity, items, emptyList())
        }
    }

    override fun onProductClicked(model: CatalogCategoryProductModel) {
        val bundle = Bundle()
        // The product is passed as a JSON string, while the store is passed as the Serializable
        // object itself.
        bundle.putSerializable("product", Gson().toJson(model))
        bundle.putSerializable("store", store)
        navigateWithBundle(bundle, TelvetecRecipeActivity::class.java)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding<TelvetecItemListBindingBase>().toolbarView
    }

    override fun getToolbarTitle(): String {
        return title
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }
}
