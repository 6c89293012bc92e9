/*
 * Sends a biller search to the API using the stored customer token as bearer header. It hands the
 * billers of the first returned category to the view as an ArrayList. Nothing is sent when no
 * token is stored.
 */
package app.billpay

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.DalteTroSearchParams
import com.bridetix.puregold.global.pojo.response.BillsCategoryItem

class BillsSearchPresenter(view: BillsSearchView) : BasePresenter<BillsSearchView>(view) {
    fun searchBills(params: DalteTroSearchParams) {
        val token = PreferencesStore.getInstance().customerToken
        if (token != null) {
            val call = apiService.searchBillers(bearerHeader(token), params)
            call.enqueue(BillersCallback(call, view))
        }
    }

    private class BillersCallback(mCall: Call<List<BillsCategoryItem>>, private val view: BillsSearchView) : ApiCallback<List<BillsCategoryItem>>(mCall, view) {
        override fun onSuccess(code: Int, data: List<BillsCategoryItem>, fresh: String?) {
            val categories = data as List<BillsCategoryItem>
            // An empty response, or a first category whose billers are null, gives the view an
            // empty list; categories after the first are ignored.
            view.showBillers(ArrayList(categories.firstOrNull()?.billers.orEmpty()))
        }
    }
}
