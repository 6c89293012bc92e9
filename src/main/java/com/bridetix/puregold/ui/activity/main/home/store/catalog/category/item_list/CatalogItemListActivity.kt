/*
 * Shows a three-column grid of catalog products and lets the user add, remove and change cart
 * quantities, then returns the updated cart list to the caller on back. loadItems picks the
 * source: products passed in the intent, a one-shot featured-category request, or a paged catalog
 * request that loads more when the list hits bottom. Presenter callbacks (showSubCategoryItem,
 * showFeaturedCategory) rebuild the adapter and the CartMessageHandler, which delays quantity
 * edits for 1.5 s before sending them. qtyHandler is lateinit and only assigned inside those
 * callbacks, so quantity or delete events arriving before the first one would throw.
 */
package com.bridetix.puregold.ui.activity.main.home.store.catalog.category.item_list

import app.adapter.CatalogProductCartAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.CatalogItemListBinding
import app.binding.ScreenBaseBinding
import app.catalog.AddToCartCallback
import app.catalog.AddToCartCaseCallback
import app.catalog.AddToCartLimitCheck
import app.catalog.AddToCartLimitRecheck
import app.catalog.CatalogPresenter
import app.catalog.CatalogView
import app.catalog.FeaturedCategoryCallback
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.request.CatalogFeaturedCategoryRequest
import com.bridetix.puregold.global.pojo.request.CatalogRequest
import com.bridetix.puregold.global.pojo.response.CatalogFeaturedCategoryItemListResponse
import com.bridetix.puregold.global.pojo.response.CatalogSubCategoryClassItemListResponse
import com.bridetix.puregold.ui.activity.main.home.flash_deals.order_type.OrderTypeActivity
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity
import com.bridetix.puregold.ui.activity.main.home.store.search.SearchItemsActivity
import app.dialog2.AddToCartCaseDialog
import com.google.gson.Gson
import app.donation.CartCancelListener
import app.support.DialogHelper
import app.support.FormatUtils
import app.support.PreferencesStore

class CatalogItemListActivity : BaseActivity(), CatalogView, CatalogProductCartAdapter.ProductListener {

    /**
     * Page number sent with the next catalog request; it is reset to INITIAL_PAGE on each reload
     * and advanced only after a page arrives with a non-null list.
     */
    private var page = INITIAL_PAGE
    var adapter: CatalogProductCartAdapter? = null
    private lateinit var qtyHandler :CartMessageHandler
    /**
     * Starts true so the scroll listener cannot ask for a page before the first response;
     * showSubCategoryItem and showItemNotFound set it back to false.
     */
    private var isLoading = true
    /**
     * All catalog pages received since the last reload, appended in order and handed to each new
     * adapter.
     */
    private var items = ArrayList<CatalogCategoryProductModel>()

