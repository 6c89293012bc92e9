/*
 * Acts on the source picked for the ID back photo. The camera option asks for camera and storage
 * permissions, the gallery option opens an image chooser, and any other text, matched exactly,
 * does nothing.
 */
package app.cardapplication

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.Intent.ACTION_GET_CONTENT
import android.content.Intent.createChooser
import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.TnapApplicationFormActivity

class IdBackPhotoSourceSelector(private val activity: TnapApplicationFormActivity) : (String) -> Unit {
    override fun invoke(data: String) = data.let {
        when (it) {
            "Take photo with device" -> activity.permission.requestPermissions(3019, CAMERA, WRITE_EXTERNAL_STORAGE)
            "Upload file from gallery" -> {
                // Both paths use 3019, so the permission reply and the chooser result come back
                // under the same code.
                activity.startActivityForResult(createChooser(Intent().apply {
                    type = "image/*"
                    action = ACTION_GET_CONTENT
                }, "Select Id"), 3019)
            }
            else -> {
            }
        }
    }
}
