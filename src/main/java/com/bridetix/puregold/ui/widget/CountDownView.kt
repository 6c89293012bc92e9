/*
 * A text view showing remaining time as HH:MM:SS. startCountDown clears any earlier run before
 * starting, so calling it again restarts cleanly.
 */
package com.bridetix.puregold.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.tasks.DispatchRunnable
import java.util.concurrent.TimeUnit

class CountDownView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

	@JvmField var remainingMillis = 0L
	@JvmField var tickMillis = 1000L
	@JvmField var tickHandler = Handler(Looper.getMainLooper())
	// One tick: count down, redraw, and post again while time remains (DispatchRunnable type 18).
	@JvmField var tickRunnable: Runnable = DispatchRunnable(18, this)
	@JvmField var countDownCallback: CountDownCallback? = null

	companion object {
		/**
		 * Sets the time, resets the tick to 1000 ms, draws at once and posts the first tick one
		 * tick later.
		 */
		fun startCountDown(view: CountDownView, countDown: Long) {
			view.tickHandler.removeCallbacksAndMessages(null)

			view.remainingMillis = countDown
			view.tickMillis = 1000L
			view.updateText()
			view.tickHandler.postDelayed(view.tickRunnable, view.tickMillis)
		}

		fun padTwoDigits(v: CountDownView, number: Long): String =
			number.toString().padStart(2, '0')
	}

	/**
	 * Only one listener is held; a new one replaces the old.
	 */
	fun setCountDownListener(countDownCallback: CountDownCallback) {
		this.countDownCallback = countDownCallback
	}

	fun updateText() {
		// Example: 3,725,000 ms gives 1 h, 2 min and 5 s, shown as "01:02:05". Hours are not
		// wrapped, so 100 h shows as "100".
		val hours = TimeUnit.MILLISECONDS.toHours(remainingMillis)
		val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis) % 60
		val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis) % 60
		text = String.format("%s:%s:%s", padTwoDigits(this, hours), padTwoDigits(this, minutes),
			padTwoDigits(this, seconds))
	}

	interface CountDownCallback {
		fun onFinished()
	}
}
