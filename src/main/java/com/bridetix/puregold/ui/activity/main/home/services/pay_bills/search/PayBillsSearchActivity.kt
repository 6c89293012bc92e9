/*
 * Searches billers by keyword within a category and loads the results page by page into a
 * RecyclerView. Typing goes to BillsSearchWatcher, and the back arrow and search icon go to
 * PayBillsSearchClickListener. Scrolling to the bottom asks BillsSearchPresenter for the next
 * page, built from the shared query, page and the "categoryId" extra. showBillers takes each page,
 * replaces the list on page 1 or appends to it otherwise, then moves page forward. isLoading
 * blocks a new request until a result arrives. Each row shows a description, grayed out when its
 * status is false, and passes clicks to AdapterClickListener.
 */
package com.bridetix.puregold.ui.activity.main.home.services.pay_bills.search

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.ListWithHeaderBinding
import app.billpay.BillsSearchPresenter
import app.billpay.BillsSearchView
import app.billpay.BillsSearchWatcher
import app.billpay.PayBillsSearchClickListener
import app.clicks.AdapterClickListener
import app.solver.BillerRowBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.DalteTroSearchParams
import com.bridetix.puregold.global.pojo.response.BillsCategoryItem

class PayBillsSearchActivity : BaseActivity(), BillsSearchView {
    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override val layoutId: Int
        get() = R.layout.activity_pay_bills_search

    val handler = Handler(Looper.getMainLooper())

    /**
     * Starts true, so scroll paging stays off until the first showBillers call sets it to false.
     */
    private var isLoading = true
    /**
     * query and page together define the next request; page is the next page to fetch and moves
     * forward only after a non-empty result.
     */
    var query = ""
    var page = 1

    override fun initViews() {
        (binding as ListWithHeaderBinding).includedBinding.run {

            this.toolbar.run {
                setSupportActionBar(this)
                supportActionBar?.let { actionBar ->
                    actionBar.setDisplayHomeAsUpEnabled(true)
                    actionBar.show()
                    setNavigationIcon(
                        ContextCompat.getDrawable(this@PayBillsSearchActivity, R.drawable.ic_tooolbar_back_white)
                    )
                    // The second argument tells this listener apart from the search icon's, which
                    // passes 1.
                    setNavigationOnClickListener(PayBillsSearchClickListener(this@PayBillsSearchActivity, 0))
                }
            }

            this.inputText.run {
                this.addTextChangedListener(
                    BillsSearchWatcher(this@PayBillsSearchActivity)
                )
            }

            this.iconView.run {
                this.setOnClickListener(
                    PayBillsSearchClickListener(this@PayBillsSearchActivity, 1)
                )
            }
        }

        (binding as ListWithHeaderBinding).itemsList.run {
            // The adapter starts empty; showBillers changes its items list in place.
            adapter = SearchBillsProviderAdapter(
                this@PayBillsSearchActivity,
                arrayListOf()
            )

            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // canScrollVertically(1) is false once the list can't move further down.
                    // Example: after page 1 arrives page is 2, so reaching the bottom requests
                    // page 2 with the current query, and isLoading blocks repeats until the reply
                    // comes.
                    if (!recyclerView.canScrollVertically(1) && !isLoading && isAttached()) {
                        isLoading = true
                        BillsSearchPresenter(this@PayBillsSearchActivity).searchBills(
                            DalteTroSearchParams(
                                keyword = query,
                                page = page,
                                categoryId = intent.getStringExtra("categoryId")?.toInt()
                            )
                        )
                    }
                }
            })
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        return BillsSearchPresenter(this)
    }

    override fun showBillers(list: ArrayList<BillsCategoryItem.Data>) {
        // Hides the keyboard and clears focus whenever results arrive, so the list is not covered.
        val view = binding!!.root
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
        // Lets scrolling request the next page again.
        isLoading = false
        (binding as ListWithHeaderBinding).run {
            if (list.isNotEmpty()) {
                // Page 1 replaces any earlier items, for example those from an older query.
                // Example: page 1 replaces the list and page becomes 2; the next load appends page
                // 2 and page becomes 3.
                if (page == 1) {
                    (itemsList.adapter as SearchBillsProviderAdapter).items.run {
                        clear()
                        addAll(list)
                        (itemsList.adapter as SearchBillsProviderAdapter).notifyDataSetChanged()
                    }
                } else {
                    (itemsList.adapter as SearchBillsProviderAdapter).items.addAll(list)
                    (itemsList.adapter as SearchBillsProviderAdapter).notifyDataSetChanged()
                }

                page++
                itemsList.visibility = View.VISIBLE
                headerText.visibility = View.GONE
            } else {
                // An empty first page hides the list and shows headerText. An empty later page
                // changes nothing and page stays the same, so the next scroll to the bottom asks
                // for that page again.
                if (page == 1) {
                    itemsList.visibility = View.GONE
                    headerText.visibility = View.VISIBLE
                }
            }
        }

    }

    inner class SearchBillsProviderAdapter(
        private val context: Context,
        items: ArrayList<BillsCategoryItem.Data>
    ) : RecyclerView.Adapter<SearchBillsProviderAdapter.SearchBillsViewHolder>() {

        /**
         * Holds the same ArrayList the adapter was built with; showBillers changes it directly and
         * then calls notifyDataSetChanged.
         */
        val items: MutableList<BillsCategoryItem.Data> = items

        inner class SearchBillsViewHolder(val binding: BillerRowBinding) : RecyclerView.ViewHolder(
            binding.root as LinearLayoutCompat
        )

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchBillsViewHolder {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            /**
             * Inflated without a parent, so the root has no layout params of its own; setting them
             * here makes each row fill the width.
             */
            val binding = BillerRowBinding.inflate(inflater)
            (binding.root as LinearLayoutCompat).layoutParams =
                LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

            return SearchBillsViewHolder(binding)
        }

        override fun onBindViewHolder(holder: SearchBillsViewHolder, position: Int) {
            val binding = holder.binding
            val activity = this@PayBillsSearchActivity
            (binding.root as LinearLayoutCompat).setOnClickListener(
                AdapterClickListener(this, position, activity, 3)
            )
            (binding.description as AppCompatTextView).text = items[position].description
            // Both branches set colors because a recycled holder keeps the colors of the row it
            // showed before; rows with a false status get the disabled background and gray text.
            if (!items[position].status) {
                (binding.root as LinearLayoutCompat).setBackgroundColor(activity.getColor(R.color.add_to_cart_bg_disabled))
                (binding.description as AppCompatTextView).setTextColor(activity.getColor(R.color.gray))
            } else {
                (binding.root as LinearLayoutCompat).setBackgroundColor(activity.getColor(R.color.white))
                (binding.description as AppCompatTextView).setTextColor(activity.getColor(R.color.dark_gray2))
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

}
