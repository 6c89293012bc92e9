/*
 * Ticks once per second, showing the remaining time on the resend text and keeping it disabled,
 * then restores "Resend Code" and enables it at the end.
 */
package app.solvador

import android.os.CountDownTimer

import com.bridetix.puregold.ui.activity.main.wallet.email_verification_pin.PuregoldWalletEmailVerificationPinActivity

import java.util.concurrent.TimeUnit

class ResendCodeTimer(val activity: PuregoldWalletEmailVerificationPinActivity, millis: Long) :
    CountDownTimer(millis, 1000) {
    override fun onTick(ms: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(ms)
        // For example, 125000 ms gives 2 minutes and 5 seconds, shown as 2:5s because seconds are
        // not zero-padded.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(minutes)

        activity.binding.resendText.text = String.format("%d:%ds", minutes, seconds)
        activity.binding.resendText.isEnabled = false
    }

    override fun onFinish() {
        activity.binding.resendText.setText("Resend Code")
        activity.binding.resendText.isEnabled = true
    }
}
