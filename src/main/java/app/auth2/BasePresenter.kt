/*
 * Gives presenters shared API service interfaces taken from ApiClient, bearer-header and JSON
 * helpers, and session teardown. logout posts a logout request carrying the stored customer and
 * Firebase tokens, and LogoutCallback asks the view to clear notifications only when the server
 * answers true. clearCache is separate from logout; ClearSessionAction calls it.
 */
package app.auth2

import com.facebook.login.LoginManager
import com.google.gson.GsonBuilder
import com.bridetix.puregold.global.pojo.request.LogoutRequest
import io.realm.Realm
import app.network2.ApiCallback
import app.network2.ApiClient
import app.network2.FbError
import app.network2.FbService
import app.network2.ApiServiceNew
import app.network2.ShopApi
import retrofit2.Call
import storage.RealmTask
import app.support.PreferencesStore
import app.tasks.DispatchRunnable

/**
 * The type of BaseActivity.getPresenter(): BasePresenter is the only one, but the function needs a
 * return type other than BasePresenter and Any, which the presenter property's getters use.
 */
interface PresenterHandle

/**
 * The view is held for the presenter's lifetime, and LogoutCallback reaches it through
 * presenter.view.
 */
abstract class BasePresenter<V : BaseView>(@JvmField val view: V) : PresenterHandle {
    /**
     * Each service field reads a different ApiClient property once, at construction.
     */
    val repository: ShopApi = ApiClient.instance.retrofitPost
    @JvmField
    val apiService: ShopApi = ApiClient.instance.retrofit
    val remoteConfig: FbService = ApiClient.instance.fbRetrofit
    val dispatcher: ApiServiceNew = ApiClient.instance.retrofitNew

    /** The names that presenters use for apiService and dispatcher. */
    @JvmField
    val api: ShopApi = apiService
    val apiClient: ShopApi get() = apiService
    val shopApi: ShopApi get() = apiService
    val catalogService: ApiServiceNew get() = dispatcher

    companion object {

        @JvmStatic
        fun bearerHeader(token: String): MutableMap<String, String> {
            // A new map is built on each call, and it is mutable so callers can add headers;
            // bearerHeader("abc") gives Authorization mapped to "Bearer abc".
            return mutableMapOf("Authorization" to "Bearer $token")
        }

        /**
         * The extension on String would compile to the same JVM signature as bearerHeader(String),
         * so it needs another JVM name.
         */
        @JvmName("bearerHeaderOf")
        fun String.bearerHeader(): MutableMap<String, String> = bearerHeader(this)

        /** bearerHeader under the name some presenters use. */
        @JvmStatic
        fun authHeader(token: String): MutableMap<String, String> = bearerHeader(token)

        /**
         * authorizationHeader and buildHeaders give the same single-entry map.
         */
        @JvmStatic
        fun authorizationHeader(token: String): MutableMap<String, String> = bearerHeader(token)

        @JvmStatic
        fun buildHeaders(token: String): MutableMap<String, String> = bearerHeader(token)


        @JvmStatic // PayBillsBillingBinding calls it statically
        fun toJson(any: Any?): String {
            // A new Gson is built per call; disableHtmlEscaping keeps characters such as < and =
            // literal rather than escaped.
            return GsonBuilder()
                    .disableHtmlEscaping()
                    .create().toJson(any)
        }
    }

    /**
     * Does nothing by default; FbTokenCallback calls it on a 4xx reply, passing null when there is
     * no error body.
     */
    open fun onTokenError(error: FbError?) {

    }

    fun clearCache() {
        // Wipes the stored session, removes keys by prefix, and logs out of Facebook. It then
        // starts background work on a new thread and through Realm.
        val provider = PreferencesStore.provider
        provider.instance.setCustomerToken(null)
        provider.instance.clearFdEntry(null)
        provider.instance.setCookies(null)
        provider.instance.setCookiesNew(null)
        (provider.instance.prefs.all.keys.filter { it.startsWith("SPLASH_AD") }).forEach {
            provider.instance.prefs.edit().remove(it).apply()

        }
        provider.instance.setTnapInput( null)
        provider.instance.setGuestLogin(null)
        provider.instance.setAccountDeletion( null)
        provider.instance.setPicker(null)
        provider.instance.setDeeplinkAddToCart( null)
        (provider.instance.prefs.all.keys.filter { it.startsWith("SOC_MED_LOGIN") }).forEach {
            provider.instance.prefs.edit().remove(it).apply()

        }
        provider.instance.setAccountDeletion( null)
        provider.instance.clearPerksImages()
        provider.instance.setFacebookToken(null)
        LoginManager.getInstance().logOut()
        // executeTransaction runs on the calling thread, and use closes the Realm instance even if
        // the transaction throws.
        Thread(DispatchRunnable(4, this)).start()
        Realm.getDefaultInstance().use { it.executeTransaction(RealmTask(2)) }
    }


    fun logout() {
        val provider = PreferencesStore.provider
        // toString turns a null stored token into the text "null".
        val headers = bearerHeader(provider.instance.getCustomerToken().toString())
        val call = apiService.postLogout(headers,
                LogoutRequest(provider.instance.getFirebaseToken().orEmpty()))
        call.enqueue(LogoutCallback(call, this, view))
    }

    class LogoutCallback(call: Call<Boolean>, val presenter: BasePresenter<*>, view: BaseView) :
            ApiCallback<Boolean>(call, view) {
        /**
         * A false body does nothing here.
         */
        override fun onSuccess(code: Int, data: Boolean, url: String?) {
            val resp = data as Boolean
            if (resp) {
                presenter.view.clearNotifications()
            }
        }

    }


}
