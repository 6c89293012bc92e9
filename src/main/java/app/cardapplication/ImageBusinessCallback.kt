/*
 * Passes each bitmap result to the activity's storeEncodedImage with image_business and
 * REQUEST_IMAGE_BUSINESS. Only these strings set it apart from its sibling callbacks.
 */
package app.cardapplication

import android.graphics.Bitmap
import app.imaging.ImageCallback
import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.TnapApplicationFormActivity

class ImageBusinessCallback(private val activity: TnapApplicationFormActivity) : ImageCallback<Bitmap>() {
    override fun onResult(data: Bitmap) =
        activity.storeEncodedImage(data, "image_business", "REQUEST_IMAGE_BUSINESS")
}
