/*
 * Works as a one-argument callback that writes the received cart item's quantity into the
 * activity's cartItems, with the item's cart as the key.
 */
package com.bridetix.puregold.ui.activity.main.home.services.donation_drive.view_all

import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity

class ViewAllCartCallback(private val viewAllActivity: DonationDriveViewAllActivity) :
    (DonationDriveCartActivity.CartItem) -> Unit {
    override fun invoke(callbackItem: DonationDriveCartActivity.CartItem) {
        viewAllActivity.cartItems[callbackItem.cart] = callbackItem.quantity
    }
}
