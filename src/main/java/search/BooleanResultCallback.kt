/*
 * Turns a boolean check reply into the view's valid or invalid state. True calls showValid and
 * false calls showInvalid, so each success updates the view exactly once.
 */
package search

import app.network.ApiCall
import app.network2.ApiCallback

class BooleanResultCallback(
    call: ApiCall<Boolean>,
    private val presenter: SearchPresenter,
    view: SearchView
                           ) : ApiCallback<Boolean>(call, view)
{

    override fun onSuccess(code: Int, response: Boolean, error: String?) {
        if (response) {
            presenter.view.showValid()
        }
        else {
            presenter.view.showInvalid()
        }
    }

}
