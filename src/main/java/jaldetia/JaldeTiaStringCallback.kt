/*
 * On success, sends the raw string body to the view's showError, so even a successful reply is
 * shown as an error.
 */
package jaldetia

import retrofit2.Call
import app.network2.ApiCallback

class JaldeTiaStringCallback(call: Call<String>,
                            val presenter: JaldeTiaPresenter,
                            view: JaldeTiaView)
    : ApiCallback<String>(call, view) {

    override fun onSuccess(statusCode: Int, result: String, message: String?) {
        presenter.view.showError(result)
    }
}
