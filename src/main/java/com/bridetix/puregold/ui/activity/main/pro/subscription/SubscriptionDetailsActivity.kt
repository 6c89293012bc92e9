/*
 * Shows one delivery subscription voucher, starts the payment flow, and hands the result to the
 * main screen. initViews fills the layout from the subscription extra: a remote image when one is
 * set, otherwise the rule name, and for subscribed users the date range and remaining uses.
 * showPaymentMethods and showContent are view callbacks that switch between the loading and
 * content views. showPaymentMethods serialises the methods to JSON and opens the payment list for
 * request 3008. When that request returns, onLaunchIntent copies the payment and subscription into
 * this screen's own extras and moves on to MainActivity.
 */
package com.bridetix.puregold.ui.activity.main.pro.subscription

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View

import androidx.core.text.bold

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.response.UserSubscription
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.pro.payment.PuregoldProPaymentActivity

import app.binding.ScreenBaseBinding
import app.binding.SubscriptionDetailsBinding

import app.auth2.BaseActivity
import app.auth2.BasePresenter

import app.support.FormatUtils

import yh.LoadingDialog
import yh.SubscriptionView

class SubscriptionDetailsActivity : BaseActivity(), SubscriptionView {
    override val binding: SubscriptionDetailsBinding get() = super.binding as SubscriptionDetailsBinding

    /**
     * Set in initViews and read by showPaymentMethods, so that callback must not arrive before
     * initViews has run.
     */
    private lateinit var subscription: UserSubscription.DeliverySubscriptionVouchers.Items

    override val isGuestLandingScreen: Boolean get() = true

    override val layoutId: Int get() = R.layout.activity_subscription_details

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        if (requestCode == 3008) {
            // Reuses this screen's extras bundle, so the values it was started with, such as
            // isSubscribed, reach MainActivity along with the two new entries.
            val bundle = this.intent.extras!!
            bundle.putSerializable("payment", intent!!.getSerializableExtra("payment") as PaymentModel)
            bundle.putSerializable("subscription", intent.getSerializableExtra("subscription") as UserSubscription.DeliverySubscriptionVouchers.Items)
            navigateWithBundleAndFinish(MainActivity::class.java, bundle, true)
        }
    }

    /**
     * The subscription extra is cast without a null check, so a missing extra throws before any
     * view is filled.
     */
    override fun initViews() {
        subscription = intent.getSerializableExtra("subscription") as UserSubscription.DeliverySubscriptionVouchers.Items
        with(binding) {
            item = subscription
            // A null or empty image path falls back to the rule name text, so only one of the two
            // views is made visible.
            if (!subscription.image.isNullOrEmpty()) {
                Glide.with(this@SubscriptionDetailsActivity)
                        .load("https://qa.shop.example/${subscription.image}")
                        .into(imageView)
                imageView.visibility = View.VISIBLE
            } else {
                ruleNameText.text = subscription.ruleName
                ruleNameText.visibility = View.VISIBLE
            }
            if (intent.getBooleanExtra("isSubscribed", false)) {
                // Dates stored as MM-dd-yyyy are shown as "From <start> to <end>", each in bold
                // "MMMM dd, yyyy" form; a null date is replaced by 01-01-1970 before parsing.
                subscriptionDateText.text = SpannableStringBuilder()
                        .append("From ")
                        .bold { append(FormatUtils.formatDate("MMMM dd, yyyy", FormatUtils.parseDate(subscription.subscriptionDate ?: "01-01-1970", "MM-dd-yyyy"))) }
                        .append(" to ")
                        .bold { append(FormatUtils.formatDate("MMMM dd, yyyy", FormatUtils.parseDate(subscription.validUntil ?: "01-01-1970", "MM-dd-yyyy"))) }
                // Remaining uses are usesPerCustomer minus timesUsed, for example 5 and 2 give "3
                // discounted delivery left"; the value is not clamped at zero.
                usesLeftText.text = String.format("%d discounted delivery left", (subscription.usesPerCustomer - subscription.timesUsed))
                subscribedLabel.visibility = View.VISIBLE
                subscriptionDateText.visibility = View.VISIBLE
                usesLeftText.visibility = View.VISIBLE
                // For subscribed users the content starts hidden behind the loading view until
                // showContent swaps the two back.
                loadingView.visibility = View.VISIBLE
                contentLayout.visibility = View.GONE
            }
        }
    }

    override fun getPresenter(): BasePresenter<*>? {
        return LoadingDialog(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbarView
    }

    override fun showPaymentMethods(paymentMethods: ArrayList<*>?) {
        // Content stays hidden while the payment list is open, so returning to this screen shows
        // the loading view until showContent runs.
        binding.contentLayout.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
        modal.hideLoading()
        navigateForResultWithBundle(PuregoldProPaymentActivity::class.java, 3008, Bundle().apply {
            putSerializable("subscription", subscription)
            // Gson turns the list into the JSON string that PuregoldProPaymentActivity parses back
            // into PaymentModel items.
            putString("paymentMethods", Gson().toJson(paymentMethods))
        })
    }

    override fun showContent() {
        // Reverses the visibility set in initViews and showPaymentMethods and closes the loading
        // overlay.
        binding.loadingView.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        modal.hideLoading()
    }
}
