/*
 * Counts down the wait before an OTP code can be resent, ticking once a second. Each tick writes
 * the remaining minutes and seconds into the resend text of the OTP binding the activity currently
 * holds, and keeps that text disabled. When time runs out, the text becomes "Resend Code" and is
 * enabled again. The countdown begins only once start is called with the timer built.
 */
package app.otp

import android.os.CountDownTimer
import app.binding.WalletOtpBinding
import android.widget.TextView
import app.auth2.BaseActivity
import app.binding.CardApplicationFormOtpBinding
import java.util.concurrent.TimeUnit

class OtpResendTimer(
    val activity: BaseActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    
    // The countdown runs on the wallet OTP screen and on the card application's OTP screen.
    private val resendView: TextView?
        get() = when (val binding = activity.binding) {
            is WalletOtpBinding -> binding.messageText
            is CardApplicationFormOtpBinding -> binding.resendText
            else -> null
        }

    override fun onTick(millisUntilFinished: Long) {
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        // Example: 65000 ms gives 65 total seconds and 1 minute, so 65 - 60 = 5 remaining seconds;
        // toSeconds truncates, so 64999 ms shows 4.
        val remainingSeconds = totalSeconds - TimeUnit.MINUTES.toSeconds(minutes)
        
        // Seconds are not zero-padded, so 65000 ms shows "1:5s".
        resendView?.text = String.format("%d:%ds", minutes, remainingSeconds)
        resendView?.isEnabled = false
    }
    
    override fun onFinish() {
        resendView?.text = "Resend Code"
        resendView?.isEnabled = true
    }
}
