/*
 * Shows search-result rows and checks each one against cartItems to choose between an add control
 * and a quantity editor. When a cart line matches, the row shows that line instead of the result,
 * marks it as added, and attaches a QuantityWatcher. The watcher writes typed quantities back into
 * the line and reports them to the handler. setItems replaces only cartItems, not the displayed
 * results, then rebinds so every row is matched again. quantityWatchers keeps at most one watcher
 * per quantity field, so recycled views drop the listener of their previous item.
 */
package app.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import java.util.WeakHashMap
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import app.binding.SearchResultItemBinding
import app.dialog.BaseRecyclerAdapter
import app.support.FormatUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CartModel

/**
 * Starts with no rows; cartItems holds cart items that each result row is matched against.
 */
class SearchAdapter(
    @JvmField val handler: SearchHandler,
    context: Context?
) : BaseRecyclerAdapter<SearchResultItemBinding, CartModel>(
    context!!,
    R.layout.adapter_search_item,
    ArrayList<CartModel>(emptyList())
) {
    /**
     * Reassigned at the start of every bind, so updateCartControls, called from bind, reaches the
     * row currently being bound.
     */
    var binding: SearchResultItemBinding? = null
    /**
     * Declared as nullable, but bind dereferences each entry with !!, so a null element throws
     * during matching.
     */
    @JvmField var cartItems = ArrayList<CartModel?>()

    /**
     * The watcher currently attached to each quantity field.
     */
    private val quantityWatchers = WeakHashMap<Any, TextWatcher>()

    /**
     * Keeps the row and the cart line it was made for. The equality check below skips events once
     * the row's cart variable holds a different line.
     */
    inner class QuantityWatcher
        (val binding: SearchResultItemBinding, val item: CartModel?) : TextWatcher {

        override fun afterTextChanged(editable: Editable) {
        }

        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            // Empty text and "0" are ignored, so clearing the field or typing zero never changes
            // the line's quantity.
            if (text.toString().length > 0 && text.toString() != "0") {
                if (binding.cart == item) {
                    // Example: typing 3 sets the subtract icon and quantity 3, while typing 1 sets
                    // the trash icon, the same choice bind makes.
                    if (Integer.parseInt(text.toString()) > 1) {
                        binding.checkoutButton.setIconResource(R.drawable.ic_item_sub_cart)
                    } else {
                        binding.checkoutButton.setIconResource(R.drawable.ic_trash)
                    }
                    binding.cart?.quantity = Integer.parseInt(text.toString())
                    handler.onQuantityChanged(binding.cart!!, this@SearchAdapter)
                }
            }
        }
    }

    interface SearchHandler {
        fun onAddClicked(cart: CartModel)
        fun onQuantityChanged(cart: CartModel, adapter: SearchAdapter)
        fun onItemRemoved(cart: CartModel)
        fun onItemClicked(cart: CartModel)
    }

    override fun bind(
        viewBinding: SearchResultItemBinding,
        item: CartModel
    ) {
        binding = viewBinding as SearchResultItemBinding
        // Starts as the search result and is replaced by the matching cart line, if one exists.
        var value: CartModel? = item as CartModel?

        // Look for this product among the cart items, matching by barcode
        var cart: CartModel? = null
        for (cart2 in cartItems) {
            // A SKU containing "-" is compared through the segment getSkuSegment extracts from it;
            // any other cart line is compared by its barcode directly.
            val skuMatch: Boolean =
                if (cart2!!.sku.contains("-", false)) {
                    FormatUtils.getSkuSegment(cart2.sku) == value!!.barcode
                } else {
                    cart2.barcode == value!!.barcode
                }
            if (skuMatch) {
                cart = cart2
                // This changes the shared cart line itself, so the flag stays set for every later
                // bind of it.
                cart.isAddedToCart = true
                break
            }
        }
        // The old watcher must go before setText below; otherwise it would fire with this row's
        // quantity on behalf of the item previously shown in this view.
        quantityWatchers.remove(binding!!.quantityField)?.let { binding!!.quantityField.removeTextChangedListener(it) }
        if (null != cart) {
            value = cart

            binding!!.setCart(value)
            binding!!.subtitle.setText(FormatUtils.formatAmount(value!!.price))
            updateCartControls(value.isAddedToCart)
            // The add-quantity layout is disabled whenever the line is already in the cart.
            binding!!.quantityLayout.isEnabled = !value.isAddedToCart
            loadImage(binding!!.searchItemImage, value.image)

            // Without a promoViolator, the overlay view is left as it is.
            if (null != value.promoViolator) {
                loadImage(binding!!.searchItemPromoOverlay, value.promoViolator)
            }

            binding!!.quantityField.setText(value.quantity.toString() + "")
            if (value.quantity > 1) {
                binding!!.checkoutButton.setIconResource(R.drawable.ic_item_sub_cart)
            } else {
                binding!!.checkoutButton.setIconResource(R.drawable.ic_trash)
            }
            // The watcher is attached only after setText, so filling in the stored quantity does
            // not trigger a handler call.
            val watcher = QuantityWatcher(binding!!, value)
            quantityWatchers[binding!!.quantityField] = watcher
            binding!!.quantityField.addTextChangedListener(watcher)
        } else {

            // An unmatched result gets no watcher, so its quantity field does not write back or
            // notify the handler.
            binding!!.setCart(value)
            binding!!.subtitle.setText(FormatUtils.formatAmount(value!!.price))
            updateCartControls(value.isAddedToCart)
            binding!!.quantityLayout.isEnabled = !value.isAddedToCart
            loadImage(binding!!.searchItemImage, value.image)
            if (null != value.promoViolator) {
                loadImage(binding!!.searchItemPromoOverlay, value.promoViolator)
            }
        }
    }

    /** The cart line of the SKU among the cart items. */
    fun findItemBySku(sku: String): CartModel? = cartItems.firstOrNull { it?.sku == sku }

    /**
     * A null or empty list just clears cartItems. notifyDataSetChanged then rebinds the visible
     * rows so each one repeats the cart lookup.
     */
    fun setItems(newItems: List<CartModel>?) {
        cartItems.clear()
        if (null != newItems && !newItems.isEmpty()) {
            for (item in newItems) {
                cartItems.add(item)
            }
        }
        notifyDataSetChanged()
    }

    // Acts on the most recently bound row
    fun updateCartControls(isInCart: Boolean) {
        // Does nothing before the first bind, because no row has been stored yet.
        if (binding != null) {
            if (isInCart) {
                binding!!.quantityLayout.visibility = View.GONE
                binding!!.quantityContainer.visibility = View.VISIBLE
            } else {
                binding!!.quantityLayout.visibility = View.VISIBLE
                binding!!.quantityContainer.visibility = View.GONE
            }
        }
    }

    companion object {

        fun loadImage(image: AppCompatImageView, url: String?) {
            // Caches both source and transformed images on disk and disables GIF animation, so
            // animated images show as still frames.
            val request = Glide.with(image.context).load(url)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).set(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION, true) as RequestBuilder<*>
            request.into(image)
        }
    }
}
