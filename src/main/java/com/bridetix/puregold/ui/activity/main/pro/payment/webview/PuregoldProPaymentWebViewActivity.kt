/*
 * Shows a payment page in a web view after a two-second loading delay, then returns the payment
 * and subscription to the caller. initViews reads the payment code and posts a DelayedPaymentTask
 * on a main-thread handler, with 1 for one code and 0 for the other two; unknown codes close the
 * screen. The two load methods implement PaymentWebView and configure the web view before loading
 * a page. PaymentWebViewClient drives the finish: when a page finishes loading it shows a message
 * whose confirmation ends the screen with both extras as its result. onDestroy clears the handler
 * so a pending task cannot run after the screen is gone.
 */
package com.bridetix.puregold.ui.activity.main.pro.payment.webview

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.response.UserSubscription

import java.util.concurrent.TimeUnit

import jaldetia.JaldeTiaConfirmationPresenter

import app.binding.ScreenBaseBinding
import app.binding.WebDocumentBinding

import app.auth2.BaseActivity
import app.auth2.BasePresenter

import xh.DelayedPaymentTask
import xh.PaymentWebView

class PuregoldProPaymentWebViewActivity : BaseActivity(), PaymentWebView {
    override val binding: WebDocumentBinding get() = super.binding as WebDocumentBinding

    override val isGuestLandingScreen: Boolean get() = true

    override val layoutId: Int get() = R.layout.activity_puregold_pro_payment_web_view

    /**
     * Bound to the main looper so the delayed task runs on the UI thread, where web view calls
     * must happen.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun loadOrderPayment() {
        modal.hideLoading()
        modal.hideLoading()
        with(binding.webView.settings) {
            // Scripts and DOM storage are switched on before the page loads so they apply to it.
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Set before loadUrl so the start and finish callbacks of the first page are received.
        binding.webView.webViewClient = PaymentWebViewClient()
        binding.webView.settings.useWideViewPort = true
        binding.webView.loadUrl("https://qa.shop.example/payorder/index/index/order/NDQxOA==".replace("\\", "").trim())
    }

    override fun loadGcashPayment() {
        modal.hideLoading()
        with(binding.webView.settings) {
            javaScriptEnabled = true
        }
        binding.webView.webViewClient = PaymentWebViewClient()
        // Exposes JavascriptBridge to page scripts as the object named "Android"; only its methods
        // marked @JavascriptInterface can be called from the page.
        binding.webView.addJavascriptInterface(JavascriptBridge(this@PuregoldProPaymentWebViewActivity), "Android")
        binding.webView.settings.useWideViewPort = true
        binding.webView.loadUrl("https://qa.shop.example/gcashpay/index/index/token/NDQyMA==".replace("\\", "").trim())
    }

    override fun initViews() {
        // The cast throws if the payment extra is missing; the codes matched here are the same
        // three kept by the list screen's filter.
        when (val code = (intent.getSerializableExtra("payment") as PaymentModel).code) {
            "gcashdirect" -> {
                modal.showLoading()
                // Only the last argument differs from the branch below; both wait two seconds with
                // the loading overlay shown.
                handler.postDelayed(DelayedPaymentTask(JaldeTiaConfirmationPresenter(this), 1), TimeUnit.SECONDS.toMillis(2))
            }
            "gcash", "creditcardpayment" -> {
                modal.showLoading()
                handler.postDelayed(DelayedPaymentTask(JaldeTiaConfirmationPresenter(this), 0), TimeUnit.SECONDS.toMillis(2))
            }
            else -> finish()
        }
    }

    override fun getPresenter(): BasePresenter<*>? {
        return JaldeTiaConfirmationPresenter(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbarView
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, so the delayed task is dropped
        // if the screen closes within two seconds.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    class JavascriptBridge(private val activity: PuregoldProPaymentWebViewActivity) {
        @JavascriptInterface
        fun onSuccess(toast: String) {
            // Ends the screen without result extras, unlike the confirmation path in
            // onPageFinished.
            activity.finish()
        }
    }

    inner class PaymentWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
            onAttached()
        }

        override fun onPageFinished(view: WebView?, url: String) {
            onResponseSuccess()

            // The subscription is read again from the intent each time a page finishes, both for
            // the message text and for the result.
            val subscription = intent.getSerializableExtra("subscription") as UserSubscription.DeliverySubscriptionVouchers.Items
            modal.showMessage("Mock successful payment for ${subscription.description}. Press OKAY to continue") {
                val activity = activityResult
                // The result carries the same two extras this screen received, which the list
                // screen then passes on.
                activity.finishWithResult(Intent().apply {
                    putExtra("payment", intent.getSerializableExtra("payment") as PaymentModel)
                    putExtra("subscription", intent.getSerializableExtra("subscription") as UserSubscription.DeliverySubscriptionVouchers.Items)
                })
                true
            }
        }
    }
}
