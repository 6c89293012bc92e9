/*
 * Shows the first loyalty card application record of a successful reply on the loyalty card view.
 */
package app.loyalty

import app.network.ApiCall
import app.network2.ApiCallback
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse

class LoyaltyCardCallback(call: ApiCall<List<LoyaltyCardApplicationResponse>>, val presenter:
LoyaltyCardPresenter, view: LoyaltyCardView) : ApiCallback<List<LoyaltyCardApplicationResponse>>(call, view){
    override fun onSuccess(code: Int, body: List<LoyaltyCardApplicationResponse>, message: String?) {

        // With an empty list the view is not called, so it gets no signal that nothing came back.
        if(body.isNotEmpty()){
            presenter.view.showLoyaltyCardApplication(body.first())

        }
    }

}
