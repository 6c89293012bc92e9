/*
 * Gives data-bound screens a common base. onCreate inflates the layout, passes the activity to it
 * as a binding variable, builds the permission, activity-result and dialog helpers, styles an
 * optional toolbar, and then posts initViews. The lifecycle callbacks keep a shared connectivity
 * receiver registered while the screen is resumed and pointed at it. Activity results are reposted
 * to ActivityFinisher, and permission results are sorted into granted, denied or settings-required
 * callbacks. Most BaseView callbacks end in DialogHelper as messages, alerts or progress changes,
 * with API errors chosen by HTTP code. The helpers are lateinit and set only in onCreate.
 */
package app.auth2

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.binding.ScreenBaseBinding
import cart.CartPresenter
import firebase.FirebaseTokenListener
import app.network3.NetworkReceiver
import app.support.ActivityFinisher
import support.ActivityResultRunnable
import app.support.DialogHelper
import app.support.PermissionHelper
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.GsonBuilder
import com.bridetix.puregold.BR
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.base.BaseApplication
import com.bridetix.puregold.global.pojo.model.FirebaseModuleToggleSettings
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.response.ErrorDetails
import com.bridetix.puregold.ui.activity.guest.landing.GuestLandingActivity
import com.bridetix.puregold.ui.activity.landing.LandingActivity
import com.bridetix.puregold.ui.activity.landing.login.LoginActivity
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.payment.PerksApplicationPaymentActivity
import com.bridetix.puregold.ui.activity.main.home.checkout.confirmation.ConfirmationActivity
import com.bridetix.puregold.ui.activity.main.home.cross_selling.BridaNixViewAllActivity
import com.bridetix.puregold.ui.activity.main.wallet.home.PuregoldWalletHomeActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.greenrobot.eventbus.EventBus

/**
 * Base for screens bound through data binding and driven by a presenter. It also receives activity
 * results, permission results and network changes for the subclass.
 *
 * A screen gives each of layoutId, presenter, toolbarBinding, toolbarTitle, navigationGravity,
 * menuResId and the isXScreen flags either as a property or as its getter function
 * (getLayoutId(), getPresenter(), ...). The function forms return a different type from the
 * properties, so that both overrides stand side by side on the JVM; each property reads its
 * function by default.
 */
abstract class BaseActivity : AppCompatActivity(), BaseView, ActivityFinisher.ResultHandler, PermissionHelper.PermissionResultHandler, NetworkReceiver.NetworkListener {
    /**
     * Set once in onCreate from setContentView. Reading binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var boundBinding: ViewDataBinding

    /** A screen may narrow it: override val binding: XBinding get() = super.binding as XBinding */
    open val binding: ViewDataBinding get() = boundBinding

    /**
     * The cast is unchecked here, so a wrong T fails with ClassCastException at the caller rather
     * than inside this function.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = binding as T

    /**
     * Built in onCreate with this activity as both context and handler. onRequestPermissionsResult
     * acts only when its requestCode matches the one delivered.
     */
    lateinit var permission: PermissionHelper

    /**
     * Built in onCreate. onActivityResult passes every result to it through a posted
     * ActivityResultRunnable.
     */
    lateinit var activityResult: ActivityFinisher

    /** activityResult under the name three screens use. */
    val resultHelper: ActivityFinisher get() = activityResult

    /**
     * Created in onCreate over the root binding. Every dialog, toast and progress change in this
     * class goes through it, mostly by way of modal.
     */
    protected lateinit var dialogHelper: DialogHelper

    /** Also read as getModal() and modal() by screens; the getter's JVM name leaves getModal() free. */
    var modal: DialogHelper
        /**
         * Both accessors read and write dialogHelper, so modal, getModal() and modal() return the
         * same instance.
         */
        @JvmName("modalHelper") get() = dialogHelper
        @JvmName("modalHelper") set(value) { dialogHelper = value }

    fun getModal(): DialogHelper = dialogHelper

    fun modal(): DialogHelper = dialogHelper

    /**
     * Taken from the runtime class, so it names the concrete screen rather than BaseActivity.
     */
    @JvmField val simpleName: String = this.javaClass.simpleName

    /**
     * showFragment adds new fragments into this id, so a screen that uses showFragment gives its
     * container here.
     */
    open val containerId: Int = -1

