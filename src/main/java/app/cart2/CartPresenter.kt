/*
 * A presenter bound to a CartView, adding nothing to BasePresenter.
 */
package app.cart2

import app.auth2.BasePresenter

class CartPresenter(view: CartView) : BasePresenter<CartView>(view)
