/*
 * Runs a checkout screen for one product bought either for the customer ("me") or for a recipient
 * ("friend"). initViews checks the launching intent's extras and binds them. showPaymentModels
 * stores the payment methods and asks for the wallet balance, and that balance (or a wallet lookup
 * error) opens the payment method picker, whose pick is kept in selectedPayment. After showAmount
 * confirms stock, wallet payments pass a PIN screen before submitPayment, while other methods
 * submit at once; a wallet submit's id creates the goods order, and a returned URL opens the
 * payment screen. Screen results come back through onLaunchIntent by request code.
 */
package com.bridetix.puregold.ui.activity.main.home.pelvetro.checkout

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.auth2.BaseActivity
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.model.ZalveNexProductItem
import com.bridetix.puregold.global.pojo.model.ZalveNexRecipientModel
import com.bridetix.puregold.global.pojo.request.ZalveNexPaymentParams
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse
import com.bridetix.puregold.global.pojo.response.ZalveNexDordatecPaymentResponse
import com.bridetix.puregold.ui.activity.main.home.checkout.payment.PaymentMethodActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.confirmation.ZalveNexConfirmationActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.payment.ZalveNexPaymentActivity
import com.bridetix.puregold.ui.activity.main.home.pelvetro.recipient.ZalveNexRecipientActivity
import com.bridetix.puregold.ui.activity.main.wallet.payment_process.PuregoldWalletPaymentVerifyPinActivity
import app.binding.ZalveNexCheckoutBinding
import zalvenex.ZalveNexPresenter
import zalvenex.ZalveNexView
import support.toAmount

class ZalveNexCheckoutActivity: BaseActivity(), ZalveNexView {

    /**
     * Null until a method comes back from the picker; showAmount, showPaymentResult and
     * submitPayment all refuse to go on while it is null.
     */
    private var selectedPayment: PaymentModel? = null
    /**
     * Returned by getToolbarTitle and not changed anywhere in this class.
     */
    private var title = "Checkout"
    /**
     * Filled by showPaymentModels and serialized for the picker by openPaymentMethods, which also
     * writes the wallet entry's balance into it.
     */
    private val paymentMethods = ArrayList<PaymentModel>()

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun getLayoutId() = R.layout.activity_pelvetro_checkout

    override fun getNavigationGravity() = Gravity.CENTER

    override fun getToolbarBinding() = (binding as ZalveNexCheckoutBinding).toolbar

    override fun getToolbarTitle() = title

    /**
     * Each call builds a new ZalveNexPresenter, so every getPresenter() call in this class works
     * on a fresh instance.
     */
    override fun getPresenter() = ZalveNexPresenter(this)

