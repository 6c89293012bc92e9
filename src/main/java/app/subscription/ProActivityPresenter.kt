package app.subscription

import android.content.Context
import app.auth2.BasePresenter
import com.bridetix.puregold.global.pojo.model.PaymentModel
import com.bridetix.puregold.global.pojo.response.UserSubscription
import com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity
import com.google.gson.Gson

/**
 * Presenter of the Pro subscriptions screen: a plan's details, and the payment methods to pay
 * for a plan (bundled in assets/paymentModels.json).
 */
class ProActivityPresenter(
    view: ProActivityView
) : BasePresenter<ProActivityView>(view) {

    fun showSubscriptionDetails(subscription: UserSubscription.DeliverySubscriptionVouchers.Items) {
        SubscriptionDetailsOpener(view as PuregoldProActivity).invoke(subscription)
    }

    /**
     * The reload after a plan was paid (ProSubscriptionDelayedAction). ShopApi has no Pro
     * subscriptions endpoint (data source unknown), so this reopens the paid plan's
     * details, which show its remaining deliveries.
     */
    fun loadActiveSubscriptions(activity: PuregoldProActivity, subscription: UserSubscription.DeliverySubscriptionVouchers.Items) {
        SubscriptionDetailsOpener(activity).invoke(subscription)
    }

    fun showSubscriptionPaymentOptions(subscription: UserSubscription.DeliverySubscriptionVouchers.Items) {
        val json = (view as Context).assets.open("paymentModels.json").bufferedReader().use { it.readText() }
        val payments: List<PaymentModel> = Gson().fromJson(json, PaymentListTypeToken().type)
        view.showSubscriptionDetails(ArrayList(payments), subscription)
    }
}
