/*
 * Shows one flash deal taken from the intent, keeps a local cart list in step with the server, and
 * fills two horizontal rows of related products. initViews fills the deal views from the
 * "brivaTroItem" extra and the cart list, wires the buttons and a debounced text watcher, then
 * asks the presenter for both related lists, which arrive in showFrequentlyBoughtItems and
 * showSuggestedItems. Typing a quantity in any field changes the matching CartModel in cartItems
 * and posts a delayed updateCartQuantity on the shared handler. Server callbacks such as
 * onCartItemAdded and onCartItemRemoved then write the confirmed quantity back into cartItems and
 * the fields. cartItems must be set by initViews before any lookup runs.
 */
package com.bridetix.puregold.ui.activity.main.home.flash_deals.details

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StrikethroughSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest
import com.bridetix.puregold.global.pojo.response.BrivaTroItem
import app.binding.BrivaTroDetailsBindingBase
import app.binding.BrivaTroItemBinding
import app.binding.ScreenBaseBinding
import app.brivatro.actions.CartResponseCallback
import app.brivatro.actions.CrossSellClickListener
import app.brivatro.actions.BridaNixPresenter
import app.brivatro.actions.BrivaTroBridaNixClickListener
import app.brivatro.actions.BrivaTroDetailsView
import app.brivatro.actions.BrivaTroQuantityListener
import app.brivatro.actions.CartItemAddedCallback
import app.brivatro.actions.SuggestedItemClickListener
import com.google.gson.Gson
import app.listener2.ClickActionListener
import app.support.PreferencesStore
import support.formatAmount
import support.getSkuSegment
import support.parseDate
import kotlin.math.min

/**
 * Screen for one flash deal, read from the "brivaTroItem" extra, plus two rows of related
 * products. All quantity edits on this screen share one handler; each field debounces its own updates.
 */
class BrivaTroDetailsActivity : BaseActivity(), BrivaTroDetailsView {

    /**
     * Set in initViews and reading it earlier throws. showCartItems and onLaunchIntent refill it
     * with clear and addAll, so the watchers, which read it through the activity, always see the
     * current list object.
     */
    lateinit var cartItems: ArrayList<CartModel>
    /**
     * This one handler is used by the main quantity field and by every related-product row.
     * Each field clears only its own pending update from it.
     */
    @JvmField var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Narrows the base class binding to this screen's generated binding type.
     */
    override val binding: BrivaTroDetailsBindingBase get() = super.binding as BrivaTroDetailsBindingBase
    /**
     * Holds the frequently bought items in the order their rows were added to detailLayout, so an
     * index here is also a child index there.
     */
    private var crossSellProducts: ArrayList<CatalogCategoryProductModel> = ArrayList()
    /**
     * Holds the suggested items in the order their rows were added to infoLayout, so an index here
     * is also a child index there.
     */
    private var suggestedItems: ArrayList<CatalogCategoryProductModel> = ArrayList()
    /**
     * True only until the first onResume ends. That first resume skips the server cart fetch
     * because initViews has just read the cart from the intent.
     */
    private var isFirstResume = true
    override val isGuestLandingScreen: Boolean
        get() = true
    override val layoutId: Int
        get() = R.layout.activity_flash_deal_details
    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarView

    /**
     * After the first resume, each later resume fetches the cart again, but only for a logged-in
     * user who has a customer token. CartResponseCallback handles the reply with the presenter's
     * view.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirstResume) {
            if (!PreferencesStore.getInstance().isGuestLogin) {
                val cartPresenter = BridaNixPresenter(this)
                PreferencesStore.getInstance().customerToken?.let {
                    val call = cartPresenter.api.getCart(BasePresenter.bearerHeader(it))
                    call.enqueue(CartResponseCallback(call, cartPresenter, cartPresenter.view))
                }
            }
        }
        // Cleared after the check, so only the very first resume is skipped.
        isFirstResume = false
    }

    /**
     * Copies a catalog product into a new CartModel and leaves id and quantity at CartModel's
     * defaults. name and description both fall back to the product description when the name is
     * empty. For example, name "" and description "Rice 5kg" give "Rice 5kg" for both. A null or
     * blank barcode becomes "".
     */
    fun toCartModel(model: CatalogCategoryProductModel): CartModel {
        val cartModel = CartModel()
        cartModel.description = model.name.ifEmpty { model.description }
        cartModel.barcode = if (model.barcode.isNullOrBlank()) "" else model.barcode
        cartModel.sku = model.sku
        cartModel.name = model.name.ifEmpty { model.description }
        cartModel.price = model.price
        cartModel.image = model.image
        cartModel.promoViolator = model.promoViolator
        // The original price is only kept when it differs from the current one
        cartModel.priceFrom = if (model.priceFrom != null && model.priceTo != null &&
            model.priceFrom != model.priceTo
        ) model.priceFrom else null
        return cartModel
    }

