/*
 * Wallet home screen that asks WalletPresenter for wallet details on start, on pull-to-refresh and
 * whenever a child screen returns with a refresh code. showWalletDetails fills the balance, wallet
 * ID and transaction list from the response. A camera permission request with code 101 launches a
 * ZXing scan with ScanQrToPayActivity as the capture screen. The decoded text comes back in
 * onLaunchIntent under IntentIntegrator.REQUEST_CODE, where qrScanMode chooses between a merchant
 * lookup and a fund transfer. qrScanMode is shared state: it is set before the permission request
 * and reset to 0 after a handled scan.
 */
package com.bridetix.puregold.ui.activity.main.wallet.home

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import app.adapter.WalletTransactionAdapter
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.BaseWalletHomeBinding
import app.binding.ScreenBaseBinding
import app.support.FormatUtils
import app.wallet2.WalletCancelListener
import app.wallet2.WalletPresenter
import app.wallet2.WalletScanQrAction
import app.wallet2.WalletView
import com.google.gson.JsonSyntaxException
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.BalanceBreakdown
import com.bridetix.puregold.global.pojo.model.DordatecReceiveViaQrModel
import com.bridetix.puregold.global.pojo.model.WalletTransaction
import com.bridetix.puregold.global.pojo.response.GetWalletDetailsResponse
import com.bridetix.puregold.global.pojo.response.MerchantDetailsResponse
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.wallet.fund_transfer.FundTransferActivity
import com.bridetix.puregold.ui.activity.main.wallet.qr_barcode.PuregoldWalletQrBarcodeActivity
import com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.ScanQrToPayActivity
import com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.payment.ScanQrPaymentActivity
import com.bridetix.puregold.ui.activity.main.wallet.setttings.PuregoldWalletSettingsActivity
import com.bridetix.puregold.ui.activity.main.wallet.transaction_details.PuregoldWalletTransactionDetailsActivity
import com.google.gson.Gson
import decoration.PaymentItemDecoration
import com.google.zxing.integration.android.IntentIntegrator

class PuregoldWalletHomeActivity : BaseActivity(), WalletView, WalletTransactionAdapter.WalletTransactionListener {

    private val title = "P-Wallet"

    /**
     * Starts empty, takes the "walletId" extra in initViews and is replaced by response.walletId
     * on each details load. It is passed to the QR barcode, fund transfer and merchant payment
     * screens.
     */
    @JvmField var walletId = ""

    /**
     * Built in showWalletDetails from the raw current balance string, the voucher-inclusive total
     * and the voucher list.
     */
    var balanceBreakdown: BalanceBreakdown? = null
    /**
     * Current balance only, without vouchers. It falls back to 0.0 when the string does not parse,
     * and it is the value handed to FundTransferActivity.
     */
    var availableBalance: Double = 0.0
    // 0 = none, 1 = merchant QR to pay, 2 = QR to receive money
    var qrScanMode = 0

    companion object {
        const val initialCode = 0

        /**
         * Adds voucherAmount over all vouchers to the parsed current balance. For currentBalance
         * "100.50" and vouchers of 50 and 25, the result is 175.5.
         */
        fun computeTotalBalance(response: GetWalletDetailsResponse): Double {
            var totalVouchersValue: Double
            var currentTotal: Double

            try {
                totalVouchersValue = 0.0
                currentTotal = 0.0
                // compute total vouchers value
                if (!response.vouchers.isEmpty()) {
                    for (voucher in response.vouchers) {
                        totalVouchersValue += voucher.voucherAmount
                    }
                }

                // parse amount
                currentTotal = response.currentBalance.toDouble()

            } catch (e: Exception) {
                // Any exception, such as a non-numeric currentBalance, also drops the voucher sum,
                // so the total shown is 0.0 even when vouchers exist.
                e.printStackTrace()
                return 0.0
            }
            return currentTotal + totalVouchersValue
        }

    }

    @JvmField var monthlyCashinAmount:String = "0.00"

    override fun initViews() {
        // The wallet ID read from the extra below is shown only until showWalletDetails overwrites
        // it with the response value.
        WalletPresenter(this).loadWalletDetails()
        walletId = intent.getStringExtra("walletId") ?: ""

        // init recycler view
        (binding as BaseWalletHomeBinding).transactionList.addItemDecoration(
                PaymentItemDecoration(applicationContext))

        (binding as BaseWalletHomeBinding).walletIdValue.text = walletId

        val swipeRefreshLayout = (binding as BaseWalletHomeBinding).pullToRefresh
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // Pull-to-refresh reloads the details; the spinner is cleared in showWalletDetails.
        swipeRefreshLayout.setOnRefreshListener { onRefresh() }

        (binding as BaseWalletHomeBinding).toolbarBinding.actionText.setOnClickListener { onScanQrClick() }
    }

