/*
 * Shows a paged list of billers that starts with the category listing and switches to keyword
 * search as the user types, then opens the billing form for a tapped biller. Text changes are
 * debounced on a main-thread Handler, and the delayed task resets page to 1 before asking a new
 * DalteTroPresenter for either categories or a search. Both presenter callbacks fill the same
 * adapter list: page 1 replaces it, later pages append, and each non-empty page advances page and
 * clears isLoading. A scroll listener reads searchQuery, page and isLoading to fetch the next page
 * in the same mode as the last request.
 */
package com.bridetix.puregold.ui.activity.main.home.services.pay_bills.search.all

import com.bridetix.puregold.ui.activity.main.home.services.pay_bills.billing.BillingActivity
import android.os.Bundle
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.PayBillsSearchBindingBase
import app.binding.ToolbarBinding
import app.solver.BillsItemBinding
import daltetro.DalteTroPresenter
import daltetro.DalteTroView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.request.DalteTroSearchParams
import com.bridetix.puregold.global.pojo.response.BillsCategoryItem

class PayBillsSearchAllActivity : BaseActivity(), DalteTroView {

    override fun isGuestLandingScreen(): Boolean = true

    private var screenTitle = "All Billers"

    /**
     * Holds the pending debounced load. Because it is cleared on every keystroke and in onDestroy,
     * at most one delayed load waits at a time.
     */
    private val handler = Handler(Looper.getMainLooper())
    override val layoutId = R.layout.activity_pay_bills_search_all
    override fun getPresenter(): BasePresenter<*> = DalteTroPresenter(this)
    override fun getToolbarBinding(): ToolbarBinding = binding.toolbar
    override fun getToolbarTitle() = screenTitle
    override fun getNavigationGravity(): Int = Gravity.CENTER

    /**
     * Starts true so the scroll listener cannot page before the first response arrives. Only a
     * non-empty result sets it false, and the scroll listener sets it true before each page
     * request, so an empty later page leaves paging stopped.
     */
    private var isLoading = true
    /**
     * Keyword of the last request that ran; an empty value means category mode.
     */
    private var searchQuery = ""
    /**
     * Next page to request. Once page 1 is shown this becomes 2, a bottom scroll asks for page 2,
     * and that response appends its rows and makes it 3.
     */
    private var page = 1
    override val binding: PayBillsSearchBindingBase get() = super.binding as PayBillsSearchBindingBase


