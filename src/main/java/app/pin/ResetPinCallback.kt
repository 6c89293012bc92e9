package app.pin

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.ValidationResponse
import fi.PinCodePresenter
import fi.PinView
import retrofit2.Call

/**
 * Answer to resetting a forgotten wallet PIN: the flow is done when the server answers with a
 * result; an empty answer is an error.
 */
class ResetPinCallback(
    call: Call<List<ValidationResponse>>,
    private val presenter: PinCodePresenter,
    view: PinView
) : ApiCallback<List<ValidationResponse>>(call, view) {
    override fun onSuccess(code: Int, data: List<ValidationResponse>, message: String) {
        if (data.isNotEmpty()) {
            presenter.view.onDone()
        } else {
            presenter.view.onError()
        }
    }
}
