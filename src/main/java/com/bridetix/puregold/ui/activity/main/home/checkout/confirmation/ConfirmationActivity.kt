/*
 * Shows the order confirmation screen. On setup it clears the stored entry through clearFdEntry
 * and titles the page with the order number from the orderNo extra. Going back replaces this
 * screen with MainActivity.
 */
package com.bridetix.puregold.ui.activity.main.home.checkout.confirmation

import android.view.Gravity
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ConfirmationBinding
import app.binding.ScreenBaseBinding
import jaldetia.JaldeTiaConfirmationPresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity
import contract.PlainView
import app.support.PreferencesStore

class ConfirmationActivity : BaseActivity(), PlainView {
    override fun getToolbarTitle(): String = screenName

    override fun goBack() {
        super.goBack()

        // After the default back handling, MainActivity is opened and this screen is finished, so
        // going back ends on MainActivity.
        navigateAndFinish(MainActivity::class.java, false)
    }

    private val screenName = "Confirmation"

    override val binding: ConfirmationBinding
        get() = super.binding as ConfirmationBinding

    override fun getLayoutId(): Int = R.layout.activity_confirmation

    override fun initViews() {
        PreferencesStore.getInstance().clearFdEntry(null)

        // A missing orderNo extra is formatted as the text null, giving Order No. null.
        binding.titleText.text = String.format("Order No. %s", intent.getStringExtra("orderNo"))
    }

    override fun getPresenter(): BasePresenter<*>? = JaldeTiaConfirmationPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding? = binding.toolbarView

    override fun isPerksPaymentScreen(): Boolean = true

    override fun isLoginScreen(): Boolean = true

    override fun isGuestLandingScreen(): Boolean = true

    override fun getNavigationGravity(): Int = Gravity.CENTER
}
