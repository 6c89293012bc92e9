/*
 * Maps a Boolean response to progress: true shows it and false hides it. A failure runs the base
 * class handling, then hides progress.
 */
package checkout

import app.network2.ApiCallback
import app.network.ApiCall

class ToggleCallback(call: ApiCall<Boolean>, val presenter: CheckoutPresenter,
                     view: CheckoutView) : ApiCallback<Boolean>(call, view) {
    override fun onFailure(call: retrofit2.Call<Boolean>, throwable: Throwable) {
        super.onFailure(call, throwable)
        presenter.view.hideProgress()
    }

    override fun onSuccess(code: Int, body: Boolean, errorMessage: String?) {
        if (body)
            presenter.view.showProgress()
        else
            presenter.view.hideProgress()
    }
}
