/*
 * Shows a maintenance notice whose title and HTML body come from intent extras, under a fixed
 * toolbar title with centred navigation. It uses a SimplePresenter and reports itself as neither a
 * login screen nor a guest landing screen.
 */
package com.bridetix.puregold.ui.activity.landing.system_maintenance

import android.view.Gravity
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.MaintenanceBindingBase
import com.bridetix.puregold.R
import placeholder.SimplePresenter
import placeholder.SimpleView

class SystemMaintenanceActivity : BaseActivity(), SimpleView {
    override val binding: MaintenanceBindingBase get() = super.binding as MaintenanceBindingBase
    /**
     * getToolbarTitle returns this fixed text, whatever the system_maintenance_title extra says;
     * that extra only fills titleText.
     */
    var screenTitle: String = "System Maintenance"

    override fun getLayoutId(): Int {
        return R.layout.activity_system_maintenance
    }

    override fun isGuestLandingScreen(): Boolean {
        return false
    }

    override fun getPresenter(): BasePresenter<*> {
        return SimplePresenter(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbarView
    }

    override fun initViews() {
        binding.titleText.setText(getIntent().getStringExtra("system_maintenance_title"))
        // The message is rendered as HTML with no base URL, and a missing extra loads an empty
        // page.
        binding.webView.loadDataWithBaseURL(
            null,
            getIntent().getStringExtra("system_maintenance_message") ?: "",
            "text/html",
            "UTF-8",
            null
        )
        binding.webView
            .setBackgroundColor(getResources().getColor(R.color.light_gray2))
    }

    override fun getToolbarTitle(): String {
        return screenTitle
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    override fun isLoginScreen(): Boolean {
        return false
    }
}
