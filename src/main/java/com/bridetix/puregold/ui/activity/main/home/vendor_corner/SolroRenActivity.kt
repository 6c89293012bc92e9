/*
 * Shows one vendor's items, grouped by category, for a store, and keeps the customer's cart
 * quantities for those items in step with the server. initViews reads the vendor, store and
 * service type from the launching intent, fills the header and requests the cart. onCartLoaded
 * stores the cart lines in cartItems and only then requests the categories. showVendorCategories
 * turns a category list into rows of item views, and each row's quantity field is watched so that
 * edits are debounced on the shared handler and sent as quantity updates. The CartView overrides
 * showCart, addItem and removeItem adjust cartItems and a row after cart calls, and use
 * ignoreTextChange so their own writes to the field are not sent back.
 */
package com.bridetix.puregold.ui.activity.main.home.vendor_corner

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.cart2.CartItemRemoveCallback
import app.cart2.CartPresenter
import app.cart2.CartSingleCallback
import app.cart2.CartView
import app.cart2.VendorCategoriesCallback
import app.cart2.SolroRenNavClickListener
import app.cart2.VendorItemClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bridetix.puregold.R
import com.bridetix.puregold.databinding.LayoutVendorCategoryBinding
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.model.VendorModel
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest
import com.bridetix.puregold.global.pojo.request.VendorCategoryListRequest
import com.bridetix.puregold.global.pojo.response.CartResponse
import com.bridetix.puregold.global.pojo.response.VendorCategory
import app.binding.LinearInfoBinding
import app.binding.VendorItemBinding
import app.listener2.ClickActionListener
import app.support.FormatUtils
import app.support.PreferencesStore

/**
 * Acts as the CartView for every CartPresenter it creates, since each one is built with this
 * activity.
 */
