/*
 * Shows a store screen of categories: a horizontal strip of category names on top and, below it,
 * one inflated section per category with a horizontal product list and a view-all button.
 * initViews sets up the name strip and asks the category presenter for data when a customer token
 * is stored. showCategories then rebuilds both the strip and the sections from the list it
 * receives. Each way out of the screen (category, product detail, treat dialog, transaction
 * history) forwards the serializable "customer" extra from the launching intent, and shows
 * "customer not found" when that extra is absent.
 */
package com.bridetix.puregold.ui.activity.main.home.pelvetro

import app.dialog.BaseRecyclerAdapter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.LinearListBinding
import app.binding.ScreenBaseBinding
import app.binding.ZalveNexCategoryItemBindingBase
import app.binding.ZalveNexProductBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.databinding.LayoutZalveNexHorizontalListBinding
import com.bridetix.puregold.global.pojo.model.ZalveNexProductItem
import com.bridetix.puregold.global.pojo.response.ZalveNexCategoryResponse
import com.bridetix.puregold.ui.activity.main.home.pelvetro.category.ZalveNexCategoryActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.details.ZalveNexDetailActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.history.ZalveNexTransactionHistoryActivity
import app.dialog2.ZalveNexDialog
import app.listener2.ClickActionListener
import app.zalvenex.ZalveNexCategoryPresenter
import app.zalvenex.ZalveNexCategoryView
import zalvenex.ZalveNexClickListener
import app.zalvenex.ZalveNexFriendAction
import app.zalvenex.ZalveNexSelfAction
import app.support.FormatUtils
import app.support.PreferencesStore

class ZalveNexActivity : BaseActivity(), ZalveNexCategoryView {
    /**
     * Narrows the base binding by cast, so every access throws ClassCastException unless the
     * inflated layout yields a LinearListBinding.
     */
    override val binding: LinearListBinding get() = super.binding as LinearListBinding

    /**
     * Returned by getToolbarTitle and never reassigned in this class, so the toolbar always reads
     * Pure Treats.
     */
    private var title = "Pure Treats"

