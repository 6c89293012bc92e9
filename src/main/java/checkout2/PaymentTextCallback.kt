/*
 * On success, the returned String goes unchanged to the presenter's view as info text through
 * showInfoText.
 */
package checkout2

import retrofit2.Call
import app.network2.ApiCallback

class PaymentTextCallback constructor(
    call: Call<String>,
    private val presenter: CheckoutPresenter,
    view: PaymentView
) : ApiCallback<String>(call, view) {

    override fun onSuccess(code: Int, result: String, message: String?) {
        presenter.view.showInfoText(result)
    }

}
