/*
 * Shows a paged list of past transactions and opens a confirmation screen for the one the user
 * taps. Each request creates a new ZalveNexHistoryPresenter, which answers through showHistory or
 * showConfirmation. The scroll listener, showHistory and the result handler all share isLoading
 * and page. A page is requested only when isLoading is false, and showHistory clears that flag and
 * moves page forward after each non-empty batch. Coming back from the confirmation screen with
 * isFromTransactionHistory set empties the adapter and reloads from page 1.
 */
package com.bridetix.puregold.ui.activity.main.home.pelvetro.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.BillHistoryItemBinding
import app.binding.ItemListBinding
import app.binding.ScreenBaseBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.ZalveNexConfirmationResponse
import com.bridetix.puregold.ui.activity.main.home.pelvetro.confirmation.ZalveNexConfirmationActivity
import listeners.TransactionClickListener
import sollalor.ZalveNexHistoryPresenter
import sollalor.ZalveNexView
import app.support.FormatUtils

class ZalveNexTransactionHistoryActivity : BaseActivity(), ZalveNexView {
    override val isGuestLandingScreen = true

    /**
     * Starts true so scrolling cannot request a page before the first batch arrives. An empty
     * batch leaves it true, so once a page comes back empty, scrolling stops asking for more.
     */
    private var isLoading = true
    /**
     * Holds the next page number to request and rises by one after each non-empty batch; for
     * example, after pages 1 and 2 load it holds 3.
     */
    private var page = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_pelvetro_transaction_history
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        // 3014 is the request code passed in showConfirmation, so this only reacts to results from
        // the confirmation screen opened from this list.
        if (requestCode == 3014) {
            if (intent != null) {
                if (intent.getBooleanExtra("isFromTransactionHistory", false)) {
                    (binding as ItemListBinding).emptyStateLayout.visibility = View.VISIBLE
                    (binding as ItemListBinding).itemList.apply {
                        (adapter as ZalveNexHistoryAdapter).apply {
                            // Clearing before the reload keeps the new page 1 from being appended
                            // after the old rows.
                            items.clear()
                            notifyDataSetChanged()
                        }
                        visibility = View.GONE
                    }
                    // Resetting both fields makes the reload start at page 1 and blocks
                    // scroll-triggered loads until that answer arrives.
                    isLoading = true
                    page = 1
                    ZalveNexHistoryPresenter(this).loadTransactionHistory(page)
                }
            } else {
                modal.showMessage("data not found")
            }
        }
    }

    override fun initViews() {
        (binding as ItemListBinding).itemList.apply {
            adapter = ZalveNexHistoryAdapter(this@ZalveNexTransactionHistoryActivity, mutableListOf())
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Load the next page once the list can no longer scroll down
                    if (!recyclerView.canScrollVertically(1)) {
                        // The isLoading check stops a second request for the same page while one
                        // is pending, and isAttached() must also hold before anything is sent.
                        if (!isLoading && isAttached()) {
                            isLoading = true
                            ZalveNexHistoryPresenter(this@ZalveNexTransactionHistoryActivity).loadTransactionHistory(page)
                        }
                    }
                }
            })
        }

        // The first page is requested with a literal 1 while page is still 1, so the first
        // non-empty batch moves page to 2 for the next scroll request.
        ZalveNexHistoryPresenter(this).loadTransactionHistory(1)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as ItemListBinding).toolbarLayout
    }

    override fun getToolbarTitle(): String {
        return "Transaction History"
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    override fun getPresenter(): BasePresenter<*> {
        return ZalveNexHistoryPresenter(this)
    }

    override fun showHistory(response: List<ZalveNexConfirmationResponse>) {
        if (response.isEmpty()) {
            // An empty first page shows the empty state; an empty later page leaves the screen
            // unchanged.
            if (page == 1) {
                val adapter = (binding as ItemListBinding).itemList.adapter as ZalveNexHistoryAdapter

                adapter.items.clear()
                adapter.notifyDataSetChanged()
                (binding as ItemListBinding).itemList.visibility = View.GONE
                (binding as ItemListBinding).emptyStateLayout.visibility = View.VISIBLE
            }
        } else {
            isLoading = false
            page++
            (binding as ItemListBinding).emptyStateLayout.visibility = View.GONE
            (binding as ItemListBinding).itemList.apply {
                (adapter as ZalveNexHistoryAdapter).apply {
                    // Batches are appended, so the list grows page by page in the order the
                    // answers arrive.
                    items.addAll(response)
                    notifyDataSetChanged()
                }
                visibility = View.VISIBLE
            }
        }
    }

    override fun showConfirmation(response: ZalveNexConfirmationResponse) {
        val bundle = Bundle().apply {
            putSerializable("paymentConfirmation", response)
            // This flag tells the confirmation screen it was opened from history; onLaunchIntent
            // looks for the same key on the returned intent.
            putBoolean("isFromTransactionHistory", true)
        }
        navigateForResultWithBundle(ZalveNexConfirmationActivity::class.java, 3014, bundle)
    }

    inner class ZalveNexHistoryAdapter(private val context: Context, val items: MutableList<ZalveNexConfirmationResponse>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = BillHistoryItemBinding.inflate(layoutInflater).apply {
                root.layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
            }
            return HistoryViewHolder(binding)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as HistoryViewHolder
            with(holder.binding) {
                // The listener captures the position at bind time, so a click refers to the row
                // index as it was when this row was bound.
                root.setOnClickListener(TransactionClickListener(position, 6, this@ZalveNexTransactionHistoryActivity, this@ZalveNexHistoryAdapter))
                billerText.text = items[position].treatName
                with(statusText) {
                    // A row counts as successful only when paymentStatus and bizStatus both equal
                    // "Success" exactly; any other value, null included, reads as failed, so
                    // Success with Pending gives "Transaction Failed".
                    text = "Transaction ${if ((items[position].paymentStatus == "Success") && (items[position].bizStatus == "Success")) "Successful" else "Failed"}"
                }
                with(amountText) {
                    text = FormatUtils.formatAmount(items[position].amount)
                    // The same two-field test as the status text picks colorPrimary for a success
                    // and dark_gray2 otherwise.
                    if ((items[position].paymentStatus == "Success") && (items[position].bizStatus == "Success")) {
                        setTextColor(this@ZalveNexTransactionHistoryActivity.getColor(R.color.colorPrimary))
                    } else {
                        setTextColor(this@ZalveNexTransactionHistoryActivity.getColor(R.color.dark_gray2))
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class HistoryViewHolder(val binding: BillHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
