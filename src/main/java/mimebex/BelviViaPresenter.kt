/*
 * Runs the network calls behind the flash-deal item screen. addToCart sends a product scan for a
 * barcode and store with the customer's bearer token. Its callback picks the matching cart entry
 * and passes it to onItemAdded. postBrivaTroCategories loads one category through the guest or the
 * customer endpoint and hands the result to SearchCategoryCallback. addToCart sends nothing
 * without a customer token, while the category call needs one only for non-guests.
 */
package mimebex

import app.network2.ShopApi
import app.auth2.BasePresenter
import app.binding.BrivaTroItemBinding
import app.network.ApiCall
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.BrivaTroCategoryParams
import com.bridetix.puregold.global.pojo.model.CartModel

class BelviViaPresenter(view: BelviViaView) : BasePresenter<BelviViaView>(view) {

    private class CartItemLookupCallback(
        apiCall: ApiCall<List<CartModel>>,
        private val presenter: BelviViaPresenter,
        private val viewHolder: BrivaTroItemBinding,
        private val barcode: String,
        view: BelviViaView
    ) : ApiCallback<List<CartModel>>(apiCall, view) {

        public override fun onSuccess(code: Int, response: List<CartModel>, message: String?) {
            presenter.view.onItemAdded(
                viewHolder,
                response.find { barcode == it.barcode }!!
            )
        }

    }

    fun addToCart(
        viewHolder: BrivaTroItemBinding, brivaTroItemBarcode: String, brivaTroItemReferenceId: String,
        brivaTroItemMaxQuantity: String,
        storeCode: String
    ) {
        val authorization = PreferencesStore.provider.instance.customerToken?.let {
            bearerHeader(
                it
            )
        }
        authorization ?: return
        val call = ShopApi.ScanProductDefaults.scanProductWithDefaults(apiService,
            authorization,
            brivaTroItemBarcode,
            storeCode,
            brivaTroItemReferenceId,
            "",
            brivaTroItemMaxQuantity
        )
        // The barcode goes into the callback so the matching cart line can be picked from the
        // returned list.
        call.enqueue(
            CartItemLookupCallback(
                call, this, viewHolder, brivaTroItemBarcode, view
            )
        )
    }


    /**
     * Every deal of one flash-deal category (products/featured/belvivia/category/all; guests use
     * guest/products/belvivia/category).
     */
    fun postBrivaTroCategories(categoryId: Int) {
        val store = PreferencesStore.provider.instance
        // Guests fetch by category id alone with no header. Other users need a token, and without
        // one the method returns before anything is enqueued.
        val call = if (store.isGuestLogin) {
            apiService.getGuestBrivaTroCategory(categoryId)
        } else {
            val token = store.customerToken ?: return
            apiService.postBrivaTroCategories(bearerHeader(token), BrivaTroCategoryParams(categoryId))
        }
        call.enqueue(SearchCategoryCallback(call, this, view))
    }
}
