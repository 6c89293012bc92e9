package com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart

/**
 * Clamps a cart row to the 99999 maximum and redraws the list, as the quantity watcher does.
 */
class MaxAllocationAction(
    private val product: DonationDriveCartActivity.CartItem,
    private val adapter: DonationDriveCartActivity.CartAdapter
) : () -> Unit {
    override fun invoke() {
        product.quantity = 99999
        val filteredItem = adapter.items.find { item -> item.cart.sku == product.cart.sku }
        if (filteredItem != null) {
            adapter.items[adapter.items.indexOf(filteredItem)].quantity = product.quantity
        }
        adapter.notifyDataSetChanged()
    }
}
