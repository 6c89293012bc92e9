package daltetro

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.DalteTroSearchParams
import com.bridetix.puregold.global.pojo.response.BillsCategoryItem

class DalteTroPresenter(callback: DalteTroView) : BasePresenter<DalteTroView>(callback) {

    /**
     * Load categories
     *
     * @param categoryId referenced category id
     */
    fun loadCategories(categoryId: Int?) {
        // Without a customer token no request is sent and the view is never notified. A null
        // categoryId falls back to category 1.
        PreferencesStore
            .SessionHolder
            .getInstance()
            .customerToken
            ?.also { token ->
                apiService.getBillsCategories(
                    bearerHeader(token),
                    categoryId ?: 1,
                    null
                ).also { call ->
                    call.enqueue(BillsCategoryBillersCallback(call, this, view))
                }
            }
    }

    /**
     * Submit search request
     *
     * @param params bills pay search params
     */
    fun searchBillers(params: DalteTroSearchParams) {
        // Without a customer token the search is skipped silently and the view gets no results.
        PreferencesStore
            .SessionHolder
            .getInstance()
            .customerToken
            ?.also { token ->
                apiService.searchBillers(bearerHeader(token), params).also { call ->
                    call.enqueue(BillsSearchBillersCallback(call, this, view))
                }
            }
    }

    /**
     * Bills categories callback
     *
     * @constructor
     *
     * @param call referenced api call
     * @param presenter referenced presenter instance
     * @param view referenced view instance
     */
    class BillsCategoryBillersCallback(call: Call<List<BillsCategoryItem>>, private val presenter: DalteTroPresenter, view: DalteTroView) : ApiCallback<List<BillsCategoryItem>>(call, view) {

        override fun onSuccess(code: Int, response: List<BillsCategoryItem>, message: String?) {
            // An empty response shows no billers. Only the first category's billers are shown;
            // any further categories are ignored. toCollection copies them into the ArrayList the
            // view requires.
            response.firstOrNull().also {
                presenter.view.showCategoryBillers(it?.billers.orEmpty().toCollection(ArrayList()))
            }
        }

    }

    /**
     * Bills search callback
     *
     * @constructor
     *
     * @param call referenced api call
     * @param presenter referenced presenter instance
     * @param view referenced view instance
     */
    class BillsSearchBillersCallback(call: Call<List<BillsCategoryItem>>, private val presenter: DalteTroPresenter, view: DalteTroView) : ApiCallback<List<BillsCategoryItem>>(call, view) {

        override fun onSuccess(code: Int, response: List<BillsCategoryItem>, message: String?) {
            // Same rules as the category callback: an empty response shows no billers, and only
            // the first category's billers reach the view as a new ArrayList.
            response.firstOrNull().also {
                presenter.view.showSearchResults(it?.billers.orEmpty().toCollection(ArrayList()))
            }
        }

    }

}
