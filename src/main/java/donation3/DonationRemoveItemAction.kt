/*
 * When invoked, removes one donation cart line from the view-all screen and returns true. The line
 * is found by matching SKU against the keys of the activity's cartItems map. On a match, the key
 * is removed, the adapter entry with the same SKU gets quantity 0, and updateItemControls redraws
 * that item. With no match, nothing changes. The casts require an EmptyListBinding holding a
 * DonationDriveViewAllAdapter.
 */
package donation3

import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.view_all.DonationDriveViewAllActivity
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.view_all.DonationDriveViewAllActivity.DonationDriveViewAllAdapter
import app.binding.EmptyListBinding
import app.binding.ImagePickerBinding

class DonationRemoveItemAction(val activity: DonationDriveViewAllActivity, val item: DonationDriveCartActivity.CartItem, val presenter: ImagePickerBinding): () -> Boolean{
    override fun invoke() =  true.also {
        activity.cartItems.keys.find { it.sku == item.cart.sku }?.apply {
            activity.cartItems.remove(this)
            ((activity.binding as EmptyListBinding).list.adapter as DonationDriveViewAllAdapter).apply {
                items.find { it.cart.sku == item.cart.sku }?.let { found ->
                    items.apply { get(indexOf(found)).quantity = 0 }
                }
            }
            activity.updateItemControls(presenter, item.cart)
        }
    }
}
