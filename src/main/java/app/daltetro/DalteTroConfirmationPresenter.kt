/*
 * Sends a DalteTro confirmation with the stored customer token and shows the server's answer. With
 * no token, nothing is sent. On success only the first response entry reaches
 * showDalteTroConfirmation, and an empty list shows nothing.
 */
package app.daltetro

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.DalteTroConfirmationParams
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse

class DalteTroConfirmationPresenter(view: DalteTroConfirmationView) : BasePresenter<DalteTroConfirmationView>(view) {

    fun confirmDalteTro(params: DalteTroConfirmationParams) {
        PreferencesStore.instance.customerToken?.let { token ->
            val call = apiService.confirmDalteTro(bearerHeader(token), params)
            call.enqueue(DalteTroConfirmationCallback(call, this, view))
        }
    }

    class DalteTroConfirmationCallback(call: Call<List<DalteTroConfirmationResponse>>,
                                       private val presenter: DalteTroConfirmationPresenter,
                                       view: DalteTroConfirmationView)
        : ApiCallback<List<DalteTroConfirmationResponse>>(call, view) {

        override fun onSuccess(code: Int, data: List<DalteTroConfirmationResponse>, message: String?) {
            // firstOrNull keeps an empty response from throwing, and any entries after the first
            // are dropped.
            data.firstOrNull()?.let { presenter.view.showDalteTroConfirmation(it) }
        }
    }
}
