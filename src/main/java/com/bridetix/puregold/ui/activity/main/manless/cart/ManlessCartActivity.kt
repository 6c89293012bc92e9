/*
 * Runs the cart screen of the self-checkout flow. A fresh CartPresenter is created for each load,
 * barcode add, update and removal, and this activity receives the results through its CartView
 * methods and the adapter's CartListener callbacks. initViews sets up the list and loads the cart.
 * showDetails records the store, setMinimum sets the checkout threshold, and showCartItems or
 * showEmptyCart fill the list. Totals reported to onTotalsChanged switch between the checkout
 * button and the minimum warning. Barcodes arrive from a dialog (showScanner) or from a scan
 * started in onPermissionsGranted, and both need the store first. Quantity edits are debounced by
 * 1500 ms before updateCart, and showSuccess opens checkout with the stored cartId.
 */
package com.bridetix.puregold.ui.activity.main.manless.cart

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.response.DetailResponse
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutActivity
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.replacement.ReplacementItemsActivity
import com.bridetix.puregold.ui.activity.main.manless.scan.ManlessScanItemActivity
import com.google.zxing.BarcodeFormat
import app.binding.ManlessCartBinding
import app.binding.ScreenBaseBinding
import cart.CartPresenter
import cart.CartView
import cart.RemoveCartItemAction
import cart.TrueAction
import app.adapter.CartAdapter
import app.dialog2.BarcodeDialogFragment
import decoration.PaymentItemDecoration
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.google.zxing.integration.android.IntentIntegrator
import app.support.FormatUtils

class ManlessCartActivity : BaseActivity(), CartView, CartAdapter.CartListener {

	/*
	|-----------------------------------------------------------------------
	| CONSTANTS
	|-----------------------------------------------------------------------
	*/

	companion object {
		const val DEFAULT_MINIMUM = 0
	}

	/*
	|-----------------------------------------------------------------------
	| CONFIG
	|-----------------------------------------------------------------------
	*/

	override fun isGuestLandingScreen(): Boolean = true

	override fun getLayoutId(): Int = R.layout.activity_manless_cart

	override fun getToolbarBinding(): ScreenBaseBinding {
		val binding = binding as ManlessCartBinding
		return binding.toolbarView
	}

	override fun getPresenter(): BasePresenter<*> = CartPresenter(this)

	/*
	|-----------------------------------------------------------------------
	| UI
	|-----------------------------------------------------------------------
	*/

	override fun getToolbarTitle(): String = screenTitle

	override fun getNavigationGravity(): Int = Gravity.CENTER

	/**
	 * Fixed at "Cart", since nothing in this class reassigns it.
	 */
	private var screenTitle = "Cart"

	private var cartAdapter: CartAdapter? = null
	/**
	 * Stays -1 until setMinimum runs, so any non-negative grand total meets it before then.
	 */
	private var minimum = -1

	@JvmField var permissionsBlocked = false
	/**
	 * Remembers the last showCheckout or hideCheckout outcome so reload can re-enable checkout.
	 */
	private var minimumReached = false

	/**
	 * This one handler is shared by onItemQuantityChanged and runDeferred. Clearing it in
	 * onItemQuantityChanged also cancels a pending deferred task.
	 */
	private var handler = Handler(Looper.getMainLooper())
	/**
	 * Holds the latest runDeferred runnable so the next call can cancel it.
	 */
	private var deferredTask: Runnable? = null

	/**
	 * Stays "0" until setCartId, and is what checkout receives and getQuote returns.
	 */
	private var cartId: String = "0"
	/**
	 * Stays null until showDetails gets a store, and both barcode paths refuse to add items while
	 * it is null.
	 */
	private var store: StoreModel? = null

	/*
	|-----------------------------------------------------------------------
	| INITIALIZATION
	|-----------------------------------------------------------------------
	*/

	override fun initViews() {
		val binding = binding as ManlessCartBinding

		// initialize item decoration
		binding.emptyView.itemList.addItemDecoration(PaymentItemDecoration(applicationContext))

		// initialize recyclerview
		cartAdapter = CartAdapter(this, this, true)
		binding.emptyView.itemList.setAdapter(cartAdapter)

		// load items
		CartPresenter(this).loadCart()
	}

	override fun reload() {
		// Only re-enables checkout, and never disables it.
		if (minimumReached) {
			val binding = binding as ManlessCartBinding
			binding.checkoutButton.isEnabled = true
		}
	}

	/*
	|-----------------------------------------------------------------------
	| NAVIGATION
	|-----------------------------------------------------------------------
	*/

	override fun onItemSelected(cartModel: CartModel) {
		val bundle = Bundle()
		bundle.putSerializable("cart", cartModel)
		bundle.putSerializable("store", store)
		bundle.putBoolean("fromShop", false)
		navigateWithBundle(bundle, ItemActivity::class.java)
	}

