/*
 * Puts the order in a bundle under the key "order" and navigates from the order screen to the
 * payment screen. It returns true, so it fits wherever a () -> Any action is expected.
 */
package app.order

import android.os.Bundle
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.ui.activity.main.orders.order.OrderActivity
import com.bridetix.puregold.ui.activity.main.orders.payment.PaymentActivity

class OpenPaymentAction(val activity: OrderActivity, val order: OrderModel) : () -> Any {
    override fun invoke(): Any {
        val bundle = Bundle()
        bundle.putSerializable("order", order)
        activity.navigateWithBundleAndFinish(PaymentActivity::class.java, bundle, false)
        return true
    }
}
