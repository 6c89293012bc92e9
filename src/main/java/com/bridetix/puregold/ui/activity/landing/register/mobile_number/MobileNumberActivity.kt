/*
 * Collects a mobile number during sign-up and, after OTP verification, either finishes a
 * social-media login or submits a new registration. Each edit re-validates the number and toggles
 * the next button. When setLoggedIn from AuthView is called with true, it opens OtpActivity under
 * request code 3001. When that code comes back through onLaunchIntent, the intent's isSocialMedia
 * flag picks between the social login call and the register call, and each is enqueued with its
 * own callback and a fresh AuthPresenter. showApplicationResult opens LoyaltyCardActivity under
 * code 3004, and when that code returns the flow moves on to MainActivity and closes this screen.
 */
package com.bridetix.puregold.ui.activity.landing.register.mobile_number

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.auth.AuthPresenter
import app.auth.AuthView
import app.auth.LoginRequestCallback
import app.auth.SocialLoginCallback
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.MobileNumberBinding
import app.binding.ScreenBaseBinding
import com.goterl.lazysodium.LazySodium
import com.goterl.lazysodium.LazySodiumAndroid
import com.goterl.lazysodium.SodiumAndroid
import com.goterl.lazysodium.interfaces.Box
import com.goterl.lazysodium.utils.Key
import com.goterl.lazysodium.utils.KeyPair
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.event.SignOutEvent
import com.bridetix.puregold.global.pojo.model.AttributeModel
import com.bridetix.puregold.global.pojo.model.CustomerModel
import com.bridetix.puregold.global.pojo.request.RegisterRequest
import com.bridetix.puregold.global.pojo.request.SocialMediaRequest
import com.bridetix.puregold.ui.activity.loyalty.LoyaltyCardActivity
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.otp.OtpActivity
import org.greenrobot.eventbus.EventBus
import app.network.ApiCall
import com.facebook.login.LoginManager
import app.support.FormatUtils
import app.support.PreferencesStore
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class MobileNumberActivity : BaseActivity(), AuthView, TextWatcher {
    override val binding: MobileNumberBinding get() = super.binding as MobileNumberBinding
    /**
     * Starts as an empty string, but initViews replaces it with the intent's referralCode extra,
     * which may be null; the register branch falls back to an empty string in that case.
     */
    var referralCode: String? = ""

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mobile_number
    }

    override fun getPresenter(): BasePresenter<*> {
        return AuthPresenter(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbarView
    }

    override fun onViewsBound() {
        binding.numberInput.addTextChangedListener(this)
    }

    override fun initViews() {
        // Falls back to a new CustomerModel when no customer extra was passed, so binding.customer
        // is set before the register branch dereferences it with !!.
        binding.setCustomer(getIntent().getSerializableExtra("customer") as CustomerModel? ?: CustomerModel())
        // This attribute is appended to the customer's attributes just before registering.
        binding.setAttribute(AttributeModel("mobile_number"))

        referralCode = getIntent().getStringExtra("referralCode")
    }

    override fun isLoginScreen(): Boolean {
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The safe call turns a missing socialMedia extra into null, which never equals
        // "facebook", so only a Facebook social sign-up logs out and clears the stored token on
        // back.
        if ((getIntent().getSerializableExtra("socialMedia") as SocialMediaRequest?)?.application == "facebook") {
            LoginManager.getInstance().logOut()
            PreferencesStore.getInstance().facebookToken = null
        }
    }

    override fun setLoggedIn(loggedIn: Boolean) {
        if (loggedIn) {
            val bundle = Bundle()
            bundle.putString("mobileNumber", binding.numberInput.text.toString())
            // The typed number goes to OtpActivity in the bundle, and code 3001 ties its return to
            // the first branch of onLaunchIntent.
            navigateForResultWithBundle(OtpActivity::class.java, 3001, bundle)
        } else {
            // The false case keeps the user on this screen to enter another number.
            getModal().showTitledMessage("Mobile number already in use",
                "This mobile number has already been used for registration. Please use a different number.",
                { true })
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Validity is recomputed from the whole field on every change, not from the changed range,
        // so deleting back to an invalid number disables the button again.
        binding.nextButton.isEnabled = FormatUtils.isValidPhone(binding.numberInput.text.toString())
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
    }

    override fun showApplicationResult(application: String) {
        val event = SignOutEvent()
        event.application = application
        // The sign-out event carrying the application name is posted to the default EventBus
        // before navigation starts.
        EventBus.getDefault().post(event)
        navigateForResult(LoyaltyCardActivity::class.java, 3004)
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            3001 -> {
                // isSocialMedia defaults to false, so an intent without it goes to the
                // registration branch.
                if (getIntent().getBooleanExtra("isSocialMedia", false)) {
                    val socialMediaRequest = getIntent().getSerializableExtra("socialMedia") as SocialMediaRequest
                    // The number entered here is added to the social request, whose other fields
                    // come from the intent extra.
                    socialMediaRequest.mobileNumber = binding.numberInput.text.toString()
                    val presenter = AuthPresenter(this)
                    // The request's firebaseToken is overwritten only by a stored non-null token;
                    // otherwise it keeps its current value.
                    PreferencesStore.getInstance().firebaseToken?.let { socialMediaRequest.firebaseToken = it }
                    val request: ApiCall<String> =
                        presenter.apiService.socialLogin(socialMediaRequest)
                    request.enqueue(
                        SocialLoginCallback(
                            request,
                            presenter,
                            socialMediaRequest,
                            presenter.view
                        )
                    )
                } else {
                    val customer: CustomerModel = binding.customer!!
                    customer.attributes.add(binding.attribute!!)
                    val presenter = AuthPresenter(this)
                    // A local val copy of the mutable field lets the null fallback below work on
                    // one read.
                    val referralCode = referralCode
                    val password = customer.password
                    val cryptoBoxLazy: Box.Lazy = LazySodiumAndroid(SodiumAndroid(), StandardCharsets.UTF_8)
                    // Timestamped token, encrypted with a fixed key pair and nonce, sent with the registration
                    val message = "PGM_" + SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss"
                    ).format(
                        Date()
                    ) + "_" + TimeZone.getDefault().getID()
                    val publicKey = Key.fromHexString("YOUR_BOX_PUBLIC_KEY_HEX")
                    val privateKey = Key.fromHexString("YOUR_BOX_SECRET_KEY_HEX")
                    val nonce = LazySodium.toBin("YOUR_BOX_NONCE_HEX")
                    // The box uses the key pair and nonce exactly as given, and its ciphertext
                    // string becomes the third argument of RegisterRequest.
                    val encrypted = cryptoBoxLazy.cryptoBoxEasy(
                        message,
                        nonce,
                        KeyPair(publicKey, privateKey)
                    )

                    // RegisterRequest gets an empty string rather than null when no referral code
                    // was passed.
                    val referralCodeOrEmpty: String = referralCode ?: ""
                    val registerRequest = RegisterRequest(customer, password, encrypted, referralCodeOrEmpty)
                    val request: ApiCall<Any> =
                        presenter.apiService
                            .register(registerRequest)
                    request.enqueue(
                        LoginRequestCallback(
                            request,
                            presenter,
                            registerRequest,
                            presenter.view
                        )
                    )
                }
            }
            // Returning from the loyalty screen ends the flow in MainActivity.
            3004 -> navigateAndFinish(MainActivity::class.java, true)
        }
    }
}
