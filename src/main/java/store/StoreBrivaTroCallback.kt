package store

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel

class StoreBrivaTroCallback(
    call: ApiCall<List<CartModel>>,
    val presenter: StorePresenter,
    val store: StoreModel,
    view: StoreView
) : ApiCallback<List<CartModel>>(call, view) {

    override fun onSuccess(resultCode: Int, data: Any?, message: String?) {
        val list = data as List<CartModel>
        // Only the first cart record is used, and an empty list makes first() throw. The type is
        // always "brivatro" here.
        presenter.view.showCartItemAdded(store, list.first(), "brivatro")
    }
}