    override fun initViews() {
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cancels any load still waiting from an earlier keystroke. Typing "w", "wa" and
                // "wat" within 1.5 s sends one request, 1500 ms after the last change.
                handler.removeCallbacksAndMessages(null)

                if (s.toString().isNotEmpty()) {
                    handler.postDelayed(Runnable {
                        // searchQuery and page change only when the delayed task runs, so a scroll
                        // during the wait keeps paging the previous query.
                        searchQuery = s.toString()
                        page = 1
                        DalteTroPresenter(this@PayBillsSearchAllActivity).searchBillers(
                            DalteTroSearchParams(
                                keyword = searchQuery,
                                page = page,
                                0)
                        )
                    },1500)
                } else {
                    // Clearing the field returns to the category listing from page 1 after the
                    // same delay.
                    handler.postDelayed(Runnable {
                        searchQuery = ""
                        page = 1
                        DalteTroPresenter(this@PayBillsSearchAllActivity).loadCategories(1)
                    },1500)

                }

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.resultList.apply {
            // Use the adapter
            val sAdapter =  SearchBillsProviderAdapter(this@PayBillsSearchAllActivity, mutableListOf())

            adapter = sAdapter


            // Add a decoration for spacing
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

            // Handle scroll events to load more items (pagination)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // canScrollVertically(1) is false once the list cannot move further down.
                    // isLoading stops a second request while one is still in flight.
                    if (!recyclerView.canScrollVertically(1) && !isLoading && isAttached()) {
                        // User has reached the bottom of the list, load more items
                        isLoading = true

                        // This follows searchQuery, the query that last ran, so the mode matches
                        // the page and keyword even while a change is still waiting to run.
                        if(searchQuery.isEmpty()){
                            DalteTroPresenter(this@PayBillsSearchAllActivity).loadCategories(page)
                        }else{
                            DalteTroPresenter(this@PayBillsSearchAllActivity).searchBillers(
                                DalteTroSearchParams(
                                    keyword = searchQuery,
                                    page = page,
                                    0)
                            )
                        }
                    }
                }
            })



        }
        // Initial category listing; page is already 1 and isLoading is already true.
        DalteTroPresenter(this).loadCategories(1)

    }


    /**
     * Inner class so it can reach the activity's intent, getColor and navigateWithBundle; items is
     * the list that both presenter callbacks fill.
     */
    inner class SearchBillsProviderAdapter(
        val context: Context,
        val items: MutableList<BillsCategoryItem.Data>,
    ) : RecyclerView.Adapter<SearchBillsProviderAdapter.ItemViewHolder>() {

        // ViewHolder class to hold the binding
        inner class ItemViewHolder(val binding: BillsItemBinding) : RecyclerView.ViewHolder(binding.root)

        // Return the number of items
        override fun getItemCount(): Int = items.size

        // Inflate the layout and return the ViewHolder using ViewBinding
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = BillsItemBinding.inflate(inflater) // Use ViewBinding to inflate the layout
            // The row is inflated with no parent, so its layout params are set here to fill the
            // row width and wrap the content height.
            binding.root.layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            return ItemViewHolder(binding)
        }

        // Bind data to the views
        override fun onBindViewHolder(holder: ItemViewHolder, @SuppressLint("RecyclerView") position: Int) {
            val binding = holder.binding
            // The position is captured when the row is bound.
            // A biller opens its billing form with the customer and the category name of this list.
            holder.binding.root.setOnClickListener {
                navigateWithBundle(Bundle().apply {
                    // customer and categoryName are copied from this screen's own intent, and the
                    // bundle carries null for either extra that is absent.
                    putSerializable("biller", items[position])
                    putSerializable("customer", intent.getSerializableExtra("customer"))
                    putString("categoryName", intent.getStringExtra("categoryName"))
                }, BillingActivity::class.java)
            }

            // Bind the text data
            binding.description.text = items[position].description



            // Both branches set the colours because holders are recycled. Without the else branch,
            // a disabled row's grey would stay on an active biller bound to that holder later.
            if(!items[position].status){
                binding.root.setBackgroundColor(getColor(R.color.add_to_cart_bg_disabled))
                binding.description.setTextColor(getColor(R.color.gray))
            }else{
                binding.root.setBackgroundColor(getColor(R.color.white))
                binding.description.setTextColor(getColor(R.color.dark_gray2))
            }




        }
    }

    /**
     * Handles a category page: hides the keyboard, then replaces the list on page 1 or appends on
     * later pages, and advances page after that.
     */
    override fun showCategoryBillers(biller: ArrayList<BillsCategoryItem.Data>) {
        // Close the keyboard
        val view: View = binding.root
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()

        if(biller.isNotEmpty()){
            isLoading = false
            if(page == 1){
                (binding.resultList.adapter as SearchBillsProviderAdapter).apply {
                    items.clear()
                    items.addAll(biller)
                    this.notifyDataSetChanged()
                }
            }else{
                (binding.resultList.adapter as SearchBillsProviderAdapter).apply {
                    items.addAll(biller)
                    this.notifyDataSetChanged()
                }
            }
            page++
            binding.resultList.visibility = View.VISIBLE
            binding.emptyText.visibility = View.GONE

        }else{
            // An empty first page swaps the list for the empty text. An empty later page changes
            // nothing and leaves isLoading unchanged.
            if(page == 1){
                binding.resultList.visibility = View.GONE
                binding.emptyText.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        // Drops a pending debounced load so it cannot start a request after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Same flow as showCategoryBillers, applied to keyword results, and it shares the same page
     * counter and item list.
     */
    override fun showSearchResults(biller: ArrayList<BillsCategoryItem.Data>) {

        // Close the keyboard
        val view: View = binding.root
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()

        if(biller.isNotEmpty()){
            isLoading = false
            // The debounced task resets page to 1, so a new keyword replaces the old results
            // instead of appending to them.
            if(page == 1){
                (binding.resultList.adapter as SearchBillsProviderAdapter).apply {
                    items.clear()
                    items.addAll(biller)
                    this.notifyDataSetChanged()
                }
            }else{
                (binding.resultList.adapter as SearchBillsProviderAdapter).apply {
                    items.addAll(biller)
                    this.notifyDataSetChanged()
                }
            }
            page++
            binding.resultList.visibility = View.VISIBLE
            binding.emptyText.visibility = View.GONE

        }else{
            if(page == 1){
                binding.resultList.visibility = View.GONE
                binding.emptyText.visibility = View.VISIBLE
            }
        }

    }
}
