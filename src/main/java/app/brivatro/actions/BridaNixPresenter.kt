/*
 * Loads product recommendations and changes cart contents for the details screen, passing each
 * request's outcome back to the view. Every public method builds an ApiCall from the inherited
 * apiService and enqueues it with one of the nested callbacks. Each callback keeps the presenter
 * so it can reach presenter.view on success. The suggestion loaders pick a guest or signed-in
 * endpoint from the stored guest flag, while the cart methods need a stored customer token and
 * otherwise do nothing. The two scan-based callbacks pick the cart entry whose barcode matches the
 * one that was scanned.
 */
package app.brivatro.actions

import android.util.Log
import app.auth2.BasePresenter
import app.binding.BrivaTroItemBinding
import app.network.ApiCall
import app.network2.ApiCallback
import app.network2.ShopApi
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.request.BridaNixParams

class BridaNixPresenter(view: BrivaTroDetailsView) : BasePresenter<BrivaTroDetailsView>(view) {
    /**
     * Hands the suggested product list from the response straight to the view.
     */
    class SuggestedItemsCallback(
        call: ApiCall<List<CatalogCategoryProductModel>>,
        private val presenter: BridaNixPresenter,
        view: BrivaTroDetailsView
    ) : ApiCallback<List<CatalogCategoryProductModel>>(call, view) {
        override fun onSuccess(code: Int, body: List<CatalogCategoryProductModel>?, message: String?) {
            val items = body as List<CatalogCategoryProductModel>

            presenter.view.showSuggestedItems(items)

        }
    }

    class FrequentlyBoughtCallback(
        call: ApiCall<List<CatalogCategoryProductModel>>,
        private val presenter: BridaNixPresenter,
        view: BrivaTroDetailsView
    ) : ApiCallback<List<CatalogCategoryProductModel>>(call, view) {
        override fun onSuccess(code: Int, body: List<CatalogCategoryProductModel>?, message: String?) {
            val items = body as List<CatalogCategoryProductModel>

            presenter.view.showFrequentlyBoughtItems(items)

        }
    }

    /**
     * Carries the row binding and the cart entry through the request, so the view is told about
     * that same row once the server accepts the change.
     */
    class CartItemUpdateCallback(
        call: ApiCall<Any>,
        private val presenter: BridaNixPresenter,
        private val item: BrivaTroItemBinding,
        private val cartItem: CartModel,
        view: BrivaTroDetailsView
    ) : ApiCallback<Any>(call, view) {
        override fun onSuccess(code: Int, body: Any?, message: String?) {
            presenter.view.onCartItemUpdated(item, cartItem)
        }
    }

    /**
     * Keeps the scanned barcode so the matching entry can be found in the full cart list returned
     * after the scan; the !! makes onSuccess throw when no entry carries that barcode.
     */
    class CartItemLookupCallback(
        call: ApiCall<List<CartModel>>,
        private val presenter: BridaNixPresenter,
        private val item: BrivaTroItemBinding,
        private val barcode: String,
        view: BrivaTroDetailsView
    ) : ApiCallback<List<CartModel>>(call, view) {
        override fun onSuccess(code: Int, body: List<CartModel>, message: String?) {
            val response = body as List<CartModel>
            presenter.view.onCartItemQuantityApplied(item, response.firstOrNull { barcode == it.barcode }!!)
        }
    }

    /**
     * Uses the same barcode match as CartItemLookupCallback, but holds no row binding, since the
     * result goes to onBrivaTroItemInCart.
     */
    class BrivaTroCartLookupCallback(
        call: ApiCall<List<CartModel>>,
        private val presenter: BridaNixPresenter,
        private val barcode: String,
        view: BrivaTroDetailsView
    ) : ApiCallback<List<CartModel>>(call, view) {
        override fun onSuccess(code: Int, body: List<CartModel>, message: String?) {
            val response = body as List<CartModel>
            presenter.view.onBrivaTroItemInCart(response.firstOrNull { barcode == it.barcode }!!)
        }
    }

    fun loadSuggestedItems(barcode: String) {
        val store = PreferencesStore.getInstance()
        Log.e("apiclient", store.isGuestLogin.toString())
        // Guest sessions call the guest endpoint with no authorization header; other sessions send
        // a bearer header along with the same barcode params.
        val client =
            if (store.isGuestLogin) {
               apiService.getGuestSuggestedItems(BridaNixParams(barcode))
            } else {
                apiService.getSuggestedItems(app.support.Outlines.bearerHeader(PreferencesStore), BridaNixParams(barcode))
            }

        client.enqueue(SuggestedItemsCallback(client, this, view))
    }
    fun loadFrequentlyBoughtItems(barcode: String) {
        val store = PreferencesStore.getInstance()
        Log.e("apiclient", store.isGuestLogin.toString())
        val client =
            if (store.isGuestLogin) {
                apiService.getGuestFrequentlyBoughtItems(BridaNixParams(barcode))
            } else {
                apiService.getFrequentlyBoughtItems(app.support.Outlines.bearerHeader(PreferencesStore), BridaNixParams(barcode))
            }

        client.enqueue(FrequentlyBoughtCallback(client, this, view))
    }
    fun removeFromCart(binding: BrivaTroItemBinding, cartItem: CartModel) {
        // Without a customer token the method returns before any request is made, so the view gets
        // no callback at all.
        val token = PreferencesStore.getInstance().customerToken ?: return
        val client = apiService.removeCartItem(bearerHeader(token), cartItem.id)
        client.enqueue(CartItemUpdateCallback(client, this, binding, cartItem, view))
    }
    fun addBarcodeToCart(binding: BrivaTroItemBinding, barcode: String, store: String) {
        val token = PreferencesStore.getInstance().customerToken ?: return

        // Only the barcode and store are passed; the remaining scan arguments are left to
        // scanProductWithDefaults.
        val client = ShopApi.ScanProductDefaults.scanProductWithDefaults(apiService, bearerHeader(token), barcode, store)

        client.enqueue(CartItemLookupCallback(client, this, binding, barcode, view))
    }

    fun addBrivaTroToCart(barcode: String, referenceId: String, maxQuantity: String, store: String) {
        val token = PreferencesStore.getInstance().customerToken ?: return

        // Besides the barcode and store, this sends the item's reference id, an empty string in
        // the next slot, and the maximum quantity as text.
        val client = ShopApi.ScanProductDefaults.scanProductWithDefaults(
            apiService, bearerHeader(token), barcode, store,
            referenceId, "", maxQuantity
        )

        client.enqueue(BrivaTroCartLookupCallback(client, this, barcode, view))
    }
}
