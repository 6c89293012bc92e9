package failures

import app.logging.AppLogger
import com.google.android.gms.tasks.OnFailureListener

/**
 * A face or text detection that failed on one camera frame (kind 5 ID capture, 6 ID scan): the
 * error is logged and the next frame is analysed.
 */
class FirebaseTokenListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        AppLogger.logException(e)
    }
}
