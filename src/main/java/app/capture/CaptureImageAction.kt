package app.capture

import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import com.bridetix.puregold.ui.activity.main.account.card_application.id_capture.IdCaptureActivity
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Action to capture photo
 */
class CaptureImageAction(val activity: IdCaptureActivity) : () -> Unit {
  /**
   * If the capture use case is not ready (null), the tap takes no photo.
   */
  override fun invoke() {
    // Image capture use case
    val imageCapture = activity.imageAnalysis ?: return

    // Time-stamped name for the saved image
    val name = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault())
      .format(System.currentTimeMillis())

    // Output options with the MediaStore destination and metadata
    val contentValues = ContentValues()
    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
    // The relative path is set only on API levels above P. On older levels the default location
    // applies.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Puregold")
    }
    val metadata = ImageCapture.Metadata()
    metadata.isReversedHorizontal = true
    val outputOptions = ImageCapture.OutputFileOptions.Builder(
    activity.getContentResolver(),
    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
    contentValues
        ).setMetadata(metadata).build()

    // Take the picture; the callback runs once the photo has been saved or has failed
    imageCapture.takePicture(
    outputOptions, ContextCompat.getMainExecutor(activity), ImageSaveCallback(activity))
  }
}
