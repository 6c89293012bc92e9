/*
 * Passes a merchant lookup result to the presenter's view through showMerchantDetails: the first
 * merchant in the list, or null when the list is empty.
 */
package app.wallet2

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.MerchantDetailsResponse

class MerchantDetailsCallback(call: Call<List<MerchantDetailsResponse>>, private val presenter: WalletPresenter, view: WalletView) : ApiCallback<List<MerchantDetailsResponse>>(call, view) {
    override fun onSuccess(i: Int, list: List<MerchantDetailsResponse>, str: String?) {
        if (list.isEmpty()) {
            presenter.view.showMerchantDetails(null)
        } else {
            presenter.view.showMerchantDetails(list.first())
        }
    }
}
