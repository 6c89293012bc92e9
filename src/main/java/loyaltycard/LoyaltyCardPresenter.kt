/*
 * Presenter with no members of its own. The loyalty card callbacks report results through its
 * view.
 */
package loyaltycard

import app.auth2.BasePresenter

class LoyaltyCardPresenter(view: LoyaltyCardView) : BasePresenter<LoyaltyCardView>(view) {
}