    /**
     * Sends a request only when quantity differs from oldQuantity, the entry has a non-empty
     * server id and a customer token exists. id and quote are parsed with toInt, so they must hold
     * decimal integers. For example, oldQuantity 2 and quantity 3 send a request. Once
     * onCartItemAdded sets oldQuantity to 3, a second call with 3 sends nothing.
     */
    fun updateCartQuantity(model: CartModel) {
        if (model.oldQuantity != model.quantity) {
            val cartPresenter = BridaNixPresenter(this)
            if (model.id.isNotEmpty()) {
                // Logs the whole model as JSON at error level before the request.
                Log.e("requestQuantityCart", Gson().toJson(model))
                PreferencesStore.getInstance().customerToken?.let {
                    val call = cartPresenter.api.updateCartQuantity(
                        BasePresenter.bearerHeader(it), model.id,
                        QuantityCartRequest(
                            QuantityCartRequest.Item(
                                model.id.toInt(),
                                model.quote.toInt(),
                                model.sku,
                                model.quantity
                            )
                        )
                    )
                    call.enqueue(CartItemAddedCallback(call, cartPresenter, model, cartPresenter.view))
                }
            }
        }
    }

    /**
     * Receives the server-confirmed entry and looks it up by full SKU. The confirmed quantity is
     * then written into whichever field shows this product: the main field, a frequently bought
     * row or a suggested row.
     */
    override fun onCartItemAdded(cartModel: CartModel) {
        val cartItem = findCartModel(sku = cartModel.sku)
        if (cartItem != null) {
            // Set before any setText below. The watchers fired by setText post an update for this
            // same quantity, and updateCartQuantity then finds quantity equal to oldQuantity and
            // sends nothing for that entry.
            cartItem.oldQuantity = cartModel.quantity
            // The deal is read again from the intent. The cast fails if the extra is missing.
            val brivaTro = intent.getSerializableExtra("brivaTroItem") as BrivaTroItem
            if (brivaTro.barcode == cartModel.sku.getSkuSegment()) {
                binding.quantityInput.setText(cartModel.quantity.toString())
            }
            val crossSellItem = crossSellProducts.firstOrNull {
                it.barcode == cartModel.sku.getSkuSegment()
            }
            if (crossSellItem != null) {
                // Row i of detailLayout was built from crossSellProducts[i], so the list index
                // picks the row. getChildAt gives null for an index out of range, and the row is
                // then skipped.
                val index = crossSellProducts.indexOf(crossSellItem)
                if (index > -1) {
                    // The row root is cast to FrameLayout so its quantity field can be found by
                    // id.
                    binding.detailLayout.getChildAt(index)?.let { target ->
                        (target as FrameLayout).findViewById<AppCompatEditText>(R.id.flash_deal_quantity).setText(cartModel.quantity.toString())
                    }
                }
            }
            val suggestedItem = suggestedItems.firstOrNull {
                it.barcode == cartModel.sku.getSkuSegment()
            }
            if (suggestedItem != null) {
                // Same index matching as above, against infoLayout and the suggested list.
                val index = suggestedItems.indexOf(suggestedItem)
                if (index > -1) {
                    binding.infoLayout.getChildAt(index)?.let { target ->
                        (target as FrameLayout).findViewById<AppCompatEditText>(R.id.flash_deal_quantity).setText(cartModel.quantity.toString())
                    }
                }
            }
        } else {
            Log.e("onItemQuantityUpdated", "barcode not found")
        }
    }

    override fun onBrivaTroItemInCart(cartModel: CartModel) {
        // Added before setText so that the main field's watcher, fired by setText, can find this
        // entry through findCartModel. No check is made for an entry with the same SKU already in
        // the list.
        cartItems.add(cartModel)
        val quantity = cartModel.quantity.toString()
        binding.quantityInput.setText(quantity)
        // The badge is hidden and the status text shown, as for a deal already in the cart.
        binding.badgeImage.isVisible = false
        binding.statusText.isVisible = true
    }

