/*
 * Passes the loaded bitmap to the form activity's saveImagePreference under image_picture and
 * REQUEST_IMAGE_PICTURE, as IdPictureTarget does for its own keys.
 */
package app.form

import android.graphics.Bitmap
import app.imaging.ImageCallback
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity

class ProfilePictureTarget(private val activity: PerksApplicationFormActivity) :
    ImageCallback<Bitmap>() {
    override fun onResult(bitmap: Bitmap) {
        activity.saveImagePreference(
            bitmap,
            "image_picture",
            "REQUEST_IMAGE_PICTURE"
        )
    }
}
