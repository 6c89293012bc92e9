/*
 * Shows a payment page in a WebView, either for an order or for a URL passed in the intent. For an
 * order, initViews asks FormattedAmountPresenter for a payment URL by order id, using
 * getPayMayaUrl when the payment code is "gcashdirect" and getOrderPaymentUrl otherwise.
 * showFormattedAmount, the FormattedAmountView callback, configures the WebView and loads the URL.
 * PaymentWebViewClient ends the progress display on each page finish and finishes with a result
 * once a URL carries both "requestid" and "responseid".
 */
package com.bridetix.puregold.ui.activity.main.orders.payment

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.WebContentBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.base.BaseApplication
import com.bridetix.puregold.global.pojo.model.OrderModel
import formatting.FormattedAmountPresenter
import formatting.FormattedAmountView

class PaymentActivity : BaseActivity(), FormattedAmountView {
    /**
     * Set only in initViews for "gcashdirect" orders, and read by showFormattedAmount to decide
     * whether to attach the "Android" bridge, so it must be set before that call.
     */
    private var isGcashDirect = false

    override fun isGuestLandingScreen(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_payment

    override fun initViews() {
        // An "order" extra takes precedence; "talvoRixPaymentUrl" is read only when no order
        // extra is present.
        val order = intent.getSerializableExtra("order")
        if (order != null) {
            if (order is OrderModel) {
                (applicationContext as BaseApplication).apply {
                    // The order id is stored in the application's deviceKey.
                    deviceKey = order.id
                }
                if (order.paymentCode == "gcashdirect") {
                    isGcashDirect = true
                    FormattedAmountPresenter(this).getPayMayaUrl(order.id)
                } else {
                    FormattedAmountPresenter(this).getOrderPaymentUrl(order.id)
                }
            }
            // Returns whenever an "order" extra exists, even one that is not an OrderModel, so in
            // that case no URL is loaded here.
            return
        }

        val url = (intent.getStringExtra("talvoRixPaymentUrl"))
        if (url != null) {
            showFormattedAmount(url)
        }
    }

    override fun getPresenter(): BasePresenter<*> = FormattedAmountPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as WebContentBinding).toolbarBinding
    }

    override fun showFormattedAmount(url: String) {
        with((binding as WebContentBinding).webView) {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webViewClient = PaymentWebViewClient()
            if (isGcashDirect) {
                addJavascriptInterface(PaymentJsBridge(this@PaymentActivity), "Android")
            }
            (binding as WebContentBinding).webView.settings.useWideViewPort = true
            // Backslashes are removed and surrounding whitespace trimmed, e.g. " a\/b " loads as
            // "a/b".
            loadUrl(url.replace("\\", "").trim())
        }
    }

    private inner class PaymentWebViewClient : WebViewClient() {
        override fun onPageFinished(
            view: WebView?,
            url: String,
        ) {
            onResponseSuccess()
            // Runs on every page finish, including intermediate redirects, so progress is released
            // after each one.
            modal.releaseProgress()
            // Both substrings must appear; a URL with only one of them keeps the page open.
            if (url.contains("requestid") &&
                url.contains("responseid")
            ) {
                activityResult.finishWithResult()
            }
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(
            view: WebView?,
            url: String,
            favicon: Bitmap?,
        ) {
            // Called at the start of every page load, pairing with onResponseSuccess in
            // onPageFinished.
            onAttached()
        }
    }

    // Exposed to the payment page's JavaScript under the name "Android"
    private class PaymentJsBridge(private val activity: PaymentActivity) {
        @JavascriptInterface
        fun onSuccess(toast: String) {
            // The page's success call closes the activity; the toast argument plays no part.
            activity.finish()
        }
    }
}
