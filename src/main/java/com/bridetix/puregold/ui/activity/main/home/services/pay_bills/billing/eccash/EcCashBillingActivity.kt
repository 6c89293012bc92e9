/*
 * Builds a payment form for the ecCash biller passed in the intent: two text fields titled by the
 * biller, contact fields, and an amount whose range depends on the service. Every text change goes
 * through updateSubmitState, which stores the value in inputValues and checks every stored entry
 * again to enable the submit button. If a "paymentConfirmation" extra is present, the form is
 * prefilled, the amount is locked, and submit retries that transaction through the presenter.
 * Otherwise submit opens the checkout screen. Both paths use code 3012, and receiving 3012 in
 * onLaunchIntent recreates the activity.
 */
package com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing.eccash

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import vellara.DalteTroPresenter
import vellara.DalteTroConfirmCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.EcCashPaymentModel
import com.bridetix.puregold.global.pojo.request.EcCashRetryParams
import com.bridetix.puregold.global.pojo.request.EcCashRetryPayload
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.checkout.eccash.EcCashCheckoutActivity
import vellara.DalteTroView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse
import com.bridetix.puregold.global.pojo.response.EcCashBillerItem
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.confirmation.PayBillsConfirmationActivity
import app.binding.EcCashBillingBinding
import app.binding.BillingAlphanumericInputBinding
import app.binding.BillingMobileInputBinding
import app.binding.ScreenBaseBinding
import app.jaldetia.fragment.FocusChangeListener
import app.support.FormatUtils

class EcCashBillingActivity : BaseActivity(), DalteTroView {

    /**
     * Maximum length for the two biller fields. LengthFilter enforces it while typing, and
     * updateSubmitState checks it again.
     */
    private val maxInputLength = 100
    /**
     * Not reassigned in this class, so the toolbar title is always "ecCash".
     */
    private var billingType: String = "ecCash"
    /**
     * Form state with keys such as "ALPHANUMERIC<i>_<TITLE>", "MOBILENUMBER<i>_<TITLE>", "mobile",
     * "email" and "amount". Every key present must pass validation, so a field blocks submit as
     * soon as its key is added.
     */
    private val inputValues = hashMapOf<String, String>()

