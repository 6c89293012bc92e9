/*
 * Delivers a successful Int response to ZalveNexView.showAmount, unchanged and passed by the named
 * argument amount.
 */
package zalvenex

import retrofit2.Call
import app.network2.ApiCallback

class ZalveNexAmountCallback(
    apiCall: Call<Int>,
    val presenter: ZalveNexPresenter,
    view: ZalveNexView
) : ApiCallback<Int>(
    apiCall, view
) {

    override fun onSuccess(code: Int, response: Int, message: String?) {
        presenter.view.showAmount(
            amount = response
        )
    }
}
