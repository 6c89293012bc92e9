/*
 * Opens a payment page in a WebView and finishes the screen once the page flow reaches an end
 * state. initViews reads the method name and URL extras, cleans the URL, enables JavaScript and
 * DOM storage, and installs a client that inspects each finished URL. For "GCash Direct" it also
 * exposes a bridge the page can call. It then loads the URL. onAttached runs when each page
 * starts, and onResponseSuccess runs when a page finishes or any load error is reported.
 */
package com.bridetix.puregold.ui.activity.main.wallet.cash_in.top_up_payment

import android.graphics.Bitmap
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bridetix.puregold.R
import jaldetia.JaldeTiaConfirmationPresenter
import app.binding.ScreenBaseBinding
import app.binding.WebContentBinding
import walletconfirmation.ConfirmationView

class PuregoldWalletTopUpPaymentActivity : BaseActivity(), ConfirmationView {
    companion object {
        const val NO_VALUE2 = 0
    }

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    var url: String = ""
    var paymentMethod: String = ""

    override fun getLayoutId(): Int = R.layout.activity_payment

    override fun initViews() {
        paymentMethod = intent.getStringExtra("paymentMethodName") ?: ""

        // Strips backslashes and double quotes left from JSON escaping, so a raw extra of \"abc\"
        // becomes abc. A missing extra yields an empty URL.
        url = intent.getStringExtra("url")?.let {
            it.replace("\\", "")
                .replace("\"", "")
                .trim()
        } ?: ""

        (binding as WebContentBinding).webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        (binding as WebContentBinding).webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                Log.d("paymentUrl", url)
                onResponseSuccess()

                when {
                    // This is checked before the "token" case, so a URL that contains requestid,
                    // responseid and token finishes here.
                    url.contains("requestid") && url.contains("responseid") -> {
                        activityResult.finish()
                    }
                    // Token pages switch off the wide viewport. Only the donation-drive flow ends
                    // the screen at this point; other flows stay on the page.
                    url.contains("token") -> {
                        (binding as WebContentBinding).webView.settings.useWideViewPort = false

                        if (intent.getBooleanExtra("isFromDonationDrive", false)) {
                            activityResult.finish()
                        }
                    }
                }

                super.onPageFinished(view, url)
            }

            // super is not called, and onAttached pairs with the onResponseSuccess calls in
            // onPageFinished and in the error callbacks.
            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                onAttached()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Calling onResponseSuccess on errors closes out whatever onAttached began, even
                // though the load failed.
                onResponseSuccess()
                Log.e("onReceivedError", "onReceivedError: ")
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                onResponseSuccess()
                Log.e("onReceivedHttpError", "onReceivedHttpError: ${errorResponse!!.statusCode} ${errorResponse.reasonPhrase}")
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {

                // Every navigation is loaded again in this same WebView. Returning true stops the
                // system from handing the URL to another app.
                view?.loadUrl(url ?: "")

                return true
            }
        }

        // The interface is added before loadUrl so the first page can see window.Android.
        if (paymentMethod == "GCash Direct") {
            (binding as WebContentBinding).webView.addJavascriptInterface(
                JavascriptBridge(this),
                "Android"
            )
        }

        (binding as WebContentBinding).webView.settings.useWideViewPort = true

        (binding as WebContentBinding).webView.loadUrl(url)
    }

    override fun getPresenter(): BasePresenter<*> = JaldeTiaConfirmationPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding = (binding as WebContentBinding).toolbarBinding

    /**
     * Page script calls Android.onSuccess(...). The toast argument is ignored, and the call just
     * ends the screen through activityResult.
     */
    class JavascriptBridge(
        val activity: PuregoldWalletTopUpPaymentActivity
    ) {
        /**
         * Without this annotation the method would not be reachable from JavaScript.
         */
        @JavascriptInterface
        fun onSuccess(toast: String) {
            activity.activityResult.finish()
        }
    }
}