    /**
     * A screen that sets this before super.onCreate gets the light status bar flag. The login
     * branch also sets it, and that then selects the dark popup overlay and the light action bar
     * theme.
     */
    var lightStatusBar: Boolean = false

    /**
     * Holds the epoch milliseconds of the previous exitOnDoubleBack call. Starting at 0 means the
     * first press never lands inside the window.
     */
    var lastBackPressTime : Long = 0

    var moduleToggleSettings: FirebaseModuleToggleSettings.ModuleToggleSettings? = null

    /**
     * getPresenter() is tried before presenter(). If both return null, reading this throws
     * IllegalStateException.
     */
    open val presenter: Any get() = checkNotNull(getPresenter() ?: presenter())

    open fun getPresenter(): PresenterHandle? = null

    open fun presenter(): PresenterHandle? = null

    /**
     * Throws IllegalStateException in onCreate when a screen overrides neither layoutId nor
     * getLayoutId().
     */
    override val layoutId: Int get() = checkNotNull(getLayoutId())

    open fun getLayoutId(): Int? = null

    /**
     * True only between onPostResume and onPause. showFragment commits transactions only while it
     * is true.
     */
    private var isResumed = false

    /**
     * getToolbarBinding() is tried before toolbarBinding(). Returning something that is not a
     * binding throws ClassCastException here, and onCreate and showFragment also cast the result
     * to ScreenBaseBinding.
     */
    open val toolbarBinding: ViewDataBinding?
        get() = (getToolbarBinding() ?: toolbarBinding()) as ViewDataBinding?

    open fun getToolbarBinding(): Any? = null

    open fun toolbarBinding(): Any? = null

    /**
     * Calls toString() on whatever getToolbarTitle() returns, so a screen may return a String, a
     * CharSequence or any object.
     */
    open val toolbarTitle: CharSequence get() = getToolbarTitle().toString()

    open fun getToolbarTitle(): Any = ""

    /**
     * Order is getNavigationGravity(), then navigationGravity(), then Gravity.START. onCreate uses
     * the result to place subtitleText.
     */
    open val navigationGravity: Int get() = getNavigationGravity() ?: navigationGravity() ?: Gravity.START

    open fun getNavigationGravity(): Int? = null

    open fun navigationGravity(): Int? = null

    /**
     * Inflated only when isBridaNixScreen() is true, so only that screen needs to override the
     * -1 default.
     */
    open val menuResId: Int get() = getMenuResId() ?: -1

    open fun getMenuResId(): Int? = null

    /**
     * Runs synchronously at the end of onCreate, once the binding, helpers and toolbar are ready.
     * initViews comes later, from the posted runnable.
     */
    protected open fun onViewsBound() {}

    /** Posted after onCreate; a screen overrides initViews or onViewsCreated. */
    override fun initViews() { onViewsCreated() }

    protected open fun onViewsCreated() {}

    /**
     * An explicit isBridaNixScreen() answer wins. Otherwise the check is by type, so subclasses of
     * BridaNixViewAllActivity count too.
     */
    open val isBridaNixScreen: Boolean get() = isBridaNixScreen() ?: (this is BridaNixViewAllActivity)

    open fun isBridaNixScreen(): Boolean? = null

