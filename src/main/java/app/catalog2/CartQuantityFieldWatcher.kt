/*
 * Debounces typing in a product row's quantity field. Every change cancels this watcher's
 * previously posted runnable. A positive value that belongs to an item already in the cart is
 * checked against maxQuantity. In range, the item's quantity and the minus and plus icons are
 * updated at once, and a CartUpdateTask is scheduled for 1.5 s later. Above the limit, a
 * MaxQuantityDialogTask is scheduled instead. Only the runnable scheduled by the last keystroke
 * runs.
 */
package app.catalog2

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import app.binding.BrivaTroItemBinding

/** TextWatcher for the cart quantity EditText field. */
class CartQuantityFieldWatcher(
    private val maxQuantity: Int,
    private val holder: BrivaTroItemBinding,
    private val product: CatalogCategoryProductModel,
    private val fragment: CatalogShopFragment
) : TextWatcher {

    private var pendingTask: Runnable? = null

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Each keystroke cancels this field's pending handler work and restarts the 1.5 s wait, so only
     * the final value is synced.
     */
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        pendingTask?.let { fragment.mainHandler.removeCallbacks(it) }
        pendingTask = null
        // Empty text and the literal "0" schedule nothing, but the earlier task has already been
        // cancelled. Text such as "00" does not match "0" and continues, parsing to 0.
        if (charSequence != null && charSequence.isNotEmpty() && charSequence.toString() != "0") {
            // Only products whose barcode is already in the fragment's cart are handled. Any other
            // product leaves the field unsynced.
            val cartItem = fragment.findCartItem(product.barcode)
            if (cartItem != null) {
                // Non-numeric text, or digits too large for an Int, maps to Int.MAX_VALUE so that
                // it falls into the max-quantity branch.
                val parsedQty = charSequence.toString().toIntOrNull() ?: Int.MAX_VALUE
                if (parsedQty <= maxQuantity) {
                    cartItem.quantity = charSequence.toString().toInt()
                    // A quantity of 1 turns the minus button into a trash icon, because one more
                    // decrement would remove the item.
                    if (cartItem.quantity > 1) {
                        holder.minusButton.setIconResource(R.drawable.ic_item_sub_cart)
                    } else {
                        holder.minusButton.setIconResource(R.drawable.ic_trash)
                    }
                    // For example, with a maximum of 5, typing 4 keeps the add tint green, while
                    // typing 5 greys it out.
                    if (cartItem.quantity < maxQuantity) {
                        holder.addButton.setIconTintResource(R.color.green2)
                    } else {
                        holder.addButton.setIconTintResource(R.color.gray_blue3)
                    }
                    val task = CartUpdateTask(fragment, cartItem)
                    pendingTask = task
                    // The binding is passed as the handler token, and the delay is measured in
                    // uptime, so time spent in deep sleep does not count.
                    fragment.mainHandler.postAtTime(task, holder, SystemClock.uptimeMillis() + 1500)
                } else {
                    val task = MaxQuantityDialogTask(maxQuantity, holder, cartItem, fragment)
                    pendingTask = task
                    fragment.mainHandler.postAtTime(task, holder, SystemClock.uptimeMillis() + 1500)
                }
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
}
