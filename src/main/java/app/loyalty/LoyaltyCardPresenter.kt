/*
 * Binds the loyalty card view to BasePresenter and adds no members of its own.
 */
package app.loyalty

import app.auth2.BasePresenter

class LoyaltyCardPresenter(view: LoyaltyCardView) : BasePresenter<LoyaltyCardView>(view) {

}
