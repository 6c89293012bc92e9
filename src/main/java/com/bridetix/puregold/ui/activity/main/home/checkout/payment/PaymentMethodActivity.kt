/*
 * Lets the user pick a payment method and returns the choice through resultHelper as a payment
 * extra. initViews parses the paymentMethods JSON extra and shows either checkout methods filtered
 * by service type or wallet methods. Picking the wallet may first need a top-up or a wallet
 * activation. Activation comes back through onLaunchIntent, which fetches the balance, and
 * showBalance then returns the updated payment. These steps share selectedPayment, so
 * onPaymentSelected must run before the activation result arrives.
 */
package com.bridetix.puregold.ui.activity.main.home.checkout.payment

import app.adapter.PaymentAdapter
import app.adapter.WalletPaymentAdapter
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.PaymentMethodBindingBase
import app.binding.ScreenBaseBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.model.WalletPaymentMethodModel
import decoration.PaymentItemDecoration
import app.payment2.WalletPresenter
import app.payment2.WalletView

class PaymentMethodActivity : BaseActivity(), WalletView, PaymentAdapter.PaymentHandler,
    WalletPaymentAdapter.PaymentMethodListener {

    companion object {
        /**
         * Used both as the zero fallback for balances and as the empty item-decoration count.
         */
        private const val ZERO_CODE = 0
    }

    override val binding: PaymentMethodBindingBase
        get() = super.binding as PaymentMethodBindingBase

    private val screenName = "Payment Method"

    /**
     * Set by onPaymentSelected and read by onLaunchIntent and showBalance; it stays null until the
     * user picks a checkout method.
     */
    private var selectedPayment: PaymentModel? = null

    /**
     * Balance of the wallet entry in the filtered list, or 0.0 when there is no such entry or its
     * balance is null.
     */
    var walletBalance: Double = 0.0

    override fun getLayoutId(): Int = R.layout.activity_payment_method

    override fun initViews() {
        // Checkout mode parses PaymentModel entries, while the else branch parses
        // WalletPaymentMethodModel entries. In both modes the paymentMethods extra must hold a
        // JSON array of that model.
        if (!intent.getBooleanExtra("isWalletPaymentMethodList", false)) {
            val jsonPaymentMethods = intent.getStringExtra("paymentMethods")
            val listPaymentModelTypeToken = object : TypeToken<ArrayList<PaymentModel>>() {}.type
            val paymentMethods: ArrayList<PaymentModel> = Gson().fromJson(jsonPaymentMethods, listPaymentModelTypeToken)
            val listPayments = ArrayList<PaymentModel>()
            // Delivery drops payinstore and free, Instore drops cashondelivery and free, and any
            // other or missing type keeps everything. For example, [cashondelivery, payinstore,
            // free, card] under Delivery leaves [cashondelivery, card].
            when (intent.getStringExtra("serviceType")) {
                "Delivery" -> {
                    for (payment in paymentMethods) {
                        if (payment.code != "payinstore" && payment.code != "free") {
                            listPayments.add(payment)
                        }
                    }
                }
                "Instore" -> {
                    for (payment in paymentMethods) {
                        if (payment.code != "cashondelivery" && payment.code != "free") {
                            listPayments.add(payment)
                        }
                    }
                }
                else -> listPayments.addAll(paymentMethods)
            }

            walletBalance = listPayments.find { payment -> payment.code == "puregoldwallet" }?.balance?.toDouble() ?: ZERO_CODE.toDouble()

            binding.recyclerView.adapter =
                PaymentAdapter(this, this, listPayments.toMutableList(), intent.getBooleanExtra("hasWallet", false))

            // Adding the decoration only when none exists keeps a repeated initViews from stacking
            // a second one.
            if (binding.recyclerView.itemDecorationCount == ZERO_CODE) {
                binding.recyclerView.addItemDecoration(PaymentItemDecoration(applicationContext))
            }
        } else {
            val jsonPaymentMethods = intent.getStringExtra("paymentMethods")
            val listPaymentModelTypeToken = object : TypeToken<ArrayList<WalletPaymentMethodModel>>() {}.type
            val walletPaymentMethods: ArrayList<WalletPaymentMethodModel> =
                Gson().fromJson(jsonPaymentMethods, listPaymentModelTypeToken)

            binding.recyclerView.adapter = WalletPaymentAdapter(this, this, walletPaymentMethods)

            binding.recyclerView.addItemDecoration(PaymentItemDecoration(applicationContext))
        }
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        // Only the wallet activation request, launched with code 1191 from onPaymentSelected, is
        // handled; any other code is ignored.
        if (requestCode == 1191) {
            if (selectedPayment != null) {
                // Fetches the chosen payment's balance and passes on the isPerksCashIn flag from
                // the returned intent, or false when the intent or the flag is absent.
                WalletPresenter(this).doGETBalance(intent?.getBooleanExtra("isPerksCashIn", false) ?: false)
            } else {
                // Without a chosen payment there is nothing to update, so the screen reports
                // failure.
                resultHelper.onFailed()
            }
        }
    }

    override fun onPaymentSelected(payment: PaymentModel) {
        // Stored before any branch, so the dialog paths also leave it set for the later balance
        // update.
        selectedPayment = payment
        if (payment.code == "puregoldwallet") {
            if (intent.getBooleanExtra("hasWallet", false)) {
                val totalAmount = intent.getStringExtra("totalAmount")
                val hasTotalAmount = totalAmount?.replace("\u20b1", "")?.replace(",", "")
                val validTotalAmount = hasTotalAmount?.let {
                    if (it.isBlank()) {
                        "0.00"
                    } else {
                        it
                    }
                } ?: "0.00"

                // A null balance counts as 0. With a balance of 1000 and a total of 1250.50, 1000
                // < 1250.5, so the top-up dialog appears; a balance of 1300 returns the wallet at
                // once. Both sides are parsed as Float, and a non-numeric string throws.
                if ((payment.balance?.toFloat() ?: ZERO_CODE.toFloat()) < validTotalAmount.toFloat()) {
                    val topUpDialog = Dialog(this)
                    topUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    topUpDialog.setCancelable(true)
                    topUpDialog.setContentView(R.layout.dialog_top_up_balance_option)
                    val topUp = topUpDialog.findViewById<View>(R.id.dialog_top_up_balance_option_top_up) as Button
                    val changePayment =
                        topUpDialog.findViewById<View>(R.id.dialog_top_up_balance_change_option_payment_method) as Button
                    // Top-up still returns the wallet payment as the result, even though the
                    // balance is short.
                    topUp.setOnClickListener {
                        topUpDialog.dismiss()

                        val intent = Intent()
                        intent.putExtra("payment", payment)

                        resultHelper.onSuccess(intent)
                    }
                    // Changing the method only closes the dialog, so this screen stays open for
                    // another pick.
                    changePayment.setOnClickListener {
                        topUpDialog.dismiss()
                    }
                    topUpDialog.show()
                } else {
                    val intent = Intent()
                    intent.putExtra("payment", payment)

                    resultHelper.onSuccess(intent)
                }
            } else {
                // Without a wallet, activation is offered through the wallet get-started screen, and the outcome
                // arrives in onLaunchIntent under code 1191.
                val activateWalletDialog = Dialog(this)
                activateWalletDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                activateWalletDialog.setCancelable(true)
                activateWalletDialog.setContentView(R.layout.dialog_activate_wallet_option)
                val activateNow = activateWalletDialog.findViewById<View>(R.id.dialog_activate_wallet_now) as Button
                val cancel = activateWalletDialog.findViewById<View>(R.id.dialog_activate_wallet_cancel) as Button
                activateNow.setOnClickListener {
                    activateWalletDialog.dismiss()
                    // onLaunchIntent later reads isPerksCashIn from the returned intent, not from
                    // this bundle.
                    navigateForResultWithBundle(com.bridetix.puregold.ui.activity.main.wallet.get_started.PuregoldWalletGetStartedActivity::class.java, 1191,
                        Bundle().apply { putBoolean("isPerksCashIn", true) })
                }
                cancel.setOnClickListener {
                    activateWalletDialog.dismiss()
                }
                activateWalletDialog.show()
            }
        } else {
            val intent = Intent()
            intent.putExtra("payment", payment)

            resultHelper.onSuccess(intent)
        }
    }

    override fun onPaymentMethodSelected(payment: WalletPaymentMethodModel) {
        // The isWalletPaymentMethodList flag tells the caller that the payment extra holds a
        // WalletPaymentMethodModel rather than a PaymentModel.
        resultHelper.onSuccess(Intent().putExtra("payment", payment)
            .putExtra("isWalletPaymentMethodList", true))
    }

    override fun showBalance(response: String, isFromPerks: Boolean) {
        // Writes the fetched balance into the selected payment object itself; with no selection
        // nothing happens and no result is sent.
        selectedPayment?.let { payment ->
            payment.balance = response

            // From the perks checkout, only a balance fetched with the perks cash-in flag counts
            // as success; on any other path the flag is ignored.
            if (intent.getBooleanExtra("isFromPerksCheckout", false)) {
                if (isFromPerks) {
                    resultHelper.onSuccess(Intent().putExtra("payment", payment))
                } else {
                    resultHelper.onFailed()
                }
            } else {
                resultHelper.onSuccess(Intent().putExtra("payment", payment))
            }
        }
    }

    override fun onClientError(statusCode: Int, message: String, body: ApiError) {
        // The trailing block maps body.message to a dialog by exact text, so any change in wording
        // falls through to the generic branch.
        handleApiErrorWithFallback(statusCode, message, body) {
            when (body.message) {
                "The store you selected has been fully booked today" -> {
                    // Both fully-booked messages show a Go Back dialog whose action opens
                    // MainActivity on home and finishes this screen; the two actions run the same
                    // steps.
                    modal.showDialogWithAction(
                        "Max Number of Orders Reached",
                        body.message,
                        "Go Back",
                        NavigateHomeAction(this),
                    )
                }
                "Ordering online is fully booked for today." -> {
                    modal.showDialogWithAction(
                        "Max Number of Orders Reached",
                        body.message,
                        "Go Back",
                        NavigateHomeAltAction(this),
                    )
                }
                else -> {
                    // Any other message shows a Try again dialog whose action only returns true.
                    modal.showErrorDialog(
                        "Try again",
                        body.message,
                        AlwaysTrueAction,
                    )
                }
            }
        }
    }

    override fun getPresenter(): BasePresenter<*> = WalletPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding = binding.toolbarView

    override fun getToolbarTitle(): String = screenName

    override fun getNavigationGravity(): Int = Gravity.CENTER

    override fun isGuestLandingScreen(): Boolean = true
}
