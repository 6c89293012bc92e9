/*
 * Removes a donation item from the activity's cart by matching its sku, first in the cartItems
 * keys and then in the summary list adapter. It then refreshes the list and the activity's empty
 * state, and it returns true whether or not anything was removed.
 */
package app.donation.cart

import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity
import app.binding.DonationDriveCartActivityBinding

/**
 * Removes a donation item from the cart.
 */
internal class RemoveDonationItemAction(
    private val activity: DonationDriveCartActivity,
    private val item: DonationDriveCartActivity.CartItem
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Only the first key with the same sku is removed, even if several keys share it.
        val found = activity.cartItems.keys.find { it.sku == item.cart.sku }
        if (found != null) {
            activity.cartItems.remove(found)
            // Both casts assume the activity's binding and list adapter are these types; otherwise
            // they throw ClassCastException.
            val ba = activity.binding as DonationDriveCartActivityBinding
            val adapter = ba.summary.menuList.adapter as DonationDriveCartActivity.CartAdapter
            val existing = adapter.items.firstOrNull { it.cart.sku == item.cart.sku }
            if (existing != null) {
                // notifyDataSetChanged runs only when the adapter held a matching item.
                adapter.items.removeAt(adapter.items.indexOf(existing))
                adapter.notifyDataSetChanged()
            }
            // updateCallback and updateEmptyState run only when the sku was found.
            activity.updateCallback(item)
            activity.updateEmptyState()
        }
        return true
    }
}
