package app.auth2

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import cart.CartPresenter
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.response.ErrorDetails
import app.support.ActivityFinisher
import support.ActivityResultRunnable
import app.support.DialogHelper

/**
 * Most BaseView callbacks are passed on to the host activity. The host must be a BaseActivity, or
 * getHostActivity throws.
 */
abstract class BaseFragment<TBinding : ViewDataBinding, TPresenter, TView> :
        Fragment(),
        BaseView,
        ActivityFinisher.ResultHandler {

    companion object {
        const val DEFAULT_INT = 0

        /** A new fragment of clazz (see FragmentFactory) with the given arguments. */
        fun newInstance(clazz: Class<*>, arguments: Bundle? = null): BaseFragment<*, *, *> =
            FragmentFactory.create(clazz).also { it.arguments = arguments }
    }

    lateinit var binding: TBinding

    val TAG = this::class.java.simpleName

    lateinit var modal: DialogHelper
    lateinit var activityResult: ActivityFinisher

    val title: String = ""

    /** A fragment gives its layout either as this property or as getLayoutId(), as BaseActivity. */
    override val layoutId: Int get() = checkNotNull(getLayoutId())

    open fun getLayoutId(): Int? = null

    /**
     * This is a final, empty override, so subclasses cannot react to this callback.
     */
    final override fun onStoreSelected(store: StoreModel, serviceType: String) {

    }

    final override fun onResponseSuccess() {
        // requireActivity throws when the fragment is detached, so any failure is printed and
        // swallowed here.
        try {
            getHostActivity().onResponseSuccess()
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }

    final override fun clearNotifications() {

        // Cancels every notification this app has posted, then lets the host do its own clearing.
        val notificationManager = getHostActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        getHostActivity().clearNotifications()

    }

    final override fun onMessage(walletId: String) {

    }

    final override fun onTimeout() {

    }

    final override fun onData(presenter: CartPresenter?) {

    }

    /** Runs in onCreateView on the new binding, before initViews. */
    protected open fun bindViews() {}

    /** True once the fragment has loaded its data; a fragment sets it (OrdersFragment.onResumeLoad). */
    var isLoaded = false

    /** While true, each onResume runs initData again (HomeFragment sets it in initData). */
    var refreshOnResume = false

    private var dataRequested = false

    private var lazyLoaded = false

    /** Loads the fragment's data: on the first onResume, and on later ones while refreshOnResume is set. */
    open fun initData() {}

    /** Runs on every onResume, first. */
    open fun downloadNSaveAppTheme() {}

    /** Hook for a fragment to react to a replaced admin token (HomeFragment re-arms its reload). */
    open fun apiTokenRefreshSuccess() {}

    /** Runs on onResume while isLoaded is false. */
    open fun onResumeLoad() {}

    /** Runs whenever the fragment is resumed or shown again; isFirstLoad only the first time. */
    open fun onLazyLoad(isFirstLoad: Boolean) {}

    override fun onResume() {
        super.onResume()
        downloadNSaveAppTheme()
        if (!dataRequested || refreshOnResume) {
            dataRequested = true
            initData()
        }
        if (!isLoaded) onResumeLoad()
        onLazyLoad(!lazyLoaded)
        lazyLoaded = true
    }

    /** Set by a fragment that repeats its request (PickerOrdersFragment.onRetry). */
    var retryRequested = false

    /** Hooks for a fragment's own retry and for its host's loading indicator; the base calls neither. */
    open fun onRetry() {}

    open fun onLoadingStateChanged(shown: Boolean) {}

    /** Drops what the fragment shows; runs when its view is destroyed. */
    open fun clearResults() {}

    override fun onDestroyView() {
        super.onDestroyView()
        clearResults()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) onLazyLoad(false)
    }

    fun isBindingReady(): Boolean {
        // binding is only assigned in onCreateView, so check this before using it from callbacks
        // that may come earlier.
        return ::binding.isInitialized
    }


    final override fun onServerError(errCode: Int, errMsg: String) {
        // errMsg is dropped, so the host always shows this fixed text.
        getHostActivity().onServerError(errCode, "Something went wrong. Our service is temporarily unavailable.")
    }

    fun handleApiError(code: Int, msg: String, err: ApiError, callback: () -> Unit) { /* revoked access goes to the host activity, anything else to the callback */
        if (code == 401) {

            val parameters = err.parameters
            val errorDetails = if (parameters != null) {
                val map = parameters as Map<*, *>
                // A missing key becomes the string "null", and "null".toBoolean() gives false.
                ErrorDetails(map["success"].toString().toBoolean(),
                        map["error_code"].toString(),
                        map["title"].toString(),
                        map["message"].toString())
            } else ErrorDetails()
            // Only a revoked-access 401 goes to the host. Every other 401 falls through to the
            // callback.
            if (errorDetails._errorCode == "ERR_ACCESS_REVOKED") {
                getHostActivity().handleApiError(code, msg, err)
                return
            }

        }

        callback()

    }

    final override fun onErrorMessage(msg: String) {
        getHostActivity().onErrorMessage(msg)
    }

    override fun onClientError(errCode: Int, message: String, body: ApiError) {

        getHostActivity().onClientError(errCode, message, body)

    }

    final override fun onNetworkError() {
        getHostActivity().onNetworkError()
    }

    final override fun onAttached() {
        getHostActivity().onAttached()
    }

    final override fun isAttached(): Boolean {
        return getHostActivity().isAttached()
    }


    final override fun onSessionCleared() {
        getHostActivity().onSessionCleared()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews runs here, after onCreateView has already run bindViews on the inflated
        // binding.
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }


    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val id = layoutId
        binding = DataBindingUtil.inflate(inflater, id, container, false)
        // Makes LiveData bindings follow the fragment's lifecycle.
        binding.setLifecycleOwner(this)
        modal = getHostActivity().modal
        activityResult = ActivityFinisher(getHostActivity(), this)
        setHasOptionsMenu(true)
        bindViews()
        return binding.root
    }

    object FragmentFactory {
        fun create(clazz: Class<*>): BaseFragment<*, *, *> {
            // The class needs a public no-argument constructor and must extend BaseFragment, or
            // this throws.
            val fragment = clazz.newInstance() as BaseFragment<*, *, *>
            fragment.arguments = null
            return fragment
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        /* hand the result to activityResult on the next message loop pass */
        Handler().post(ActivityResultRunnable(resultCode, activityResult, requestCode, data))


    }

    /**
     * Open activity as child activity
     * @param clazz The activity class to start
     * @param requestCode The result request code
     * @param bundle Activity parameters
     */
    fun openActivityForResult(clazz: Class<out BaseActivity>, requestCode: Int, bundle: Bundle) {
        // Starting from the fragment sends the result back to this fragment's onActivityResult.
        val intent = Intent(getHostActivity(), clazz).apply { putExtras(bundle) }
        startActivityForResult(intent, requestCode)
    }


    fun getHostActivity(): BaseActivity {
        // Throws if the fragment is not attached or the host is not a BaseActivity.
        return requireActivity() as BaseActivity
    }
}
