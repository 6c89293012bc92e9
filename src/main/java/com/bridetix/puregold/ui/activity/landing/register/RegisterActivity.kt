/*
 * Runs the sign-up screen, where a new customer enters first name, last name, email, password, an
 * optional 8-character code in the phone field, and ticks a consent checkbox. The activity listens
 * to every field and the checkbox, and re-checks the whole form on each change so the register
 * button is enabled only when the form passes. The password field also drives five hint icons, and
 * the consent text gets tappable links that open MessageActivity. Server callbacks then carry the
 * flow on: a conflict or code error is shown in place, success goes through a dialog to the
 * subscription step and MobileNumberActivity, and an authorization 401 gets a fresh admin token
 * and then retries registration.
 */
package com.bridetix.puregold.ui.activity.landing.register

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.auth2.SaveAdminTokenCallback
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.CustomerModel
import com.bridetix.puregold.global.pojo.model.NewsPromoSubscriptionModel
import com.bridetix.puregold.global.pojo.request.AccessTokenRequest
import com.bridetix.puregold.ui.activity.landing.register.mobile_number.MobileNumberActivity
import com.bridetix.puregold.ui.activity.main.message.MessageActivity
import app.binding.RegisterBinding
import app.binding.ScreenBaseBinding
import app.dialog2.NoActiveCampaignDialog
import app.network2.ApiClient
import app.registration.RegistrationPresenter
import app.registration.RegistrationView
import app.support.FormatUtils
import app.support.PreferencesStore

