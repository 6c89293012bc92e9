/*
 * Shows a paged list of past donation transactions and opens the confirmation screen for a tapped
 * entry. initViews installs a RecyclerView with an empty adapter and requests page 1 from
 * DonationHistoryPresenter. showDonationHistory is the entry point for each page of results: it
 * appends the rows and advances the page counter. The loading flag and page counter are shared
 * between the scroll listener and showDonationHistory. Only a non-empty page clears loading, so
 * once a page comes back empty, scrolling stops asking for more. Tapping a row hands its response
 * to DonationDriveConfirmationActivity under request code 3015.
 */
package com.bridetix.puregold.ui.activity.main.home.services.donation_drive.history

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ItemViews
import app.binding.ListContentBinding
import app.binding.ScreenBaseBinding
import app.support.FormatUtils
import androidx.viewbinding.ViewBindings

import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.DonationDriveConfirmationResponse
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.confirmation.DonationDriveConfirmationActivity

import donation.DonationHistoryPresenter
import donation.DonationView

class DonationDriveTransactionHistoryActivity: BaseActivity(), DonationView {
    override val binding: ListContentBinding get() = super.binding as ListContentBinding
    /**
     * Supplied to the toolbar through getToolbarTitle.
     */
    private var title = "Transaction History"
    /**
     * Starts true because initViews issues the first request itself; it becomes false only when a
     * non-empty page arrives.
     */
    private var loading = true
    /**
     * The next page to request. After page 1 returns rows it becomes 2, which the next
     * bottom-of-list scroll asks for.
     */
    private var page = 1

    override fun getLayoutId() = R.layout.activity_donation_drive_transaction_history
    override fun isGuestLandingScreen() = true
    override fun getNavigationGravity() = Gravity.CENTER

    override fun getToolbarTitle() = title
    override fun getPresenter(): BasePresenter<*> = DonationHistoryPresenter(this)
    override fun getToolbarBinding(): ScreenBaseBinding = binding.toolbarBinding

    override fun initViews() {
        binding.itemList.apply {
            adapter = DonationDriveHistoryAdapter(this@DonationDriveTransactionHistoryActivity, arrayListOf())
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // canScrollVertically(1) is false once the list is at its bottom. This
                    // callback fires on every scroll state change, so the loading check keeps a
                    // second request from starting while one is pending.
                    if (!recyclerView.canScrollVertically(1) && !loading && isAttached()) {
                        loading = true
                        DonationHistoryPresenter(this@DonationDriveTransactionHistoryActivity).loadDonationHistory(page)
                    }
                }
            })
        }

        // Page 1 is requested directly; page already holds 1, so the first result advances it to
        // 2.
        DonationHistoryPresenter(this).loadDonationHistory(1)
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when(requestCode) {
            // Returning from the donation confirmation screen
            3015 -> modal.dismiss()
        }
    }

    override fun showDonationConfirmation(response: DonationDriveConfirmationResponse) {
        val bundle = Bundle()
        // The key must match the one DonationDriveConfirmationActivity reads, or that screen shows
        // its not-found error.
        bundle.putSerializable("paymentConfirmation", response)
        navigateForResultWithBundle(DonationDriveConfirmationActivity::class.java, 3015, bundle)
    }

    override fun showDonationHistory(response: List<DonationDriveConfirmationResponse>) {
        if (response.isNotEmpty()) {
            loading = false
            page++
            binding.emptyState.visibility = View.GONE
            binding.itemList.apply {
                (adapter as DonationDriveHistoryAdapter).apply {
                    // Rows are appended, not replaced, so earlier pages stay in the list.
                    items.addAll(response)
                    notifyDataSetChanged()
                }
                visibility = View.VISIBLE
            }
        } else {
            // An empty first page switches to the empty state; an empty later page changes nothing
            // visible and leaves loading true.
            if (page == 1) {
                binding.itemList.apply {
                    (adapter as DonationDriveHistoryAdapter).apply {
                        items.clear()
                        notifyDataSetChanged()
                    }
                    visibility = View.GONE
                }
                binding.emptyState.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The items list is the same object that showDonationHistory mutates directly before calling
     * notifyDataSetChanged.
     */
    private inner class DonationDriveHistoryAdapter(val context: Context, val items: MutableList<DonationDriveConfirmationResponse>): RecyclerView.Adapter<DonationDriveHistoryAdapter.DonationDriveHistoryViewHolder>() {
        inner class DonationDriveHistoryViewHolder(val binding: ItemViews): RecyclerView.ViewHolder(binding.layout)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DonationDriveHistoryViewHolder {
            /**
             * Inflating with a null parent drops the root's XML layout params, which is why params
             * are set explicitly before returning.
             */
            val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.item_donation_drive_history, null, false)
            /**
             * Tracks which lookup failed so that the exception names the first missing view: the
             * amount view first, then the status view.
             */
            var missingId = R.id.donation_drive_history_amount
            val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.donation_drive_history_amount)
            if (titleView != null) {
                missingId = R.id.donation_drive_history_status
                val subtitleView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.donation_drive_history_status)
                if (subtitleView != null) {
                    // The cast requires the item layout's root to be a LinearLayoutCompat.
                    val binding = ItemViews(view as LinearLayoutCompat, titleView, subtitleView, 0)
                    binding.layout.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    return DonationDriveHistoryViewHolder(binding)
                }
            }

            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        override fun onBindViewHolder(holder: DonationDriveHistoryViewHolder, position: Int) {
            // The listener is replaced on every bind and opens the confirmation screen for the row
            // at this position.
            holder.binding.layout.setOnClickListener {
                showDonationConfirmation(items[position])
            }
            holder.binding.titleView.text = FormatUtils.formatAmount(items[position].amount.toDouble())

            // "Success" and "Failed" get fixed labels, and any other status is shown as received.
            // Only "Success" gives the amount its own text color; every other status uses the same
            // second color.
            if (items[position].paymentStatus == "Success") {
                holder.binding.subtitleView.text = "Transaction Success"
                holder.binding.titleView.setTextColor(Color.parseColor("#2B9E49"))
            } else if (items[position].paymentStatus == "Failed") {
                holder.binding.subtitleView.text = "Payment Failed"
                holder.binding.titleView.setTextColor(Color.parseColor("#4A4A4A"))
            } else {
                holder.binding.subtitleView.text = items[position].paymentStatus
                holder.binding.titleView.setTextColor(Color.parseColor("#4A4A4A"))
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
}
