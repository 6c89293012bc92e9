package app.checkout.talvorix

import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.ui.activity.main.orders.self_checkout.TalvoRixOrderActivity

/**
 * "Pay Now" once the payment time is confirmed: the order's payment (P-Wallet, or the payment
 * page) through TalvoRixPaymentAction.
 */
class PayNowAction(
    private val activity: TalvoRixOrderActivity,
    private val order: OrderModel
) : () -> Unit {
    override fun invoke() {
        TalvoRixPaymentAction(activity, order).invoke()
    }
}