    /**
     * Extras are checked in a fixed order: mode, product, customer, then the optional
     * shareTreatRecipient. The first missing or wrongly typed one shows an error and nothing is
     * bound. A missing recipient is passed on as null, and bindOrderDetails then rejects it only
     * in "friend" mode.
     */
    override fun initViews() {
        val mode = intent.getStringExtra("mode")
        if (mode == null) {
            modal.showError("mode not found")
        }  else {
            val product = intent.getSerializableExtra("product")
            if (product == null) {
                modal.showError("product not found")
            } else {
                if (product !is ZalveNexProductItem) {
                    modal.showError("product not found")
                } else {
                    val customer = intent.getSerializableExtra("customer")
                    if (customer == null) {
                        modal.showError("customer not found")
                    } else {
                        if (customer !is CustomerAccountModel) {
                            modal.showError("customer not found")
                        } else {
                            var recipient = intent.getSerializableExtra("shareTreatRecipient")
                            if (recipient == null) {
                                bindOrderDetails(mode, product, customer, null)
                            } else {
                                if (recipient !is ZalveNexRecipientModel) {
                                    modal.showError("shareTreatRecipient not found")
                                } else {
                                    bindOrderDetails(mode, product, customer, recipient)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the confirmation response on with REQUEST_CODE_CONFIRMATION, which has the same value
     * (3013) as REQUEST_CODE_SUBMIT_PAYMENT_RESULT, so its result lands in that branch of
     * onLaunchIntent.
     */
    override fun showConfirmation(response: ZalveNexConfirmationResponse) {
        val bundle = Bundle()
        bundle.putSerializable("paymentConfirmation", response)
        navigateForResultWithBundle(ZalveNexConfirmationActivity::class.java, REQUEST_CODE_CONFIRMATION, bundle)
    }

    // Adds the +63 country code when the number does not start with it yet
    private fun formatMobileNumber(mobileNumber: String): String {
        // A prefix check only, with no other normalizing: "9171234567" becomes "+639171234567", an
        // already prefixed number is returned as it is, and "" becomes "+63".
        return if (!mobileNumber.startsWith("+63"))
            "+63"+mobileNumber
        else
            mobileNumber
    }

    /**
     * Fills the product fields for every mode. Only "me" and "friend" fill the party details; any
     * other mode leaves them as laid out.
     */
    private fun bindOrderDetails(mode: String, product: ZalveNexProductItem, customer: CustomerAccountModel, recipient: ZalveNexRecipientModel?) {
        val outerBinding = (binding as ZalveNexCheckoutBinding)
        outerBinding.feeText.text = product.goodsName
        outerBinding.amountText.text = product.brandName
        // The price is written to three views. subtitleText is later read back as totalAmount for
        // the payment method picker.
        outerBinding.titleText.text = product.price.toAmount()
        outerBinding.messageText.text = product.price.toAmount()
        outerBinding.subtitleText.text = product.price.toAmount()
        // In "me" mode the customer is the only party: the message card is hidden and noteText
        // shows the customer's name, mobile and email with its drawables cleared. A null mobile
        // adds nothing between the comma and the line break.
        if (mode == "me") {
            outerBinding.messageCard.visibility = View.GONE
            val noteView = outerBinding.noteText
            noteView.text = buildString {
                append(customer.firstName).append(" ")
                append(customer.lastName).append(", ")
                append(customer.mobileNumber?.let { formatMobileNumber(it) } ?: "")
                append("\n").append(customer.email)
            }
            noteView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else if (mode == "friend") {
            if (recipient == null) {
                modal.showError("shareTreatRecipient not found")
            } else {
                val recipientView = outerBinding.recipientText
                recipientView.text = buildString {
                    append(customer.firstName).append(" ")
                    append(customer.lastName).append(", ")
                    append(customer.mobileNumber?.let { formatMobileNumber(it) } ?: "")
                    append("\n").append(customer.email)
                }
                outerBinding.noteText.text = buildString {
                    append(recipient.firstName).append(" ").append(recipient.lastName)
                    append(", ").append(formatMobileNumber(recipient.mobile))
                    if (recipient.email != null) {
                        append("\n").append(recipient.email)
                    }
                    if (recipient.message != null) {
                        append("\n\n").append(recipient.message)
                    }
                }
                // The recipient editor's result comes back as
                // REQUEST_CODE_UPDATE_PELVETRO_RECIPIENT in onLaunchIntent.
                outerBinding.shareCard.setOnClickListener {
                    navigateForResult(ZalveNexRecipientActivity::class.java, REQUEST_CODE_UPDATE_PELVETRO_RECIPIENT)
                }
            }
        }
    }

    /**
     * Handles screen results by the request code they were launched with.
     */
    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            REQUEST_CODE_PAYMENT_METHODS -> {
                modal.dismiss()
                if (intent != null) {
                    // The picker's "payment" extra becomes selectedPayment, which every later step
                    // of the pay flow needs.
                    selectedPayment = intent.getSerializableExtra("payment") as PaymentModel
                    with((binding as ZalveNexCheckoutBinding).totalText) {
                        // Only the wallet entry shows its balance beside the name; a null balance
                        // shows 0.0 through toAmount.
                        text = if (selectedPayment?.code == "puregoldwallet")
                            "${selectedPayment?.name} (${(selectedPayment?.balance?.toDouble() ?: 0.0).toAmount()})"
                        else
                            selectedPayment?.name
                        setTextColor(getColor(R.color.dark_gray2))
                    }
                    (binding as ZalveNexCheckoutBinding).payButton.isEnabled = true
                }
            }
            REQUEST_CODE_SUBMIT_PAYMENT_RESULT -> {
                // Both 3013 codes end here, so the payment and confirmation screens both finish
                // this checkout with a result.
                activityResult.finishWithResult()
            }
            REQUEST_CODE_CONFIRM_GOOD_ORDER -> {
                // Reached after the wallet PIN screen that showAmount opens, so wallet orders
                // submit only after that screen returns.
                submitPayment()
            }
            REQUEST_CODE_UPDATE_PELVETRO_RECIPIENT -> {
                // The note text is updated, and the recipient is stored back into this activity's
                // intent extras, where submitPayment reads shareTreatRecipient.
                val recipient = intent!!.getSerializableExtra("shareTreatRecipient") as ZalveNexRecipientModel
                this.intent.putExtra("shareTreatRecipient", recipient)
                // Rebuilt in the same format as the friend branch of bindOrderDetails, so the note
                // looks the same after an edit.
                val noteView = (binding as ZalveNexCheckoutBinding).noteText
                noteView.text = buildString {
                    append(recipient.firstName).append(" ").append(recipient.lastName)
                    append(", ").append(formatMobileNumber(recipient.mobile))
                    if (recipient.email != null) {
                        append("\n").append(recipient.email)
                    }
                    if (recipient.message != null) {
                        append("\n\n").append(recipient.message)
                    }
                }
            }
        }
    }

    /**
     * Only dismisses the modal and does not look at the result.
     */
    override fun onLaunchIntentForResult(intent: Intent?, requestCode: Int) {
        modal.dismiss()
    }

    /**
     * The list is replaced, not appended to, and the wallet balance is fetched right after, so the
     * picker opens with both the methods and the balance.
     */
    override fun showPaymentModels(paymentMethod: List<PaymentModel>) {
        this.paymentMethods.clear()
        this.paymentMethods.addAll(paymentMethod)
        getPresenter().getWalletBalance()
    }

    override fun showBalance(balance: String?) {
        openPaymentMethods(balance)
    }

    /**
     * Within the fallback passed to handleApiErrorWithFallback, the three wallet lookup messages
     * still open the picker with a null balance. That gives the wallet entry "0.00" and hasWallet
     * false. Any other message is shown in a dialog.
     */
    override fun onClientError(code: Int, errorMessage: String, error: ApiError) {
        handleApiErrorWithFallback(code, errorMessage, error) {
            modal.dismiss()
            when (error.message!!) {
                "No existing wallet ID",
                "Error getting wallet details in Puregold System. Invalid Wallet ID.",
                "Error getting wallet details in Puregold System. Something went wrong. Try again later." -> {
                    openPaymentMethods(null)
                }
                else -> {
                    modal.showDialog(error.message!!) { true }
                }
            }
        }
    }

    /**
     * Backslashes and double quotes are stripped from the URL, so a JSON-escaped value such as
     * "\"a\/b\"" becomes a/b before it is handed to the payment screen with the method's name.
     */
    override fun showPaymentResult(url: String) {
        if (selectedPayment != null) {
            val bundle = Bundle()
            bundle.putString("url", url
                .replace("\\", "")
                .replace("\"", ""))
            bundle.putString("paymentMethod", selectedPayment!!.name)
            navigateForResultWithBundle(ZalveNexPaymentActivity::class.java, REQUEST_CODE_CONFIRMATION, bundle)
        } else {
            modal.showError("paymentModel not found")
        }
    }

    /**
     * A stock count of zero or less stops the order with the sold-out dialog. Otherwise wallet
     * payments first go to the PIN screen, whose result calls submitPayment, and all other methods
     * submit straight away.
     */
    override fun showAmount(amount: Int) {
        if (amount <= 0) {
            modal.showDialog("Sorry, this item has been sold out. Please select a different item and proceed to Checkout.") { true }
        } else {
            if (selectedPayment != null) {
                if (selectedPayment!!.code == "puregoldwallet") {
                    navigateForResult(PuregoldWalletPaymentVerifyPinActivity::class.java, REQUEST_CODE_CONFIRM_GOOD_ORDER)
                } else {
                    submitPayment()
                }
            } else {
                modal.showError("chosenPaymentMethod not found")
            }
        }
    }

    override fun showDordatecPaymentResult(response: ZalveNexDordatecPaymentResponse) {
        // The only shown step that links a wallet submit to createGoodsOrder is passing along the
        // returned id.
        getPresenter().createGoodsOrder(response.id)
    }

    /**
     * Checks the intent extras again in the same order as initViews, reading the current intent so
     * that a recipient edited through onLaunchIntent is used. Whether shareTreatRecipient is
     * present, not mode, picks "for_me" or "for_friend".
     */
    private fun submitPayment() {
        if (selectedPayment != null) {
            val mode = intent.getStringExtra("mode")
            if (mode == null) {
                modal.showError("mode not found")
            }  else {
                val product = intent.getSerializableExtra("product")
                if (product == null) {
                    modal.showError("product not found")
                } else {
                    if (product !is ZalveNexProductItem) {
                        modal.showError("product not found")
                    } else {
                        val customer = intent.getSerializableExtra("customer")
                        if (customer == null) {
                            modal.showError("customer not found")
                        } else {
                            if (customer !is CustomerAccountModel) {
                                modal.showError("customer not found")
                            } else {
                                val recipient = intent.getSerializableExtra("shareTreatRecipient")
                                if (recipient == null) {
                                    // In the "for_me" branch the customer is the recipient. The
                                    // mobile gets the prefix and then drop(3) removes the first
                                    // three characters, so "9171234567" and "+639171234567" both
                                    // send "9171234567", and a null mobile sends "".
                                    val params = ZalveNexPaymentParams(
                                        amount = product.price,
                                        brandName = product.brandName,
                                        category = product.categoryName,
                                        emailAddress = customer.email,
                                        treatType = "for_me",
                                        goodsSeq = product.goodsSeq,
                                        treatName = product.goodsName,
                                        message = "",
                                        mobileNumber = formatMobileNumber(customer.mobileNumber ?: "").drop(3),
                                        paymentMethod = selectedPayment!!.code,
                                        recipientFname = customer.firstName,
                                        recipientLname = customer.lastName
                                    )
                                    // Wallet orders take a separate submit call. Its response id
                                    // comes back through showDordatecPaymentResult to create the
                                    // goods order.
                                    if (selectedPayment!!.code == "puregoldwallet") {
                                        getPresenter().submitDordatecZalveNex(params)
                                    } else {
                                        getPresenter().submitZalveNex(params)
                                    }

                                } else {
                                    if (recipient !is ZalveNexRecipientModel) {
                                        modal.showError("shareTreatRecipient not found")
                                    } else {
                                        // In the "for_friend" branch the recipient's email and
                                        // message become "" when they are null, and the mobile is
                                        // stripped of its prefix the same way as in the "for_me"
                                        // branch.
                                        val params = ZalveNexPaymentParams(
                                            amount = product.price,
                                            brandName = product.brandName,
                                            category = product.categoryName,
                                            emailAddress = recipient.email ?: "",
                                            treatType = "for_friend",
                                            goodsSeq = product.goodsSeq,
                                            treatName = product.goodsName,
                                            message = recipient.message ?: "",
                                            mobileNumber = formatMobileNumber(recipient.mobile).drop(3),
                                            paymentMethod = selectedPayment!!.code,
                                            recipientFname = recipient.firstName,
                                            recipientLname = recipient.lastName
                                        )
                                        // The same branch on the payment method as for the
                                        // customer's own order.
                                        if (selectedPayment!!.code == "puregoldwallet") {
                                            getPresenter().submitDordatecZalveNex(params)
                                        } else {
                                            getPresenter().submitZalveNex(params)
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        } else {
            modal.showError("chosenPaymentMethod not found")
        }
    }

    /**
     * Writes the balance into the wallet entry of paymentMethods before serializing it, so the
     * change stays in the list. A null balance gives "0.00" and hasWallet false; "150.00" is
     * stored as it is and gives hasWallet true. If there is no wallet entry, only hasWallet
     * reflects the balance.
     */
    private fun openPaymentMethods(balance: String?) {
        val puregoldWallet = paymentMethods.find { it.code == "puregoldwallet" }
        puregoldWallet?.apply {
            this.balance = balance ?: "0.00"
        }
        val bundle = Bundle().apply {
            putString("paymentMethods", paymentMethods.toJson())
            putString("serviceType", "Delivery")
            // The price that bindOrderDetails formatted into subtitleText, read back as text.
            putString("totalAmount", (binding as ZalveNexCheckoutBinding).subtitleText.text.toString())
            putBoolean("hasWallet", !balance.isNullOrEmpty())
        }
        navigateForResultWithBundle(PaymentMethodActivity::class.java, REQUEST_CODE_PAYMENT_METHODS, bundle)
    }

    /**
     * REQUEST_CODE_SUBMIT_PAYMENT_RESULT and REQUEST_CODE_CONFIRMATION share 3013, so
     * onLaunchIntent cannot tell their results apart.
     */
    companion object {
        private const val REQUEST_CODE_PAYMENT_METHODS = 2002
        private const val REQUEST_CODE_UPDATE_PELVETRO_RECIPIENT = 3014
        private const val REQUEST_CODE_SUBMIT_PAYMENT_RESULT = 3013
        private const val REQUEST_CODE_CONFIRMATION = 3013
        private const val REQUEST_CODE_CONFIRM_GOOD_ORDER = 1192
        const val DEFAULT_VALUE = 0
    }
}
