package support

import android.app.Activity
import android.content.Intent
import app.support.ActivityFinisher

/**
 * Hands an activity result to the screen's ResultHandler, posted after onActivityResult returns:
 * RESULT_OK to onLaunchIntent, any other code to onLaunchIntentForResult.
 */
class ActivityResultRunnable(
    private val resultCode: Int,
    private val activityResult: ActivityFinisher,
    private val requestCode: Int,
    private val data: Intent?
) : Runnable {

    override fun run() {
        if (resultCode == Activity.RESULT_OK) {
            activityResult.resultHandler.onLaunchIntent(data, requestCode)
        } else {
            activityResult.resultHandler.onLaunchIntentForResult(data, requestCode)
        }
    }
}
