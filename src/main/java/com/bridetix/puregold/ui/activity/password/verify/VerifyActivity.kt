/*
 * Runs a password re-entry screen and hands the result back to the caller as an activity result.
 * The screen binds a fresh VerifyPasswordRequest and watches the password field to toggle the
 * verify button. VerifyPresenter then calls onPasswordVerified or the error callback. Success
 * finishes with the password in an Intent extra, and going back cancels.
 */
package com.bridetix.puregold.ui.activity.password.verify

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.VerifyPasswordBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.request.VerifyPasswordRequest
import passwordverify.VerifyPresenter
import passwordverify.VerifyView

class VerifyActivity : BaseActivity(), VerifyView, TextWatcher {
    override val binding: VerifyPasswordBinding get() = super.binding as VerifyPasswordBinding
    override val layoutId: Int
        get() = R.layout.activity_verify
    override val isGuestLandingScreen: Boolean
        get() = true
    override val presenter: BasePresenter<*>
        get() = VerifyPresenter(this)
    override val isConfirmationScreen: Boolean
        get() = true

    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarBinding

    override val toolbarTitle: String
        get() = screenTitle

    override val navigationGravity: Int
        get() = Gravity.CENTER

    override fun goBack() {
        activityResult.cancel()
    }

    /**
     * The password is returned under the "currentPassword" extra key, so whoever reads the result
     * must use that exact name.
     */
    override fun onPasswordVerified(password: String) {
        activityResult.finishWithResult(Intent().putExtra("currentPassword", password))
    }

    override fun initViews() {
        binding.setRequest(VerifyPasswordRequest())
    }

    /**
     * Registering this activity as the watcher routes every edit of the field to onTextChanged
     * below.
     */
    override fun onViewsBound() {
        binding.passwordInput.addTextChangedListener(this)
    }

    var screenTitle = "Verify Password"

    override fun afterTextChanged(editable: Editable) {
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // The button is enabled only while the field holds at least one character, so deleting the
        // last character disables it again.
        binding.verifyButton.isEnabled = (text.isNotEmpty())
    }

    override fun onClientError(code: Int, message: String, body: ApiError) {
        // Errors the base handler does not cover fall back to a modal that shows the server's
        // message, with AlwaysTrueLambda passed as its callback.
        handleApiErrorWithFallback(code, message, body) {
            modal.showMessage(body.message, AlwaysTrueLambda)
        }
    }


}
