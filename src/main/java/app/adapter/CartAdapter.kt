/*
 * Shows cart items in a list and keeps each typed quantity within a per-item cap. bind attaches a
 * QuantityWatcher to every quantity field. The watcher either stores the typed quantity and posts
 * updateItem, or, when the quantity is over the cap, hands clampQuantity to
 * CartListener.runDeferred. updateItem and updateTotals recompute count and amount over all items,
 * then report them through CartListener before refreshing the list. The watcher and clampQuantity
 * derive the cap in the same way.
 */
package app.adapter

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import app.binding.BaseCartItemBinding
import app.dialog.BaseRecyclerAdapter
import app.otp2.EditorActionListener
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CartModel
import belvivia.ActionClickListener

class CartAdapter @JvmOverloads constructor(@JvmField val listener: CartListener, context: Context?, val hideReplacementItem: Boolean? = false)
                    : BaseRecyclerAdapter<BaseCartItemBinding, CartModel>(context!!, R.layout.adapter_cart, ArrayList()) {


    inner class QuantityWatcher(
        val binding: BaseCartItemBinding,
        val item: CartModel
    ) : TextWatcher {

        override fun beforeTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            // Empty text is ignored, so clearing the field leaves the stored quantity as it was.
            // The length filter set in bind allows at most 9 characters, so toInt stays within Int
            // range.
            if (text.isNotEmpty()) {
                val qty = text.toString().toInt()
                // bind swaps the view's earlier watcher for this one, so a recycled view carries
                // only the watcher of its currently bound item.
                if (binding.model == item) {

                    // The fd limits apply when fdItemRefId is non-empty or both fd numbers are
                    // set. Otherwise the fc limits apply under the same test, and if neither
                    // applies the cap is 99999. A null limit inside the chosen branch counts as
                    // 99999. Example: fdItemRefId "A", fdAllocation 10 and fdItemMaxQty null give
                    // min(10, 99999) = 10.
                    val allocation = if (item.fdItemRefId.isNullOrEmpty()
                                           && (item.fdAllocation == null
                                                 || item.fdItemMaxQty == null)) {
                        if (!item.fcItemRefId.isNullOrEmpty()
                              || (item.fcAllocation != null && item.fcItemMaxQty != null)) {
                            val fcAlloc = item.fcAllocation ?: 99999
                            val fcItemMaxQty = item.fcItemMaxQty ?: 99999
                            Math.min(fcAlloc, fcItemMaxQty)
                        } else {
                            99999
                        }
                    } else {
                        val fdAlloc = item.fdAllocation ?: 99999
                        val fdItemMaxQty = item.fdItemMaxQty ?: 99999
                        Math.min(fdAlloc, fdItemMaxQty)
                    }

                    // Over the cap, the item is left untouched here and clampQuantity runs later
                    // through the listener. With a cap of 10, typing 12 ends with quantity 10. The
                    // return skips the icon updates below.
                    if (qty > allocation) {
                        listener.runDeferred {
                            clampQuantity(item)
                        }
                        return
                    }

                    item.quantity = qty
                    // Keeps the cursor at the end of the typed number.
                    binding.quantityText.setSelection(text.length)

                    // At quantity 1 the decrease button shows the trash icon; at any other
                    // quantity it shows the subtract icon.
                    if (item.quantity == 1) {
                        binding.decreaseButton.setIconResource(R.drawable.ic_trash)
                    } else {
                        binding.decreaseButton.setIconResource(R.drawable.ic_item_sub_cart)
                    }
                    // The increase button is tinted green only while below the cap, and gray once
                    // at it.
                    if (qty < allocation) {
                        binding.increaseButton.setIconTintResource(R.color.green2)
                    } else {
                        binding.increaseButton.setIconTintResource(R.color.gray_blue3)
                    }

                    // Posting defers the totals callbacks and the row refresh until the current
                    // text-change callback has returned.
                    Handler().post { updateItem(item) }
                }
            }
        }

        override fun afterTextChanged(editable: Editable) {}
    }


    override fun onBindViewHolder(holder: BaseRecyclerAdapter<BaseCartItemBinding, CartModel>.BindingViewHolder, position: Int) {
        // The binding gets a reference to this adapter before the item is bound.
        holder.binding.adapter = this
        bind(holder.binding, items[position])
    }


    override fun bind(binding: BaseCartItemBinding, item: CartModel) {
        binding.setModel(item)

        binding.quantityText.apply {
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            tag = QuantityWatcher(binding, item).also { addTextChangedListener(it) }
            setOnEditorActionListener(EditorActionListener(6, this))
            // Items with an fdItemRefId accept up to 9 characters; all others accept 5.
            val maxLength = if (item.fdItemRefId != null) 9 else 5
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }

        binding.actionButton.setOnClickListener(ActionClickListener(9, binding, this, item))

        // A null hideReplacementItem counts as not hiding, so visibility then depends only on
        // hasReplacementItem.
        binding.replacementText.visibility = if (hideReplacementItem == true || !item.hasReplacementItem) View.GONE else View.VISIBLE
        binding.fromVendorPortal.visibility = if (item.vendorId != null) View.VISIBLE else View.GONE
        val caseQty = item.caseQty
        // The case quantity view is shown only when caseQty is above 1.
        binding.caseQtyView.visibility = if (caseQty != null && caseQty > 1) View.VISIBLE else View.GONE
    }


    /**
     * Totals are recomputed from every item, not just the changed one. Example: items at 2 × 10.0
     * and 3 × 5.0 report 25.0 and 5. After the callbacks, only this item's row is refreshed.
     */
    fun updateItem(item: CartModel) {
        val totalCount = items.sumBy(CartModel::quantity)
        val totalAmount = items.sumByDouble { it.price * it.quantity }
        listener.onTotalsChanged(totalAmount, totalCount)
        listener.onEmptyChanged(items.isEmpty())
        listener.onItemQuantityChanged(item)
        notifyItemChanged(items.indexOf(item))
    }


    fun clearItems() {
        items.clear()
        updateTotals()
    }


    /**
     * Works like updateItem without the per-item callback, and refreshes the whole list instead of
     * one row.
     */
    fun updateTotals() {
        val totalCount = items.sumBy(CartModel::quantity)
        val totalAmount = items.sumByDouble { it.price * it.quantity }
        listener.onTotalsChanged(totalAmount, totalCount)
        listener.onEmptyChanged(items.isEmpty())
        notifyDataSetChanged()
    }


    /**
     * Returns the first item with a matching sku, or null if none matches.
     */
    fun findBySku(sku: String): CartModel? = items.find { it.sku == sku }


    /**
     * Sets the quantity to the cap whatever its current value, so an item below its cap is raised
     * to it. The refresh is posted so it runs after the caller returns.
     */
    fun clampQuantity(cartModel: CartModel) {
        val maxQuantity = if (cartModel.fdItemRefId.isNullOrEmpty()
                && (cartModel.fdAllocation == null || cartModel.fdItemMaxQty == null)) {
            if (!cartModel.fcItemRefId.isNullOrEmpty()
                  || (cartModel.fcAllocation != null && cartModel.fcItemMaxQty != null)) {
                val fcAlloc = cartModel.fcAllocation ?: 99999
                val fcItemMaxQty = cartModel.fcItemMaxQty ?: 99999
                Math.min(fcAlloc, fcItemMaxQty)
            } else {
                99999
            }
        } else {
            val fdAlloc = cartModel.fdAllocation ?: 99999
            val fdItemMaxQty = cartModel.fdItemMaxQty ?: 99999
            Math.min(fdAlloc, fdItemMaxQty)
        }
        cartModel.quantity = maxQuantity
        Handler().post { updateItem(cartModel) }
    }


    /**
     * The adapter reports totals, emptiness and quantity changes here. runDeferred receives the
     * clamp action when a typed quantity exceeds the cap.
     */
    interface CartListener {
        fun onItemSelected(item: CartModel)
        fun onItemQuantityChanged(item: CartModel)
        fun onItemRemoved(item: CartModel)
        fun onItemDetailsOpened(item: CartModel)
        fun onItemReplaced(item: CartModel)
        fun onTotalsChanged(grandTotal: Double, itemCount: Int)
        fun onEmptyChanged(isEmpty: Boolean)
        fun runDeferred(runner: () -> Unit)
    }
}
