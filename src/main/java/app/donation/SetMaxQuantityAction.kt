/*
 * Sets a donation cart item to the 99999 cap and redraws its row.
 */
package app.donation

import com.bridetix.puregold.global.pojo.model.DonationLocationModel
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.DonationDriveActivity
import app.binding.ImagePickerBinding

/**
 * Action to set the item to maximum item quantity
 */
class SetMaxQuantityAction(val view: ImagePickerBinding,
                           val model: DonationLocationModel,
                           val activity: DonationDriveActivity) : () -> Unit {
  override fun invoke() {
    // The count is set first, so updateCartItemView draws the capped amount; QuantityTextWatcher
    // enforces the same cap.
    activity.cartItems[model] = 99999
    activity.updateCartItemView(view, model)
  }
}
