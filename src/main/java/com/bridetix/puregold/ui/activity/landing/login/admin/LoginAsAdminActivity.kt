/*
 * An admin login screen that binds an AccessTokenRequest to its layout and uses
 * AdminLoginPresenter for the request. A per-field watcher enables the login button only while the
 * username is 6 to 20 characters long and the password is not empty. On success it marks the
 * session as a picker and finishes into PickerMainActivity. A client error that is not handled by
 * the base class shows the server message with AlwaysTrueAction as the dialog action. Unlike
 * LoginActivity, it also reports itself as a login screen.
 */
package com.bridetix.puregold.ui.activity.landing.login.admin

import app.login.AdminLoginPresenter
import app.login.AdminLoginView
import android.text.Editable
import android.text.TextWatcher
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.request.AccessTokenRequest
import com.bridetix.puregold.ui.activity.picker.PickerMainActivity
import com.bridetix.puregold.ui.widget.TextInputField
import app.binding.LoginAdminBinding
import app.binding.ScreenBaseBinding
import app.support.SessionHolder

class LoginAsAdminActivity : BaseActivity(), AdminLoginView {
    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_as_admin
    }

    override fun onLoginSuccess() {
        (SessionHolder.getInstance()).setPicker(true)
        navigateAndFinish(PickerMainActivity::class.java, true)
    }

    override fun onClientError(errorCode: Int, message: String, body: ApiError) {
        handleApiErrorWithFallback(errorCode, message, body) {
            // If body.message is null, no dialog is shown at all.
            body.message?.also { modal.showMessage(it, AlwaysTrueAction) }
        }
    }

    override fun isLoginScreen(): Boolean {
        return true
    }

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun initViews() {
        (binding as LoginAdminBinding).setRequest(AccessTokenRequest())
        getToolbarBinding().toolbar.setBackgroundColor(getColor(R.color.white))
    }

    override fun onViewsBound() {
        val fields = mutableListOf<TextInputField>()
        fields.add((binding as LoginAdminBinding).usernameField)
        fields.add((binding as LoginAdminBinding).passwordField)
        // Each field gets its own watcher object, but every watcher reads both fields, so an edit
        // anywhere recomputes the same state.
        fields.forEach { it ->
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val loginButton = (binding as LoginAdminBinding).loginButton
                    val username = (binding as LoginAdminBinding).usernameField.text.toString()
                    val password = (binding as LoginAdminBinding).passwordField.text!!
                    // For example, "admin" (5 characters) keeps the button disabled, "admin1" with
                    // any password enables it, and a 21-character username disables it again.
                    loginButton.isEnabled = (username.length in 6..20) and password.isNotEmpty()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            })
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        return AdminLoginPresenter(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as LoginAdminBinding).baseLayout
    }
}
