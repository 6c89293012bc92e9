/*
 * Entry screen for the wallet that, once a customer account model reaches showCustomerAccount,
 * opens wallet registration, but only if the model has a mobile number. The model travels in a
 * bundle under "customer". When this screen was launched with the "isFromPerksCheckout" extra,
 * registration is started for result with code 3032 and the flag is passed on. When code 3032
 * comes back through onLaunchIntent, this screen finishes with a result. Back navigation goes to
 * MainActivity's home tab only when the "isFromJaldeTiaModule" extra is set.
 */
package com.bridetix.puregold.ui.activity.main.wallet.get_started

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import app.account.CustomerDetailsPresenter
import app.account.CustomerDetailsView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.WalletGetStartedBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.wallet.registration.PuregoldWalletRegistrationActivity

class PuregoldWalletGetStartedActivity : BaseActivity(), CustomerDetailsView {

    private val title = "P-Wallet"

    override fun onBackPressed() {
        // A missing extra reads as false, so ordinary launches fall through to the default back
        // behaviour.
        val isFromJaldeTiaModule = intent.getBooleanExtra("isFromJaldeTiaModule", false)
        if (isFromJaldeTiaModule) {
            val bundle = Bundle()
            bundle.putInt("navId", R.id.nav_home)
            navigateWithBundleAndFinish(MainActivity::class.java, bundle, false)
        } else {
            super.onBackPressed()
        }
    }

    override fun getLayoutId() = R.layout.activity_wallet_get_started

    override fun getToolbarTitle(): String = title

    override fun getPresenter(): BasePresenter<*> = CustomerDetailsPresenter(this)

    override fun getNavigationGravity(): Int = Gravity.CENTER

    override fun isGuestLandingScreen(): Boolean = true

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as WalletGetStartedBinding).includedBinding
    }

    override fun initViews() {
        // do nothing
    }

    override fun showCustomerAccount(model: CustomerAccountModel?) {
        // A null model is ignored without any navigation or message.
        model?.let { navigateToRegistration(it) }
    }

    fun navigateToRegistration(model: CustomerAccountModel) {
        // Only null blocks registration; an empty string passes this check and proceeds.
        if (model.mobileNumber == null) {
            modal.showMessage("Kindly update your mobile number (under the Account tab) before proceeding. Thank you.",
                    positiveButton = { true })
        } else {
            val isFromPerksCheckout = intent.getBooleanExtra("isFromPerksCheckout", false)
            if (isFromPerksCheckout) {
                val bundle = Bundle()
                bundle.putSerializable("customer", model)
                bundle.putBoolean("isFromPerksCheckout", isFromPerksCheckout)
                // Request code 3032 must match the case handled in onLaunchIntent below, or the
                // result is never forwarded.
                navigateForResultWithBundle(PuregoldWalletRegistrationActivity::class.java, 3032, bundle)
            } else {
                val bundle = Bundle()
                bundle.putSerializable("customer", model)
                navigateWithBundle(bundle, PuregoldWalletRegistrationActivity::class.java)
            }
        }
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            3032 -> {
                // Reads the launching intent through getIntent(), not the intent parameter, so a
                // result is returned only when this screen itself came from perks checkout.
                if (getIntent().getBooleanExtra("isFromPerksCheckout", false))
                    activityResult.finishWithResult()
            }
        }
    }
}
