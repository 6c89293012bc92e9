/*
 * Shows a returned search term after removing every double quote, so a reply of rice wrapped in
 * quotes displays as rice. Empty replies are ignored.
 */
package search

import app.network.ApiCall
import app.network2.ApiCallback

class StringResultCallback(
    call   : ApiCall<String>,
    private val presenter: SearchPresenter,
    view: SearchView
                          ) : ApiCallback<String>(call, view)
{

    override fun onSuccess(code: Int, response: String, error: String?) {
        if (response.isNotEmpty()) {
            presenter.view.showSearchTerm(response.replace("\"", ""))
        }
    }

}
