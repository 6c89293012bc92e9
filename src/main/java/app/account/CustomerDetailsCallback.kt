/*
 * Handles the customer-details response. When the returned list has entries, the first entry's
 * customer goes to the presenter's view; an empty list shows nothing.
 */
package app.account

import retrofit2.Call
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DetailResponse

class CustomerDetailsCallback(
    call: Call<List<DetailResponse>>,
    val presenter: CustomerDetailsPresenter,
    view: CustomerDetailsView
): ApiCallback<List<DetailResponse>>(call, view) {

    override fun onSuccess(code: Int, result: List<DetailResponse>, message: String?) {
        result as List<DetailResponse>

        if (result.isNotEmpty())
            presenter.view.showCustomerAccount(result.first().customer)
    }
}
