/*
 * Binds catalog product rows against a list of cart entries. For each product, `bind` sets the
 * name, the price and the badge image. It then shows either the add-to-cart action or the quantity
 * controls, depending on whether a cart entry matches the barcode, and applies sold-out styling to
 * items that have a `categoryRefId`. Each row has its own `QuantityTextWatcher`, which writes
 * typed quantities into the matching cart entry and calls `handler.onQuantityUpdated`.
 * `SetQuantityAction` sets `quantityUpdatePending` and redraws the list; the next watcher callback
 * then reports the changed entry instead of the typed text.
 */
package app.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import java.util.WeakHashMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.binding.CatalogProductItemBindingBase
import app.dialog.BaseRecyclerAdapter
import com.google.gson.Gson
import app.otp2.EditorActionListener
import app.support.getSkuSegment
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel

class CatalogProductCartAdapter(
    @JvmField val handler: ProductListener,
    context: Context?,
    items: List<CatalogCategoryProductModel>,
    cartItemsPassed: ArrayList<CartModel>,
    var useFixedSize: Boolean = false
) : BaseRecyclerAdapter<ViewDataBinding, CatalogCategoryProductModel>(
    context!!,
    R.layout.adapter_catalog_product,
    ArrayList(items)
) {

    /**
     * Held by reference, not copied, unlike the product list. Every bind and every watcher
     * callback reads whatever list is assigned here at that moment.
     */
    @JvmField var cartItems: List<CartModel> = cartItemsPassed
    /**
     * Raised by `SetQuantityAction` and cleared by the first watcher callback that sees non-empty
     * text other than "0".
     */
    @JvmField var quantityUpdatePending = false

    /**
     * Keeps one watcher per row binding so a rebind can detach the old one. The keys are weak, so
     * bindings dropped by the list are not kept alive by this map.
     */
    private val quantityWatchers = WeakHashMap<CatalogProductItemBindingBase, QuantityTextWatcher>()

    override fun bind(binding: ViewDataBinding, item: CatalogCategoryProductModel) {
        // Throws `ClassCastException` if the layout's binding is not this class.
        binding as CatalogProductItemBindingBase
        item.let {
            binding.setProduct(it)

            if (useFixedSize) {
                binding.productLayout.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Sets the image to 80 dp square in pixels; at a density of 2.0 that is 160 px. It
                // falls back to 0 when context is null.
                binding.productImage.layoutParams = ConstraintLayout.LayoutParams(
                    context?.run { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80.0f, resources.displayMetrics) }?.toInt() ?: 0,
                    context?.run { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80.0f, resources.displayMetrics) }?.toInt() ?: 0
                ).apply {
                    // `0` is ConstraintLayout's parent id, so both edges pin to the parent and the
                    // image centres horizontally.
                    startToStart = 0
                    endToEnd = 0
                }
            }

            context?.run {
                Glide.with(binding.root)
                    .load(it.promoViolator)
                    .into(binding.badgeImage)

                // When both range prices are set, the row shows the red `priceTo` with the
                // struck-through `priceFrom` beside it. For example, 120.0 to 99.5 shows 99.50
                // over a struck 120.00. Formatting uses the default locale, so the decimal
                // separator can vary.
                if (item.priceFrom != null && item.priceTo != null) {
                    binding.unitText.setTextColor(ContextCompat.getColor(this, R.color.red2))
                    binding.unitText.text = String.format("\u20b1%.2f", item.priceTo)
                    binding.stockText.paintFlags = binding.stockText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.stockText.text = String.format("\u20b1%.2f", item.priceFrom)
                    binding.stockText.visibility = View.VISIBLE

                } else {
                    // The strike-through flag is not cleared here. A recycled row keeps it, but
                    // `stockText` is hidden in this branch.
                    binding.unitText.setTextColor(ContextCompat.getColor(this, R.color.dark_gray2))
                    binding.unitText.text = String.format("\u20b1%.2f", item.price)
                    binding.stockText.visibility = View.GONE
                }
            }
            binding.priceText.text = it.name
        }

        // `isAddedToCart` is only reset when the cart is empty. With a non-empty cart and no
        // match, the model keeps whatever value it had before.
        if (cartItems.isEmpty()) {
            item.isAddedToCart = false
        }

        // Cart entries without a barcode are matched through the barcode part of their SKU
        cartItems.forEach cart@ {
            // An exception while comparing one entry skips that entry only.
            try {
                if (!it.barcode.isNullOrBlank()) {
                    if (item.barcode == it.barcode) {
                        item.isAddedToCart = true
                        // Returning to the label ends this entry's lambda only, so the loop goes
                        // on to the remaining entries.
                        return@cart
                    }
                } else {
                    if (it.sku.getSkuSegment() == item.barcode) {
                        item.isAddedToCart = true
                        return@cart
                    }
                }
            } catch (e: Exception) {
            }
        }

        binding.actionText.visibility = if (item.isAddedToCart) View.GONE else View.VISIBLE
        binding.quantityLayout.visibility = if (item.isAddedToCart) View.VISIBLE else View.GONE
        // Falls back to 1 when no cart SKU segment equals the barcode. The row's previous watcher
        // still sees this text (it reports a quantity set from outside), then it is removed.
        val previousWatcher = quantityWatchers.remove(binding)
        // Unlike the loop above, this lookup compares only the SKU segment. An entry matched
        // through its barcode field still shows 1 unless its SKU segment also matches.
        binding.quantityInput.setText((cartItems.firstOrNull { it.sku.getSkuSegment() == item.barcode }?.quantity ?: 1).toString())
        previousWatcher?.let { binding.quantityInput.removeTextChangedListener(it) }
        // The new watcher is attached only after `setText`, so it never sees the text set during
        // bind.
        val quantityWatcher = QuantityTextWatcher(binding, item)
        quantityWatchers[binding] = quantityWatcher
        binding.quantityInput.addTextChangedListener(quantityWatcher)
        binding.quantityInput.onFocusChangeListener = KeyboardFocusListener(binding, this)
        binding.quantityInput.setOnEditorActionListener(EditorActionListener(this))
        // Parses the text just set, so it is always an integer here. A quantity of 3 shows the
        // subtract icon, and 1 shows the trash icon.
        binding.decrementButton.setIconResource(
            if (binding.quantityInput.text.toString().toInt() > 1) R.drawable.ic_item_sub_cart else R.drawable.ic_trash
        )

        if (item.categoryRefId != null) {
            // The effective cap is the smaller of allocation and `maxQty`. For example, allocation
            // 5 and `maxQty` 2 give 2, so the item is not sold out. Allocation 0 gives 0, which is
            // sold out and disables the add action.
            val brivaTroMaxQuantity = Math.min(item.allocation, item.maxQty)
            val soldOut = brivaTroMaxQuantity <= 0
            binding.labelText.apply {
                if (soldOut) {
                    text = "SOLD OUT"
                    setBackgroundResource(R.drawable.bg_flash_deal_sold_out)
                } else {
                    text = String.format("%s SOLD", item.sold)
                    setBackgroundResource(R.drawable.bg_flash_deal_sold)
                }
            }
            binding.actionText.apply {
                isEnabled = !soldOut
                if (isEnabled) {
                    setTextColor(Color.parseColor("#099146"))
                    setBackgroundResource(R.color.add_to_cart_bg_enabled)
                } else {
                    setTextColor(Color.parseColor("#CDD0DF"))
                    setBackgroundResource(R.color.add_to_cart_bg_disabled)
                }
            }
            binding.labelText.visibility = View.VISIBLE
        } else {
            // Rows without `categoryRefId` always re-enable the action, because a recycled view
            // may still carry the disabled sold-out style.
            binding.labelText.visibility = View.GONE
            binding.actionText.apply {
                isEnabled = true
                setTextColor(Color.parseColor("#099146"))
                setBackgroundResource(R.color.add_to_cart_bg_enabled)
            }
        }
    }

    /**
     * Finds the product by `equals`. If it is absent, every item is logged as JSON and nothing is
     * redrawn; otherwise only that row is rebound.
     */
    fun showAddedToCart(product: CatalogCategoryProductModel) {
        Log.e("addedToCart", "${items.indexOf(product)} | ${Gson().toJson(product)}")
        if (items.indexOf(product) == -1) {
            for (item in items) {
                Log.e("ITEMS", Gson().toJson(item))
            }
        } else {
            notifyItemChanged(items.indexOf(product))
        }
    }

    inner class QuantityTextWatcher(
        private val binding: CatalogProductItemBindingBase,
        product: CatalogCategoryProductModel
    ) : TextWatcher {

        override fun afterTextChanged(editable: Editable) {}
        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            // Empty text and "0" are ignored, but "00" passes. It parses to 0, which sets quantity
            // 0 and shows the trash icon.
            if (text.toString().isNotEmpty() && text.toString() != "0") {
                if (quantityUpdatePending) {
                    // A quantity was set from outside: report the product whose cart entry changed
                    quantityUpdatePending = false
                    // Takes the first entry whose `quantity` differs from `oldQuantity`; with no
                    // such entry, nothing is reported.
                    val cartItem = cartItems.firstOrNull { it.quantity != it.oldQuantity }
                    if (cartItem == null) return

                    // A SKU containing "-" is matched by its segment against the barcode; any
                    // other SKU must equal the product SKU exactly.
                    val item = items.firstOrNull {
                        (if (cartItem.sku.contains("-")) (it.barcode == cartItem.sku.getSkuSegment()) else it.sku == cartItem.sku)
                    }
                    return item?.let { handler.onQuantityUpdated(it, this@CatalogProductCartAdapter) } ?: Unit
                }

                // Logs the row's product and every cart entry as JSON on each qualifying
                // keystroke.
                Log.e("!!!!", Gson().toJson(binding.product))
                cartItems.forEach {
                    Log.e("CART", Gson().toJson(it))
                }

                // Uses the row's current product, which each rebind sets through `setProduct`.
                val cartItem: CartModel? = cartItems.firstOrNull { it.sku.getSkuSegment() == binding.product?.barcode }

                cartItem?.let {
                    // Text too long for an Int goes to the server as over any cap, which it refuses.
                    it.quantity = text.toString().toIntOrNull() ?: Int.MAX_VALUE

                    if (it.quantity > 1) {
                        binding.decrementButton.setIconResource(R.drawable.ic_item_sub_cart)
                    } else {
                        binding.decrementButton.setIconResource(R.drawable.ic_trash)
                    }

                    // The product reported is the first item with that barcode, which may differ
                    // from this row's product when barcodes repeat.
                    val item = items.firstOrNull {
                        it.barcode == cartItem.sku.getSkuSegment()
                    }

                    return item?.let { handler.onQuantityUpdated(it, this@CatalogProductCartAdapter) } ?: Unit
                }
            }
        }
    }

    /**
     * Exact match on the full SKU; returns the first match, or null when none.
     */
    fun findCartItemBySku(sku: String): CartModel? {
        return cartItems.firstOrNull { it.sku == sku }
    }

    interface ProductListener {
        fun onAddToCart(product: CatalogCategoryProductModel, adapter: CatalogProductCartAdapter)
        fun onCartItemUpdated(product: CatalogCategoryProductModel, cartItem: CartModel, adapter: CatalogProductCartAdapter)
        fun onItemSelected(cartItem: CartModel)
        fun onQuantityUpdated(product: CatalogCategoryProductModel, adapter: CatalogProductCartAdapter)
        fun runAfterLogin(block: () -> Unit)
    }

    // The item binding redraws the list after a quantity change
    fun refresh() = notifyDataSetChanged()
}
