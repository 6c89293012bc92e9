/*
 * Shows a paged, three-column grid of products tied to one barcode, loaded through
 * BridaNixPresenter in either suggested or frequently-bought mode as chosen by the launching
 * intent. Each page response is appended to items and the adapter is rebuilt over the whole list,
 * while cartItems holds the caller's cart and goes back to it on back press. Quantity edits are
 * held in a Handler keyed by cart item id and sent to the presenter 1.5 seconds after the last
 * change. Presenter callbacks update the adapter's added-to-cart state and the cart badge.
 */
package com.bridetix.puregold.ui.activity.main.home.cross_selling

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CatalogProductCartAdapter
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.BridaNixViewAllBinding
import app.binding.ScreenBaseBinding
import app.bridanix.AddToCartCaseHandler
import app.bridanix.BridaNixPresenter
import app.bridanix.BridaNixView
import app.dialog2.AddToCartCaseDialog
import app.support.FormatUtils
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest
import com.bridetix.puregold.global.pojo.response.BridaNixResponse
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity
import com.bridetix.puregold.ui.activity.main.home.store.search.SearchItemsActivity

/**
 * Works as both the presenter's view and the adapter's listener, so cart actions start in the
 * adapter, go through the presenter and come back through the BridaNixView overrides.
 */
class BridaNixViewAllActivity : BaseActivity(), BridaNixView, CatalogProductCartAdapter.ProductListener{
    override val binding: BridaNixViewAllBinding get() = super.binding as BridaNixViewAllBinding


    /**
     * Assigned only in addBridaNixItem, so quantity debouncing depends on at least one page having
     * loaded.
     */
    private lateinit var qtyHandler: CartItemHandler

    private var adapter: CatalogProductCartAdapter ?=null
    private lateinit var barcode : String
    private var page = 1
    /**
     * The scroll listener fetches only while this is false; it becomes false after a full page of
     * PAGE_SIZE results and true after a short page or while a request is in flight.
     */
    private var hasMore = true // Prevent multiple requests
    private val items = ArrayList<CatalogCategoryProductModel>()
    /**
     * The same list object is passed to every adapter and to CartItemHandler, so changes made here
     * are visible to them without rebuilding.
     */
    private val cartItems = ArrayList<CartModel>()
    private val PAGE_SIZE = 9

    override val layoutId: Int
        get() = R.layout.activity_cross_selling_view_all

    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarView

    override val menuResId: Int
        get() = R.menu.cart_menu
    /**
     * Each call builds a new BridaNixPresenter, so nothing is kept on a presenter between
     * calls.
     */
    override fun getPresenter(): BasePresenter<*> = BridaNixPresenter(this)

    override val isGuestLandingScreen: Boolean
        get() = true

    override val navigationGravity: Int
        get() = Gravity.CENTER