    /**
     * Steps are ordered: the binding must exist before DialogHelper is built over it, and every
     * helper must exist before onViewsBound and the posted initViews run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every onCreate and onResume points the shared receiver at this activity, so the most
        // recently created or resumed activity receives network callbacks.
        val receiver = synchronized(BaseApplication.marker) { BaseApplication.lock }
        receiver.listener = this
        boundBinding = DataBindingUtil.setContentView(this, layoutId)
        // Exposes this activity to the layout. A layout that does not declare the variable leaves
        // it unused, and setVariable returns false.
        boundBinding.setVariable(BR.activity, this)
        permission = PermissionHelper(this, this)
        activityResult = ActivityFinisher(this, this)
        modal = DialogHelper(binding, this)
        if (lightStatusBar) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        (toolbarBinding as ScreenBaseBinding?)?.let {
            // This block runs only when toolbarBinding is non-null. A non-null binding of another
            // class throws ClassCastException at the cast.
            val toolbar = it.toolbar
            setSupportActionBar(toolbar)
            // The login branch turns lightStatusBar on before the popup theme and setTheme below
            // read it.
            val isLogin = isLoginScreen
            if (isLogin) {
                it.statusBarView.visibility = View.VISIBLE
                toolbar.setBackgroundColor(Color.TRANSPARENT)
                lightStatusBar = true
                Glide.with(this).load(R.drawable.puregold_logo).into(it.backIcon)
            }
            // Example: on MainActivity or the login screen backIcon shows. On GuestLandingActivity
            // it is gone, and the navigation icon set below takes its place.
            it.backIcon.visibility = if (isMainScreen || isLogin) View.VISIBLE else View.GONE
            toolbar.popupTheme = if (lightStatusBar) R.style.ThemeOverlay_MaterialComponents_Dark else R.style.ThemeOverlay_MaterialComponents_Light
            setTheme(when {
                lightStatusBar -> R.style.AppTheme_Light_ActionBar
                else -> R.style.AppTheme_Dark_ActionBar
            })

            // Only the guest landing screen gets an up button, wired to
            // ToolbarNavigationClickListener. A screen that also reports isPerksPaymentScreen gets
            // the close icon instead of back.
            if (isGuestLandingScreen) {
                supportActionBar?.let { actionBar ->
                    actionBar.setDisplayHomeAsUpEnabled(true)
                    actionBar.setDisplayShowHomeEnabled(true)

                    val icon = if (isPerksPaymentScreen) {
                        R.drawable.ic_tooolbar_close
                    } else R.drawable.ic_tooolbar_back

                    toolbar.navigationIcon = ContextCompat.getDrawable(this, icon)
                    toolbar.setNavigationOnClickListener(ToolbarNavigationClickListener())
                    toolbar.navigationIcon?.setTint(Color.parseColor("#246B5D"))
                }
            }

            // The built-in title is hidden and subtitleText shows toolbarTitle in its place.
            // Example: Gravity.END as navigationGravity lays the title out at the toolbar's end.
            supportActionBar?.let { actionBar ->
                actionBar.setDisplayShowTitleEnabled(false)
                val layoutParams = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT)
                layoutParams.gravity = navigationGravity
                it.subtitleText.layoutParams = layoutParams
                it.subtitleText.text = toolbarTitle
                it.subtitleText.setTextAppearance(R.style.AppTheme_ActionBar_Title)
            }
        }
        onViewsBound()
        // Handler() binds to the main looper here, so initViews runs on a later turn after
        // onCreate returns. onResponseSuccess posts the same runnable type with 1.
        Handler().post(ActivityRunnable(this, NO_VALUE))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // A flagged screen without a menu (-1, the item screen of the staff app) shows none.
        if (isBridaNixScreen && menuResId != -1) {
            // Returning true makes the inflated menu visible.
            menuInflater.inflate(menuResId, menu)
            return true
        }
        return false
    }

    /**
     * Every screen's base context is wrapped by ViewPump. Being final, subclasses cannot drop the
     * wrapping.
     */
    final override fun attachBaseContext(newBase: Context?) {
        newBase?.let { super.attachBaseContext(ViewPumpContextWrapper.wrap(it)) }
    }