    override val binding: EcCashBillingBinding
        get() = super.binding as EcCashBillingBinding

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    companion object {

        /**
         * Stores the new value, then decides whether submit is enabled by checking every stored
         * entry and, separately, the amount box's own text.
         */
        private fun updateSubmitState(activity: EcCashBillingActivity, field: String, input: String) {
            activity.inputValues[field] = input
            // Besides every entry passing, the amount box's text, with ₱ and commas removed, must
            // fall in the service range: RFID_ECARD 200 to 10,000, EASYTRIP 50 to 50,000,
            // otherwise Double.MIN_VALUE to Double.MAX_VALUE. MIN_VALUE is the smallest positive
            // double, so zero or unparsable text fails. For example, "₱1,200" under EASYTRIP
            // parses to 1200.0 and passes.
            activity.binding.submitButton.isEnabled = activity.inputValues.all {
                // Rules by key: the biller fields need 1 to maxInputLength characters, and email
                // must be valid and at most 30 characters. Amount must parse to more than 0 and
                // less than 1,000,000, mobile always passes, and any other key fails.
                when {
                    it.key.startsWith(
                        "ALPHANUMERIC"
                    ) -> it.value.length <= activity.maxInputLength && it.value.isNotEmpty()

                    it.key.startsWith(
                        "MOBILENUMBER"
                    ) -> it.value.length <= activity.maxInputLength && it.value.isNotEmpty()

                    "email" == it.key -> FormatUtils.isValidEmail(it.value) && it.value.length <= 30
                    "amount" == it.key -> it.value.isNotEmpty() && (it.value.toDoubleOrNull() ?: 0.0) > 0.0 && (it.value.toDoubleOrNull() ?: 0.0) < 1_000_000.0
                    "mobile" == it.key -> true
                    else -> false
                }
            } && activity.binding.amountInput.text.toString().isNotEmpty() && (activity.stripCurrencyFormat(
                activity.binding.amountInput.text.toString()
            ).toDoubleOrNull() ?: 0.0) in when (activity.binding.biller?.service) {
                "RFID_ECARD" -> 200.0
                "EASYTRIP" -> 50.0
                else -> Double.MIN_VALUE
            }..when (activity.binding.biller?.service) {
                "RFID_ECARD" -> 10000.0
                "EASYTRIP" -> 50000.0
                else -> Double.MAX_VALUE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ec_cash_billing
    }

    override fun getPresenter(): BasePresenter<*> {
        return DalteTroPresenter(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.includeBinding
    }

    override fun getToolbarTitle(): String {
        return billingType
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Order matters here. The field keys and contact values are stored first, "amount" is seeded,
     * and a prefilled amount is set before its watcher is attached.
     */
    override fun initViews() {

        // Throws if the "biller" extra is missing or is not an EcCashBillerItem.Data.
        val biller = getIntent().getSerializableExtra("biller") as EcCashBillerItem.Data
        binding.setBiller(biller)
        binding.titleText.setText(biller.description)

        // Empties buttonsLayout so that the two views built below are its only children.
        binding.buttonsLayout.removeAllViews()
        listOf(
            biller.firstField,
            biller.secondField
        ).forEachIndexed { index, title ->


            if (title.contains("mobile number", true)) {
                // The index keeps the keys distinct even if both titles match. For example, index
                // 0 titled "Mobile Number" gives "MOBILENUMBER0_MOBILE NUMBER", which submit finds
                // by the suffix "0_MOBILE NUMBER".
                val key = "MOBILENUMBER$index" + "_${title.uppercase()}"
                // Seeded empty, so this field keeps submit disabled until it is typed in or
                // prefilled.
                inputValues[key] = ""
                binding.buttonsLayout.addView(
                    BillingMobileInputBinding.inflate(
                        LayoutInflater.from(binding.buttonsLayout.context),
                        null,
                        false
                    ).apply {

                        inputLayout.hint = title

                        // On a retry, the saved value goes to the field whose title matches its
                        // saved label. The watcher is not attached yet, so inputValues is updated
                        // by hand as well.
                        intent.getSerializableExtra("paymentConfirmation")?.let {
                            val paymentConfirmation = it as DalteTroConfirmationResponse
                            if (title == paymentConfirmation.firstFieldLabel) {
                                inputValues[key] = paymentConfirmation.firstField
                                inputEdit.setText(paymentConfirmation.firstField)
                            } else if (title == paymentConfirmation.secondFieldLabel) {
                                inputValues[key] = paymentConfirmation.secondField
                                inputEdit.setText(paymentConfirmation.secondField)
                            }
                        }

                        inputEdit.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int,
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int,
                            ) {
                                updateSubmitState(
                                    this@EcCashBillingActivity,
                                    field = key,
                                    input = s.toString()
                                )
                            }

                            override fun afterTextChanged(s: Editable?) {
                            }
                        })
                        // Caps the length and rejects emoji-like characters. The filters are
                        // assigned after the setText above, so they act only on later edits.
                        inputEdit.filters = arrayOf(
                            InputFilter.LengthFilter(maxInputLength),
                            ControlCharFilter()
                        )
                    }.root
                )

            } else {

                // Any title that does not contain "mobile number" (case-insensitive) comes here
                // and follows the same steps with the alphanumeric layout.
                val key = "ALPHANUMERIC$index" + "_${title.uppercase()}"
                inputValues[key] = ""
                binding.buttonsLayout.addView(
                    BillingAlphanumericInputBinding.inflate(
                        LayoutInflater.from(binding.buttonsLayout.context),
                        null,
                        false
                    ).apply {

                        inputLayout.hint = title

                        intent.getSerializableExtra("paymentConfirmation")?.let {
                            val paymentConfirmation = it as DalteTroConfirmationResponse
                            if (title == paymentConfirmation.firstFieldLabel) {
                                inputValues[key] = paymentConfirmation.firstField
                                inputField.setText(paymentConfirmation.firstField)
                            } else if (title == paymentConfirmation.secondFieldLabel) {
                                inputValues[key] = paymentConfirmation.secondField
                                inputField.setText(paymentConfirmation.secondField)
                            }
                        }

                        inputField.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int,
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int,
                            ) {
                                updateSubmitState(
                                    this@EcCashBillingActivity,
                                    field = key,
                                    input = s.toString()
                                )
                            }

                            override fun afterTextChanged(s: Editable?) {
                            }
                        })
                        inputField.filters = arrayOf(
                            InputFilter.LengthFilter(maxInputLength),
                            ControlCharFilter()
                        )
                    }.root
                )

            }
        }

        // Contact data comes from the retried confirmation, or else from the "customer" extra. If
        // neither extra exists, "mobile" and "email" are never stored and so are not validated.
        intent.getSerializableExtra("paymentConfirmation")?.let {
            val paymentConfirmation = it as DalteTroConfirmationResponse
            fillContactFields(paymentConfirmation.mobileNumber, paymentConfirmation.emailAddress)
        } ?: run {
            intent.getSerializableExtra("customer")?.let {
                val customerAccountModel = it as CustomerAccountModel
                val mobileNumber = customerAccountModel.mobileNumber
                if (mobileNumber != null) {
                    fillContactFields(
                        mobileNumber,
                        customerAccountModel.email
                    )
                } else {
                    // "mobile" and "email" stay out of inputValues, so validation ignores them.
                    modal.showError("customerAccountModel.mobileNumber not found")
                }
            }
        }

        // "0.0" fails the amount rule, so submit starts disabled. This call also runs the first
        // full validation.
        updateSubmitState(this, "amount", "0.0")

        // The helper text shows the fee and the same bounds that updateSubmitState enforces. For
        // other services both bounds print as empty strings.
        binding.amountLayout.helperText = String.format(
            "%s service fee will be charged. (Min. %s and Max %s)",
            FormatUtils.setPrice(biller.serviceFee.toDouble()),
            when (binding.biller?.service) {
                "RFID_ECARD" -> "₱200"
                "EASYTRIP" -> "₱50"
                else -> ""
            },
            when (binding.biller?.service) {
                "RFID_ECARD" -> "₱10,000"
                "EASYTRIP" -> "₱50,000"
                else -> ""
            }
        )
        binding.amountInput.onFocusChangeListener = FocusChangeListener(4, this)

        intent.getSerializableExtra("paymentConfirmation")?.let {
            val paymentConfirmation = it as DalteTroConfirmationResponse
            // stripCurrencyFormat removes the ₱ sign and commas so the stored amount parses as a
            // number. The field is then disabled, so a retry keeps the original amount.
            inputValues["amount"] = stripCurrencyFormat(FormatUtils.setPrice(paymentConfirmation.amount.toDouble()))
            binding.amountInput.setText(stripCurrencyFormat(FormatUtils.setPrice(paymentConfirmation.amount.toDouble())))
            binding.amountInput.isEnabled = false
        }

        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Empty text is stored as "0.0" rather than "", so later parsing gives 0 and the
                // amount rule fails.
                if (s.toString().isNotEmpty()) {
                    updateSubmitState(
                        this@EcCashBillingActivity,
                        field = "amount",
                        input = stripCurrencyFormat(s.toString())
                    )
                } else {
                    updateSubmitState(
                        this@EcCashBillingActivity,
                        field = "amount",
                        input = "0.0"
                    )
                }

                // Total shown is service fee plus amount. For example, a fee of 15 and an amount
                // of 100 display setPrice(115.0), and an unparsable amount counts as 0.
                binding.noteText.setText(
                    FormatUtils.setPrice(biller.serviceFee.toDouble() + (inputValues["amount"]!!.toDoubleOrNull() ?: 0.0))
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        intent.getSerializableExtra("paymentConfirmation")?.let {
            binding.noteText.setText(FormatUtils.setPrice(biller.serviceFee.toDouble() + inputValues["amount"]!!.toDouble()))
            // The prefilled text was set before the amount listener existed, so no validation ran.
            // The submit state is therefore checked directly here.
            updateSubmitState(this, "amount", inputValues["amount"]!!)
        } ?: run {
            // A new payment starts with an empty amount, so the total shown is just the fee.
            binding.noteText.setText(FormatUtils.setPrice(biller.serviceFee.toDouble()))
        }

    }

    /**
     * Removes ₱ signs and commas, then trims. For example, " ₱12,345.50 " becomes "12345.50".
     */
    fun stripCurrencyFormat(s: String) = s
        .replace("₱", "")
        .replace(",", "")
        .trim()

    /**
     * Email is shown in referenceInput. An invalid email, or one longer than 30 characters, keeps
     * submit disabled, while mobile always passes.
     */
    private fun fillContactFields(mobileNumber: String, email: String) {
        inputValues["mobile"] = mobileNumber
        binding.mobileInput.setText(inputValues["mobile"])

        inputValues["email"] = email
        binding.referenceInput.setText(email)
    }

    /**
     * Submit: a retried payment (the "paymentConfirmation" extra) is sent again with the form's fields; a new one
     * goes to the checkout with the filled form, for result 3012.
     */
    fun submit() {
        // Does nothing if no biller is bound.
        val biller = binding.biller ?: return
        // Pairs each biller title with its value by matching the index and title suffix, using ""
        // when no entry matches. fields[0] is therefore always the first field.
        val fields = listOf(biller.firstField, biller.secondField).mapIndexed { index, title ->
            title to (inputValues.entries.firstOrNull { it.key.endsWith("${index}_${title.uppercase()}") }?.value ?: "")
        }
        intent.getSerializableExtra("paymentConfirmation")?.let {
            // Without a stored customer token, the retry stops with no message.
            val token = PreferencesStore.getInstance().customerToken ?: return
            val presenter = DalteTroPresenter(this)
            // EcCashRetryParams receives the second field's value before the first, followed by
            // the email and the confirmation id, encoded as JSON inside EcCashRetryPayload.
            val call = presenter.apiService.retryEcCashTransaction(BasePresenter.bearerHeader(token), EcCashRetryPayload(BasePresenter.toJson(
                EcCashRetryParams(fields[1].second, fields[0].second, inputValues["email"] ?: "", (it as DalteTroConfirmationResponse).id))))
            call.enqueue(DalteTroConfirmCallback(call, presenter, this))
            return
        }
        navigateForResultWithBundle(EcCashCheckoutActivity::class.java, 3012, Bundle().apply {
            // Sends the amount, email, mobile, title/value pairs and biller to checkout. The
            // "customer" extra is passed on as received.
            putSerializable("ecCash", EcCashPaymentModel(inputValues["amount"]!!.toDouble(), inputValues["email"] ?: "", inputValues["mobile"] ?: "", fields, biller))
            putSerializable("customer", intent.getSerializableExtra("customer"))
        })
    }

    /**
     * Opens the confirmation screen with the response and the forwarded "customer" extra, using
     * code 3012.
     */
    override fun showConfirmation(response: DalteTroConfirmationResponse) {
        val bundle = Bundle()
        bundle.putSerializable("paymentConfirmation", response)
        bundle.putSerializable("customer", getIntent().getSerializableExtra("customer"))
        navigateForResultWithBundle(PayBillsConfirmationActivity::class.java, 3012, bundle)
    }

    override fun onLaunchIntent(
        intent: Intent?,
        resultCode: Int,
    ) {
        // Code 3012 recreates the activity, so initViews builds the form again from the intent.
        if (resultCode == 3012) {
            recreate()
        }
    }
}
