/*
 * Shows the first details entry from a successful response. An empty list is ignored, so the view
 * gets neither details nor an error from this callback.
 */
package dordatec

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DordatecDetailsResponse
import retrofit2.Call

class DordatecDetailsCallback(call: Call<List<DordatecDetailsResponse>>,
                             val presenter: DordatecPresenter, view: DordatecView)
    : ApiCallback<List<DordatecDetailsResponse>>(call, view) {

    override fun onSuccess(code: Int, body: List<DordatecDetailsResponse>, errorMessage: String?) {
        if (!body.isEmpty()) {
            presenter.view.showDordatecDetails(body.first())
        }
    }
}
