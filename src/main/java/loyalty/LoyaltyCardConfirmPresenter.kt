/*
 * Sends loyalty card confirmation parameters with the session's bearer token and hands the result
 * to LoyaltyCardConfirmView. No request is made when no customer token is held. The callback casts
 * the data to a non-null list, so it needs data to be present on success.
 */
package loyalty

import app.auth2.BasePresenter
import app.network.ApiCall
import app.network2.ApiCallback
import app.support.SessionHolder
import com.bridetix.puregold.global.pojo.request.LoyaltyCardConfirmationParams
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse

class LoyaltyCardConfirmPresenter(view: LoyaltyCardConfirmView): BasePresenter<LoyaltyCardConfirmView>(view){
    class LoyaltyCardConfirmCallback(call: ApiCall<List<LoyaltyCardApplicationResponse>>, private val presenter: LoyaltyCardConfirmPresenter, view: LoyaltyCardConfirmView): ApiCallback<List<LoyaltyCardApplicationResponse>>(call, view){
        override fun onSuccess(code: Int, data: List<LoyaltyCardApplicationResponse>?, message: String?) {
            val applications = data as List<LoyaltyCardApplicationResponse>
            // An empty list leaves the view unchanged. Otherwise only the first application is
            // shown.
            if (!applications.isEmpty())
                presenter.view.showLoyaltyCard(applications.first())
        }
    }

    fun submit(params: LoyaltyCardConfirmationParams){
        SessionHolder.get().customerToken?.run {
            val call =  apiService.confirmLoyaltyCard(bearerHeader(this), params)
            call.enqueue(LoyaltyCardConfirmCallback(call, this@LoyaltyCardConfirmPresenter, view))
        }
    }
}
