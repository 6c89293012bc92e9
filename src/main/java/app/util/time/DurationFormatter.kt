/*
 * Turns a float second count into m:ss text and truncates any fraction, so 125.7 seconds becomes
 * 2:05.
 */
package app.util.time

import android.annotation.SuppressLint

object DurationFormatter {
        @SuppressLint("DefaultLocale")
        fun formatDuration(seconds: Float): String {
            val minutes = (seconds / 60).toInt()
            val remainingSeconds = (seconds % 60).toInt()
            return String.format("%d:%02d", minutes, remainingSeconds)
        }
    }
