/*
 * Lists the billers of one category in a mode taken from the "mode" extra: "cash" lists
 * EcCashBillerItem services and "bills" lists BillsCategoryItem billers, each with its own adapter
 * and presenter loader. initViews needs the mode, categoryId and categoryName extras; it installs
 * the adapter, requests the first page and adds a scroll listener that asks for the next page at
 * the end of the list. The presenter answers through showEcCashBillers or showBillers, which
 * append the page, clear canLoadMore and advance page. Tapping a cash item opens
 * EcCashBillingActivity directly, while bill items are handled by BillerItemClickListener.
 */
package com.bridetix.puregold.ui.activity.main.home.services.pay_bills.main

import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing.eccash.EcCashBillingActivity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.bills2.BillsPresenter
import app.bills2.BillsView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.BillsCategoryItem
import com.bridetix.puregold.global.pojo.response.EcCashBillerItem
import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.transaction_history.PayBillsTransactionHistoryActivity
import app.binding.PayBillsBinding
import app.binding.ScreenBaseBinding
import donation.BillerItemClickListener
import viewbinding.ItemBillerBinding

open class PayBillsActivity : BaseActivity(), BillsView {
    override val binding: PayBillsBinding get() = super.binding as PayBillsBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_bills
    }

    /**
     * A mode other than "cash", or a missing mode, counts as not cash.
     */
    override fun isCashMode() = intent.getStringExtra("mode")?.let { mode ->
        mode == "cash"
    } ?: false

    override fun isGuestLandingScreen() = true

    override fun initViews() {
        // All three extras are required; if any is missing, a message is shown and initViews
        // returns before the adapter, the scroll listener or the first load are set up.
        val mode = intent.getStringExtra("mode") ?: run {
            modal.showMessage("mode not found")
            return
        }
        val categoryId = intent.getStringExtra("categoryId") ?: run {
            modal.showMessage("categoryId not found")
            return
        }
        val categoryName = intent.getStringExtra("categoryName") ?: run {
            modal.showMessage("categoryName not found")
            return
        }
        // The container and divider are shown only in "bills" mode.
        when (mode) {
            "bills" -> {
                binding.container.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
            }

            else -> {
                binding.container.visibility = View.GONE
                binding.divider.visibility = View.GONE
            }
        }
        binding.toolbar.subtitleText.text = categoryName
        binding.toolbar.subtitleText.gravity = Gravity.CENTER
        with(binding) {
            // A mode other than "cash" or "bills" leaves the list without an adapter, and nothing
            // is loaded because the when blocks below have no other branch.
            recyclerView.adapter = when (mode) {
                "cash" -> EcCashBillerAdapter(recyclerView.context, arrayListOf())

                "bills" -> BillsProviderAdapter(recyclerView.context, arrayListOf())

                else -> null
            }
            recyclerView.addItemDecoration(
                DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
            )
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Loads only when the list cannot scroll further down, no request is pending
                    // and the view is attached. Setting canLoadMore first blocks further scroll
                    // events from sending repeat requests. Because canLoadMore starts true,
                    // scrolling sends no request before the first page has been shown.
                    if (!recyclerView.canScrollVertically(1)
                        && !canLoadMore
                        && isAttached()
                    ) {
                        canLoadMore = true
                        when (mode) {
                            "cash" -> getPresenter().loadEcCashBillers(page)

                            "bills" -> getPresenter().loadBillers(categoryId.toInt(), page)
                        }
                    }
                }
            })
        }
        // Loads the first page. In "bills" mode categoryId must parse as an Int, or toInt throws
        // NumberFormatException.
        when (mode) {
            "cash" -> getPresenter().loadEcCashBillers(page)

            "bills" -> getPresenter().loadBillers(categoryId.toInt(), page)
        }
    }

    /**
     * Appends the page only if some of its items are not already in the list, compared with the
     * items' equals. A page whose items are all listed already, including an empty page because
     * containsAll of an empty list is true, leaves canLoadMore set and page unchanged, so paging
     * stops. Example: page 2 brings 10 new items, the list grows by 10 and page becomes 3.
     */
    override fun showEcCashBillers(billers: ArrayList<EcCashBillerItem.Data>) {
        with(binding.recyclerView) {
            if (!(adapter as EcCashBillerAdapter).items.containsAll(billers)) {
                canLoadMore = false
                page++
                with(adapter as EcCashBillerAdapter) {
                    items.addAll(billers)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Uses the same append and stop rule as showEcCashBillers, for the "bills" adapter.
     */
    override fun showBillers(billers: ArrayList<BillsCategoryItem.Data>) {
        with(binding.recyclerView) {
            if (!(adapter as BillsProviderAdapter).items.containsAll(billers)) {
                canLoadMore = false
                page++
                with(adapter as BillsProviderAdapter) {
                    items.addAll(billers)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The transactions item passes on the customer and mode extras. Every item still reaches the
     * base handler, and its return value is used.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_view_transactions -> {
                val bundle = Bundle().apply {
                    putSerializable(
                        "customer", intent.getSerializableExtra("customer")
                    )
                    putString(
                        "mode",
                        intent.getStringExtra("mode")
                    )
                }
                navigateWithBundle(bundle, PayBillsTransactionHistoryActivity::class.java)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getPresenter(): BillsPresenter {
        return BillsPresenter(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbar
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    override fun isBridaNixScreen(): Boolean = true

    /**
     * The base class receives -1 in any mode but "cash".
     */
    override fun getMenuResId(): Int {
        return when (intent.getStringExtra("mode")) {
            "cash" -> R.menu.belvano_menu

            else -> -1
        }
    }

    // True while a page request is pending; cleared once new items arrive
    var canLoadMore = true

    /**
     * The next page to request, starting at 1; it advances only when a page adds new items.
     */
    var page: Int = 1

    /**
     * Its items list is the one showBillers appends to, so the adapter shows every page loaded so
     * far.
     */
    inner class BillsProviderAdapter(
        val context: Context,
        val items: ArrayList<BillsCategoryItem.Data>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class BillsViewHolder(
            val binding: ItemBillerBinding
        ) : RecyclerView.ViewHolder(binding.root)

        /**
         * The row is inflated without a parent, so its layout params are set here to fill the
         * width and wrap its height.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BillsViewHolder(
                ItemBillerBinding.inflate(
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                ).apply {
                    root.layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                })
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Billers whose status is false are greyed out but still get the click listener. Both
         * branches set the colours because a recycled row would otherwise keep the previous item's
         * colours.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val activity: Context = this@PayBillsActivity
            with((holder as BillsViewHolder).binding) {
                root.setOnClickListener(
                    BillerItemClickListener(
                        this@BillsProviderAdapter,
                        position,
                        activity,
                        this,
                        1
                    )
                )
                nameText.text = (items[position]).description
                if (!items[position].status) {
                    root.setBackgroundColor(activity.getColor(R.color.add_to_cart_bg_disabled))
                    nameText.setTextColor(activity.getColor(R.color.gray))
                } else {
                    root.setBackgroundColor(activity.getColor(R.color.white))
                    nameText.setTextColor(activity.getColor(R.color.dark_gray2))
                }
            }
        }
    }

    inner class EcCashBillerAdapter(
        val context: Context,
        val items: ArrayList<EcCashBillerItem.Data>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class EcCashViewHolder(
            val binding: ItemBillerBinding
        ) : RecyclerView.ViewHolder(binding.root)

        /**
         * Builds rows the same way as BillsProviderAdapter, filling the width and wrapping the
         * height.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return EcCashViewHolder(
                ItemBillerBinding.inflate(
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                ).apply {
                    root.layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                })
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The click lambda uses the position given at bind time and passes only the biller and the
         * customer extra, not the mode or categoryId.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            with((holder as EcCashViewHolder).binding) {
                // A cash service opens its own billing form with the service and the customer.
                root.setOnClickListener {
                    navigateWithBundle(Bundle().apply {
                        putSerializable("biller", items[position])
                        putSerializable("customer", intent.getSerializableExtra("customer"))
                    }, EcCashBillingActivity::class.java)
                }
                nameText.text = items[position].description
            }
        }
    }
}
