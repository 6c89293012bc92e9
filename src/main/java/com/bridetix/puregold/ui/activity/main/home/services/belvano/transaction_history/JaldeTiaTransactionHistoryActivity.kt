/*
 * Shows the user's buy-load transactions as a list that grows as it scrolls. initViews asks
 * JaldeTiaPresenter for the transactions and adds a scroll listener. showJaldeTiaTransactions
 * splits the result into pages of ten and appends the first one, and each scroll event at the
 * bottom appends the next. transactionPages, pageIndex and loadedTransactions hold the paging
 * state across these calls. Tapping an item opens EldeRioConfirmationActivity in history mode.
 */
package com.bridetix.puregold.ui.activity.main.home.services.belvano.transaction_history

import app.adapter.JaldeTiaTransactionAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.syvotro.JaldeTiaPresenter
import app.syvotro.JaldeTiaView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.JaldeTiaTransaction
import com.bridetix.puregold.ui.activity.main.home.services.belvano.checkout.payment.confirmation.EldeRioConfirmationActivity
import app.binding.ScrollListBinding
import decoration.PaymentItemDecoration

class JaldeTiaTransactionHistoryActivity: BaseActivity(),
	JaldeTiaView,
	JaldeTiaTransactionAdapter.JaldeTiaTransactionListener {

	override fun isGuestLandingScreen() = true

	override val toolbarTitle: String = "Transaction History"

	/**
	 * These are pages of ten from chunked. pageIndex marks the last page appended, and -1 means
	 * none yet.
	 */
	var transactionPages: ArrayList<List<JaldeTiaTransaction>>? = null

	override fun showJaldeTiaTransactions(transactions: List<JaldeTiaTransaction>) {
		val binding = this.binding as ScrollListBinding
		// An empty result shows rootLayout and loads no pages.
		if (transactions.isNotEmpty()) {
			binding.rootLayout.visibility = View.GONE
			// For example, 23 transactions become three pages of 10, 10 and 3.
			transactionPages = ArrayList(transactions.chunked(10))
			pageIndex = -1
			loadNextPage()
		} else {
			binding.rootLayout.visibility = View.VISIBLE
		}
	}

	override fun getLayoutId() = R.layout.activity_transaction_history

	/**
	 * Grows by one page on each successful loadNextPage and is handed to every new adapter.
	 */
	val loadedTransactions = ArrayList<JaldeTiaTransaction>()

	var pageIndex = -1

	fun loadNextPage() {
		val binding = this.binding as ScrollListBinding
		transactionPages?.let {
			// Does nothing before pages exist or after the last one; with 3 pages and pageIndex 2,
			// 3 < 3 is false.
			if (pageIndex + 1 < it.size) {
				pageIndex++ // Increment page index
				val startPosition = loadedTransactions.size
				// Inserting at the current size appends the page at the end.
				loadedTransactions.addAll(startPosition, it[pageIndex])
				binding.itemList.adapter = JaldeTiaTransactionAdapter(this, this, loadedTransactions)
				// Scrolls to the first newly added item.
				binding.itemList.smoothScrollToPosition(startPosition)
			}
		}
	}

	override fun initViews() {
		JaldeTiaPresenter(this).fetchJaldeTiaTransactions()

		val binding = this.binding as ScrollListBinding
		binding.itemList.addItemDecoration(PaymentItemDecoration(applicationContext))

		binding.itemList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				// canScrollVertically(1) is false at the bottom, so any scroll-state change there
				// requests another page; loadNextPage's guard stops it past the last page.
				if (!recyclerView.canScrollVertically(1)) loadNextPage()
			}
		})
	}

	override fun getPresenter() = JaldeTiaPresenter(this)

	override fun getToolbarBinding() = (binding as ScrollListBinding).toolbarLayout

	override fun getNavigationGravity() = Gravity.CENTER

	override fun onTransactionSelected(transaction: JaldeTiaTransaction) {
		// A false isConfirmationPage makes EldeRioConfirmationActivity read "transactionInfo" as a
		// JaldeTiaTransaction.
		val bundle = Bundle().apply {
			putSerializable("transactionInfo", transaction)
			putBoolean("isConfirmationPage", false)
		}
		navigateWithBundle(bundle, EldeRioConfirmationActivity::class.java)
	}

	companion object {
		const val REQUEST_CODE = 0
	}
}
