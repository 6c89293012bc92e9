/*
 * Holds the loyalty card check view that its callback reports through.
 */
package card_application

import app.auth2.BasePresenter

class LoyaltyCardCheckPresenter(
    view: LoyaltyCardCheckView
) : BasePresenter<LoyaltyCardCheckView>(view)
