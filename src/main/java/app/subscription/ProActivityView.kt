package app.subscription

import app.auth2.BaseView
import com.bridetix.puregold.global.pojo.response.UserSubscription

interface ProActivityView : BaseView {
    /**
     * Elements of the lists may be null, and so may the selected subscription.
     */
    fun showSubscriptionDetails(
        subscriptionList : ArrayList<UserSubscription.DeliverySubscriptionVouchers.Items?>,
        subscription : UserSubscription.DeliverySubscriptionVouchers.Items?
    )
    fun showActiveSubscriptions(
        ruleItems : ArrayList<UserSubscription.DeliverySubscriptionVouchers.Items?>
    )
    fun showSubscriptionHistory(
        subscriptionHistoryItems : ArrayList<UserSubscription.DeliverySubscriptionVouchers.Items?>
    )
}
