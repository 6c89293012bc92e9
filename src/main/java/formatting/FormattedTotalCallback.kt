/*
 * Same handling as FormattedAmountCallback: the successful String body, with its quotes stripped,
 * goes to showFormattedAmount on the presenter's view.
 */
package formatting

import retrofit2.Call
import app.network2.ApiCallback
import app.support.FormatUtils

class FormattedTotalCallback (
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
