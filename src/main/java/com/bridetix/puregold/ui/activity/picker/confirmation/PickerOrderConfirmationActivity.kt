/*
 * Shows the final confirmation after a picker or packer finishes an order, built from the
 * "orderNo" and "isPacker" Intent extras. Going back replaces this screen with PickerMainActivity
 * opened on its home tab.
 */
package com.bridetix.puregold.ui.activity.picker.confirmation

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import androidx.core.text.bold
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.PickerConfirmationBinding
import app.binding.ScreenBaseBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.picker.PickerMainActivity
import app.model.PickerPresenter
import pickerconfirmation.OrderConfirmationView

class PickerOrderConfirmationActivity : BaseActivity(), OrderConfirmationView {
    override val binding: PickerConfirmationBinding get() = super.binding as PickerConfirmationBinding

    override val layoutId: Int
        get() = R.layout.activity_picker_order_confirmation

    override val presenter: BasePresenter<*>
        get() = PickerPresenter(this)

    override val isConfirmationScreen: Boolean
        get() = true

    override val isPerksPaymentScreen: Boolean
        get() = true

    override val isGuestLandingScreen: Boolean
        get() = true

    /**
     * This is not an override, so only code that references this class directly can read it, and
     * it is always true.
     */
    val isOrderCompletionScreen: Boolean
        get() = true

    override val toolbarBinding: ScreenBaseBinding
        get() = binding.baseLayout

    override val toolbarTitle: String
        get() = screenTitle

    override val navigationGravity: Int
        get() = Gravity.CENTER

    override fun goBack() {
        super.goBack()
        val bundle = Bundle().also {
            // The "navId" key matches what PickerMainActivity.initViews reads to choose its
            // starting tab.
            it.putInt("navId", R.id.nav_picker_home)
        }
        navigateWithBundleAndFinish(PickerMainActivity::class.java, bundle, false)
    }

    var screenTitle ="Confirmation"
    override fun initViews() {
        val orderNo = intent.getStringExtra("orderNo")
        if (orderNo != null) {
            // A missing "isPacker" extra counts as false, so the packing-request wording is the
            // default.
            if (intent.getBooleanExtra("isPacker", false)) {
                // removeSurrounding strips one pair of quotes only when both ends have one:
                // "\"A12\"" becomes A12, while A12 or "\"A12" stay unchanged.
                binding.titleText.text = SpannableStringBuilder()
                    .append("Order ")
                    .bold { append(orderNo.removeSurrounding("\"", "\"")) }
                    .append(" has been packed.")
                // The amount line is hidden only in the packed branch. The other branch leaves its
                // visibility as the layout set it.
                binding.amountText.visibility = View.GONE
            } else {
                binding.titleText.text = SpannableStringBuilder()
                    .append("Order ")
                    .bold { append(orderNo.removeSurrounding("\"", "\"")) }
                    .append(" will be sent for packing.")
            }
        } else {
            // With no order number the title keeps its layout text, and only a modal message is
            // shown.
            modal.showMessage("orderNo not found")
        }
    }
}
