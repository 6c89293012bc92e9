/*
 * Configures a screen that only hands fixed values to BaseActivity: its layout, toolbar binding,
 * title, centered navigation gravity and guest-landing flag. initViews is empty, so everything
 * shown comes from the layout itself.
 */
package com.bridetix.puregold.ui.activity.main.account.discount_id

import android.view.Gravity
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.DiscountIdBinding
import app.binding.ScreenBaseBinding
import jaldetia.JaldeTiaConfirmationPresenter
import app.placeholder2.PlaceholderView
import com.bridetix.puregold.R

class DiscountIdActivity : BaseActivity(), PlaceholderView {

    override val binding: DiscountIdBinding
        get() = super.binding as DiscountIdBinding

    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarView

    override val toolbarTitle: String
        get() = "My Senior Citizen/PWD ID"

    override val navigationGravity: Int
        get() = Gravity.CENTER

    /**
     * This is a getter, not a stored value, so each read builds a new
     * JaldeTiaConfirmationPresenter bound to this screen.
     */
    override val presenter: BasePresenter<*>
        get() = JaldeTiaConfirmationPresenter(this)

    override val layoutId: Int
        get() = R.layout.activity_discount_id

    override val isGuestLandingScreen: Boolean
        get() = true

    override fun initViews() {

    }

}
