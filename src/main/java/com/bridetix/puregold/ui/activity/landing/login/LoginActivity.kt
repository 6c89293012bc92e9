/*
 * A user login screen that binds a LoginRequest to its layout and hands login to LoginPresenter.
 * It then reacts to the presenter's callbacks. Success finishes into MainActivity. A required
 * password change opens ChangeActivity, and its result logs in again with the new password. A
 * client error that carries a failed_attempts count shows a retry dialog whose action is
 * ForgotPasswordPrompt. Both input fields share this activity as their TextWatcher, which keeps a
 * button enabled only while the input looks valid.
 */
package com.bridetix.puregold.ui.activity.landing.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.request.LoginRequest
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.password.change.ChangeActivity
import com.bridetix.puregold.ui.widget.TextInputField
import app.binding.LoginBinding
import app.binding.ScreenBaseBinding
import login.LoginPresenter
import login.LoginView
import app.support.FormatUtils
import org.json.JSONObject

class LoginActivity : BaseActivity(), LoginView, TextWatcher {
    companion object {
        /**
         * Sent as the "method" extra to ChangeActivity.
         */
        const val DEFAULT_MODE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun openChangePassword(email: String, password: String, token: String) {
        val bundle = Bundle().apply {
            putInt("method", DEFAULT_MODE)
            putString("email", email)
            putString("currentPassword", password)
            putString("token", token)
        }
        // onLaunchIntent looks for this same 3003 value, which it receives as resultCode, to
        // recognise the return from ChangeActivity.
        navigateForResultWithBundle(ChangeActivity::class.java, 3003, bundle)
    }

    override fun onLaunchIntent(data: Intent?, resultCode: Int) {
        when (resultCode) {
            // Returning from the change-password screen: log in again with the new password
            3003 -> {
                // A new presenter is built here, just as getPresenter builds a new one on each
                // call.
                val presenter = LoginPresenter(this)
                val request = (binding as LoginBinding).request!!
                // Only the password in the shared request is replaced, so the username typed
                // earlier is sent again unchanged.
                request.password = data!!.getStringExtra("password")!!
                presenter.login(request)
            }
        }
    }

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun afterTextChanged(editable: Editable) { }
    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) { }
    /**
     * Runs for edits in either field, because both are registered in onViewsBound. For example, an
     * address FormatUtils accepts with password "x" enables the button, while any empty password
     * disables it.
     */
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        (binding as LoginBinding).forgotButton.isEnabled = FormatUtils.isValidEmail((binding as LoginBinding).usernameField.text.toString()) and (binding as LoginBinding).passwordField.text!!.isNotEmpty()
    }

    override fun onClientError(errorCode: Int, message: String, body: ApiError) {
        handleApiErrorWithFallback(errorCode, message, body) {
            body.parameters?.let {
                // The parameters are cast to a Map and wrapped in a JSONObject so the count can be
                // read. org.json's getInt throws if "failed_attempts" is missing or is not a
                // number.
                val attempts = JSONObject(it as Map<*, *>).getInt("failed_attempts")
                modal.showTitledMessage("Try again", body.message, ForgotPasswordPrompt(attempts, this))
            } ?: run {
                // An error with no parameters falls back to the base class handling.
                super.onClientError(errorCode, message, body)
            }
        }
    }

    override fun initViews() {
        (binding as LoginBinding).setRequest(LoginRequest())
    }

    override fun onViewsBound() {
        // Both fields get this activity as their watcher, so onTextChanged rechecks the whole form
        // after each edit.
        val fields = mutableListOf<TextInputField>()
        fields.add((binding as LoginBinding).usernameField)
        fields.add((binding as LoginBinding).passwordField)
        fields.forEach {
            it.addTextChangedListener(this)
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        return LoginPresenter(this)
    }

    override fun onLoginFinished() {
        navigateAndFinish(MainActivity::class.java, true)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as LoginBinding).toolbar
    }
}
