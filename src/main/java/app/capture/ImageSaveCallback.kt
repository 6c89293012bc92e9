package app.capture

import android.view.View
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageCapture
import app.binding.CameraPreviewBinding
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.account.card_application.id_capture.IdCaptureActivity

/**
 * Callback for image capture
 */
class ImageSaveCallback(val activity: IdCaptureActivity) : ImageCapture.OnImageSavedCallback {
  /**
   * Show error when the capture fails
   */
  override fun onError(exc: ImageCaptureException) {
    // Only a message is shown. imageUri keeps its previous value.
    activity.getModal().showMessage("Photo capture failed, please try again.")
  }

  /**
   * Show captured image to view
   */
  override fun onImageSaved(savedUri: ImageCapture.OutputFileResults) {

    // Show image view
     Glide.with(activity)
      .load(savedUri.savedUri)
      .placeholder(R.drawable.placeholder_item)
      .into((activity.binding as CameraPreviewBinding).closeImage)

    // Update state
    activity.apply {
      // The stored URI is the same one loaded into the preview above.
      imageUri = savedUri.savedUri
      // Subtitle and title change and the layout swaps. The camera is hidden with INVISIBLE, so it
      // keeps its space.
      getToolbarBinding().subtitleText.setText("Captured Image")
      (binding as CameraPreviewBinding).titleText.setText("")
      (binding as CameraPreviewBinding).cameraContainer.setVisibility(View.INVISIBLE)
      (binding as CameraPreviewBinding).contentLayout.setVisibility(View.VISIBLE)
    }
  }
}
