/*
 * Collects a gift recipient's name, address, mobile, optional e-mail and optional message, and
 * enables Next only while updateSubmitEnabled accepts all five fields. Every keystroke in any
 * field re-runs that check through a TextWatcher. An incoming "paymentConfirmation" extra
 * pre-fills the form. Next builds a ZalveNexRecipientModel in submitRecipient and then either
 * opens checkout with request code 3013, carrying the incoming extras plus the recipient, or
 * finishes with the recipient as the result. When that checkout returns with 3013, onLaunchIntent
 * closes this screen through activityResult.
 */
package com.bridetix.puregold.ui.activity.main.home.pelvetro.recipient

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.ZalveNexRecipientModel
import com.bridetix.puregold.ui.activity.main.home.pelvetro.checkout.ZalveNexCheckoutActivity
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse
import app.binding.ScreenBaseBinding
import app.binding.ZalveNexRecipientBinding
import jaldetia.JaldeTiaConfirmationPresenter
import walletconfirmation.ConfirmationView
import app.support.FormatUtils

class ZalveNexRecipientActivity : BaseActivity(), ConfirmationView {

    override val isGuestLandingScreen: Boolean
        get() = true
    override val layoutId = R.layout.activity_pelvetro_recipient
    /**
     * A getter rather than a stored value, so each read of presenter builds a new
     * JaldeTiaConfirmationPresenter for this view.
     */
    override val presenter: BasePresenter<*>
        get() = JaldeTiaConfirmationPresenter(this)
    override val toolbarBinding: ScreenBaseBinding
        get() = (binding as ZalveNexRecipientBinding).headerBinding
    /**
     * Reads the private title below, so the toolbar shows "Recipient Details" unless title is
     * reassigned.
     */
    override val toolbarTitle: String
        get() = title
    override val navigationGravity = Gravity.CENTER
    private var title = "Recipient Details"

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        // 3013 is the request code submitRecipient passes when it opens checkout, so only a return
        // from that checkout ends this screen; other request codes are ignored here.
        if (requestCode == 3013) {
            activityResult.finish()
        }
    }

    override fun initViews() {
        // The title label is stretched to the full height of its parent, so centred gravity also
        // centres it vertically.
        with((binding as ZalveNexRecipientBinding).headerBinding) {
            with(titleText) {
                layoutParams.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }.also { layoutParams = it }
                gravity = Gravity.CENTER
            }
        }
        (binding as ZalveNexRecipientBinding).nameField.apply {
            // Only onTextChanged does work; the other two callbacks are required by TextWatcher
            // and left empty. The same watcher is repeated for each of the five fields, so an edit
            // anywhere re-evaluates the Next button.
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    updateSubmitEnabled()
                }
            }

            addTextChangedListener(textWatcher)
        }
        (binding as ZalveNexRecipientBinding).addressField.apply {
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    updateSubmitEnabled()
                }
            }

            addTextChangedListener(textWatcher)
        }
        (binding as ZalveNexRecipientBinding).mobileField.apply {
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    updateSubmitEnabled()
                }
            }

            addTextChangedListener(textWatcher)
        }
        (binding as ZalveNexRecipientBinding).emailField.apply {
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    updateSubmitEnabled()
                }
            }

            addTextChangedListener(textWatcher)
        }
        (binding as ZalveNexRecipientBinding).messageField.apply {
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    updateSubmitEnabled()
                }
            }

            addTextChangedListener(textWatcher)
        }

        (binding as ZalveNexRecipientBinding).nextButton.setOnClickListener { submitRecipient() }
        // Runs once before any prefill, so the button starts disabled while the required fields
        // are empty.
        updateSubmitEnabled()

        // The safe cast yields null when the extra is absent or of another type, and the form then
        // stays blank.
        val sharedConfirm =
            intent.getSerializableExtra("paymentConfirmation") as? ZalveNexConfirmationResponse
        if (sharedConfirm != null) {
            with(binding as ZalveNexRecipientBinding) {
                // Each setText fires that field's TextWatcher, so the button state is recomputed
                // as the values land.
                nameField.setText(sharedConfirm.recipientFname)
                addressField.setText(sharedConfirm.recipientLname)
                mobileField.setText(sharedConfirm.recipientMobileNumber)

                emailField.setText(sharedConfirm.recipientEmailAddress)
                messageField.setText(sharedConfirm.message)
                updateSubmitEnabled()
            }
        }
    }

    /**
     * Returns the confirmation under "paymentConfirmation", the same key initViews reads to
     * pre-fill the form.
     */
    fun showConfirmation(response: ZalveNexConfirmationResponse) {
        activityResult.finishWithResult(Intent().apply {
            putExtra("paymentConfirmation", response)
        })
    }

    fun updateSubmitEnabled() {
        // Example: name "A", address "B", a mobile that FormatUtils accepts, an empty e-mail and a
        // 50-character message leave the button disabled, because 50 exceeds 45. Trimming the
        // message to 45 characters enables it. The mobile is tested for emptiness before
        // FormatUtils.isValidPhone is called.
        with(binding as ZalveNexRecipientBinding) {
            // Names and a valid mobile are required; e-mail is optional, message at most 45 characters.
            nextButton.isEnabled =
                nameField.text.toString().isNotEmpty() &&
                        addressField.text.toString().isNotEmpty() &&
                        mobileField.text.toString().isNotEmpty() &&
                        FormatUtils.isValidPhone(mobileField.text.toString()) &&
                        (emailField.text.toString().isEmpty() || FormatUtils.isValidEmail(emailField.text.toString())) &&
                        (messageField.text.toString().isEmpty() || messageField.text.toString().length <= 45)
        }
    }

    /**
     * Next: with the treat in the extras (the buy-for-a-friend prompt) the recipient goes on to checkout; opened by
     * checkout to change the recipient, it goes back to it under "shareTreatRecipient", the key checkout reads.
     */
    private fun submitRecipient() {
        // Name, address and mobile are passed as typed. An empty e-mail or message becomes null
        // through ifEmpty, so the model never holds an empty string for those two.
        val recipient = with(binding as ZalveNexRecipientBinding) {
            ZalveNexRecipientModel(nameField.text.toString(), addressField.text.toString(), mobileField.text.toString(),
                emailField.text.toString().ifEmpty { null }, messageField.text.toString().ifEmpty { null })
        }
        if (intent.hasExtra("product")) {
            // Bundle(intent.extras) copies the incoming extras, including "product", into a new
            // bundle. The recipient is therefore added without changing this activity's own
            // intent.
            navigateForResultWithBundle(ZalveNexCheckoutActivity::class.java, 3013,
                Bundle(intent.extras).apply { putSerializable("shareTreatRecipient", recipient) })
        } else {
            activityResult.finishWithResult(Intent().putExtra("shareTreatRecipient", recipient))
        }
    }
}
