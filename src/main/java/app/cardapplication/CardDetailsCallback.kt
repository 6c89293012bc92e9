/*
 * Wraps the first card details response as a loyalty card application result and shows it on the
 * presenter's view.
 */
package app.cardapplication

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.CardDetailsResponse
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse

class CardDetailsCallback(call: ApiCall<List<CardDetailsResponse>>, val presenter: AddressBookPresenter, view: LoyaltyCardApplyView) : ApiCallback<List<CardDetailsResponse>>(call, view){
    /**
     * Only the first entry is used, so data must be non-null and non-empty here.
     */
    override fun onSuccess(code: Int, data: List<CardDetailsResponse>?, message: String?) = presenter.view.showLoyaltyCardApplied(LoyaltyCardApplicationResponse(
            data!!.first()
    ))
}