    override fun getPresenter(): BasePresenter<*> {
        return ZalveNexCategoryPresenter(this)
    }

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pelvetro
    }

    override fun getMenuResId(): Int {
        return R.menu.belvano_menu
    }

    override fun isBridaNixScreen(): Boolean {
        return true
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as LinearListBinding).toolbarBinding
    }

    override fun getToolbarTitle(): String {
        return title
    }

    override fun initViews() {
        (binding as LinearListBinding).itemList.apply {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            // Category names scroll sideways, and this adapter holds the callback that sends a
            // tapped category's name and id to openCategory.
            adapter = ZalveNexCategoryNameAdapter(this@ZalveNexActivity) { categoryResponse ->
                openCategory(categoryResponse.categoryName, categoryResponse.categoryId)
            }
        }

        val presenter = ZalveNexCategoryPresenter(this)
        // Categories are only requested when a customer token is stored
        PreferencesStore.from().customerToken?.let { token ->
            presenter.loadCategories(token)
        }
    }

    /**
     * Rebuilds the whole screen from list. Sections from an earlier call are removed first, so a
     * second call replaces them rather than appending. An empty list clears and hides the name
     * strip and adds no sections. A list of three categories shows three names and three stacked
     * sections.
     */
    override fun showCategories(list: List<ZalveNexCategoryResponse>) {
        (binding as LinearListBinding).listContainer.removeAllViews()

        (binding as LinearListBinding).itemList
            .apply {
                if (list.isNotEmpty()) {
                    (adapter as ZalveNexCategoryNameAdapter).apply {
                        // Replacing the contents in place keeps the adapter instance that
                        // initViews created along with its click callback.
                        items.clear()
                        items.addAll(list)
                        notifyDataSetChanged()
                    }

                    visibility = View.VISIBLE
                } else {
                    (adapter as ZalveNexCategoryNameAdapter).apply {
                        items.clear()
                        notifyDataSetChanged()
                    }

                    // GONE rather than INVISIBLE, so the empty strip takes no space.
                    visibility = View.GONE
                }
            }

        list.forEach { category ->
            val listContainer = (binding as LinearListBinding).listContainer
            // Inflated without a parent; addView at the end of the loop attaches each section to
            // listContainer in list order.
            val categoryBinding = LayoutZalveNexHorizontalListBinding.inflate(LayoutInflater.from(this))

            categoryBinding.zalveNexName.text = category.categoryName

            categoryBinding.zalveNexList.apply {
                layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )

                // Each section gets its own adapter over that category's products.
                adapter = ZalveNexProductAdapter(
                    context = context,
                    items = category.products,
                    onProductClicked = this@ZalveNexActivity::onItemClicked,
                    onTreatClicked = this@ZalveNexActivity::onTreatClicked
                )
            }

            // The view-all tap is handled by ClickActionListener, which is given this activity and
            // the whole category object.
            categoryBinding.zalveNexViewAll.setOnClickListener(
                ClickActionListener(11, this@ZalveNexActivity, category)
            )

            listContainer.addView(categoryBinding.root)
        }
    }

    /**
     * Opens the category screen for one category. Without the customer extra, only the message is
     * shown and nothing opens.
     */
    fun openCategory(categoryName: String, categoryId: String) {
        intent.getSerializableExtra("customer")?.let { data ->
            navigateWithBundle(
                Bundle().apply {
                    putString("categoryName", categoryName)
                    putString("categoryId", categoryId)
                    putSerializable("customer", data)
                }, ZalveNexCategoryActivity::class.java
            )
        } ?: run {
            modal.showMessage("customer not found")
        }
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Adapter for the category strip. It starts with an empty ArrayList that only showCategories
     * fills.
     */
    inner class ZalveNexCategoryNameAdapter(
        context: Context,
        val onCategoryClicked: (ZalveNexCategoryResponse) -> Unit
    ) : BaseRecyclerAdapter<ZalveNexCategoryItemBindingBase, ZalveNexCategoryResponse>(
            context,
            R.layout.adapter_pelvetro_category_name,
            ArrayList()
        ) {
        override fun bind(binding: ZalveNexCategoryItemBindingBase, item: ZalveNexCategoryResponse) {
            binding.apply {
                // Every item in this adapter must be a ZalveNexCategoryResponse, or this cast
                // throws.
                setCategory(item as ZalveNexCategoryResponse)
            }
        }
    }

    /**
     * Adapter for one category's product row. Its items are copied into a new ArrayList at
     * construction, so later changes to the category's product list do not reach it.
     */
    inner class ZalveNexProductAdapter(
        context: Context,
        items: List<ZalveNexProductItem>,
        val onProductClicked: (ZalveNexProductItem) -> Unit,
        val onTreatClicked: (ZalveNexProductItem) -> Unit
    ) : BaseRecyclerAdapter<ZalveNexProductBinding, ZalveNexProductItem>(
        context,
        R.layout.adapter_pelvetro_product,
        ArrayList(items)
    ) {
        override fun bind(binding: ZalveNexProductBinding, product: ZalveNexProductItem) {
            // Products must be ZalveNexProductItem. The smart cast then lets the rest of the
            // method use product's fields directly.
            product as ZalveNexProductItem

            binding.apply {
                setItem(product)

                // nameView receives the formatted price, not the product name.
                nameView.text = FormatUtils.formatAmount(product.price)
                // Only products with stock above zero get tap handlers here. A product with
                // stockCount 0 gets no listeners from this method, gray description text and a
                // visible extraView.
                if (product.stockCount > 0) {
                    // Both listeners take the row binding, this adapter and this activity. They
                    // differ only in the last argument: 0 for the container and 1 for the
                    // description view.
                    container.setOnClickListener(
                        ZalveNexClickListener(
                            this, this, this@ZalveNexProductAdapter, this@ZalveNexActivity, 0
                        )
                    )
                    descriptionView.setOnClickListener(
                        ZalveNexClickListener(
                            this, this, this@ZalveNexProductAdapter, this@ZalveNexActivity, 1
                        )
                    )
                    descriptionView.setTextColor(Color.parseColor("#038E42"))

                    extraView.visibility = View.GONE
                } else {
                    descriptionView.setTextColor(this@ZalveNexActivity.getColor(R.color.light_gray4))

                    extraView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Opens product details with the tapped product and the customer extra.
     */
    private fun onItemClicked(item: ZalveNexProductItem) {
        intent.getSerializableExtra("customer")?.let { customer ->
            navigateWithBundle(
                Bundle().apply {
                    putSerializable("product", item)
                    putSerializable("customer", customer)
                }, ZalveNexDetailActivity::class.java
            )
        } ?: run {
            modal.showMessage("customer not found")
        }
    }

    /**
     * The dialog gets a ZalveNexSelfAction and a ZalveNexFriendAction, each built from this
     * activity, the same product and the same customer.
     */
    private fun onTreatClicked(item: ZalveNexProductItem) {
        intent.getSerializableExtra("customer")?.let { customer ->
            val dialog = ZalveNexDialog(
                this,
                ZalveNexSelfAction(this, item, customer),
                ZalveNexFriendAction(this, item, customer)
            )
            dialog.show()
        } ?: run {
            modal.showMessage("customer not found")
        }
    }

    /**
     * Only the view-transactions item is handled here. The super result is returned for every
     * item, including that one.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_view_transactions) {
            intent.getSerializableExtra("customer")?.let { customer ->
                navigateWithBundle(
                    Bundle().apply {
                        putSerializable("customer", customer)
                    }, ZalveNexTransactionHistoryActivity::class.java
                )
            } ?: run {
                modal.showMessage("customer not found")
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
