package app.form

import android.graphics.Bitmap
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity

class ProfilePictureTarget(private val activity: PerksApplicationFormActivity) :
    s3.e<Bitmap>() {
    /**
     * Hands the bitmap to the activity under the picture keys, not the ID keys.
     */
    override fun a(bitmap: Bitmap) {
        activity.saveImagePreference(
            bitmap,
            "image_picture",
            "REQUEST_IMAGE_PICTURE"
        )
    }
}
