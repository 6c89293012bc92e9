package yh

import app.auth2.BaseView

/**
 * Implemented by SubscriptionDetailsActivity (a Pro plan's details): the payment methods to pay the
 * plan with, or back to the plan's content.
 */
interface SubscriptionView : BaseView {
    fun showPaymentMethods(paymentMethods: ArrayList<*>?)
    fun showContent()
}
