package app.home

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.network2.FbError
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.VendorResponse

class CartPresenter(view: CartView) : BasePresenter<CartView>(view) {

    /**
     * Token errors reach the user through the same path as any other error.
     */
    override fun onTokenError(error: FbError?) {
        view.showError(error)
    }

    /** Latest inbox ad id (ads/inbox/latest), for the badge. */
    fun incrementCartCount(headers: Map<String, String>) {
        val call = apiService.getLatestInboxAdCount(headers.toMutableMap())
        call.enqueue(CartCountCallback(call, this, view))
    }

    /** Cart id and item count (cart/getTotalCartCountItems). */
    fun loadCartItems(headers: Map<String, String>) {
        val call = apiService.getTotalCartCount(headers.toMutableMap())
        call.enqueue(TotalCartItemsCallback(call, this, view))
    }

    /** Cart id, delivery address and item count from the cart lines (cart/getCartItems). */
    fun refreshCartItems(headers: Map<String, String>) {
        val call = apiService.getCartItems(headers.toMutableMap())
        call.enqueue(CartSummaryCallback(call, this, view))
    }

    /** Empties the cart of the old store, then reloads it. */
    fun clearCartItemsOnMallChange(quoteId: String) {
        val token = PreferencesStore.getInstance().customerToken ?: return
        val call = apiService.clearCartItems(bearerHeader(token).toMutableMap(), quoteId)
        call.enqueue(CartRefreshCallback(call, this, view))
    }

    fun getAdvertisements() {
        val call = apiService.getPromotionBanners()
        call.enqueue(AdvertisementsCallback(call, this, view))
    }

    fun getMiniBanners() {
        val call = apiService.getMiniBanners()
        call.enqueue(MiniBannerCallback(call, this, view))
    }

    /** Deeplink add to cart of a regular product. */
    fun scanProductDefaults(headers: Map<String, String>, barcode: String, storeId: String) {
        val call = apiService.scanProduct(headers.toMutableMap(), barcode, storeId)
        call.enqueue(RegularCartCallback(call, this, view))
    }

    /** Deeplink add to cart of a flash-deal product. */
    fun scanBrivaTroProduct(headers: Map<String, String>, barcode: String, storeId: String, fdItemRefId: String) {
        val call = apiService.scanProduct(headers.toMutableMap(), barcode, storeId, fdItemRefId = fdItemRefId)
        call.enqueue(BrivaTroCartCallback(call, this, view))
    }

    /** Checks the saved Facebook token (graph "me"); a refused token comes back as a client error. */
    fun fetchLongLivedToken(accessToken: String) {
        val call = remoteConfig.getProfile(accessToken)
        call.enqueue(object : ApiCallback<String>(call, view) {
            override fun onSuccess(code: Int, data: String, message: String?) {}
        })
    }

    /** The home tab's vendor grid: the first page of vendor/list/all reaches showVendors. */
    fun getVendors() {
        val call = apiService.getVendorList(1)
        call.enqueue(object : ApiCallback<List<VendorResponse>>(call, view) {
            override fun onSuccess(code: Int, data: List<VendorResponse>, message: String?) {
                view.showVendors(data.firstOrNull()?.items ?: emptyList())
            }
        })
    }
}
