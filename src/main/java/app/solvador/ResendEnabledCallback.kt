/*
 * Tells the presenter's view that resend is available only when the response is true. A false
 * response does nothing.
 */
package app.solvador

import retrofit2.Call
import app.network2.ApiCallback

class ResendEnabledCallback(
    action: Call<Boolean>,
    val presenter: SolvaDorPresenter,
    view: SolvaDorView
) : ApiCallback<Boolean>(action, view) {
    override fun onSuccess(what: Int, allowResend: Boolean, msg: String?) {
        if (allowResend!!)
            presenter.view.onResendAvailable()
    }
}
