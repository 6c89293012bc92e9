/*
 * Passes the text of a successful delete reply to the view's onStringResult; a null result makes
 * the String cast throw before the view is called.
 */
package app.accountdeletion

import app.network.ApiCall
import app.network2.ApiCallback

class StringResultObserver(
    apiCall: ApiCall<String>,
    val presenter: JaldeTiaPresenter,
    view: JaldeTiaView
) : ApiCallback<String>(apiCall, view) {

    override fun onSuccess(callNo: Int, result: String?, message: String?) {
        val rsp = result as String
        presenter.view.onStringResult(rsp)
    }
}