    /**
     * The receiver registered here is unregistered in onPause, so each register is paired with one
     * unregister. The application's sessionToken takes the concrete screen's simple name, so it
     * reflects the last resumed screen.
     */
    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        val receiver = synchronized(BaseApplication.marker) { BaseApplication.lock }
        registerReceiver(receiver, intentFilter)
        receiver.listener = this
        (applicationContext as BaseApplication).sessionToken = javaClass.simpleName
    }

    /**
     * isResumed is cleared first, so showFragment stops committing from here on. Unregistering a
     * receiver that was never registered throws IllegalArgumentException.
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
        val receiver = synchronized(BaseApplication.marker) { BaseApplication.lock }
        unregisterReceiver(receiver)
    }

    /**
     * Final, so isResumed is set here after onResume on every screen.
     */
    final override fun onPostResume() {
        super.onPostResume()
        isResumed = true
    }

    override fun onDestroy() {
        super.onDestroy()
        checkNotNull(presenter)
    }

    /**
     * Reposting hands the result to ActivityFinisher after onActivityResult has returned, on a
     * later main-loop turn.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Handler().post(ActivityResultRunnable(resultCode, activityResult, requestCode, data))
    }

    /**
     * Results for other request codes reach only super. Example: permissions [CAMERA, LOCATION]
     * with results [GRANTED, DENIED] are not all granted. If LOCATION has no rationale to show and
     * is not granted, onSettingsRequired fires once and onPermissionsDenied does not.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val permissionHelper = permission
        if (permissionHelper.requestCode == requestCode) {
            // An empty grantResults array means the request was interrupted; it is not reported as granted.
            if (grantResults.isNotEmpty() && grantResults.none { it == PackageManager.PERMISSION_DENIED }) {
                onPermissionsGranted(requestCode)
                return
            }
            var settingsRequired = false
            for (permissionName in permissions) {
                // The helper's context is this activity, as set in onCreate, so the cast to
                // Activity holds.
                val showRationale = (permissionHelper.context as Activity).shouldShowRequestPermissionRationale(permissionName)
                val granted = ContextCompat.checkSelfPermission(permissionHelper.context, permissionName) == PackageManager.PERMISSION_GRANTED
                // Denied without a rationale to show: only the app settings can grant it now
                if (!showRationale && !granted) {
                    onSettingsRequired()
                    settingsRequired = true
                    break
                }
            }
            if (!settingsRequired) {
                onPermissionsDenied()
            }
        }
    }

    /**
     * Same pattern as the other flags: a non-null answer from the function form wins, otherwise
     * the check is by type and matches subclasses too.
     */
    open val isGuestLandingScreen: Boolean get() = isGuestLandingScreen() ?: (this is GuestLandingActivity)

    open fun isGuestLandingScreen(): Boolean? = null

    /**
     * Does nothing unless resumed. If a fragment with the tag already exists it is shown and the
     * argument is only used for its title. commit is asynchronous, so the title changes at once
     * while the fragments switch after the current message.
     */
    protected fun showFragment(fragment: BaseFragment<*, *, *>, tag: String) {
        if (isResumed) {
            val manager = supportFragmentManager
            val transaction = manager.beginTransaction()
            transaction.setTransition(4099)
            // Hide every added fragment, then show the tagged one or add it
            val fragments = manager.fragments
            for (added in fragments) {
                if (added.isAdded) {
                    transaction.hide(added)
                }
            }
            val fragmentByTag: Fragment? = manager.findFragmentByTag(tag)
            if (fragmentByTag != null) {
                transaction.show(fragmentByTag)
            } else {
                transaction.add(containerId, fragment, tag)
            }
            transaction.commit()
            (toolbarBinding as ScreenBaseBinding?)?.let {
                it.subtitleText.text = fragment.title
            }
        }
    }

    fun navigateTo(activity: Class<out BaseActivity>) {
        startActivity(Intent(this, activity))
    }

    fun navigateForResult(activity: Class<out BaseActivity>, requestCode: Int) {
        startActivityForResult(Intent(this, activity), requestCode)
    }

    /**
     * Takes any Class, unlike navigateTo, so the target need not extend BaseActivity.
     */
    fun navigateWithBundle(bundle: Bundle, activity: Class<*>) {
        val intent = Intent(this, activity)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP alone, if the target is already in the task, the activities
     * above it are finished. Otherwise a new instance starts as usual.
     */
    fun navigateClearTop(bundle: Bundle, activity: Class<*>) {
        val intent = Intent(this, activity)
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * The result comes back through onActivityResult and then ActivityFinisher.
     */
    fun navigateForResultWithBundle(activity: Class<out BaseActivity>, requestCode: Int, bundle: Bundle) {
        val intent = Intent(this, activity)
        intent.putExtras(bundle)
        startActivityForResult(intent, requestCode)
    }

    /**
     * With isClearTaskTop, every activity of this affinity in the task is finished, not only
     * this one.
     */
    fun navigateAndFinish(clazz: Class<out BaseActivity>, isClearTaskTop: Boolean) {
        navigateTo(clazz)
        if (isClearTaskTop) finishAffinity() else finish()
    }

    /**
     * The target is started before this screen finishes. With isFinishAffinity, every activity of
     * this affinity in the task finishes, as in navigateAndFinish.
     */
    fun navigateWithBundleAndFinish(target: Class<out BaseActivity>, bundle: Bundle, isFinishAffinity: Boolean) {
        navigateWithBundle(bundle, target)
        if (isFinishAffinity) finishAffinity() else finish()
    }

    /** The session was cleared (BasePresenter.clearCache): back to the landing screen. */
    override fun onSessionCleared() {
        // NEW_TASK with CLEAR_TASK empties the task before LandingActivity starts, so back cannot
        // return to an earlier screen.
        startActivity(Intent(this, LandingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /** After a logout the server accepted: drop the notifications and the session. */
    override fun clearNotifications() {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        (presenter as BasePresenter<*>).clearCache()
    }

    /**
     * Releases any progress that onAttached showed, then shows the no-internet message.
     */
    override fun onNetworkError() {
        modal.releaseProgress()
        onNoConnection()
    }

    /**
     * Empty defaults. Screens may override the first two, but onPermissionsDenied is not open.
     */
    override fun onPermissionsGranted(requestCode: Int) {}

    override fun onSettingsRequired() {}

    fun onPermissionsDenied() {}

    /**
     * The flags below follow the same resolution as isGuestLandingScreen. isMainScreen has no
     * function form.
     */
    protected open val isLoginScreen: Boolean get() = isLoginScreen() ?: (this is LoginActivity)

    protected open fun isLoginScreen(): Boolean? = null

    protected open val isLandingScreen: Boolean get() = isLandingScreen() ?: (this is LandingActivity)

    protected open fun isLandingScreen(): Boolean? = null

    protected open val isMainScreen: Boolean get() = this is MainActivity

    protected open val isPerksPaymentScreen: Boolean get() = isPerksPaymentScreen() ?: (this is PerksApplicationPaymentActivity)

    protected open fun isPerksPaymentScreen(): Boolean? = null

    protected open val isConfirmationScreen: Boolean get() = isConfirmationScreen() ?: (this is ConfirmationActivity)

    protected open fun isConfirmationScreen(): Boolean? = null

    /**
     * Calls AppCompatActivity.onBackPressed directly, bypassing any onBackPressed override in the
     * screen.
     */
    protected open fun goBack() {
        super.onBackPressed()
    }

    /**
     * Shows progress. The timeout, network-error and alert callbacks release it through
     * releaseProgress.
     */
    override fun onAttached() {
        modal.showProgress()
    }

    /**
     * handleApiError calls this after the access-revoked message. FirebaseTokenListener receives
     * the token task's outcome along with 4 and this activity.
     */
    fun resetMessagingToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FirebaseTokenListener(4, this))
    }

    /**
     * A zero minimum fetch interval keeps cached values from holding back fetchAndActivate. The
     * listener is scoped to this activity, so it is removed if the activity stops before the task
     * completes.
     */
    fun fetchRemoteConfig(onCompleteListener: () -> Unit) {
        val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configBuilder = FirebaseRemoteConfigSettings.Builder()
        configBuilder.setMinimumFetchIntervalInSeconds(0L)
        val remoteConfigSettings = configBuilder.build()
        // Settings are applied asynchronously; fetching starts right away
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, RemoteConfigListener(firebaseRemoteConfig, this, onCompleteListener, NO_VALUE))
    }

    /**
     * Identical to fetchRemoteConfig except that it passes 1 to RemoteConfigListener instead of
     * NO_VALUE.
     */
    fun fetchRemoteConfigForced(onCompleteListener: () -> Unit) {
        val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configBuilder = FirebaseRemoteConfigSettings.Builder()
        configBuilder.setMinimumFetchIntervalInSeconds(0L)
        val remoteConfigSettings = configBuilder.build()
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, RemoteConfigListener(firebaseRemoteConfig, this, onCompleteListener, 1))
    }

    final override fun onStart() {
        super.onStart()
        if (isLandingScreen) EventBus.getDefault().register(this)
    }

    final override fun onStop() {
        super.onStop()
        if (isLandingScreen) EventBus.getDefault().unregister(this)
    }

    /**
     * Inner, so it can read the screen flags. On the confirmation screen back goes through goBack
     * and skips the screen's override. Elsewhere onBackPressed runs with any override.
     */
    internal inner class ToolbarNavigationClickListener: View.OnClickListener {

        override fun onClick(view: View) {
           if (!isConfirmationScreen) {
              onBackPressed()
           } else {
               goBack()
           }
        }
    }

    /**
     * A stateless singleton whose invoke only returns true. It is passed to DialogHelper as the
     * dialog's action.
     */
    protected object DismissNotFoundErrorAction: () -> Boolean {
        override fun invoke(): Boolean {
            return true
        }
    }

    /**
     * Shared by handleApiError for 404s with other messages and for all remaining codes.
     */
    protected object DismissDefaultErrorAction: () -> Boolean {
        override fun invoke(): Boolean {
            return true
        }
    }

    /**
     * The window is 3000 ms from the previous press. Example: presses at 10000 and 12500 finish
     * the affinity, because 13000 > 12500. A press at 13500 after one at 10000 only shows the
     * toast. The time is stored either way, so every press starts a new window.
     */
    protected fun exitOnDoubleBack() {
        val current : Long = System.currentTimeMillis()
        if (lastBackPressTime + 3000 > current) {
            finishAffinity()
        } else {
            modal.showToast("Press back again to exit")
        }
        lastBackPressTime = current
    }

    /**
     * Final, so every screen shows error messages the same way, with DismissMessageAction.
     */
    final override fun onErrorMessage(message: String) {
        modal.showMessage(message, DismissMessageAction)
    }

    /**
     * Only a 401 whose parameters parse to ERR_ACCESS_REVOKED is passed to handleApiError. Every
     * other code, and every 401 with other details, runs defaultAction instead. Example: 401 with
     * error_code INVALID runs defaultAction.
     */
    protected fun handleApiErrorWithFallback(
        errorCode: Int,
        message: String,
        error: ApiError,
        defaultAction: () -> Unit
    ) {
        if (errorCode == 401) {
            val errorDetails = parseErrorDetails(error.parameters)

            if (errorDetails._errorCode == "ERR_ACCESS_REVOKED") {
                handleApiError(errorCode, message, error)
                return
            }
        }

        defaultAction()
    }
    
    /**
     * For a 401 with ERR_ACCESS_REVOKED, the server's message comes first, and its action opens
     * the Unauthorized access dialog and resets the messaging token. Any other 401, or one without
     * parameters, goes straight to that dialog. For 404, two fixed server texts become a generic
     * apology.
     */
    fun handleApiError(errorCode: Int, message: String, error: ApiError) {
        when (errorCode) {
            401 -> {
                val parameters = error.parameters
                if (parameters != null) {
                    val errorDetails = parseErrorDetails(parameters)
                    if (errorDetails._errorCode == "ERR_ACCESS_REVOKED") {
                        // This lambda is the message's action. It returns true after queuing the
                        // info dialog and the token reset.
                        modal.showMessage(errorDetails._message) {
                            modal.showInfo("Unauthorized access", ClearSessionAction(this@BaseActivity))
                            resetMessagingToken()
                            true
                        }
                    }else{
                        modal.showInfo("Unauthorized access", ClearSessionAction(this))
                    }
                }else{
                    modal.showInfo("Unauthorized access", ClearSessionAction(this))
                }
            }
            404 -> {
                // The match is case-sensitive and includes the literal %fieldName and %fieldValue
                // placeholders.
                if (error.message.contains("No such entity with %fieldName = %fieldValue", false)
                    ||  error.message.contains("Request does not match any route", false)) {
                    modal.showMessage("Sorry, due to overwhelming demand, you may be experiencing difficulties in the app. Please bear with us and try again.", DismissNotFoundErrorAction)
                }
                else {
                    modal.showMessage(error.message, DismissDefaultErrorAction)
                }
            }

            else -> modal.showMessage(error.message, DismissDefaultErrorAction)
        }
    }

    /**
     * A non-Map argument throws ClassCastException. A missing key becomes the text null through
     * toString. success is true only for the text true, ignoring case. Example: a map holding only
     * error_code ERR_ACCESS_REVOKED gives success false and title null.
     */
    protected fun parseErrorDetails(parameters: Any?): ErrorDetails {
        return if (parameters != null) {
            val response = parameters as Map<*, *>
            ErrorDetails(
                response["success"].toString().toBoolean(),
                response["error_code"].toString(),
                response["title"].toString(),
                response["message"].toString()
            )
        } else {
            ErrorDetails()
        }
    }

    /**
     * Final and empty, so cancelled requests show nothing.
     */
    final override fun onCancelled() {}

    /**
     * Open, so a screen may replace the default handling done by handleApiError.
     */
    override fun onClientError(code: Int, message: String, error: ApiError) {
        handleApiError(code, message, error)
    }

    /**
     * Releases progress before showing the retry dialog. RetryTimeoutAction only returns true.
     */
    final override fun onTimeout() {
        modal.releaseProgress()
        modal.showTitledMessage("Try Again", "The request timed out.", RetryTimeoutAction)
    }

    protected object RetryTimeoutAction: () -> Boolean {
        override fun invoke(): Boolean {
            return true
        }
    }

    /**
     * The title carries the code. Example: code 503 gives Error 503 above the server's message.
     */
    final override fun onServerError(code: Int, message: String) {
        modal.showTitledMessage("Error $code", message, DismissErrorCodeAction)
    }

    protected object DismissErrorCodeAction: () -> Boolean {
        override fun invoke(): Boolean {
            return true
        }
    }

    /**
     * OpenCatalogFromReorderAction receives this activity, the service type and the store for the
     * Go to cart button.
     */
    final override fun onStoreSelected(model: StoreModel, serviceType: String) {
        modal.releaseProgress()
        modal.showPositiveAlert("Reorder Status", "We're working on your reorder. Please check your cart to confirm if it has been added.", "Go to cart", OpenCatalogFromReorderAction(this, serviceType, model))
    }

    /**
     * The button's action opens the wallet home screen with walletId in the bundle. This activity
     * stays on the stack.
     */
    final override fun onMessage(walletId: String) {
        modal.releaseProgress()
        modal.showPositiveAlert("Fund Transfer Status", "Transaction is already being processed. To check the status of the transaction. Please check the recent transaction page ", "Go to recent transaction") {
            navigateWithBundle(Bundle().also { it.putString("walletId", walletId) }, PuregoldWalletHomeActivity::class.java)
            true
        }
    }

    /**
     * BarcodeCartAction reloads the given cart. With null data it only returns true.
     */
    final override fun onData(data: CartPresenter?) {
        modal.releaseProgress()
        modal.showPositiveAlert("Scan Barcode", "Processing the scanned barcode. Please check your cart to confirm if it has been added.", "Go to cart", BarcodeCartAction(data))
    }

    /**
     * Posts ActivityRunnable with 1 after 600 ms, unlike the immediate NO_VALUE post in onCreate.
     */
    final override fun onResponseSuccess() {
        Handler().postDelayed(ActivityRunnable(this, 1), 600)
    }

    final override fun onConnected() {}

    /**
     * Also reached from onNetworkError after progress is released.
     */
    final override fun onNoConnection() {
        modal.showMessage("No internet found. Please check your internet connection.", NoInternetAction)
    }

    final override fun onDisconnected() {}

    /**
     * activeNetworkInfo is null when there is no default network, which gives false. A network
     * that is still connecting already counts as attached.
     */
    final override fun isAttached(): Boolean {
        val activeNetworkInfo = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return activeNetworkInfo?.isConnectedOrConnecting ?: false
    }

    protected object NoInternetAction: () -> Boolean {
        override fun invoke(): Boolean {
            return true
        }
    }

    /**
     * Holds the cart for the alert. invoke reloads it when present and returns true.
     */
    protected class BarcodeCartAction(private val data: CartPresenter?) : () -> Boolean {
        override fun invoke(): Boolean {
            data?.loadCart()
            return true
        }
    }

    protected object DismissMessageAction: () -> Boolean {
        override fun invoke(): Boolean {
            return true
        }
    }

    companion object {
        /**
         * Passed to ActivityRunnable and RemoteConfigListener where the call has no specific value
         * to give.
         */
        internal val NO_VALUE : Int = 0

        @JvmStatic
        fun Any?.toJson(): String {
            val gsonBuilder = GsonBuilder()
            // Leaves HTML characters unescaped in the output
            gsonBuilder.disableHtmlEscaping()
            return gsonBuilder.create().toJson(this)
        }
    }
}