	fun showScanner() {

		// get arguments
		val manager = supportFragmentManager
		val tag = BarcodeDialogFragment.toString()

		// set listener
		val listener: (String) -> Unit = { barcode ->
			if (barcode.length > 0) {

				// get store
				val currentStore = store
				if (currentStore != null) {

					// add barcode
					CartPresenter(this).addBarcode(barcode, currentStore.code)

				} else modal.showMessage("storeCode not found")

			}
		}

		// show dialog once
		if (!BarcodeDialogFragment.isShowing) {
			BarcodeDialogFragment.isShowing = true
			BarcodeDialogFragment.callback = listener
			BarcodeDialogFragment.getInstance().show(manager, tag)
		}
	}

	override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
		// Only results for IntentIntegrator's request code that carry data are handled here, with
		// the scanned text read from "SCAN_RESULT".
		if (requestCode == IntentIntegrator.REQUEST_CODE && intent != null) {

			// get barcode
			val scanResult = intent.getStringExtra("SCAN_RESULT")
			if (scanResult != null) {

				// get store
				val currentStore = store
				if (currentStore != null) {

					// add barcode
					CartPresenter(this).addBarcode(scanResult, currentStore.code)

				} else modal.showMessage("storeCode not found")

			} else modal.showMessage("scanResult not found")

		}
	}

	/*
	|-----------------------------------------------------------------------
	| CART VIEW
	|-----------------------------------------------------------------------
	*/

	override fun showDetails(response: DetailResponse) {

		// update
		val model = response.store
		// A response without a store leaves both the stored store and the shown name unchanged.
		if (model != null) {

			// update store
			store = model

			// update views
			val binding = binding as ManlessCartBinding
			binding.emptyText.text = model.name

		}
	}

	override fun clearItems() {
		// Only sets the flag, and the adapter's items are left untouched.
		permissionsBlocked = true
	}

	override fun showCartItems(cartItems: List<CartModel>) {
		val binding = binding as ManlessCartBinding

		// hide empty state
		binding.bottomBarInclude.visibility = View.GONE

		// check if empty
		if (!cartItems.isEmpty()) {

			// clear items
			if (!cartAdapter?.items.isNullOrEmpty()) {
				cartAdapter?.clearItems()
			}

			// add items
			cartAdapter!!.items.addAll(cartItems)

			// update totals
			cartAdapter!!.updateTotals()
		}
	}

	override fun showSuccess() {

		// open checkout
		val bundle = Bundle()
		bundle.putString("serviceType", "Self-checkout")
		bundle.putString("cartId", cartId)
		navigateForResultWithBundle(CheckoutActivity::class.java, 9998, bundle)
	}

	override fun showEmptyCart() {
		val binding = binding as ManlessCartBinding

		// show empty state
		binding.bottomBarInclude.visibility = View.VISIBLE

		if (cartAdapter != null) {

			// clear items
			if (!cartAdapter?.items.isNullOrEmpty()) {
				cartAdapter?.clearItems()
			}

		}
	}

	override fun showItem(cartItem: CartModel) {
		if (cartAdapter != null) {

			// find existing
			var added = false
			// Items are matched by sku, so scanning a sku already in the cart raises its quantity
			// by one, from 2 to 3 for example, instead of adding a row.
			val existing = cartAdapter!!.findBySku(cartItem.sku)
			if (existing != null) {

				// update existing
				existing.quantity++
				cartAdapter!!.updateItem(existing)
				added = true

			}

			// check if existing
			if (!added) {

				// add barcode
				cartItem.barcode = FormatUtils.getSkuSegment(cartItem.sku)

				// add item
				cartAdapter!!.items.add(cartItem)

				// update
				cartAdapter!!.updateItem(cartItem)

			}

		} else modal.showMessage("adapter not found")
	}

	override fun setMinimum(minimum: Int) {
		val binding = binding as ManlessCartBinding

		val format = FormatUtils.formatAmount(minimum.toDouble())

		// update message
		val message = "%s minimum to checkout"
		binding.emptyView.emptyMinimumText.text = message.format(format)

		// save minimum
		this.minimum = minimum
	}

	/*
	|-----------------------------------------------------------------------
	| LISTENER
	|-----------------------------------------------------------------------
	*/

	override fun onItemQuantityChanged(cartModel: CartModel) {
		val binding = binding as ManlessCartBinding

		// disable checkout
		binding.checkoutButton.isEnabled = false

		// clear existing
		handler.removeCallbacksAndMessages(null)
		handler.postDelayed({

			// call api
			CartPresenter(this).updateCart(cartModel)

		}, 1500L)
	}

	override fun onCartUpdated(cartItem: CartModel) {
		if (cartAdapter != null) {

			// find existing
			var updated = false
			val existing = cartAdapter!!.findBySku(cartItem.sku)
			if (existing != null) {

				// update old quantity
				existing.oldQuantity = existing.quantity

				// update totals (updateItem would report a quantity change and send the update again)
				cartAdapter!!.updateTotals()
				updated = true

			}

			// check if existing
			if (!updated) {
				modal.showMessage("cartModel not found")
			}

		} else modal.showMessage("adapter not found")
	}

	override fun onItemDetailsOpened(cartItem: CartModel) {
		// Choosing yes runs RemoveCartItemAction for this item, and choosing no runs TrueAction.
		modal.showYesNo("Do you want to remove this product?",
			RemoveCartItemAction(this, cartItem),
			TrueAction
		)
	}

	override fun onItemRemoved(cartItem: CartModel) {
	}

	override fun onCartItemRemoved(cartItem: CartModel) {
		if (cartAdapter != null) {

			// remove item
			cartAdapter!!.items.remove(cartItem)
			cartAdapter!!.updateTotals()

		} else modal.showMessage("adapter not found")
	}

	override fun onEmptyChanged(isEmpty: Boolean) {

		// handle empty
		if (!isEmpty) {
			// Passing an empty list only hides the bottom bar and keeps the current rows.
			showCartItems(emptyList())
		} else showEmptyCart()
	}

	override fun onTotalsChanged(grandTotal: Double, total: Int) {
		val binding = binding as ManlessCartBinding

		// get text
		val miniItemCountString = if (total > 1) "items" else "item"

		// update totals
		binding.txtItemTitle.text = miniItemCountString
		binding.itemCount.text = "$total"
		binding.txtGrandTotal.text = FormatUtils.formatAmount(grandTotal)

		// toggle minimum bar
		if (grandTotal < minimum) hideCheckout() else showCheckout()
	}

	override fun onItemReplaced(cartItem: CartModel) {

		val bundle = Bundle()
		bundle.putString("itemId", cartItem.id)
		bundle.putString("barcode", FormatUtils.getSkuSegment(cartItem.sku))
		navigateWithBundle(bundle, ReplacementItemsActivity::class.java)
	}

	override fun runDeferred(task: () -> Unit) {

		// clear existing
		deferredTask?.let { handler.removeCallbacks(it) }
		val runnable = Runnable { task() }
		deferredTask = runnable
		handler.postDelayed(runnable, 1500L)
	}

	/*
	|-----------------------------------------------------------------------
	| CALLBACKS
	|-----------------------------------------------------------------------
	*/

	override fun onPermissionsGranted(requestCode: Int) {
		// Request code 101 starts a zxing scan in ManlessScanItemActivity limited to EAN-13, and
		// onLaunchIntent reads scan results by IntentIntegrator.REQUEST_CODE.
		if (requestCode == 101) {

			val navigator = IntentIntegrator(this)
			navigator.setOrientationLocked(false)
			navigator.setBeepEnabled(false)
			navigator.captureActivity = ManlessScanItemActivity::class.java
			navigator.addExtra("SCAN_FORMATS", BarcodeFormat.EAN_13)
			navigator.initiateScan()
		}
	}

	override fun onSettingsRequired() {
		modal.showAlert(
			"Permissions has been blocked, please turn it on in your app settings.",
			{
				permission.openAppSettings()
				true
			}
		)
	}

	/*
	|-----------------------------------------------------------------------
	| HELPERS
	|-----------------------------------------------------------------------
	*/

	override fun setCartId(id: String) {
		cartId = id
	}

	fun showCheckout() {
		val binding = binding as ManlessCartBinding

		// show checkout
		minimumReached = true
		binding.emptyView.minimumBarInclude.visibility = View.GONE
		binding.checkoutButton.isEnabled = true
	}

	fun hideCheckout() {
		val binding = binding as ManlessCartBinding

		// hide checkout
		minimumReached = false
		binding.emptyView.minimumBarInclude.visibility = View.VISIBLE
		binding.checkoutButton.isEnabled = false
	}

	// The cart id that the scan-instructions screen reads as the quote
	fun getQuote() = cartId
}

// The cart list include (layout_cart's SwipeListBinding) and the empty state under the names this
// screen reads: the list, the minimum-to-checkout text and warning, and the empty-cart block.
private val app.binding.SwipeListBinding.itemList get() = cartList
private val app.binding.SwipeListBinding.emptyMinimumText get() = minimumText
private val app.binding.SwipeListBinding.minimumBarInclude get() = minimumWarning
/**
 * The bottom bar is shown by showEmptyCart and hidden by showCartItems.
 */
private val app.binding.ManlessCartBinding.bottomBarInclude get() = bottomBar