    /**
     * If the barcode extra is missing, only an error is shown and no list, scroll listener or cart
     * items are set up.
     */
    override fun initViews() {
        intent.getStringExtra("barcode")?.let {
            this.barcode = it
            binding.toolbarView.subtitleText.text = when (intent.getStringExtra("bridaNixMode")) {
                "suggestedSelling" -> "Suggested Products"
                "frequentlyBoughtWith" -> "Frequently Bought With"
                else -> ""
            }

            // Use GridLayoutManager with 3 columns
            binding.itemList.layoutManager = GridLayoutManager(this, 3)

            // Reset items before loading
            items.clear()
            page = 1 // Reset page before fetching
            fetchBridaNix()

            cartItems.clear()
            cartItems.addAll(intent.getSerializableExtra("cartItems") as List<CartModel>)

            // Add scroll listener
            binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // canScrollVertically(1) being false means the grid is at its bottom edge, so
                    // the next page is requested only when scrolling stops there.
                    if (!recyclerView.canScrollVertically(1) && !hasMore && isAttached()) {
                        hasMore = true // Prevent multiple calls
                        fetchBridaNix()
                    }
                }
            })
        } ?: modal.showError("barcode not found")
    }

    /**
     * Sends the current page and PAGE_SIZE for barcode, so page must be reset by the caller before
     * a fresh load.
     */
    fun fetchBridaNix(){
        when(intent.getStringExtra("bridaNixMode")){
            "suggestedSelling" -> {
                (getPresenter() as BridaNixPresenter).getSuggestedItemsAll(barcode, page, PAGE_SIZE)
            }
            "frequentlyBoughtWith" -> {
                (getPresenter() as BridaNixPresenter).getFrequentlyBoughtItemsAll(barcode, page, PAGE_SIZE)
            }
            // A missing mode and an unknown mode give different error messages, and in both cases
            // no request is made.
            null -> {
                modal.showError("bridaNixMode not found")
            }else ->{
                modal.showError("bridaNixMode not supported")
            }
        }
    }
    /**
     * Runs once for each loaded page and appends to the existing items rather than replacing them.
     */
    override fun addBridaNixItem(response: BridaNixResponse) {
        binding.subtitleText.text = "${response.count} Items"
        // Computes the position to scroll to after the adapter is replaced, using the count from
        // before this page is added; for example, 9 existing items give position 3, which keeps
        // the view near where the user was.
        val xi = if (items.size>6) items.size-6 else items.size-1
        response.result.forEach {
            it.priceFrom = it.priceFrom
            // Products with an empty name show their description instead.
            it.name = it.name.ifEmpty { it.description }
        }
        items.addAll(response.result)
        binding.itemList.let {
            // A new adapter is built on every page over the full items list, which resets the
            // grid, so the scroll below restores the position.
            adapter = CatalogProductCartAdapter(
                this,
                this,
                items,
                cartItems,
                true
            )
            // Hides the keyboard and clears focus before sending the final quantity, so a quantity
            // field still being edited does not keep focus after the update.
            qtyHandler = CartItemHandler(cartItems){cartModel ->
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.coordinatorLayout.windowToken, 0)
                binding.coordinatorLayout.clearFocus()

                with(getPresenter() as BridaNixPresenter){
                    with(cartModel){
                        updateCartItem(this, QuantityCartRequest(
                            QuantityCartRequest.Item(
                                id.toInt(),
                                quote.toInt(),
                                sku,
                                quantity)
                        ))
                    }
                }
            }
            it.adapter = adapter

            it.scrollToPosition(xi)
        }
        // Moves the page counter forward only after a response arrives, so a failed request will
        // ask for the same page again.
        page++
        hasMore = response.result.size < PAGE_SIZE
    }

    /**
     * Stores the confirmed quantity as oldQuantity on the adapter's matching entry, found by sku,
     * and then recomputes the badge total.
     */
    override fun removeCartItem(cart: CartModel) {
        adapter!!.findCartItemBySku(cart.sku)?.let {
            it.oldQuantity = cart.quantity
        }

        binding.headerText.text = "${cartItems.sumOf { it.quantity }}"
        // The cart badge frame is hidden once the summed quantity reaches zero.
        binding.frameLayout.visibility = if(cartItems.sumOf { it.quantity }>0) View.VISIBLE else View.GONE
    }

    /**
     * Clears the product's added flag and drops the given cart entry from cartItems; this only
     * happens when an adapter exists.
     */
    override fun addProductToCart(product: CatalogCategoryProductModel, cart: CartModel) {
        adapter?.let {
            product.isAddedToCart = false
            it.showAddedToCart(product)

            cartItems.remove(cart)
        }

        binding.headerText.text = "${cartItems.sumOf { it.quantity }}"
        binding.frameLayout.visibility = if(cartItems.sumOf { it.quantity }>0) View.VISIBLE else View.GONE

    }

    /**
     * Called on return from a launched screen: the returned cart replaces the local one and the
     * product list reloads from page 1, so it reflects the updated cart.
     */
    override fun onLaunchIntent(intent: Intent?, code: Int) {
        intent?.let {
            cartItems.clear()
            cartItems.addAll(it.getSerializableExtra("cartItems") as List<CartModel>)
            binding.headerText.text = "${cartItems.sumOf { it.quantity }}"

            // Reset items before fetching again
            items.clear()
            page = 1
            fetchBridaNix()
        }
    }


    /**
     * Opens the item screen with request code 3015 for a result, passing the cart entry and the
     * store from this screen's intent.
     */
    override fun onItemSelected(item: CartModel) {
        Bundle().apply {
            putSerializable("cart", item)
            if (intent.getBooleanExtra("isBridaNix", false)) {
                putBoolean("isBridaNix", true)
            }
            putBoolean("fromShop", true)
            putSerializable("store", intent.getSerializableExtra("store") as StoreModel)
            navigateForResultWithBundle(ItemActivity::class.java, 3015, this)
        }
        // When opened in isBridaNix mode this screen closes right after launching the item screen.
        if(intent.getBooleanExtra("isBridaNix", false)){
            finish()
        }
    }

    /**
     * All work runs inside requireLogin, so guests are sent to log in before anything is added.
     */
    override fun onAddToCart(item: CatalogCategoryProductModel, catalogProductAdapter: CatalogProductCartAdapter) {
        modal.requireLogin {
            // The inner lambda is invoked immediately, so calling addToCart sends the add request
            // at once, with or without a case model.
            val addToCart = { modelItem: AddToCartCaseModel? -> {
                adapter = catalogProductAdapter
                with(getPresenter() as BridaNixPresenter){
                    addProductToCart(intent.getSerializableExtra("store") as StoreModel, item, modelItem = modelItem)
                }
            }()}

            val caseQty = item.caseQty
            // The case quantity string is read as a double and then truncated, so "1.0" skips the
            // dialog while "12.0" shows it.
            if (caseQty != null && caseQty.toDouble().toInt() > 1) {
                // The dialog's total is price times case quantity; for example, price 50.0 with
                // caseQty "12.0" gives 600.0.
                AddToCartCaseDialog.show(
                    supportFragmentManager,
                    AddToCartCaseModel(
                        0,
                        item.price,
                        0.0,
                        0,
                        item.price * (item.caseQty ?: "0.0").toDouble(),
                        0.0,
                        (item.caseQty ?: "0.0").toDouble(),
                        0,
                        0.0
                    ),
                    AddToCartCaseHandler(addToCart))
            } else {
                addToCart(null)
            }
        }
    }

    /**
     * Presenter success callback: marks the product as added, appends the new cart entry and
     * always shows the badge.
     */
    override fun updateCartItem(product: CatalogCategoryProductModel, cartItem: CartModel) {
        adapter?.let {
            product.isAddedToCart = true
            it.showAddedToCart(product)
            cartItems.add(cartItem)
            binding.headerText.text = "${cartItems.sumOf { it.quantity }}"
            binding.frameLayout.visibility = View.VISIBLE
        }
    }
    override fun onBackPressed() {
        // Returns the current cart to the caller in the "cartItems" extra.
        activityResult.finishWithResult(Intent().putExtra("cartItems", cartItems))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_search -> {
                Bundle().apply {
                    putSerializable("store", intent.getSerializableExtra("store"))
                    navigateWithBundle(this,SearchItemsActivity::class.java)
                }
            }
        }
        // Search is handled here and the item is still passed to the base class, so it can also
        // handle the same id.
        return super.onOptionsItemSelected(item)
    }

    override fun onCartItemUpdated(
        item: CatalogCategoryProductModel,
        cartItem: CartModel,
        catalogProductAdapter: CatalogProductCartAdapter
    ) {
        // Keeps the adapter that raised the event, because the presenter callbacks update that
        // adapter.
        adapter = catalogProductAdapter
        with(getPresenter() as BridaNixPresenter){
            removeFromCart(item, cartItem)
        }
    }

    /**
     * Matches msg.what against each cart item's id parsed as an int, so message codes must equal
     * numeric cart ids; items with empty ids never match.
     */
    class CartItemHandler(private val items: List<CartModel>,private val callback: (item: CartModel) -> Unit): Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val itemPredicate = items.find { it.id?.isNotEmpty() == true && msg.what == it.id?.toInt() }
            itemPredicate?.let { itemPredicate ->
                callback(itemPredicate)
            }
        }

    }

    override fun runAfterLogin(block: () -> Unit) {

    }

    companion object{
        const val DEFAULT_CODE = 0
    }

    /**
     * Debounces quantity changes: each change cancels the pending message for that cart id and
     * posts a new one, so only the value after 1.5 seconds without changes reaches the presenter.
     */
    override fun onQuantityUpdated(item: CatalogCategoryProductModel, catalogProductAdapter: CatalogProductCartAdapter) {
        adapter = catalogProductAdapter

        catalogProductAdapter.cartItems.find {
            // SKUs that contain a dash are compared by the segment that FormatUtils extracts;
            // other SKUs are matched on the cart item's own barcode.
            if (it.sku.contains("-")) {
                FormatUtils.getSkuSegment(it.sku) == item.barcode
            } else {
                it.barcode == item.barcode
            }
        }?.let { cartItem ->
            if (cartItem.id.isEmpty()) {
                // A cart entry without an id cannot be used as a message code, so the update is
                // dropped after logging.
                Log.e("NO_ITEM_ID", "fetch item id")
                return
            }

            cartItem.id.toInt().let {
                qtyHandler.apply {
                    removeMessages(it)
                    sendEmptyMessageDelayed(it, 1500L)
                }
            }
        }
    }

    override fun onClientError(code: Int, message: String, body: ApiError) {
        handleApiErrorWithFallback(code, message, body) {
            // This exact server message is shown to the user as out of stock; any other client
            // error shows the server's message.
            if( body.message == "The \"\" value's type is invalid. The \"int\" type was expected. Verify and try again."){
                modal.showErrorDialog("Try again", "Item is out of stock.", { true })
            }else{
                modal.showErrorDialog("Try again", body.message, { true })
            }
        }
    }

}
