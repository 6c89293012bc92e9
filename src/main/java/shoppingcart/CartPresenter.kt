package shoppingcart

import app.auth2.BasePresenter

/**
 * The screen builds its catalog and cart requests on this presenter's services; the callbacks in
 * this package report back to its view.
 */
class CartPresenter(view: CartView) : BasePresenter<CartView>(view)
