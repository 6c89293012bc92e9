package store

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel

class StoreCartCallback(
    call: ApiCall<List<CartModel>>,
    val presenter: StorePresenter,
    val store: StoreModel,
    view: StoreView
) : ApiCallback<List<CartModel>>(call, view) {

    override fun onSuccess(resultCode: Int, data: Any?, message: String?) {
        // The list contents are not read; only success matters, and the store is then shown as the
        // cart's store.
        val list = data as List<*>
        presenter.view.showCartStore(store)
    }
}
