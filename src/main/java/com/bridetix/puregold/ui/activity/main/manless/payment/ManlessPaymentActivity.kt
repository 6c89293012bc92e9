/*
 * Loads the payment page in a WebView and leaves for MainActivity through openOrder on whichever
 * exit comes first. Three paths reach openOrder: onPageFinished on a matching URL, the bridge's
 * onSuccess called from page script, and the back key. The isHandled flag lets only the first of
 * them navigate.
 */
package com.bridetix.puregold.ui.activity.main.manless.payment

import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.ManlessPaymentBinding
import jaldetia.JaldeTiaConfirmationPresenter
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity

/**
 * Pays a self-checkout order on the payment page ("url" extra). When the page comes back (a
 * redirect carrying responseid or status, the page's "Android" bridge, or the back key), the Orders
 * tab opens with "talvoRixPaymentUrlResponse", so the order's screen shows and checks its payment.
 */
class ManlessPaymentActivity : BaseActivity() {

    /**
     * Set by the first openOrder call and never cleared, so later redirects, bridge calls and back
     * presses do nothing. Every caller runs on the main thread, so no locking is needed.
     */
    private var isHandled = false

    override fun isGuestLandingScreen(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_manless_payment

    override fun getPresenter(): BasePresenter<*> = JaldeTiaConfirmationPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding = (binding as ManlessPaymentBinding).toolbar

    override fun initViews() {
        val url = intent.getStringExtra("url")
        // With no extra the message shows and the WebView stays blank, because nothing is
        // configured or loaded.
        if (url == null) {
            modal.showMessage("url not found")
            return
        }
        val webView = (binding as ManlessPaymentBinding).webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Page script reaches the bridge as window.Android, which needs JavaScript enabled.
        webView.addJavascriptInterface(PaymentJsBridge(this), "Android")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String, favicon: android.graphics.Bitmap?) {
                onAttached()
            }

            override fun onPageFinished(view: WebView?, url: String) {
                onResponseSuccess()
                // Case-insensitive substring checks on the whole finished URL: a page ending at
                // .../result?Status=OK matches status=, so the order opens.
                if (url.contains("responseid", true) || url.contains("status=", true)) {
                    openOrder()
                }
                super.onPageFinished(view, url)
            }
        }
        webView.loadUrl(url)
    }

    /**
     * super is not called, so back always goes through openOrder and does nothing once the screen
     * is handled.
     */
    override fun onBackPressed() {
        openOrder()
    }

    fun openOrder() {
        if (isHandled) return
        isHandled = true
        val bundle = Bundle().apply {
            putInt("navId", R.id.nav_orders)
            // Passes on the extra this screen was started with; it is null if the intent lacked
            // it.
            putSerializable("talvoRixPaymentUrlResponse", intent.getSerializableExtra("talvoRixPaymentUrlResponse"))
        }
        navigateWithBundleAndFinish(MainActivity::class.java, bundle, true)
    }

    class PaymentJsBridge(private val activity: ManlessPaymentActivity) {
        @JavascriptInterface
        fun onSuccess(message: String) {
            // JavascriptInterface methods run off the main thread, so openOrder is posted to the
            // UI thread. The message itself is ignored.
            activity.runOnUiThread { activity.openOrder() }
        }
    }
}
