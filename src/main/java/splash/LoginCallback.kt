package splash

import app.network2.ApiCallback
import retrofit2.Call

/**
 * The saved customer token was accepted: go on to the splash ads. A rejected token reaches
 * SplashActivity.onClientError, which opens the main screen.
 */
class LoginCallback(call: Call<Any>, private val presenter: SplashPresenter, view: SplashView) :
    ApiCallback<Any>(call, view) {

    override fun onSuccess(code: Int, data: Any, message: String?) {
        presenter.loadSplashAds()
    }
}
