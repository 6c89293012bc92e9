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

    fun showSubscriptionPaymentOptions(subscription: UserSubscription.DeliverySubscriptionVouchers.Items) {
        val json = (view as Context).assets.open("paymentModels.json").bufferedReader().use { it.readText() }
        val payments: List<PaymentModel> = Gson().fromJson(json, PaymentListTypeToken().type)
        view.showSubscriptionDetails(ArrayList(payments), subscription)
    }
}
