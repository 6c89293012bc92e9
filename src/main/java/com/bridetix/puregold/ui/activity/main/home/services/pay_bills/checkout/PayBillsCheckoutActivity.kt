package com.bridetix.puregold.ui.activity.main.home.services.pay_bills.checkout

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.bills.DalteTroPresenter
import app.bills.DalteTroView
import app.binding.PayBillsCheckoutBindingBase
import app.binding.ScreenBaseBinding
import app.support.FormatUtils
import app.support.PreferencesStore
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.BillsPaymentModel
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.request.DalteTroPaymentParams
import com.bridetix.puregold.global.pojo.request.DalteTroPaymentPayload
import com.bridetix.puregold.global.pojo.response.BillerValidationResponse
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse
import com.bridetix.puregold.ui.activity.main.home.checkout.payment.PaymentMethodActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.confirmation.PayBillsConfirmationActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.payment.PayBillsPaymentActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import payment.PaymentPresenter
import payment.PaymentSubmitCallback
import payment.PaymentView

/**
 * Bills Pay checkout: shows the validated bill (biller, account fields, amount, service fee and
 * total), lets the customer pick a payment method and submits the payment request.
 *
 * BillingActivity opens it for result 3012 with "dalteTro" (BillsPaymentModel),
 * "billerValidationResponse" and "customer"; any finished payment returns through
 * activityResult.finishWithResult(), which BillingActivity passes on.
 *
 * The binding (PayBillsCheckoutBindingImpl) reads [selectedPayment] and calls [submitBillsPayment]
 * (or, for the P-Wallet, first the PIN screen under 1192), and on the payment row fetches the
 * methods through payment.PaymentPresenter, answering [showPaymentMethods].
 */
class PayBillsCheckoutActivity : BaseActivity(), PaymentView, DalteTroView {
    /** The method picked in PaymentMethodActivity; null until one comes back. */
    @JvmField
    var selectedPayment: PaymentModel? = null

    private val paymentMethods = arrayListOf<PaymentModel>()
    private var bill: BillsPaymentModel? = null
    private var validation: BillerValidationResponse? = null

    override fun isGuestLandingScreen() = true
    override fun getLayoutId(): Int = R.layout.activity_pay_bills_checkout
    override fun getPresenter(): BasePresenter<*> = PaymentPresenter(this)
    override fun getToolbarBinding(): ScreenBaseBinding = (binding as PayBillsCheckoutBindingBase).headerBinding
    override fun getToolbarTitle(): String = "Checkout"
    override fun getNavigationGravity(): Int = Gravity.CENTER

    private val total: Double
        get() = bill?.let { it.amount + it.biller.serviceCharge } ?: 0.0

    override fun initViews() {
        val model = intent.getSerializableExtra("dalteTro") as BillsPaymentModel? ?: run {
            modal.showError("bill not found")
            return
        }
        bill = model
        validation = intent.getSerializableExtra("billerValidationResponse") as BillerValidationResponse?

        with(binding as PayBillsCheckoutBindingBase) {
            payBillsCheckoutProvider.text = model.biller.description
            // One line per account field, in the biller's order: "caption: value". The form hands the
            // fields over in its HashMap's order: the FIRST_FIELD value goes under the first caption.
            payBillsCheckoutDetail.text = model.fields.sortedBy { !it.first.endsWith("FIRST_FIELD") }.mapIndexed { index, (key, value) ->
                val caption = model.biller.fieldDetails.getOrNull(index)?.caption ?: key
                "$caption: $value"
            }.joinToString("\n")
            payBillsCheckoutBillAmount.text = FormatUtils.formatPeso(model.amount)
            payBillsCheckoutServiceFee.text = FormatUtils.formatPeso(model.biller.serviceCharge)
            payBillsCheckoutTotalPayment.text = FormatUtils.formatPeso(total)
            payBillsCheckoutBottomAmount.text = FormatUtils.formatPeso(total)
            // Paying waits for a payment method.
            payButton.isEnabled = false
        }
    }

    override fun showPaymentMethods(paymentMethods: List<PaymentModel>) {
        this.paymentMethods.clear()
        this.paymentMethods.addAll(paymentMethods)
        // The wallet balance is fetched next; the picker opens once it (or its failure) arrives.
        val token = PreferencesStore.getInstance().customerToken ?: return navigateToPaymentMethods(null)
        val presenter = PaymentPresenter(this)
        val call = presenter.apiService.getWalletDetails(BasePresenter.bearerHeader(token))
        call.enqueue(payment.WalletBalanceCallback(call, presenter, this))
    }

    override fun showWalletBalance(currentBalance: String) = navigateToPaymentMethods(currentBalance)

    private fun navigateToPaymentMethods(balance: String?) {
        // Only the wallet entry carries a balance; hasWallet is false without one.
        paymentMethods.find { it.code == WALLET }?.apply {
            this.balance = balance ?: "0.00"
        }
        navigateForResultWithBundle(PaymentMethodActivity::class.java, 2002, Bundle().apply {
            putString("paymentMethods", Gson().toJson(paymentMethods))
            putString("totalAmount", FormatUtils.formatPeso(total))
            putBoolean("hasWallet", !balance.isNullOrEmpty())
        })
    }

