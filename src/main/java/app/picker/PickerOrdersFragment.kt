/*
 * Lists picker orders for the signed-in account in a RecyclerView. Once the host activity has
 * account details, fetchOrders picks the request by role. A Picker gets orders marked for packing
 * through PackingCallback, and any other role gets done-packing orders through MarkDoneCallback;
 * both paths end in showOrders. showOrders replaces the adapter's rows and shows the top layout
 * for an empty result or the bottom layout for a list. Nothing is requested until account details
 * and an access token both exist.
 */
package app.picker

import app.binding.OrdersPickerBindingBase
import app.auth2.BaseFragment
import app.logging.AppLogger
import app.auth2.BasePresenter
import app.support.PreferencesStore
import app.support.FormatUtils
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import com.bridetix.puregold.ui.activity.main.home.scheduler.SchedulerActivity
import com.bridetix.puregold.ui.activity.picker.PickerMainActivity
import com.bridetix.puregold.databinding.PickerOrderItemBinding

class PickerOrdersFragment :
    BaseFragment<OrdersPickerBindingBase, PickerOrdersPresenter, PickerOrdersView>(), PickerOrdersView {

    override fun getLayoutId(): Int = R.layout.fragment_picker_orders

    /**
     * Orders are fetched only when the loading state turns off; while loading is shown, nothing is
     * requested.
     */
    override fun onLoadingStateChanged(shown: Boolean) {
        if (!shown) {
            fetchOrders()
        }
    }

    /** Each time the tab shows: the host is still loading while it has no account details. */
    override fun onLazyLoad(isFirstLoad: Boolean) {
        onLoadingStateChanged((activity as PickerMainActivity).accountDetails == null)
    }

    /**
     * Each call builds a fresh presenter bound to this fragment, and the callback's result goes to
     * that presenter's view.
     */
    fun fetchOrders() {
        // Without account details the fetch is logged and skipped, and onLazyLoad tries again the
        // next time the tab shows.
        val accountDetails = (activity as PickerMainActivity).accountDetails ?: run {
            AppLogger.i("adminAccountDetails not found")
            return
        }

        // pickers see orders waiting for packing, other roles see packed orders
        if (accountDetails.roleName == "Picker") {
            val ordersPresenter = PickerOrdersPresenter(this)
            val token = PreferencesStore.getInstance().getAccessToken()
            // A missing access token skips the request silently and leaves the list as it was.
            if (token != null) {
                val call = ordersPresenter.apiService.getPackingOrders(BasePresenter.authorizationHeader(token), "for_packing")
                call.enqueue(PackingCallback(call, ordersPresenter, ordersPresenter.view))
            }
        } else {
            val ordersPresenter = PickerOrdersPresenter(this)
            val token = PreferencesStore.getInstance().getAccessToken()
            if (token != null) {
                val call = ordersPresenter.apiService.getDoneOrders(BasePresenter.authorizationHeader(token), "done_packing")
                call.enqueue(MarkDoneCallback(call, ordersPresenter, ordersPresenter.view))
            }
        }
    }

    override fun onRetry() {
        retryRequested = true
        fetchOrders()
    }

    override fun initViews() {
        binding.recyclerView.run {
            adapter = PickerOrdersAdapter(requireContext(), arrayListOf())
            addItemDecoration(
                SchedulerActivity.SpacingItemDecoration(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt(),
                    1
                )
            )
        }
    }

    override fun showOrders(orders: List<PickerOrderItem>) {
        (binding.recyclerView.adapter as PickerOrdersAdapter).run {
            // An empty result keeps the previous rows in the adapter; only the layouts below
            // change.
            if (orders.isNotEmpty()) {
                this.orders.clear()
                this.orders.addAll(orders)
                notifyDataSetChanged()
            }
        }
        // Example: zero orders shows topLayout and hides bottomLayout, and three orders do the
        // opposite.
        if (orders.isEmpty()) {
            binding.topLayout.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE
        } else {
            binding.topLayout.visibility = View.GONE
            binding.bottomLayout.visibility = View.VISIBLE
        }
    }

    inner class PickerOrdersAdapter(
        val context: Context,
        val orders: ArrayList<PickerOrderItem>
    ) : RecyclerView.Adapter<PickerOrdersAdapter.OrderViewHolder>() {

        inner class OrderViewHolder(
            val binding: PickerOrderItemBinding
        ) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = orders.size

        override fun onBindViewHolder(holder: OrderViewHolder, index: Int) {
            with(holder.binding) {
                val order = orders[index]

                orderNumber.text = order.orderNumber
                // The placed time is parsed as yyyy-MM-dd HH:mm:ss and shown with a month name,
                // day, year and 12-hour time.
                date.text = FormatUtils.formatDate("MMM d, yyyy h:mm:ss aa", FormatUtils.parseDate(order.orderDatetimePlaced, "yyyy-MM-dd HH:mm:ss"))
                name.text = String.format("%s %s", order.addressInformation.billingAddress.firstname, order.addressInformation.billingAddress.lastname)
                // The total is the value of the grand_total segment, or 0.0 when the order has
                // none.
                total.text = FormatUtils.formatPeso(order.totalSegments.firstOrNull { it.code == "grand_total" }?.value ?: 0.0)
                // Underscores become spaces before title-casing, so ready_to_ship is cased as the
                // words ready to ship.
                status.text = FormatUtils.toTitleCase(order.orderStatus.replace("_", " "))
                status.setTextColor(context.getColor(R.color.dark_gray2))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder = OrderViewHolder(
            PickerOrderItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .apply {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height
                    // that fits the row. They are set by hand because the row is inflated without
                    // a parent.
                    root.layoutParams = FrameLayout.LayoutParams(-1, -2)
                }
        )
    }

}
