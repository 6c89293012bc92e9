/*
 * Lets the user pick or type a cash-in amount and checks it against a 100–40,000 range, a 100,000
 * ceiling that includes this month's earlier cash-ins, and a required minimum passed in the
 * intent, before enabling payment selection and submit. afterTextChanged is the central validation
 * path: denomination taps and the initial prefill both set the input text, which triggers it. It
 * then updates selectedAmount, the bottom total and the error text, and ends in
 * updateSubmitButton. initViews reads the intent extras and creates a WalletPresenter; the
 * WalletView callbacks store the payment-method list or open the code or payment screen, and
 * results are handled by request codes 1191, 1192 and 2003.
 */
package com.bridetix.puregold.ui.activity.main.wallet.cash_in

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.wallet3.WalletPresenter
import app.wallet3.WalletView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.WalletPaymentMethodModel
import com.bridetix.puregold.global.pojo.response.GenerateWalletTopUpCodeResponse
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.top_up_generate.PuregoldWalletTopUpGenereateActivity
import com.bridetix.puregold.ui.activity.main.wallet.cash_in.top_up_payment.PuregoldWalletTopUpPaymentActivity
import app.binding.ScreenBaseBinding
import app.binding.WalletCashInBindingBase
import app.support.FormatUtils

class PuregoldWalletCashInActivity : BaseActivity(), WalletView, TextWatcher {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun isGuestLandingScreen(): Boolean = true

    /**
     * Minimum the entered amount must reach. It stays 0 when there is no "requiredAmount" extra;
     * otherwise initViews sets it to at least 100, rounded up.
     */
    private var requiredAmount = DEFAULT_VALUE.toDouble()

    override fun getLayoutId() = R.layout.activity_wallet_cash_in

    override fun getToolbarTitle() = title

    override fun getNavigationGravity() = Gravity.CENTER

    override fun getToolbarBinding(): ScreenBaseBinding = binding.toolbar

    private var title = "Cash In"
    override val binding: WalletCashInBindingBase get() = super.binding as WalletCashInBindingBase
    /**
     * Holds the accepted amount as typed text, or zeroAmount whenever the input is empty or fails
     * a check. showTopUpCode forwards it as "amount".
     */
    @JvmField var selectedAmount: String = "0"
    val zeroAmount: String = "0"

    @JvmField var paymentMethods = arrayListOf<WalletPaymentMethodModel>()

    private var monthlyCashInAmount: String = "0.00"

    fun updateSubmitButton() {
        // Submit needs all three: an accepted amount, a payment label that has replaced the
        // placeholder text (set by the 1192 result), and an amount not below requiredAmount.
        binding.walletCashInBtn.isEnabled = selectedAmount != zeroAmount
                && binding.walletCashInPaymentInfo.text.toString() != "Select Payment Method"
                && selectedAmount.toDouble() >= requiredAmount
    }

