/*
 * Hosts an external payment page in a WebView and turns the page's outcome into a confirmation
 * request. The target URL and payment method arrive as intent extras. onPageFinished either
 * confirms directly from the requestid and responseid query parameters or stores a token taken
 * from the URL. For "GCash Direct", a JavaScript bridge named Android lets the page call
 * onSuccess, which confirms using that stored token. isHandled limits the query-parameter
 * confirmation to one call, and a token URL also sets it.
 */
package com.bridetix.puregold.ui.activity.main.home.pelvetro.payment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.SecondWebViewBinding
import app.binding.ToolbarBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.ZalveNexConfirmationParams
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse
import com.bridetix.puregold.ui.activity.main.home.pelvetro.confirmation.ZalveNexConfirmationActivity
import app.synonia.ZalveNexPresenter
import app.synonia.ZalveNexView

class ZalveNexPaymentActivity : BaseActivity(), ZalveNexView {
    override val isGuestLandingScreen = true
    /**
     * Set when a loaded URL contains "token"; the JavaScript bridge reads it, so onSuccess can
     * only confirm after such a page has finished loading.
     */
    private var token: String? = null
    private var isHandled = false

    override fun getLayoutId(): Int {
        return R.layout.activity_pelvetro_payment
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        // 3013 matches the request code in showConfirmation, so coming back from the confirmation
        // screen calls activityResult.finish().
        if (requestCode == 3013) {
            activityResult.finish()
        }
    }

    override fun initViews() {
        val paymentMethod = intent.getStringExtra("paymentMethod") ?: "~~"
        Log.e("paymentMethod", paymentMethod)
        val url = intent.getStringExtra("url")
        if (url != null) {
            val webView = (binding as SecondWebViewBinding).webView
            // JavaScript and DOM storage are enabled so the hosted payment page and its bridge
            // calls can run.
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String) {
                    Log.e("onPageFinished", Uri.parse(url).host.orEmpty())
                    // Each finished page calls onResponseSuccess, as do both error callbacks
                    // below, pairing with the onAttached call made when a page starts.
                    onResponseSuccess()
                    // These contains checks are case-sensitive. For example, a URL ending in
                    // ?requestid=R1&responseid=S2 leads to confirmZalveNex with R1 and S2, and
                    // isHandled then blocks any repeat.
                    if (url.contains("requestid", false) && url.contains("responseid", false) && !isHandled) {
                        val parsedUri = Uri.parse(url)
                        val requestId = parsedUri.getQueryParameter("requestid")
                        if (requestId != null) {
                            val responseId = parsedUri.getQueryParameter("responseid")
                            if (responseId != null) {
                                isHandled = true
                                ZalveNexPresenter(this@ZalveNexPaymentActivity).confirmZalveNex(ZalveNexConfirmationParams(requestId, responseId))
                            }
                        }
                    } else if (url.contains("token", false)) {
                        webView.settings.useWideViewPort = false
                        isHandled = true
                        // Keeps the text after the last "token/", so .../pay/token/abc123 gives
                        // abc123; if the URL lacks "token/", the whole URL is kept.
                        token = url.split("token/").last()
                    }
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                    onAttached()
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    onResponseSuccess()
                    Log.e("onReceivedError", "onReceivedError: ")
                }

                override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    onResponseSuccess()
                    // The !! throws if the WebView passes a null error response.
                    Log.e("onReceivedHttpError", "onReceivedHttpError: ${errorResponse!!.statusCode} ${errorResponse.reasonPhrase}")
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Every link is loaded in this same WebView, with a null URL passed as an
                    // empty string; returning true stops the default handling.
                    view?.loadUrl(url.orEmpty())
                    return true
                }
            }

            // Wide viewport is on for the first load and is switched off once a token page is
            // seen.
            webView.settings.useWideViewPort = true
            webView.loadUrl(url)
            val selectedMethod = intent.getStringExtra("paymentMethod")
            if (selectedMethod != null) {
                when (selectedMethod) {
                    "GCash Direct" -> {
                        // The bridge is only added for this payment method, under the name
                        // Android, which the page's script must use.
                        webView.addJavascriptInterface(ZalveNexPaymentJsBridge(this), "Android")
                    }
                }
            } else {
                modal.showMessage("url not found")
            }
        } else {
            modal.showMessage("url not found")
        }
    }

    class ZalveNexPaymentJsBridge(private val activity: ZalveNexPaymentActivity) {
        @JavascriptInterface
        fun onSuccess(toast: String) {
            // JavascriptInterface methods are called on a WebView background thread, so the
            // presenter call and the message are moved onto the UI thread.
            activity.runOnUiThread {
                activity.token?.let { tkn ->
                    ZalveNexPresenter(activity).confirmZalveNex(ZalveNexConfirmationParams(token = tkn))
                } ?: activity.modal.showMessage("token not found")
            }
        }
    }

    override fun showConfirmation(response: ZalveNexConfirmationResponse) {
        val bundle = Bundle().apply {
            putSerializable("paymentConfirmation", response)
        }
        navigateForResultWithBundle(ZalveNexConfirmationActivity::class.java, 3013, bundle)
    }

    override fun getToolbarBinding(): ToolbarBinding {
        return (binding as SecondWebViewBinding).includedLayout
    }

    override fun getPresenter(): BasePresenter<*> {
        return ZalveNexPresenter(this)
    }
}
