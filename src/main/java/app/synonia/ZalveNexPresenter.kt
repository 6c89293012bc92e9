/*
 * Sends a confirmation request with the stored customer token and shows the first confirmation
 * record from the reply. The presenter starts the request, and its nested callback reaches the
 * view through the presenter.
 */
package app.synonia

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.ZalveNexConfirmationParams
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse

class ZalveNexPresenter(view:ZalveNexView) : BasePresenter<ZalveNexView>(view) {

    fun confirmZalveNex(zalveNexParams: ZalveNexConfirmationParams){
        val token = PreferencesStore.getInstance().getCustomerToken()
        // Without a saved customer token nothing is sent and the view is never called.
        if(token != null) {
            val call = apiService.zalveNex(
                bearerHeader(token), zalveNexParams)
            call.enqueue(ZalveNexCallback(call, this, view))
        }
    }


    internal class ZalveNexCallback(call: Call<List<ZalveNexConfirmationResponse>>, val presenter: ZalveNexPresenter, view: ZalveNexView) : ApiCallback<List<ZalveNexConfirmationResponse>>(call, view) {
        override fun onSuccess(code: Int, body: List<ZalveNexConfirmationResponse>, message: String?) {

            // An empty reply shows nothing, and only the first record is used.
            body.firstOrNull()?.let { presenter.view.showConfirmation(it) }
        }
    }
}
