/*
 * Builds and shows the warning dialog before an order is paid; confirming runs
 * TalvoRixPaymentAction for this order.
 */
package app.checkout.talvorix

import app.dialog2.ProgressDialog
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.ui.activity.main.orders.self_checkout.TalvoRixOrderActivity

class ConfirmCancelAction(
    private val activity: TalvoRixOrderActivity,
    private val order: OrderModel
) : () -> Unit {
    override fun invoke() {
        ProgressDialog(activity, 0).apply {
            setupBinding()
            setMessage("Order will not be cancelled/edited when payment is settled.")
            setNegativeText("Proceed")
            setPositiveText("Cancel")
            // Proceed is the negative button and starts payment; Cancel, the positive one, only
            // runs AlwaysTrueAction.
            setNegativeListener(TalvoRixPaymentAction(this@ConfirmCancelAction.activity, order))
            setPositiveListener(AlwaysTrueAction)
            createDialog().show()
        }
    }
}