    /**
     * Puts the row back to its add-to-cart state. Setting the text to empty also fires the row's
     * watcher, which clears that row's pending delayed update on the shared handler.
     */
    override fun onCartItemUpdated(layout: BrivaTroItemBinding, cartModel: CartModel) {
        val cartItem = findCartModel(sku = cartModel.sku)
        if (cartItem != null) {
            // Removal matches by full SKU. The row is still reset below when no entry is found.
            cartItems.remove(cartItem)
        } else {
            Log.e("onCrossSellItemDeleted", "barcode not found")
        }
        layout.quantityInput.setText("")
        layout.addToCartText.isVisible = true
        layout.quantityLayout.isVisible = false
    }

    /**
     * Adds the server's entry first, so that the row's watcher, fired by the setText that follows,
     * finds it. The row then swaps its add-to-cart text for the quantity controls.
     */
    override fun onCartItemQuantityApplied(layout: BrivaTroItemBinding, cartModel: CartModel) {
        cartItems.add(cartModel)
        layout.quantityInput.setText(cartModel.quantity.toString())
        layout.addToCartText.isVisible = false
        layout.quantityLayout.isVisible = true
    }

    /**
     * Clears the stored entry for this barcode only when the cart entry is found. The main field
     * is reset in every case.
     */
    override fun onCartItemRemoved(cartModel: CartModel) {
        val cartItem = findCartModel(sku = cartModel.sku)
        if (cartItem != null) {
            PreferencesStore.getInstance().clearFdEntry(cartModel.barcode)
            cartItems.remove(cartItem)
        } else {
            Log.e("onItemDeleted", "barcode not found")
        }
        // The empty text fires the main watcher, which cancels its pending update and posts
        // nothing new.
        binding.quantityInput.setText("")
        binding.badgeImage.isVisible = true
        binding.statusText.isVisible = false
    }

