/*
 * Lists the payment methods passed in as a JSON string, narrowed to three codes, and forwards the
 * chosen one to the web view screen. Selecting a row opens that screen for request code 3008 with
 * the payment model and the subscription copied from this screen's own intent. When that request
 * returns through onLaunchIntent, both objects are passed back unchanged as this screen's result.
 * The subscription extra is cast without a null check, so it must be present in the launching
 * intent.
 */
package com.bridetix.puregold.ui.activity.main.pro.payment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.response.UserSubscription
import com.bridetix.puregold.ui.activity.main.pro.payment.webview.PuregoldProPaymentWebViewActivity

import jaldetia.JaldeTiaConfirmationPresenter

import app.binding.RecyclerBinding
import app.binding.ScreenBaseBinding

import app.adapter.PaymentAdapter
import app.adapter.PaymentAdapter.PaymentHandler

import decoration.PaymentItemDecoration

import app.auth2.BaseActivity
import app.auth2.BasePresenter


class PuregoldProPaymentActivity : BaseActivity(), PaymentHandler {
    override val binding: RecyclerBinding get() = super.binding as RecyclerBinding

    /**
     * Mutable field returned by getToolbarTitle, so the toolbar reads whatever it holds at that
     * moment.
     */
    private var title = "Payment Method"

    override val isGuestLandingScreen: Boolean get() = true

    override val layoutId: Int get() = R.layout.activity_puregold_pro_payment

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        // Only the 3008 request started in onPaymentSelected is handled; other request codes are
        // ignored.
        if (requestCode == 3008) {
            val activity = activityResult
            activity.finishWithResult(Intent().apply {
                // The returned intent must be non-null and carry both extras; a missing or wrongly
                // typed extra throws here.
                putExtra("payment", intent!!.getSerializableExtra("payment") as PaymentModel)
                putExtra("subscription", intent.getSerializableExtra("subscription") as UserSubscription.DeliverySubscriptionVouchers.Items)
            })
        }
    }

    override fun initViews() {
        // Gson reads the JSON array built by the subscription details screen, and the TypeToken
        // keeps the element type so each entry becomes a PaymentModel.
        val paymentModels: List<PaymentModel> = Gson().fromJson(intent.getStringExtra("paymentMethods"), object : TypeToken<ArrayList<PaymentModel>>() {}.type)
        // Only the payment methods the web view screen can handle are listed
        binding.recyclerView.adapter = PaymentAdapter(this@PuregoldProPaymentActivity, this@PuregoldProPaymentActivity, paymentModels.filter { it.code == "gcash" || it.code == "gcashdirect" || it.code == "creditcardpayment" }, false)
        binding.recyclerView.addItemDecoration(PaymentItemDecoration(applicationContext))
    }

    override fun onPaymentSelected(model: PaymentModel) {
        // Uses the same request code 3008 that onLaunchIntent checks for.
        navigateForResultWithBundle(PuregoldProPaymentWebViewActivity::class.java, 3008, Bundle().apply {
            putSerializable("payment", model)
            putSerializable("subscription", intent.getSerializableExtra("subscription") as UserSubscription.DeliverySubscriptionVouchers.Items)
        })
    }

    override fun getPresenter(): BasePresenter<*>? {
        return JaldeTiaConfirmationPresenter(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbarView
    }

    override fun getToolbarTitle(): String {
        return title
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }
}
