package belvivia

import app.binding.BrivaTroItemBinding
import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.CartModel

/**
 * Finds the cart entry with the added item's barcode and passes it to the view.
 */
class CartItemMatchCallback(
    apiCall: ApiCall<List<CartModel>>,
    private val presenter: BrivaTroPresenter,
    private val itemBinding: BrivaTroItemBinding?,
    private val barcode: String,
    callback: BrivaTroView
) : ApiCallback<List<CartModel>>(apiCall, callback) {
    override fun onSuccess(statusCode: Int, response: List<CartModel>?, errorMessage: String?) {
        // Throws if the response is null or holds no entry with this barcode; with repeated
        // barcodes the first match wins.
        presenter.view.addCartItem(itemBinding!!, response!!.firstOrNull { barcode == it.barcode }!!)
    }
}
