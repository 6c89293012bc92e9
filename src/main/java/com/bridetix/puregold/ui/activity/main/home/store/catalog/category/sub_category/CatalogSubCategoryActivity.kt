/*
 * Shows a catalog category or subcategory as horizontal product sections and lets the shopper
 * change the cart from them. Intent extras supply the category, subcategory, hierarchy level,
 * store and cart items. loadCatalog picks one of four requests by level and by guest state, and
 * the two show methods rebuild the sections from a response. cartItems is one shared list handed
 * to every product adapter and to the quantity handler; cart callbacks rewrite it and refresh the
 * total in titleView. Quantity edits are delayed per cart item id through qtyHandler before an
 * update request goes out, and going back returns cartItems as the result.
 */
package com.bridetix.puregold.ui.activity.main.home.store.catalog.category.sub_category

import app.adapter.CatalogProductCartAdapter
import app.adapter.SubCategoryAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import shoppingcart.CartItemsCallback
import shoppingcart.CartItemUpdateCallback
import shoppingcart.CartPresenter
import shoppingcart.CartQuantityCallback
import shoppingcart.CartView
import shoppingcart.CatalogCategoryCallback
import shoppingcart.CatalogSubCategoryCallback
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.request.CatalogRequest
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest
import com.bridetix.puregold.global.pojo.response.CatalogSubCategoryClassListResponse
import com.bridetix.puregold.global.pojo.response.CatalogSubCategoryListResponse
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.category.item_list.CatalogItemListActivity
import com.bridetix.puregold.ui.activity.main.home.store.search.SearchItemsActivity
import app.binding.CatalogSubCategoryBinding
import app.binding.ScreenBaseBinding
import app.dialog2.AddToCartCaseDialog
import app.support.FormatUtils
import app.support.PreferencesStore

/**
 * Acts as the presenter's CartView and as the listener for both the subcategory chip adapter and
 * every product section adapter, so all list events land here.
 */
class CatalogSubCategoryActivity : BaseActivity(), CartView, SubCategoryAdapter.SubCategoryListener, CatalogProductCartAdapter.ProductListener {

    /**
     * Set only by addSubCategorySection, so at least one section must exist before
     * onQuantityUpdated reads it; reading a lateinit before assignment throws. Each new section
     * replaces it, so only the newest handler gets messages, though every handler reads the same
     * cartItems list.
     */
    private lateinit var qtyHandler: CartItemMessageHandler

