/*
 * Shows the customer's orders split into current and past lists. It loads them through
 * OrdersPresenter when the fragment is resumed or unhidden, unless the session is a guest login.
 * After each load it posts an OrdersEvent saying whether any current orders exist. It may also
 * open one order straight away when the host activity's intent carries a payment response or an
 * order id. Selecting an order navigates to one of two detail screens.
 */
package orders

import android.os.Bundle
import android.view.View
import app.adapter.OrderAdapter
import app.auth2.BaseFragment
import app.binding.NestedRecyclerBinding
import app.support.SessionHolder
import com.bridetix.puregold.global.pojo.event.OrdersEvent
import com.bridetix.puregold.global.pojo.model.OrderModel
import com.bridetix.puregold.global.pojo.response.TalvoRixPaymentUrlResponse
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.orders.order.OrderActivity
import com.bridetix.puregold.ui.activity.main.orders.self_checkout.TalvoRixOrderActivity
import org.greenrobot.eventbus.EventBus

class OrdersFragment: BaseFragment<NestedRecyclerBinding, OrdersPresenter, OrdersView>(), OrdersView, OrderAdapter.OrderHandler{
    override val layoutId: Int get() = com.bridetix.puregold.R.layout.fragment_orders
    override fun initViews() {}

    override fun onHiddenChanged(hidden: Boolean) {
        // Each reload creates a new presenter. Guests send no request here and keep what is
        // already shown.
        if (!hidden && !SessionHolder.get().isGuestLogin) OrdersPresenter(this).loadOrders()
    }

    override fun showEmptyState(){ binding.constraintLayout2.visibility = View.VISIBLE }

    override fun showOrders(orders: List<OrderModel>) {
        val pastOrders = arrayListOf<OrderModel>()
        val currentOrders = arrayListOf<OrderModel>()
        // An order is past when its state is canceled or its status is complete or fulfilled. For
        // example, state pending with status processing lands in currentOrders.
        orders.forEach { if (it.state == "canceled" || it.status == "complete" || it.status == "fulfilled") pastOrders.add(it) else currentOrders.add(it) }
        binding.constraintLayout2.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        // constraintLayout1 is shown only when at least one past order exists.
        binding.constraintLayout1.visibility = if (pastOrders.isNotEmpty()) View.VISIBLE else View.GONE
        // Current orders get an enabled adapter and past orders a disabled one. This fragment
        // handles selection for both.
        binding.topRecyclerView.adapter = OrderAdapter(this@OrdersFragment,  requireContext(), currentOrders).apply { enabled = true }
        binding.bottomRecyclerView.adapter = OrderAdapter(this@OrdersFragment,  requireContext(), pastOrders).apply { enabled = false }
        EventBus.getDefault().post(OrdersEvent().apply { hasCurrent = currentOrders.isNotEmpty() })
        activity?.let { current ->
            current.intent?.getSerializableExtra("talvoRixPaymentUrlResponse")?.let { extra ->
                if (extra is TalvoRixPaymentUrlResponse){
                    // The extra is removed before the order opens, so later reloads do not open it
                    // again.
                    orders.find { it.id == extra.orderId }?.let { order -> current.intent?.removeExtra("talvoRixPaymentUrlResponse"); onOrderSelected(order) }
                }
                // When a payment response extra exists, the method returns here even if it has
                // another type or matches no order, so the order id extra is never checked.
                return
            }
            // An order id extra opens the order whose id equals it. If no order matches, the extra
            // stays and the method ends.
            activity?.let { latest ->
                latest.intent?.getSerializableExtra("dordatec_order_id")?.let { extra ->
                    orders.find { it.id == extra }?.let { order -> latest.intent?.removeExtra("dordatec_order_id"); onOrderSelected(order) }
                    return
                }
            }
        }
    }

    override fun onResumeLoad() {
        if (SessionHolder.get().isGuestLogin) showEmptyState() else OrdersPresenter(this@OrdersFragment).loadOrders()
        // isLoaded is set even for guests, right after the empty state is shown or the request is
        // queued, not when the orders arrive.
        isLoaded = true
    }

    override fun onOrderSelected(model: OrderModel) {
        // Only self-checkout orders paid by these three codes open TalvoRixOrderActivity with
        // ids; all others pass the whole order.
        if (model.serviceType == "Self-checkout" && (model.paymentCode == "gcashdirect" || model.paymentCode == "creditcardpayment" || model.paymentCode == "puregoldwallet")) {
            val host = getHostActivity()
            // The customer is added only when the host holds one. The cast requires the fragment
            // to be attached to MainActivity.
            val bundle = Bundle()
            bundle.putString("order_id", model.id)
            bundle.putString("paymentRequestId", model.paymentRequestId)
            bundle.putString("order_payment", model.paymentCode)
            (activity as MainActivity).customer?.let { bundle.putSerializable("customer", it) }
            host.navigateWithBundle(bundle, TalvoRixOrderActivity::class.java)
        } else {
            val host = getHostActivity()
            val bundle = Bundle()
            // This branch passes the whole order, plus the host's customer and apar when they are
            // present.
            bundle.putSerializable("order", model)
            (activity as MainActivity).customer?.let { bundle.putSerializable("customer", it) }
            (activity as MainActivity).apar?.let { bundle.putSerializable("apar", it) }
            host.navigateWithBundle(bundle, OrderActivity::class.java)
        }
    }
}
