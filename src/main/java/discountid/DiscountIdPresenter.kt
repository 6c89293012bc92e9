/*
 * Fetches the signed-in customer's discount ID applications and passes them to the view.
 * loadDiscountIds reads the session token and enqueues the request, and DiscountIdListCallback
 * forwards a successful result to showDiscountIds. With no stored token, no request is sent and
 * the view is never called.
 */
package discountid

import app.auth2.BasePresenter
import app.network.ApiCall
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.DiscountIdApplicationsResponse

class DiscountIdPresenter(view: DiscountIdView) : BasePresenter<DiscountIdView>(view) {
    fun loadDiscountIds() {
        PreferencesStore.provider.getSession().customerToken?.let {
            apiService.getMyDiscountApplications(bearerHeader(it)).apply {
                // Inside apply, this is the ApiCall, so the presenter has to be named with
                // this@DiscountIdPresenter.
                enqueue(DiscountIdListCallback(this, this@DiscountIdPresenter, view))
            }
        }
    }

    class DiscountIdListCallback(call: ApiCall<List<DiscountIdApplicationsResponse>>,
                                 val presenter: DiscountIdPresenter,
                                 view: DiscountIdView)
        : ApiCallback<List<DiscountIdApplicationsResponse>>(call, view) {

        override fun onSuccess(statusCode: Int, result: List<DiscountIdApplicationsResponse>, message: String?) {
            presenter.view.showDiscountIds(result)
        }
    }
}
