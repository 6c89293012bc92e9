package app.otp

import android.os.CountDownTimer
import app.binding.WalletOtpBinding
import com.bridetix.puregold.ui.activity.main.wallet.enter_otp_code.PuregoldWalletEnterOtpCodeActivity
import java.util.concurrent.TimeUnit

class OtpResendTimer(
    val activity: PuregoldWalletEnterOtpCodeActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    
    override fun onTick(millisUntilFinished: Long) {
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        // Example: 125500 ms gives 125 total seconds and 2 minutes, leaving 5, shown as "2:5s".
        // Seconds are not zero-padded.
        val remainingSeconds = totalSeconds - TimeUnit.MINUTES.toSeconds(minutes)
        
        (activity.binding as WalletOtpBinding).messageText.text = String.format("%d:%ds", minutes, remainingSeconds)
        (activity.binding as WalletOtpBinding).messageText.isEnabled = false
    }
    
    override fun onFinish() {
        (activity.binding as WalletOtpBinding).messageText.text = "Resend Code"
        (activity.binding as WalletOtpBinding).messageText.isEnabled = true
    }
}
