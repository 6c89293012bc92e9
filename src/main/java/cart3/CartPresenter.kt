/*
 * Loads the signed-in customer's cart and routes scanned codes to CartView. Each call builds a
 * bearer header from the session's customer token and queues a request whose callback updates the
 * view. When no customer token is held, nothing is sent.
 */
package cart3

import kotlin.collections.first
import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.SessionHolder
import com.bridetix.puregold.global.pojo.response.CartResponse

class CartPresenter(view: CartView): BasePresenter<CartView>(view){
    class CartLoadCallback(call: Call<List<CartResponse>>, private val presenter: CartPresenter, view: CartView): ApiCallback<List<CartResponse>>(call, view){
        override fun onSuccess(code: Int, data: List<CartResponse>, message: String?) {
            if (data.first().cart.isNotEmpty())
                // Items with no fdItemRefId are changed in place before they are shown. For
                // example, a quantity of 120000 becomes 99999 and oldQuantity is set to 99999.
                // Items that have an fdItemRefId keep both fields as they are.
                presenter.view.showCart(data.first().cart.apply { onEach { if (it.fdItemRefId == null) { if (it.quantity > 99999) it.quantity = 99999; it.oldQuantity = it.quantity } } })
            else presenter.view.showEmptyCart()
        }
    }

    fun loadCart(){
        SessionHolder.get().customerToken?.run {
            val call = apiService.getCart(bearerHeader(this))
            call.enqueue(CartLoadCallback(call, this@CartPresenter, view))
        }
    }

    /**
     * A scanned code: a QR code is no product (refreshCart asks for the barcode); a barcode is added
     * to the cart (cart/scanProduct), and the added line reaches updateCartItem.
     */
    fun loadDataIntent(format: String, content: String, storeCode: String) {
        if (format == "QR_CODE") {
            view.refreshCart()
            return
        }
        SessionHolder.get().customerToken?.run {
            val call = apiService.scanProduct(bearerHeader(this), content, storeCode)
            call.enqueue(CartItemCallback(call, this@CartPresenter, view))
        }
    }
}
