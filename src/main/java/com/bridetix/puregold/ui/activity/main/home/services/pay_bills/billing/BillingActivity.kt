/*
 * Builds a bill-payment form for the biller passed in the launching intent, creating one input per
 * supported field format and gating the pay button through the shared fieldValues map. Every text
 * watcher writes its field into that map through updateSubmitState, which re-checks all stored
 * entries and enables the button only when each passes. In a retry session, values from an earlier
 * confirmation prefill the form and lock the amount. When the presenter reports biller validation,
 * the activity either sends a retry verification or opens checkout. The confirmation and checkout
 * screens are both started with request code 3012, and their result completes activityResult.
 */
package com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import app.auth2.BaseActivity
import app.binding.BillingBinding
import app.binding.BillingAlphanumericInputBinding
import app.binding.BillingNumericInputBinding
import app.bills.DalteTroPresenter
import app.bills.DalteTroView
import app.jaldetia.fragment.FocusChangeListener
import app.support.PreferencesStore
import app.support.isValidEmail
import app.support.setPrice
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.BillsPaymentModel
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.request.DalteTroRetryParams
import com.bridetix.puregold.global.pojo.response.BillerValidationResponse
import com.bridetix.puregold.global.pojo.response.BillsCategoryItem
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse
import com.bridetix.puregold.global.pojo.response.ErrorDetails
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.checkout.PayBillsCheckoutActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.confirmation.PayBillsConfirmationActivity

class BillingActivity : BaseActivity(), DalteTroView {

