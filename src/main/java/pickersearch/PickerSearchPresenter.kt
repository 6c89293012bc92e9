/*
 * Sends one catalogue search per call with the stored admin token and passes the whole result
 * list, empty lists included, to the search screen's view.
 */
package pickersearch

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.CartModel
import retrofit2.Call

/**
 * Searches the store catalogue (picker/product-search) for an item to add to a customer's order.
 */
class PickerSearchPresenter(view: PickerSearchView) : BasePresenter<PickerSearchView>(view) {
    fun search(keyword: String, storeId: String, customerId: String) {
        // With no admin token there is no request and no result callback.
        val token = PreferencesStore.getInstance().adminToken ?: return
        // Keyword, store code and customer id go to the server as given, with no trimming.
        val call = apiService.searchPickerProducts(bearerHeader(token).toMutableMap(), keyword, storeId, customerId)
        call.enqueue(SearchCallback(call, this))
    }

    class SearchCallback(
        call: Call<List<CartModel>>,
        private val presenter: PickerSearchPresenter
    ) : ApiCallback<List<CartModel>>(call, presenter.view) {
        override fun onSuccess(code: Int, data: List<CartModel>, message: String) {
            presenter.view.showResults(data)
        }
    }
}
