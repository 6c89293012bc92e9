/*
 * Loads the confirmation records for one payment confirmation reference number and passes them to
 * the view. loadConfirmation needs a stored customer token, and without one no request is made. On
 * success the callback forwards the whole list, even when it is empty.
 */
package dralevex

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse

class DalteTroPresenter(view: DalteTroView) : BasePresenter<DalteTroView>(view) {
    fun loadConfirmation(paymentConfirmationRefNum: String) {
        PreferencesStore.provider.getSession().customerToken?.let {
            apiService.getDalteTroConfirmation(bearerHeader(it), paymentConfirmationRefNum).apply {
                // this@apply is the Call that enqueue runs on, and the same Call is passed to the
                // callback.
                enqueue(DalteTroConfirmationCallback(this@apply, this@DalteTroPresenter, view))
            }
        }
    }

    class DalteTroConfirmationCallback(call: Call<List<DalteTroConfirmationResponse>>,
                                       val presenter: DalteTroPresenter,
                                       view: DalteTroView)
        : ApiCallback<List<DalteTroConfirmationResponse>>(call, view) {

        override fun onSuccess(statusCode: Int, result: List<DalteTroConfirmationResponse>, message: String?) {
            presenter.view.showConfirmation(result)
        }
    }
}
