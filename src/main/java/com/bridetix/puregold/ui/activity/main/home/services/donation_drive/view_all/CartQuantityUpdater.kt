/*
 * When called with no arguments, sets the held cart item's quantity to 99999. It then copies that
 * quantity onto the adapter item with the same SKU, if there is one, and refreshes the adapter.
 */
package com.bridetix.puregold.ui.activity.main.home.services.donation_drive.view_all

import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity

class CartQuantityUpdater(
    private val cartItem: DonationDriveCartActivity.CartItem,
    private val viewAllState: DonationDriveViewAllActivity.DonationDriveViewAllAdapter,
) : () -> Unit {
    override fun invoke() {
        cartItem.quantity = 99999
        viewAllState.items.find {
            it.cart.sku == cartItem.cart.sku
        }?.let { match ->
            viewAllState.items[viewAllState.items.indexOf(match)].quantity = cartItem.quantity
            viewAllState.notifyDataSetChanged()
        }
        viewAllState.notifyDataSetChanged()
    }

}
