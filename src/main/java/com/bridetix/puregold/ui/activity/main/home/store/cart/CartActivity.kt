/*
 * Runs the cart screen for one store: it lists the cart, adds items by barcode scan, sends
 * quantity edits after a pause, and allows checkout only once the total reaches a minimum. The
 * store, the reorder flag and the service type come from intent extras in initViews, which also
 * builds the tooltips, the adapter and qtyHandler that the later callbacks use. onResume asks a
 * CartPresenter for the items, and the presenter answers through the CartView callbacks (showCart,
 * showEmptyCart, setMinimum, setCartId). Row events arrive through CartAdapter.CartListener. Most
 * calls build a fresh CartPresenter(this) rather than reusing the one from getPresenter.
 */
package com.bridetix.puregold.ui.activity.main.home.store.cart

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View

import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.event.ChangeMainTabEvent
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.BarcodeCaptureActivity
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutActivity
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity
import com.bridetix.puregold.ui.activity.main.home.store.search.SearchItemsActivity

import app.adapter.CartAdapter
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.CartActivityBinding
import app.binding.ScreenBaseBinding
import app.donation.CartCancelListener
import app.support.FormatUtils
import app.ui.click.ClickDispatcher

import cart2.AddCartItemTask
import cart2.CartPresenter
import cart2.CartView
import cart2.ConstantTrueTask
import cart2.ReturnTrueTask

import decoration.PaymentItemDecoration
import listener.TooltipListener
import it.sephiroth.android.library.xtooltip.Tooltip

/**
 * Serves as the CartView that the presenter calls back and as the CartListener that the list rows
 * report to.
 */
