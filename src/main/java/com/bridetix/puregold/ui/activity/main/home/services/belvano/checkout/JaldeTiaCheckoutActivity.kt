/*
 * Runs the checkout step of a load purchase. initViews reads the number, amount and load details
 * from the launching intent, fills the summary views and builds the sku. When onLaunchIntent
 * receives 2002, the chosen payment method is stored and the next button is enabled. When it
 * receives 1192, the stored fields are posted with the saved token to request a payment url. The
 * view callbacks showError and showConfirmation then open the web payment screen or the
 * confirmation screen under request 2003, and a 2003 result finishes this screen with a result.
 */
package com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import jaldetia.JaldeTiaConfirmationCallback
import jaldetia.JaldeTiaPresenter
import jaldetia.JaldeTiaView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.EldeRioUrlRequest
import com.bridetix.puregold.global.pojo.response.EldeRioConfirmationUpdateResponse
import com.bridetix.puregold.global.pojo.response.EldeRioMethodModel
import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.payment.EldeRioActivity
import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.payment.confirmation.EldeRioConfirmationActivity
import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.payment_method.EldeRioMethodActivity
import app.binding.JaldeTiaCheckoutBindingBase
import app.binding.ScreenBaseBinding
import app.support.FormatUtils
import app.support.PreferencesStore

class JaldeTiaCheckoutActivity : BaseActivity(), JaldeTiaView {
    @JvmField
    var title = "Payment"
    /**
     * Set from the "isWithDenomination" extra; it decides whether sku is built here or taken from
     * the intent.
     */
    var withDenomination = true
    @JvmField var mobileNumber = ""
    @JvmField var denomination = ""
    @JvmField var loadType = ""
    @JvmField var sku = ""
    /**
     * Stays -1 until a method comes back under 2002, so a request sent before that carries "-1".
     */
    @JvmField var paymentMethodId = -1
    @JvmField var paymentMethodName = ""
    @JvmField var amaxKeyword = ""

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_belvano_checkout
    }

    override fun showConfirmation(confirmationInfo: EldeRioConfirmationUpdateResponse) {
        val bundle = Bundle()
        bundle.putSerializable("confirmationInfo", confirmationInfo)
        bundle.putBoolean("isConfirmationPage", true)
        // Shares request code 2003 with showError, so either path finishes this checkout when its
        // screen returns.
        navigateForResultWithBundle(EldeRioConfirmationActivity::class.java, 2003, bundle)
    }

    override fun onLaunchIntent(data: Intent?, resultCode: Int) {
        if (resultCode == 1192) {
            val presenter = JaldeTiaPresenter(this)
            // Argument order follows the request's constructor, and paymentMethodId is sent as
            // text, for example 5 becomes "5".
            val request = EldeRioUrlRequest(
                mobileNumber,
                loadType,
                denomination,
                sku,
                amaxKeyword,
                paymentMethodId.toString(),
                paymentMethodName
            )
            val token = PreferencesStore.getInstance().getToken()
            // With no saved token the request is skipped and nothing is shown to the user.
            if (token != null) {
                val call = presenter.apiService.postEldeRioUrls(BasePresenter.bearerHeader(token), request)
                call.enqueue(JaldeTiaConfirmationCallback(call, presenter, presenter.view))
            }
        } else if (resultCode == 2002) {
            // The modal is dismissed before the extra is read, even when data is null.
            modal.dismiss()
            if (data != null) {
                val model = data.getSerializableExtra("paymentMethodSelected") as EldeRioMethodModel
                paymentMethodId = model.paymentMethodId
                paymentMethodName = model.name
                val view: TextView = (binding as JaldeTiaCheckoutBindingBase).feeText
                val name = model.name
                // Wallet payment methods show their balance next to the name
                val text = if (name != null && name.contains("wallet", true)) {
                    val balance = model.balance
                    // A null balance is shown as 0.0. For example, a method named "My Wallet" with
                    // balance 150 reads "My Wallet (" + formatAmount(150.0) + ")".
                    model.name + " (" + FormatUtils.formatAmount(if (balance != null) balance.toDouble() else 0.0) + ')'
                } else {
                    model.name
                }
                view.text = text
                // Changes the placeholder's color to mark that a real method is now chosen.
                view.setTextColor(getColor(R.color.dark_gray2))
                (binding as JaldeTiaCheckoutBindingBase).jaldeTiaCheckoutNextBtn.isEnabled = true
            }
        } else if (resultCode == 2003) {
            activityResult.finishWithResult()
        }
    }

    override fun showError(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("paymentMethodName", paymentMethodName)
        navigateForResultWithBundle(EldeRioActivity::class.java, 2003, bundle)
    }

    override fun showPaymentMethods(paymentMethods: List<EldeRioMethodModel>) {
        val bundle = Bundle()
        // The cast needs the list to be an ArrayList, because putSerializable needs a Serializable
        // value.
        bundle.putSerializable("paymentMethods", paymentMethods as ArrayList<*>?)
        bundle.putSerializable("customer", intent.getSerializableExtra("customer"))
        bundle.putString("totalAmount", denomination)
        navigateForResultWithBundle(EldeRioMethodActivity::class.java, 2002, bundle)
    }

    override fun initViews() {
        withDenomination = intent.getBooleanExtra("isWithDenomination", false)
        mobileNumber = intent.getStringExtra("mobileNumber") ?: ""
        denomination = intent.getStringExtra("denominationSelected") ?: ""
        loadType = intent.getStringExtra("loadType") ?: ""
        val typeMobileNetwork = intent.getStringExtra("typeMobileNetwork")
        (binding as JaldeTiaCheckoutBindingBase).belvanoCheckoutMobileNumber.text = "+63$mobileNumber"
        (binding as JaldeTiaCheckoutBindingBase).belvanoCheckoutTotalAmount.text = "₱%.2f".format(denomination.toFloat())
        (binding as JaldeTiaCheckoutBindingBase).belvanoCheckoutBottomAmount.text = "₱%.2f".format(denomination.toFloat())
        if (withDenomination) {
            // For example, denomination "100", network "X" and loadType "Regular" give sku "100 X
            // Regular Load", shown as "₱100 X Regular Load".
            sku = "%s %s %s Load".format(denomination, typeMobileNetwork, loadType)
            (binding as JaldeTiaCheckoutBindingBase).belvanoCheckoutPurchaseSummary.text = "₱$sku"
        } else {
            // Without a denomination, sku and amaxKeyword come from the intent unchanged, and the
            // summary shows no peso sign.
            sku = intent.getStringExtra("sku") ?: ""
            amaxKeyword = intent.getStringExtra("amaxKeyword") ?: ""
            (binding as JaldeTiaCheckoutBindingBase).belvanoCheckoutPurchaseSummary.text = sku
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        return JaldeTiaPresenter(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as JaldeTiaCheckoutBindingBase).toolbar
    }

    override fun getToolbarTitle(): String {
        return title
    }

    override fun getNavigationGravity(): Int {
        return 17
    }
}
