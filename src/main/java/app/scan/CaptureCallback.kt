/*
 * Receives the result of a CameraX image save for IdScanActivity. On success it loads the saved
 * image into the preview through Glide, records its URI, updates the texts and switches to state
 * view 3. On failure it only shows a retry message.
 */
package app.scan

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.bumptech.glide.Glide
import com.bridetix.puregold.ui.activity.main.account.card_application.id_scan.IdScanActivity

internal class CaptureCallback(private val activity: IdScanActivity): ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        with(Glide.with(activity)) {
            asDrawable()
                .load(outputFileResults.savedUri)
                .placeholder(com.bridetix.puregold.R.drawable.placeholder_item)
                .into(activity.binding.previewIcon)
        }
        activity.apply {
            // Stored because ScanActionClickListener's actions 2 and 3 return this URI as the
            // result Intent's data.
            imageUri = outputFileResults.savedUri
            getToolbarBinding().titleText.text = "Captured ID"
            binding.hintText.text = ""
            showStateViews(3)
            modal.dismiss()
        }
    }

    override fun onError(exception: ImageCaptureException) {
        activity.modal.showMessage("Photo capture failed, please try again.")
    }
}
