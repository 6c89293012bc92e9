/*
 * Fetches one page of the customer's donation transactions, using a bearer header built from the
 * saved token. The nested callback then passes the first record's result list to
 * showDonationHistory. Nothing is requested or shown when no customer token is stored.
 */
package donation

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.DonationTransactionsHistoryResponse

class DonationHistoryPresenter(view: DonationView) : BasePresenter<DonationView>(view) {

    /**
     * Load donation transaction history
     */
    fun loadDonationHistory(page: Int?) {
        val token = PreferencesStore.getInstance().customerToken
        if (token != null) {
            // A null page requests page 1; any other value, zero or negative included, is sent
            // unchanged.
            val currentPage = page ?: 1
            val call = apiService.getDonationTransactions(BasePresenter.bearerHeader(token), currentPage)
            call.enqueue(DonationHistoryCallback(call, this, view))
        }
    }

    // Callback Classes
    class DonationHistoryCallback(
        call: Call<List<DonationTransactionsHistoryResponse>>,
        val presenter: DonationHistoryPresenter,
        view: DonationView
    ) : ApiCallback<List<DonationTransactionsHistoryResponse>>(call, view) {
        override fun onSuccess(resultCode: Int, data: List<DonationTransactionsHistoryResponse>, message: String?) {
            val list = data as List<DonationTransactionsHistoryResponse>
            // Only the result of the first record is shown; an empty list shows an empty history.
            presenter.view.showDonationHistory(list.firstOrNull()?.result ?: emptyList())
        }
    }
}
