/*
 * Counts down five seconds in 100 ms ticks for one FrameAnalyzer. Each tick updates its status
 * text and progress bar. On finishing, it clears the analyzer's flags, selects the most frequent
 * FIRSTNAME and LASTNAME values, and calls onIdDetected.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.id_scan

import android.os.CountDownTimer
import android.util.Log
import com.bridetix.puregold.ui.activity.main.account.card_application.id_scan.IdScanActivity.FrameAnalyzer
import java.util.concurrent.TimeUnit

/**
 * Timer class to handle delay
 */
class ScanTimer(
    val analyzer: FrameAnalyzer
) : CountDownTimer(5000L, 100L) {
    override fun onFinish() {
        analyzer.isScanning = false
        analyzer.isEnabled = false

        // Unknown ID types skip selection, so detectedValues keeps whatever it held; onIdDetected
        // runs either way.
        when (analyzer.idType) {
            "PRC License" -> {
                FrameAnalyzer.selectBestValue(analyzer, "FIRSTNAME")
                FrameAnalyzer.selectBestValue(analyzer, "LASTNAME")
            }
            "UMID" -> {
                FrameAnalyzer.selectBestValue(analyzer, "FIRSTNAME")
                FrameAnalyzer.selectBestValue(analyzer, "LASTNAME")
            }
            "Driver's License" -> {
                FrameAnalyzer.selectBestValue(analyzer, "FIRSTNAME")
                FrameAnalyzer.selectBestValue(analyzer, "LASTNAME")
            }
            "Passport" -> {
                FrameAnalyzer.selectBestValue(analyzer, "FIRSTNAME")
                FrameAnalyzer.selectBestValue(analyzer, "LASTNAME")
            }
        }
        analyzer.onIdDetected()
        super.cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        analyzer.binding.statusText.setText("ID has been detected, please make sure all information is within the camera frame")
        val progress = analyzer.binding.progressBar
        // Gives whole seconds elapsed; with 3400 ms left, toSeconds truncates to 3, so progress
        // becomes 5 − 3 = 2.
        val elapsedMillis = TimeUnit.MILLISECONDS.toSeconds(analyzer.timeoutMillis) - TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        progress.progress = elapsedMillis.toInt()
        Log.e("!!!progress", progress.progress.toString())
    }

}
