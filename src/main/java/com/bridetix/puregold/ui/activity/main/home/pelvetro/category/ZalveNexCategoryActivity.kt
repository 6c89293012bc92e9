/*
 * Shows one category's products in a three-column grid and loads further pages as the user scrolls
 * to the bottom. initViews reads the category name and id from the launching intent, installs the
 * adapter and a scroll listener, and asks a presenter for the first page. Results come back
 * through showProducts, which appends them and advances the page. Tapping an in-stock product
 * opens a detail screen for result code 3013, and that result recreates the activity; tapping its
 * description opens a dialog with checkout and recipient actions, and both taps need a "customer"
 * extra.
 */
package com.bridetix.puregold.ui.activity.main.home.pelvetro.category

import app.dialog.BaseRecyclerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.ZalveNexProductItem
import com.bridetix.puregold.ui.activity.main.home.pelvetro.details.ZalveNexDetailActivity
import app.binding.ConstraintListBinding
import app.binding.ZalveNexProductBinding
import app.dialog2.ZalveNexDialog
import app.sollalor.OpenCheckoutAction
import app.sollalor.OpenRecipientAction
import app.sollalor.ZalveNexPresenter
import app.sollalor.ZalveNexProductsView
import app.support.FormatUtils

class ZalveNexCategoryActivity : BaseActivity(), ZalveNexProductsView {

    companion object {
        /**
         * A stockCount at or below this value makes bind treat the product as unavailable.
         */
        const val NO_STOCK = 0
    }

    // true while a page request is running or no further page is expected
    private var canLoadMore = true

    /**
     * Next page to request; it grows by one only when showProducts receives items the list does
     * not already hold.
     */
    private var page = 1

    override fun isGuestLandingScreen() = true

    override fun getLayoutId() = R.layout.activity_pelvetro_category

    override fun onLaunchIntent(
        bundle: Intent?,
        requestCode: Int
    ) {
        // Only 3013, the code the detail screen is opened with, rebuilds the screen; the new
        // instance starts again with page 1 and an empty list.
        when (requestCode) {
            3013 -> {
                recreate()
            }
        }
    }

    override fun showProducts(
        response: List<ZalveNexProductItem>
    ) {
        val recyclerView = (binding as ConstraintListBinding).recyclerView
        val recyclerItems = (recyclerView.adapter as ZalveNexCategoryProductAdapter).items
        // An empty response, or one whose items are all shown already, changes nothing and leaves
        // canLoadMore true, so the scroll listener stops requesting; for example, a repeated page
        // 2 keeps page at 2 and paging ends.
        if (!recyclerItems.containsAll(response)) {
            // Clearing the flag lets the scroll listener ask for the page just advanced to.
            canLoadMore = false
            page = page.plus(1)
            val adapter = recyclerView.adapter as ZalveNexCategoryProductAdapter
            adapter.items.addAll(response)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initViews() {
        // If either extra is missing, the grid is never set up and container is shown instead.
        intent.getStringExtra("categoryName")?.let { name ->
            intent.getStringExtra("categoryId")?.let { id ->
                (binding as ConstraintListBinding).let { binding ->
                    binding.includeBinding.subtitleText.text = name
                    binding.container.visibility = View.GONE

                    binding.recyclerView.apply {
                        layoutManager = GridLayoutManager(this@ZalveNexCategoryActivity, 3)
                        adapter = ZalveNexCategoryProductAdapter(
                            this@ZalveNexCategoryActivity,
                            this@ZalveNexCategoryActivity::onItemClicked,
                            this@ZalveNexCategoryActivity::onTreatClicked
                        )
                        // onScrollStateChanged runs on scroll state changes, so the bottom check
                        // happens when scrolling starts or settles.
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                // canScrollVertically(1) false means the list is at its bottom;
                                // the flag is false once the previous page has arrived.
                                if (!recyclerView.canScrollVertically(1)
                                    && !canLoadMore
                                    && isAttached()
                                ) {
                                    // Set before the request so later scroll events cannot send a
                                    // duplicate request while it runs.
                                    canLoadMore = true
                                    ZalveNexPresenter(this@ZalveNexCategoryActivity).loadProducts(id, page)
                                }
                            }
                        })
                    }
                    // First request, for page 1 on a fresh instance.
                    ZalveNexPresenter(this).loadProducts(id, page)
                }
            } ?: (binding as ConstraintListBinding).container.setVisibility(View.VISIBLE)
        } ?: (binding as ConstraintListBinding).container.setVisibility(View.VISIBLE)
    }

    override fun getPresenter(): BasePresenter<*> = ZalveNexPresenter(this)

    private fun onItemClicked(
        item: ZalveNexProductItem
    ) {
        // The detail screen receives the tapped item under "product" together with the same
        // customer.
        intent.getSerializableExtra("customer")?.let { customer ->
            val bundle = Bundle()
            bundle.putSerializable("product", item)
            bundle.putSerializable("customer", customer)
            navigateForResultWithBundle(ZalveNexDetailActivity::class.java, 3013, bundle)
        } ?: modal.showMessage("customer not found")
    }

    private fun onTreatClicked(
        item: ZalveNexProductItem
    ) {
        intent.getSerializableExtra("customer")?.let { customer ->
            ZalveNexDialog(
                this,
                OpenCheckoutAction(
                    this,
                    item,
                    customer
                ),
                OpenRecipientAction(
                    this,
                    item,
                    customer
                )
            ).show()
        } ?: modal.showMessage("customer not found")
    }

    override fun getToolbarBinding() = (binding as ConstraintListBinding).includeBinding

    override fun getNavigationGravity() = Gravity.CENTER

    /**
     * Inner so that bind can call the activity's getColor; the item list starts empty and
     * showProducts fills it.
     */
    inner class ZalveNexCategoryProductAdapter(
        context: Context,
        private val onItemClick: (ZalveNexProductItem) -> Unit,
        private val onTreatClick: (ZalveNexProductItem) -> Unit
    ) : BaseRecyclerAdapter<ZalveNexProductBinding, ZalveNexProductItem>(
        context,
        R.layout.adapter_pelvetro_product,
        ArrayList(emptyList())
    ) {

        override fun bind(
            binding: ZalveNexProductBinding,
            product: ZalveNexProductItem
        ) {
            // Listeners read binding.item when clicked, so a recycled row reports the product
            // bound to it at that moment.
            binding.setItem(product)
            binding.nameView.text = FormatUtils.formatAmount(product.price)
            if (product.stockCount > NO_STOCK) {
                binding.container.setOnClickListener {
                    binding.item?.let { onItemClick(it) }
                }

                binding.descriptionView.setOnClickListener {
                    binding.item?.let { onTreatClick(it) }
                }

                binding.descriptionView.setTextColor(Color.parseColor("#038E42"))
                binding.extraView.visibility = View.GONE
            } else {
                // Listeners are cleared because a recycled row may still carry those of an
                // in-stock product.
                binding.container.setOnClickListener(null)
                binding.descriptionView.setOnClickListener(null)
                binding.descriptionView.setTextColor(getColor(R.color.light_gray4))
                binding.extraView.visibility = View.VISIBLE
            }
        }
    }
}
