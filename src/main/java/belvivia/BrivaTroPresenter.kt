/*
 * Starts the flash deal network requests and hands each one to a callback that reports back to the
 * view. Category loading picks the guest endpoint or the authenticated one from the stored login
 * state. Adding an item scans its barcode for the store, and on success CartItemMatchCallback
 * picks the matching cart line.
 */
package belvivia

import app.auth2.BasePresenter
import app.binding.BrivaTroItemBinding
import app.network.ApiCall
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.BrivaTroCategory

class BrivaTroPresenter(view: BrivaTroView) : BasePresenter<BrivaTroView>(view) {
    fun loadBelviVia() {
        val apiCall: ApiCall<List<BrivaTroCategory>> =
            if (PreferencesStore.getInstance().isGuestLogin) {
                apiService.getGuestBrivaTroCategories()
            } else {
                val token = PreferencesStore.getInstance().customerToken
                // The non-guest branch expects a stored customer token; a null token throws here.
                apiService.postBrivaTroCategoriesAll(bearerHeader(token!!))
            }
        apiCall.enqueue(CategoriesCallback(apiCall, this, view))
    }

    fun addBrivaTroItem(
        item: BrivaTroItemBinding?,
        brivaTroItemBarcode: String,
        brivaTroItemReferenceId: String,
        brivaTroItemMaxQuantity: String,
        storeCode: String
    ) {
        val token = PreferencesStore.getInstance().customerToken
        // With no token, no request is made and the view hears nothing.
        if (token != null) {
            val apiCall = apiService.scanProduct(
                bearerHeader(token),
                brivaTroItemBarcode,
                storeCode,
                brivaTroItemReferenceId,
                "",
                brivaTroItemMaxQuantity
            )
            apiCall.enqueue(CartItemMatchCallback(apiCall, this, item, brivaTroItemBarcode, view))
        }
    }
}
