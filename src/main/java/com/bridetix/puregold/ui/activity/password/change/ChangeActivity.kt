/*
 * Lets the user set a new password while showing live strength indicators. The bound
 * ChangePasswordRequest is seeded from intent extras, and the token falls back to the stored one.
 * The new and old fields share one TextWatcher that sets the submit button. The new field also
 * drives PasswordStrengthWatcher, which swaps a valid or invalid icon for each rule. When success
 * is reported through RequestHandler, a message is shown and the activity finishes with the new
 * password as its result.
 */
package com.bridetix.puregold.ui.activity.password.change

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.ChangePasswordRequest
import app.binding.ChangePasswordBinding
import app.binding.ScreenBaseBinding
import passwordchange.ChangePasswordApi
import passwordchange.RequestHandler
import app.support.FormatUtils
import app.support.PreferencesStore

class ChangeActivity : BaseActivity(), RequestHandler, TextWatcher {
    override val binding: ChangePasswordBinding get() = super.binding as ChangePasswordBinding
    override val presenter: BasePresenter<*>
        get() = ChangePasswordApi(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_change
    }

    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarView

    override var toolbarTitle = "Change Password"

    override fun navigationGravity(): Int {
        return Gravity.CENTER
    }

    override fun isLoginScreen(): Boolean {
        return true
    }

    override fun goBack() {
        activityResult.cancel()
    }

    override fun isConfirmationScreen(): Boolean {
        return true
    }

    override fun onViewsBound() {
        with(binding) {
            // Both watchers on newPasswordField run on each edit. This one redraws the indicators,
            // and the activity's own watcher re-evaluates the submit button.
            newPasswordField.addTextChangedListener(PasswordStrengthWatcher(this@ChangeActivity))
            newPasswordField.addTextChangedListener(this@ChangeActivity)
            oldPasswordField.addTextChangedListener(this@ChangeActivity)
        }
    }

    override fun onViewsCreated() {
        // The intent token is used first, then the stored token, then an empty string, so the
        // request never holds a null token. A missing email or current password also becomes
        // empty.
        val token = intent.getStringExtra("token") ?: PreferencesStore.instance.token ?: ""

        val changePasswordRequest = ChangePasswordRequest(
                token,
                intent.getStringExtra("email") ?: "",
                intent.getStringExtra("currentPassword") ?: ""
        )
        binding.setRequest(changePasswordRequest)
    }

    /**
     * The result Intent, with the new field's text under "password", is sent only from inside the
     * modal's callback, not at the moment success is reported.
     */
    override fun onChangeSuccess() {
        modal().showMessage("Your password has been successfully changed.") {
            activityResult.finishWithResult(Intent().putExtra("password", binding.newPasswordField.text.toString()))
            true
        }
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(editable: Editable) {}
    /**
     * Called for edits to either field, so it reads both fields' current text instead of the
     * changed text. The button state therefore comes out the same whichever field fired.
     */
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        binding.submitButton.isEnabled = (FormatUtils.isValidPassword(binding.newPasswordField.text.toString())
                && binding.newPasswordField.text.toString() == binding.oldPasswordField.text.toString())
    }

    inner class PasswordStrengthWatcher(val context: Context) : TextWatcher {
        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            // Hides the icon container while the new password is empty, so no indicators show
            // before typing starts.
            binding.buttonContainer.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
            // Each rule maps to one image: length to toggleOldVisibility, uppercase to
            // toggleNewVisibility, lowercase to toggleConfirmVisibility, digit to
            // toggleSubmitVisibility, and the symbol rule to toggleHintVisibility.
            Glide.with(context).load(
                    if (FormatUtils.hasMinimumLength(text.toString())) R.drawable.ic_password_valid
                    else R.drawable.ic_password_invalid
            ).into(binding.toggleOldVisibility)

            Glide.with(context).load(
                    if (FormatUtils.hasUppercase(text.toString())) R.drawable.ic_password_valid
                    else R.drawable.ic_password_invalid
            ).into(binding.toggleNewVisibility)

            Glide.with(context).load(
                    if (FormatUtils.hasLowercase(text.toString())) R.drawable.ic_password_valid
                    else R.drawable.ic_password_invalid
            ).into(binding.toggleConfirmVisibility)

            Glide.with(context).load(
                    if (FormatUtils.hasDigit(text.toString())) R.drawable.ic_password_valid
                    else R.drawable.ic_password_invalid
            ).into(binding.toggleSubmitVisibility)

            // Valid only when the text has a symbol from the allowed set
            val value = text.toString()
            // Example: Abc123! matches both patterns and gets the valid icon. Abc_123 matches
            // [\W_] through the underscore but none of the listed symbols, so it stays invalid.
            // The `and` evaluates both sides.
            val hasNonWordChar = Regex("^.*([\\W_]+).*$").matches(value)
            Glide.with(context).load(
                    if (!(Regex("^.*[!@#$%^&*(),.?\":{}|<>].*$").matches(value) and hasNonWordChar)) R.drawable.ic_password_invalid
                    else R.drawable.ic_password_valid
            ).into(binding.toggleHintVisibility)
        }

        override fun afterTextChanged(editable: Editable) {
        }
    }

    companion object {
        const val zero = 0
    }
}
