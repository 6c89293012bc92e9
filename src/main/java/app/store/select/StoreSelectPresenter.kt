package app.store.select

import app.auth2.BasePresenter
import app.support.PreferencesStore

/**
 * Adds no members; view and apiService come from BasePresenter.
 */
class StoreSelectPresenter(view: StoreSelectView) : BasePresenter<StoreSelectView>(view) {

    /**
     * Self-checkout check-in: clears the cart of the quote, then (SaveStoreAction) saves the
     * scanned store as the "Self-checkout" branch.
     */
    fun saveStore(quote: String, storeCode: String) {
        val token = PreferencesStore.getInstance().customerToken ?: return
        val call = apiService.clearCartItems(bearerHeader(token).toMutableMap(), quote)
        call.enqueue(SaveStoreAction(call, this, storeCode, view))
    }
}
