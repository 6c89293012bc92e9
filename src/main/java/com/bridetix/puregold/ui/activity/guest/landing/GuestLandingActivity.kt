/*
 * Runs social sign-in for the guest landing screen with Facebook and Google, and turns the two
 * policy phrases in the note into links. initViews wires both SDK clients and the Facebook
 * callback. Google results come back through onLaunchIntent, while onLoginRequired posts the
 * provider token to the server through TokenExchangeCallback. saveSocialLogin stores the login in
 * flight, so onClientError can fetch a new admin token on a matching 401 and replay that login
 * once; onLoginFinished disarms the replay. onLoginSuccess hands the provider data to
 * MobileNumberActivity, and showEmail posts a SignOutEvent and moves to MainActivity.
 */
package com.bridetix.puregold.ui.activity.guest.landing

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.auth2.SaveAdminTokenCallback
import app.binding.GuestLandingBinding
import app.binding.ScreenBaseBinding
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.messaging.FirebaseMessaging
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.event.SignOutEvent
import com.bridetix.puregold.global.pojo.request.AccessTokenRequest
import com.bridetix.puregold.global.pojo.request.SocialMediaRequest
import com.bridetix.puregold.ui.activity.landing.register.mobile_number.MobileNumberActivity
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.message.MessageActivity
import firebase.FirebaseTokenListener
import app.network2.ApiClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.support.PreferencesStore
import sociallogin.FacebookLoginCallback
import sociallogin.LoginPresenter
import sociallogin.LoginView
import sociallogin.TokenExchangeCallback

class GuestLandingActivity : BaseActivity(), LoginView {

    /**
     * Both clients are set only in initViews. onSignOutEvent reads them, so an event delivered
     * before initViews would hit an uninitialized lateinit and throw.
     */
    lateinit var facebookClient: LoginManager
    lateinit var googleClient: GoogleSignInClient
    /**
     * Receives the Facebook results that onActivityResult forwards and dispatches them to the
     * FacebookLoginCallback registered in initViews.
     */
    private val callbackManager = CallbackManager.Factory.create()

    /**
     * Replay state. saveSocialLogin writes all four fields together, and onClientError acts only
     * while the flag is true, so the three values are non-null whenever it reads them.
     */
    private var pendingSocialLogin: Boolean = false
    private var pendingApplication: SocialMediaRequest.Application? = null
    private var pendingToken: String? = null
    private var pendingAccessToken: String? = null

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    /**
     * Every call disarms the admin-token replay, whatever the value of success.
     */
    override fun onLoginFinished(success: Boolean) {
        pendingSocialLogin = false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guest_landing
    }

