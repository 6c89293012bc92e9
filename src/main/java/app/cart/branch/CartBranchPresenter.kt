/*
 * Presenter with no members of its own; the cart-branch callbacks use its apiService and view.
 */
package app.cart.branch

import app.auth2.BasePresenter

class CartBranchPresenter(view: CartBranchView) : BasePresenter<CartBranchView>(view) {

}
