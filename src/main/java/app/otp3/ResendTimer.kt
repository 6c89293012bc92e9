/*
 * Disables the verify button and shows a one-second countdown on it, then relabels it as a resend
 * control when time runs out.
 */
package app.otp3

import android.os.CountDownTimer
import com.bridetix.puregold.ui.activity.otp.OtpActivity
import java.util.concurrent.TimeUnit

class ResendTimer(private val activity: OtpActivity, countdown: Long) : CountDownTimer(countdown, 1000) {

    override fun onFinish() {
        activity.binding.verifyButton.text = "Resend Code"
        activity.binding.verifyButton.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        // The seconds are what remains after whole minutes, so 125000 ms gives 2 and 125 - 120 =
        // 5, which shows as 2:5s because there is no zero padding.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(minutes)

        activity.binding.verifyButton.text = String.format("%d:%ds", minutes, seconds)
        activity.binding.verifyButton.isEnabled = false
    }
}
