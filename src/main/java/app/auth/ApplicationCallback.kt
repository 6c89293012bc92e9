/*
 * Handles a successful authorization check by handing the stored application string to the
 * presenter's view, which shows the result.
 */
package app.auth

import app.network.ApiCall
import app.network2.ApiCallback

class ApplicationCallback(
    call: ApiCall<Any>,
    private val presenter: AuthPresenter,
    private val application: String,
    view: AuthView
) : ApiCallback<Any>(call, view) {

    override fun onSuccess(i: Int, response: Any, message: String?) {
        presenter.view.showApplicationResult(application)
    }
}
