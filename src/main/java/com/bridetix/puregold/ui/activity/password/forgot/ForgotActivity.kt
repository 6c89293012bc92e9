/*
 * Requests a temporary password for an email address. The submit button is enabled only while
 * FormatUtils accepts the email. ForgotPasswordRequester reports back through ForgotPasswordView,
 * and success shows a message before moving to LoginActivity. A 401 carrying a specific
 * authorization message is handled here by fetching an admin token and then resubmitting
 * emailRequest, while other client errors go to the base activity.
 */
package com.bridetix.puregold.ui.activity.password.forgot

import android.text.Editable
import android.text.TextWatcher
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.auth2.SaveAdminTokenCallback
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.request.AccessTokenRequest
import com.bridetix.puregold.global.pojo.request.EmailRequest
import com.bridetix.puregold.ui.activity.landing.login.LoginActivity
import app.binding.ForgotPasswordBinding
import app.binding.ScreenBaseBinding
import app.network2.ApiClient
import passwordreset.ForgotPasswordRequester
import passwordreset.ForgotPasswordView
import app.support.FormatUtils

class ForgotActivity : BaseActivity(), ForgotPasswordView, TextWatcher {
    override val binding: ForgotPasswordBinding get() = super.binding as ForgotPasswordBinding

    /**
     * Read only by the token-retry path. When it is null, the token is still fetched but nothing
     * is resubmitted.
     */
    @JvmField var emailRequest: EmailRequest? = null

    override val presenter: BasePresenter<*>
        get() = ForgotPasswordRequester(this)
    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarView

    override fun getLayoutId() = R.layout.activity_forgot

    override fun isLoginScreen() = true
    override fun isGuestLandingScreen() = true

    override fun onViewsBound() {
        binding.emailField.addTextChangedListener(this)
    }

    override fun onEmailNotRegistered() {
        modal().showMessage("Email address is not registered.") { true }
    }

    override fun onViewsCreated() {
        // Prefills from the email extra, or with an empty string when the extra is absent.
        binding.setRequest(EmailRequest(intent.getStringExtra("email") ?: ""))
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        binding.submitButton.isEnabled = FormatUtils.isValidEmail(binding.emailField.text.toString())
    }

    override fun afterTextChanged(editable: Editable) {
    }

    override fun onClientError(code: Int, message: String, body: ApiError) {
        // The text match is case-sensitive and needs the whole phrase, including the literal
        // %resources, inside body.message. Both conditions must hold, or the error falls through
        // to super.
        if (code == 401 && body.message.contains("The consumer isn't authorized to access %resources.", false)) {
            // Fetch a new access token, then retry the pending request; the refused call's progress ends here
            modal().releaseProgress()
            val service = ApiClient.instance.retrofit
            // Runs only once SaveAdminTokenCallback invokes it, and it resubmits through a fresh
            // ForgotPasswordRequester rather than the presenter property.
            val onTokenSaved: () -> Unit = {
                emailRequest?.let {
                    ForgotPasswordRequester(this).submit(it)
                }
            }
            val call = service.postAdminToken(AccessTokenRequest("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"))
            call.enqueue(SaveAdminTokenCallback(call, onTokenSaved, this))
        } else {
            super.onClientError(code, message, body)
        }
    }

    override fun onTempPasswordSent(message: String?) {
        // LoginActivity is opened only from the modal's callback, so the message appears before
        // this screen is left.
        modal().showMessage("We've sent the temporary password to your email address.") {
            navigateAndFinish(LoginActivity::class.java, false)
            true
        }
    }
}