open class CartActivity : BaseActivity(), CartView, CartAdapter.CartListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Returned as the toolbar title by getToolbarTitle.
     */
    var screenTitle = "Cart"
    private lateinit var tooltip: Tooltip
    private lateinit var tooltipSearch: com.tooltip.Tooltip
    private lateinit var store: StoreModel
    private var adapter: CartAdapter? = null
    override val menuResId: Int
        get() = R.menu.cart_menu

    private lateinit var qtyHandler: QuantityHandler
    /**
     * Checkout threshold that onTotalsChanged compares against; it stays 1 until setMinimum
     * replaces it.
     */
    private var minimumAmount = 1


    private var isFromReorderRequest = false
    /**
     * Set true when the scanner starts and false when its result arrives; while it is true,
     * onResume skips refetching the cart.
     */
    private var isScanning = false
    @JvmField var storeCode = "0"
    /**
     * Filled by setCartId, then passed on to checkout and exposed through getQuote.
     */
    private var cartId = "0"
    /**
     * Kept in step with the checkout button by enableCheckout and disableCheckout, so
     * onNoQuantityChange knows whether to re-enable checkout.
     */
    private var isMinimumMet = false
    @JvmField var serviceType = "Instore"

    /**
     * Updates the label and the threshold only; the button changes on the next onTotalsChanged.
     * With min 500, a later total of 499.99 disables checkout and 500 enables it.
     */
    override fun setMinimum(min: Int) {
        val price = FormatUtils.formatAmount(min.toDouble())
        (binding as CartActivityBinding).cartContent.minimumText.text = "$price minimum to checkout"
        minimumAmount = min
    }

    override fun onPermissionsGranted(requestCode: Int) {
        // 101: camera permission request
        if (requestCode == 101) {
            // Set before the scanner opens, so returning from it does not reload the cart over the
            // pending scan.
            isScanning = true
            val format = com.google.zxing.BarcodeFormat.EAN_13
            val integrator = com.google.zxing.integration.android.IntentIntegrator(this)
            integrator.setOrientationLocked(false)
            integrator.setBeepEnabled(false)
            integrator.captureActivity = BarcodeCaptureActivity::class.java
            // Restricts the scanner to EAN-13 codes.
            integrator.addExtra("SCAN_FORMATS", format)
            integrator.initiateScan()
        }
    }

    override fun onItemReplaced(cart: CartModel) {
    }

    override fun onClientError(
        code: Int,
        message: String,
        body: ApiError
    ) {
        // Within the fallback, both exact fully-booked messages offer one way out: back to the
        // home tab of MainActivity, closing this screen; any other message just shows a
        // dismissable dialog.
        handleApiErrorWithFallback(code, message, body)
        {

            if (body.message == "The store you selected has been fully booked today") {
                modal.showActionDialog("Max Number of Orders Reached", body.message, "Go Back") {
                    val bundle = Bundle().apply {
                        putInt("navId", R.id.nav_home)
                    }
                    navigateWithBundleAndFinish(
                        MainActivity::class.java,
                        bundle,
                        false
                    )
                    true
                }
            }else if (body.message == "Ordering online is fully booked for today.") {
                modal.showActionDialog("Max Number of Orders Reached", body.message, "Go Back") {
                    val bundle = Bundle().apply {
                        putInt("navId", R.id.nav_home)
                    }
                    navigateWithBundleAndFinish(
                        MainActivity::class.java,
                        bundle,
                        false
                    )
                    true
                }
            } else {
                modal.showMessageDialog("Try again", body.message, DismissDialogAction)
            }
        }
    }

    override fun getPresenter() : BasePresenter<*>{
        // Only this presenter goes to BaseActivity; the loads, scans and updates elsewhere create
        // their own instances.
        return CartPresenter(this)
    }

    override fun getToolbarTitle(): String {
        return screenTitle
    }

    override fun initViews() {
        isFromReorderRequest = intent.getBooleanExtra("isFromReorderRequest", false)
        // The "store" extra is required, since the cast fails when it is absent or of another
        // type.
        store = intent.getSerializableExtra("store") as StoreModel
        (binding as CartActivityBinding).emptyCart.setHandler(this)
        (binding as CartActivityBinding).emptyCart.storeName.text = store.name
        (binding as CartActivityBinding).storeNameText.text = store.name
        storeCode = store.code

        val cartScan = (binding as CartActivityBinding).cartScan
        val context = cartScan.context
        val tooltipBuilder = Tooltip.Builder(context)
        tooltipBuilder.anchor(cartScan)
        tooltipBuilder.styleId(R.style.Tooltip)
        tooltipBuilder.text("Scan your first item")
        tooltipBuilder.overlay(false)
        tooltip = tooltipBuilder.create()

        val view = (binding as CartActivityBinding).toolbarView.toolbarMenuForTooltip
        val builder = com.tooltip.Tooltip.Builder(view)
        // Caps the search hint at half the screen width.
        builder.setMaxWidth(view.resources.displayMetrics.widthPixels / 2)
        builder.setArrowDrawable(getDrawable(R.drawable.ic_tooltip_arrow))
        builder.setCancelable(true)
        builder.setCornerRadius(100F)
        builder.setBackgroundColor(Color.WHITE)
        builder.setDismissOnClick(true)
        builder.setPadding(40)
        builder.setArrowHeight(16F)
        // Turns 15sp into pixels for the tooltip text size.
        builder.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, view.context.resources.displayMetrics))
        builder.setTextColor(ColorStateList.valueOf(getColor(R.color.black)))
        builder.setText("Search products here")
        builder.setGravity(Gravity.BOTTOM)
        builder.setOnDismissListener(TooltipListener(8, this))
        tooltipSearch = builder.build()
        (binding as CartActivityBinding).searchTooltipOverlay.setOnClickListener(ClickDispatcher(11, this))

        (binding as CartActivityBinding).cartContent.cartList.addItemDecoration(
            PaymentItemDecoration(
                applicationContext
            )
        )
        // Must run before any cart callback, because the callbacks dereference adapter with !!.
        this.getAdapter()
        // A missing extra becomes an empty string; showServiceType can replace the value later.
        serviceType = intent.getStringExtra("serviceType") ?: ""
        if (serviceType == "NinjaVan")
        {
            (binding as CartActivityBinding).collectLabel.text = "Collect groceries at:"
        }
    }

    private fun getAdapter() {
        adapter = CartAdapter(this, this)

        // Receives the list returned by adapter.items at this moment, and looks up message ids in
        // it when each delayed message fires.
        qtyHandler = QuantityHandler(
            adapter!!.items
        ) {
            (binding as CartActivityBinding).checkoutButton.isEnabled = false
            CartPresenter(this).updateQuantity(it, true)
        }
        (binding as CartActivityBinding).cartContent.cartList.adapter = adapter
    }

    override fun showLoading() {
        // The presenter's loading callback shows this barcode-only hint dialog.
        modal.showMessageDialog("QR Code Found", "Please point the camera on the barcode only.", { true })
    }

    /**
     * Scanned items merge by sku. Scanning a sku already in the list raises its quantity by one,
     * for example 2 to 3; a new sku gets its barcode from the sku segment and is appended.
     */
    override fun showCartItem(cart: CartModel) {
        val cartItem = adapter!!.findBySku(cart.sku)
        if (cartItem != null) {
            cartItem.quantity += 1
            adapter!!.updateItem(cartItem)
        } else {
            cart.barcode = FormatUtils.getSkuSegment(cart.sku)
            adapter!!.items.add(cart)
            adapter!!.updateItem(cart)
        }
    }

    override fun showEmptyCart() {
        (binding as CartActivityBinding).emptyCart.container.visibility = View.VISIBLE
        (binding as CartActivityBinding).cartScan.let {
            // Failures to show the tooltips are swallowed, so the empty state still appears.
            try {
                tooltip.show(it!!, Tooltip.Gravity.TOP)
            } catch (e: Exception) {

            }
        }
        try{
            tooltipSearch.show()
            (binding as CartActivityBinding).searchTooltipOverlay.visibility = View.VISIBLE
        } catch (e: Exception) {
        }

        // Drops rows left over from a previous load.
        adapter?.let {
            if (it.items.isNotEmpty()) {
                it.clearItems()
            }
        }
    }

    override fun showCart(items: List<CartModel>) {
        (binding as CartActivityBinding).emptyCart.container.visibility = View.GONE
        tooltip.dismiss()
        hideSearchTooltip()
        // An empty list, as sent by onEmptyChanged, only hides the empty state and the tooltips
        // and keeps the current rows.
        if (items.isNotEmpty()) {
            adapter?.let {
                if (it.items.isNotEmpty()) {
                    it.clearItems()
                }
            }
            adapter!!.items.addAll(items)
            adapter!!.updateTotals()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_search -> {
                hideSearchTooltip()
                val bundle = Bundle().apply {
                    putSerializable("store", store)
                }
                navigateWithBundle(bundle, SearchItemsActivity::class.java)
            }
        }

        // Always defers to super, including after handling search.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the max-quantity dialog. The deferred action runs when the user confirms, and it is
     * also handed to CartCancelListener.
     */
    override fun runDeferred(unit: () -> Unit) {
        modal.showCancellable(
            "Reached Max Quantity",
            "Sorry, you've reached the maximum quantity available for this item.",
            "OKAY",
            CartCancelListener(unit, 3),
            {
                unit()
                true
            })
    }

    override fun onTotalsChanged(total: Double, totalItems: Int) {
        (binding as CartActivityBinding).itemsLabel.text = if(totalItems >  1) "items" else "item"

        (binding as CartActivityBinding).itemCountText.text = totalItems.toString()
        (binding as CartActivityBinding).totalText.text = FormatUtils.formatAmount(total)
        // Example: with a 500 minimum, a total of 499.99 hides checkout and shows the warning,
        // while exactly 500 enables it.
        if (total < minimumAmount) {
            disableCheckout()
        } else {
            enableCheckout()
        }
    }

    override fun onItemDeleted(cart: CartModel) {
        // Removes the matching row by CartModel equality, then recomputes the totals.
        adapter!!.items.remove(cart)
        adapter!!.updateTotals()
    }

    override fun onEmptyChanged(isEmpty: Boolean) {
        if (!isEmpty) {
            // Not empty: hide the empty-state view without touching the rows.
            showCart(emptyList())
        } else {
            showEmptyCart()
        }
    }

    override fun onNoQuantityChange() {
        // A quantity request that changed nothing restores the button, but only when the minimum
        // was already met.
        if (isMinimumMet)
        {
            (binding as CartActivityBinding).checkoutButton.isEnabled = true
        }
    }

    override fun onBackPressed() {
        // Only carts opened from a reorder send the main screen back to its home tab.
        if (isFromReorderRequest) {
            // sticky so the main screen picks up the tab change when it resumes
            val eventBus = org.greenrobot.eventbus.EventBus.getDefault()
            val event = ChangeMainTabEvent().apply { tabSelectedId = R.id.nav_home }
            eventBus.postSticky(event)
        }
        super.onBackPressed()
    }

    override fun setCartId(cartId: String) {
        this.cartId = cartId
    }

    override fun showServiceType(type: String) {
        serviceType = type
    }

    fun enableCheckout() {
        isMinimumMet = true
        (binding as CartActivityBinding).cartContent.minimumWarning.visibility = View.GONE
        (binding as CartActivityBinding).checkoutButton.isEnabled = true
    }

    fun disableCheckout() {
        isMinimumMet = false
        (binding as CartActivityBinding).cartContent.minimumWarning.visibility = View.VISIBLE
        (binding as CartActivityBinding).checkoutButton.isEnabled = false
    }

    override fun onItemDetailsOpened(cart: CartModel) {
        // Asks before removing; confirming runs AddCartItemTask for this row.
        modal.showConfirmDialog("Do you want to remove this product?", AddCartItemTask(this, cart), ReturnTrueTask)
    }

    override fun onItemSelected(cart: CartModel) {
        val bundle = Bundle().apply {
            putSerializable("cart", cart)
        }
        navigateWithBundle(bundle, ItemActivity::class.java)
    }

    override fun onItemRemoved(cart: CartModel) {
    }

    override fun showItemUpdated(cart: CartModel) {
        val cartItem = adapter!!.findBySku(cart.sku)
        if (cartItem != null) {
            // Records the server's quantity as the row's new baseline, then redraws the row from
            // the presenter's copy.
            cartItem.oldQuantity = cart.quantity
            adapter!!.updateItem(cart)
        }
    }

    override fun onItemQuantityChanged(cart: CartModel) {
        (binding as CartActivityBinding).checkoutButton.isEnabled = false
        // The item id must parse as an Int; it serves as the Handler message code, so each item
        // has its own pending update.
        val id = cart.id.toInt()
        // debounce quantity updates per item
        qtyHandler.removeMessages(id)
        // Edits at 0s and 1s leave a single message, which fires at 2.5s and sends one update.
        qtyHandler.sendEmptyMessageDelayed(id, 1500)
    }

    fun hideSearchTooltip() {
        tooltipSearch.dismiss()
        (binding as CartActivityBinding).searchTooltipOverlay.visibility = View.GONE
    }

    override fun onLaunchIntent(
        intent: Intent?,
        requestCode: Int
    ) {
        isScanning = false
        // 49374: barcode scanner result
        if (requestCode == com.google.zxing.integration.android.IntentIntegrator.REQUEST_CODE) {
            // A matching request code assumes a non-null result intent.
            if (intent!!.getStringExtra("SCAN_RESULT") != null) {
                var isReachMax = false
                adapter!!.items.forEach { item ->
                    if (item.sku != null) {
                        // A row whose sku segment equals the scanned code and whose quantity is
                        // already 99999 blocks the scan.
                        if (FormatUtils.getSkuSegment(item.sku) == intent.getStringExtra("SCAN_RESULT") && item.quantity == 99999) {
                            isReachMax = true
                        }
                    }
                }
                if (isReachMax) {
                    modal.showInfoDialog("Maximum Qty Reached", "You have reached the maximum quantity of the product.", ConstantTrueTask)
                }
                if (!isReachMax) {
                    // The format extra must be present alongside the result.
                    CartPresenter(this).scanQr(intent.getStringExtra("SCAN_RESULT_FORMAT")!!, intent.getStringExtra("SCAN_RESULT")!!, store.code)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every return to the screen, unless a scan is pending.
        if (!isScanning) {
            CartPresenter(this).getCartItems()
        }
    }

    /**
     * The no-argument Handler binds to the creating thread's looper. The message code is an item
     * id, and handleMessage calls back for every item carrying that id, once per duplicate.
     */
    class QuantityHandler(val items : List<CartModel>, val callback: (CartModel) -> Unit): Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            items.forEach {
                if (msg.what == it.id.toInt()) {
                    callback(it)
                }
            }
        }
    }

    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    override fun isBridaNixScreen(): Boolean {
        return true
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return (binding as CartActivityBinding).toolbarView
    }

    override fun getNavigationGravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cart
    }

    /**
     * The saved address from this screen's intent is forwarded only for Delivery; cartId comes
     * from setCartId.
     */
    override fun onCheckoutSuccess() {
        val bundle = Bundle().apply {
            putString("serviceType", serviceType)
            putString("cartId", cartId)
            if (serviceType ==  "Delivery") {
                putSerializable("selectedAddressBook", intent.getSerializableExtra("selectedAddressBook"))
            }
        }
        navigateWithBundle(bundle, CheckoutActivity::class.java)
    }

    override fun onSettingsRequired() {
        // Shown when the permissions were refused permanently; the action opens the app's settings
        // page.
        modal.showSettingsDialog("Permissions has been blocked, please turn it on in your app settings.", {
            permission.openAppSettings()
            true
        })
    }

    // The cart binding's back-to-store click reads the adapter and the quote (the cart id)
    fun getCartAdapter() = adapter
    fun getQuote() = cartId
}

// The empty-cart include (layout_cart_empty's CartBinding) under the names this screen reads: its
// activity variable and its content.
private fun app.binding.CartBinding.setHandler(activity: CartActivity) = setActivity(activity)
private val app.binding.CartBinding.container get() = root

// The search hint's anchor: the toolbar, whose options menu holds the search action.
private val ScreenBaseBinding.toolbarMenuForTooltip get() = toolbar
