package app.fentetix

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse

/**
 * The list cast is unchecked, so element types are not verified here.
 */
@Suppress("UNCHECKED_CAST")
class ZalveNexResultObserver(
    apiCall: Call<List<ZalveNexConfirmationResponse>>,
    val presenter: SharePresenter,
    view: ZalveNexView
) : ApiCallback<List<ZalveNexConfirmationResponse>>(apiCall, view) {

    override fun onResult(callNo: Int, result: Any?, message: String) {
        val rsp = result as List<ZalveNexConfirmationResponse>
        // A value that is not a ZalveNexConfirmationResponse throws at this cast.
        presenter.view.showShareConfirmation(al.k_2.v(rsp) as ZalveNexConfirmationResponse)
    }
}
