/*
 * Declares a wallet settings screen that supplies the base activity with its layout, toolbar
 * binding, centred title and presenter, and does no setup of its own once the views are ready.
 */
package com.bridetix.puregold.ui.activity.main.wallet.setttings

import android.view.Gravity
import androidx.annotation.LayoutRes
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.PuregoldWalletSettingsBinding
import app.binding.ScreenBaseBinding
import jaldetia.JaldeTiaConfirmationPresenter
import com.bridetix.puregold.R
import app.order.contract.OrderActionView

class PuregoldWalletSettingsActivity : BaseActivity(), OrderActionView {

    var screenTitle = "Wallet Settings"

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.activity_wallet_settings

    /**
     * Each read builds a new JaldeTiaConfirmationPresenter bound to this activity rather than
     * returning a stored one.
     */
    override val presenter: BasePresenter<*>
        get() = JaldeTiaConfirmationPresenter(this)

    override val toolbarBinding: ScreenBaseBinding
        get() = binding<PuregoldWalletSettingsBinding>().toolbar

    override val isGuestLandingScreen: Boolean
        get() = true

    override val toolbarTitle: String
        get() = screenTitle

    override val navigationGravity: Int
        get() = Gravity.CENTER

    override fun initViews() {

    }
}
