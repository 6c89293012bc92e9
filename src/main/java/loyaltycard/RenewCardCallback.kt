/*
 * Shows only the first loyalty card application from a successful response. An empty list leaves
 * the view untouched, and any later cards are not shown.
 */
package loyaltycard

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse

class RenewCardCallback(call: ApiCall<List<LoyaltyCardApplicationResponse>>,
                            val presenter: LoyaltyCardPresenter,
                            view: LoyaltyCardView)
    : ApiCallback<List<LoyaltyCardApplicationResponse>>(call, view) {

    override fun onSuccess(statusCode: Int, result: List<LoyaltyCardApplicationResponse>, message: String?) {
        if(result.isNotEmpty()) {
            presenter.view.showFirstCard(result.first())
        }
    }
}
