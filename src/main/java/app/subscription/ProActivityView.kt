/*
 * Screen contract for the Pro subscription screen. ProActivityPresenter calls
 * showSubscriptionDetails with payment options read from assets, and the two list methods take
 * UserSubscription lists.
 */
package app.subscription

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.response.UserSubscription

interface ProActivityView : BaseView {
    fun showSubscriptionDetails(
        payments: ArrayList<PaymentModel>,
        subscription: UserSubscription.DeliverySubscriptionVouchers.Items
    )
    fun showActiveSubscriptions(activeSubscriptions: ArrayList<UserSubscription>)
    fun showSubscriptionHistory(activeSubscriptions: ArrayList<UserSubscription>)
}
