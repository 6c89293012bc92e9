/*
 * Retrofit callback for the wallet transaction history request: on success it copies the received
 * list into a mutable list and hands it to the presenter's view through showTransactions, and
 * leaves every other outcome to ApiCallback.
 */
package ui

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.WalletTransaction
import retrofit2.Call

class WalletTransactionHistoryCallback(
    call: Call<List<WalletTransaction>>,
    val presenter: WalletTransactionHistoryPresenter,
    view: WalletTransactionHistoryView
) : ApiCallback<List<WalletTransaction>>(call, view) {

    override fun onSuccess(code: Int, data: List<WalletTransaction>, message: String?) {
        presenter.view.showTransactions(data.toMutableList())
    }
}
