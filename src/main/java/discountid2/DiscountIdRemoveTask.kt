/*
 * Removes one discount ID when run. As a () -> Unit, it can be stored and invoked later like a
 * lambda. Each run builds a new presenter around the activity, sends the removal and lets
 * DiscountIdRemoveCallback report back to that activity.
 */
package discountid2

import app.auth2.BasePresenter
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.DiscountIdRemoveParams
import com.bridetix.puregold.global.pojo.response.DiscountIdApplicationsResponse
import com.bridetix.puregold.ui.activity.main.account.discount_id.view.DiscountIdViewActivity
import java.io.Serializable

class DiscountIdRemoveTask(
    val activity: DiscountIdViewActivity,
    val response: Serializable
) : () -> Unit {

    override fun invoke() {
        val presenter = DiscountIdPresenter(activity)
        // response must be a DiscountIdApplicationsResponse; any other Serializable makes this
        // cast throw ClassCastException before anything is sent.
        val params = DiscountIdRemoveParams(
            (response as DiscountIdApplicationsResponse).id.toInt()
        )
        // Without a stored customer token, the task returns quietly and makes no request.
        val token = PreferencesStore.provider.get().customerToken
            ?: return

        val apiCall = presenter.apiService.removeDiscountId(
            BasePresenter.bearerHeader(token),
            params
        )

        apiCall.enqueue(
            DiscountIdRemoveCallback(
                apiCall,
                presenter,
                presenter.view
            )
        )
    }
}
