/*
 * Drives the cart screen. Each method reads PreferencesStore for the guest flag or the customer
 * token, builds a call on apiService, and enqueues it with a callback that reaches the view
 * through this presenter. Loading uses CartLoadCallback, both searches share CartUpdateCallback,
 * and each line change uses its own top-level callback.
 */
package app.cart4

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest
import com.bridetix.puregold.global.pojo.response.CartResponse

class CartPresenter(view: CartView) : BasePresenter<CartView>(view) {

    fun loadCart() {
        val prefStore = PreferencesStore

        if (prefStore.instance.isGuestLogin) {
            view.showEmptyCart()
        } else {
            // A signed-in customer with no stored token gets no call and no view update.
            prefStore.instance.customerToken?.let { token ->

                val call = apiService.getCartItems(token.bearerHeader())
                call.enqueue(CartLoadCallback(call, this, view))

            }
        }

    }

    fun updateStoreCart(storeId: String, text: String) {
        val prefStore = PreferencesStore
        // Guests search by text only and storeId is not used; for customers, !! throws
        // NullPointerException when no token is stored.
        val call = if (prefStore.instance.isGuestLogin) {
                apiService.searchGuestProducts(text)
        } else {
                apiService.searchCartItem(prefStore.instance.customerToken!!.bearerHeader(), storeId, text)
        }
        call.enqueue(CartUpdateCallback(call, this, view))

    }

    /** The advanced filter: the category's products that match the keyword (guest search for guests; the store's code is a number). */
    fun searchAdvanced(storeId: String, category: String, keyword: String) {
        val prefStore = PreferencesStore
        val call = if (prefStore.instance.isGuestLogin) {
            apiService.searchItems(category, null, keyword)
        } else {
            // storeId must parse as an Int: "12" becomes 12, while "A12" makes toInt() throw
            // NumberFormatException before any call is made.
            apiService.searchStoreItems(prefStore.instance.customerToken!!.bearerHeader(), storeId.toInt(), category, null, keyword)
        }
        call.enqueue(CartUpdateCallback(call, this, view))
    }

    /** Sends a line's new quantity (PUT carts/mine/items/{id}); the view then keeps it as confirmed. */
    fun updateItemQuantity(requestPayload: QuantityCartRequest, value: CartModel) {
        // Returns with no call and no view update when no customer token is stored.
        val token = PreferencesStore.instance.customerToken ?: return
        val call = apiService.updateCartItemQuantity(token.bearerHeader(), value.id, requestPayload)
        // On success CartItemRemoveCallback hands this same CartModel to showItemRemoved; the
        // response body is not read.
        call.enqueue(CartItemRemoveCallback(call, this, value, view))
    }

    /** Removes a line from the cart (DELETE carts/mine/items/{id}); the view then reloads the cart. */
    fun removeItem(item: CartModel) {
        val token = PreferencesStore.instance.customerToken ?: return
        val call = apiService.deleteCartItem(token.bearerHeader(), item.id)
        // CartRefreshCallback ignores the response and only calls showCartRefresh.
        call.enqueue(CartRefreshCallback(call, this, view))
    }

    /** Adds a search result to the cart of the given store (cart/scanProduct); the view then reloads the cart. */
    fun updateCart(item: CartModel, store: StoreModel) {
        val token = PreferencesStore.instance.customerToken ?: return
        // On success showItemUpdated receives this original item, not the list the server returns.
        val call = apiService.scanProduct(token.bearerHeader(), item.barcode, store.code)
        call.enqueue(CartItemUpdateCallback(call, this, item, view))
    }

    class CartLoadCallback(call: Call<List<CartResponse>>,
                           val presenter: CartPresenter,
                           view: CartView)
        : ApiCallback<List<CartResponse>>(call, view) {

        override fun onSuccess(code: Int, data: List<CartResponse>, message: String?) {
            // Only the first response entry is read; if its cart is empty, the view gets
            // showEmptyCart.
            if (data.first().cart.isNotEmpty()) {
                // also returns the same list after the loop has changed its items, so showCart
                // sees the capped values.
                presenter.view.showCart(data.first().cart.also {
                    // Cap quantities of regular items and remember them as the last known quantity
                    it.forEach { cartItem ->
                        if (cartItem.fdItemRefId == null) {
                            // Example: quantity 123456 becomes 99999 with oldQuantity 99999, while
                            // quantity 5 stays 5 with oldQuantity 5. Lines with a non-null
                            // fdItemRefId are left unchanged.
                            if (cartItem.quantity > 99999) {
                                cartItem.quantity = 99999
                            }
                            cartItem.oldQuantity = cartItem.quantity
                        }
                    }
                })
            } else {
                presenter.view.showEmptyCart()
            }
        }

    }

    /**
     * Routes results the same way as CartListCallback: non-empty results go to showCartItems, and
     * an empty list goes to showCartError(null).
     */
    class CartUpdateCallback(call: Call<List<CartModel>>,
                           val presenter: CartPresenter,
                           view: CartView)
        : ApiCallback<List<CartModel>>(call, view) {

        override fun onSuccess(code: Int, data: List<CartModel>, message: String?) {
            if (data.isNotEmpty())
                presenter.view.showCartItems(data)
            else
                presenter.view.showCartError(null)
        }

    }
}
