/*
 * Only onSuccess is overridden: it forwards the discount ID applications from a successful call to
 * the presenter's view.
 */
package app.discount2

import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.DiscountIdApplicationsResponse

class DiscountApplicationsCallback(
    apiCall: retrofit2.Call<List<DiscountIdApplicationsResponse>>,
    val presenter: DiscountPresenter,
    view: DiscountView
) : ApiCallback<List<DiscountIdApplicationsResponse>>(apiCall, view) {

    override fun onSuccess(statusCode: Int, data: List<DiscountIdApplicationsResponse>?, message: String?) {
        // Casting the nullable body throws when it is null, so the view is only called with a real
        // list.
        val applications = data as List<DiscountIdApplicationsResponse>
        presenter.view.showDiscountApplications(applications)
    }
}
