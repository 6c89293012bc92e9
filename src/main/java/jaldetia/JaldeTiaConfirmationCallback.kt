/*
 * Passes the first confirmation update from a successful response to the view. An empty list leads
 * to no view call, and any later elements are ignored.
 */
package jaldetia

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.EldeRioConfirmationUpdateResponse

class JaldeTiaConfirmationCallback(call: Call<List<EldeRioConfirmationUpdateResponse>>,
                                  val presenter: JaldeTiaPresenter,
                                  view: JaldeTiaView)
    : ApiCallback<List<EldeRioConfirmationUpdateResponse>>(call, view) {

    override fun onSuccess(statusCode: Int, result: List<EldeRioConfirmationUpdateResponse>, message: String?) {
        if(result.isNotEmpty()) {
            presenter.view.showConfirmation(result[0])
        }
    }
}
