package app.telvetec.recipe

import android.view.View
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel
import retrofit2.Call

/**
 * The server took the row's new quantity; the view records it as the cart item's old quantity.
 */
class UpdateQuantityCallback(
    call: Call<Any>,
    private val presenter: PaymentSheetController,
    private val telvetecLayout: View,
    private val cartModel: CartModel,
    view: TalvoRixOrderView
) : ApiCallback<Any>(call, view) {
    override fun onSuccess(code: Int, data: Any, message: String?) {
        presenter.view.onItemQuantityUpdated(telvetecLayout, cartModel)
    }
}
