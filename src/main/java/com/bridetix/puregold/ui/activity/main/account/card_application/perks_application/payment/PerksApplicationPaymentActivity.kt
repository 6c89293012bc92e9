/*
 * Hosts a payment page in a WebView and, once a loaded URL shows the payment result, sends a
 * confirmation through LoyaltyCardConfirmPresenter. Two URL shapes are read: one carrying
 * requestid and responseid query parameters, and one carrying a token after "token/". For the
 * GCash methods, a JavaScript bridge lets the page trigger the same token submission itself. The
 * presenter answers through showLoyaltyCard, which either cancels back to the caller on a FAILED
 * status or opens the confirmation screen with request code 3022, and that screen's return then
 * closes this one.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.payment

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
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.LoyaltyCardConfirmationParams
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.confirmation.PerksApplicationFormConfirmationActivity
import app.binding.ScreenBaseBinding
import app.binding.PerksApplicationPaymentBinding
import loyalty.LoyaltyCardConfirmPresenter
import loyalty.LoyaltyCardConfirmView
import java.util.Locale

class PerksApplicationPaymentActivity : BaseActivity(),
    LoyaltyCardConfirmView {
    override val binding: PerksApplicationPaymentBinding get() = super.binding as PerksApplicationPaymentBinding

    /**
     * Exposed to page scripts under the name "Android". onSuccess ignores its argument and submits
     * paymentToken, which only the token-URL branch of onPageFinished sets, so it reports an error
     * until such a URL has loaded.
     */
    class PaymentJsBridge(private val activity: PerksApplicationPaymentActivity) {

        @JavascriptInterface
        fun onSuccess(toast: String) {
            // JavascriptInterface methods are called on a WebView background thread, so the
            // presenter and modal are only touched after switching to the UI thread.
            activity.runOnUiThread {
            if (activity.paymentToken != null) {

                val params = LoyaltyCardConfirmationParams(
                    token = activity.paymentToken
                )
                LoyaltyCardConfirmPresenter(activity).submit(params)
            } else {
                activity.modal.showError("token not found")
            }
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_perks_application_payment

    override val isGuestLandingScreen: Boolean
        get() = true

    /**
     * Set once a result URL has been submitted, so later page loads of the same or a following
     * result URL do not submit a second confirmation.
     */
    private var paymentHandled = false
    private var paymentToken: String? = null

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        // 3022 is the request code used when opening the confirmation screen in showLoyaltyCard,
        // so coming back from it also finishes this screen.
        if (requestCode == 3022) {
            activityResult.finish()
        }
    }

    override fun initViews() {
        val paymentMethod = intent.getStringExtra("paymentMethod")

        Log.e("paymentMethod", paymentMethod ?: "~~")

        val url = intent.getStringExtra("url")
        if (url != null) {

            val webView = binding.webView
            // JavaScript must be on for the payment page's scripts and for the bridge added below;
            // DOM storage is enabled for the page as well.
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true

            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                    // Every page start calls onAttached, and each finish or error callback below
                    // calls onResponseSuccess, so error pages reach it too.
                    onAttached()
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    onResponseSuccess()
                    Log.e(
                        "onReceivedHttpError",
                        "onReceivedHttpError: " + errorResponse!!.statusCode + " " +
                                errorResponse.reasonPhrase
                    )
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

                override fun onPageFinished(view: WebView?, url: String) {
                    Log.e("onPageFinished", url)
                    onResponseSuccess()
                    // This check comes first, so a URL containing both words never reaches the
                    // token branch. For example, "...?requestid=12&responseid=34" submits ("12",
                    // "34"). paymentHandled is set only when both parameters actually parse, so a
                    // URL that merely contains the words leaves later URLs able to submit.
                    if (url.contains("requestid") && url.contains("responseid") && !paymentHandled) {
                        val uri = Uri.parse(url)
                        val requestid = uri.getQueryParameter("requestid")
                        if (requestid != null) {
                            val responseid = uri.getQueryParameter("responseid")
                            if (responseid != null) {
                                paymentHandled = true
                                val params = LoyaltyCardConfirmationParams(
                                    requestid, responseid
                                )
                                LoyaltyCardConfirmPresenter(this@PerksApplicationPaymentActivity).submit(
                                    params
                                )
                            }
                        }
                    } else if (url.contains("token") && !url.contains("errorMessage") && !paymentHandled) {

                        // Wide viewport is switched on before the first load and turned off here
                        // once the token page is reached.
                        webView.settings.useWideViewPort = false

                        paymentHandled = true
                        paymentToken = url.split("token/").last()


                        val params = LoyaltyCardConfirmationParams(
                            token = paymentToken
                        )
                        LoyaltyCardConfirmPresenter(this@PerksApplicationPaymentActivity).submit(
                            params
                        )
                    }
                    super.onPageFinished(view, url)
                }

                // Every navigation is reloaded inside this same WebView, and returning true tells
                // the WebView the request was handled, so links never leave the activity.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    view?.loadUrl(url.orEmpty())
                    return true
                }
            }

            webView.settings.useWideViewPort = true

            webView.loadUrl(url)

            // The bridge is registered after loadUrl and only for the two GCash method names.
            // Other non-null methods get no bridge and no error, while a missing extra shows an
            // error even though the page is still loading.
            when (intent.getStringExtra("paymentMethod")) {
                "Gcash", "GCash Direct" -> {
                    binding.webView.addJavascriptInterface(PaymentJsBridge(this), "Android")
                }

                null -> {
                    modal.showError("url not found")
                }
            }
        } else {
            modal.showError("url not found")
        }
    }

    override fun getPresenter(): BasePresenter<*> = LoyaltyCardConfirmPresenter(this)

    /**
     * Back press cancels the result outright rather than stepping back through the WebView's page
     * history.
     */
    override fun onBackPressed() {
        activityResult.cancel()
    }

    override fun showLoyaltyCard(response: LoyaltyCardApplicationResponse) {
        // The status is upper-cased with Locale.ROOT, so "failed" or "Failed" also counts as
        // FAILED. A null status falls to the else branch and opens the confirmation screen.
        val status = response.cardDetailsResponse.paymentStatus?.uppercase(Locale.ROOT)
        if (status == "FAILED") {
            val finisher = activityResult
            val intent = Intent().apply {
                // The caller receives RESULT_CANCELED together with refreshHere set to true.
                putExtra("refreshHere", true)
            }
            finisher.activity.setResult(RESULT_CANCELED, intent)
            finisher.activity.finish()

        } else {
            val bundle = Bundle().apply {
                putSerializable("applicationConfirmation", response)
            }
            navigateForResultWithBundle(
                PerksApplicationFormConfirmationActivity::class.java,
                3022,
                bundle
            )
        }
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbarView
    }
}
