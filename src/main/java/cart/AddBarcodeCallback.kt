/*
 * Handles the reply to a barcode scan. On success it shows the first cart item. On failure, after
 * the base class's own handling, it sorts the error by type.
 */
package cart

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel
import java.io.IOException
import java.net.SocketTimeoutException

class AddBarcodeCallback(
    call: Call<List<CartModel>>,
    private val presenter: CartPresenter,
    view: CartView
) :
    ApiCallback<List<CartModel>>(call, view) {
    override fun onFailure(call: Call<List<CartModel>>, throwable: Throwable) {
        super.onFailure(call, throwable)
        val newPresenter = CartPresenter(presenter.view)
        val handler = handler
        // A timeout goes to onData with a fresh CartPresenter on the same view. Other IO errors
        // count as network errors. Anything else passes its message, or its text form when the
        // message is null.
        if (throwable is SocketTimeoutException) {
            handler.onData(newPresenter)
        } else if (throwable is IOException) {
            handler.onNetworkError()
        } else {
            handler.onErrorMessage(throwable.message ?: throwable.toString())
        }
    }

    override fun onSuccess(code: Int, list: List<CartModel>, message: String?) {
        presenter.view.showItem(list.first())
    }
}
