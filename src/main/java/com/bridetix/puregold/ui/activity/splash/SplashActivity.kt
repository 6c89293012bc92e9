/*
 * Runs the launch screen. It goes fullscreen, checks that Google Play services are available,
 * forces a remote config fetch, and then either navigates after a delay or requests the messaging
 * token through SplashTokenListener. Later the screen reacts to presenter callbacks:
 * onSplashAdsLoaded picks SplashAdActivity or MainActivity, and onClientError goes straight to
 * MainActivity. Every navigation path collects the launching URI's query parameters into a
 * "deeplink" map. When that map is non-empty, it is forwarded with either a new bundle or the
 * intent's own extras.
 */
package com.bridetix.puregold.ui.activity.splash

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.WindowManager
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.messaging.FirebaseMessaging
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.response.SplashResponse
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.splash.ad.SplashAdActivity
import splash.SplashPresenter
import splash.SplashTokenListener
import splash.SplashView
import app.support.PreferencesStore

class SplashActivity : BaseActivity(), SplashView {
    companion object {
        const val requestCode: Int = 0
    }

    override fun getLayoutId(): Int =
        R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fullscreen flags are set before super.onCreate runs.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }

    /**
     * Each call also runs trackScreen, so every navigation path fully initializes the Facebook SDK
     * again and fetches deferred app link data again.
     */
    fun getDeeplinkParameters(): HashMap<String, String> {
        val parameters = HashMap<String, String>()
        trackScreen("getDeeplinkParameters")
        if (intent.data != null) {
            val uri = intent.data

            // For a repeated key, getQueryParameter returns the first value: a query of
            // promo=A&promo=B yields promo=A. Keys whose value is null are skipped, so a URI with
            // no query gives an empty map.
            for (key in uri!!.queryParameterNames) {
                val value = uri.getQueryParameter(key);
                if (value != null) {
                    parameters[key] = value
                }
            }
            for ((key, value) in parameters) {
                Log.e("SplashActivity#deeplink", "$key : $value")
            }
        }
        return parameters
    }

    /**
     * There are four cases. With no extras, a new bundle carrying "deeplink" is sent only if
     * parameters exist; otherwise nothing is passed and the last argument is false. With extras,
     * the intent's extras are forwarded, with "deeplink" added when present, and the last argument
     * is true.
     */
    fun openMainScreen() {
        val parameters = getDeeplinkParameters()

        if (intent.extras == null) {
            if (parameters.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putSerializable("deeplink", parameters)
                navigateWithBundleAndFinish(MainActivity::class.java, bundle, false)
            } else {
                navigateAndFinish(MainActivity::class.java, false)
            }
        } else {
            if (parameters.isNotEmpty()) {
                val extras = intent.extras!!
                extras.putSerializable("deeplink", parameters)
                navigateWithBundleAndFinish(MainActivity::class.java, extras, true)
            } else {
                navigateWithBundleAndFinish(MainActivity::class.java, intent.extras!!, true)
            }
        }
    }

    /**
     * Any client error from the presenter still continues to MainActivity, with the code, message
     * and body ignored.
     */
    override fun onClientError(code: Int, message: String, body: ApiError) {
        openMainScreen()
    }

    override fun getPresenter(): BasePresenter<*> =
        SplashPresenter(this)

    fun navigateAfterDelay() {
        // Uses a Handler on the calling thread's looper and opens the main screen after 2000 ms.
        Handler().postDelayed({ openMainScreen() }, 2000)
    }

    // Enables Facebook SDK auto-initialization and fetches any deferred app link
    fun trackScreen(screen: String) {
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        // appLinkData can be null here. The safe call then turns the whole expression into the
        // text "null" in the log.
        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
            Log.e("SplashActivity#$screen", appLinkData?.targetUri.toString())
        }
    }

    override fun initViews() {
        trackScreen("onViewCreated")
        // Google Play services must be available before continuing; when the user can
        // resolve the problem, the resolution dialog is shown.
        val googleApi = GoogleApiAvailability.getInstance()

        val result = googleApi.isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        if (result != ConnectionResult.SUCCESS) {

            // A dialog is offered only for these four results. Any other failure returns with
            // nothing shown.
            if (result == ConnectionResult.SERVICE_MISSING
                || result == ConnectionResult.SERVICE_INVALID
                || result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                || result == ConnectionResult.SERVICE_DISABLED) {
                val dialog = googleApi.getErrorDialog(this, result, 2404, null)
                dialog?.show()
            }

            // Returning here means no remote config fetch and no navigation happen while Play
            // services are unavailable.
            return
        }

        fetchRemoteConfigForced {
            // Only the detached case navigates directly. Otherwise one SplashTokenListener is
            // added for success and another for failure, and both get the same token task.
            if (!isAttached())
                navigateAfterDelay()
            else {
                FirebaseMessaging.getInstance().token.addOnSuccessListener(SplashTokenListener(this))
                FirebaseMessaging.getInstance().token.addOnFailureListener(SplashTokenListener(this))
            }
        }
    }

    override fun onSplashAdsLoaded(splashAds: List<SplashResponse>) {
        if (splashAds.isNotEmpty()) {
            // Each splash ad is displayed only once
            if (PreferencesStore.getInstance().isDailyAdOver(splashAds.first().id)) {
                openMainScreen()
            } else {
                PreferencesStore.getInstance().dailyAdPlayed(splashAds.first().id).apply()
                // This mirrors openMainScreen, but both branches pass true. The ad is always
                // added, and "deeplink" is added only when the URI has query parameters.
                if (intent.extras == null) {
                    val bundle = Bundle()
                    bundle.putSerializable("splashAd", splashAds.first())

                    // DEEP LINK
                    val parameters: HashMap<String, String> = getDeeplinkParameters()
                    if (parameters.isNotEmpty()) {
                        bundle.putSerializable("deeplink", parameters)
                    }

                    navigateWithBundleAndFinish(SplashAdActivity::class.java, bundle, true)
                } else {
                    val bundle = intent.extras!!
                    bundle.putSerializable("splashAd", splashAds.first())

                    // DEEP LINK
                    val parameters = getDeeplinkParameters()
                    if (parameters.isNotEmpty()) {
                        bundle.putSerializable("deeplink", parameters)
                    }

                    navigateWithBundleAndFinish(SplashAdActivity::class.java, bundle, true)
                }
            }
        } else {
            openMainScreen()
        }
    }
}