    /**
     * Acts only on request code 3017 with a result intent. It replaces the cart list from the
     * "cartItems" extra and reloads both related rows. Both rows are keyed by the deal's barcode,
     * or by its SKU segment when the barcode is empty.
     */
    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        if (requestCode == 3017) {
            if (intent != null) {
                val cartItems: ArrayList<CartModel> = intent.getSerializableExtra("cartItems") as ArrayList<CartModel>
                this.cartItems.clear()
                this.cartItems.addAll(cartItems)
                val brivaTroItem =
                    this.intent.extras?.getSerializable("brivaTroItem") as BrivaTroItem
                BridaNixPresenter(this).loadFrequentlyBoughtItems(brivaTroItem.barcode.ifEmpty {
                    brivaTroItem.sku.getSkuSegment()
                })
                val suggestedBrivaTroItem =
                    this.intent.extras?.getSerializable("brivaTroItem") as BrivaTroItem
                BridaNixPresenter(this).loadSuggestedItems(suggestedBrivaTroItem.barcode.ifEmpty {
                    suggestedBrivaTroItem.sku.getSkuSegment()
                })
            }
        }
    }

    /**
     * A new BridaNixPresenter is built on each read, as in every other call here, so no presenter
     * state carries from one call to the next.
     */
    override val presenter: BasePresenter<*>
        get() = BridaNixPresenter(this)

    /**
     * The order matters. The deal is bound first, then cartItems is set, and only after that are
     * the views filled and the watchers and loaders started, since all of these read the deal and
     * cartItems.
     */
    override fun initViews() {
        Log.e("isBridaNix", "~~ ${intent.getBooleanExtra("isBridaNix", false)}")
        binding.brivaTro =
            intent.extras?.getSerializable("brivaTroItem") as BrivaTroItem
        // Guests start with an empty cart. Logged-in users need the "cartList" extra, because
        // casting a missing value to a non-null list throws.
        cartItems = if (PreferencesStore.getInstance().isGuestLogin) {
            ArrayList()
        } else {
            intent.extras?.getSerializable("cartList") as ArrayList<CartModel>
        }
        with(binding.brivaTro!!) {
            promoViolator?.let {
                Glide.with(this@BrivaTroDetailsActivity)
                    .load(it)
                    .into(binding.imageView)
            }
            // A percent discount wins over a peso discount. For example, priceOff 20 and pesoOff
            // 50 give "20%". priceOff 0 and pesoOff 50 give "₱50". Both 0 give an empty text.
            binding.priceText.text = when {
                priceOff != 0 -> "$priceOff%"
                pesoOff != 0 -> "₱$pesoOff"
                else -> ""
            }
            // nameText shows the deal price priceTo. A null price is shown as 0.0 formatted.
            binding.nameText.text = (priceTo?.toDouble() ?: 0.0).formatAmount()
            // The strikethrough span covers the whole formatted old price.
            binding.oldPriceText.text = SpannableString((priceFrom?.toDouble() ?: 0.0).formatAmount()).apply {
                setSpan(StrikethroughSpan(), 0, toString().length, 0); }
            binding.discountText.text = title.ifEmpty { description }
            // Joins the SKU, the selected store saved in preferences ("" when none is saved) and
            // the barcode, separated by hyphens.
            binding.footerText.text =
                "$sku-${PreferencesStore.getInstance().preferences.getString("SELECTED_STORE", "")}-$barcode"
            // The first match on the SKU segment shows the quantity and status. The
            // findCartModel(barcode) block below repeats this same match and then overrides the
            // badge and status by start date.
            cartItems.firstOrNull { it.sku.getSkuSegment() == barcode }?.let {
                binding.quantityInput.setText(it.quantity.toString())
                binding.badgeImage.isVisible = false
                binding.statusText.isVisible = true
            } ?: run {
                binding.badgeImage.isVisible = true
                binding.statusText.isVisible = false
            }
            // The limit is the smaller of the allocation and maxQty, with a null allocation
            // counted as 0. For example, allocation 5 and maxQty 10 give 5. A null allocation
            // gives 0, which marks the deal out of stock.
            val maxQuantity = min(allocation ?: 0, maxQty)
            val isOutOfStock: Boolean = maxQuantity <= 0
            // Both values are milliseconds from now. A negative dateFromMillis means the deal has
            // started, and a negative dateToMillis means it has ended. A start one hour ago gives
            // about -3600000.
            val dateFromMillis = dateFrom.parseDate("yyyy-MM-dd HH:mm").time - System.currentTimeMillis()
            val dateToMillis = dateTo.parseDate("yyyy-MM-dd HH:mm").time - System.currentTimeMillis()
            Log.e("FLASH_DEAL_DETAIL", "$title | $maxQuantity")
            findCartModel(barcode)?.let {
                binding.quantityInput.setText(it.quantity.toString())
                // The plus button shows ic_item_sub_cart above quantity 1 and ic_trash at 1 or
                // below. The minus button is tinted green2 while the quantity is under
                // maxQuantity.
                binding.plusButton.setIconResource(if (it.quantity > 1)
                    R.drawable.ic_item_sub_cart else R.drawable.ic_trash)
                binding.minusButton.setIconTintResource(
                    if (it.quantity < maxQuantity) R.color.green2 else R.color.gray_blue3)
                // With an entry in the cart, the status text shows only once the deal has started.
                if (dateFromMillis < 0) {
                    binding.badgeImage.isVisible = false
                    binding.statusText.isVisible = true
                } else {
                    binding.badgeImage.isVisible = true
                    binding.statusText.isVisible = false
                }
                // The line total is quantity times priceTo. For example, 3 × 49.5 gives 148.5.
                binding.rateText.text =
                    (it.quantity.toDouble() * (priceTo?.toDouble() ?: 0.0)).formatAmount()
            } ?: run {
                binding.badgeImage.isVisible = true
                binding.statusText.isVisible = false
            }
            binding.headerText.apply {
                // Enabled only when stock remains, the start has passed and the end has not. For
                // example, maxQuantity 5 with a start an hour ago and an end tomorrow is enabled.
                // maxQuantity 0 is disabled.
                isEnabled = !isOutOfStock && dateFromMillis < 0 && dateToMillis >= 0
                if (isEnabled) {
                    setBackgroundResource(R.color.green3)
                } else {
                    setBackgroundResource(R.color.gray)
                }
            }
            binding.headerText.setOnClickListener(
                ClickActionListener(
                    6,
                    this@BrivaTroDetailsActivity,
                    this
                )
            )
            // Both quantity buttons share one listener class with the same limit and differ only
            // in the last argument, 0 for plus and 1 for minus.
            binding.plusButton.setOnClickListener(
                BrivaTroQuantityListener(
                    this@BrivaTroDetailsActivity,
                    this,
                    maxQuantity,
                    0
                )
            )
            binding.minusButton.setOnClickListener(
                BrivaTroQuantityListener(
                    this@BrivaTroDetailsActivity,
                    this,
                    maxQuantity,
                    1
                )
            )
            // Debounces the main quantity field. Each change cancels this field's earlier pending
            // task and, for valid text, posts a new one 1.5 s ahead. So only the last value typed
            // within 1.5 s is sent.
            binding.quantityInput.addTextChangedListener(
                object : TextWatcher {
                    // Holds the last task this watcher posted, so the next change can cancel
                    // exactly that task.
                    private var pendingUpdate: Runnable? = null

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        pendingUpdate?.let { handler.removeCallbacks(it) }
                        // Empty text and "0" leave the cart unchanged, although they still cancel
                        // this field's pending update. Text too long for an Int counts as above the
                        // limit.
                        if (!s.isNullOrEmpty() && s.toString() != "0") {
                            // With no cart entry for this deal, nothing changes and nothing is
                            // posted.
                            val cartItem = findCartModel(barcode) ?: return
                            // The total is updated before the limit check, so text above the limit
                            // still shows its total.
                            binding.rateText.text = (s.toString().toDouble() *
                                (priceTo?.toDouble() ?: 0.0)).formatAmount()
                            // For example, with maxQuantity 5, typing "3" sets the quantity and
                            // posts an update. Typing "7" posts the limit dialog instead. Typing
                            // "3" and then "4" within 1.5 s sends only 4.
                            if ((s.toString().toIntOrNull() ?: Int.MAX_VALUE) <= maxQuantity) {
                                cartItem.quantity = s.toString().toInt()
                                binding.plusButton.setIconResource(
                                    if (cartItem.quantity > 1) R.drawable.ic_item_sub_cart else R.drawable.ic_trash)
                                binding.minusButton.setIconTintResource(
                                    if (cartItem.quantity < maxQuantity) R.color.green2 else R.color.gray_blue3
                                )
                                // removeCallbacks with the Runnable removes only that Runnable.
                                // The binding token passed here is not used for removal.
                                handler.postAtTime(Runnable {
                                    updateCartQuantity(cartItem)
                                }.also { pendingUpdate = it }, binding, SystemClock.uptimeMillis() + 1500L)
                            } else {
                                // The dialog shows after the same delay. Its cancel path and its
                                // okay path both clamp the quantity to maxQuantity, put that value
                                // back in the field and send the update.
                                handler.postAtTime(Runnable {
                                    modal.showCancellable(
                                        title = "Reached Max Quantity",
                                        message = "Sorry, you've reached the maximum quantity available for this item.",
                                        okay = "OKAY",
                                        cancelListener = {
                                            cartItem.quantity = maxQuantity
                                            binding.quantityInput.setText(cartItem.quantity.toString())
                                            updateCartQuantity(cartItem)
                                        }
                                    ) {
                                        cartItem.quantity = maxQuantity
                                        // This setText runs the watcher again with a valid value,
                                        // which posts one more delayed update.
                                        binding.quantityInput.setText(cartItem.quantity.toString())
                                        updateCartQuantity(cartItem)
                                        // Returning true is the okay handler's result.
                                        true
                                    }
                                }.also { pendingUpdate = it }, binding, SystemClock.uptimeMillis() + 1500L)
                            }
                        }
                    }

                    override fun afterTextChanged(editable: Editable?) {
                    }
                }
            )
            // Both rows are keyed by the barcode, or by the SKU segment when the barcode is empty.
            BridaNixPresenter(this@BrivaTroDetailsActivity).loadFrequentlyBoughtItems(
                barcode.ifEmpty { sku.getSkuSegment() })
            BridaNixPresenter(this@BrivaTroDetailsActivity).loadSuggestedItems(
                barcode.ifEmpty { sku.getSkuSegment() })
        }
    }

    /**
     * Replaces the cart contents with the server list. A related row is reloaded only while its
     * container is hidden, so rows already shown are not rebuilt.
     */
    override fun showCartItems(response: List<CartModel>) {
        this.cartItems.clear()
        this.cartItems.addAll(response)
        // summaryLayout belongs to the frequently bought row and actionLayout to the suggested
        // row.
        if (binding.summaryLayout.isGone) {
            val brivaTroItem = intent.extras?.getSerializable("brivaTroItem") as BrivaTroItem
            BridaNixPresenter(this).loadFrequentlyBoughtItems(brivaTroItem.barcode.ifEmpty {
                brivaTroItem.sku.getSkuSegment()
            })
        }
        if (binding.actionLayout.isGone) {
            val brivaTroItem = intent.extras?.getSerializable("brivaTroItem") as BrivaTroItem
            BridaNixPresenter(this).loadSuggestedItems(brivaTroItem.barcode.ifEmpty {
                brivaTroItem.sku.getSkuSegment()
            })
        }
    }

    /**
     * Stores the list and rebuilds detailLayout from scratch, adding one row per item in list
     * order. An empty list hides the row's header and container.
     */
    override fun showFrequentlyBoughtItems(items: List<CatalogCategoryProductModel>) {
        crossSellProducts.clear()
        crossSellProducts.addAll(items)
        if (items.isNotEmpty()) {
            // The footer gets its click listener only when there are items to show.
            binding.footerText.setOnClickListener(
                BrivaTroBridaNixClickListener(
                    this,
                    0
                )
            )
            val detailsLayout = binding.detailLayout
            // Old rows, with their watchers, are dropped before the new ones are added.
            detailsLayout.removeAllViews()
            for (item in items) {
                val view =
                    BrivaTroItemBinding.inflate(LayoutInflater.from(detailsLayout.context))
                Glide.with(this@BrivaTroDetailsActivity).load(item.image)
                    .placeholder(R.drawable.placeholder_item).into(view.image)
                if (item.promoViolator != null) {
                    Glide.with(this@BrivaTroDetailsActivity).load(item.promoViolator).into(view.promoOverlay)
                }
                view.image.setOnClickListener(
                    CrossSellClickListener(
                        this,
                        item,
                        0
                    )
                )
                // In this row the discount layout and the old price are hidden, and the price is
                // drawn dark gray.
                view.discountLayout.isGone = true
                view.priceText.setTextColor(
                    ContextCompat.getColor(
                        detailsLayout.context,
                        R.color.dark_gray2
                    )
                )
                view.priceText.text = (item.priceTo?.toDouble() ?: 0.0).formatAmount()
                view.oldPriceText.isGone = true
                view.nameText.text = item.name.ifEmpty { item.description }
                // Discount strings are parsed as Int, and an empty string counts as "0". For
                // example, priceOff "" and pesoOff "30" give "₱30".
                view.discountText.text = if (item.priceOff.ifEmpty { "0" }.toInt() != 0) {
                    "${item.priceOff}%"
                } else if (item.pesoOff.ifEmpty { "0" }.toInt() != 0) {
                    "₱${item.pesoOff}"
                } else {
                    ""
                }
                view.soldText.isGone = true
                // Items already in the cart show their quantity controls. Others show the
                // add-to-cart text. Row tint uses the fixed limit 99999.
                findCartModel(item.barcode)?.let {
                    view.quantityInput.setText(it.quantity.toString())
                    view.minusButton.setIconResource(if (it.quantity > 1)
                        R.drawable.ic_item_sub_cart else R.drawable.ic_trash)
                    view.addButton.setIconTintResource(
                        if (it.quantity < 99999) R.color.green2 else R.color.gray_blue3
                    )
                    view.addToCartText.isGone = true
                    view.quantityLayout.isVisible = true
                } ?: run {
                    view.addToCartText.isVisible = true
                    view.quantityLayout.isGone = true
                }
                view.addToCartText.setTextColor(Color.parseColor("#099146"))
                view.addToCartText.setBackgroundResource(R.color.add_to_cart_bg_enabled)
                // Action codes 0, 1 and 2 belong to this row. The suggested row uses 3, 4 and 5.
                view.addToCartText.setOnClickListener(
                    SuggestedItemClickListener(
                        this,
                        view,
                        item,
                        0
                    )
                )
                view.minusButton.setOnClickListener(
                    SuggestedItemClickListener(
                        this,
                        item,
                        view,
                        1
                    )
                )
                view.addButton.setOnClickListener(
                    SuggestedItemClickListener(
                        this,
                        item,
                        view,
                        2
                    )
                )
                // Each row gets its own watcher, so it cancels only its own pending task.
                view.quantityInput.addTextChangedListener(
                    RelatedQuantityWatcher(
                        item,
                        this,
                        view
                    )
                )
                view.rootLayout.layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                // Sets each row to 142 dp wide, converted to pixels. For example, a display
                // density of 3.0 gives 426 px.
                view.rootLayout.layoutParams.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    142f, detailsLayout.resources.displayMetrics)
                    .toInt()
                detailsLayout.addView(view.rootLayout)
            }
            binding.root.findViewById<android.view.View>(R.id.item_suggested_header).isVisible = true
            binding.summaryLayout.isVisible = true
        } else {
            binding.root.findViewById<android.view.View>(R.id.item_suggested_header).isGone = true
            binding.summaryLayout.isGone = true
        }
    }

    /**
     * Works like showFrequentlyBoughtItems, but fills infoLayout with its own listener codes and
     * watcher, and shows a struck-through old price.
     */
    override fun showSuggestedItems(items: List<CatalogCategoryProductModel>) {
        suggestedItems.clear()
        suggestedItems.addAll(items)
        if (items.isNotEmpty()) {
            // statusText gets its click listener only when there are items to show.
            binding.statusText.setOnClickListener(
                BrivaTroBridaNixClickListener(
                    this,
                    1
                )
            )
            val actionLayout = binding.infoLayout
            actionLayout.removeAllViews()
            for (item in items) {
                val view =
                    BrivaTroItemBinding.inflate(LayoutInflater.from(actionLayout.context))
                Glide.with(this@BrivaTroDetailsActivity).load(item.image)
                    .placeholder(R.drawable.placeholder_item).into(view.image)
                if (item.promoViolator != null) {
                    Glide.with(this@BrivaTroDetailsActivity).load(item.promoViolator).into(view.promoOverlay)
                }
                view.image.setOnClickListener(
                    CrossSellClickListener(
                        this,
                        item,
                        1
                    )
                )
                view.discountLayout.isGone = true
                view.priceText.text = (item.priceTo?.toDouble() ?: 0.0).formatAmount()
                // The old price falls back to item.price when priceFrom is null.
                view.oldPriceText.text = SpannableString((item.priceFrom?.toDouble()
                    ?: item.price).formatAmount()).apply {
                    setSpan(StrikethroughSpan(), 0, toString().length, 0); }
                view.nameText.text = item.name.ifEmpty { item.description }
                view.discountText.text = if (item.priceOff.ifEmpty { "0" }.toInt() != 0) {
                    "${item.priceOff}%"
                } else if (item.pesoOff.ifEmpty { "0" }.toInt() != 0) {
                    "₱${item.pesoOff}"
                } else {
                    ""
                }
                view.soldText.isGone = true
                findCartModel(item.barcode)?.let {
                    view.quantityInput.setText(it.quantity.toString())
                    view.minusButton.setIconResource(if (it.quantity > 1) R.drawable.ic_item_sub_cart
                    else R.drawable.ic_trash)
                    view.addButton.setIconTintResource(
                        if (it.quantity < 99999) R.color.green2 else R.color.gray_blue3
                    )
                    view.addToCartText.isGone = true
                    view.quantityLayout.isVisible = true
                } ?: run {
                    view.addToCartText.isVisible = true
                    view.quantityLayout.isGone = true
                }
                view.addToCartText.setTextColor(Color.parseColor("#099146"))
                view.addToCartText.setBackgroundResource(R.color.add_to_cart_bg_enabled)
                view.addToCartText.setOnClickListener(
                    SuggestedItemClickListener(
                        this,
                        view,
                        item,
                        3
                    )
                )
                view.minusButton.setOnClickListener(
                    SuggestedItemClickListener(
                        this,
                        item,
                        view,
                        4
                    )
                )
                view.addButton.setOnClickListener(
                    SuggestedItemClickListener(
                        this,
                        item,
                        view,
                        5
                    )
                )
                // Each row gets its own watcher, so it cancels only its own pending task.
                view.quantityInput.addTextChangedListener(
                    CrossSellQuantityWatcher(
                        item,
                        this,
                        view
                    )
                )
                view.rootLayout.layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                view.rootLayout.layoutParams.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    142f, actionLayout.resources.displayMetrics)
                    .toInt()
                actionLayout.addView(view.rootLayout)
            }
            binding.root.findViewById<android.view.View>(R.id.item_frequently_header).isVisible = true
            binding.actionLayout.isVisible = true
        } else {
            binding.root.findViewById<android.view.View>(R.id.item_frequently_header).isGone = true
            binding.actionLayout.isGone = true
        }
    }

    // Looks a cart entry up by barcode when only a barcode is given, otherwise by SKU
    fun findCartModel(barcode: String? = null, sku: String? = null): CartModel? {
        // The barcode is matched against the segment that getSkuSegment takes from each entry's
        // SKU. When a SKU is also given, the barcode is ignored.
        return if (!barcode.isNullOrEmpty() && sku.isNullOrEmpty()) cartItems.find {
            it.sku.getSkuSegment() == barcode
        } else cartItems.find { it.sku == sku }
    }

    /**
     * Quantity watcher for the frequently bought rows. It debounces like the main field but uses
     * the fixed limit 99999 and shows no dialog, so text above the limit changes nothing after it
     * cancels the pending task.
     */
    private class RelatedQuantityWatcher(
        private val item: CatalogCategoryProductModel,
        private val activity: BrivaTroDetailsActivity,
        private val binding: BrivaTroItemBinding
    ) : TextWatcher {
        /**
         * Holds the last task this row posted, so that task can be cancelled on the next change.
         */
        private var pendingUpdate: Runnable? = null

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // This clears only this row's pending update on the shared handler.
            pendingUpdate?.let { activity.handler.removeCallbacks(it) }
            if (!s.isNullOrEmpty() && s.toString() != "0") {
                // Stops when the product is not in the cart yet, as for a row still showing its
                // add-to-cart text.
                val cartItem = activity.findCartModel(item.barcode) ?: return
                // For example, "120" sets quantity 120 and sends it after 1.5 s. "120000" is
                // ignored.
                if (s.toString().toInt() <= 99999) {
                    cartItem.quantity = s.toString().toInt()
                    binding.minusButton.setIconResource(if (cartItem.quantity > 1)
                        R.drawable.ic_item_sub_cart else R.drawable.ic_trash)
                    binding.addButton.setIconTintResource(
                        if (cartItem.quantity < 99999) R.color.green2 else R.color.gray_blue3
                    )
                    activity.handler.postAtTime(Runnable {
                        activity.updateCartQuantity(cartItem)
                    }.also { pendingUpdate = it }, binding, SystemClock.uptimeMillis() + 1500L)
                }
            }
        }

        override fun afterTextChanged(editable: Editable?) {
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }

    /**
     * Quantity watcher for the suggested rows. Its logic matches RelatedQuantityWatcher: it
     * debounces by 1.5 s, limits quantities to 99999 and cancels only its own pending task.
     */
    private class CrossSellQuantityWatcher(
        private val item: CatalogCategoryProductModel,
        private val activity: BrivaTroDetailsActivity,
        private val binding: BrivaTroItemBinding
    ) : TextWatcher {
        private var pendingUpdate: Runnable? = null

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // This cancels only this row's pending update, not those of other fields.
            pendingUpdate?.let { activity.handler.removeCallbacks(it) }
            if (!s.isNullOrEmpty() && s.toString() != "0") {
                // Stops when the product has no cart entry, so nothing is posted.
                val cartItem = activity.findCartModel(item.barcode) ?: return
                if (s.toString().toInt() <= 99999) {
                    cartItem.quantity = s.toString().toInt()
                    binding.minusButton.setIconResource(if (cartItem.quantity > 1)
                        R.drawable.ic_item_sub_cart else R.drawable.ic_trash)
                    binding.addButton.setIconTintResource(
                        if (cartItem.quantity < 99999) R.color.green2 else R.color.gray_blue3
                    )
                    activity.handler.postAtTime(Runnable {
                        activity.updateCartQuantity(cartItem)
                    }.also { pendingUpdate = it }, binding, SystemClock.uptimeMillis() + 1500L)
                }
            }
        }

        override fun afterTextChanged(editable: Editable?) {
        }
    }
}
