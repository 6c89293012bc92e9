/*
 * Confirm action that builds a new presenter around the display activity and sends checkCard with
 * the stored token. It returns true at once, before any reply arrives. With no token, nothing is
 * sent.
 */
package loyaltycard

import app.auth2.BasePresenter
import app.support.PreferencesStore
import com.bridetix.puregold.ui.activity.loyalty.display.CardDisplayActivity

class UnlinkConfirmAction(val activity: CardDisplayActivity) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // The activity is passed as the view, so CardDisplayActivity has to implement
        // LoyaltyCardView.
        val presenter = LoyaltyCardPresenter(activity)
        PreferencesStore.provider.getSession().customerToken?.let {
            presenter.apiService.checkCard(BasePresenter.bearerHeader(it)).apply {
                enqueue(ToggleCallback(this, presenter, presenter.view))
            }
        }
        return true
    }
}
