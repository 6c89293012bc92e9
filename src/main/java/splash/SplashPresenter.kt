package splash

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.SplashResponse
import retrofit2.Call

/**
 * Checks the saved customer token (LoginCallback, from the splash routing) and then loads the
 * splash ads from the vendor host.
 */
class SplashPresenter(view: SplashView) : BasePresenter<SplashView>(view) {

    fun loadSplashAds() {
        val token = PreferencesStore.instance.customerToken ?: return
        val call = dispatcher.getSplashAds(bearerHeader(token))
        call.enqueue(SplashAdsCallback(call, view))
    }

    class SplashAdsCallback(call: Call<List<SplashResponse>>, private val view: SplashView) :
        ApiCallback<List<SplashResponse>>(call, view) {

        override fun onSuccess(code: Int, data: List<SplashResponse>, message: String?) {
            view.onSplashAdsLoaded(data)
        }
    }
}
