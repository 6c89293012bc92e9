/*
 * Shows an OTP screen with the customer's mobile number partly masked. It also reacts to screens
 * it launches. initViews reads the serializable "customer" extra and formats the number.
 * onLaunchIntent finishes the screen for request 1190 only when it was opened from perks checkout.
 * A result-based launch just backs out.
 */
package com.bridetix.puregold.ui.activity.main.wallet.confirm_mobile

import android.content.Intent
import android.view.Gravity
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import jaldetia.JaldeTiaConfirmationPresenter
import app.picker.view.PickerBaseView
import app.binding.ScreenBaseBinding
import app.binding.WalletConfirmMobileBinding

class PuregoldWalletConfirmMobileActivity : BaseActivity(), PickerBaseView {

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_wallet_confirm_mobile

    private val mask = "****"
    private var title = "OTP"
    /**
     * Exposed as a plain Java field so other code can read it without a getter.
     */
    @JvmField var customer: CustomerAccountModel? = null

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            // For any other request code, this screen does nothing.
            1190 -> {
                if (getIntent().getBooleanExtra("isFromPerksCheckout", false)) {
                    activityResult.finish()
                }
            }
        }
    }

    override fun onLaunchIntentForResult(intent: Intent?, requestCode: Int) {
        this.onBackPressed()
    }

    override fun initViews() {
        // For a number like 9171234567, replaceRange(3, 7, "****") gives 917****567, shown as "+63
        // 917****567". The number needs at least seven characters.
        customer = getIntent().getSerializableExtra("customer") as CustomerAccountModel?

        // Hide the digits after the prefix behind the mask
        customer?.mobileNumber?.let {
            (binding as WalletConfirmMobileBinding).mobileText.text =
                "+63 %s".format(it.replaceRange(3, mask.length + 3, mask))
        }

    }

    override fun getPresenter(): BasePresenter<*> = JaldeTiaConfirmationPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding = (binding as WalletConfirmMobileBinding).headerBinding

    override fun getToolbarTitle(): String = title

    override fun getNavigationGravity(): Int = Gravity.CENTER

}
