/*
 * First step of the cart-branch chain: after a save call succeeds, getCartBranch is sent and the
 * same request is passed to CartBranchCallback, which posts it and then triggers a refresh. Each
 * callback starts the next, so the order is save, get, post, refresh, and a missing customer token
 * ends the chain.
 */
package app.cart.branch

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.CustomerCartBranchRequest

class CartBranchSaveCallback(call: Call<String>, val presenter: CartBranchPresenter, val request: CustomerCartBranchRequest, view: CartBranchView) :
        ApiCallback<String>(call, view){
    override fun onSuccess(code: Int, result: String, message: String?) {
        PreferencesStore.SessionHolder.session().customerToken?.let {
            val branchCall = presenter.apiService.getCartBranch(BasePresenter.bearerHeader(it))
            branchCall.enqueue(CartBranchCallback(branchCall, presenter, request, presenter.view))
        }
    }
}