    override fun onLaunchIntent(data: Intent?, requestCode: Int) {
        when (requestCode) {
            2002 -> {
                modal.hideLoading()
                val payment = data?.getSerializableExtra("payment") as PaymentModel? ?: return
                selectedPayment = payment
                with(binding as PayBillsCheckoutBindingBase) {
                    // The wallet shows its balance next to its name.
                    payBillsCheckoutPaymentInfo.text = if (payment.code == WALLET) {
                        "${payment.name} (${FormatUtils.formatPeso(payment.balance.toDoubleOrNull() ?: 0.0)})"
                    } else {
                        payment.name
                    }
                    payBillsCheckoutPaymentInfo.setTextColor(getColor(R.color.dark_gray2))
                    payButton.isEnabled = true
                }
            }
            // The P-Wallet PIN was verified.
            1192 -> submitBillsPayment()
            // The payment page or the confirmation screen finished.
            3012 -> activityResult.finishWithResult()
            else -> {}
        }
    }

    override fun onLaunchIntentForResult(data: Intent?, requestCode: Int) = modal.hideLoading()

    /**
     * Seals the payment request and posts it: the P-Wallet answers the settled transaction
     * ([payWithWallet]), other methods the payment page's address ([openPaymentUrl]).
     */
    fun submitBillsPayment() {
        val model = bill ?: return modal.showError("bill not found")
        val payment = selectedPayment ?: return modal.showError("chosenPaymentMethod not found")
        val customer = intent.getSerializableExtra("customer") as CustomerAccountModel? ?: run {
            modal.showError("customer not found")
            return
        }
        val token = PreferencesStore.getInstance().customerToken ?: return

        // Each value by its key's ending, as the validation takes them.
        val first = model.fields.firstOrNull { it.first.endsWith("FIRST_FIELD") }
        val second = model.fields.firstOrNull { it.first.endsWith("SECOND_FIELD") }
        val params = DalteTroPaymentParams(
            amount = model.amount,
            billerDescription = model.biller.description,
            billerName = model.biller.billerTag,
            customerId = customer.id?.toInt() ?: 0,
            emailAddress = model.email,
            firstField = first?.second ?: "",
            firstFieldLabel = model.biller.fieldDetails.getOrNull(0)?.caption ?: "",
            mobileNumber = model.mobile,
            partnerRefNumber = validation?.data?.partnerReferenceNumber ?: "",
            paymentMethod = payment.code,
            remarks = model.biller.remarks,
            secondField = second?.second ?: "",
            secondFieldLabel = model.biller.fieldDetails.getOrNull(1)?.caption ?: "",
            serviceCharge = model.biller.serviceCharge
        )

        modal.showLoading()
        val presenter = PaymentPresenter(this)
        val sealed = DalteTroPresenter(this).compress(BasePresenter.toJson(params))
        val call = presenter.apiService.postDalteTroPaymentRequest(
            BasePresenter.bearerHeader(token), DalteTroPaymentPayload(sealed)
        )
        call.enqueue(PaymentSubmitCallback(call, params, presenter, this))
    }

    /** The P-Wallet settled the bill at once: res is the transaction (or a list holding it). */
    override fun payWithWallet(res: String) {
        modal.hideLoading()
        val element = JsonParser.parseString(res)
        val json = if (element.isJsonArray) element.asJsonArray.firstOrNull() else element
        val confirmation = json?.let { Gson().fromJson(it, DalteTroConfirmationResponse::class.java) }
            ?: return modal.showError("payment confirmation not found")
        showPaymentConfirmation(confirmation)
    }

    /** Other methods pay on the gateway's page; res is its address (JSON-quoted). */
    override fun openPaymentUrl(res: String) {
        modal.hideLoading()
        navigateForResultWithBundle(PayBillsPaymentActivity::class.java, 3012, Bundle().apply {
            putString("url", res.replace("\\", "").replace("\"", ""))
            putString("paymentMethod", selectedPayment?.name)
            putSerializable("customer", intent.getSerializableExtra("customer"))
        })
    }

    override fun showPaymentConfirmation(response: DalteTroConfirmationResponse) {
        navigateForResultWithBundle(PayBillsConfirmationActivity::class.java, 3012, Bundle().apply {
            putSerializable("paymentConfirmation", response)
            putSerializable("customer", intent.getSerializableExtra("customer"))
        })
    }

    /** The bill was validated before this screen opened; a late answer changes nothing. */
    override fun showBillerValidation(response: BillerValidationResponse) {}

    override fun onBackPressed() {
        activityResult.cancel()
        super.onBackPressed()
    }

    override fun onClientError(requestCode: Int, code: String, error: ApiError) =
        handleApiErrorWithFallback(requestCode, code, error) {
            modal.hideLoading()
            // Without a usable wallet the picker still opens, with no wallet balance.
            if (error.message == "No existing wallet ID" ||
                error.message.startsWith("Error getting wallet details in Puregold System.")) {
                navigateToPaymentMethods(null)
            } else {
                modal.showErrorDialog(error.message) { true }
            }
        }

    companion object {
        private const val WALLET = "puregoldwallet"
    }
}
