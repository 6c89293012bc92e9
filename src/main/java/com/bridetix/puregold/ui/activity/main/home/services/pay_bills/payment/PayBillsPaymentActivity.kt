/*
 * Shows a payment page in a WebView and checks each finished page URL to decide when to confirm
 * the payment. A URL with both requestid and responseid query parameters sends a confirmation at
 * once. A URL containing "token" stores the text after "token/", and a JavaScript bridge sends the
 * confirmation later with that token; the bridge is installed only for the "GCash Direct" method.
 * A confirmation response opens the confirmation screen under request code 3012, and
 * onLaunchIntent with that code finishes this screen with a result.
 */
package com.bridetix.puregold.ui.activity.main.home.services.pay_bills.payment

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
import app.daltetro.DalteTroConfirmationPresenter
import app.daltetro.DalteTroConfirmationView
import app.binding.ScreenBaseBinding
import app.binding.WebPageSecondaryBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.DalteTroConfirmationParams
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.confirmation.PayBillsConfirmationActivity

class PayBillsPaymentActivity : BaseActivity(), DalteTroConfirmationView {
    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override val layoutId: Int
        get() = R.layout.activity_pay_bills_payment

    /**
     * Only the requestid/responseid branch reads this flag, so a later redirect can't send a
     * second confirmation; the token branch sets it too, which also turns that branch off
     * afterwards.
     */
    private var requestSubmitted = false
    /**
     * Stays null until a URL containing "token" has finished loading; PaymentJsInterface.onSuccess
     * reads it and shows an error while it is still null.
     */
    private var token: String? = null
    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        // 3012 is the request code that showDalteTroConfirmation passes when it opens the
        // confirmation screen.
        if (requestCode == 3012) {
            activityResult.finishWithResult()
        }
    }

    override fun initViews() {
        val paymentMethod = intent.getStringExtra("paymentMethod")
        Log.e("paymentMethod", paymentMethod ?: "~~")
        // Without a URL there is nothing to load, so the error is shown and setup stops before the
        // WebView is configured.
        val url = intent.getStringExtra("url") ?: run {
            modal.showError("url not found")
            return
        }
        val webView: WebView = (binding as WebPageSecondaryBinding).webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                onAttached()
            }

            override fun onPageFinished(view: WebView?, url: String) {
                Log.e("onPageFinished", url)
                onResponseSuccess()
                // Example: a finished URL ending in "?requestid=12&responseid=34" sends params
                // ("12", "34"); the words must also be real query parameters, because a null from
                // getQueryParameter skips the call.
                if (url.contains("requestid") && url.contains("responseid") && !requestSubmitted) {
                    val uri = Uri.parse(url)
                    val requestId = uri.getQueryParameter("requestid")
                    if (requestId != null) {
                        val responseId = uri.getQueryParameter("responseid")
                        if (responseId != null) {
                            requestSubmitted = true
                            DalteTroConfirmationPresenter(this@PayBillsPaymentActivity).confirmDalteTro(
                                DalteTroConfirmationParams(requestId, responseId)
                            )
                        }
                    }
                } else if (url.contains("token")) {
                    // Example: ".../pay/token/abc" splits on "token/" and keeps "abc"; a URL that
                    // contains "token" without "token/" keeps the whole URL.
                    webView.settings.useWideViewPort = false
                    requestSubmitted = true
                    token = url.split("token/").last()
                }
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Every navigation is loaded back into this same WebView instead of being handed
                // to another app; a null URL loads an empty string.
                view?.loadUrl(url ?: "")
                return true
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Calls onResponseSuccess as onPageFinished does, so a failed load also ends what
                // onAttached started in onPageStarted.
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
                Log.e("onReceivedHttpError", "onReceivedHttpError: ${errorResponse!!.statusCode} ${errorResponse.reasonPhrase}")
            }
        }
        // Wide viewport is on for the first page; the token branch turns it off.
        webView.settings.useWideViewPort = true
        webView.loadUrl(url)

        // Only "GCash Direct" gets the "Android" bridge, so with other methods page JavaScript
        // can't reach onSuccess.
        intent.getStringExtra("paymentMethod")?.let {
            when (it) {
                "GCash Direct" -> {
                    (binding as WebPageSecondaryBinding).webView.addJavascriptInterface(
                        PaymentJsInterface(this), "Android"
                    )
                }
            }
        }
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as WebPageSecondaryBinding).baseLayout
    }

    /**
     * Page JavaScript calls Android.onSuccess on a WebView background thread, so the work is
     * posted to the UI thread; the toast argument is ignored and the confirmation uses only the
     * stored token.
     */
    class PaymentJsInterface(val activity: PayBillsPaymentActivity) {
        @JavascriptInterface
        fun onSuccess(toast: String) {
            activity.runOnUiThread {
                activity.token?.let {
                    DalteTroConfirmationPresenter(activity).confirmDalteTro(
                        DalteTroConfirmationParams(
                            token = it
                        )
                    )
                } ?: activity.modal.showError("token not found")
            }
        }
    }

    /**
     * Passes the response and this screen's own "customer" extra on to the confirmation screen.
     */
    override fun showDalteTroConfirmation(response: DalteTroConfirmationResponse) {
        val bundle = Bundle()
        bundle.putSerializable("paymentConfirmation", response)
        bundle.putSerializable("customer", intent.getSerializableExtra("customer"))
        navigateForResultWithBundle(PayBillsConfirmationActivity::class.java, 3012, bundle)
    }

    override fun getPresenter(): BasePresenter<*> {
        return DalteTroConfirmationPresenter(this)
    }

}
