/*
 * A terms-and-conditions screen that fills base activity hooks with its layout, a
 * JaldeTiaConfirmationPresenter, its binding's toolbar, a centered navigation gravity and a fixed
 * title.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.terms_and_conditions

import android.content.Intent
import android.view.Gravity
import jaldetia.JaldeTiaConfirmationPresenter
import com.bridetix.puregold.R
import app.binding.ScreenBaseBinding
import app.binding.TermsAndConditionsBinding
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import viewcontract.ViewContract

class TermsAndConditionsActivity : BaseActivity(), ViewContract{
    @JvmField
    var title: String = "Terms and Conditions"

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_terms_and_conditions

    override fun onLaunchIntent(intent: Intent, requestCode: Int) {
        when(requestCode){
            // Only request code 3022 triggers activityResult.cancel(); every other code is ignored.
            3022 -> activityResult.cancel()
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        // Each call builds a new presenter bound to this activity.
        return JaldeTiaConfirmationPresenter(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding
            = (binding as TermsAndConditionsBinding).toolbar

    override fun getToolbarTitle(): String {
        return title
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    override fun initViews() {
    }
}
