/*
 * Checkout screen for a donation drive. It reads the customer and cart from the launching intent,
 * totals the cart and shows the sums, then lets the user pick a payment method and submits the
 * donation. When a payment list arrives it is stored and the wallet balance is requested; that
 * balance, or a wallet-lookup error, opens the method picker under request 2002. The picker's
 * result sets selectedPayment and enables checkout. Submission either opens a confirmation screen
 * or opens a payment page built from a returned URL; both use request 3015, whose result finishes
 * this screen with a result.
 */
package com.bridetix.puregold.ui.activity.main.home.services.donation_drive.checkout

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.model.DonationLocationModel
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.request.DonationDrivePaymentParams
import com.bridetix.puregold.global.pojo.response.DonationDriveConfirmationResponse
import com.bridetix.puregold.ui.activity.main.home.checkout.payment.PaymentMethodActivity
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.confirmation.DonationDriveConfirmationActivity
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.payment.DonationDrivePaymentActivity
import com.bridetix.puregold.ui.activity.main.message.MessageActivity
import app.binding.DonationDriveCheckoutBinding
import app.binding.ScreenBaseBinding
import app.payment.DonationPresenter
import app.payment.PaymentView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.support.formatAmount

class DonationDriveCheckoutActivity : BaseActivity(), PaymentView {
    private var selectedPayment: PaymentModel? = null
    /**
     * Sum of amount times quantity over the cart, built in initViews and sent as the payment
     * amount.
     */
    private var totalAmount = 0.0
    private var title: String = "Checkout"
    /**
     * Keyed by donation location with the quantity as value; it is only assigned after the
     * customer extra is found, and submitDonationPayment checks the customer before reading it.
     */
    private lateinit var cartItems: HashMap<DonationLocationModel, Int>
    private val paymentMethods = arrayListOf<PaymentModel>()

    override fun isGuestLandingScreen() = true
    override fun getLayoutId(): Int = R.layout.activity_donation_drive_checkout
    override fun getPresenter(): BasePresenter<*> = DonationPresenter(this)
    override fun getToolbarBinding(): ScreenBaseBinding = binding<DonationDriveCheckoutBinding>().includedBinding
    override fun getToolbarTitle(): String = title
    override fun getNavigationGravity(): Int = Gravity.CENTER

