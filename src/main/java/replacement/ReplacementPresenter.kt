package replacement

import app.auth2.BasePresenter
import app.binding.ProductTileBinding
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.BridaNixParams
import com.bridetix.puregold.global.pojo.request.PickerCartItemAddParams
import com.bridetix.puregold.global.pojo.request.ReplacementItemDeleteRequest
import com.bridetix.puregold.global.pojo.request.ReplacementItemRequest
import com.bridetix.puregold.global.pojo.response.PickerItem
import com.bridetix.puregold.global.pojo.response.ReplacementItemResponse

/**
 * Replacement items of a cart line. The customer picks up to three (cart/replacementItem endpoints, with
 * products like the line's barcode as candidates); staff see the customer's picks and put one in
 * the order (picker/cart/replacementItem/list, picker/cart/item/add). Without a token nothing is
 * sent.
 */
class ReplacementPresenter(view: ReplacementView) : BasePresenter<ReplacementView>(view) {

    private fun customerHeader(): MutableMap<String, String>? =
        PreferencesStore.getInstance().customerToken?.let { bearerHeader(it) }

    private fun staffHeader(): MutableMap<String, String>? =
        PreferencesStore.getInstance().adminToken?.let { bearerHeader(it) }

    /** Candidates for the line with this barcode. */
    fun fetchCatagoryProducts(barcode: String) {
        val headers = customerHeader() ?: return
        val call = apiService.postSuggestedItems(headers, BridaNixParams(barcode))
        call.enqueue(CategoryProductsCallback(call, this, barcode, view))
    }

    fun fetchReplacementItems(itemId: String) {
        val headers = customerHeader() ?: return
        val call = apiService.getReplacementItems(headers, itemId)
        call.enqueue(ReplacementItemsLoadCallback(call, this, view))
    }

    fun fetchSaveReplacementItem(order: ProductTileBinding, request: ReplacementItemRequest) {
        val headers = customerHeader() ?: return
        val call = apiService.addReplacementItem(headers, request)
        call.enqueue(ReplacementItemCallback(call, this, order, view))
    }

    fun fetchDeleteReplacementItem(order: ProductTileBinding, request: ReplacementItemDeleteRequest) {
        val headers = customerHeader() ?: return
        val call = apiService.deleteReplacementItem(headers, request)
        call.enqueue(ReplacementItemDeleteCallback(call, this, order, request, view))
    }

    /** Staff: the replacements the customer chose for one order line. */
    fun loadReplacements(itemId: String) {
        val headers = staffHeader() ?: return
        val call = apiService.getPickerReplacementItems(headers, itemId)
        call.enqueue(object : ApiCallback<List<ReplacementItemResponse>>(call, view) {
            override fun onSuccess(code: Int, data: List<ReplacementItemResponse>, message: String?) {
                view.showReplacementItems(itemId, data.toMutableList())
            }
        })
    }

    /** Staff: the chosen replacement goes into the order in place of the line. */
    fun selectReplacement(quoteId: Int, customerId: Int, itemId: Int, barcode: String, storeCode: Int, qty: Int) {
        val headers = staffHeader() ?: return
        val params = PickerCartItemAddParams(
            barcode, quoteId, customerId, null, itemId, qty, storeCode = storeCode, type = "replace"
        )
        val call = apiService.addPickerCartItem(headers, params)
        call.enqueue(object : ApiCallback<List<PickerItem>>(call, view) {
            override fun onSuccess(code: Int, data: List<PickerItem>, message: String?) {
                view.closeScreen()
            }
        })
    }
}
