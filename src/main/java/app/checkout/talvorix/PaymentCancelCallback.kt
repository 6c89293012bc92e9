/*
 * Passes the server's boolean answer, together with the onConfirm action given at construction, to
 * the view's showCancelConfirmation.
 */
package app.checkout.talvorix

import retrofit2.Call
import app.network2.ApiCallback

class PaymentCancelCallback(
    call: Call<Boolean>,
    private val presenter: TalvoRixPresenter,
    private val onConfirm: () -> Unit,
    view: TalvoRixView
) : ApiCallback<Boolean>(call, view) {
    override fun onSuccess(code: Int, response: Boolean, message: String?) {
        presenter.view.showCancelConfirmation(response, onConfirm)
    }
}
