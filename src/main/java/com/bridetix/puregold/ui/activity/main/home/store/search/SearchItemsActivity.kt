/*
 * Runs the search screen for one store. Typing in the toolbar field is debounced on a main-thread
 * handler. Results and cart state come back through the CartView callbacks, which fill the local
 * list and the adapter or switch to the empty view. Quantity edits from the adapter are debounced
 * per item id by a nested handler, which looks the item up in that same list and sends one update
 * request; a successful update reloads the cart. Each presenter call builds a new CartPresenter,
 * and the advanced search sheet sends the store code with the category and product text.
 */
package com.bridetix.puregold.ui.activity.main.home.store.search

import app.tasks.DispatchRunnable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter

import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import app.adapter.SearchAdapter as SearchItemsAdapter
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import databinding.AdvancedSearchBinding
import app.binding.SearchItemsBindingBase
import app.cart4.CartPresenter
import app.cart4.CartView
import app.cart4.DropdownItemClickListener
import app.cart4.SearchCategoryTextWatcher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity
import decoration.PaymentItemDecoration

class SearchItemsActivity : BaseActivity(), CartView, SearchItemsAdapter.SearchHandler,
    TextWatcher {
    /**
     * Narrows the base class binding, so the layout bound by the base must produce a
     * SearchItemsBindingBase or every access throws.
     */
    override val binding: SearchItemsBindingBase get() = super.binding as SearchItemsBindingBase


    companion object {

        /**
         * Passed as the defStyleRes argument of ListPopupWindow, where 0 means no default style
         * resource.
         */
        const val DEFAULT_INDEX = 0

    }

    /**
     * Assigned in initViews; the callbacks that use !! assume initViews has already run.
     */
    private var adapter: SearchItemsAdapter? = null
    lateinit var store : StoreModel
    private var debounceHandler: ItemMessageHandler? = null
    /**
     * The activity's own copy of the last loaded cart. ItemMessageHandler keeps this same
     * reference, so it sees every later refill made by showCart.
     */
    private val items: ArrayList<CartModel> = ArrayList()

    private val handler = Handler(Looper.getMainLooper())


    override fun getPresenter(): BasePresenter<*> = CartPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_search_items

    override fun initViews() {
        // The "store" extra is required. A missing or differently typed value makes this cast
        // throw before the screen is built.
        store = intent.getSerializableExtra("store") as StoreModel
        val toolbar = binding.toolbarSearchView.toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)

            val drawable = ContextCompat.getDrawable(this@SearchItemsActivity, R.drawable.ic_tooolbar_back_white)?.apply {
                setTint(resources.getColor(R.color.colorPrimary, null))
            }

            toolbar.navigationIcon = drawable

            toolbar.setNavigationOnClickListener {
                finish()
            }
        }

        binding.toolbarSearchView.editText.addTextChangedListener(this)
        // Consumes IME_ACTION_GO and does nothing else with it; every other action is left to the
        // default handling.
        binding.toolbarSearchView.editText.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_GO) {
                true
            } else {
                false
            }

        }
        binding.toolbarSearchView.imageView.setOnClickListener {
            binding.toolbarSearchView.editText.text?.clear()
        }
        adapter = SearchItemsAdapter(this, this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(PaymentItemDecoration(applicationContext))

        // Loads the cart on open, so results arrive through showCart or showEmptyCart.
        CartPresenter(this).loadCart()

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        if (s.toString().isNotEmpty()) {
            binding.toolbarSearchView.imageView.visibility = View.VISIBLE
        } else {
            binding.toolbarSearchView.imageView.visibility = View.GONE
        }

        // Debounce typing before the next search runs
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(DispatchRunnable(14, this), 1500L)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    fun showAdvancedSearch() {
        val modal = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val sheetView = LayoutInflater.from(this).inflate(
            R.layout.layout_bottom_sheet_advanced_search,
            null,
            false
        )

        val binding = AdvancedSearchBinding.bind(sheetView)

        modal.setContentView(binding.root)
        val listPopup = ListPopupWindow(
            modal.context, null, R.attr.listPopupWindowStyle, DEFAULT_INDEX
        ).apply {
            anchorView = binding.advSearchCategory
        }

        // A fixed list of five categories. The chosen entry is handled by
        // DropdownItemClickListener, which receives the popup so it can close it.
        val categoryList = listOf("Food", "Non Food", "Fresh", "Home", "Fashion")
        listPopup.setAdapter(
            ArrayAdapter(
                modal.context,
                R.layout.item_bottom_sheet_advanced_search,
                categoryList
            )
        )

        listPopup.setOnItemClickListener(
            DropdownItemClickListener(
                binding,
                categoryList,
                listPopup
            )
        )

        binding.advSearchCategoryLayout.setOnClickListener {
            listPopup.show()
        }

        listOf(
            binding.advSearchCategoryValue,
            binding.advSearchProductValue
        )
            .forEach {
                it.addTextChangedListener(SearchCategoryTextWatcher(binding))
            }

        // on "Filter Results" btn click
        binding.advSearchFilterResultsButton.setOnClickListener {
            // Sends whatever text is in both fields, even if empty, and closes the sheet without
            // waiting for the response.
            CartPresenter(this).searchAdvanced(store.code, binding.advSearchCategoryValue.text.toString(), binding.advSearchProductValue.text.toString())
            modal.dismiss()
        }
        modal.show()
    }

    override fun showCart(data: List<CartModel>) {
        items.clear()
        // Copies the data into the shared list so the quantity debounce handler can find items by
        // id.
        data.forEach(items::add)

        (binding.recyclerView.adapter as SearchItemsAdapter).apply {
            setItems(data)
        }
        binding.loadingIndicator.isVisible = false
    }

    override fun showCartError(message: String?) {
        binding.run {
            emptyView.visibility = View.VISIBLE
            resultsView.visibility = View.GONE
            emptyMessage.setTextColor(getColor(R.color.dark_gray2))
            emptyMessage.text =
                message
                    ?: "We can't find any item matching your search or the item is out of stock."
            emptyImage.setImageDrawable(getDrawable(R.drawable.ic_search_no_match))
        }

        // Inside this receiver, items is the adapter's list, not the activity's, so stale results
        // are cleared under the empty view.
        adapter?.run items@{
            if (items.isNotEmpty()) {
                this@items.items.clear()
                this@items.notifyDataSetChanged()
            }
        }
    }

    override fun showEmptyCart() {
        items.clear()
        (binding.recyclerView.adapter as SearchItemsAdapter).setItems(null)
        binding.loadingIndicator.isVisible = false
    }

    override fun showCartItems(items: List<CartModel>) {
        binding.run {
            emptyView.visibility = View.GONE
            resultsView.visibility = View.VISIBLE
        }

        // An empty list leaves the current results as they are. A non-empty one replaces them with
        // a clear followed by addAll. The activity's own list is not updated here.
        if (items.isNotEmpty()) {
            adapter?.run items@{
                if (this.items.isNotEmpty()) {
                    this.items.clear()
                    notifyDataSetChanged()
                }
            }

            adapter!!.run {
                this.items.addAll(items)
                notifyDataSetChanged()
            }
        }
    }

    override fun showItemRemoved(cart: CartModel) {
        // Syncs the baseline that onQuantityChanged compares against, so an unchanged quantity
        // sends no request.
        adapter!!.findItemBySku(cart.sku)?.oldQuantity = cart.quantity
    }

    override fun showCartRefresh() {
        CartPresenter(this).loadCart()
    }

    override fun showItemUpdated(item: CartModel) {
        binding.loadingIndicator.isVisible = false
        CartPresenter(this).loadCart()
    }

    override fun onQuantityChanged(item: CartModel, adapter: SearchItemsAdapter) {
        // The callback is built once and uses the item the handler finds (it), not the item
        // captured on this first call, so it works for later items too.
        if (debounceHandler == null) {
            debounceHandler = ItemMessageHandler(items) {
                CartPresenter(this).updateItemQuantity(
                    requestPayload = QuantityCartRequest(
                        item = QuantityCartRequest.Item(
                            id = it.id.toInt(),
                            quote = it.quote.toInt(),
                            sku = it.sku,
                            quantity = it.quantity
                        )
                    ),
                    value = it
                )
            }
        }

        //Need to track the item id that updated the quantity
        if (item.quantity != item.oldQuantity) {
            // The item id is the message code. Removing before sending debounces each item on its
            // own: three edits to item 42 within 1500 ms yield one update, while item 43 keeps its
            // own timer.
            val what = item.id.toInt()

            debounceHandler!!.removeMessages(what)
            debounceHandler!!.sendEmptyMessageDelayed(what, 1500L)
        }

    }

    override fun onItemRemoved(item: CartModel) {
        CartPresenter(this).removeItem(item)
    }

    override fun onItemClicked(item: CartModel) {
        getModal()
            .execute {
                CartPresenter(this)
                    .updateCart(item, store)
            }
    }

    override fun onClientError(code: Int, message: String, body: ApiError) {
        handleApiErrorWithFallback(
            code,
            message,
            body
        ) {

            onResponseSuccess()

            // Only a 404 whose message contains this exact text, matched with case, switches to
            // the empty view. Any other error opens a dialog whose callback is ReturnTrue.
            when {
                code == 404 && body.message.contains(
                    other = "We can't find any item matching your search or the item is out of stock.",
                    ignoreCase = false
                ) -> {
                    showCartError(body.message)
                }
                else -> getModal().showError(body.message, ReturnTrue)
            }
        }
    }

    override fun onAddClicked(item: CartModel) {
        // ItemActivity receives the cart item, the store and a fromShop flag set to true.
        Bundle().apply {
            putSerializable("cart", item)
            putBoolean("fromShop", true)
            putSerializable("store", store)
        }.also {
            navigateWithBundle(it, ItemActivity::class.java)
        }
    }

        /**
         * Built with the no-argument Handler constructor, so it binds to the looper of the thread
         * that creates it, which here is the UI thread in onQuantityChanged.
         */
        class ItemMessageHandler(private val items: List<CartModel>, private val callback: (CartModel) -> Unit) :
            Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Items with an empty id are skipped before the numeric compare. If no item
                // matches the message code, nothing is sent.
                items.find {
                    it.id.isNotEmpty() && msg.what == it.id.toInt()
                }?.run {
                    callback(this)
                }
            }
        }

}

// The results list (search_list) under the name this screen reads.
private val app.binding.SearchItemsBindingBase.resultsView get() = recyclerView
