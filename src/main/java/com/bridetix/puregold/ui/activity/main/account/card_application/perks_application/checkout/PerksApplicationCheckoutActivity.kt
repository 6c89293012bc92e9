/*
 * Runs checkout for a perks card application or renewal. `initViews` accepts the
 * `applicationConfirmation` extra as either a `LoyaltyCardApplicationResponse` or a
 * `LoyaltyCardModel`, fills in the holder line and fee label, links the terms text and asks for
 * the fee. `showApplicationFee` fixes `amount`. When payment methods arrive, the wallet balance is
 * fetched, and its result (or a wallet error in `onClientError`) opens `PaymentMethodActivity`
 * under request 2002. The chosen method comes back through `onLaunchIntent` into
 * `selectedPayment`, and `proceedPayment` then submits. Payment and confirmation pages both use
 * request 3022, which finishes this screen on return.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.checkout

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.PerksApplicationCheckoutBinding
import app.binding.ScreenBaseBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.LoyaltyCardModel
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.model.VoucherListItemModel
import com.bridetix.puregold.global.pojo.request.PerksPaymentParams
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationFeeResponse
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.confirmation.PerksApplicationFormConfirmationActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.payment.PerksApplicationPaymentActivity
import com.bridetix.puregold.ui.activity.main.home.checkout.payment.PaymentMethodActivity
import com.bridetix.puregold.ui.activity.main.message.MessageActivity
import app.perks.PerksPaymentPresenter
import app.perks.PerksView
import support.formatAmount
import support.parseDate
import app.support.FormatUtils.pesoFormat

class PerksApplicationCheckoutActivity : BaseActivity(), PerksView {

    override fun getPresenter(): BasePresenter<PerksView> = PerksPaymentPresenter(this)

    override val isGuestLandingScreen = true

    override fun getLayoutId() = R.layout.activity_perks_application_checkout

    override fun getToolbarBinding(): ScreenBaseBinding = binding<PerksApplicationCheckoutBinding>().toolbarView

    override var toolbarTitle = "Checkout"

    override val navigationGravity = Gravity.CENTER

    /**
     * Stays 0.0 until `showApplicationFee` runs; it is sent both as the picker's `totalAmount` and
     * in the payment params.
     */
    private var amount: Double = 0.0
    override val binding: PerksApplicationCheckoutBinding get() = super.binding as PerksApplicationCheckoutBinding
    /**
     * Set only by the request-2002 result; `proceedPayment` and `showPaymentToken` refuse to go on
     * while it is null.
     */
    @JvmField var selectedPayment: PaymentModel? = null
    /**
     * Refilled on each `showPaymentMethods` call, and its wallet entry's balance is patched before
     * the list is passed on as JSON.
     */
    private var paymentMethods: ArrayList<PaymentModel> = arrayListOf()

    /**
     * Declared `inner` so it can reach the activity's `getColor` and `navigateWithBundle`. A tap
     * opens `MessageActivity` with the title and an empty name.
     */
    inner class TermsConditionsSpan : ClickableSpan() {
        private val title = "Terms & Conditions"
        private val name = ""

        override fun updateDrawState(text: TextPaint) {
            text.color = getColor(R.color.colorPrimary)
            text.isUnderlineText = false
        }

        override fun onClick(view: View) {
            navigateWithBundle(
                Bundle().apply {
                    putString("title", title)
                    putString("name", name)
                }, MessageActivity::class.java
            )
        }
    }

    override fun initViews() {
        intent.getSerializableExtra("applicationConfirmation")?.let { obj ->
            when (obj) {
                is LoyaltyCardApplicationResponse -> {
                    with(binding) {
                        totalText.text = String.format(
                            "%s, +63%s",
                            buildString {
                                append(obj.cardDetailsResponse.firstname)
                                // The middle name is added only when present and non-empty. For
                                // example, first "F", no middle name and last "L" give "F L, +63"
                                // followed by the number, so the number must come without its
                                // country code.
                                if (obj.cardDetailsResponse.middlename?.isNotEmpty() == true) {
                                    append(" ")
                                    append(obj.cardDetailsResponse.middlename)
                                }
                                append(" ")
                                append(obj.cardDetailsResponse.lastname)
                            },
                            obj.cardDetailsResponse.mobileNumber
                        )
                        linkTerms(perksApplicationTerms)
                        // Elvis binds tighter than `==`, so a null `isRenewal` counts as "0" and
                        // shows "Application Fee"; only "1" shows the renewal label.
                        amountText.text = if (obj.cardDetailsResponse.isRenewal ?: "0" == "1") "Perks Renewal Fee" else "Application Fee"
                    }
                    PerksPaymentPresenter(this).fetchApplicationFee()
                }
                is LoyaltyCardModel -> {
                    with(binding) {
                        totalText.text = String.format(
                            "%s, +63%s",
                            intent.getStringExtra("loyaltyCardName"),
                            obj.mobileNumber
                        )
                        linkTerms(perksApplicationTerms)
                        // A `LoyaltyCardModel` is always treated as a renewal, and the holder name
                        // comes from the separate `loyaltyCardName` extra.
                        amountText.text = "Perks Renewal Fee"
                    }
                    PerksPaymentPresenter(this).fetchApplicationFee()
                }
                else -> {
                    // A missing extra or an unknown type only shows an error, and no fee is
                    // fetched.
                    modal.error("applicationConfirmation format error")
                }
            }
        } ?: modal.error("applicationConfirmation not found")
    }

    private fun linkTerms(view: AppCompatTextView) {
        // Makes the first "Terms & Conditions" in the text clickable. The end index is index +
        // lastIndex + 1, which equals index + 18, the phrase's length. The text must contain the
        // phrase, because `indexOf` returns -1 otherwise and `setSpan` rejects the negative start.
        val spannable: Spannable = Spannable.Factory.getInstance().newSpannable(view.text)
        val termsCondition = "Terms & Conditions"
        val termsConditionIndex = view.text.indexOf(termsCondition)
        spannable.setSpan(
            TermsConditionsSpan(),
            termsConditionIndex,
            termsConditionIndex + termsCondition.lastIndex + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = spannable
        view.highlightColor = getColor(R.color.colorPrimaryLight)
        // Without `LinkMovementMethod`, taps would not reach the clickable span.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showPaymentMethods(list: List<PaymentModel>) {
        with(paymentMethods) {
            clear()
            addAll(list)
            // The balance is requested only after the list is stored, so `openPaymentMethods` sees
            // the current methods. `this` is qualified because inside `with` it refers to the
            // list.
            PerksPaymentPresenter(this@PerksApplicationCheckoutActivity).fetchWalletBalance()
        }
    }

    override fun showWalletBalance(response: String) {
        openPaymentMethods(response)
    }

    override fun showPaymentToken(paymentToken: String) {
        selectedPayment?.let {
            navigateForResultWithBundle(
                PerksApplicationPaymentActivity::class.java,
                3022,
                Bundle().apply {
                    // Strips every backslash and double quote, so a token like "\"abc\/def\""
                    // becomes abc/def.
                    putString("url", paymentToken.replace("\\", "").replace("\"", ""))
                    putString("paymentMethod", it.name)
                }
            )
        } ?: modal.error("paymentModel not found")
    }

    override fun showApplicationFee(response: LoyaltyCardApplicationFeeResponse) {
        with(binding) {
            val formatter = pesoFormat
            val startDate = response.startDate.parseDate("yyyy-MM-dd HH:mm:ss")
            val endDate = response.endDate.parseDate("yyyy-MM-dd HH:mm:ss")
            val currentDate = response.currentDate.parseDate("yyyy-MM-dd HH:mm:ss")

            // Outside the fee's active period the default fee applies
            amount = if (response.status == "1") {
                if (currentDate.time in startDate.time..endDate.time)
                    response.amount
                else
                    100.0
            } else {
                0.0
            }

            // The same formatted amount is written to three views.
            amount.formatAmount().let {
                nameText.text = it
                noteText.text = it
                titleText.text = it
            }
        }
    }

    private fun openPaymentMethods(walletBalance: String?) {
        // A null balance, as passed from `onClientError`, is stored as "0.00" on the wallet entry.
        // In that case `hasWallet` is false, as it also is for an empty string.
        paymentMethods.find {
            it.code == "puregoldwallet"
        }?.balance = walletBalance ?: "0.00"
        navigateForResultWithBundle(
            PaymentMethodActivity::class.java,
            2002,
            Bundle().apply {
                putString("paymentMethods", paymentMethods.toJson())
                putString("serviceType", "Delivery")
                // This is `Double.toString`, so 100.0 is sent as "100.0".
                putString("totalAmount", amount.toString())
                putBoolean("hasWallet", !walletBalance.isNullOrEmpty())
                putBoolean("isFromDonationDrive", true)
                putBoolean("isFromPerksCheckout", true)
            }
        )
    }

    /**
     * Each missing piece (payment method, confirmation extra, application id) stops with its own
     * error instead of submitting. The wallet code goes to `submitApplication` and every other
     * code to `submitPayment`.
     */
    fun proceedPayment() {
        selectedPayment?.let { chosenPaymentMethod ->
            intent.getSerializableExtra("applicationConfirmation")?.let {
                when (it) {
                    is LoyaltyCardApplicationResponse -> {
                        // In this branch a null card id is sent as an empty string.
                        val params = PerksPaymentParams(
                            it.cardDetailsResponse.id ?: "",
                            amount,
                            chosenPaymentMethod.code,
                        )
                        if (chosenPaymentMethod.code == "puregoldwallet") PerksPaymentPresenter(this).submitApplication(params)
                        else PerksPaymentPresenter(this).submitPayment(params)
                    }
                    is LoyaltyCardModel -> {
                        // In the renewal branch the id comes from the `cardApplicationId` extra,
                        // not from the model.
                        intent.getStringExtra("cardApplicationId")?.let {
                            val params = PerksPaymentParams(
                                it,
                                amount,
                                chosenPaymentMethod.code,
                            )
                            if (chosenPaymentMethod.code == "puregoldwallet") PerksPaymentPresenter(this).submitApplication(params)
                            else PerksPaymentPresenter(this).submitPayment(params)
                        } ?: modal.error("cardApplicationId not found")
                    }
                    else -> {
                        modal.error("applicationConfirmation format error")
                    }
                }
            } ?: modal.error("applicationConfirmation not found")
        } ?: modal.error("chosenPaymentMethod not found")
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            // Payment method chosen
            2002 -> {
                modal.hideProgress()
                if (intent != null) {
                    // The cast throws if the `payment` extra is absent or of another type.
                    val payment = intent.getSerializableExtra("payment") as PaymentModel
                    selectedPayment = payment

                    val text = if (payment.code == "puregoldwallet") {
                        "${payment.name} (${(payment.balance?.toDouble() ?: 0.0).formatAmount()})"
                    } else {
                        payment.name
                    }

                    with(binding) {
                        feeText.text = text
                        feeText.setTextColor(getColor(R.color.dark_gray2))
                        // Checkout can be applied only after a payment method has been chosen.
                        applyButton.isEnabled = true
                    }
                }
            }

            // The payment and confirmation pages both return here under 3022.
            3022 -> {
                activityResult.finish()
            }
            // A 1192 result re-runs the submission with the current `selectedPayment` and
            // `amount`.
            1192 -> {
                proceedPayment()
            }
            3030 -> {
                modal.hideProgress()
                if (intent != null) {
                    val voucher = intent.getSerializableExtra("voucherListItemModel") as VoucherListItemModel
                    // The voucher's name is shown through the error modal.
                    modal.error(voucher.name)
                }
            }
        }
    }

    override fun onLaunchIntentForResult(intent: Intent?, requestCode: Int) {
        // Matches the 3022 case in `onLaunchIntent`, so that code finishes the screen through
        // either callback.
        if (requestCode == 3022) {
            activityResult.finish()
        }
    }

    override fun showApplicationResult(response: LoyaltyCardApplicationResponse) {
        navigateForResultWithBundle(
            PerksApplicationFormConfirmationActivity::class.java,
            3022,
            Bundle().apply { putSerializable("applicationConfirmation", response) }
        )
    }

    /**
     * Wallet-lookup failures do not block checkout. The three listed messages, and any message
     * starting with the wallet-details prefix, open the picker with a null balance. Every other
     * message is shown as is.
     */
    override fun onClientError(code: Int, message: String, body: ApiError) {
        handleApiErrorWithFallback(code, message, body) {
            modal.hideProgress()
            when (body.message) {
                "No existing wallet ID",
                "Error getting wallet details in Puregold System. Invalid Wallet ID.",
                "Error getting wallet details in Puregold System. Something went wrong. Try again later." -> {
                    openPaymentMethods(null)
                }
                else -> {
                    if (body.message.startsWith("Error getting wallet details in Puregold System.")) {
                        openPaymentMethods(null)
                    } else {
                        modal.showMessage(body.message) { true }
                    }
                }
            }
        }
    }
}
