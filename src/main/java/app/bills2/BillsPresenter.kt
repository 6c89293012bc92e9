/*
 * Starts the two bills requests; BillersCallback and EcCashBillersCallback push the results to the
 * view.
 */
package app.bills2

import app.auth2.BasePresenter
import app.support.PreferencesStore

class BillsPresenter(view: BillsView) : BasePresenter<BillsView>(view) {
    /**
     * With no stored customer token nothing is sent and the view is never told; a null isCashIn
     * becomes 1, so loadBillers(5, null) requests category 5 with flag 1.
     */
    fun loadBillers(categoryId: Int, isCashIn: Int?) {
        PreferencesStore.getInstance().getCustomerToken()?.let { token ->
            val call = apiService.getBillsCategories(BasePresenter.bearerHeader(token), isCashIn ?: 1, categoryId)
            call.enqueue(
                BillersCallback(
                    call, this, view
                )
            )
        }

    }

    fun loadEcCashBillers(isCashIn: Int?) {
        PreferencesStore.getInstance().getCustomerToken()?.let { token ->
            val call = apiService.getEcCashBillers(BasePresenter.bearerHeader(token), isCashIn ?: 1)

            call.enqueue(
                EcCashBillersCallback(
                    call, this, view
                )
            )
        }

    }
}
