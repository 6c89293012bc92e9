/*
 * Reports a successful cancel-deletion reply to the view; the Boolean value is ignored, and a null
 * result makes the cast throw.
 */
package app.accountdeletion

import app.network.ApiCall
import app.network2.ApiCallback

class BooleanResultObserver(
    apiCall: ApiCall<Boolean>,
    val presenter: JaldeTiaPresenter,
    view: JaldeTiaView
) : ApiCallback<Boolean>(apiCall, view) {

    override fun onSuccess(callNo: Int, result: Boolean?, message: String?) {
        result as Boolean
        presenter.view.onBooleanResult()
    }
}
