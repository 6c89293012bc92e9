package app.donation

import com.bridetix.puregold.global.pojo.model.DonationLocationModel
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.DonationDriveActivity
import app.binding.ImagePickerBinding

/**
 * Action to set the maximum quantity item to the text view
 */
class SetMaxQuantityTextAction(val view: ImagePickerBinding,
                               val model: DonationLocationModel,
                               val activity: DonationDriveActivity) : () -> Unit {
  override fun invoke() {
    // 99999 is not above the watcher's cap, so re-reading this text raises no further alert.
    activity.cartItems[model] = 99999
    view.inputText.setText("99999")
  }
}