    /**
     * Final cart items
     */
    private var cartItems = ArrayList<CartModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_catalog_item_list
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as CatalogItemListBinding).toolbarView
    }

    override fun getPresenter(): BasePresenter<*> {
        return CatalogPresenter(this)
    }

    override fun getMenuResId(): Int {
        return R.menu.cart_menu
    }

    override fun getNavigationGravity(): Int {
        return 17
    }

    override fun initViews() {
        (binding as CatalogItemListBinding).itemList.layoutManager = GridLayoutManager(this, 3)

        loadItems()
        cartItems.clear()
        // The cart is filled after loadItems has already run; a CartMessageHandler built during
        // that call keeps a reference to this same list, so it still sees these entries.
        cartItems.addAll(intent.getSerializableExtra("cartItems") as List<CartModel>)
    }

    private fun loadItems() {
        // Clears the shown products and rewinds paging so that a reload after returning from
        // another screen starts again at the first page.
        isLoading = true
        items.clear()
        adapter?.notifyDataSetChanged()
        page = INITIAL_PAGE
        if(intent.getBooleanExtra("isFeaturedCategory", false)) {
            val featuredCategory = intent.getStringExtra("featureCategory")
            val requestModel = CatalogFeaturedCategoryRequest().apply {
                category = featuredCategory
            }

            getToolbarBinding().subtitleText.text = featuredCategory

            // When the caller already passed the product list, no request is made and the list is
            // wrapped in a response whose item total is its size.
            intent.getSerializableExtra("items")?.let {
                if(it is ArrayList<*>) {
                    val items = it as ArrayList<CatalogCategoryProductModel>
                    showFeaturedCategory(
                        CatalogFeaturedCategoryItemListResponse(
                            items.size,
                            items
                        ),
                        featuredCategory
                    )
                }
            } ?: run {
                // Guests call the endpoint without the bearer token; either call reports back
                // through FeaturedCategoryCallback with this presenter's view.
                val presenter = CatalogPresenter(this)
                // Guests fetch without an authorization header
                val call = if (PreferencesStore.getInstance().isGuestLogin()) {
                    presenter.apiService.getGuestFeaturedCategoryItems(requestModel)
                } else {
                    presenter.apiService.getFeaturedCategoryItems(
                        BasePresenter.bearerHeader(PreferencesStore.getInstance().authToken!!),
                        requestModel
                    )
                }
                call.enqueue(FeaturedCategoryCallback(call, presenter, requestModel, presenter.view))
            }
        }
        else {
            val requestModel = CatalogRequest()
            val category = intent.getStringExtra("category")
            val subCategory = intent.getStringExtra("subCategory")
            val subCategoryClass = intent.getStringExtra("subCategoryClass")

            getToolbarBinding().subtitleText.text = subCategoryClass

            requestModel.category = category
            requestModel.subCategory = subCategory
            requestModel.classCategory = subCategoryClass
            requestModel.page = page
            // First page request; the presenter answers through showSubCategoryItem or
            // showItemNotFound.
            CatalogPresenter(this).loadCatalog(requestModel)
            (binding as CatalogItemListBinding).itemList.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                // requestModel is captured by the listener and its page is refreshed from the
                // field before each request, e.g. after the first page arrives page is 1, so the
                // next bottom reached asks for page 1.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Load the next page once the list can no longer scroll down
                    if (!recyclerView.canScrollVertically(1) && !isLoading) {
                        if (isAttached()) {
                            isLoading = true
                            requestModel.page = page
                            CatalogPresenter(this@CatalogItemListActivity).loadCatalog(requestModel)
                        }
                    }
                }
            })
        }
    }

    override fun onBackPressed() {
        // Hands the current cart list back as the activity result instead of the default back
        // behaviour.
        activityResult.finishWithResult(Intent().putExtra("cartItems", cartItems))
    }

    /**
     * Finds the cart entry for the tapped product: a SKU containing "-" is matched through its
     * FormatUtils segment against the barcode, otherwise the barcodes are compared directly.
     * Re-posting the id-keyed message restarts the 1.5 s wait, so taps at 0 s and 1.0 s send a
     * single update at 2.5 s.
     */
    override fun onQuantityUpdated(catalogCategoryProductModel: CatalogCategoryProductModel, adapter: CatalogProductCartAdapter) {
        this.adapter = adapter

        adapter.cartItems.firstOrNull {
            if (it.sku.contains("-")) FormatUtils.getSkuSegment(it.sku) == catalogCategoryProductModel.barcode else it.barcode == catalogCategoryProductModel.barcode
        }?.let {
            // A cart entry without an id cannot key a handler message, so only an error is logged
            // and no update is scheduled.
            if(it.id.isEmpty()) {
                Log.e("NO_ITEM_ID", "fetch item id")
            }
            else {
                val id = it.id.toInt()
                qtyHandler.removeMessages(id)
                qtyHandler.sendEmptyMessageDelayed(id, 1500)
            }
        }
    }

    /**
     * Debounces quantity changes: each message's `what` is a cart item id.
     */
    class CartMessageHandler(private val items: List<CartModel>, private val onItemPicked: (CartModel) -> Unit) : Handler() {
        /**
         * The cart item is looked up when the message fires rather than when it is posted, so the
         * quantity sent is the latest one; entries with an empty id are skipped and an id with no
         * match does nothing.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            items.firstOrNull {
                it.id.isNotEmpty() && msg.what == it.id.toInt()
            }?.let(onItemPicked)
        }
    }

    /**
     * Removes the product's cart line through deleteCartItem; AddToCartCallback receives the
     * product and cart item to report the outcome.
     */
    override fun onCartItemUpdated(catalogCategoryProductModel: CatalogCategoryProductModel, cartItem: CartModel, adapter: CatalogProductCartAdapter) {
        // Drops the pending debounced quantity update for this item before the delete request
        // is sent.
        if (cartItem.id.isNotEmpty()) qtyHandler.removeMessages(cartItem.id.toInt())

        this.adapter = adapter

        val presenter = CatalogPresenter(this)
        val call = presenter.apiService.deleteCartItem(
            BasePresenter.bearerHeader(PreferencesStore.getInstance().authToken!!),
            cartItem.id)
        call.enqueue(AddToCartCallback(call, presenter, catalogCategoryProductModel, cartItem, presenter.view))
    }

    /**
     * Called after a cart line is removed: the product is unmarked and the entry dropped from
     * cartItems only when an adapter exists, then the badge shows the total quantity and the cart
     * bar is hidden once it reaches zero.
     */
    override fun onCartItemAdded(product: CatalogCategoryProductModel, cart: CartModel) {
        adapter?.apply {
            product.isAddedToCart = false
            showAddedToCart(product)
            this@CatalogItemListActivity.cartItems.remove(cart)
        }

        (binding as CatalogItemListBinding).titleText.text = cartItems.sumOf {
            it.quantity
        }.toString()

        (binding as CatalogItemListBinding).container.visibility = if(cartItems.sumOf {
            it.quantity
        } > 0) View.VISIBLE else View.GONE
    }

    /**
     * Appends one catalog page, rebuilds the adapter over the whole list and replaces qtyHandler,
     * then scrolls near the old end.
     */
    override fun showSubCategoryItem(response: CatalogSubCategoryClassItemListResponse) {
        (binding as CatalogItemListBinding).subtitleText.text = String.format(
            "%s Items",
            response.totalItems
        )

        val itemsList = response.subCategoryItems

        if (itemsList != null) {
            // Scroll target is computed before appending: with 20 items it is 14 (six back), with
            // 4 items it is 3, and with no items it is -1.
            val startIndex = if (items.size > 6) items.size - 6 else items.size - 1
            items.addAll(itemsList)
            (binding as CatalogItemListBinding).itemList.apply {

                adapter = CatalogProductCartAdapter(this@CatalogItemListActivity, this@CatalogItemListActivity, items, cartItems, true)
                this@CatalogItemListActivity.adapter = (adapter as CatalogProductCartAdapter)

                qtyHandler = CartMessageHandler(cartItems) { cartModel ->
                    val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        (binding as CatalogItemListBinding).coordinatorLayout.windowToken,
                        0
                    )
                    (binding as CatalogItemListBinding).coordinatorLayout.clearFocus()
                    CatalogPresenter(this@CatalogItemListActivity).updateCartQuantity(cartModel)
                }
            }

            (binding as CatalogItemListBinding).itemList.scrollToPosition(startIndex)
            // page only advances when a list arrived, but isLoading is cleared either way, so a
            // null list lets the next scroll retry the same page.
            page++
        }
        isLoading = false
    }

    /**
     * Featured categories arrive as one list that replaces the adapter contents; paging state is
     * not touched and no scroll listener exists on this path.
     */
    override fun showFeaturedCategory(response: CatalogFeaturedCategoryItemListResponse, featuredCategory: String?) {
        (binding as CatalogItemListBinding).subtitleText.text = String.format(
            "%s Items",
            response.totalItems
        )

        val itemsList = response.featuredCategoryItems

        if (itemsList != null) {
            (binding as CatalogItemListBinding).itemList.apply {

                adapter = CatalogProductCartAdapter(this@CatalogItemListActivity, this@CatalogItemListActivity, itemsList, cartItems, true)
                this@CatalogItemListActivity.adapter = (adapter as CatalogProductCartAdapter)

                // Each delayed quantity update first hides the keyboard and clears focus from the
                // layout before asking the presenter to send the new quantity.
                qtyHandler = CartMessageHandler(cartItems) { cartModel ->
                    val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        (binding as CatalogItemListBinding).coordinatorLayout.windowToken,
                        0
                    )
                    (binding as CatalogItemListBinding).coordinatorLayout.clearFocus()
                    CatalogPresenter(this@CatalogItemListActivity).updateCartQuantity(cartModel)
                }
            }
        }
    }

    /**
     * Marks the product as in the cart, records the new cart line and shows the cart bar with the
     * summed quantity; nothing happens until an adapter has been built.
     */
    override fun updateCartItem(
        product: CatalogCategoryProductModel,
        cartItem: CartModel
    ) {
        adapter?.let {
            product.isAddedToCart = true
            it.showAddedToCart(product)
            cartItems.add(cartItem)

            (binding as CatalogItemListBinding).titleText.text = cartItems.sumOf {
                it.quantity
            }.toString()

            (binding as CatalogItemListBinding).container.visibility = View.VISIBLE
        }
    }

    /**
     * Clearing isLoading lets a later scroll to the bottom request the failed page again.
     */
    override fun showItemNotFound() {
        isLoading = false
        modal.showTitledInfo(
            "Sorry",
            "An error has occurred. Please try again later."
        ) { true }
    }

    /**
     * Search opens with the same store passed to this screen; the selection is still forwarded to
     * the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_search -> {
                val bundle = Bundle()
                bundle.putSerializable("store", intent.getSerializableExtra("store"))
                navigateWithBundle(bundle, SearchItemsActivity::class.java)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When the API returns that exact type-mismatch message, the user sees an out-of-stock notice
     * instead; any other message is shown as given.
     */
    override fun onClientError(code: Int, message: String, body: ApiError) {
        handleApiErrorWithFallback(code,message,body) {
            if(body.message == "The \"\" value's type is invalid. The \"int\" type was expected. Verify and try again.") {
                modal.showTitledMessage("Try again", "Item is out of stock.") { true }
            }
            else {
                modal.showTitledMessage("Try again", body.message) { true }
            }
        }
    }

    override fun onItemSelected(cartItem: CartModel) {
        adapter?.findCartItemBySku(cartItem.sku)

        // Opens the item screen with request code 3015, passing the cart line, store and sold-out
        // flag.
        val bundle = Bundle()
        bundle.putSerializable("cart", cartItem)
        if (intent.getBooleanExtra("isBridaNix", false)) {
            bundle.putBoolean("isBridaNix", true)
        }
        bundle.putBoolean("fromShop", true)
        bundle.putSerializable("store", intent.getSerializableExtra("store") as StoreModel)
        bundle.putBoolean("isSoldOut", cartItem.isSoldOut)
        navigateForResultWithBundle(
            ItemActivity::class.java,
            3015,
            bundle
        )

        // In the isBridaNix flow this screen closes right after launching the item screen.
        if (intent.getBooleanExtra("isBridaNix", false)) {
            finish()
        }
    }

    /**
     * Guests are always asked to sign up or log in instead of adding. Otherwise the add goes
     * through addToCartWithCaseQty, using AddToCartLimitCheck in the isBridaNix flow and
     * AddToCartLimitRecheck elsewhere.
     */
    override fun onAddToCart(catalogCategoryProductModel: CatalogCategoryProductModel, adapter: CatalogProductCartAdapter) {
        if (intent.getBooleanExtra("isBridaNix", false)) {
            // With an empty cart in the isBridaNix flow, login is required first and the product
            // is sent as JSON to OrderTypeActivity instead of being added here.
            if (cartItems.isEmpty()) modal.requireLogin {
                val bundle = Bundle()
                bundle.putString("brivaTroItem", Gson().toJson(catalogCategoryProductModel))
                bundle.putBoolean("isBridaNix", true)
                navigateWithBundle(bundle, OrderTypeActivity::class.java)
            }
            else {
                if(PreferencesStore.getInstance().isGuestLogin()) {
                    modal.showConfirm(
                        "Signup or login to continue",
                        "Enjoy exclusive promos, discounts, and faster checkout when you create an account in Puregold Mobile.",
                        "Proceed",
                        "Cancel",
                        DialogHelper.OpenGuestLandingAction(modal),
                        DialogHelper.ConfirmTrueCallback
                    )
                }
                else {
                    addToCartWithCaseQty(catalogCategoryProductModel, AddToCartLimitCheck(this, catalogCategoryProductModel, adapter))
                }
            }
        }
        else {
            if(PreferencesStore.getInstance().isGuestLogin()) {
                modal.showConfirm(
                    "Signup or login to continue",
                    "Enjoy exclusive promos, discounts, and faster checkout when you create an account in Puregold Mobile.",
                    "Proceed",
                    "Cancel",
                    DialogHelper.OpenGuestLandingAction(modal),
                    DialogHelper.ConfirmTrueCallback
                )
            }
            else {
                addToCartWithCaseQty(catalogCategoryProductModel, AddToCartLimitRecheck(this, catalogCategoryProductModel, adapter))
            }
        }
    }

    /**
     * A result without data is ignored; otherwise the returned cart replaces the local one, the
     * badge is updated and the product list is reloaded from page 0.
     */
    override fun onLaunchIntent(data: Intent?, resultCode: Int) {
        data ?: return
        cartItems.clear()
        cartItems.addAll(data.getSerializableExtra("cartItems") as List<CartModel>)
        (binding as CatalogItemListBinding).titleText.text = cartItems.sumOf { it.quantity }.toString()
        loadItems()
    }

    /**
     * Stores the confirmed quantity as the adapter item's old quantity, then refreshes the badge
     * and shows or hides the cart bar by the summed total; this requires an adapter to exist.
     */
    override fun onQuantityUpdated(cart: CartModel) {
        adapter!!.findCartItemBySku(cart.sku)?.also { item ->
            item.oldQuantity = cart.quantity
        }
        (binding as CatalogItemListBinding).titleText.text = cartItems.sumOf {
            it.quantity
        }.toString()
        (binding as CatalogItemListBinding).container.visibility = if(cartItems.sumOf {
            it.quantity
        } > 0) View.VISIBLE else View.GONE
    }

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun isBridaNixScreen(): Boolean {
        return true
    }

    /**
     * Shows a maximum-quantity notice; the action runs when the dialog's confirm handler fires,
     * and the same action is also given to CartCancelListener.
     */
    override fun runAfterLogin(action: () -> Unit) {
        modal.showCancellable(
            "Reached Max Quantity",
            "Sorry, you've reached the maximum quantity available for this item.",
            "OKAY",
            CartCancelListener(action, 5)
        ) {
            action()
            true
        }
    }

    companion object {

        const val INITIAL_PAGE = 0

        /**
         * Asks for a case quantity first when the product is sold in cases of more than one.
         */
        private fun CatalogItemListActivity.addToCartWithCaseQty(
            model: CatalogCategoryProductModel,
            callback: (result: AddToCartCaseModel?) -> Unit) {
            // caseQty is a string read as a number, so "12.0" becomes 12 and opens the case
            // dialog, while "1" or null skips it. The dialog model carries price times case
            // quantity, e.g. price 50 and caseQty "12" give 600.
            if(model.caseQty != null && model.caseQty!!.toDouble().toInt() > 1) {
                AddToCartCaseDialog.show(
                    supportFragmentManager,
                    AddToCartCaseModel(
                        0,
                        model.price,
                        0.0,
                        0,
                        model.price * (model.caseQty ?: "0.0").toDouble(),
                        0.0,
                        (model.caseQty ?: "0.0").toDouble(),
                        0,
                        0.0
                    ),
                    AddToCartCaseCallback(callback)
                )
            }
            else {
                // A null result tells the callback to add a single unit with no case choice.
                callback(null)
            }
        }
    }
}