    override fun onClientError(code: Int, message: String, body: ApiError) {
        // Only the default action is supplied here: if the error body carries parameters, they are
        // read as a map of error fields and shown as a titled message; otherwise the body's own
        // message is shown.
        handleApiErrorWithFallback(code, message, body, defaultAction = {
            val err = body.parameters
            if (err != null) {
                // The parameters object must be a map; only the keys success, error_code, title
                // and message are read from it.
                val map = err as Map<*, *>
                // Missing map values other than the title are stringified as "null". The success
                // flag therefore becomes false, and the message shows "null".
                val errorDetails = ErrorDetails(
                    map["success"].toString().toBoolean(),
                    map["error_code"].toString(),
                    map["title"]?.toString(),
                    map["message"].toString()
                )
                // A missing title becomes an empty string instead of the text "null".
                modal.showTitledMessage(errorDetails.title ?: "", errorDetails.message) { true }
            } else {
                modal.showMessage(body.message) { true }
            }
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Records one field's latest value and then recomputes the pay button from every stored
         * field, so an edit to one field can enable or disable the button for the whole form.
         */
        fun updateSubmitState(activity: BillingActivity, key: String, value: String) {
            // The value is stored before validating so the check sees this edit; a key not seen
            // before is added to the set of fields that must pass.
            activity.fieldValues[key] = value

            // Worked rules below: "6_16" needs 6 to 16 characters, so "12345" fails; amount must
            // parse strictly between 0 and 1,000,000, so "0.0", "abc" and "1000000" fail; email
            // must be valid and at most 30 characters; mobile always passes.
            val submitButton = (activity.binding as BillingBinding).payButton

            // Biller fields only pass while the biller still declares a field with a matching tag
            val validationRules = mapOf(
                "NUMERIC" to { k: String, v: String -> (activity.binding as BillingBinding).data?.fieldDetails?.any { "NUMERIC_" + it.tag.uppercase().replace(" ", "_") == k } == true && v.length <= activity.maxFieldLength && v.isNotEmpty() },
                "ALPHANUMERIC" to { k: String, v: String -> (activity.binding as BillingBinding).data?.fieldDetails?.any { "ALPHANUMERIC_" + it.tag.uppercase().replace(" ", "_") == k } == true && v.length <= activity.maxFieldLength && v.isNotEmpty() },
                "6_16" to  { k: String, v: String -> (activity.binding as BillingBinding).data?.fieldDetails?.any { "6_16_" + it.tag.uppercase().replace(" ", "_") == k } == true && v.length in 6..16 },
                "email" to { _: String, v: String -> isValidEmail(v) && v.length <= 30 },
                "amount" to { _: String, v: String -> v.isNotEmpty() && (v.toDoubleOrNull() ?: 0.0) > 0.0 && (v.toDoubleOrNull() ?: 0.0) < 1E6 },
                "mobile" to { _: String, _: String -> true }
            )

            // Only registered keys are checked, so if no contact fields were bound, email and
            // mobile are never validated; a single empty or invalid entry disables the button.
            val isEnabled  = activity.fieldValues.all { (key, value) ->
                val handledKey = when {
                    // Prefixed keys share one rule per format, e.g. "NUMERIC_ACCOUNT_NO" uses the
                    // "NUMERIC" rule, which also needs a biller field whose uppercased,
                    // underscored tag rebuilds that exact key.
                    key.startsWith("NUMERIC_") -> "NUMERIC"
                    key.startsWith("ALPHANUMERIC_") -> "ALPHANUMERIC"
                    key.startsWith("6_16_") -> "6_16"
                    else -> key
                }
                val validator = validationRules[handledKey]
                // A key with no matching rule gives null here, which counts as failing and keeps
                // the button disabled.
                validator?.invoke(key, value) ?: false
            }

            submitButton.isEnabled = isEnabled
        }
    }

    override val navigationGravity = android.view.Gravity.CENTER
    /**
     * Keys are "amount", "email", "mobile", or a format prefix plus the biller tag with spaces as
     * underscores, uppercased; values are the current text, with the amount stored without
     * separators.
     */
    @JvmField val fieldValues = HashMap<String, String>()
    override val isGuestLandingScreen = true

    /**
     * Used both as the input length filter and as the upper bound in the numeric and alphanumeric
     * rules.
     */
    val maxFieldLength = 100

    override fun getLayoutId() = R.layout.activity_billing

    /**
     * Each call constructs a new presenter bound to this activity.
     */
    override fun getPresenter() = DalteTroPresenter(this)

    override fun getToolbarBinding() = (binding as BillingBinding).bindingModel

    // Strips the peso sign and thousands separators from a formatted amount
    fun cleanAmount(value: String): String = value.replace("\u20b1", "").replace(",", "").trim()

    // Bind Mobile Number & Email from confirmation or associated account
    fun bindContactFields(mobile: String, email: String) {
        // The map is written directly and the text is set before the watcher is attached, so this
        // initial value does not trigger updateSubmitState; the amount call later in initViews
        // validates it.
        fieldValues["mobile"] = mobile
        (binding as BillingBinding).accountInput.apply {
            setText(fieldValues["mobile"])
            // Each call attaches another watcher; initViews calls this at most once, from either
            // the retry branch or the customer branch.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSubmitState(this@BillingActivity, "mobile", s.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }

        // The email goes into referenceInput and is validated under the "email" key on every edit.
        fieldValues["email"] = email
        (binding as BillingBinding).referenceInput.apply {
            setText(email)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateSubmitState(this@BillingActivity, "email", s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    override fun initViews() {
        // The subtitle is changed only when a category name was passed.
        intent.getStringExtra("categoryName")?.let {
            (binding as BillingBinding).bindingModel.subtitleText.apply {
                text = it
                gravity = android.view.Gravity.CENTER
            }
        }

        // The "biller" extra is required; the cast is non-null, and the same data is bound to the
        // layout for the validators to read.
        val data = intent.getSerializableExtra("biller") as BillsCategoryItem.Data
        (binding as BillingBinding).setData(data)

        (binding as BillingBinding).feeText.text = data.description

        // Show remarks unless missing or "NULL"
        data.remarks?.let {
            // Remarks are hidden when absent or when they read NULL in any case after removing CR
            // and LF, e.g. "null\r\n".
            if (it.replace("\r", "").replace("\n", "").uppercase() == "NULL") {
                (binding as BillingBinding).titleText.visibility = View.GONE
            } else {
                (binding as BillingBinding).titleText.apply {
                    // Any other remarks are rendered as compact HTML.
                    text = Html.fromHtml(data.remarks, Html.FROM_HTML_MODE_COMPACT)
                    visibility = View.VISIBLE
                }
            }
        } ?: run {
            (binding as BillingBinding).titleText.visibility = View.GONE
        }

        if (data.fieldDetails.isNotEmpty()) {
            val formContainer = (binding as BillingBinding).formContainer
            // Existing children are cleared so the container holds only the inputs generated
            // below.
            formContainer.removeAllViews()

            // The format is lowercased and stripped of CR and LF before matching; an unrecognised
            // format gets no input and no map key, so it never blocks the pay button. Each
            // recognised field is registered with an empty value, which keeps the button disabled
            // until it is filled.
            data.fieldDetails.forEach { field ->
                when (field.format.lowercase().replace("\r", "").replace("\n", "")) {
                    "numeric" -> {
                        // Add to Map
                        fieldValues["NUMERIC_${field.tag.replace(" ", "_").uppercase()}"] = ""

                        // Add layout programmatically
                        val inputLayout = BillingNumericInputBinding.inflate(LayoutInflater.from(formContainer.context), null, false)

                        // The biller's caption becomes the input hint.
                        inputLayout.textInputLayout.hint = field.caption

                        // Retry Session: Set value from retrying
                        intent?.getSerializableExtra("paymentConfirmation")?.let {
                            // For a retry, a tag containing FIRST takes firstField and one
                            // containing SECOND takes secondField, with FIRST checked first; any
                            // other tag stays empty. The text is set before the watcher exists, so
                            // the map is written here directly.
                            val response = it as DalteTroConfirmationResponse
                            inputLayout.textInput.setText(
                                if (field.tag.contains("FIRST", ignoreCase = true)) {
                                    fieldValues["NUMERIC_${field.tag.replace(" ", "_").uppercase()}"] = response.firstField
                                    response.firstField
                                } else if (field.tag.contains("SECOND", ignoreCase = true)) {
                                    fieldValues["NUMERIC_${field.tag.replace(" ", "_").uppercase()}"] = response.secondField
                                    response.secondField
                                } else ""
                            )
                        }

                        // Set OnChange Listener
                        inputLayout.textInput.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // The key is rebuilt the same way as at registration, e.g. tag
                                // "First Field" gives "NUMERIC_FIRST_FIELD".
                                updateSubmitState(this@BillingActivity, "NUMERIC_${field.tag.replace(" ", "_").uppercase()}", s.toString())
                            }

                            override fun afterTextChanged(s: Editable?) {}
                        })

                        // The 100-character cap here matches the NUMERIC rule's upper bound.
                        inputLayout.textInput.filters = arrayOf(InputFilter.LengthFilter(maxFieldLength))

                        // Add to layout
                        formContainer.addView(inputLayout.root)
                    }
                    "alphanumeric", "aphanumeric" -> {
                        // Add to Map
                        fieldValues["ALPHANUMERIC_${field.tag.replace(" ", "_").uppercase()}"] = ""

                        // Add layout programmatically
                        val inputLayout = BillingAlphanumericInputBinding.inflate(LayoutInflater.from(formContainer.context), null, false)

                        // Both format spellings are handled by this branch; the caption becomes
                        // the hint.
                        inputLayout.inputLayout.hint = field.caption

                        // Retry Session: Set value from retrying
                        intent?.getSerializableExtra("paymentConfirmation")?.let {
                            // The retry prefill follows the same FIRST/SECOND rule as the numeric
                            // branch.
                            val response = it as DalteTroConfirmationResponse
                            inputLayout.inputField.setText(
                                if (field.tag.contains("FIRST", ignoreCase = true)) {
                                    fieldValues["ALPHANUMERIC_${field.tag.replace(" ", "_").uppercase()}"] = response.firstField
                                    response.firstField
                                } else if (field.tag.contains("SECOND", ignoreCase = true)) {
                                    fieldValues["ALPHANUMERIC_${field.tag.replace(" ", "_").uppercase()}"] = response.secondField
                                    response.secondField
                                } else ""
                            )
                        }

                        inputLayout.inputField.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // Edits are reported under the ALPHANUMERIC_ key registered for
                                // this tag.
                                updateSubmitState(this@BillingActivity, "ALPHANUMERIC_${field.tag.replace(" ", "_").uppercase()}", s.toString())
                            }

                            override fun afterTextChanged(s: Editable?) {}
                        })
                        // The length filter runs first, then the character filter.
                        inputLayout.inputField.filters = arrayOf(
                            InputFilter.LengthFilter(maxFieldLength),  // Max length

                            // Reject emoji characters
                            InputFilter { source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
                                if (source != null) {
                                    // One matching character rejects the whole inserted chunk, so
                                    // pasting "abc" followed by an emoji inserts nothing.
                                    for (i in 0 until source.length) {
                                        val type = Character.getType(source[i])
                                        if (type == Character.NON_SPACING_MARK.toInt() ||  // Emoji modifiers such as variation selectors
                                            type == Character.SURROGATE.toInt() ||  // Surrogate pairs (most emoji)
                                            type == Character.OTHER_SYMBOL.toInt()  // Some emoji
                                        ) {
                                            return@InputFilter ""  // Reject character
                                        }
                                    }
                                }
                                // Returning null keeps the source text as typed.
                                null  // Accept input
                            }
                        )

                        // Add to layout
                        formContainer.addView(inputLayout.root)
                    }
                    "6-16 digit account number" -> {
                        // Add to Map
                        fieldValues["6_16_${field.tag.replace(" ", "_").uppercase()}"] = ""

                        // Add layout programmatically
                        val inputLayout = BillingNumericInputBinding.inflate(LayoutInflater.from(formContainer.context), null, false)

                        // This format reuses the numeric layout, but it is validated by the 6 to
                        // 16 length rule.
                        inputLayout.textInputLayout.hint = field.caption

                        // Retry Session: Set value from retrying
                        intent?.getSerializableExtra("paymentConfirmation")?.let {
                            val response = it as DalteTroConfirmationResponse
                            // The retry prefill uses the same FIRST/SECOND rule, under the 6_16_
                            // key.
                            inputLayout.textInput.setText(
                                if (field.tag.contains("FIRST", ignoreCase = true)) {
                                    fieldValues["6_16_${field.tag.replace(" ", "_").uppercase()}"] = response.firstField
                                    response.firstField
                                } else if (field.tag.contains("SECOND", ignoreCase = true)) {
                                    fieldValues["6_16_${field.tag.replace(" ", "_").uppercase()}"] = response.secondField
                                    response.secondField
                                } else ""
                            )
                        }

                        // Set OnChange Listener
                        inputLayout.textInput.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                updateSubmitState(this@BillingActivity, "6_16_${field.tag.replace(" ", "_").uppercase()}", s.toString())
                            }

                            override fun afterTextChanged(s: Editable?) {}
                        })

                        // The filter still allows 100 characters, so longer input can be typed but
                        // fails the 6 to 16 rule and disables the button.
                        inputLayout.textInput.filters = arrayOf(InputFilter.LengthFilter(maxFieldLength))

                        // Add to layout
                        formContainer.addView(inputLayout.root)
                    }
                    else -> { }
                }
            }
        }

        // Contact values come from the earlier confirmation when retrying, otherwise from the
        // customer extra; with neither, no contact keys are registered.
        intent.getSerializableExtra("paymentConfirmation")?.let {
            val response = it as DalteTroConfirmationResponse
            bindContactFields(response.mobileNumber, response.emailAddress)
        } ?: run {
            intent.getSerializableExtra("customer")?.let {
                val customerAccountModel = it as CustomerAccountModel
                customerAccountModel.mobileNumber?.let { mobile ->
                    bindContactFields(mobile, customerAccountModel.email)
                } ?: run {
                    // Without a mobile number, bindContactFields is skipped, so neither mobile nor
                    // email is registered or validated.
                    modal.showToast("customerAccountModel.mobileNumber not found")
                }
            }
        }

        // Amount Helper Text
        updateSubmitState(this, "amount", "0.0")
        (binding as BillingBinding).amountLayout.helperText = "%s service fee will be charged.".format(setPrice(data.serviceCharge))
        (binding as BillingBinding).amountInput.onFocusChangeListener = FocusChangeListener(3, this)

        // Retry Session: Set value from retrying
        intent.getSerializableExtra("paymentConfirmation")?.let {
            val response = it as DalteTroConfirmationResponse
            // The amount was first registered as "0.0", which fails its rule; a retry overwrites
            // it with the formatted, separator-free earlier amount, and the field is then disabled
            // so it cannot be changed.
            fieldValues["amount"] = cleanAmount(setPrice(response.amount.toDouble()))
            (binding as BillingBinding).amountInput.setText(cleanAmount(setPrice(response.amount.toDouble())))
            (binding as BillingBinding).amountInput.isEnabled = false
        }

        (binding as BillingBinding).amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    // A typed "1,500" is stored as "1500", so the total becomes 1500 plus the
                    // service charge.
                    updateSubmitState(this@BillingActivity, "amount", cleanAmount(s.toString()))
                }else {
                    // An emptied field is stored as "0.0", which fails the amount rule and
                    // disables the button.
                    updateSubmitState(this@BillingActivity, "amount", "0.0")
                }
                (binding as BillingBinding).totalText.text = setPrice((fieldValues["amount"]!!.toDoubleOrNull() ?: 0.0) + data.serviceCharge)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Retry Session: Set value from retrying
        intent.getSerializableExtra("paymentConfirmation")?.let {
            // The retry amount was set before the watcher was attached, so the total is computed
            // here, e.g. 1500 plus a service charge of 15 shows 1515; the pay button is enabled
            // directly, without running the validators.
            val response = it as DalteTroConfirmationResponse
            (binding as BillingBinding).totalText.text = setPrice(fieldValues["amount"]!!.toDouble() + data.serviceCharge)
            (binding as BillingBinding).payButton.isEnabled = true
        }?: run {
            (binding as BillingBinding).totalText.text = setPrice(data.serviceCharge)
        }
    }

    override fun showPaymentConfirmation(response: DalteTroConfirmationResponse) {
        // Request code 3012 is the one onLaunchIntent handles; the customer extra is passed on
        // unchanged.
        navigateForResultWithBundle(PayBillsConfirmationActivity::class.java, 3012, Bundle().apply {
            putSerializable("paymentConfirmation", response)
            putSerializable("customer", intent.getSerializableExtra("customer"))
        })
    }

    override fun showBillerValidation(response: BillerValidationResponse) {
        // Without bound biller data or a customer extra, this returns silently and does not
        // navigate.
        val data = (binding as BillingBinding).data ?: return
        val customerAccountModel = intent.getSerializableExtra("customer") as CustomerAccountModel? ?: return

        intent.getSerializableExtra("paymentConfirmation")?.let {
            val paymentConfirmation = it as DalteTroConfirmationResponse
            // A retry combines the earlier confirmation's id, contact details and field values
            // with the partner reference number from this validation.
            val dalteTroPresenter = DalteTroPresenter(this)
            val retryParams = DalteTroRetryParams(
                paymentConfirmation.id.toInt(),
                paymentConfirmation.emailAddress,
                paymentConfirmation.firstField,
                paymentConfirmation.mobileNumber,
                response.data.partnerReferenceNumber,
                paymentConfirmation.secondField,
            )

            // verify bills payment
            val token = PreferencesStore.provider.getInstance().customerToken
            // Without a stored customer token, no verification is sent and nothing else happens.
            if (token != null) {
                dalteTroPresenter.verifyBillsPayment(token = token, params = retryParams)
            }
        } ?: run {
            // A first attempt opens checkout with the amount, contact values and biller data; of
            // the biller fields, only entries whose key ends in FIELD are passed, e.g.
            // "NUMERIC_FIRST_FIELD" but not "ALPHANUMERIC_ACCOUNT_NO".
            navigateForResultWithBundle(PayBillsCheckoutActivity::class.java, 3012, Bundle().apply {
                putSerializable("dalteTro", BillsPaymentModel(
                    fieldValues["amount"]?.toDouble()  ?: 0.0,
                    fieldValues["email"] ?: "",
                    fieldValues["mobile"] ?: "",
                    fieldValues.filter { it.key.endsWith("FIELD") }.map { Pair(it.key, it.value) },
                    data
                ))
                // The validation response and customer travel with the payment model so checkout
                // has them.
                putSerializable("billerValidationResponse", response)
                putSerializable("customer", customerAccountModel)
            })
        }
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            // Results for request code 3012 complete activityResult; other request codes are
            // ignored.
            3012 -> activityResult.complete()
        }
    }
}
