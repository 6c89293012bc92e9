/*
 * Hands a successful transaction lookup to ZalveNexHistoryPresenter's view, using only the first
 * element of the returned list.
 */
package sollalor

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse

/**
 * This callback reports to ZalveNexHistoryPresenter's view through showConfirmation.
 */
class ConfirmationCallback(
    call: Call<List<ZalveNexConfirmationResponse>>,
    private val presenter: ZalveNexHistoryPresenter,
    view: ZalveNexView
) : ApiCallback<List<ZalveNexConfirmationResponse>>(call, view) {

    override fun onSuccess(
        statusCode: Int,
        data: List<ZalveNexConfirmationResponse>,
        error: String?
    ) {
        // An empty list makes first() throw NoSuchElementException.
        presenter.view.showConfirmation(data.first())
    }
}