class SolroRenActivity :
    BaseActivity(),
    CartView {
    // Set before a quantity is written programmatically so the text watcher skips syncing it
    @JvmField
    var ignoreTextChange = false
    /**
     * Local copy of the cart lines, matched to vendor items through findCartItem. onCartLoaded and
     * onLaunchIntent replace it wholesale, showCart adds or bumps entries, and addItem removes
     * them.
     */
    private val cartItems = ArrayList<CartModel>()
    /**
     * Stays empty until onCartLoaded.
     */
    var cartId = ""
    /**
     * One handler on the main looper is shared by every item's quantity watcher. A change in a
     * row cancels only that row's pending update, so each row sends its last edit within the
     * 1.5 s window.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    override val layoutId: Int
        get() = R.layout.activity_vendor_corner

    override fun initViews() {
        // Each check returns early after showing an error, so a missing or wrong-typed extra
        // leaves the rest of the header unset. The store is checked only after the icon is set up,
        // so a bad store still leaves the icon configured.
        val vendor = intent.getSerializableExtra("vendor") ?: return modal.showError("vendor not found")
        if (vendor !is VendorModel) return modal.showError("vendor format error")
        val linearInfoBinding = binding as LinearInfoBinding
        val serviceType = intent.getStringExtra("serviceType") ?: return modal.showError("serviceType not found")
        if (serviceType.isEmpty()) return modal.showError("serviceType empty")
        // Only the exact value "Delivery" shows the icon and wires its click; any other non-empty
        // value hides it.
        when (serviceType) {
            "Delivery" -> {
                linearInfoBinding.icon.visibility = View.VISIBLE
                linearInfoBinding.icon.setOnClickListener(SolroRenNavClickListener(this, 0))
            }
            else -> linearInfoBinding.icon.visibility = View.GONE
        }
        val store = intent.getSerializableExtra("store") ?: return modal.showError("store not found")
        if (store !is StoreModel) return modal.showError("store format error")
        linearInfoBinding.secondText.text = vendor.title
        linearInfoBinding.firstText.text = store.name
        linearInfoBinding.secondLayout.setOnClickListener(SolroRenNavClickListener(this, 1))
        linearInfoBinding.firstLayout.setOnClickListener(
            ClickActionListener(
                19,
                this,
                linearInfoBinding
            )
        )
        val presenter = CartPresenter(this)
        // Without a customer token no cart request is sent. Categories are fetched only from
        // onCartLoaded and onLaunchIntent, so the list stays empty until one of those runs.
        PreferencesStore.getSession().customerToken?.let {
            val call = presenter.apiService.getCart(BasePresenter.bearerHeader(it))
            call.enqueue(CartSingleCallback(call, presenter, presenter.view))
        }
    }

    override val isGuestLandingScreen: Boolean
        get() = false
    override val isPerksPaymentScreen: Boolean
        get() = false
    /**
     * Returns a new CartPresenter on each access; the methods below also build their own
     * presenters rather than sharing one.
     */
    override val presenter: BasePresenter<*>
        get() = CartPresenter(this)

    override fun showVendorCategories(vendorCategoryList: List<VendorCategory>) {
        // An empty list returns before the loading indicator shows, leaving any rows already built
        // in place. Otherwise the layout is cleared and hidden while it is rebuilt, and shown
        // again at the end.
        if (vendorCategoryList.isEmpty()) return
        modal.showLoading()
        val infoBinding = binding as LinearInfoBinding
        infoBinding.infoLayout.removeAllViews()
        infoBinding.infoLayout.visibility = View.GONE
        for (i in vendorCategoryList.indices) {
            val vendorCategory = vendorCategoryList[i]
            // Categories with no items get no view and no spacer.
            if (vendorCategory.items.isEmpty()) continue
            val vendorCategoryBinding = LayoutVendorCategoryBinding.inflate(
                LayoutInflater.from(
                    infoBinding.infoLayout.context
                )
            )
            vendorCategoryBinding.vendorCategoryName.text = vendorCategory.title
            vendorCategoryBinding.vendorViewAll.setOnClickListener(
                ClickActionListener(
                    17,
                    this, vendorCategory
                )
            )
            val vendorContent = vendorCategoryBinding.vendorContent
            val vendorItemList = vendorCategory.items
            for (vendorItem in vendorItemList) {
                val vendorBinding = VendorItemBinding.inflate(
                    LayoutInflater.from(
                        vendorContent.context
                    )
                )
                // An IllegalArgumentException from the image load is swallowed, so the row is
                // still built without its image.
                try {
                    (Glide.with(vendorContent.context).load(vendorItem.image).placeholder(R.drawable.placeholder_item)
                        as RequestBuilder<*>).into(vendorBinding.vendorImage)
                } catch (ignore: IllegalArgumentException) {
                }
                vendorBinding.vendorImage.setOnClickListener { }
                vendorBinding.vendorPrice.setTextColor(Color.parseColor("#4A4A4A"))
                vendorBinding.vendorPrice.text = FormatUtils.formatAmount(vendorItem.price.toDouble())
                vendorBinding.vendorOldPrice.visibility = View.GONE
                vendorBinding.vendorName.text = vendorItem.title
                vendorBinding.vendorDesc.text = vendorItem.description
                vendorBinding.vendorAddToCart.setOnClickListener(VendorItemClickListener(this, vendorItem, vendorBinding))
                vendorBinding.vendorAdd.setOnClickListener(
                    ClickActionListener(
                        18,
                        vendorBinding, this
                    )
                )
                vendorBinding.vendorMinus.setOnClickListener(
                    VendorItemClickListener(
                        vendorBinding, this,
                        vendorItem
                    )
                )
                // Rows for items already in the cart start in quantity mode: the add button hides
                // and the loaded quantity is shown, with the trash icon when it is 1.
                val cartItem = findCartItem(vendorItem.barcode)
                if (cartItem != null) {
                    vendorBinding.vendorAddToCart.visibility = View.GONE
                    // This write happens before the watcher below is attached, so showing the
                    // loaded quantity does not schedule an update.
                    vendorBinding.vendorQuantity.setText(cartItem.quantity.toString())
                    vendorBinding.vendorMinus.setIconResource(
                        if (cartItem.quantity.toString() == "1") R.drawable.ic_trash else R.drawable.ic_item_sub_cart
                    )
                    vendorBinding.vendorQuantityLayout.visibility = View.VISIBLE
                }
                vendorBinding.vendorQuantity.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The minus button shows the trash icon when the field reads "1" or is
                        // empty, and the subtract icon for anything else, such as "2".
                        vendorBinding.vendorMinus.setIconResource(
                            if ((s != null && s.isNotEmpty() && s.toString() == "1") ||
                                (s != null && s.isEmpty())
                            ) {
                                R.drawable.ic_trash
                            } else {
                                R.drawable.ic_item_sub_cart
                            }
                        )
                        // Any pending update for this row is cancelled first, keyed by its
                        // binding. Example: typing 1 and then 12 within 0.4 s cancels the first
                        // post and sends 12 about 1.5 s after the last keystroke. An empty field
                        // cancels the pending update without posting a new one.
                        handler.removeCallbacksAndMessages(vendorBinding)
                        if (ignoreTextChange) {
                            // The flag is consumed by the first change after it is set, so exactly
                            // one programmatic write skips syncing. That write still cancels the
                            // row's pending update above.
                            ignoreTextChange = false
                        } else if (s != null && s.isNotEmpty()) {
                            // Wait for the user to stop typing before updating the cart
                            handler.postAtTime({
                                // Only items already in cartItems are synced. The quantity is read
                                // from the field when the update fires, not from s; a number too
                                // long for an Int is sent as over the cap, for the server to refuse.
                                findCartItem(vendorItem.barcode)?.let { item ->
                                    item.quantity = vendorBinding.vendorQuantity.text.toString().toIntOrNull() ?: Int.MAX_VALUE
                                    // A fresh presenter is built for each update, and its reply
                                    // goes to CartItemRemoveCallback with the cart line, vendor
                                    // item and row so the view can be adjusted. No request is sent
                                    // without a customer token, though item.quantity has already
                                    // been changed locally.
                                    val presenter = CartPresenter(this@SolroRenActivity)
                                    PreferencesStore.getSession().customerToken?.let { token ->
                                        val call = presenter.apiService.updateCartQuantity(
                                            BasePresenter.bearerHeader(token),
                                            item.id,
                                            QuantityCartRequest(
                                                QuantityCartRequest.Item(
                                                    item.id.toInt(),
                                                    item.quote.toInt(),
                                                    item.sku,
                                                    item.quantity
                                                )
                                            )
                                        )
                                        call.enqueue(
                                            CartItemRemoveCallback(
                                                call, presenter, item, vendorItem, vendorBinding,
                                                presenter.view
                                            )
                                        )
                                    }
                                }
                            }, vendorBinding, SystemClock.uptimeMillis() + 1500L)
                        }
                    }
                })
                vendorContent.addView(
                    vendorBinding.root.apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // The width set just above is replaced by 142 dp converted to pixels, for
                        // example 284 px at a density of 2.0, while the height matches the parent.
                        layoutParams.width = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            142f,
                            vendorContent.resources.displayMetrics
                        ).toInt()
                    }
                )
            }
            infoBinding.infoLayout.addView(vendorCategoryBinding.root)
            // A spacer follows a category only when a later category has items to show.
            if (vendorCategoryList.drop(i + 1).any { it.items.isNotEmpty() }) {
                infoBinding.infoLayout.addView(
                    View(infoBinding.infoLayout.context).apply {
                        // The spacer spans the full width and is 24 dp tall, for example 72 px at
                        // a density of 3.0.
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                24f,
                                resources.displayMetrics
                            ).toInt()
                        )
                    }
                )
            }
        }
        infoBinding.infoLayout.visibility = View.VISIBLE
        modal.hideLoading()
    }

    private fun fetchVendorCategories() {
        var result = false
        // A missing storeCode returns with an error before the vendor is read. result becomes true
        // whenever a vendor extra is present, even one of the wrong type, so only an absent vendor
        // reaches the "vendor not found" error, and a wrong type shows just the format error.
        val storeCode = intent.getStringExtra("storeCode") ?: return modal.showError("storeCode not found")
        intent.getSerializableExtra("vendor")?.let { vendor ->
            if (vendor !is VendorModel) {
                modal.showError("vendor format error")
            } else {
                val presenter = CartPresenter(this)
                val call = presenter.apiService.getVendorCategories(VendorCategoryListRequest(vendor.id, storeCode))
                call.enqueue(
                    VendorCategoriesCallback(
                        call, presenter,
                        presenter.view
                    )
                )
            }
            result = true
        }
        if (!result) modal.showError("vendor not found")
    }

    override fun onCartLoaded(response: CartResponse) {
        // The cart lines are replaced, not merged, before categories are fetched, so rows built
        // afterwards match against this cart.
        cartId = response.cartId
        cartItems.clear()
        cartItems.addAll(response.cart)
        fetchVendorCategories()
    }

    override fun showCart(carts: List<CartModel>, vendorBinding: VendorItemBinding) {
        // carts must hold at least one element, because first() throws on an empty list, and only
        // that first line is used. A line already in cartItems has its quantity bumped by one, and
        // a new line is added with quantity 1.
        carts.first().let { cart ->
            val cartItem = findCartItem(cart.barcode.ifEmpty { FormatUtils.skuToBarcode(cart.sku) })
            if (cartItem != null) {
                cartItem.quantity++
            } else {
                cart.quantity = 1
                cartItems.add(cart)
            }
            // Set before the write so the watcher skips posting an update for it. The watcher
            // still cancels any pending update for this row.
            ignoreTextChange = true
            vendorBinding.vendorQuantity.setText(cart.quantity.toString())
            vendorBinding.vendorQuantity.clearFocus()
            vendorBinding.vendorQuantityLayout.visibility = View.VISIBLE
            vendorBinding.vendorAddToCart.visibility = View.GONE
            modal.hideLoading()
        }
    }

    /**
     * Steps the field by one for "add" or "minus" and does nothing when the field is empty; any
     * other action shows an error. The setText is not flagged, so the watcher schedules a server
     * update for the new value. Example: "2" with minus gives "1" and the trash icon, and "1" with
     * minus gives "0".
     */
    fun changeQuantity(action: String, binding: VendorItemBinding) {
        if (action == "add") {
            if (binding.vendorQuantity.text?.isNotEmpty() == true) {
                binding.vendorQuantity.setText("%d".format(binding.vendorQuantity.text.toString().toInt() + 1))
                binding.vendorQuantity.clearFocus()
                binding.vendorMinus.setIconResource(R.drawable.ic_item_sub_cart)
            }
        } else if (action == "minus") {
            if (binding.vendorQuantity.text?.isNotEmpty() == true) {
                binding.vendorQuantity.setText("%d".format(binding.vendorQuantity.text.toString().toInt() - 1))
                binding.vendorQuantity.clearFocus()
                binding.vendorMinus.setIconResource(
                    if (binding.vendorQuantity.text.toString().toInt() == 1) {
                        R.drawable.ic_trash
                    } else {
                        R.drawable.ic_item_sub_cart
                    }
                )
            }
        } else modal.showError("mode invalid")
    }

    /**
     * Matches on the line's barcode, or on one derived from its sku when the barcode is empty.
     * Returns the first match, or null for a null barcode or when nothing matches.
     */
    fun findCartItem(barcode: String?) = if (barcode == null) null else cartItems.find { item -> (item.barcode.ifEmpty { FormatUtils.skuToBarcode(item.sku) }) == barcode }

    override fun removeItem(cartModel: CartModel, response: VendorCategory.VendorItem, vendorBinding: VendorItemBinding) {
        // Copies the row's field into the matching cart line, so the field must hold an Int, since
        // toInt throws otherwise. If no line matches, a dialog titled "Item not found" names the
        // item instead.
        val cartItem = findCartItem(cartModel.barcode.ifEmpty { FormatUtils.skuToBarcode(cartModel.sku) })
        if (cartItem != null) cartItem.quantity = vendorBinding.vendorQuantity.text.toString().toInt() else modal.showDialog(
            "Item not found",
            response.title
        ) { true }
    }

    /**
     * Removes the line from cartItems and puts the row back into its add-to-cart state. Clearing
     * the field fires the watcher, which shows the trash icon and cancels the row's pending update
     * without posting a new one.
     */
    override fun addItem(cartModel: CartModel, response: VendorCategory.VendorItem, vendorBinding: VendorItemBinding) {
        cartItems.remove(cartModel)
        vendorBinding.vendorQuantity.setText("")
        vendorBinding.vendorQuantity.clearFocus()
        vendorBinding.vendorQuantityLayout.visibility = View.GONE
        vendorBinding.vendorAddToCart.visibility = View.VISIBLE
    }

    override fun onLaunchIntent(data: Intent?, requestCode: Int) {
        // Only request code 3034 with result data is handled. The extra must be an ArrayList, and
        // its elements are cast to CartModel without checking. Then the cart lines are replaced
        // and the categories fetched again so the rows reflect them.
        if (requestCode == 3034 && data != null) {
            data.extras?.let { extra ->
                val key = "cartItems"
                val value = extra[key]
                if (value !is ArrayList<*>) return modal.showError("$key format error")
                cartItems.clear()
                cartItems.addAll(value as ArrayList<CartModel>)
                fetchVendorCategories()
            }
        }
    }

    companion object {
        // The constant the click listeners of this screen read when they are created.
        const val INIT_TOKEN = 0
    }
}
