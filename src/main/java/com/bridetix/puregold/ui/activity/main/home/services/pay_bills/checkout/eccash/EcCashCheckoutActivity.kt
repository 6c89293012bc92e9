/*
 * Shows the ecCash form passed in, with its fields, amount, fee and total, and keeps the confirm
 * button disabled until a method comes back from the picker under request 2002. The chosen method
 * is kept in selectedPayment, and proceedPayment reads it with the stored model to build, seal and
 * post the request. The answer is routed by the method's code: the P-Wallet's answer is parsed as
 * a confirmation, any other is taken as the gateway page's address. Both next screens open under
 * 3012, and their result finishes this screen with a result.
 */
package com.bridetix.puregold.ui.activity.main.home.services.pay_bills.checkout.eccash

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.EcCashCheckoutBinding
import app.binding.ToolbarBinding
import app.bills.DalteTroPresenter
import app.bills.DalteTroView
import app.eccash.EcCashPresenter
import app.eccash.EcCashView
import app.network2.ApiCallback
import app.support.FormatUtils
import app.support.PreferencesStore
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.EcCashPaymentModel
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.request.EcCashPaymentParams
import com.bridetix.puregold.global.pojo.request.EcCashPaymentPayload
import com.bridetix.puregold.global.pojo.response.BillerValidationResponse
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse
import com.bridetix.puregold.ui.activity.main.home.checkout.payment.PaymentMethodActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.confirmation.PayBillsConfirmationActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.payment.PayBillsPaymentActivity
import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * ecCash checkout: the filled service form (EcCashBillingActivity opens it for result 3012 with "ecCash",
 * an EcCashPaymentModel, and "customer"), a payment method, and the sealed payment request. Its binding
 * (EcCashCheckoutBindingImpl) asks for the methods on the payment row and, on confirm, calls [proceedPayment]
 * (the P-Wallet after its PIN, 1192). The P-Wallet settles at once; other methods pay on the gateway's page.
 */
class EcCashCheckoutActivity : BaseActivity(), EcCashView, DalteTroView {
    /** The method picked in PaymentMethodActivity; null until one comes back. */
    @JvmField
    var selectedPayment: PaymentModel? = null

    /**
     * The model from the "ecCash" extra. It stays null if the extra is missing; then total is 0.0
     * and proceedPayment returns without posting.
     */
    private var payment: EcCashPaymentModel? = null

    override fun isGuestLandingScreen() = true
    override fun getLayoutId(): Int = R.layout.activity_ec_cash_checkout
    override fun getPresenter(): BasePresenter<*> = EcCashPresenter(this)
    override fun getToolbarBinding(): ToolbarBinding = (binding as EcCashCheckoutBinding).toolbar
    override fun getToolbarTitle(): String = "Checkout"
    override fun getNavigationGravity(): Int = Gravity.CENTER

    /**
     * For example, an amount of 500.0 and a serviceFee of 15 give 515.0.
     */
    private val total: Double
        get() = payment?.let { it.amount + it.biller.serviceFee.toDouble() } ?: 0.0

    override fun initViews() {
        // A missing model shows the error and leaves the views unfilled.
        val model = intent.getSerializableExtra("ecCash") as EcCashPaymentModel? ?: return modal.showError("ecCash not found")
        payment = model
        with(binding as EcCashCheckoutBinding) {
            setPaymentModel(model)
            dateText.text = model.biller.description
            // Each (label, value) pair gets its own line in list order, e.g. ("Account No", "123")
            // gives "Account No: 123".
            feeText.text = model.fields.joinToString("\n") { (label, value) -> "$label: $value" }
            amountText.text = FormatUtils.formatPeso(model.amount)
            statusText.text = FormatUtils.formatPeso(model.biller.serviceFee.toDouble())
            // The same total fills both noteText and referenceText.
            noteText.text = FormatUtils.formatPeso(total)
            referenceText.text = FormatUtils.formatPeso(total)
            // Paying waits for a payment method.
            confirmButton.isEnabled = false
        }
    }

    /**
     * Unlike the bills checkout, no wallet balance is fetched here; the method list's own wallet
     * entry decides hasWallet.
     */
    override fun showPaymentMethods(paymentMethods: List<PaymentModel>) {
        // The P-Wallet's entry carries its balance; a customer without a wallet has none.
        val hasWallet = paymentMethods.any { it.code == WALLET && it.balance.isNotEmpty() }
        // This runs after hasWallet is computed. Run first, the "0.00" fill would make hasWallet
        // true for any wallet entry.
        paymentMethods.filter { it.code == WALLET && it.balance.isEmpty() }.forEach { it.balance = "0.00" }
        navigateForResultWithBundle(PaymentMethodActivity::class.java, 2002, Bundle().apply {
            putString("paymentMethods", Gson().toJson(paymentMethods))
            putString("totalAmount", FormatUtils.formatPeso(total))
            putBoolean("hasWallet", hasWallet)
        })
    }

