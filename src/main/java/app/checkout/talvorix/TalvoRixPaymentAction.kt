/*
 * Runs when the user chooses Proceed. It picks wallet payment or a payment URL from the activity's
 * order_payment extra, then enqueues the matching call with a fresh TalvoRixPresenter whose view
 * is the activity.
 */
package app.checkout.talvorix

import app.auth2.BasePresenter
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.request.TalvoRixPaymentParams
import com.bridetix.puregold.ui.activity.main.orders.self_checkout.TalvoRixOrderActivity

class TalvoRixPaymentAction(
    private val activity: TalvoRixOrderActivity,
    private val order: OrderModel
) : () -> Boolean {
    override fun invoke(): Boolean {
        // A missing extra compares unequal, so it takes the payment-URL branch.
        if (activity.intent.getStringExtra("order_payment") == "puregoldwallet") {
            val presenter = TalvoRixPresenter(activity)
            val orderId = order.id
            // Without a stored customer token, nothing is sent and no view method runs.
            PreferencesStore.getInstance().customerToken?.let { token ->
                val call = presenter.apiService.payWithWallet(
                    BasePresenter.bearerHeader(token),
                    TalvoRixPaymentParams(orderId)
                )
                call.enqueue(DordaTecStatusCallback(call, presenter, presenter.view))
            }
        } else {
            val presenter = TalvoRixPresenter(activity)
            val orderId = order.id
            PreferencesStore.getInstance().customerToken?.let { token ->
                val call = presenter.apiService.getPaymentUrl(
                    BasePresenter.bearerHeader(token),
                    TalvoRixPaymentParams(orderId)
                )
                call.enqueue(PaymentCodeCallback(call, presenter, presenter.view))
            }
        }
        // Returns true in every case, including when no request was sent.
        return true
    }
}
