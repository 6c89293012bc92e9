/*
 * Finds the first returned loyalty card application whose card details carry the card number given
 * to this callback. The view receives that match, or null when none matches. An empty list
 * triggers no call at all.
 */
package loyaltycard

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse

class CardNumberCallback(call: ApiCall<List<LoyaltyCardApplicationResponse>>,
                             val cardNumber: String,
                             val presenter: LoyaltyCardPresenter,
                             view: LoyaltyCardView)
    : ApiCallback<List<LoyaltyCardApplicationResponse>>(call, view) {

    override fun onSuccess(statusCode: Int, result: List<LoyaltyCardApplicationResponse>, message: String?) {
        if(result.isNotEmpty()) {
            // For example, with cardNumber "B" and cards numbered A, B, B, the first card numbered
            // B is shown.
            val match = result.firstOrNull { it.cardDetailsResponse.cardNumber == cardNumber }
            if(match != null) {
                presenter.view.showMatchingCard(match)
            } else {
                presenter.view.showMatchingCard(null)
            }
        }
    }
}
