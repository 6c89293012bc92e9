/*
 * Loads the customer's loyalty card applications. The stored customer token becomes a bearer
 * header, the request is enqueued, and a successful list is passed unchanged to the view.
 */
package loyalty2

import app.auth2.BasePresenter
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse

class LoyaltyCardPresenter(view: LoyaltyCardsView) : BasePresenter<LoyaltyCardsView>(view) {

    fun loadLoyaltyCards() {
        val customerToken = PreferencesStore.getInstance().customerToken

        // Without a stored customer token no request is sent and the view gets no call.
        if (customerToken != null) {
            val call = apiClient.getLoyaltyCardApplications(bearerHeader(customerToken))
            call.enqueue(object : ApiCallback<List<LoyaltyCardApplicationResponse>>(call, view) {

                override fun onSuccess(
                    code: Int,
                    result: List<LoyaltyCardApplicationResponse>,
                    message: String?
                ) {
                    this@LoyaltyCardPresenter.view.showLoyaltyCards(loyaltyCards = result)
                }
            })
        }
    }
}
