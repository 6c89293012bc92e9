/*
 * Passes each bitmap result to the activity's storeEncodedImage with image_picture and
 * REQUEST_IMAGE_PICTURE. Only these strings set it apart from its sibling callbacks.
 */
package app.cardapplication

import android.graphics.Bitmap
import app.imaging.ImageCallback
import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.TnapApplicationFormActivity

class ImagePictureCallback(private val activity: TnapApplicationFormActivity) : ImageCallback<Bitmap>() {
    override fun onResult(data: Bitmap) =
        activity.storeEncodedImage(data, "image_picture", "REQUEST_IMAGE_PICTURE")
}
