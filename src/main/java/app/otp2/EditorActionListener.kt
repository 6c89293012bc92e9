package app.otp2

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.binding.CardApplicationFormOtpBinding
import app.binding.RedeemOtpBinding
import app.telvetec.recipe.TelvetecIngredientsFragment
import com.bridetix.puregold.ui.activity.main.account.card_application.otp.CardApplicationFormOtpActivity
import com.bridetix.puregold.ui.activity.main.home.checkout.redeem_otp.RedeemOtpActivity

/**
 * The keyboard's Done key on an input, by screen: on the two OTP screens (0 card application,
 * 2 points redemption) it submits a complete code, the way their submit button does; on the
 * quantity and search inputs (3 recipe ingredients, 5 picker search, 6 cart, and the catalog's
 * one-argument form) it closes the keyboard, since those inputs act as they are typed.
 */
class EditorActionListener(private val action: Int, private val target: Any?) : TextView.OnEditorActionListener {

    constructor(target: Any?) : this(-1, target)

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_SEARCH) return false
        when (action) {
            0 -> {
                val activity = target as CardApplicationFormOtpActivity
                val binding = activity.binding as CardApplicationFormOtpBinding
                // The button is enabled only for a code of full length.
                if (binding.submitButton.isEnabled) activity.validateOtp(binding.request)
            }
            2 -> {
                val activity = target as RedeemOtpActivity
                val binding = activity.binding as RedeemOtpBinding
                if (binding.submitButton.isEnabled) activity.submitOtp(binding.request)
            }
            3 -> (target as TelvetecIngredientsFragment).hideKeyboard(view)
            else -> {
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
                view.clearFocus()
            }
        }
        return true
    }
}
