/*
 * Dismisses the activity's modal, then after two seconds reopens the paid plan's details through a
 * new ProActivityPresenter.
 */
package app.subscription

import android.os.Handler
import com.bridetix.puregold.global.pojo.response.UserSubscription
import com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity
import java.util.concurrent.TimeUnit

class ProSubscriptionDelayedAction(
    private val activity: PuregoldProActivity
) : (UserSubscription.DeliverySubscriptionVouchers.Items) -> Unit {

    override fun invoke(subscription: UserSubscription.DeliverySubscriptionVouchers.Items) {
        activity.modal.dismiss()

        val presenter = ProActivityPresenter(activity)

        // Handler() with no argument uses the calling thread's Looper, so invoke must run on a
        // thread that has one.
        Handler().postDelayed({
            presenter.loadActiveSubscriptions(activity, subscription)
        }, TimeUnit.SECONDS.toMillis(2))
    }
}
