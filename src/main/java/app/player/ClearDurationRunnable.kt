/*
 * Empties the seek bar's video duration text when run.
 */
package app.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar

class ClearDurationRunnable(val seekBar: YouTubePlayerSeekBar) : Runnable {
    override fun run() {
        seekBar.videoDurationTextView.setText("")
    }
}