    override fun initViews() {
        with(binding<DonationDriveCheckoutBinding>()) {
            val spannableString = Spannable.Factory.getInstance().newSpannable(titleText.text)
            val primaryTerms = "Terms & Conditions"
            var start = titleText.text.indexOf(primaryTerms)
            // end is the index of the phrase's last character, so end + 1 is the exclusive span
            // end: a phrase at index 10 with length 18 gives a span from 10 up to 28.
            var end = start + primaryTerms.lastIndex
            spannableString.setSpan(TermsClickableSpan(), start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            titleText.run {
                text = spannableString
                highlightColor = getColor(R.color.colorPrimaryLight)
                movementMethod = LinkMovementMethod.getInstance()
            }
            // A missing customer shows an error and stops here, so no totals or cart are set.
            val customer = intent.getSerializableExtra("customer") as CustomerAccountModel? ?: run {
                modal.showError("customer not found")
                return
            }
            @Suppress("UNCHECKED_CAST")
            cartItems = intent.getSerializableExtra("cart") as HashMap<DonationLocationModel, Int>? ?: run {
                modal.showError("cart not found")
                hashMapOf()
            }
            // Shows the name followed by the mobile number with a +63 prefix, for example first
            // "A", last "B", mobile "917" gives "A B, +63917"; with no mobile number, only the
            // name is shown.
            totalText.text = String.format(
                "%s %s%s",
                customer.firstName,
                customer.lastName,
                customer.mobileNumber?.let { ", +63$it" } ?: ""
            )
            // Items with amount 50 and quantity 2, plus amount 100 and quantity 1, add up to
            // 200.0.
            cartItems.forEach { (item, quantity) -> totalAmount += (item.amount.toDouble() * quantity) }
            subtitleText.text = totalAmount.formatAmount
            noteText.text = totalAmount.formatAmount
            // amountText's formatted text is what the picker later receives as totalAmount.
            amountText.text = totalAmount.formatAmount
        }
    }

    inner class TermsClickableSpan : ClickableSpan() {
        private val termsTitle = "Terms & Conditions"
        private val termsName = ""

        /**
         * Opens the message screen with the terms title and name as extras.
         */
        override fun onClick(widget: View) = navigateWithBundle(Bundle().apply {
            putString("title", termsTitle)
            putString("name", termsName)
        }, MessageActivity::class.java)

        override fun updateDrawState(ds: TextPaint) {
            // Draws the link in the primary color without the default underline.
            ds.color = getColor(R.color.colorPrimary)
            ds.isUnderlineText = false
        }
    }

    override fun showPayments(response: List<PaymentModel>) {
        paymentMethods.clear()
        paymentMethods.addAll(response)
        // The picker is not opened yet; it waits for the wallet balance or a wallet error.
        DonationPresenter(this).getWalletBalance()
    }

    override fun showWalletBalance(balance: String) = navigateToPaymentMethods(balance)

    private fun navigateToPaymentMethods(balance: String?) {
        // Only the wallet entry gets a balance; a null balance is stored as "0.00", and hasWallet
        // is false when the balance is null or empty.
        paymentMethods.find { it.code == "puregoldwallet" }?.apply {
            this.balance = balance ?: "0.00"
        }
        navigateForResultWithBundle(PaymentMethodActivity::class.java, 2002, Bundle().apply {
            putString("paymentMethods", paymentMethods.toJson())
            putString("serviceType", "Delivery")
            putString("totalAmount", binding<DonationDriveCheckoutBinding>().amountText.text.toString())
            putBoolean("hasWallet", !balance.isNullOrEmpty())
            putBoolean("isFromDonationDrive", true) // Flag to indicate it's from DonationDrive
        })
    }

    override fun onLaunchIntent(
        data: Intent?, requestCode: Int
    ) {
        when (requestCode) {
            2002 -> {
                modal.hideLoading()
                data?.apply {
                    selectedPayment = getSerializableExtra("payment") as PaymentModel
                    binding<DonationDriveCheckoutBinding>().run {
                        feeText.run {
                            // For the wallet, the label adds the formatted balance in parentheses;
                            // a null balance shows as a formatted 0.0.
                            text = when (selectedPayment?.code) {
                                "puregoldwallet" -> "${(selectedPayment?.name)} (${(selectedPayment?.balance?.toDouble() ?: 0.0).formatAmount})"
                                else -> selectedPayment?.name
                            }
                            setTextColor(getColor(R.color.dark_gray2))
                        }
                        // Checkout is only enabled once a method has come back from the picker.
                        checkoutButton.isEnabled = true
                    }
                }
            }

            // A result under 1192 triggers the payment submission.
            1192 -> submitDonationPayment()
            // Both the payment page and the confirmation screen use 3015, so returning from either
            // finishes this screen with a result.
            3015 -> activityResult.finishWithResult()
            else -> {}
        }
    }

    override fun onLaunchIntentForResult(data: Intent?, requestCode: Int) = modal.hideLoading()

    private fun submitDonationPayment() {
        // The payment method is checked first, then the customer; if either is missing, an error
        // is shown and no request is built.
        val payment = selectedPayment ?: run {
            modal.showError("chosenPaymentMethod not found")
            return
        }

        val customer = intent.getSerializableExtra("customer") as? CustomerAccountModel ?: run {
            modal.showError("customer not found")
            return
        }

        val paymentParams = DonationDrivePaymentParams(
            amount = totalAmount,
            customerId = customer.id?.toInt() ?: 0,
            items = cartItems.map { (location, quantity) ->
                DonationDrivePaymentParams.DonationDriveItemModel(
                    sku = location.sku,
                    description = location.description,
                    category = location.category,
                    amount = location.amount.toDouble(),
                    qty = quantity,
                    image = location.image
                )
            },
            paymentMethod = payment.code
        )

        // The wallet code goes through submitDonationPayment; every other code goes through
        // submitDonationPaymentText.
        when (payment.code) {
            "puregoldwallet" -> {
                DonationPresenter(this).submitDonationPayment(paymentParams)
            }
            else -> {
                DonationPresenter(this).submitDonationPaymentText(paymentParams)
            }
        }
    }

    override fun showText(text: String) {
        selectedPayment?.let { payment ->
            navigateForResultWithBundle(DonationDrivePaymentActivity::class.java, 3015, Bundle().apply {
                // Strips backslashes and double quotes, so a quoted, escaped value like "a\/b"
                // becomes a/b.
                putString("url", text.replace("\\", "").replace("\"", ""))
                putString("paymentMethod", payment.name)
            })
        } ?: modal.showError("paymentModel not found")
    }

    override fun showDonationConfirmation(response: DonationDriveConfirmationResponse) {
        navigateForResultWithBundle(DonationDriveConfirmationActivity::class.java, 3015, Bundle().apply {
            putSerializable("paymentConfirmation", response)
        })
    }

    override fun onBackPressed() {
        // The result is cancelled before the default back handling closes the screen.
        activityResult.cancel()
        super.onBackPressed()
    }

    override fun onClientError(
        requestCode: Int, code: String, error: ApiError
    ) = handleApiErrorWithFallback(requestCode, code, error) {
        modal.hideLoading()
        // Wallet-lookup failures do not block checkout. The picker opens with a null balance, so
        // the wallet shows 0.00 and hasWallet is false. "No existing wallet ID" matches only
        // exactly, and any message with the wallet-details prefix matches. Other errors show a
        // dialog.
        when (error.message) {
            "No existing wallet ID",
            "Error getting wallet details in Puregold System. Invalid Wallet ID.",
            "Error getting wallet details in Puregold System. Something went wrong. Try again later." -> navigateToPaymentMethods(null)
            else -> when {
                error.message.startsWith("Error getting wallet details in Puregold System.") -> navigateToPaymentMethods(null)
                else -> modal.showErrorDialog(error.message) {
                    true
                }
            }
        }
    }

    // The checkout binding's click reads the chosen method and pays through these
    fun getChosenPaymentMethod(): PaymentModel? = selectedPayment
    /**
     * Lets the binding's click start the same submission as a 1192 result.
     */
    fun proceedToPayment() = submitDonationPayment()
}
