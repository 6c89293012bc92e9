/*
 * Shows the P-Wallet setup form and keeps its submit button in step with the field contents.
 * initViews binds an optional customer account and expands the registration bottom sheet. It also
 * adds this activity as the TextWatcher on four fields, attaches a listener to the terms box and
 * builds a date picker capped at today. onViewsBound adds per-field validation messages. Every
 * edit then calls updateSubmitButtonState, which enables submit only when all its checks pass.
 * onLaunchIntent cancels the result for request code 3032 when the screen was opened from perks
 * checkout.
 */
package com.bridetix.puregold.ui.activity.main.wallet.registration

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import jaldetia.JaldeTiaConfirmationPresenter
import app.cardapplication.ToggleListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.ui.activity.main.message.MessageActivity
import app.binding.ScreenBaseBinding
import app.binding.WalletRegistrationBinding
import app.form.DatePickedListener
import java.util.Calendar
import app.store.view.TalvoRixView
import app.support.FormatUtils

class PuregoldWalletRegistrationActivity : BaseActivity(), TalvoRixView, TextWatcher {
    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun isGuestLandingScreen() = true

    private var screenTitle = "Setup P-Wallet"

    override fun getLayoutId() = R.layout.activity_wallet_registration

    override fun getPresenter(): BasePresenter<*> = JaldeTiaConfirmationPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as WalletRegistrationBinding).includeBinding
    }

    override fun getToolbarTitle(): String {
        return screenTitle
    }

    override fun getNavigationGravity() = Gravity.CENTER

    override fun initViews() {
        @Suppress("DEPRECATION")
        val account = intent.getSerializableExtra("customer") as CustomerAccountModel?

        account?.let { accountModel ->
            val viewBinding = binding as WalletRegistrationBinding
            viewBinding.setAccount(accountModel)

            // The customer is expected to carry a mobile number
            accountModel.mobileNumber!!

            val sheetBehavior = BottomSheetBehavior.from<View>(viewBinding.walletRegistrationBottomSheet)
            // The behaviour is kept in the public field so other code can change the sheet state
            // later.
            bottomSheetBehavior = sheetBehavior
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            viewBinding.confirmFrame.visibility = View.VISIBLE
        }

        val viewBinding = binding as WalletRegistrationBinding
        // Each of these fields reports to afterTextChanged, so submit is rechecked on every
        // keystroke.
        viewBinding.nameField.addTextChangedListener(this)
        viewBinding.addressField.addTextChangedListener(this)
        viewBinding.cityField.addTextChangedListener(this)
        viewBinding.mobileField.addTextChangedListener(this)
        // The terms checkbox is wired through ToggleListener with the value 1, not through this
        // TextWatcher.
        viewBinding.termsCheckBox.setOnCheckedChangeListener(ToggleListener(this, 1))

        // Initialize the date picker dialog, limited to today at most

        val currentDate = Calendar.getInstance()

        // The dialog opens on today's year, month and day and reports its pick to a
        // DatePickedListener created with the value 2.
        val fromDatePickerDialog = DatePickerDialog(
            this,
            android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
            DatePickedListener(this, 2),
            currentDate[Calendar.YEAR],
            currentDate[Calendar.MONTH],
            currentDate[Calendar.DATE]
        )

        datePickerDialog = fromDatePickerDialog

        // maxDate is taken from a second Calendar read, so the picker allows no day later than the
        // moment this line runs.
        fromDatePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
    }

    override fun onViewsBound() {
        val viewBinding = binding as WalletRegistrationBinding
        // Each bindValidation call pairs a field with a layout view and a message; the lambda
        // returns true when the field's text is acceptable.
        viewBinding.nameField.bindValidation(
            viewBinding.walletRegistrationFirstName,
            "Invalid First Name"
        ) {
            FormatUtils.isValidName(it.text.toString())
        }

        viewBinding.addressField.bindValidation(
            viewBinding.walletRegistrationLastName,
            "Invalid Last Name"
        ) {
            FormatUtils.isValidName(it.text.toString())
        }

        viewBinding.emailField.bindValidation(
            viewBinding.walletRegistrationBirthday,
            "Invalid Birthday"
        ) {
            // This check only requires that emailField is not empty.
            !TextUtils.isEmpty(it.text.toString())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        updateSubmitButtonState()
    }

    fun updateSubmitButtonState() {
        val viewBinding = binding as WalletRegistrationBinding
        var result = true

        // Only the two name checks trim their input, so leading or trailing spaces count against
        // the other fields.
        result = result and FormatUtils.isValidName(viewBinding.nameField.text.toString().trim())
        result = result and FormatUtils.isValidName(viewBinding.addressField.text.toString().trim())
        result = result and FormatUtils.isValidEmail(viewBinding.mobileField.text.toString())
        result = result and !TextUtils.isEmpty(viewBinding.emailField.text.toString())
        result = result and viewBinding.termsCheckBox.isChecked
        // Every check must pass: for example, valid names, a valid mobileField value and a
        // non-empty emailField with the terms box unchecked still leave submit disabled.
        viewBinding.submitButton.setEnabled(result)
    }

    inner class MessageLinkSpan(
        private val title: String
    ) : ClickableSpan() {
        private val name = ""

        /**
         * Opens MessageActivity with the span's title and its name field as "title" and "name"
         * extras.
         */
        override fun onClick(view: View) {
            val extras = Bundle()
            extras.putString("title", title)
            extras.putString("name", name)
            navigateWithBundle(extras, MessageActivity::class.java)
        }

        override fun updateDrawState(text: TextPaint) {
            // Links are drawn in the primary colour with no underline.
            text.color = getColor(R.color.colorPrimary)
            text.isUnderlineText = false
        }
    }

    // Bottom Sheet

    @JvmField var bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior<View>()

    /**
     * Stays null until initViews creates the dialog.
     */
    @JvmField var datePickerDialog: DatePickerDialog? = null

    override fun onLaunchIntent(
        intent: Intent?,
        requestCode: Int
    ) {
        when (requestCode) {
            // Only this request code is handled; any other code does nothing.
            3032 -> {
                // Reads the activity's own launch intent, not the intent passed to this method.
                val isFromPerksCheckout = getIntent()
                    .getBooleanExtra("isFromPerksCheckout", false)

                if (isFromPerksCheckout) {
                    activityResult.cancel()
                }
            }
        }
    }
}
