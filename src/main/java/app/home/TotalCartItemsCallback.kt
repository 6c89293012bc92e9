/*
 * Reads the first total-count record and sets its cart id. It then shows the item count if that
 * count is positive and the empty cart otherwise, so a total of 0 calls showEmptyCart.
 */
package app.home

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.TotalCartItemsResponse

class TotalCartItemsCallback(
    call: Call<List<TotalCartItemsResponse>>,
    val presenter: CartPresenter,
    view: CartView
) : ApiCallback<List<TotalCartItemsResponse>>(call, view) {

    override fun onSuccess(resultCode: Int, data: List<TotalCartItemsResponse>, message: String?) {
        val list = data as List<TotalCartItemsResponse>
        // An empty list makes no view call at all.
        if (list.isNotEmpty()) {
            val response = list.first()
            presenter.view.setCartId(response.cartId)
            if (response.totalCartItems > 0) {
                presenter.view.showCartItemCount(response.totalCartItems)
            } else {
                presenter.view.showEmptyCart()
            }
        }
    }
}
