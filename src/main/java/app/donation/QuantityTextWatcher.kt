/*
 * Checks each edit to a donation item's quantity field against a cap of 99999. It either stores
 * the value in the activity's cart or offers to set the cap. It then updates the two buttons'
 * icons from the stored amount.
 */
package app.donation

import android.text.Editable
import android.text.TextWatcher
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.DonationLocationModel
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.DonationDriveActivity
import app.binding.ImagePickerBinding

/**
 * Watch the text change
 */
class QuantityTextWatcher(val view: ImagePickerBinding,
                          val model: DonationLocationModel,
                          val activity: DonationDriveActivity) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

  override fun afterTextChanged(s: Editable?) {
    // Empty text leaves the stored quantity unchanged. Text that does not parse as an Int, such as
    // a value beyond Int range, counts as over the cap.
    if (s.toString().isNotEmpty()) {
      val quantity = s.toString().toIntOrNull() ?: Int.MAX_VALUE
      // Example: "120000" parses above 99999, so the dialog offers to clamp the quantity, while
      // "250" is stored directly.
      if (quantity > 99999) {
        val setMaxAction = SetMaxQuantityTextAction(view, model, activity)
        activity.modal.showCancellable(
          "Reached Max Quantity",
          "Sorry, you've reached the maximum quantity available for this item.",
          "OKAY",
          CartCancelListener(setMaxAction, 0),
          RunCallbackAction(setMaxAction)
        )
      }
      else {
        activity.cartItems.put(model, quantity)
      }
      // The icons read the stored count. A count above 1 shows the decrement icon and any other
      // count shows the trash icon. A count below 99999 tints the other button green.
      view.confirmButton.setIconResource(
      if (activity.cartItems.get(model)!! > 1) R.drawable.ic_item_sub_cart else R.drawable.ic_trash)
      view.cancelButton.setIconTintResource(
      if (activity.cartItems.get(model)!! < 99999) R.color.green2 else R.color.gray_blue3)
    }
  }
}
