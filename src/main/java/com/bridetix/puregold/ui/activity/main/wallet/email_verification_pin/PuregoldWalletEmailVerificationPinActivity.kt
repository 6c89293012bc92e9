/*
 * Verifies a forgotten-PIN code sent by email, then moves on to setting a new PIN. initViews binds
 * an empty request, shows the email, and, if a token is stored, asks the server to send the code.
 * This activity is its own listener for the PIN input. Typing enables the confirm button only at
 * full code length, and the keyboard's Done action submits through verifyPin. onResendAvailable
 * opens the enter-PIN screen for forgot-PIN mode under request 1194, and that screen's result
 * finishes this one.
 */
package com.bridetix.puregold.ui.activity.main.wallet.email_verification_pin

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.VerifyForgotPinCodeRequest
import com.bridetix.puregold.ui.activity.main.wallet.enter_pin.PuregoldWalletEnterPinCodeActivity
import app.binding.EmailVerificationPinBinding
import app.binding.ScreenBaseBinding
import app.solvador.SolvaDorCallback
import app.solvador.SolvaDorPresenter
import app.solvador.SolvaDorView
import app.solvador.ResendEnabledCallback
import app.network2.ApiClient
import app.support.PreferencesStore

class PuregoldWalletEmailVerificationPinActivity : BaseActivity(), SolvaDorView, TextWatcher,
    TextView.OnEditorActionListener {
    /**
     * Narrows the base binding to this layout's type, so its getter casts on every access.
     */
    override val binding: EmailVerificationPinBinding get() = super.binding as EmailVerificationPinBinding

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    companion object {
        const val NO_VALUE3 = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_wallet_email_verification

    override fun getToolbarTitle(): String = title
    override fun getNavigationGravity(): Int = Gravity.CENTER

    /**
     * Listeners are attached here, after binding, because the input view does not exist earlier.
     */
    override fun onViewsBound() {
        (binding as EmailVerificationPinBinding).pinInput.addTextChangedListener(this)
        (binding as EmailVerificationPinBinding).pinInput.setOnEditorActionListener(this)
    }

    override fun initViews() {
        (binding as EmailVerificationPinBinding).setRequest(VerifyForgotPinCodeRequest())
        (binding as EmailVerificationPinBinding).descriptionText.text = intent.getStringExtra("email")

        val apiService = ApiClient.instance.apiService
        // With no stored token, no code is requested and nothing is shown to the user.
        val token = PreferencesStore.getInstance().getToken()
        if (token != null) {
            val call = apiService.sendForgotPinCode(mutableMapOf("Authorization" to "Bearer $token"))
            call.enqueue(SolvaDorCallback(call, this))
        }
    }

    /**
     * Builds a fresh presenter for each submission and sends the bound request with a bearer
     * header. It does nothing if no token is stored.
     */
    fun verifyPin(request: VerifyForgotPinCodeRequest) {
        val presenter = SolvaDorPresenter(this)
        val token = PreferencesStore.getInstance().getToken()
        if (token != null) {
            val call = presenter.apiService.verifyForgotPinCode(BasePresenter.bearerHeader(token), request)
            val view = presenter.view
            call.enqueue(ResendEnabledCallback(call, presenter, view))
        }
    }

    /**
     * Property initializers run at construction, so getToolbarTitle already sees this value when
     * the toolbar is set up.
     */
    private var title = "Email Verification"
    override fun onResendAvailable() {
        navigateForResultWithBundle(
            activity = PuregoldWalletEnterPinCodeActivity::class.java,
            requestCode = 1194,
            bundle = Bundle().apply {
                putBoolean("isForForgotPin", true)
            }
        )
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            1194 -> {
                activityResult.finish()
            }
        }
    }

    /**
     * Returns true for every action, so the editor's default handling, such as closing the
     * keyboard on Done, never runs.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if ((binding as EmailVerificationPinBinding).confirmButton.isEnabled) {
                // request was set in initViews. The enabled check keeps a short code from being
                // sent.
                verifyPin((binding as EmailVerificationPinBinding).request!!)
            }
        }

        return true
    }

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Reads the maximum from the input's LengthFilter. With a filter of 6, "1234" leaves the
     * button disabled and "123456" enables it. The input must carry a LengthFilter, or first()
     * throws.
     */
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        val view = (binding as EmailVerificationPinBinding).confirmButton
        val maxLength = mutableListOf<LengthFilter>().apply {
            for (filteer in (binding as EmailVerificationPinBinding).pinInput.filters) {
                if (filteer is LengthFilter) this += filteer
            }
        }.first().max

        view.isEnabled = if (maxLength == text.length) true else false
    }

    override fun getPresenter(): BasePresenter<*> = SolvaDorPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding = (binding as EmailVerificationPinBinding).includedToolbar

}
