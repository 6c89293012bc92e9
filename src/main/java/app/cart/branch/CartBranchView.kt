/*
 * View contract for the cart-branch chain, whose final callback calls refreshCart.
 */
package app.cart.branch

import app.auth2.BaseView

interface CartBranchView : BaseView {
    fun refreshCart()
}
