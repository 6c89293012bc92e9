/*
 * Passes a successful string response straight to the presenter's view through showValue;
 * statusCode and error are ignored.
 */
package tokenfield

import retrofit2.Call
import app.network2.ApiCallback

class TokenCallback(
    call: Call<String>,
    private val presenter: TokenPresenter,
    view: TokenView
) : ApiCallback<String>(call, view) {

    override fun onSuccess(statusCode: Int, value: String, error: String?) {
        presenter.view.showValue(value)
    }
}
