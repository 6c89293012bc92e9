/*
 * Shows a payment page in a WebView and confirms the donation once the page reaches a result URL.
 * initViews loads the "url" extra and installs a WebViewClient whose onPageFinished either
 * confirms right away with the requestid and responseid query values, or stores a token cut from
 * the URL. For GCash methods, the page can later call the "Android" bridge, which confirms with
 * that stored token, so the token URL must finish loading before the page calls onSuccess. The
 * view callback showDonationConfirmation then opens the confirmation screen, and returning from it
 * finishes this activity with a result.
 */
package com.bridetix.puregold.ui.activity.main.home.services.donation_drive.payment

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
import app.binding.ScreenBaseBinding
import app.binding.WebViewBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.DonationDriveConfirmationParams
import com.bridetix.puregold.global.pojo.response.DonationDriveConfirmationResponse
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.confirmation.DonationDriveConfirmationActivity
import donation2.DonationPresenter
import donation2.DonationView

/**
 * In-app WebView for the donation drive online payment flow.
 * The payment URL is loaded in the WebView.
 * When a loaded URL contains "requestid" and "responseid", this activity
 * confirms the donation through the presenter, which then leads to
 * [DonationDriveConfirmationActivity].
 */
class DonationDrivePaymentActivity : BaseActivity(), DonationView {

    /**
     * Once either onPageFinished branch sets this, a later requestid/responseid page no longer
     * starts a confirmation.
     */
    private var paymentHandled = false
    /**
     * Holds the text after the last "token/" in a finished URL, for example "abc123" from
     * ".../token/abc123", and is read only by PaymentJsBridge.
     */
    private var token: String? = null

    /** Exposed to the payment page as "Android"; confirms the donation with the token taken from the page URL. */
    class PaymentJsBridge(private val activity: DonationDrivePaymentActivity) {
        @JavascriptInterface
        fun onSuccess(toast: String) {
            // JavascriptInterface methods are called off the UI thread, so the presenter and modal
            // are used only inside runOnUiThread.
            activity.runOnUiThread {
                activity.token?.let {
                    DonationPresenter(activity).confirmDonation(DonationDriveConfirmationParams(token = it))
                } ?: run {
                    activity.modal.showError("token not found")
                }
            }
        }
    }

    fun hasToolbar(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_donation_drive_payment

    override fun getToolbarBinding(): ScreenBaseBinding = binding<WebViewBinding>().includedScreen

    override fun showDonationConfirmation(response: DonationDriveConfirmationResponse) {
        val bundle = Bundle()
        bundle.putSerializable("paymentConfirmation", response)
        // The request code 3015 must match the branch in onLaunchIntent.
        navigateForResultWithBundle(DonationDriveConfirmationActivity::class.java, 3015, bundle)
    }

    override fun onLaunchIntent(data: Intent?, requestCode: Int) {
        when (requestCode) {
            // Other request codes are ignored.
            3015 -> activityResult.finishWithResult()
        }
    }

    override fun initViews() {
        // Logs "~~" when the payment method extra is absent.
        Log.e("paymentMethod", intent.getStringExtra("paymentMethod") ?: "~~")
        val paymentUrl = intent.getStringExtra("url")
        paymentUrl?.let {
            binding<WebViewBinding>().webView.run {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true

                webViewClient = object : WebViewClient() {

                    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                        // Every page start calls onAttached, and finishing or either error
                        // callback calls onResponseSuccess.
                        onAttached()
                    }

                    override fun onPageFinished(view: WebView?, url: String) {
                        Log.e("onPageFinished", url)
                        onResponseSuccess()
                        // The substring checks only gate parsing, and both values must exist as
                        // real query parameters. For example, "...?requestid=R1&responseid=S2"
                        // confirms with ("R1", "S2"). If either parameter is missing, nothing is
                        // sent and paymentHandled stays false.
                        if (url.contains("requestid") && url.contains("responseid") && !paymentHandled) {
                            Uri.parse(url).let { uri ->
                                uri.getQueryParameter("requestid")?.let { requestId ->
                                    uri.getQueryParameter("responseid")?.let { responseId ->
                                        paymentHandled = true
                                        DonationPresenter(this@DonationDrivePaymentActivity).confirmDonation(
                                            DonationDriveConfirmationParams(requestId, responseId)
                                        )
                                    }
                                }
                            }
                        } else if (url.contains("token")) {
                            // This branch is reached only when the first condition fails. That
                            // includes a requestid URL seen after paymentHandled is already true.
                            settings.useWideViewPort = false
                            paymentHandled = true
                            token = url.split("token/").last()
                        }
                        super.onPageFinished(view, url)
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                        onResponseSuccess()
                        Log.e("onReceivedError", "onReceivedError: ")
                    }

                    override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceResponse?
                    ) {
                        super.onReceivedHttpError(view, request, error)
                        onResponseSuccess()
                        Log.e("onReceivedHttpError", "onReceivedHttpError: ${error!!.statusCode} ${error.reasonPhrase}")
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?
                    ): Boolean {
                        // Each navigation is reloaded in this same WebView, and returning true
                        // stops the default handling. Redirects therefore also pass through
                        // onPageFinished.
                        view?.loadUrl(url ?: "")
                        return true
                    }
                }
                // The wide viewport applies from the first load until a token URL turns it off.
                settings.useWideViewPort = true
                loadUrl(it)
            }

            // Without a payment method no JavaScript bridge is added.
            intent.getStringExtra("paymentMethod")?.let { paymentMethod ->
                when (paymentMethod) {
                    "GCash Direct", "Gcash" -> binding<WebViewBinding>().webView.addJavascriptInterface(PaymentJsBridge(this), "Android")
                }
            }
            // Ending the let block with Unit keeps its result non-null. This way the error branch
            // runs only when the "url" extra is missing, not when no bridge is added.
            Unit

        } ?: run {
            modal.showError("url not found")
        }
    }

    /**
     * A new DonationPresenter is created here, just as onPageFinished and the bridge each create
     * their own.
     */
    override fun getPresenter(): BasePresenter<*> = DonationPresenter(this)

}
