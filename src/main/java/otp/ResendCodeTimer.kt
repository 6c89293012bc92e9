/*
 * Runs a countdown on a RedeemOtpActivity's resendText, ticking each second. The text stays
 * disabled while ticking and is re-enabled as "Resend Code" at the end.
 */
package otp

import android.os.CountDownTimer
import com.bridetix.puregold.ui.activity.main.home.checkout.redeem_otp.RedeemOtpActivity
import java.util.concurrent.TimeUnit

class ResendCodeTimer(
    val activity: RedeemOtpActivity,
    millis : Long
) : CountDownTimer(millis, 1000) {

    override fun onFinish() {
        activity.binding.resendText.text = "Resend Code"
        activity.binding.resendText.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        // Seconds left within the current minute: 125000 ms gives 2 minutes and 125 − 120 = 5
        // seconds, shown as "2:5s" because %d has no zero padding.
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES
                .toSeconds(minutes)

        activity.binding.resendText.text = "%d:%ds".format(minutes, seconds)
        activity.binding.resendText.isEnabled = false
    }
}
