/*
 * Requests every transaction of the wallet named in the launch intent, then shows them ten at a
 * time in a list that grows as the user scrolls to its end. showTransactions splits a delivered
 * result into ten-item pages and loads the first. The scroll listener appends each following page
 * to the shared items list. Selecting a row opens the details screen with the transaction under
 * the key "transaction".
 */
package com.bridetix.puregold.ui.activity.main.wallet.transaction_history

import app.adapter.WalletTransactionAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ScreenBaseBinding
import app.binding.ScrollListBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.WalletTransaction
import com.bridetix.puregold.global.pojo.request.GetWalletTransactionHistoryRequest
import com.bridetix.puregold.ui.activity.main.wallet.transaction_details.PuregoldWalletTransactionDetailsActivity
import decoration.PaymentItemDecoration
import app.support.PreferencesStore
import ui.WalletTransactionHistoryCallback
import ui.WalletTransactionHistoryPresenter
import ui.WalletTransactionHistoryView

class PuregoldWalletTransactionHistoryActivity : BaseActivity(), WalletTransactionHistoryView, WalletTransactionAdapter.WalletTransactionListener {

    var screenTitle = "Transaction History"
    /**
     * pageIndex is the last page already appended to items, with -1 meaning none. pages stays null
     * until a non-empty result arrives, and loadNextPage does nothing before that.
     */
    var pageIndex = -1
    var pages: ArrayList<MutableList<WalletTransaction>>? = null
    var items = ArrayList<WalletTransaction>()

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.activity_transaction_history

    override val presenter: BasePresenter<*>
        get() = WalletTransactionHistoryPresenter(this)

    override val toolbarBinding: ScreenBaseBinding
        get() = binding<ScrollListBinding>().toolbarLayout

    override val isGuestLandingScreen: Boolean
        get() = true

    override val toolbarTitle: String
        get() = screenTitle

    override val navigationGravity: Int
        get() = Gravity.CENTER

    /**
     * Appends the next page, rebuilds the adapter over the whole items list and scrolls to the
     * first new row. With 23 transactions the pages hold 10, 10 and 3 items, and the second call
     * scrolls to row 10. Calls after the third leave everything unchanged.
     */
    fun loadNextPage() {
        pages?.let {
            if (pageIndex + 1 < it.size) {
                pageIndex++
                val firstNewIndex: Int = items.size
                items.addAll(firstNewIndex, it[pageIndex])
                val adapter = WalletTransactionAdapter(this, this, items)
                binding<ScrollListBinding>().itemList.adapter = adapter
                binding<ScrollListBinding>().itemList.smoothScrollToPosition(firstNewIndex)
            }
        }
    }

    override fun onWalletTransactionSelected(transaction: WalletTransaction) {
        val bundle = Bundle()
        bundle.putSerializable("transaction", transaction)
        navigateWithBundle(bundle, PuregoldWalletTransactionDetailsActivity::class.java)
    }

    override fun initViews() {
        // Without a walletId extra no request is made, but the list decoration and scroll listener
        // are still set up.
        val walletId = intent.getStringExtra("walletId")
        walletId?.let {
            // A separate presenter instance is built for the request, and its view is handed to
            // the enqueued callback.
            val historyPresenter = WalletTransactionHistoryPresenter(this)
            val token = PreferencesStore.getInstance().accessToken
            // The request is only sent for a signed-in session
            if (token != null) {
                val call = historyPresenter.apiService.getWalletTransactionHistory(
                    BasePresenter.authHeader(token),
                    GetWalletTransactionHistoryRequest(it, "ALL")
                )
                call.enqueue(WalletTransactionHistoryCallback(call, historyPresenter, historyPresenter.view))
            }
        }
        binding<ScrollListBinding>().itemList.addItemDecoration(PaymentItemDecoration(applicationContext))
        binding<ScrollListBinding>().itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false once the list can't move further down, so each
                // scroll-state change at the bottom appends one more page.
                if (!recyclerView.canScrollVertically(1)) {
                    loadNextPage()
                }
            }
        })
    }

    override fun showTransactions(list: MutableList<WalletTransaction>) {
        if (list.isNotEmpty()) {
            binding<ScrollListBinding>().rootLayout.visibility = View.GONE
            // chunked(10) gives pages of at most ten, with a shorter last page. Resetting
            // pageIndex to -1 makes the following call load page 0.
            pages = ArrayList(list.chunked(10) { it.toMutableList() })
            pageIndex = -1
            loadNextPage()
        } else {
            binding<ScrollListBinding>().rootLayout.visibility = View.VISIBLE
        }
    }
}
