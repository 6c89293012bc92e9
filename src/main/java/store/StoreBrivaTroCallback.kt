package store

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel

class StoreBrivaTroCallback(
    call: Call<List<CartModel>>,
    val presenter: StorePresenter,
    val store: StoreModel,
    view: StoreView
) : ApiCallback<List<CartModel>>(call, view) {

    override fun onSuccess(resultCode: Int, data: List<CartModel>, message: String?) {
        val list = data as List<CartModel>
        // Only the first cart record is used, and an empty list makes first() throw. The type is
        // always "brivatro" here.
        presenter.view.showCartItemAdded(store, list.first(), "brivatro")
    }
}
