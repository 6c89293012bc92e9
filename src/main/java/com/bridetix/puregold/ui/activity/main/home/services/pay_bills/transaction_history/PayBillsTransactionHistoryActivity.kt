/*
 * Lists a customer's past payment transactions for one service type, chosen by the "mode" string
 * extra, and opens a confirmation screen for a tapped row. initViews installs an empty
 * BillsHistoryAdapter, maps the mode to a service type and asks the presenter to load.
 * onLaunchIntent repeats the load for request code 3012 without replacing the adapter.
 * showConfirmation receives the rows, refills the adapter's list in place, and switches between
 * the list and the rootLayout view that stands in for it when there are no rows. A missing or
 * empty mode only shows a message and loads nothing.
 */
package com.bridetix.puregold.ui.activity.main.home.services.pay_bills.transaction_history

import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.confirmation.PayBillsConfirmationActivity
import android.os.Bundle
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import dralevex.DalteTroPresenter
import dralevex.DalteTroView
import app.binding.BillHistoryItemBinding
import app.binding.ListBinding
import app.binding.ScreenBaseBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.DalteTroConfirmationResponse
import app.support.FormatUtils

class PayBillsTransactionHistoryActivity : BaseActivity(), DalteTroView {
    override val binding: ListBinding get() = super.binding as ListBinding

    /**
     * Returned by getToolbarTitle and never reassigned in this class.
     */
    private var title = "Transaction History"

    override fun getPresenter(): BasePresenter<*> {
        return DalteTroPresenter(this)
    }

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_bills_transaction_history
    }

    /**
     * Reloads on request code 3012. It reads the mode from this activity's own intent, not from
     * the extras argument.
     */
    override fun onLaunchIntent(extras: Intent?, requestCode: Int) {
        if (requestCode == 3012) {
            intent.getStringExtra("mode")?.let {
                if (it.isNotEmpty()) {
                    // Values other than bills, cash and load leave mode as the empty string, which
                    // is still passed to loadConfirmation.
                    var mode = ""

                    // Map the screen mode to the service type the presenter expects
                    when (it) {
                        "bills" -> mode = "ecbills"
                        "cash" -> mode = "eccash"
                        "load" -> mode = "ecload"
                    }

                    val presenter = DalteTroPresenter(this)
                    presenter.loadConfirmation(mode)
                } else {
                    modal.showMessage("mode is empty")
                }
            } ?: run {
                modal.showMessage("mode not found")
            }
        }
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as ListBinding).includedScreen
    }

    override fun getToolbarTitle(): String {
        return title
    }

    override fun initViews() {
        intent.getStringExtra("mode")?.let {
            if (it.isNotEmpty()) {
                (binding as ListBinding).recyclerView.apply {
                    adapter = BillsHistoryAdapter(
                        this@PayBillsTransactionHistoryActivity, mutableListOf()
                    )
                    addItemDecoration(
                        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    )
                }

                var mode = ""

                // Map the screen mode to the service type the presenter expects
                when (it) {
                    "bills" -> mode = "ecbills"
                    "cash" -> mode = "eccash"
                    "load" -> mode = "ecload"
                }

                val presenter = DalteTroPresenter(this)
                presenter.loadConfirmation(mode)
            } else {
                modal.showMessage("mode is empty")
            }
        } ?: run {
            modal.showMessage("mode not found")
        }
    }

    /**
     * An empty list clears the rows, hides the RecyclerView and shows rootLayout instead. A
     * non-empty list hides rootLayout and shows the list.
     */
    override fun showConfirmation(list: List<DalteTroConfirmationResponse>) {
        if (list.isEmpty()) {
            val adapter = (binding as ListBinding).recyclerView.adapter as BillsHistoryAdapter
            adapter.items.clear()
            adapter.notifyDataSetChanged()

            (binding as ListBinding).recyclerView.visibility = View.GONE
            (binding as ListBinding).rootLayout.visibility = View.VISIBLE
        } else {
            (binding as ListBinding).rootLayout.visibility = View.GONE

            val adapter = (binding as ListBinding).recyclerView.adapter as BillsHistoryAdapter
            // items is the adapter's own mutable list, so clearing and refilling it here changes
            // what getItemCount and onBindViewHolder read.
            val items = adapter.items
            items.clear()
            items.addAll(list)
            adapter.notifyDataSetChanged()

            (binding as ListBinding).recyclerView.visibility = View.VISIBLE
        }
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    inner class BillsHistoryAdapter(
        private val context: Context, val items: MutableList<DalteTroConfirmationResponse>
    ) : RecyclerView.Adapter<BillsHistoryAdapter.BillsHistoryViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: BillsHistoryViewHolder, position: Int) {
            holder.binding.apply {
                // The position is captured at bind time. Because every reload calls
                // notifyDataSetChanged, all rows are rebound and positions stay current.
                // A past payment opens its confirmation, from which a failed one can be retried.
                root.setOnClickListener {
                    navigateWithBundle(Bundle().apply {
                        putSerializable("paymentConfirmation", items[position])
                        // The customer extra is forwarded exactly as read, even when it is null.
                        putSerializable("customer", intent.getSerializableExtra("customer"))
                    }, PayBillsConfirmationActivity::class.java)
                }

                billerText.text = items[position].billerName
                // A row reads Successful only when paymentStatus and ecpayTransactionStatus both
                // equal Success exactly. For example, Success with a Pending ecpay status shows
                // Transaction Failed.
                statusText.text = String.format(
                    "Transaction %s",
                    if (items[position].paymentStatus == "Success" && items[position].ecpayTransactionStatus == "Success") {
                        "Successful"
                    } else {
                        "Failed"
                    }
                )
                amountText.text = FormatUtils.formatAmount(items[position].run {
                    amount.toDouble() + ecpayServiceCharge.toDouble()
                })

                // Uses the same two-field test as the status text, so the colour always matches
                // it: colorPrimary when successful, dark_gray2 otherwise.
                if (items[position].paymentStatus == "Success" && items[position].ecpayTransactionStatus == "Success") {
                    amountText.setTextColor(this@PayBillsTransactionHistoryActivity.getColor(R.color.colorPrimary))
                } else {
                    amountText.setTextColor(this@PayBillsTransactionHistoryActivity.getColor(R.color.dark_gray2))
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillsHistoryViewHolder {
            // The row is inflated without a parent, so the layout params of its XML root are not
            // applied. The explicit MATCH_PARENT width and WRAP_CONTENT height make the row span
            // the list.
            return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .let { BillHistoryItemBinding.inflate(it) }
                .apply {
                    root.apply {
                        layoutParams = LinearLayoutCompat.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                }.let { BillsHistoryViewHolder(it) }
        }

        /**
         * Holds the row binding that onBindViewHolder fills and gives its click listener.
         */
        inner class BillsHistoryViewHolder(val binding: BillHistoryItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
