/*
 * Acts on the option picked for the ID photo source. The camera option asks activity.permission
 * for camera and write-storage permissions, and the gallery option opens an image chooser. Both
 * use request code 3018, so both results come back under it.
 */
package app.form

import android.Manifest
import android.content.Intent
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity

class IdPhotoSourceListener(private val activity: PerksApplicationFormActivity) :
    (String) -> Unit {
    override fun invoke(selected: String) {
        // Matching is on exact text, and any other string does nothing.
        if (selected == "Take photo with device")
            activity.permission
                .requestPermissions(
                    3018,
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
        else if (selected == "Upload file from gallery") {
            val intent = Intent().apply {
                type = "image/*"
                action = Intent.ACTION_GET_CONTENT
            }
            activity.startActivityForResult(
                Intent.createChooser(intent, "Select Picture"),
                3018
            )
        }
    }
}