    /**
     * Balances come inside the method list, so this callback has nothing to do.
     */
    override fun showWalletBalance(currentBalance: String) {}

    override fun onLaunchIntent(data: Intent?, requestCode: Int) {
        when (requestCode) {
            2002 -> {
                // A cancelled picker brings back no "payment" extra. The earlier choice and the
                // button state then stay as they were.
                val chosen = data?.getSerializableExtra("payment") as PaymentModel? ?: return
                selectedPayment = chosen
                with(binding as EcCashCheckoutBinding) {
                    // The chosen method's name replaces the placeholder on the payment row.
                    totalText.text = chosen.name
                    totalText.setTextColor(getColor(R.color.dark_gray2))
                    confirmButton.isEnabled = true
                }
            }
            // The P-Wallet PIN was verified.
            1192 -> proceedPayment()
            // The payment page or the confirmation screen finished.
            3012 -> activityResult.finishWithResult()
            else -> {}
        }
    }

    /** Seals the payment (as the bills checkout does) and posts it to ecCash/payment. */
    fun proceedPayment() {
        // A missing model or token returns without any message. Only a missing method is reported.
        val model = payment ?: return
        val method = selectedPayment ?: return modal.showError("chosenPaymentMethod not found")
        val token = PreferencesStore.getInstance().customerToken ?: return
        // Fields are taken by position, index 0 and then 1. A missing pair sends "" for both its
        // value and its label.
        val params = EcCashPaymentParams(
            amount = model.amount,
            emailAddress = model.email,
            ecpayServiceCharge = model.biller.serviceFee.toDouble(),
            firstField = model.fields.getOrNull(0)?.second ?: "",
            firstFieldLabel = model.fields.getOrNull(0)?.first ?: "",
            mobileNumber = model.mobile,
            paymentMethod = method.code,
            secondField = model.fields.getOrNull(1)?.second ?: "",
            secondFieldLabel = model.fields.getOrNull(1)?.first ?: "",
            service = model.biller.service
        )
        // The loading shown here is hidden by payWithWallet, openPaymentUrl or onClientError.
        modal.showLoading()
        val presenter = EcCashPresenter(this)
        val sealed = DalteTroPresenter(this).compress(BasePresenter.toJson(params))
        val call = presenter.apiService.postEcCashPayment(BasePresenter.bearerHeader(token), EcCashPaymentPayload(sealed))
        call.enqueue(object : ApiCallback<String>(call, this) {
            override fun onSuccess(code: Int, data: String, message: String?) {
                // The branch uses the method captured when the request was sent, not
                // selectedPayment at the time of the answer.
                if (method.code == WALLET) payWithWallet(data) else openPaymentUrl(data)
            }
        })
    }

    /** The P-Wallet settled the payment at once: res is the transaction (or a list holding it). */
    override fun payWithWallet(res: String) {
        modal.hideLoading()
        val element = JsonParser.parseString(res)
        // Both "[{...}]" and "{...}" give the object. An empty array gives null, so no
        // confirmation screen opens.
        val json = if (element.isJsonArray) element.asJsonArray.firstOrNull() else element
        json?.let { showPaymentConfirmation(Gson().fromJson(it, DalteTroConfirmationResponse::class.java)) }
    }

    override fun openPaymentUrl(res: String) {
        modal.hideLoading()
        navigateForResultWithBundle(PayBillsPaymentActivity::class.java, 3012, Bundle().apply {
            // Backslashes and double quotes are stripped, so a JSON-quoted "\"a\/b\"" becomes a/b.
            putString("url", res.replace("\\", "").replace("\"", ""))
            putString("paymentMethod", selectedPayment?.name)
            putSerializable("customer", intent.getSerializableExtra("customer"))
        })
    }

    /**
     * Sharing request code 3012 with the payment page lets onLaunchIntent's 3012 branch finish
     * this screen after either path.
     */
    override fun showPaymentConfirmation(response: DalteTroConfirmationResponse) {
        navigateForResultWithBundle(PayBillsConfirmationActivity::class.java, 3012, Bundle().apply {
            putSerializable("paymentConfirmation", response)
            putSerializable("customer", intent.getSerializableExtra("customer"))
        })
    }

    override fun showBillerValidation(response: BillerValidationResponse) {}

    /**
     * The fallback block hides the loading and shows the server's message in a dialog.
     */
    override fun onClientError(requestCode: Int, code: String, error: ApiError) =
        handleApiErrorWithFallback(requestCode, code, error) {
            modal.hideLoading()
            modal.showErrorDialog(error.message) { true }
        }

    companion object {
        /**
         * Compared with PaymentModel.code, both for the wallet balance in showPaymentMethods and
         * to route the post's answer.
         */
        private const val WALLET = "puregoldwallet"
    }
}
