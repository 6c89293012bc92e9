/*
 * Shows the first card-details entry of a successful reply on the loyalty card view.
 */
package app.loyalty

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.CardDetailsResponse

class CardDetailsCallback(call: ApiCall<List<CardDetailsResponse>>, val presenter: LoyaltyCardPresenter,
    view: LoyaltyCardView) : ApiCallback<List<CardDetailsResponse>>(call, view) {
    override fun onSuccess(code: Int, body: List<CardDetailsResponse>, message: String?) {

        // An empty list leaves the view untouched, and any entries after the first are ignored.
        if(body.isNotEmpty()){

            presenter.view.showCardDetails(body.first())
        }
    }

}
