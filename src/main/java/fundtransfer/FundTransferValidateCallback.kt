/*
 * Delivers the server's validation answer for a fund transfer to the view, which shows one
 * FundTransferValidateResponse.
 */
package fundtransfer

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.FundTransferValidateResponse

class FundTransferValidateCallback(
    apiCall: Call<List<FundTransferValidateResponse>>,
    val presenter: FundTransferPresenter,
    view: FundTransferView
) : ApiCallback<List<FundTransferValidateResponse>>(
    apiCall, view
) {

    override fun onSuccess(
        code: Int,
        response: List<FundTransferValidateResponse>,
        message: String?
    ) {
        // takeIf turns an empty list into null, so nothing is shown. Otherwise, only the first
        // element reaches showValidation.
        response
            .takeIf { it.isNotEmpty() }
            ?.let { presenter.view.showValidation(it.first()) }
    }
}
