/*
 * Shows the delivery guidelines screen. initViews sets the toolbar subtitle and asks a
 * MessagePresenter for the delivery terms. showMessageContent renders those terms and only then
 * requests the delivery reminders. showMessage shows a response's content in a DeliveryDialog.
 */
package com.bridetix.puregold.ui.activity.main.delivery.deliveryguidelines

import android.view.Gravity
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.DeliveryGuidelinesBindingBase
import app.binding.ScreenBaseBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.MessageResponse
import app.dialog2.DeliveryDialog
import app.message.MessagePresenter
import app.message.MessageView

class DeliveryGuidelinesActivity : BaseActivity(), MessageView {
    override val binding: DeliveryGuidelinesBindingBase
        get() = super.binding as DeliveryGuidelinesBindingBase

    override fun getLayoutId(): Int = R.layout.activity_delivery_guidelines

    override fun initViews() {
        getToolbarBinding().subtitleText.text = "Delivery Guidelines"

        MessagePresenter(this).doGET("delivery-terms-conditions")
    }

    override fun getPresenter(): BasePresenter<*> = MessagePresenter(this)


    override fun showMessageContent(content: String) {
        // Renders the received text as a UTF-8 HTML page; with a null base URL, relative links in
        // it have nothing to resolve against.
        binding.messageContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)

        binding.mboundView2.isEnabled = true

        // The reminders request starts only after the terms have been rendered, so the two loads
        // always run one after the other.
        MessagePresenter(this).doGETReminders("delivery-reminders")
    }

    override fun showMessage(response: MessageResponse) {
        DeliveryDialog.showDialog(supportFragmentManager, response.content)
    }

    override fun getToolbarBinding(): ScreenBaseBinding = binding.toolbar

    override fun getNavigationGravity(): Int = Gravity.CENTER

    override fun isGuestLandingScreen(): Boolean = true
}
