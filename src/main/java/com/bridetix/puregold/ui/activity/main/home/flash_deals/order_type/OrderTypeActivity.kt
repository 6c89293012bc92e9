/*
 * Shows a two-column screen where each half is a separate choice, and hands the choice to an
 * OrderTypeClickListener built with this activity and a numeric index. The toolbar comes from the
 * same layout binding, is titled from screenTitle and is centered, and
 * JaldeTiaConfirmationPresenter serves as the screen's presenter.
 */
package com.bridetix.puregold.ui.activity.main.home.flash_deals.order_type

import android.view.Gravity
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.TwoColumnLayoutBinding
import jaldetia.JaldeTiaConfirmationPresenter
import com.bridetix.puregold.R
import app.base2.OrderTypeClickListener
import ordertype.OrderTypeView

class OrderTypeActivity : BaseActivity(), OrderTypeView {

    /**
     * Declared var, so a new title set before getToolbarTitle is called is the one shown.
     */
    var screenTitle = "Select Order Type"

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun isGuestLandingScreen(): Boolean {return true}

    override fun getLayoutId(): Int = R.layout.activity_order_type

    override fun initViews() {
        (binding as TwoColumnLayoutBinding).apply {
            // The right half sends index 0 and the left half index 1, so the index order is the
            // reverse of the on-screen order.
            rightLayout.setOnClickListener(OrderTypeClickListener(this@OrderTypeActivity, DEFAULT_POSITION))
            leftLayout.setOnClickListener(OrderTypeClickListener(this@OrderTypeActivity, DEFAULT_POSITION + 1))
        }
    }


    override fun getPresenter(): BasePresenter<*> {
        return JaldeTiaConfirmationPresenter(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as TwoColumnLayoutBinding).toolbar
    }

    override fun getToolbarTitle(): String {
        return screenTitle
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }
}
