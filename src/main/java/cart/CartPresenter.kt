/*
 * Sends the cart screen's requests: scanning a barcode, loading the cart (details first, then
 * items), removing a line and changing a line's quantity. Each enqueued call goes to a callback
 * that reports to the view. Every method except addBarcode reads the session token itself and
 * sends nothing when it is null.
 */
package cart

import app.auth2.BasePresenter
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest

class CartPresenter(view: CartView) : BasePresenter<CartView>(view) {
    fun addBarcode(barcode: String, storeId: String) {
        // Uses shopApi rather than apiService, and gets its header from Outlines.bearerHeader with
        // the preferences provider instead of checking the token here.
        val response = shopApi.scanProduct(
            app.support.Outlines.bearerHeader(PreferencesStore.provider),
            barcode, storeId
        )
        response.enqueue(AddBarcodeCallback(response, this, view))
    }

    fun loadCart() {
        val token = PreferencesStore.provider.getSession().getToken()
        if (token != null) {
            val response = apiService.getCartBranchOptions(
                bearerHeader(
                    token
                )
            )
            response.enqueue(CartDetailCallback(response, this, view))
        }
    }

    fun removeFromCart(model: CartModel) {
        val token = PreferencesStore.provider.getSession().getToken()
        if (token != null) {
            val response = apiService.deleteCartItem(
                bearerHeader(
                    token
                ), model.id
            )
            // The model is kept in the callback so the view learns which line was removed.
            response.enqueue(CartRemoveCallback(response, this, model, view))
        }
    }

    /**
     * Sends the line's quantity (PUT carts/mine/items/{id}); CartRemoveItemCallback then tells the
     * view onCartUpdated with the same model.
     */
    fun updateCart(model: CartModel) {
        val token = PreferencesStore.provider.getSession().getToken() ?: return
        // Builds the request from the model's id and quote, each converted with toInt, plus its
        // sku and quantity.
        val request = QuantityCartRequest(QuantityCartRequest.Item(model.id.toInt(), model.quote.toInt(), model.sku, model.quantity))
        val response = apiService.updateCartItemQuantity(bearerHeader(token), model.id, request)
        response.enqueue(CartRemoveItemCallback(response, this, model, view))
    }
}
