/*
 * Debounces typing in a product row's quantity field, posting on the fragment's shared mainHandler
 * with the row binding as token. A positive value for a product already in the cart updates the
 * item's quantity and the button icons straight away when it is within maxQuantity, then schedules
 * a RefreshCartRunnable for 1.5 s later. A value above the limit schedules a MaxQuantityRunnable
 * instead. Each new keystroke cancels the runnable scheduled by the previous one, so only the last
 * value takes effect.
 */
package app.catalog2

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import app.binding.BrivaTroItemBinding

/** TextWatcher that validates quantity against max and syncs to cart. */
class CartQuantityWatcher(
    private val maxQuantity: Int,
    private val holder: BrivaTroItemBinding,
    private val product: CatalogCategoryProductModel,
    private val fragment: CatalogShopFragment
) : TextWatcher {

    private var pendingTask: Runnable? = null

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // This clears only the pending callback posted by this watcher on the fragment's shared
        // handler.
        pendingTask?.let { fragment.mainHandler.removeCallbacks(it) }
        // Empty text and exactly "0" schedule nothing. The old reference stays in pendingTask, but
        // it has already been removed from the handler.
        if (charSequence != null && charSequence.isNotEmpty() && charSequence.toString() != "0") {
            val cartItem = fragment.findCartItem(product.barcode)
            if (cartItem != null) {
                // Unparsable or overflowing text becomes Int.MAX_VALUE and therefore lands in the
                // max-quantity branch.
                val parsedQty = charSequence.toString().toIntOrNull() ?: Int.MAX_VALUE
                if (parsedQty <= maxQuantity) {
                    cartItem.quantity = charSequence.toString().toInt()
                    // Quantities above 1 show the decrement icon, and exactly 1 shows the trash
                    // icon.
                    if (cartItem.quantity > 1) {
                        holder.minusButton.setIconResource(R.drawable.ic_item_sub_cart)
                    } else {
                        holder.minusButton.setIconResource(R.drawable.ic_trash)
                    }
                    // Add stays green only while the quantity is below the maximum, so reaching
                    // the maximum exactly greys it.
                    if (cartItem.quantity < maxQuantity) {
                        holder.addButton.setIconTintResource(R.color.green2)
                    } else {
                        holder.addButton.setIconTintResource(R.color.gray_blue3)
                    }
                    // The runnable is recorded in pendingTask before it is posted, so the next
                    // keystroke can remove it.
                    fragment.mainHandler.postAtTime(RefreshCartRunnable(fragment, cartItem).also { pendingTask = it }, holder, SystemClock.uptimeMillis() + 1500)
                } else {
                    fragment.mainHandler.postAtTime(MaxQuantityRunnable(maxQuantity, holder, cartItem, fragment).also { pendingTask = it }, holder, SystemClock.uptimeMillis() + 1500)
                }
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
}
