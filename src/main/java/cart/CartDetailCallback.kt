/*
 * Chains two requests: once the cart details arrive and are shown, it loads the cart items with
 * the session token and passes them to CartLoadCallback.
 */
package cart

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.DetailResponse

class CartDetailCallback(call: Call<List<DetailResponse>>, private val presenter: CartPresenter, view: CartView) : ApiCallback<List<DetailResponse>>(call, view) {
    override fun onSuccess(code: Int, list: List<DetailResponse>, message: String?) {
        presenter.view.showDetails(list.first())
        val token = PreferencesStore.provider.getSession().getToken()
        // With no token, the items request is skipped and the view keeps only the details.
        if (token != null) {
            val response = presenter.apiService.getCartItems(BasePresenter.bearerHeader(token))
            response.enqueue(CartLoadCallback(response, presenter, presenter.view))
        }
    }
}