class RegisterActivity : BaseActivity(), RegistrationView, TextWatcher,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Narrows the base binding by cast, so the layout from layoutId must produce a RegisterBinding
     * or every access here throws ClassCastException.
     */
    override val binding: RegisterBinding get() = super.binding as RegisterBinding

    override fun isGuestLandingScreen(): Boolean {
        return true
    }


    /**
     * Read only by the 401 retry in onClientError; while it is null the retry does nothing.
     */
    @JvmField var customer: CustomerModel? = null

    override fun isLoginScreen(): Boolean {
        return true
    }

    /**
     * The lambda returns true for the modal's callback.
     */
    override fun showEmailInvalid() {
        modal.showTitledMessage("Email already in use", "Please sign in or use another email address.") { true }

    }

    override val layoutId: Int
        get() = R.layout.activity_register

    /**
     * The getter builds a new RegistrationPresenter on each read rather than returning a stored
     * one.
     */
    public override val presenter: BasePresenter<*>
        get() = RegistrationPresenter(this)

    override fun showReferralError(error: String) {
        // Code errors appear on the phone field's layout, and ErrorClearingWatcher clears them
        // once that field has text again.
        binding.phoneLayout.error = error
    }

    override fun navigateToVerification(customer: CustomerModel) {
        // navigateToCampaignRegistration runs from the dialog's callback, not straight after show,
        // so the next step waits on the dialog.
        NoActiveCampaignDialog.show(supportFragmentManager) {
            navigateToCampaignRegistration(customer)
        }

    }

    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarView

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Enables registering only when both names, the email and the password pass their
        // FormatUtils checks and the checkbox is ticked; the phone field also fires this but has
        // no effect on it.
        binding.registerButton.isEnabled = (FormatUtils.isValidName(binding.firstNameField.text.toString())
                and FormatUtils.isValidName(binding.lastNameField.text.toString())
                and FormatUtils.isValidEmail(binding.emailField.text.toString())
                and FormatUtils.isValidPassword(binding.passwordInput.text.toString())
                and (binding.registerNote.isChecked)
                )

    }

    override fun afterTextChanged(editable: Editable) {
    }

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Same rule as onTextChanged, but takes the new checkbox state from the argument, so
        // unticking disables the button even with valid fields.
        binding.registerButton.isEnabled = (isChecked
                and (FormatUtils.isValidName(binding.firstNameField.text.toString())
                and FormatUtils.isValidName(binding.lastNameField.text.toString())
                and FormatUtils.isValidEmail(binding.emailField.text.toString())
                and FormatUtils.isValidPassword(binding.passwordInput.text.toString()))
                )
    }

    override fun onViewsBound() {

        binding.registerNote.setOnCheckedChangeListener(this)

        // Caps input at 8 characters; longer pasted text is cut by the filter.
        binding.phoneField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))


        // One shared watcher on all five fields makes every keystroke re-run the button rule in
        // onTextChanged.
        arrayOf(
            binding.firstNameField,
            binding.lastNameField,
            binding.emailField,
            binding.passwordInput,
            binding.phoneField


        ).forEach {
            it.addTextChangedListener(this)
        }

        // Each bound field shows its message on its layout when its FormatUtils check fails.
        binding.firstNameField.bindValidation(
            binding.registerFirstnameLayout,
            "Invalid First Name",
            { editText -> FormatUtils.isValidName(editText.text.toString()) })



        binding.lastNameField.bindValidation(binding.registerLastnameLayout,
            "Invalid Last Name",
            { editText -> FormatUtils.isValidName(editText.text.toString()) })

        binding.emailField.bindValidation(
            binding.registerEmailLayout,
            "Invalid Email",
            { editText -> FormatUtils.isValidEmail(editText.text.toString()) })


        // The password and phone fields get an extra watcher on top of the shared one, so both run
        // on each change.
        binding.passwordInput.addTextChangedListener(PasswordStrengthWatcher(this))
        binding.phoneField.addTextChangedListener(ErrorClearingWatcher(this))
    }

    /**
     * Redraws the five requirement icons on every change to the password, judging only the current
     * text.
     */
    inner class PasswordStrengthWatcher(private val context: Context) : TextWatcher {
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            // An empty password hides the hint list entirely.
            binding.passwordHints.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE

            Glide.with(context)
                .load(if (FormatUtils.isLongEnough(text.toString())) R.drawable.ic_password_valid else R.drawable.ic_password_invalid)
                .into(binding.eyeIcon1)

            Glide.with(context)
                .load(if (FormatUtils.hasUppercase(text.toString())) R.drawable.ic_password_valid else R.drawable.ic_password_invalid)
                .into(binding.eyeIcon2)

            Glide.with(context)
                .load(if (FormatUtils.hasLowercase(text.toString())) R.drawable.ic_password_valid else R.drawable.ic_password_invalid)
                .into(binding.eyeIcon3)

            Glide.with(context)
                .load(if (FormatUtils.hasDigit(text.toString())) R.drawable.ic_password_valid else R.drawable.ic_password_invalid)
                .into(binding.eyeIcon4)

            // Both patterns must match: the first accepts any non-word character or underscore,
            // the second only the listed symbols, so "abc!" lights the icon while "abc_" does not.
            Glide.with(context)
                .load(
                    if ((text.toString().matches("^.*([\\W_]+).*$".toRegex()))
                        and (text.toString().matches("^.*[!@#\$%^&*(),.?\":{}|<>].*$".toRegex()))
                    )
                        R.drawable.ic_password_valid else R.drawable.ic_password_invalid
                )
                .into(binding.eyeIcon5)
        }

        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
        }
    }

    /**
     * The context argument is not used; the watcher works through the outer activity's binding.
     */
    inner class ErrorClearingWatcher(context: Context) : TextWatcher {
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            if (text.toString().isNotEmpty()) {
                // Only non-empty text clears the error, so deleting the whole code leaves any
                // shown error in place.
                binding.phoneLayout.error = ""
            }

        }

        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
        }
    }

    /**
     * Makes a phrase in the consent text tappable and opens MessageActivity with that phrase as
     * the "title" extra and an empty "name".
     */
    inner class LinkSpan(private val name: String) : ClickableSpan() {

        override fun onClick(view: View) {
            val bundle = Bundle()
            bundle.putString("title", name)
            bundle.putString("name", "")
            navigateWithBundle(bundle, MessageActivity::class.java)
        }

        override fun updateDrawState(text: TextPaint) {
            // Drops the default link underline and colours the phrase with the primary colour.
            text.isUnderlineText = false
            text.color = getColor(R.color.colorPrimary)
        }
    }


    override fun initViews() {
        // Gives the layout a fresh CustomerModel, which navigateToCampaignRegistration relies on
        // when it dereferences binding.customer with !!.
        binding.setCustomer(CustomerModel())
        val textView = binding.registerNote
        val noteText: Spannable = Spannable.Factory.getInstance().newSpannable(textView.text)

        val phrasePrivacyPolicy = "Privacy Policy"
        val startPrivacyPolicy = noteText.indexOf(phrasePrivacyPolicy)
        // lastIndex is length minus one, so the +1 below makes the span's exclusive end equal
        // start plus length; for "Privacy Policy" (length 14) found at 20, the span covers 20 to
        // 34.
        val endPrivacyPolicy = startPrivacyPolicy + phrasePrivacyPolicy.lastIndex

        noteText.setSpan(
            LinkSpan(phrasePrivacyPolicy),
            startPrivacyPolicy,
            endPrivacyPolicy + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val phraseTermsConditions = "Terms & Conditions"
        val startTermsConditions = noteText.indexOf(phraseTermsConditions)
        // Same end arithmetic as above; "Terms & Conditions" has length 18, so a start of 40 gives
        // an end of 58.
        val endTermsConditions = startTermsConditions + phraseTermsConditions.lastIndex

        noteText.setSpan(
            LinkSpan(phraseTermsConditions),
            startTermsConditions,
            endTermsConditions + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )



        // The text must be set to the spannable copy, because spans added to the copy do not
        // change the original text of the view.
        textView.text =
            noteText


        textView.highlightColor = getColor(R.color.colorPrimaryLight)
        // Without LinkMovementMethod the view would not send taps to the ClickableSpans, and the
        // links would do nothing.
        textView.movementMethod = LinkMovementMethod.getInstance()


    }

    override fun navigateToCampaignRegistration(customer: CustomerModel) {
        // just subscribe
        PreferencesStore.provider.getInstance().receiveAdsNotifications = true
        // Marks the bound customer as subscribed to news and promotions; this throws if
        // binding.customer was never set.
        binding.customer!!.extensionAttributes =
            NewsPromoSubscriptionModel(
                true
            )
        PreferencesStore.provider.getInstance().prefs.edit()
            .putBoolean("to_receive_newsletter_tag", false)
            .apply()


        // Navigate to the next activity
        val mobileNumberIntent = Bundle()
        // Forwards the customer passed in, not binding.customer, together with the phone field's
        // text as "referralCode".
        mobileNumberIntent.putSerializable("customer", customer)
        mobileNumberIntent.putString("referralCode", binding.phoneField.text.toString())

        navigateWithBundle(mobileNumberIntent, MobileNumberActivity::class.java)
        // Progress is hidden only after the next screen has been requested.
        modal.hideProgress()
    }

    override fun onClientError(errorCode: Int, message: String, body: ApiError) {
        // The retry is taken only for a 401 whose body message contains this exact text
        // (case-sensitive, as ignoreCase is false); all other errors go to the base handler.
        if (errorCode == 401 && body.message.contains(
                "The consumer isn't authorized to access %resources.",
                false
            )

        ) {
            // Fetch a new admin token, then retry the registration; the token's call and the retry
            // show their own progress, so the refused call's progress is released here
            modal.releaseProgress()
            ApiClient.instance.retrofit.postAdminToken(
                AccessTokenRequest(
                    "mobileapp",
                    "YOUR_PASSWORD"
                )
            ).run {

                // Retries with the stored customer and the current phone text, once the token
                // callback reports success.
                val onSuccessCallback: () -> Unit = {
                    customer?.let { RegistrationPresenter(this@RegisterActivity).register(it, binding.phoneField.text.toString()) }
                }

                enqueue(SaveAdminTokenCallback(this, onSuccessCallback, this@RegisterActivity))
            }
        } else {
            super.onClientError(errorCode, message, body)
        }
    }
}