    override fun initViews() {
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener(FirebaseTokenListener(3))

        // Both phrases must occur in the note text. indexOf returns -1 when one is missing, which
        // gives setSpan an invalid range. Only the first occurrence of each phrase becomes a link.
        binding<GuestLandingBinding>().landingNote.run {
            val md = Spannable.Factory.getInstance().newSpannable(text)
            md.setSpan(
                TermsLinkSpan("Privacy Policy"),
                text.indexOf("Privacy Policy"),
                text.indexOf("Privacy Policy") + "Privacy Policy".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            md.setSpan(
                TermsLinkSpan("Terms & Conditions"),
                text.indexOf("Terms & Conditions"),
                text.indexOf("Terms & Conditions") + "Terms & Conditions".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = md
            highlightColor = getColor(R.color.colorPrimaryLight)
            // LinkMovementMethod is what routes taps to the spans' onClick. Without it the text
            // would be coloured but would not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }

        val presenter = LoginPresenter(activity = this)

        // This one presenter stays with the Facebook callback for the life of the activity. The
        // Google result and the retry each build a new presenter instead.
        LoginManager
            .getInstance()
            .also { this.facebookClient = it }
            .registerCallback(callbackManager, FacebookLoginCallback(presenter))

        // requestIdToken makes the signed-in account carry an ID token for the web client ID,
        // which onLaunchIntent sends as the token. requestEmail supplies the e-mail it sends with
        // it.
        GoogleSignIn.getClient(
            this,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        )
            .also { this.googleClient = it }
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            // Result of the Google sign-in screen
            1001 -> {
                // The replay is disarmed before the new attempt. getResult throws ApiException
                // when the sign-in intent reports failure, and a null account sends nothing. Both
                // idToken and email must be non-null for loginWithSocial to be called.
                LoginPresenter(activity = this)
                    .also { presenter -> presenter.view.onLoginFinished(false) }
                    .also { presenter ->
                        GoogleSignIn
                            .getSignedInAccountFromIntent(intent)
                            .getResult(ApiException::class.java)
                            ?.let { account ->
                                presenter.loginWithSocial(
                                    SocialMediaRequest.Application.GOOGLE,
                                    account.idToken!!,
                                    account.email!!
                                )
                            }
                    }
            }
        }
    }

    /**
     * Disarms the replay, then enqueues an asynchronous request. The request carries the provider
     * name, its token and the stored Firebase messaging token, or an empty string when no token is
     * stored.
     */
    override fun onLoginRequired(application: String, token: String) {
        val presenter = LoginPresenter(activity = this)

        presenter
            .also { it.view.onLoginFinished(false) }

        val request: SocialMediaRequest = SocialMediaRequest(
            application = application,
            token = token,
            firebaseToken = PreferencesStore.loadInstance().firebaseToken.orEmpty()
        )

        val call = presenter
            .apiService
            .postSocialLogin(request)
        call.enqueue(TokenExchangeCallback(call, presenter, application, presenter.view))
    }

    /**
     * Arms the replay in onClientError with the provider, token and e-mail of the login in flight.
     */
    override fun saveSocialLogin(application: SocialMediaRequest.Application, token: String, accessToken: String?) {
        pendingSocialLogin = true
        pendingApplication = application
        pendingToken = token
        // A null accessToken is kept as an empty string, so the retry's non-null assertion on it
        // holds.
        pendingAccessToken = accessToken ?: ""
    }

    override fun showError(message: String?) {
        modal
            .showMessage(message ?: "", { true })
    }

    /**
     * Shows the fixed "No email address found" message through the modal, using the same call as
     * showError.
     */
    override fun showLoading() {
        modal
            .showMessage(
                "No email address found",
                { true }
            )
    }

    /**
     * Opts the user into ad notifications, then passes the provider name and token to
     * MobileNumberActivity as a serialized request flagged as social media.
     */
    override fun onLoginSuccess(application: String, token: String) {
        PreferencesStore
            .loadInstance()
            .receiveAdsNotifications = true

        val args = Bundle()
        args.putBoolean("isSocialMedia", true)
        args.putSerializable("socialMedia", SocialMediaRequest(application, token))
        navigateWithBundle(args, MobileNumberActivity::class.java)
    }

    override fun showEmail(application: String) {
        // The event is posted before navigation, so subscribers such as onSignOutEvent can drop
        // the provider's SDK session. MainActivity then starts on a cleared task and this activity
        // finishes.
        EventBus.getDefault().post(SignOutEvent().apply {
            this.application = application
        })

        navigateAndFinish(
            clazz = MainActivity::class.java,
            isClearTaskTop = true
        )
    }

    /**
     * Each call returns a new presenter instance.
     */
    override fun getPresenter(): BasePresenter<*> = LoginPresenter(this)

    override fun getToolbarBinding(): ScreenBaseBinding =
        binding<GuestLandingBinding>().toolbarBinding

    /**
     * In BACKGROUND mode, an event posted on the main thread is delivered on a background thread,
     * and one posted elsewhere runs on the posting thread. Application names other than the
     * Facebook and Google values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSignOutEvent(event: SignOutEvent) {
        if (event.application == SocialMediaRequest.Application.FACEBOOK.value) {
            facebookClient.logOut()
        } else if (event.application == SocialMediaRequest.Application.GOOGLE.value) {
            googleClient.signOut()
        }
    }

    override fun onClientError(code: Int, message: String, body: ApiError) {
        // An expired admin token: fetch a new one, then retry the pending social login
        if (pendingSocialLogin && code == 401 && body.message.contains("The consumer isn't authorized to access %resources.")) {
            // The message is matched as a literal substring, "%resources." included. Any other 401
            // or error falls through to super. The refused call's progress ends here.
            modal.releaseProgress()
            // Fixed app credentials for the admin-token request.
            val tokenRequest = AccessTokenRequest(
                username = "mobileapp",
                password = "YOUR_API_PASSWORD"
            )

            // Replays the saved login with a fresh presenter, then disarms the replay. Unless that
            // login arms the flag again, a second refusal goes to super instead of looping.
            val retry: () -> Unit = {
                LoginPresenter(activity = this)
                    .loginWithSocial(pendingApplication!!, pendingToken!!, pendingAccessToken!!)
                pendingSocialLogin = false
            }

            val call = ApiClient.instance
                .retrofit
                .postAdminToken(tokenRequest)
            // SaveAdminTokenCallback receives the call, the replay and this activity.
            call.enqueue(SaveAdminTokenCallback(call, retry, this))

            // Returning here keeps super from also handling the refusal as an ordinary client
            // error.
            return
        }

        super.onClientError(code, message, body)
    }

    /**
     * Facebook's callback manager sees every result first, and super still receives each one
     * afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Link span for one policy phrase. A tap opens MessageActivity with the phrase as its title
     * and an empty name.
     */
    inner class TermsLinkSpan(private val title: String) : ClickableSpan() {
        private val name = ""

        override fun onClick(view: View) {
            val args = Bundle()
            args.putString("title", title)
            args.putString("name", name)
            navigateWithBundle(args, MessageActivity::class.java)
        }

        /**
         * Replaces the default link styling without calling super: primary colour and no
         * underline.
         */
        override fun updateDrawState(paint: TextPaint) {
            paint.color = getColor(R.color.colorPrimary)
            paint.isUnderlineText = false
        }
    }
}
