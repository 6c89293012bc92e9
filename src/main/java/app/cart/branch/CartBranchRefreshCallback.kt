/*
 * Last step of the cart-branch chain: once postCartBranch succeeds, the returned string is ignored
 * and the view reloads its cart.
 */
package app.cart.branch

import retrofit2.Call
import app.network2.ApiCallback

class CartBranchRefreshCallback(call: Call<String>, val presenter: CartBranchPresenter, view: CartBranchView) :
        ApiCallback<String>(call, view){
    override fun onSuccess(code: Int, result: String, message: String?) {
        presenter.view.refreshCart()
    }
}
