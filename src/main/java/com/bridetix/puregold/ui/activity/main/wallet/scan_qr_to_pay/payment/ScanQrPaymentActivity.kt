/*
 * Lets the user pay a scanned merchant from their wallet. initViews takes the merchant from the
 * intent and sends an asynchronous wallet-details request, whose balance is shown through
 * showWalletDetails. It also wires the amount field so the pay button is enabled only for a
 * positive amount no greater than the known balance. When onLaunchIntent receives code 1192, it
 * posts the typed amount and the merchant id as a payment. navigateToConfirmation opens the
 * receipt with code 3024, and when that code comes back this screen finishes with a result.
 */
package com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.payment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScanQrPaymentBinding
import app.support.FormatUtils
import app.support.PreferencesStore
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.request.WalletPaymentRequest
import com.bridetix.puregold.global.pojo.response.GetWalletDetailsResponse
import com.bridetix.puregold.global.pojo.response.MerchantDetailsResponse
import com.bridetix.puregold.global.pojo.response.WalletPaymentResponse
import com.bridetix.puregold.ui.activity.main.wallet.scan_qr_to_pay.confirmation.ScanQrConfirmationActivity
import java.util.regex.Pattern
import scanpay.ScanQrPaymentPresenter
import scanpay.ScanQrPaymentView
import scanpay.WalletDetailsCallback
import scanpay.WalletPaymentCallback

class ScanQrPaymentActivity : BaseActivity(), ScanQrPaymentView {

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun getLayoutId() = R.layout.activity_scan_qr_payment

    private lateinit var merchantDetails: MerchantDetailsResponse
    /**
     * Stays 0.0 until showWalletDetails sets it, so until then any positive amount counts as
     * insufficient; if no token is stored, the request is never sent and the value never changes.
     */
    private var balance: Double = 0.0
    private var title: String = "Payment"

    override fun initViews() {
        val merchantDetails = intent.getSerializableExtra("merchantDetails")
        if (merchantDetails != null) {
            if (merchantDetails is MerchantDetailsResponse) {

                this.merchantDetails = merchantDetails

                val walletPresenter = ScanQrPaymentPresenter(this)
                val token = PreferencesStore.getInstance().getToken()
                if (token != null) {
                    val call = walletPresenter.api.getWalletDetails(BasePresenter.authHeader(token))
                    call.enqueue(WalletDetailsCallback(call, walletPresenter, walletPresenter.view))
                }

                val binding = binding as ScanQrPaymentBinding
                val amountView = binding.amountLayout

                // Shows the 0.0 starting balance; showWalletDetails later overwrites it with the
                // peso-formatted real balance.
                binding.referenceText.text = FormatUtils.formatAmount(balance)

                binding.noteInput.setText(this.merchantDetails.name)

                amountView.getChildAt(1).setPadding(0, 0, 0, 0)
                val amountInput = binding.amountInput
                binding.payButton.isEnabled = false

                amountInput.filters = arrayOf<InputFilter>(DecimalInputFilter(10, 2))
                amountInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        seq: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        seq: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable?) {

                        val amount = (if (editable.toString().isNotEmpty())
                            editable.toString().toDoubleOrNull() ?: 0.0 else 0.0)

                        // With a balance of 100.0, typing 150 shows the error and disables paying,
                        // and 100 passes because an equal amount is allowed. Typing 0 or -5 clears
                        // the error but keeps the button disabled.
                        if (amount > balance) {
                            binding.payeeText.setTextColor(Color.parseColor("#E64545"))
                            amountView.error = "Insufficient Balance"
                            amountView.isErrorEnabled = true
                            binding.payButton.isEnabled = false
                        } else {

                            binding.payeeText.setTextColor(Color.parseColor("#4A4A4A"))
                            amountView.error = ""
                            amountView.isErrorEnabled = false
                            binding.payButton.isEnabled = amount > 0.0
                        }
                    }
                })

