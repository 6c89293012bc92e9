/*
 * Links an asynchronous loyalty card request to the account view. The screen it opens reports back
 * under the loyalty request code, on which AccountFragment reloads details for signed-in users.
 */
package account

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.model.LoyaltyCardModel

/** Opens the first returned loyalty card together with the given card name. */
class LoyaltyCardCallback(
    call: ApiCall<List<LoyaltyCardModel>>,
    val presenter: AccountPresenter,
    val loyaltyCardName: String,
    accountView: AccountView
) : ApiCallback<List<LoyaltyCardModel>>(call, accountView) {
    override fun onSuccess(responseCode: Int, data: List<LoyaltyCardModel>?, dataDesc: String?) {
        val cards = data as List<LoyaltyCardModel>
        // An empty list leaves the screen unchanged.
        if (cards.size > 0) {
            presenter.view.openLoyaltyCard(cards[0], loyaltyCardName)
        }
    }
}
