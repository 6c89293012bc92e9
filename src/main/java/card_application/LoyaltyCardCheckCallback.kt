/*
 * Handles the reply to a loyalty card application check. On success it shows the first returned
 * record through the presenter's view and passes onComplete along with it. An empty list leaves
 * the view untouched, so onComplete is not handed on.
 */
package card_application

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.LoyaltyCardCheckApplicationResponse

class LoyaltyCardCheckCallback(
    call   : ApiCall<List<LoyaltyCardCheckApplicationResponse>>,
    private val presenter: LoyaltyCardCheckPresenter,
    private val onComplete: () -> Unit,
    view: LoyaltyCardCheckView
                              ) : ApiCallback<List<LoyaltyCardCheckApplicationResponse>>(call, view)
{

    override fun onSuccess(code: Int, response: List<LoyaltyCardCheckApplicationResponse>, error: String?) {
        if (response.isNotEmpty()) {
            presenter.view.showLoyaltyCard(response.first(), onComplete)
        }
    }

}
