/*
 * Turns the response to a fund transfer request into view calls. The first transfer in a non-empty
 * list is shown with the order number, and an empty list shows nothing.
 */
package app.fundtransfer

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.FundTransferResponse
import java.io.IOException
import java.net.SocketTimeoutException

class FundTransferCallback(
    call: Call<List<FundTransferResponse>>,
    val presenter: FundTransferPresenter,
    val orderNumber: String,
    view: FundTransferView
) : ApiCallback<List<FundTransferResponse>>(call, view) {

    override fun onSuccess(responseCode: Int, response: List<FundTransferResponse>, message: String?) {
        if (response.isNotEmpty()) {
            presenter.view.showFundTransfer(response.first(), orderNumber)
        }
    }

    override fun onFailure(call: Call<List<FundTransferResponse>>, t: Throwable) {
        // SocketTimeoutException is an IOException, so it has to be matched first to reach
        // onMessage instead of onNetworkError.
        when (t) {
            is SocketTimeoutException -> presenter.view.onMessage(orderNumber)
            is IOException -> presenter.view.onNetworkError()
            else -> presenter.view.onErrorMessage(t.message ?: t.toString())
        }
    }

}
