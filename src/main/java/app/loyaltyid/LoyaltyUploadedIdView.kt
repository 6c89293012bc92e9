package app.loyaltyid

import app.auth2.BaseView

/**
 * Implemented by LoyaltyUploadedIdActivity, which only shows the two uploaded ID images it is
 * given; it receives the base view callbacks alone.
 */
interface LoyaltyUploadedIdView : BaseView
