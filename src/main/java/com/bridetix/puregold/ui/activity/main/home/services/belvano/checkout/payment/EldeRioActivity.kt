/*
 * Shows a payment page in a WebView and turns its redirects into a confirmation request. initViews
 * cleans the url, enables JavaScript and DOM storage, and installs a client before loading the
 * page. Each finished page is checked by onPageFinished: a url with "token/" stores the token, and
 * a url with "requestid" and "responseid" extracts both ids and submits them with that token. The
 * token, requestId and responseId fields are shared by the WebView client and the JavaScript
 * bridge, so a token must be captured first or an empty one is sent. The confirmation result opens
 * the confirmation screen under 2003, and any result from it finishes this screen.
 */
package com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.payment

import android.content.Intent
import android.graphics.Bitmap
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
import app.ralrizo.JaldeTiaConfirmationPresenter
import app.ralrizo.JaldeTiaConfirmationView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.EldeRioConfirmationUpdateResponse
import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.payment.confirmation.EldeRioConfirmationActivity
import app.binding.ScreenBaseBinding
import app.binding.WebContentBinding

class EldeRioActivity : BaseActivity(), JaldeTiaConfirmationView {
    var token = ""
    var requestId = ""
    var responseId = ""
    var paymentMethodName = ""
    var url = ""

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment
    }

    override fun showConfirmationResponse(confirmationInfo: EldeRioConfirmationUpdateResponse) {
        val bundle = Bundle()
        bundle.putSerializable("confirmationInfo", confirmationInfo)
        bundle.putBoolean("isConfirmationPage", true)
        navigateForResultWithBundle(EldeRioConfirmationActivity::class.java, 2003, bundle)
    }

    override fun onLaunchIntent(data: Intent?, resultCode: Int) {
        // Every returning screen, whatever its code, finishes this screen with a result.
        activityResult.finishWithResult()
    }

    override fun initViews() {
        paymentMethodName = intent.getStringExtra("paymentMethodName") ?: ""
        // The url arrives with escaped quotes and backslashes
        url = intent.getStringExtra("url")?.replace("\\", "")?.replace("\"", "")?.trim() ?: ""
        val settings = (binding as WebContentBinding).webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        (binding as WebContentBinding).webView.webViewClient = object : WebViewClient() {
            // onPageStarted calls onAttached and this method calls onResponseSuccess, so each page
            // load is bracketed by the two calls.
            override fun onPageFinished(view: WebView?, url: String) {
                Log.d("paymentUrl", url)
                onResponseSuccess()
                // This check comes before the token branch, so a url that holds the ids and also
                // contains "token" goes to confirmation.
                if (url.contains("requestid") && url.contains("responseid")) {
                    // The redirect after payment carries the request and response ids
                    val requestParts = url.split("requestid=")
                    val responseParts = url.split("responseid=")
                    // Takes the text after the last "requestid=" up to the next "&". For example
                    // "...?requestid=R1&responseid=S2" gives R1 and S2.
                    requestId = requestParts[requestParts.size - 1].split("&")[0]
                    responseId = responseParts[responseParts.size - 1].split("&")[0]
                    JaldeTiaConfirmationPresenter(this@EldeRioActivity).submitConfirmation(token, requestId, responseId)
                } else if (url.contains("token")) {
                    val tokenParts = url.split("token/")
                    if (tokenParts.size > 1) {
                        // Keeps everything after the last "token/", query text included. For
                        // example ".../token/ABC" gives "ABC".
                        token = tokenParts[tokenParts.size - 1]
                    }
                    (binding as WebContentBinding).webView.settings.useWideViewPort = false
                }
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                onAttached()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Both error callbacks make the same onResponseSuccess call as a finished page.
                super.onReceivedError(view, request, error)
                onResponseSuccess()
                Log.d("Log-->> ", "onReceivedError: ")
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                onResponseSuccess()
                Log.d("Log-->> ", "onReceivedHttpError: " + errorResponse!!.statusCode + " " + errorResponse.reasonPhrase)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (view != null) {
                    // Each navigation is loaded in this same WebView and true is returned, so
                    // links never leave it. A null url loads "".
                    view.loadUrl(url ?: "")
                }
                return true
            }
        }
        // An exact, case-sensitive match on the name passed in by the checkout screen.
        if (paymentMethodName == "GCash Direct") {
            (binding as WebContentBinding).webView.addJavascriptInterface(PaymentJsInterface(this), "Android")
        }
        (binding as WebContentBinding).webView.settings.useWideViewPort = true
        (binding as WebContentBinding).webView.loadUrl(url)
    }

    override fun getPresenter(): BasePresenter<*> {
        return JaldeTiaConfirmationPresenter(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as WebContentBinding).toolbarBinding
    }

    // Called from the payment page's JavaScript once the payment succeeds
    class PaymentJsInterface(val activity: EldeRioActivity) {
        @JavascriptInterface
        fun onSuccess(toast: String) {
            // JavaScript bridge methods run off the main thread, so the submit is posted to the UI
            // thread. It sends whatever token and ids have been captured so far.
            activity.runOnUiThread {
                JaldeTiaConfirmationPresenter(activity).submitConfirmation(activity.token, activity.requestId, activity.responseId)
            }
        }
    }
}
