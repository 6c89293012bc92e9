package results

import android.view.View
import com.bridetix.puregold.ui.activity.main.account.card_application.id_capture.IdCaptureActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.face.Face

/**
 * Faces found in one camera frame of the ID capture (kind 5, target the screen's FaceAnalyzer):
 * a face in view starts the capture countdown, and losing it stops the countdown.
 */
class ImageResultListener(private val kind: Int, private val target: Any) : OnSuccessListener<List<Face>> {
    override fun onSuccess(faces: List<Face>) {
        val analyzer = target as IdCaptureActivity.FaceAnalyzer
        analyzer.overlay.setFaces(faces)
        if (faces.isNotEmpty()) {
            if (!analyzer.isCapturing) {
                analyzer.isCapturing = true
                analyzer.countdownTimer.start()
            }
        } else if (analyzer.isCapturing) {
            analyzer.isCapturing = false
            analyzer.countdownTimer.cancel()
            analyzer.binding.titleText.visibility = View.INVISIBLE
        }
    }
}
