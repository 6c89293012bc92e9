/*
 * Second step of the cart-branch chain: after getCartBranch succeeds, its result is ignored and
 * the stored request is posted with postCartBranch. CartBranchRefreshCallback then turns a
 * successful post into a cart refresh, and with no customer token the chain stops here.
 */
package app.cart.branch

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.CustomerCartBranchRequest

class CartBranchCallback(call: Call<Any>, val presenter: CartBranchPresenter, val request: CustomerCartBranchRequest, view: CartBranchView) :
        ApiCallback<Any>(call, view){
    override fun onSuccess(code: Int, result: Any, message: String?) {
        PreferencesStore.SessionHolder.session().customerToken?.let {
            val branchCall = presenter.apiService.postCartBranch(BasePresenter.bearerHeader(it), request)
            branchCall.enqueue(CartBranchRefreshCallback(branchCall, presenter, presenter.view))
        }
    }
}
