/*
 * Shows the replacement candidates for one picked order line in a three-column grid and submits
 * the one the user taps. initViews reads the PickerItem and PickerOrderItem intent extras, asks a
 * ReplacementPresenter to load replacements for the item's id, and attaches the adapter.
 * showReplacementItems and closeScreen are the ReplacementView callbacks: the first refills the
 * adapter's list and the second finishes through activityResult. A tap on a tile passes that
 * tile's ReplacementItemResponse to onSelectClicked, which sends the selection built from both
 * extras.
 */
package com.bridetix.puregold.ui.activity.picker.orderdetails.list.view_replacement

import app.dialog.BaseRecyclerAdapter
import android.content.Context
import android.view.Gravity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ProductTileBinding
import app.binding.RecyclerEmptyBinding
import app.binding.ScreenBaseBinding
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.PickerItem
import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import com.bridetix.puregold.global.pojo.response.ReplacementItemResponse
import replacement.ReplacementPresenter
import replacement.ReplacementView
import app.support.FormatUtils

class ViewReplacementActivity : BaseActivity(), ReplacementView {

    private var title: String = "View Replacement Items"
    override val binding: RecyclerEmptyBinding get() = super.binding as RecyclerEmptyBinding
    /**
     * Set only in initViews, after the extra passes the null and type checks; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var pickerItem: PickerItem
    private lateinit var pickerOrder: PickerOrderItem

    override fun isGuestLandingScreen(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_view_replacement

    override fun getToolbarTitle(): String = title

    override fun getNavigationGravity(): Int = Gravity.CENTER

    override fun getToolbarBinding(): ScreenBaseBinding = binding.toolbarView

    override fun getPresenter(): BasePresenter<*> = ReplacementPresenter(this)

    override fun initViews() {
        // PickerItem
        val pickerItemExtra = intent.getSerializableExtra("pickerItem")
        // A missing or wrongly typed extra shows an error and returns at once, so no load is
        // started and the recycler view gets no adapter or layout manager.
        if (pickerItemExtra == null) {
            modal.showError("pickerItem not found")
            return
        }
        if (pickerItemExtra !is PickerItem) {
            modal.showError("pickerItem format error")
            return
        }
        this.pickerItem = pickerItemExtra

        // PickerOrderItem
        val pickerOrderExtra = intent.getSerializableExtra("pickerOrder")
        if (pickerOrderExtra == null) {
            modal.showError("pickerOrder not found")
            return
        }
        if (pickerOrderExtra !is PickerOrderItem) {
            modal.showError("pickerOrder format error")
            return
        }
        this.pickerOrder = pickerOrderExtra

        // load replacements
        ReplacementPresenter(this).loadReplacements(pickerItem.itemId)

        // recycler view
        binding.recyclerView.adapter = ViewReplacementItemsAdapter(this, onItemClick = ::onSelectClicked)
        // Three columns, so seven items fill rows of 3, 3 and 1.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
    }

    override fun showReplacementItems(itemId: String, items: MutableList<ReplacementItemResponse>) {
        // The plural "s" appears for every count except one: 0 gives "0 items", 1 gives "1 item",
        // 2 gives "2 items".
        binding.emptyText.text = "${items.size} item${if (items.size != 1) "s" else ""}"
        // The cast relies on initViews having installed a ViewReplacementItemsAdapter; the whole
        // list is replaced and then redrawn.
        val adapter = binding.recyclerView.adapter as ViewReplacementItemsAdapter
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
    }

    override fun closeScreen() {
        activityResult.finish()
    }

    private fun onSelectClicked(response: ReplacementItemResponse) {
        // Quote, customer and store ids come from pickerOrder, the item id and quantity from
        // pickerItem, and only the barcode from the tapped replacement.
        ReplacementPresenter(this).selectReplacement(
            pickerOrder.quoteId.toInt(),
            pickerOrder.customerId.toInt(),
            itemId = pickerItem.itemId.toInt(),
            barcode = response.barcode,
            storeCode = pickerOrder.orderStoreCode.toInt(),
            qty = pickerItem.qty
        )
    }

    /**
     * Inner so that bind can hand this activity to Glide; it starts with an empty list that
     * showReplacementItems fills.
     */
    inner class ViewReplacementItemsAdapter(
        context: Context,
        private val onItemClick: (ReplacementItemResponse) -> Unit
    )
        : BaseRecyclerAdapter<ViewDataBinding, ReplacementItemResponse>(context, R.layout.layout_replacement_item, arrayListOf()) {

        /**
         * Glide shows the placeholder drawable while the image loads. Only the unit text gets a
         * click listener, and it reports this tile's item.
         */
        override fun bind(binding: ViewDataBinding, model: ReplacementItemResponse) {
            val itemBinding = binding as ProductTileBinding
            val item = model as ReplacementItemResponse
            Glide.with(this@ViewReplacementActivity)
                .load(item.image)
                .placeholder(R.drawable.placeholder_item)
                .into(itemBinding.productImage)
            itemBinding.priceText.text = FormatUtils.formatAmount(item.price.toDouble())
            itemBinding.nameText.text = item.description
            itemBinding.unitText.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }
    
}
