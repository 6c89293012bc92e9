/*
 * Shows a payment confirmation summary built from a ZalveNexConfirmationResponse. The response can
 * come from three places: the starting intent's "paymentConfirmation" extra (initViews), a result
 * intent for request code 3014 (onLaunchIntent), or the ZalveNexView callback
 * showShareConfirmation. All three paths end in showConfirmation, which fills the labels according
 * to paymentStatus, bizStatus and treatType. Only the last two paths set dataLoaded, and
 * onBackPressed reads it to decide whether to pass isFromTransactionHistory back to the caller.
 */
package com.bridetix.puregold.ui.activity.main.home.pelvetro.confirmation

import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.PaymentSummaryBinding
import app.binding.ScreenBaseBinding
import app.fentetix.SharePresenter
import app.fentetix.ZalveNexView
import app.support.FormatUtils
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse
import android.content.Intent
import android.view.View

class ZalveNexConfirmationActivity : BaseActivity(),
    ZalveNexView {
    /**
     * The cast assumes the base class inflated R.layout.activity_pelvetro_confirmation into a
     * PaymentSummaryBinding; any other binding type throws ClassCastException here.
     */
    override val binding: PaymentSummaryBinding get() = super.binding as PaymentSummaryBinding

    // Set once a confirmation has been received after opening the screen
    private var dataLoaded = false

    override val isLoginScreen: Boolean
        get() = true

    override val isGuestLandingScreen: Boolean
        get() = true

    override fun getLayoutId(): Int {
        return R.layout.activity_pelvetro_confirmation
    }

    /**
     * The getter builds a new SharePresenter on every read, so each access, including the retry
     * click in showConfirmation, gets a fresh instance.
     */
    override val presenter: BasePresenter<*>
        get() = SharePresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbarBinding
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        // Results with any other request code are ignored, and dataLoaded and the screen stay as
        // they were.
        if (requestCode == 3014) {
            when (intent) {
                null -> modal.showError("data not found")
                else -> {
                    // A missing extra shows the error and leaves the method early; a present extra
                    // of the wrong type falls to the else branch below and shows the same message.
                    val resultData = intent.getSerializableExtra("paymentConfirmation")
                        ?: return modal.showError("paymentConfirmation not found")
                    when (resultData) {
                        is ZalveNexConfirmationResponse -> {
                            dataLoaded = true
                            showConfirmation(resultData)
                        }
                        else -> modal.showError("paymentConfirmation not found")
                    }
                }
            }
        }
    }

    override val isPerksPaymentScreen: Boolean
        get() = true

    /**
     * Unlike the other two paths, this one does not set dataLoaded, so pressing back after only
     * this load returns no isFromTransactionHistory extra.
     */
    override fun initViews() {
        val result = intent.getSerializableExtra("paymentConfirmation")
            ?: return modal.showError("paymentConfirmation not found")
        when (result) {
            is ZalveNexConfirmationResponse -> showConfirmation(result)
            else -> modal.showError("paymentConfirmation not found")
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        if (dataLoaded)
            if (this.intent.getBooleanExtra("isFromTransactionHistory", false))
                intent.putExtra("isFromTransactionHistory", true)
        // The result is always RESULT_OK; the extra is added only when data was loaded after
        // opening and the starting intent carried the flag as true.
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    /**
     * Marks the screen as loaded before rendering, so a later back press can report
     * isFromTransactionHistory.
     */
    override fun showShareConfirmation(response: ZalveNexConfirmationResponse) {
        dataLoaded = true
        showConfirmation(response)
    }

    fun showConfirmation(response: ZalveNexConfirmationResponse) {
        // Statuses other than "Failed" and "Success", including null, skip both branches and only
        // get the common fields written after them.
        if (response.paymentStatus == "Failed") {
            binding.labelSeven.text = "Payment Failed"
            binding.labelSix.text = "Your payment has been cancelled."
            binding.labelFour.visibility = View.GONE
            binding.labelThree.visibility = View.GONE
            binding.labelTwo.text =
                response.bizTransactionDate?.let { FormatUtils.formatDate("MMM d, yyyy hh:mm:ss aa", FormatUtils.parseDate(it, "yyyy-MM-dd HH:mm:ss")) } ?: ""
        } else if (response.paymentStatus == "Success") {
            binding.labelEight.text =
                FormatUtils.formatDate("MMM d, yyyy hh:mm:ss aa", FormatUtils.parseDate(response.paymentDate, "yyyy-MM-dd HH:mm:ss"))
            binding.labelThree.text = response.bizReferenceNo ?: ""
            binding.labelTwo.text =
                response.bizTransactionDate?.let { FormatUtils.formatDate("MMM d, yyyy hh:mm:ss aa", FormatUtils.parseDate(it, "yyyy-MM-dd HH:mm:ss")) } ?: ""
            // A null or empty bizStatus is treated the same as "Failed".
            if (response.bizStatus.isNullOrEmpty() || response.bizStatus == "Failed") {
                binding.labelSeven.text = "Transaction Failed"
                binding.labelSix.text = "Sorry, a problem occurred while connecting with " +
                        "BizTreats. Please tap the retry button to review your payment details"

                // The retry button is wired and shown only for these three payment method codes;
                // for any other method, containerLayout keeps whatever visibility it already had.
                if (response.paymentMethod == "creditcardpayment"
                    || response.paymentMethod == "gcashdirect"
                    || response.paymentMethod == "puregoldwallet") {
                    binding.submitButton.setOnClickListener {
                        (presenter as SharePresenter).processSale(response)
                    }
                    binding.containerLayout.visibility = View.VISIBLE
                }
            } else if (response.bizStatus == "Success") {
                binding.labelSeven.text = "Transaction Successful"
                binding.labelSix.text = "Your pure treats payment is being processed. You will receive a confirmation " +
                        "about your transaction."
                binding.containerLayout.visibility = View.GONE
            }
        }
        // These fields are written for every status, after the status-specific text.
        binding.labelTen.text = response.paymentTransactionId
        binding.labelEight.text =
            FormatUtils.formatDate("MMM d, yyyy hh:mm:ss aa", FormatUtils.parseDate(response.paymentDate, "yyyy-MM-dd HH:mm:ss"))

        // For "for_me" the single contact line uses mobileNumber and emailAddress; otherwise the
        // sender goes in labelTwelve and the recipient, with their own number, in labelEleven.
        if (response.treatType == "for_me") {
            binding.rowGroup2.visibility = View.GONE
            binding.footerGroup.visibility = View.GONE
            binding.labelFive.text = "${response.recipientFname} ${response.recipientLname}, " +
                    "${response.mobileNumber.formatMobileNumber()}\n" +
                    response.emailAddress
        } else {
            binding.rowGroup.visibility = View.GONE
            binding.labelTwelve.text = "${response.firstName} ${response.lastName}, " +
                    "${response.mobileNumber.formatMobileNumber()}\n" +
                    response.emailAddress
            binding.labelEleven.text = StringBuilder().apply {
                append(response.recipientFname)
                append(" ")
                append(response.recipientLname)
                append(", ")
                append(response.recipientMobileNumber.formatMobileNumber())
                // A null email or message is left out together with its separator, so the text
                // never ends in stray line breaks.
                response.recipientEmailAddress?.let {
                    append("\n")
                    append(it)
                }
                response.message?.let {
                    append("\n\n")
                    append(it)
                }
            }.toString()
        }

        binding.labelFourteen.text = StringBuilder().apply {
            append(response.treatName)
            // The brand goes on a second line only when it is non-empty.
            if (response.brandName.isNullOrEmpty().not()) {
                append("\n")
                append(response.brandName)
            }
        }.toString()

        binding.labelNine.text = response.paymentMethodLabel
        binding.labelOne.text = FormatUtils.formatAmount(response.amount)
        binding.labelThirteen.text = FormatUtils.formatAmount(response.amount)
    }

    /**
     * For example "9171234567" becomes "+639171234567", and a number already starting with "+63"
     * is returned unchanged.
     */
    fun String.formatMobileNumber(): String {
        return if (startsWith("+63")) this else "+63$this"
    }


}
