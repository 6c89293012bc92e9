package app.form

import android.graphics.Bitmap
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity

class IdPictureTarget(private val activity: PerksApplicationFormActivity) :
    s3.e<Bitmap>() {
    /**
     * Hands the bitmap to the activity under the ID keys.
     */
    override fun a(bitmap: Bitmap) {
        activity.saveImagePreference(bitmap, "image_id", "REQUEST_IMAGE_ID")
    }
}
