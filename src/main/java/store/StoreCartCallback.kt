/*
 * Shows the store it was built with via showCartStore; the returned cart records themselves are
 * not passed to the view.
 */
package store

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel

class StoreCartCallback(
    call: Call<List<CartModel>>,
    val presenter: StorePresenter,
    val store: StoreModel,
    view: StoreView
) : ApiCallback<List<CartModel>>(call, view) {

    override fun onSuccess(resultCode: Int, data: List<CartModel>, message: String?) {
        val list = data as List<*>
        presenter.view.showCartStore(store)
    }
}