    // Marks only the given view as selected among the denomination options
    fun selectDenomination(view: View) {
        binding.walletCashInDenominationsLayout.run {
            (0 until childCount).forEach {
                getChildAt(it).apply {
                    // Selection is decided by id match. afterTextChanged passes the input field,
                    // so typing clears every option whose id differs from the field's.
                    isSelected = view.id == id
                }
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the error text's space reserved in the layout while hidden.
     */
    private fun setAmountErrorVisible(visible: Boolean) {
        if (visible) {
            binding.run {
                walletCashInInputAmountError.visibility = View.VISIBLE
                walletCashInInputAmount.background = AppCompatResources.getDrawable(this@PuregoldWalletCashInActivity, R.drawable.shape_rounded_outlined_red_border)
            }
        } else {
            binding.run {
                walletCashInInputAmountError.visibility = View.INVISIBLE
                walletCashInInputAmount.background = AppCompatResources.getDrawable(this@PuregoldWalletCashInActivity, R.drawable.shape_circular_gray)
            }
        }
    }

    override fun initViews() {

        // Stays disabled until afterTextChanged accepts an amount.
        binding.walletCashInPaymentLayout.isEnabled = false

        intent.getStringExtra("monthlyCashinAmount")?.let {
            monthlyCashInAmount = it
        }

        // Example: "57.5" gives 100.0 and "250.2" gives 251.0. Without the extra, the value stays
        // 0.0, so no prefill happens.
        var amm = 0.0
        intent.getStringExtra("requiredAmount")?.let {
            amm = if (it.toDouble() < 100) {
                100.0
            } else {
                Math.ceil(it.toDouble())
            }
        }
        requiredAmount = amm

        // showPaymentMethods is the WalletView callback that stores any list delivered to this
        // view.
        WalletPresenter(this).walletPaymentMethods()

        binding.apply {
            walletCashInDenomination100.setOnClickListener(clickListener)
            walletCashInDenomination200.setOnClickListener(clickListener)
            walletCashInDenomination500.setOnClickListener(clickListener)
            walletCashInDenomination1000.setOnClickListener(clickListener)
            walletCashInDenomination1500.setOnClickListener(clickListener)
            walletCashInDenomination2500.setOnClickListener(clickListener)
            // The watcher is registered before the prefill below, so that setText runs
            // afterTextChanged.
            walletCashInInputAmount.addTextChangedListener(this@PuregoldWalletCashInActivity)
        }

        if (requiredAmount > 0) {
            selectedAmount = requiredAmount.toInt().toString()
            // This setText re-runs validation, which can overwrite the selectedAmount assigned
            // just above. For example, with required 100 and a monthly total of "99950.00", 100 +
            // 99950 > 100000, so selectedAmount goes back to "0" and the limit error shows.
            binding.walletCashInInputAmount.setText(requiredAmount.toInt().toString())
            binding.walletCashInBottomAmount.text ="₱${binding.walletCashInInputAmount.text}"
        }
    }

    // Handles taps on the denomination options
    private val clickListener = View.OnClickListener { view ->
        val amount = when (view) {
            binding.walletCashInDenomination100 -> "100"
            binding.walletCashInDenomination200 -> "200"
            binding.walletCashInDenomination500 -> "500"
            binding.walletCashInDenomination1000 -> "1000"
            binding.walletCashInDenomination1500 -> "1500"
            binding.walletCashInDenomination2500 -> "2500"
            else -> null
        }
        // setText runs afterTextChanged, which validates the amount and clears the highlight,
        // so the tapped option is selected again afterwards.
        amount?.let { binding.walletCashInInputAmount.setText(it) }
        selectDenomination(view)
    }

    /**
     * Returns a new WalletPresenter on each call, separate from the instance created in initViews.
     */
    override fun getPresenter(): BasePresenter<*> = WalletPresenter(this)

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            // The result carries the chosen method as the Serializable "payment" extra. intent!!
            // throws if no intent arrives. Its label replaces the placeholder, so
            // updateSubmitButton can enable submit.
            1192 -> {

                val paymentMethod = intent!!.getSerializableExtra("payment") as WalletPaymentMethodModel

                binding.setPaymentMethod(paymentMethod)

                binding.walletCashInPaymentInfo.text = paymentMethod.label
                updateSubmitButton()
            }
            // After the payment screen, this screen closes. When it was opened with
            // isFromPerksCheckout, it returns isPerksCashIn=true to its caller.
            2003 -> {
                if (getIntent().getBooleanExtra("isFromPerksCheckout", false)) {
                    activityResult.finishWithResult(Intent().putExtra("isPerksCashIn", true))
                } else {
                    activityResult.finish()
                }
            }
        }
    }

    override fun onLaunchIntentForResult(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            // The code screen's result closes this screen as well, passing a result back.
            1191 -> {
                activityResult.finishWithResult()
            }
        }
    }

    /**
     * Sends the response, the accepted amount string and the isFromWalletHome flag. Request code
     * 1191 matches the branch in onLaunchIntentForResult.
     */
    override fun showTopUpCode(response: GenerateWalletTopUpCodeResponse) {
        val bundle = Bundle()
        bundle.putSerializable("generatedTopUpCodeDetails", response)
        bundle.putSerializable("amount", selectedAmount)
        bundle.putBoolean("isFromWalletHome", intent.getBooleanExtra("isFromWalletHome", false))
        navigateForResultWithBundle(
            PuregoldWalletTopUpGenereateActivity::class.java,
            1191,
            bundle
        )
    }