                amountInput.requestFocus()
            } else {
                modal.showMessage("merchantDetails format error")
            }
        } else {
            modal.showMessage("merchantDetails not found")
        }
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {

        if (requestCode == 3024) {
            activityResult.finishWithResult()
        } else if (requestCode == 1192) {

            val paymentPresenter = ScanQrPaymentPresenter(this)
            // Reads the field again at submit time and expects it to parse as a Double; the
            // watcher enables the pay button only when the text parses to a value above zero.
            val amount = (binding as ScanQrPaymentBinding).amountInput.text.toString().toDouble()
            // The id is turned to text and then parsed, so its string form must be a plain
            // integer.
            val merchantId = merchantDetails.id.toString().toInt()

            val request = WalletPaymentRequest(amount, merchantId)
            val token = PreferencesStore.getInstance().getToken()
            if (token != null) {
                val call = paymentPresenter.api.payWallet(BasePresenter.authHeader(token), request)
                call.enqueue(WalletPaymentCallback(call, paymentPresenter, paymentPresenter.view))
            }
        }
    }

    override fun getPresenter() = ScanQrPaymentPresenter(this)
    override fun getToolbarBinding() = (binding as ScanQrPaymentBinding).baseLayout
    override fun getToolbarTitle() = title

    override fun getNavigationGravity() = Gravity.CENTER

    override fun onClientError(code: Int, message: String, error: ApiError) {
        // The block passed here hides the loading indicator and shows the API message; dismissing
        // that message finishes the activity.
        handleApiErrorWithFallback(code, message, error) {
            modal.hideLoading()
            modal.showErrorMessage(error.message) {
                finish()
                true
            }
        }
    }

    override fun showWalletDetails(response: GetWalletDetailsResponse) {
        // An amount that is already typed is checked against this value only on its next edit,
        // since the watcher runs on text changes.
        this.balance = response.currentBalance.toDouble()
        (binding as ScanQrPaymentBinding).referenceText.text =
            FormatUtils.formatPeso(response.currentBalance.toDouble())
        (binding as ScanQrPaymentBinding).statusText.text = "P-Wallet ID: %s".format(response.walletId)
    }

    override fun navigateToConfirmation(response: WalletPaymentResponse) {
        val bundle = Bundle()
        bundle.putSerializable("walletPaymentResponse", response)

        navigateForResultWithBundle(
            ScanQrConfirmationActivity::class.java,
            3024,
            bundle
        )
    }

    override fun showGenericError() {
        modal.showAlert("Sorry", "An error has occurred. Please try again later.") {
            true
        }
    }

    /**
     * The pattern accepts an optional minus sign, up to preDecimal digits and an optional dot with
     * up to postDecimal digits; it also accepts an empty string or a lone dot. A null limit
     * becomes 100. With (10, 2), "12.34" and "." pass while "12.345" fails.
     */
    class DecimalInputFilter(preDecimal: Int?, postDecimal: Int?) : InputFilter {
        private val pattern: Pattern =
            Pattern.compile("-?[0-9]{0,${preDecimal ?: 100}}+((\\.[0-9]{0,${postDecimal ?: 100}})?)||(\\.)?")

        override fun filter(
            src: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val input = src.subSequence(start, end).toString()
            // Builds the text the field would hold after this edit: the part before the replaced
            // range, then the new input, then the part after it. Typing "4" at the end of "12.3"
            // gives "12.34".
            val result = dest.subSequence(0, dstart).toString() + input + dest.subSequence(
                dend,
                dest.length
            )
            val matcher = this.pattern.matcher(result)
            // Returning null keeps the edit as typed. A rejected insertion is replaced by nothing,
            // and a rejected deletion returns the removed span so it stays. Deleting the dot from
            // "1234567890.5" would leave eleven integer digits, so the dot is kept.
            return if (matcher.matches()) null else if (TextUtils.isEmpty(src)) dest.subSequence(
                dstart,
                dend
            ) else ""
        }
    }
}
