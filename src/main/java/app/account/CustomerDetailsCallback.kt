package app.account

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DetailResponse

class CustomerDetailsCallback(
    call: ApiCall<List<DetailResponse>>,
    val presenter: CustomerDetailsPresenter,
    view: CustomerDetailsView
): ApiCallback<List<DetailResponse>>(call, view) {

    override fun onSuccess(code: Int, result: Any?, message: String?) {
        result as List<DetailResponse>

        // Only the first entry's customer is shown; an empty list leaves the view untouched.
        if (result.isNotEmpty())
            presenter.view.showCustomerAccount(result.first().customer)
    }
}
