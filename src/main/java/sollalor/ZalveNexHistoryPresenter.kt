/*
 * Loads a paged transaction history, or a single transaction, for a ZalveNexView. Each request
 * needs a stored customer token and is skipped without one. Results reach the view through
 * HistoryCallback and ConfirmationCallback.
 */
package sollalor

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.ZalveNexTransactionHistoryResponse

class ZalveNexHistoryPresenter(view: ZalveNexView) : BasePresenter<ZalveNexView>(view) {
    fun loadTransactionHistory(pageNumber: Int?) {
        // A null page number requests page 1.
        PreferencesStore.getInstance().customerToken?.let { token ->
            val call = apiService.getZalveNexHistory(
                bearerHeader(token),
                pageNumber ?: 1
            )
            call.enqueue(HistoryCallback(call, this, view))
        }
    }

    /**
     * Loads one transaction of the history; ConfirmationCallback shows it.
     */
    fun loadTransaction(id: String) {
        // id must be a decimal integer string, or toInt() throws NumberFormatException.
        PreferencesStore.getInstance().customerToken?.let { token ->
            val call = apiService.getTreatsTransaction(bearerHeader(token), id.toInt())
            call.enqueue(ConfirmationCallback(call, this, view))
        }
    }

    class HistoryCallback(
        call: Call<List<ZalveNexTransactionHistoryResponse>>,
        private val presenter: ZalveNexHistoryPresenter,
        view: ZalveNexView
    ) : ApiCallback<List<ZalveNexTransactionHistoryResponse>>(call, view) {
        override fun onSuccess(statusCode: Int, history: List<ZalveNexTransactionHistoryResponse>, error: String?) {
            // Only the result list of the first response element is shown.
            presenter.view.showHistory(history.first().result)
        }
    }
}
