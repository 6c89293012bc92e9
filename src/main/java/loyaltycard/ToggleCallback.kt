/*
 * Calls showSuccess only when the response body is true. A false body leads to no view call.
 */
package loyaltycard

import app.network.ApiCall
import app.network2.ApiCallback

class ToggleCallback(call: ApiCall<Boolean>,
                     val presenter: LoyaltyCardPresenter,
                     view: LoyaltyCardView)
    : ApiCallback<Boolean>(call, view) {

    override fun onSuccess(statusCode: Int, result: Boolean, message: String?) {
        if(result) {
           presenter.view.showSuccess()
        }
    }
}
