package app.home

import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.CartModel

class RegularCartCallback(
    call: Call<List<CartModel>>,
    val presenter: CartPresenter,
    view: CartView
) : ApiCallback<List<CartModel>>(call, view) {

    override fun onSuccess(resultCode: Int, data: List<CartModel>, message: String?) {
        val list = data as List<CartModel>
        // The flag is cleared before the list is read, so it stays cleared even if the list is
        // empty.
        PreferencesStore.getInstance().deeplinkAddToCart = false
        // The "regular" tag tells the view which flow produced the item.
        presenter.view.showCartItem(list.firstOrNull() ?: return, "regular")
    }
}