    // Passes the cart item whose id matches the message to onItemMatched.
    class CartItemMessageHandler(
        private val items: List<CartModel>,
        private val onItemMatched: (CartModel) -> Unit
    ) : Handler() {
        /**
         * Message what carries the cart item id as an Int, so an item with id "57" matches what ==
         * 57. Items with an empty id are skipped, and a non-numeric id makes toInt throw.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            items.find {
                it.id.isNotEmpty() && msg.what == it.id.toInt()
            }?.let(onItemMatched)
        }
    }

    /**
     * HIERARCHY_ROOT means a top category; onSubCategoryClicked opens level 1 for a subcategory.
     * onResume reads the value from the intent, and until then it stays HIERARCHY_ROOT.
     */
    private var categoryHierarchy = HIERARCHY_ROOT
    /**
     * Passed by reference to adapters and to CartItemMessageHandler, so it is always refilled with
     * clear and addAll and never swapped, which keeps those references current.
     */
    private val cartItems = arrayListOf<CartModel>()
    /**
     * Feeds the horizontal chip list and is refilled in the same order as the sections that get
     * built.
     */
    private val subCategoryNames = arrayListOf<String>()

    /**
     * Holds the adapter of the most recent section or callback, and the cart callbacks below act
     * on it.
     */
    var productAdapter: CatalogProductCartAdapter? = null

    override fun getPresenter(): BasePresenter<*> {
        return CartPresenter(this)
    }

    override fun getLayoutId() = R.layout.activity_catalog_sub_category

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun isBridaNixScreen(): Boolean {
        return true
    }

    override fun runAfterLogin(action: () -> Unit) {}

    /**
     * The "cartItems" extra must be present, because the cast of a missing extra throws.
     */
    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        intent?.run {
            cartItems.clear()
            cartItems.addAll(getSerializableExtra("cartItems") as List<CartModel>)

            // titleView shows the total quantity, not the line count: items with quantities 2 and
            // 3 give "5".
            binding<CatalogSubCategoryBinding>().titleView.text =
                cartItems.sumOf { it.quantity }.toString()

            loadCatalog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so the level always comes from the launching intent.
        categoryHierarchy = intent.getIntExtra("categoryHierarchy", HIERARCHY_ROOT)

        with(CartPresenter(this)) {

            // A guest has no server cart, so the cart is emptied locally and the catalog reloaded.
            // A signed-in user without a token sends no request.
            if (PreferencesStore.instance.isGuestLogin) {
                view.clearCart()
            } else {
                PreferencesStore.instance.customerToken?.let { token ->
                    val call = apiService.getCartItems(BasePresenter.bearerHeader(token))
                    call.enqueue(CartItemsCallback(call, this, view))
                }
            }
        }


    }

    override fun getMenuResId(): Int {
        return R.menu.cart_menu
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Search gets the same store the screen was opened with.
        if (item.itemId == R.id.menu_search) {
            Bundle().run {
                putSerializable("store", intent.getSerializableExtra("store"))
                navigateWithBundle(this, SearchItemsActivity::class.java)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding<CatalogSubCategoryBinding>().toolbarView
    }

    override fun initViews() {
        val binding = binding<CatalogSubCategoryBinding>()

        // This is the subcategory chip row; the product lists inside each section set up their own
        // horizontal managers.
        binding.recyclerView.layoutManager = LinearLayoutManager(this@CatalogSubCategoryActivity, RecyclerView.HORIZONTAL, false)

        cartItems.clear()
        // Needs the same "cartItems" extra as onLaunchIntent and fails the same way if it is
        // absent.
        cartItems.addAll(intent.getSerializableExtra("cartItems") as List<CartModel>)
    }

    /**
     * Nothing is requested when the "category" extra is missing.
     */
    private fun loadCatalog() {
        val category = intent.getStringExtra("category")
        if (category != null) {
            val request = CatalogRequest()
            // Commas are removed, so "Rice, Pasta" is sent as "Rice Pasta".
            request.category = category.replace(",", "")
            if (categoryHierarchy == HIERARCHY_ROOT) {
                getToolbarBinding().subtitleText.text = category

                with(CartPresenter(this)) {
                    // Guests use the catalog endpoint, and signed-in users use the product
                    // endpoint with a bearer header. The !! throws if a signed-in user has no
                    // stored token.
                    val call = if (PreferencesStore.instance.isGuestLogin) {
                        dispatcher.getCatalogSubCategories(request)
                    } else {
                        dispatcher.getCategoryProducts(BasePresenter.bearerHeader(PreferencesStore.instance.customerToken!!), request)
                    }
                    call.enqueue(CatalogCategoryCallback(call, this, view))
                }
            } else {
                // At level 1 the subcategory extra narrows the request and also becomes the
                // toolbar subtitle.
                val subCategory = intent.getStringExtra("subCategory")

                request.subCategory = subCategory
                getToolbarBinding().subtitleText.text = request.subCategory

                with(CartPresenter(this)) {
                    val call = if (PreferencesStore.instance.isGuestLogin) {
                        dispatcher.getCatalogSubCategoryClasses(request)
                    } else {
                        dispatcher.getSubcategoryProducts(
                            BasePresenter.bearerHeader(PreferencesStore.instance.customerToken!!),
                            request
                        )
                    }
                    call.enqueue(CatalogSubCategoryCallback(call, this, view))
                }
            }
        }
    }

    /**
     * When subCategoryClassItemList is null the screen stays as it was. Otherwise the old sections
     * are removed first so that a reload does not duplicate them.
     */
    override fun showSubCategoryClasses(response: CatalogSubCategoryClassListResponse) {
        response.subCategoryClassItemList?.let { classes ->
            val binding = binding<CatalogSubCategoryBinding>()

            binding.listGroup.removeAllViews()

            subCategoryNames.clear()

            for ((index, item) in classes.withIndex()) {
                if (classes.isNotEmpty() && classes.size > index) {
                    // Groups with a null or empty product list make neither a section nor a chip,
                    // so chips and sections stay aligned one to one.
                    item.subCategoryItems?.run {
                        if (isNotEmpty()) {
                            val categoryView = LayoutInflater.from(this@CatalogSubCategoryActivity)
                                .inflate(R.layout.layout_catalog_sub_category_horizontal_list, null)

                            categoryView.findViewById<AppCompatTextView>(R.id.catalog_category_name).text = item.subcategoryName

                            subCategoryNames.add(item.subcategoryName)

                            addSubCategorySection(categoryView, item.subcategoryName, this)
                        }
                    }
                }
            }

            // A new chip adapter is built on each load from the refilled name list.
            binding.recyclerView.visibility = View.VISIBLE
            binding.recyclerView.adapter =
                SubCategoryAdapter(this@CatalogSubCategoryActivity, this@CatalogSubCategoryActivity, subCategoryNames)
        }
    }

    /**
     * Same rebuild as showSubCategoryClasses, driven by the top-level subCategoryItems list.
     */
    override fun showSubCategories(response: CatalogSubCategoryListResponse) {
        response.subCategoryItems?.let { subCategoryList ->
            val binding = binding<CatalogSubCategoryBinding>()

            binding.listGroup.removeAllViews()

            subCategoryNames.clear()

            for ((index, item) in subCategoryList.withIndex()) {
                if (subCategoryList.isNotEmpty() && subCategoryList.size > index) {
                    // Empty or null groups are skipped here too, keeping chips and sections in
                    // step.
                    item.subCategoryItems?.run {
                        if (isNotEmpty()) {
                            val categoryView = LayoutInflater.from(this@CatalogSubCategoryActivity)
                                .inflate(R.layout.layout_catalog_sub_category_horizontal_list, null)

                            categoryView.findViewById<AppCompatTextView>(R.id.catalog_category_name).text =
                                item.subcategoryName

                            subCategoryNames.add(item.subcategoryName)

                            addSubCategorySection(categoryView, item.subcategoryName, this)
                        }
                    }
                }
            }

            binding.recyclerView.visibility = View.VISIBLE
            binding.recyclerView.adapter =
                SubCategoryAdapter(this@CatalogSubCategoryActivity, this@CatalogSubCategoryActivity, subCategoryNames)
        }
    }

    /**
     * Replacing the list and reloading rebuilds every section, so the adapters show the new cart
     * state.
     */
    override fun onCartItemsChanged(newCartItems: List<CartModel>) {
        cartItems.clear()
        cartItems.addAll(newCartItems)
        loadCatalog()
    }

    /**
     * Used for guests in onResume, and it still reloads so the sections are drawn with an empty
     * cart.
     */
    override fun clearCart() {
        cartItems.clear()

        loadCatalog()
    }

    /**
     * Sends a delete for cartItem.id; the callback receives both the catalog item and the cart
     * item. Without a token nothing is sent.
     */
    override fun onCartItemUpdated(catalogItem: CatalogCategoryProductModel, cartItem: CartModel, adapter: CatalogProductCartAdapter) {
        productAdapter = adapter

        with(CartPresenter(this)) {
            PreferencesStore.instance.customerToken?.let { token ->
                val call = apiService.deleteCartItem(BasePresenter.bearerHeader(token), cartItem.id)
                call.enqueue(CartItemUpdateCallback(call, this, catalogItem, cartItem, view))
            }
        }
    }

    override fun onClientError(code: Int, message: String, body: ApiError) {
        handleApiErrorWithFallback(code, message, body) {
            // Only this exact server text is shown as out of stock; any other message is shown as
            // it arrives.
            if (body.message == "The \"\" value's type is invalid. The \"int\" type was expected. Verify and try again.") {
                modal.error("Try again", "Item is out of stock.") { true }
            } else {
                modal.error("Try again", body.message) { true }
            }
        }
    }

    override fun showGenericError() {
        modal.alert("Sorry", "An error has occurred. Please try again later.") { true }
    }

    /**
     * Matches the changed product to its cart line by barcode, then schedules the server update
     * instead of sending it at once.
     */
    override fun onQuantityUpdated(catalogItem: CatalogCategoryProductModel, adapter: CatalogProductCartAdapter) {
        productAdapter = adapter

        adapter.cartItems.find {
            // Cart SKUs containing a dash go through FormatUtils.getSkuSegment before the barcode
            // comparison. Other items compare their barcode directly.
            if (it.sku.contains("-")) {
                FormatUtils.getSkuSegment(it.sku) == catalogItem.barcode
            } else {
                it.barcode == catalogItem.barcode
            }
        }?.let { item ->
            if (item.id.isEmpty()) {
                // A line without an id cannot be keyed for the handler, so it is only logged and
                // no update goes out.
                Log.e("NO_ITEM_ID", "fetch item id")
            } else {
                val id = item.id.toInt()

                // Delay the quantity update so that repeated changes send a single request
                with(qtyHandler) {
                    // With three changes 0.5 s apart, each one drops the pending message, and only
                    // the last fires 1500 ms after the final change.
                    removeMessages(id)
                    sendEmptyMessageDelayed(id, 1500L)
                }
            }
        }
    }

    /**
     * The !! needs an adapter already set by a section or an earlier callback.
     */
    override fun onCartQuantityChanged(cartModel: CartModel) {
        productAdapter!!.findCartItemBySku(cartModel.sku)?.run {
            // Recording the confirmed quantity as oldQuantity makes the handler skip sending when
            // nothing has changed since.
            oldQuantity = cartModel.quantity
        }

        binding<CatalogSubCategoryBinding>().run {
            titleView.text = cartItems.sumOf { it.quantity }.toString()
            // The list container is hidden once the total quantity reaches zero or less.
            listContainer.visibility = if (cartItems.sumOf { it.quantity } <= 0) View.GONE else View.VISIBLE
        }
    }

    override fun onItemSelected(item: CartModel) {
        Bundle().run {
            putSerializable("cart", item)
            putBoolean("fromShop", true)
            // The cast needs a StoreModel in the "store" extra; a missing one makes it throw.
            putSerializable("store", intent.getSerializableExtra("store") as StoreModel)

            navigateWithBundle(this, ItemActivity::class.java)
        }
    }

    /**
     * Builds one section: it caps the products, attaches an adapter sharing cartItems, installs
     * the quantity handler and wires "view all".
     */
    private fun addSubCategorySection(view: View, subCategory: String, subCategoryItems: List<CatalogCategoryProductModel>) {
        // Caps each section at 20 products: 35 products show 20, and 7 show all 7.
        val subCategoryLimit = if (subCategoryItems.size < 20) subCategoryItems.size else 20

        val recyclerView = view.findViewById<RecyclerView>(R.id.catalog_category_list)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        CatalogProductCartAdapter(
            this@CatalogSubCategoryActivity,
            this@CatalogSubCategoryActivity,
            subCategoryItems.take(subCategoryLimit),
            cartItems
        ).also {
            // The handler hides the keyboard and clears focus before sending, so a quantity field
            // being typed into stops editing.
            qtyHandler = CartItemMessageHandler(cartItems) { cartItem ->
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding<CatalogSubCategoryBinding>().contentLayout.windowToken, 0)
                binding<CatalogSubCategoryBinding>().contentLayout.clearFocus()
                with(CartPresenter(this@CatalogSubCategoryActivity)) {
                    // id and quote must be numeric strings, or toInt throws before any request is
                    // built.
                    val request = QuantityCartRequest(QuantityCartRequest.Item(cartItem.id.toInt(), cartItem.quote.toInt(), cartItem.sku, cartItem.quantity))

                    // No request is sent when the quantity equals oldQuantity, for example when it
                    // went from 2 to 3 and back to 2.
                    if (cartItem.oldQuantity != cartItem.quantity) {
                        PreferencesStore.instance.customerToken?.let { token ->
                            val call = apiService.updateCartItemQuantity(BasePresenter.bearerHeader(token), cartItem.id, request)
                            call.enqueue(CartQuantityCallback(call, this, cartItem, this.view))
                        }
                    }
                }
            }

            productAdapter = it

            recyclerView.adapter = it

            binding<CatalogSubCategoryBinding>().run {
                // Appending at childCount keeps the sections in response order.
                listGroup.addView(view, listGroup.childCount)
            }

            // "View all" opens the full item list for this section's group at level 2, keeping the
            // category and subcategory extras.
            view.findViewById<AppCompatTextView>(R.id.catalog_category_view_all).setOnClickListener {
                Bundle().run {
                    putBoolean("isFeaturedCategory", false)
                    putSerializable("store", intent.getSerializableExtra("store"))
                    putSerializable("cartItems", cartItems)
                    putString("category", intent.getStringExtra("category"))
                    putString("subCategory", intent.getStringExtra("subCategory"))
                    putString("subCategoryClass", subCategory)
                    putInt("categoryHierarchy", 2)
                    navigateForResultWithBundle(CatalogItemListActivity::class.java, 2282, this)
                }
            }
        }
    }

    /**
     * At the root a chip opens another instance of this screen at level 1 for that subcategory. At
     * level 1 a chip opens the item list for that class at level 2.
     */
    override fun onSubCategoryClicked(subCategory: String) {
        if (categoryHierarchy == HIERARCHY_ROOT) {
            Bundle().run {
                // The store is copied only when the intent has one, unlike the level 1 branch,
                // which copies whatever value is there.
                intent.getSerializableExtra("store")?.run {
                    putSerializable("store", this)
                }
                putSerializable("cartItems", cartItems)
                putString("category", intent.getStringExtra("category"))
                putString("subCategory", subCategory)
                putInt("categoryHierarchy", 1)
                navigateForResultWithBundle(CatalogSubCategoryActivity::class.java, 2282, this)
            }
        } else {
            Bundle().run {
                putBoolean("isFeaturedCategory", false)
                putSerializable("store", intent.getSerializableExtra("store"))
                putSerializable("cartItems", cartItems)
                putString("category", intent.getStringExtra("category"))
                putString("subCategory", intent.getStringExtra("subCategory"))
                putString("subCategoryClass", subCategory)
                putInt("categoryHierarchy", 2)
                navigateForResultWithBundle(CatalogItemListActivity::class.java, 2282, this)
            }
        }
    }

    /**
     * Without an adapter nothing happens, so the item is not added to cartItems either.
     */
    override fun onProductAdded(product: CatalogCategoryProductModel, cartItem: CartModel) {
        productAdapter?.let { adapter ->
            product.isAddedToCart = true
            adapter.showAddedToCart(product)
            cartItems.add(cartItem)

            binding<CatalogSubCategoryBinding>().run {
                titleView.text = cartItems.sumOf { item -> item.quantity }.toString()
                listContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * cartItems.remove matches by equals on the CartModel. The totals are refreshed even when no
     * adapter exists.
     */
    override fun onProductRemoved(product: CatalogCategoryProductModel, cartModel: CartModel) {
        productAdapter?.let { adapter ->
            product.isAddedToCart = false
            adapter.showAddedToCart(product)
            cartItems.remove(cartModel)
        }

        binding<CatalogSubCategoryBinding>().run {
            titleView.text = cartItems.sumOf { item -> item.quantity }.toString()
            listContainer.visibility = if (cartItems.sumOf { it.quantity } <= 0) View.GONE else View.VISIBLE
        }
    }

    override fun onAddToCart(item: CatalogCategoryProductModel, adapter: CatalogProductCartAdapter) {
        modal.execute {
            val callback = AddToCartHandler(item, this@CatalogSubCategoryActivity, adapter)
            if (item.caseQty != null) {
                item.caseQty!!.toDouble().toInt().let { qty ->
                    if (qty > 1) {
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
                            callback
                        )
                    } else {
                        callback(null)
                    }
                }
            } else {
                callback(null)
            }
        }
    }

    /**
     * Finishes with the current cartItems as the result so the previous screen can pick up cart
     * changes made here.
     */
    override fun onBackPressed() {
        activityResult.finishWithResult(
            Intent().putExtra("cartItems", cartItems)
        )
    }

    companion object {
        /**
         * Level value for a top category; onSubCategoryClicked passes 1 for a subcategory and the
         * "view all" and chip paths pass 2 for the item list.
         */
        private const val HIERARCHY_ROOT = 0
    }
}