    private fun onScanQrClick() {
        // The mode must be set before the permission request, because the scan result is
        // interpreted later from this field.
        qrScanMode = 1 // scan to pay
        permission.requestPermissions(101, Manifest.permission.CAMERA)
    }

    override fun isBridaNixScreen(): Boolean = true

    override fun getToolbarTitle(): String = title

    override fun getPresenter(): BasePresenter<*> = WalletPresenter(this)

    override fun getNavigationGravity(): Int = Gravity.CENTER

    override fun isGuestLandingScreen(): Boolean = true

    override fun getLayoutId() = R.layout.activity_wallet_home

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as BaseWalletHomeBinding).toolbarBinding
    }

    override fun showWalletDetails(response: GetWalletDetailsResponse) {
        // computeTotalBalance runs here and again for the displayed text. Both calls give the same
        // value from the same response.
        balanceBreakdown = BalanceBreakdown(response.currentBalance, computeTotalBalance(response), response.vouchers)

        (binding as BaseWalletHomeBinding).pullToRefresh.isRefreshing = false
        walletId = response.walletId
        // Unlike computeTotalBalance, a parse failure here zeroes only this field and keeps the
        // voucher data.
        availableBalance = response.currentBalance.toDoubleOrNull() ?: 0.0
        monthlyCashinAmount = response.monthlyCashinAmount ?: "0.00"

        // binding balance
        (binding as BaseWalletHomeBinding).availableBalanceValue.text =
                FormatUtils.formatPeso(computeTotalBalance(response))

        // An empty list shows the empty-state layout instead. A new adapter is created on every
        // load.
        if (response.transactions.isNotEmpty()) {
            (binding as BaseWalletHomeBinding).transactionList.visibility = View.VISIBLE
            (binding as BaseWalletHomeBinding).noItemsLayout.visibility = View.GONE

            val adapter = WalletTransactionAdapter(this, this,
                    response.transactions)
            (binding as BaseWalletHomeBinding).transactionList.adapter = adapter
        } else {
            (binding as BaseWalletHomeBinding).transactionList.visibility = View.GONE
            (binding as BaseWalletHomeBinding).noItemsLayout.visibility = View.VISIBLE
        }
    }

    override fun onWalletTransactionSelected(transaction: WalletTransaction) {
        val bundle = Bundle()
        bundle.putSerializable("transaction", transaction)
        navigateWithBundle(bundle, PuregoldWalletTransactionDetailsActivity::class.java)
    }

    override fun onPermissionsGranted(requestCode: Int) {
        when (requestCode) {
            // Only request code 101 opens the scanner.
            101 -> IntentIntegrator(this).apply {
                // The result of the scan is delivered to onLaunchIntent under
                // IntentIntegrator.REQUEST_CODE.
                setOrientationLocked(false)
                setBeepEnabled(false)
                setCaptureActivity(ScanQrToPayActivity::class.java)
                initiateScan()
            }
        }
    }

    override fun onSettingsRequired() {
        modal.showMessage("Permissions has been blocked, please turn it on in your app settings.",
                positiveButton = {
                    permission.openAppSettings()
                    true
                })
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            1038 -> {
                // open qr code activity
                val bundle = Bundle()
                bundle.putString("walletId", walletId)
                navigateWithBundle(bundle, PuregoldWalletQrBarcodeActivity::class.java)
            }
            // These codes reload details here, and onLaunchIntentForResult reloads for the same
            // four codes.
            1191, 3024, 3035, 3036 -> {
                // refresh this page
                WalletPresenter(this).loadWalletDetails()
            }
            3038 -> {
                // Same sequence as the toolbar action: set scan-to-pay mode, then request the
                // camera permission.
                qrScanMode = 1
                permission.requestPermissions(101, Manifest.permission.CAMERA)
            }
            IntentIntegrator.REQUEST_CODE -> {
                if (intent != null) {
                    // The decoded text is read from the "SCAN_RESULT" extra. If it is missing, a
                    // toast is shown and qrScanMode is left unchanged.
                    val scanResult = intent.getStringExtra("SCAN_RESULT")
                    scanResult?.let {
                        when (qrScanMode) {
                            1 -> {
                                // Merchant codes must be exactly nine digits. "123456789" triggers
                                // a merchant lookup, while "12345678" or "12345678A" shows the
                                // retry dialog.
                                if (it.matches("^[\\d]{9}$".toRegex())) {
                                    WalletPresenter(this).getMerchantDetails(it)
                                } else {
                                    modal.showCancellable("Invalid Merchant QR",
                                            "This QR code is not supported. Please scan a valid Puregold Merchant QR to Proceed.",
                                            "Retry",
                                            WalletCancelListener(),
                                            WalletScanQrAction(this))
                                }
                                // The reset runs on both branches, so a later scan is read as a
                                // merchant code only if the mode is set again.
                                qrScanMode = 0
                            }
                            2 -> {
                                try {
                                    // The scanned text must be JSON for DordatecReceiveViaQrModel;
                                    // malformed text lands in the catch. Valid JSON with missing
                                    // fields is not rejected here and still navigates.
                                    val model = Gson().fromJson(scanResult, DordatecReceiveViaQrModel::class.java)

                                    val bundle = Bundle().apply {
                                        putDouble("availableBalance", availableBalance)
                                        putString("walletId", walletId)
                                        putSerializable("dordatecReceiveViaQrModel", model)
                                    }
                                    // When the screen returns with 3035, the wallet details are
                                    // reloaded.
                                    navigateForResultWithBundle(FundTransferActivity::class.java, 3035, bundle)

                                } catch (e: JsonSyntaxException) {
                                    modal.showMessage("Invalid or unreadable QR code. Please try again.",
                                            positiveButton = { true })
                                }

                                // The reset runs after both a successful parse and a parse
                                // failure.
                                qrScanMode = 0
                            }
                            else -> modal.showToast("qrScanMode not supported")
                        }
                    } ?: modal.showToast("scanResult not found")
                }
            }
        }
    }

    override fun onLaunchIntentForResult(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            1191 -> {
                // refresh this page
                WalletPresenter(this).loadWalletDetails()
            }
            3024 -> {
                // refresh this page
                WalletPresenter(this).loadWalletDetails()
            }
            3035 -> {
                // refresh this page
                WalletPresenter(this).loadWalletDetails()
            }
            3036 -> {
                // refresh this page
                WalletPresenter(this).loadWalletDetails()
            }
        }
    }

    private fun onRefresh() {
        runOnUiThread {
            // Each reload creates a new WalletPresenter rather than reusing the one returned by
            // getPresenter.
            WalletPresenter(this).loadWalletDetails()
        }
    }

    override fun showMerchantDetails(response: MerchantDetailsResponse?) {
        // A non-null response is bundled with walletId and opens the payment screen for result
        // 3024, which reloads details on return. A null response shows the same invalid-merchant
        // dialog as a failed nine-digit check.
        response?.let {
            val bundle = Bundle()
            bundle.putSerializable("merchantDetails", response)
            bundle.putString("walletId", walletId)
            navigateForResultWithBundle(ScanQrPaymentActivity::class.java, 3024, bundle)
        } ?: modal.showCancellable("Invalid Merchant QR",
                "This QR code is not supported. Please scan a valid Puregold Merchant QR to Proceed.",
                "Retry",
                WalletCancelListener(),
                WalletScanQrAction(this))
    }

    override fun showWalletError() {
        modal.showDialog("Sorry", "An error has occurred. Please try again later.", callback = {
            true
        })
    }

    // Menu
    override fun getMenuResId(): Int = R.menu.wallet_home_menu

    /**
     * Back always finishes this screen and opens MainActivity on the home tab, without checking
     * any launch extra.
     */
    override fun onBackPressed() {
        val bundle = Bundle()
        bundle.putInt("navId", R.id.nav_home)
        navigateWithBundleAndFinish(MainActivity::class.java, bundle, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_settings -> {
                val bundle = Bundle()
                // A missing "email" extra is passed on as an empty string.
                bundle.putString("email", intent.getStringExtra("email") ?: "")

                navigateWithBundle(bundle, PuregoldWalletSettingsActivity::class.java)
            }
        }

        // The superclass handler runs for every item, including settings after navigation has
        // started.
        return super.onOptionsItemSelected(item)
    }
}
