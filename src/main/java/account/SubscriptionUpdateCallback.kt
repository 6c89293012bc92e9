/*
 * Completes a notification subscription change. Success with the expected reply applies the
 * requested state, and failure flips the switch back.
 */
package account

import app.network.ApiCall
import app.network2.ApiCallback
import app.support.FormatUtils

/** Async callback for the promo subscription toggle on the account page. */
class SubscriptionUpdateCallback(
    call: ApiCall<String>,
    val presenter: AccountPresenter,
    val subscribed: Boolean,
    accountView: AccountView
) : ApiCallback<String>(call, accountView) {
    override fun onFailure(call: retrofit2.Call<String>, throwable: Throwable) {
        super.onFailure(call, throwable)
        // Suppress first, so flipping the switch back in setSubscribed sends no further request.
        presenter.view.suppressNextToggle()
        presenter.view.setSubscribed(!subscribed)
    }

    override fun onSuccess(responseCode: Int, data: String?, dataDesc: String?) {
        val message = data as String
        var result = FormatUtils.pesoFormat
        // Any other successful reply leaves the switch where the user put it and stores no
        // preference.
        if (FormatUtils.stripQuotes(message) == "Updated Successfully") {
            presenter.view.setSubscribed(subscribed)
        }
    }

}
