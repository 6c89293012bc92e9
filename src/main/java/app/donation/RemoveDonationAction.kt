/*
 * Removes one item from the donation cart and refreshes that item's row.
 */
package app.donation

import com.bridetix.puregold.global.pojo.model.DonationLocationModel
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.DonationDriveActivity
import app.binding.ImagePickerBinding

/**
 * Action to remove the item from donation cart
 */
class RemoveDonationAction(val view: ImagePickerBinding,
                           val model: DonationLocationModel,
                           val activity: DonationDriveActivity) : () -> Boolean {
  override fun invoke(): Boolean {
    // The entry is removed before the row is refreshed, so updateCartItemView sees the item as
    // absent from cartItems.
    activity.cartItems.remove(model)
    activity.updateCartItemView(view, model)
    return true
  }
}
