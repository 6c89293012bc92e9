/*
 * Saves the first theme entry of a successful response, if there is one, and then always calls
 * showDefaultView, so an empty list still reaches the default view without saving anything.
 */
package app.home

import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.AppThemeAssetsResponse

class AppThemeCallback(
    call: Call<List<AppThemeAssetsResponse>>,
    private val view: CartPresenter,
    cartView: CartView
) : ApiCallback<List<AppThemeAssetsResponse>>(call, cartView) {

    override fun onSuccess(i: Int, data: List<AppThemeAssetsResponse>, header: String?) {
        data.firstOrNull()?.let {
            PreferencesStore.getProvider().get().saveAppTheme(it)
        }

        view.view.showDefaultView()
    }
}
