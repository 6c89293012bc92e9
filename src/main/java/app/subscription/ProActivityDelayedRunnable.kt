package app.subscription

import com.bridetix.puregold.global.pojo.response.UserSubscription
import com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity

/**
 * The Pro screen's two delayed loading steps (PuregoldProActivity posts each 2 s after the
 * previous): mode 0 loads the subscription history (showSubscriptionHistory, which posts mode 1),
 * mode 1 loads the active plans (showActiveSubscriptions).
 *
 * ShopApi has no Pro subscriptions endpoint (the data source is unknown), so both steps
 * hand the screen an empty list: it then shows its "no subscriptions" alert.
 */
class ProActivityDelayedRunnable(
    private val presenter: ProActivityPresenter,
    private val activity: PuregoldProActivity,
    private val mode: Int
) : Runnable {
    override fun run() {
        val subscriptions = ArrayList<UserSubscription>()
        when (mode) {
            0 -> presenter.view.showSubscriptionHistory(subscriptions)
            else -> presenter.view.showActiveSubscriptions(subscriptions)
        }
    }
}
