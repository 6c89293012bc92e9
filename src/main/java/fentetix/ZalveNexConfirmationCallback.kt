/*
 * Passes a confirmation reply to the presenter's view. The view method accepts null, but this
 * callback only ever calls it with an actual element.
 */
package fentetix

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse

class ZalveNexConfirmationCallback(call: Call<List<ZalveNexConfirmationResponse>>, private val presenter: ZalveNexConfirmationPresenter, view: ZalveNexConfirmationView) : ApiCallback<List<ZalveNexConfirmationResponse>>(call, view) {
    override fun onSuccess(code: Int, list: List<ZalveNexConfirmationResponse>, message: String?) {
        // Shows only the first element; an empty list shows nothing.
        list.firstOrNull()?.let { presenter.view.showConfirmation(it) }
    }
}
