package app.home

import app.network.ApiCall
import app.network2.ApiCallback

class CartLoadingCallback(
    call: ApiCall<Boolean>,
    val presenter: CartPresenter,
    view: CartView
) : ApiCallback<Boolean>(call, view) {

    override fun onSuccess(resultCode: Int, data: Any?, message: String?) {
        // Throws if data is null or not a Boolean, leaving the loading state as it was.
        val shouldShow = data as Boolean
        presenter.view.showLoading(shouldShow)
    }
}
