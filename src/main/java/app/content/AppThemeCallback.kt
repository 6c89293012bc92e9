/*
 * Handles the app-theme assets reply by storing its first entry in PreferencesStore and then
 * telling the FAQ view that the theme has loaded.
 */
package app.content

import app.network.ApiCall
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.AppThemeAssetsResponse

class AppThemeCallback(call: ApiCall<List<AppThemeAssetsResponse>>, val presenter:
FaqPresenter, view: FaqView) : ApiCallback<List<AppThemeAssetsResponse>>(call, view) {
    override fun onSuccess(code: Int, body: List<AppThemeAssetsResponse>, message: String?) {
        val data = body.firstOrNull()

        if(data != null){
            PreferencesStore.getInstance().saveAppTheme(data)
        }

        // Runs even when the list was empty and nothing was saved.
        presenter.view.onThemeLoaded()
    }

}
