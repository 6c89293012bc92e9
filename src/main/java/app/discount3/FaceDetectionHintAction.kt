/*
 * Updates the capture button and hint text of the discount-ID verification screen each time
 * overlap detection reports a result. With overlap, it shows the active capture icon and a ready
 * message. Without overlap, it shows the muted icon and an alignment prompt.
 */
package app.discount3

import android.graphics.Color
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.account.discount_id.verification.DiscountIdVerificationActivity
import com.bridetix.puregold.ui.activity.main.account.discount_id.verification.hintText

class FaceDetectionHintAction(

    private val enabled: Boolean?,

    private val activity: DiscountIdVerificationActivity

) : Function1<Boolean, Unit> {

    override fun invoke(hasFaceAndIdOverlap: Boolean) {

        // The action runs only when all three conditions hold. A null enabled counts as off, and
        // any other mode or step leaves the views unchanged.
        if (enabled == true && activity.mode == 3 && activity.step == 2) {
            // For example, in mode 3 and step 2, true gives ic_capture with the detected message,
            // and false gives ic_capture_muted with the align message.
            if (hasFaceAndIdOverlap) {
                activity.binding.captureButton.setImageResource(R.drawable.ic_capture)
                activity.binding.hintText.text =
                    "Face & ID has been detected, you can now capture"
                activity.binding.hintText.setTextColor(Color.parseColor("#0D8E45"))
            } else {
                activity.binding.captureButton.setImageResource(R.drawable.ic_capture_muted)
                activity.binding.hintText.text =
                    "Please align your face & ID inside the frame"
                activity.binding.hintText.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

}
