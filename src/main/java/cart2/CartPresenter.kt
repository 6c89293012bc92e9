/*
 * Turns cart actions into authenticated API calls and routes their results to the CartView it was
 * built with. Every request method first reads the customer token from SessionHolder and does
 * nothing when it is null. Calls are enqueued, so results arrive later through ApiCallback
 * subclasses, either inline or CartLoadCallback and CartItemCallback, which call back into view.
 * Quantity updates depend on oldQuantity having been set when the cart was loaded.
 */
package cart2

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.SessionHolder
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest

class CartPresenter(view: CartView) : BasePresenter<CartView>(view) {

    fun deleteCartItem(cart: CartModel) {
        val token = SessionHolder.get().customerToken ?: return
        val call = apiService.removeCartItem(bearerHeader(token), cart.id)
        call.enqueue(object :
            ApiCallback<Any>(call, view) {

            override fun onSuccess(
                code: Int,
                result: Any,
                message: String?
            ) {
                // The view receives the same CartModel instance that was passed to deleteCartItem.
                view.onItemDeleted(cart)
            }

        })
    }

    fun updateQuantity(cart: CartModel, isAgain: Boolean) {
        // With isAgain false the method builds no request and calls nothing.
        if (isAgain) {
            val data = QuantityCartRequest(
                QuantityCartRequest.Item(
                    id = cart.id.toInt(),
                    quote = cart.quote.toInt(),
                    sku = cart.sku,
                    quantity = cart.quantity
                )
            )
            // Only a changed quantity is sent: oldQuantity 2 with quantity 3 enqueues an update,
            // while 3 with 3 goes to onNoQuantityChange without a network call.
            if (cart.oldQuantity != cart.quantity) {
                val token = SessionHolder.get().customerToken ?: return
                val call = apiService.updateCartQuantity(bearerHeader(token), cart.id, data)
                call.enqueue(object :
                    ApiCallback<Any>(call, view) {

                    override fun onSuccess(
                        code: Int,
                        result: Any,
                        message: String?
                    ) {
                        // The view gets back the same CartModel whose quantity was sent.
                        view.showItemUpdated(cart)
                    }

                })
            } else {
                view.onNoQuantityChange()
            }
        }
    }

    /** Loads the customer's cart (cart/getCartItems); CartLoadCallback hands its parts to the view. */
    fun getCartItems() {
        val token = SessionHolder.get().customerToken ?: return
        val call = apiService.getCartItems(bearerHeader(token))
        call.enqueue(CartLoadCallback(call, this, view))
    }

    /**
     * Adds a scanned code's product to the cart of the store (cart/scanProduct); the added line
     * reaches showCartItem. Any format is looked up as a barcode.
     */
    fun scanQr(format: String, content: String, storeCode: String) {
        val token = SessionHolder.get().customerToken ?: return
        val call = apiService.scanProduct(bearerHeader(token), content, storeCode)
        call.enqueue(CartItemCallback(call, this, view))
    }
}
