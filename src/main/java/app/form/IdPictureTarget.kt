/*
 * Passes the loaded bitmap to the form activity's saveImagePreference under the keys image_id and
 * REQUEST_IMAGE_ID.
 */
package app.form

import android.graphics.Bitmap
import app.imaging.ImageCallback
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity

class IdPictureTarget(private val activity: PerksApplicationFormActivity) :
    ImageCallback<Bitmap>() {
    override fun onResult(bitmap: Bitmap) {
        activity.saveImagePreference(bitmap, "image_id", "REQUEST_IMAGE_ID")
    }
}
