package app.home

import app.auth2.BasePresenter
import app.network2.FbError

class CartPresenter(view: CartView) : BasePresenter<CartView>(view) {

    /**
     * Token errors reach the user through the same path as any other error.
     */
    override fun onTokenError(error: FbError) {
        view.showError(error)
    }
}
