/*
 * Continues a store save after the cart-clear call succeeds. Using the stored customer token, it
 * sends saveCartBranch with the store code and "Self-checkout" and passes the outcome to
 * SaveStoreResultCallback. Without a token the chain stops silently.
 */
package app.store.select

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.SaveStoreRequest

class SaveStoreAction(
    call: Call<Any>,
    private val presenter: StoreSelectPresenter,
    val storeCode: String,
    view: StoreSelectView
) : ApiCallback<Any>(call, view) {

    override fun onSuccess(code: Int, body: Any, message: String?) {
        val storeCode = storeCode
        PreferencesStore.SessionHolder.getInstance().getCustomerToken()?.let {token->
            val call = presenter.apiService.saveCartBranch(
                BasePresenter.bearerHeader(token),
                SaveStoreRequest(storeCode, "Self-checkout", "0", "0")
            )
            call.enqueue(SaveStoreResultCallback(call, presenter, view = presenter.view))
        }
    }
}
