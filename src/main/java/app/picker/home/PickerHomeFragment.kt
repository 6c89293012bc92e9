/*
 * Shows the current picker or packer order queue. loadOrders reads the role from the hosting
 * PickerMainActivity and the stored access token, then enqueues either the for_picking or the
 * for_packing request with a matching callback. That callback calls showOrders here, which fills
 * the inner adapter's shared list and switches between the list and the empty-state header. Orders
 * reload on every resume and whenever the fragment becomes visible while added.
 */
package app.picker.home

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseFragment
import app.auth2.BasePresenter
import app.binding.BasePickerHomeBinding
import app.databinding.PickerOrderItemBinding
import app.listener2.ClickActionListener
import app.logging.AppLogger
import app.support.FormatUtils
import app.support.PreferencesStore
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.PickerOrderItem
import com.bridetix.puregold.ui.activity.main.home.scheduler.SchedulerActivity
import com.bridetix.puregold.ui.activity.picker.PickerMainActivity
import java.util.ArrayList
import java.util.Date

class PickerHomeFragment : BaseFragment<BasePickerHomeBinding, PickerHomePresenter, PickerHomeView>(), PickerHomeView{

    override fun getLayoutId(): Int {
        return R.layout.fragment_picker_home
    }

    /**
     * isAdded is checked because loadOrders casts the activity, so it can only run while the
     * fragment is attached.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isAdded) {
            loadOrders()
        }
    }

    /**
     * The subtitle names the role, so a roleName of Picker gives "Picker Orders"; the title stamps
     * the refresh moment as weekday and 12-hour time.
     */
    override fun showOrders(orders: List<PickerOrderItem>) {
        with(activity as PickerMainActivity) {
            accountDetails?.let { details ->
                this@PickerHomeFragment.binding.subtitleText.text = "%s Orders".format(details.roleName)
            }
        }
        binding.titleText.text = "as of " + FormatUtils.formatDate("EEEE, hh:mm aa", Date(System.currentTimeMillis()))

        val adapter = binding.itemList.adapter as PickerOrdersAdapter
        // An empty result leaves the adapter's previous items in place; the visibility switch
        // below only hides them.
        if (orders.isNotEmpty()) {
            adapter.orders.clear()
            adapter.orders.addAll(orders)
            adapter.notifyDataSetChanged()
        }

        // The header layout acts as the empty state and is shown only when no orders came back.
        if (orders.isEmpty()) {
            binding.headerLayout.visibility = View.VISIBLE
            binding.itemList.visibility = View.GONE
        } else {
            binding.headerLayout.visibility = View.GONE
            binding.itemList.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        loadOrders()
    }

    override fun initViews() {
        // The adapter must exist before showOrders runs, because showOrders casts it straight to
        // PickerOrdersAdapter.
        binding.itemList.adapter = PickerOrdersAdapter(requireContext(), ArrayList())
        // Converts 8dp to pixels for the current screen density, for example 16px on a 2x screen,
        // and uses that as the item spacing.
        val spacingInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            binding.itemList.resources.displayMetrics
        ).toInt()
        binding.itemList.addItemDecoration(
            SchedulerActivity.SpacingItemDecoration(
                spacingInPixels,
                1
            )
        )
    }

    /**
     * A roleName of exactly Picker fetches for_picking orders, and any other role fetches
     * for_packing. A new presenter is built for each call, and nothing is requested when no access
     * token is stored. Without account details, only a log line is written.
     */
    fun loadOrders() {
        with(activity as PickerMainActivity) {
            accountDetails?.let { details ->
                if (details.roleName == "Picker") {
                    val presenter = PickerHomePresenter(this@PickerHomeFragment)
                    val token = PreferencesStore.getInstance().getAccessToken()
                    if (token != null) {
                        val call = presenter.api.getPickingOrders(BasePresenter.authHeader(token), "for_picking")
                        call.enqueue(PickingOrdersCallback(call, presenter, presenter.view))
                    }
                } else {
                    val presenter = PickerHomePresenter(this@PickerHomeFragment)
                    val token = PreferencesStore.getInstance().getAccessToken()
                    if (token != null) {
                        val call = presenter.api.getPackingOrders(BasePresenter.authHeader(token), "for_packing")
                        call.enqueue(PackingOrdersCallback(call, presenter, presenter.view))
                    }
                }
            } ?: run {
                AppLogger.log("adminAccountDetails not found")
            }
        }
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    /**
     * Binds each PickerOrderItem to a card; showOrders changes the orders list in place and then
     * calls notifyDataSetChanged.
     */
    inner class PickerOrdersAdapter(
        val context: Context,
        orders: ArrayList<PickerOrderItem>
    ) : RecyclerView.Adapter<PickerOrdersAdapter.PickerOrderViewHolder>() {
        val orders: MutableList<PickerOrderItem> = orders

        override fun getItemCount(): Int {
            return orders.size
        }

        override fun onBindViewHolder(holder: PickerOrderViewHolder, position: Int) {
            with(holder.binding) {
                val item = orders[position]

                // Taps go through ClickActionListener with this fragment and the bound item.
                root.setOnClickListener(
                    ClickActionListener(
                        24,
                        this@PickerHomeFragment,
                        item
                    )
                )

                orderNumber.text = item.orderNumber
                // Parses the server's 24-hour timestamp and shows it again with a month name,
                // 12-hour time and seconds.
                orderDate.text = FormatUtils.formatDate(
                    "MMM d, yyyy h:mm:ss aa",
                    FormatUtils.parseDate(
                        item.orderDatetimePlaced,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                )
                customerName.text = "%s %s".format(
                    item.addressInformation.billingAddress.firstname,
                    item.addressInformation.billingAddress.lastname
                )
                // Shows the value of the first total segment coded grand_total, or 0.0 when no
                // such segment exists.
                total.text = FormatUtils.formatAmount(item.totalSegments.firstOrNull {
                    it.code == "grand_total"
                }?.value ?: 0.0)
                // Underscores become spaces before title casing, so a status such as for_packing
                // is cased as "for packing".
                status.text = FormatUtils.toTitleCase(item.orderStatus.replace(
                    "_",
                    " "
                ))
                // Every status is drawn in the same red, whatever its value.
                status.setTextColor(context.getColor(R.color.red2))
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PickerOrderViewHolder {
            val inflater: LayoutInflater =
                context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding: PickerOrderItemBinding = PickerOrderItemBinding.inflate(inflater)
            // The binding is inflated without a parent, so width and height are set here to fill
            // the row horizontally.
            binding.root.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return PickerOrderViewHolder(binding)
        }

        inner class PickerOrderViewHolder(val binding: PickerOrderItemBinding) :
            RecyclerView.ViewHolder(binding.getRoot())
    }
}
