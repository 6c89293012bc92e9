/*
 * Counts down five seconds in one-second ticks, showing the remaining count on the analyzer's
 * title text, then clears the analyzer's isCapturing flag and runs the capture callback.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.id_capture

import android.os.CountDownTimer
import android.view.View
import com.bridetix.puregold.ui.activity.main.account.card_application.id_capture.IdCaptureActivity.FaceAnalyzer

class CaptureCountdownTimer(
    private val activity: FaceAnalyzer,
    private val onCapture: () -> Unit
) : CountDownTimer(5000L, 1000L) {

    override fun onFinish() {
        activity.binding.titleText.text = "Please wait..."
        activity.isCapturing = false
        onCapture()
        cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Adding 1000 before integer division shows one more than the whole seconds left, so 4998
        // ms left gives 5 and 998 ms gives 1.
        activity.binding.titleText.text = "Capturing in ${(millisUntilFinished + 1000L) / 1000L}..."
        activity.binding.titleText.visibility = View.VISIBLE
    }
}
