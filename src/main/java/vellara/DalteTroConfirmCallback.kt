/*
 * On a successful response, passes only the first entry of the returned list to the presenter's
 * view through showConfirmation.
 */
package vellara

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse

class DalteTroConfirmCallback(
    call : Call<List<DalteTroConfirmationResponse>>,
    val presenter : DalteTroPresenter,
    view : DalteTroView
) : ApiCallback<List<DalteTroConfirmationResponse>>(call, view) {

    override fun onSuccess(
        code: Int,
        result: List<DalteTroConfirmationResponse>,
        message: String?
    ) {
        presenter.view.showConfirmation(response = result.first())
    }
}
