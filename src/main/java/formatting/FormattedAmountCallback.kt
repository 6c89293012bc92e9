/*
 * Handles a successful String response: the quotes are stripped with FormatUtils and the text is
 * passed to the presenter's view as the formatted amount.
 */
package formatting

import retrofit2.Call
import app.network2.ApiCallback
import app.support.FormatUtils

class FormattedAmountCallback(
    call : Call<String>,
    val presenter : FormattedAmountPresenter,
    view : FormattedAmountView
) : ApiCallback<String>(call, view) {

    override fun onSuccess(code: Int, result: String, message: String?) {
        presenter.view.showFormattedAmount(
            amount = FormatUtils.stripQuotes(text = result)
        )
    }
}
