/*
 * Routes a chosen pay mode to its next screen and passes on the customer that this activity
 * received in its intent. navigateToMode matches the mode string exactly. "cash" and "bills" need
 * that customer and open PayBillsActivity or PayBillsCategoryActivity with a bundle, "load" only
 * shows a message, and any other string does nothing. initViews sets nothing up.
 */
package com.bridetix.puregold.ui.activity.main.home.services.pay_bills.services

import android.os.Bundle
import android.view.Gravity
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.PayBillsServicesBindingBase
import app.binding.ScreenBaseBinding
import app.common.CommonView
import jaldetia.JaldeTiaConfirmationPresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.category.PayBillsCategoryActivity
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.main.PayBillsActivity

class PayBillsServicesActivity : BaseActivity(), CommonView {
    override val binding: PayBillsServicesBindingBase get() = super.binding as PayBillsServicesBindingBase

    override fun isGuestLandingScreen(): Boolean = true

    override val layoutId = R.layout.activity_pay_bills_services
    override fun getPresenter(): BasePresenter<*> = JaldeTiaConfirmationPresenter(this)
    override fun getToolbarBinding(): ScreenBaseBinding = binding.toolbarBinding
    override fun getToolbarTitle() = screenTitle
    override fun getNavigationGravity(): Int = Gravity.CENTER
    private var screenTitle = "Bills Pay"
    override fun initViews() {
    }

    fun navigateToMode(mode: String){
        when(mode){
            "cash" -> {
                // Without a customer extra this mode does not navigate; a message is shown and the
                // screen stays put.
                val customer = intent.getSerializableExtra("customer")
                if(customer != null){
                    val otpHashMap = Bundle()
                    // Cash mode fixes the category instead of letting the user pick one: it sends
                    // an empty categoryId, the name "ecCash" and the mode itself.
                    otpHashMap.putString("categoryId", "")
                    otpHashMap.putString("categoryName", "ecCash")
                    otpHashMap.putString("mode", mode)
                    otpHashMap.putSerializable("customer", customer)

                    navigateWithBundle(otpHashMap, PayBillsActivity::class.java)
                }else{
                    modal.showMessage("customer not found")
                }

            }
            "load" -> {
                modal.showMessage("Under development")
            }
            "bills" -> {
                val customer = intent.getSerializableExtra("customer")
                if(customer != null){
                    val otpHashMap = Bundle()
                    // Bills mode sends only the mode and the customer; no category is set here.
                    otpHashMap.putString("mode", mode)
                    otpHashMap.putSerializable("customer", customer)

                    navigateWithBundle(otpHashMap, PayBillsCategoryActivity::class.java)
                }else{
                    modal.showMessage("customer not found")
                }

            }
        }
    }
}