    /**
     * Request code 2003 matches the branch in onLaunchIntent. isFromDonationDrive is added only
     * when it is true.
     */
    override fun showWalletTopUp(url: String?, paymentMethodName: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("paymentMethodName", paymentMethodName)
        if (intent.getBooleanExtra("isFromDonationDrive", false)) {
            bundle.putBoolean("isFromDonationDrive", true)
        }
        navigateForResultWithBundle(
            PuregoldWalletTopUpPaymentActivity::class.java,
            2003,
            bundle
        )
    }

    /**
     * Refills the existing list in place, so anything holding the public paymentMethods reference
     * sees the new entries.
     */
    override fun showPaymentMethods(paymentMethods: List<WalletPaymentMethodModel>) {
        this.paymentMethods.clear()
        this.paymentMethods.addAll(paymentMethods)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Checks run in this order: range 100..40000, then the monthly ceiling, then requiredAmount.
     * Example: 6000 with a monthly total of "95000.00" gives 101000, which hits the limit error;
     * 150 with a required amount of 251 hits the required-amount error.
     */
    override fun afterTextChanged(s: Editable?) {
        selectDenomination(binding.walletCashInInputAmount)

        if (binding.walletCashInInputAmount.text != null && binding.walletCashInInputAmount.text.toString().isNotEmpty()) {
            // The range is inclusive, so 100 and 40000 pass. toInt expects whole-number text.
            if (binding.walletCashInInputAmount.text.toString().toInt() in 100..40000) {
                if (binding.walletCashInInputAmount.text.toString().toDouble() + monthlyCashInAmount.toDouble() > 100000) {
                    setAmountErrorVisible(true)
                    binding.walletCashInPaymentLayout.isEnabled = false
                    // In every rejected case, the bottom total still echoes the typed text while
                    // selectedAmount becomes "0".
                    binding.walletCashInBottomAmount.text = "₱${binding.walletCashInInputAmount.text}"
                    selectedAmount = zeroAmount
                    binding.run {
                        walletCashInInputAmountError.text = "Sorry, you have reached the maximum cash-in amount for this month."
                    }
                } else if (binding.walletCashInInputAmount.text.toString().toDouble() < requiredAmount) {
                    setAmountErrorVisible(true)
                    binding.walletCashInPaymentLayout.isEnabled = false
                    binding.walletCashInBottomAmount.text = "₱${binding.walletCashInInputAmount.text}"
                    selectedAmount = zeroAmount

                    binding.run {
                        walletCashInInputAmountError.text = "Required Amount is ${FormatUtils.formatAmount(requiredAmount)}"
                    }
                } else {
                    setAmountErrorVisible(false)
                    selectedAmount = binding.walletCashInInputAmount.text.toString()
                    binding.walletCashInBottomAmount.text = "₱$selectedAmount"
                    binding.walletCashInPaymentLayout.isEnabled = true
                }
            } else {
                setAmountErrorVisible(true)
                binding.walletCashInPaymentLayout.isEnabled = false
                binding.walletCashInBottomAmount.text = "₱${binding.walletCashInInputAmount.text}"
                selectedAmount = zeroAmount
                binding.run {
                    // The value is known to be outside 100..40000 here, so exactly one branch
                    // applies.
                    when {
                        binding.walletCashInInputAmount.text.toString().toInt() < 100 -> walletCashInInputAmountError.text = "Cash in amount cannot be less than ₱100"
                        binding.walletCashInInputAmount.text.toString().toInt() > 40000 -> walletCashInInputAmountError.text = "Cash in amount cannot be greater than ₱40,000"
                    }
                }
            }
        } else {
            binding.run {
                // Empty input hides the error text and disables payment without counting as an
                // error.
                walletCashInInputAmountError.visibility = View.INVISIBLE
            }
            selectedAmount = zeroAmount
            binding.walletCashInBottomAmount.text = "₱$zeroAmount"
            binding.walletCashInPaymentLayout.isEnabled = false
        }
        // Every path ends here, so the submit button reflects the selectedAmount just set.
        updateSubmitButton()
    }
}
