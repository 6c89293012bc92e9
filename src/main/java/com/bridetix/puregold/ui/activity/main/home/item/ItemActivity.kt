/*
 * Shows the detail screen for one cart item, built from the CartModel in the "cart" intent extra
 * and merged with the live cart that CartPresenter loads. initViews asks for the cart, and
 * showCart or showEmptyCart then picks the model to show and hands it to bindCartItem.
 * bindCartItem also asks for two rows of related products, which showSearchResults and
 * showCatalogProducts build one tile per product. Quantity edits in the main field and in every
 * tile are debounced on one main-thread Handler before CartPresenter.updateQuantity is called. The
 * add, request-done and delete callbacks reload the cart, so the whole screen is bound again from
 * the cartModels snapshot.
 */
package com.bridetix.puregold.ui.activity.main.home.item

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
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
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.cart.AddToCartCaseCallback
import cart.CartItemClickListener
import app.cart.CartPresenter
import app.cart.CartView
import app.cart.BridaNixClickListener
import app.cart.ItemActionClickListener
import cart.ProductClickListener
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import app.binding.ItemBinding
import app.binding.ItemBindingBase
import app.binding.BrivaTroItemBinding
import app.binding.ScreenBaseBinding
import app.dialog2.AddToCartCaseDialog
import app.support.FormatUtils
import app.support.PreferencesStore
import java.util.concurrent.TimeUnit

/**
 * Every presenter call here builds a new CartPresenter(this), including the presenter property
 * itself, so no presenter state is kept between calls.
 */
class ItemActivity : BaseActivity(), CartView {
    /**
     * The cast to ItemBinding holds only because layoutId inflates activity_item.
     */
    override val binding: ItemBinding get() = super.binding as ItemBinding


    /**
     * The main quantity watcher and every tile watcher post to this one main-looper handler. It is
     * assigned in initViews, so no watcher may post before initViews has run.
     */
    lateinit var handler: Handler
    @JvmField val cartModels = ArrayList<CartModel>()
    /**
     * This list keeps the same order as the child views of firstRowContainer, one view per
     * product, so a product's index here is also its tile's child index; onQuantityUpdated relies
     * on that.
     */
    var firstRowProducts = ArrayList<CatalogCategoryProductModel>()
    var secondRowProducts = ArrayList<CatalogCategoryProductModel>()

    override val layoutId: Int
        get() = R.layout.activity_item

    override fun isLoginScreen(): Boolean {
        return true
    }

    /**
     * A missing "isBridaNix" extra defaults to false, so the result is true unless the extra is
     * explicitly true.
     */
    override val isPerksPaymentScreen: Boolean
        get() = !intent.getBooleanExtra("isBridaNix", false)

    override val isGuestLandingScreen: Boolean
        get() = true

    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarView

    /**
     * The handler is created before the cart is loaded because the cart result leads to
     * bindCartItem, whose watcher posts to the handler.
     */
    override fun initViews() {
        Log.e("isBridaNix", "~~ " + intent.getBooleanExtra("isBridaNix", false))

        handler = Handler(Looper.getMainLooper())
        CartPresenter(this).loadCart()
    }


    override val presenter: BasePresenter<*>
        get() = CartPresenter(this)

    /**
     * The passed item is matched to a cart entry by comparing each entry's
     * FormatUtils.getSkuSegment(sku) with barcodeOf() of the passed item. The first match is
     * flagged as added and takes the passed item's priceFrom and promoViolator, which the cart
     * entry does not carry. With no match, the passed item is shown unchanged.
     */
    override fun showCart(items: List<CartModel>) {

        cartModels.clear()
        cartModels.addAll(items)


        // The screen requires the "cart" extra to hold a CartModel; the non-null cast throws if
        // the extra is absent or of another type.
        val selectedBarcode = intent.getSerializableExtra("cart") as CartModel
        var addedCartItem = items.firstOrNull {
            Log.e("%%%", FormatUtils.getSkuSegment(it.sku) + " | " + selectedBarcode.barcodeOf())
            FormatUtils.getSkuSegment(it.sku) == selectedBarcode.barcodeOf()
        }
        if (addedCartItem != null) {
            addedCartItem.isAddedToCart = true
            addedCartItem.priceFrom = selectedBarcode.priceFrom
            addedCartItem.promoViolator = selectedBarcode.promoViolator
        }
        var display = addedCartItem ?: selectedBarcode
        // The runnable wraps the same object that is bound below. The main watcher changes that
        // object's quantity in place, so the runnable sends the latest typed quantity when it
        // fires.
        delayRunnable = CartItemCallbackRunnable(display, { CartPresenter(this).updateQuantity(it) })
        binding.setCart(addedCartItem ?: selectedBarcode)
        bindCartItem(addedCartItem ?: selectedBarcode)

    }


    /**
     * With an empty cart the passed item is bound as it came, so its own isAddedToCart flag
     * decides which controls bindCartItem shows.
     */
    override fun showEmptyCart() {
        cartModels.clear()

        val selectedBarcode = intent.getSerializableExtra("cart") as CartModel
        delayRunnable =
            CartItemCallbackRunnable(selectedBarcode, { CartPresenter(this).updateQuantity(it) })
        binding.setCart(selectedBarcode)
        bindCartItem(selectedBarcode)

    }

    override fun onBackPressed() {
        // The caller gets the current cart snapshot under "cartItems" with RESULT_OK, including
        // changes made on this screen.
        setResult(RESULT_OK, Intent().putExtra("cartItems", cartModels))
        super.onBackPressed()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * This falls back to the sku segment when barcode is empty, so an item without a barcode
         * still matches cart entries by the same key that showCart compares.
         */
        fun CartModel.barcodeOf(): String {
            return if (barcode.isNotEmpty()) {
                barcode
            } else {
                FormatUtils.getSkuSegment(sku)
            }
        }
    }

    /**
     * This runs again on every cart reload, so it has to be safe to repeat. It overwrites the
     * views and listeners, swaps out the previous quantity watcher, and re-issues both related-row
     * requests each time.
     */
    fun bindCartItem(item: CartModel) {

        Log.e("CARTMODEL", item.toJson())

        // A null priceFrom keeps the plain price layout. Otherwise the discount layout shows price
        // as the new price and priceFrom struck through. For example, price 80.0 and priceFrom
        // 100.0 show formatAmount(80.0) next to a struck-through "₱100.00".
        if (item.priceFrom == null) {
            binding.priceLayout.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            binding.priceLayout.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topToBottom = binding.oldPriceText.id
                }
        } else {
            binding.discountPriceLayout.visibility = View.VISIBLE
            binding.priceLayout.visibility = View.INVISIBLE
            binding.discountedPriceText.text = FormatUtils.formatAmount(item.price)
            // String.format here uses the default locale for the two-decimal number.
            binding.originalPriceText.text = String.format("₱%.2f", item.priceFrom)
            binding.originalPriceText.paintFlags =
                binding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // The promo overlay image is loaded only when promoViolator is non-null.
        item.promoViolator?.let {
            Glide.with(this)
                .load(it)
                .into(binding.promoViolatorImage)
        }

        // The item's name goes into oldPriceText, and the description stands in when the name is
        // empty.
        binding.oldPriceText.text = item.name.ifEmpty { item.description }
        // A sku that already contains a dash is shown as it is. Otherwise it is built as
        // sku-store-barcode from the SELECTED_STORE preference, with an empty store part when the
        // preference is unset. For example, sku "123", store "S1" and barcode "456" give
        // "123-S1-456".
        if (item.sku.contains("-")) {
            binding.skuText.text = item.sku
        } else {


            binding.skuText.text =
                "${item.sku}-${PreferencesStore.instance.prefs.getString(
                    "SELECTED_STORE",
                    ""
                )}-${item.barcode}"
        }







        binding.addToCartButton.setOnClickListener(CartItemClickListener(item, this))
        // The total is price times quantity, so 80.0 with quantity 3 shows formatAmount(240.0).
        binding.totalPriceText.text =
            FormatUtils.formatAmount(item.price * item.quantity.toDouble())
        binding.minusButton.setOnClickListener(
            CartItemClickListener(
                1,
                item,
                this
            )
        )

        // The minus icon has to match the starting quantity before any edit; a quantity of 1 shows
        // the trash icon.
        updateSubCartIcon(item.quantity)


        binding.plusButton.setOnClickListener(
            CartItemClickListener(
                2,
                item,
                this
            )
        )
        // The text is set before the new watcher below is attached, so this initial value does not
        // run the new watcher.
        setQuantityText(item.quantity)

        (binding.itemProductQuantity.tag as? TextWatcher)?.let { binding.itemProductQuantity.removeTextChangedListener(it) }
        // The watcher is stored in the field's tag so the next bindCartItem call can find and
        // remove it. Without that, each cart reload would add one more watcher to the same field.
        binding.itemProductQuantity.tag = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Check if the EditText is empty
                if (!(editable.toString().isNotEmpty())) {
                    // An empty field changes neither the quantity nor the total, so clearing the
                    // field to retype a number sends nothing.
                    return
                }

                // Items without a flash-deal allocation have no quantity cap
                if (item.fcItemRefId.isNullOrEmpty()
                    && item.fcAllocation == null
                    && item.fcItemMaxQty == null
                ) {
                    // Text that does not parse as an Int, for example too many digits, gives
                    // Int.MAX_VALUE for both the icon and the quantity.
                    updateSubCartIcon(editable.toString().toIntOrNull() ?: Int.MAX_VALUE)
                    item.quantity = editable.toString().toIntOrNull() ?: Int.MAX_VALUE
                    binding.totalPriceText.text =
                        FormatUtils.formatAmount(item.price * editable.toString().toDouble())

                    // Only items already in the cart are sent to the server. Each keystroke
                    // removes the pending delayRunnable and posts it again 2 s later, so typing
                    // "1" then "2" within 2 s sends a single update with quantity 12.
                    handler.apply {
                        if (item.isAddedToCart) {
                            removeCallbacks(delayRunnable)
                            postDelayed(delayRunnable, TimeUnit.SECONDS.toMillis(2))
                        }
                    }
                } else {

                    // Proceed with fcAllocation and fcItemMaxQty check; a missing one counts as
                    // 99999, so the other one governs
                    val maxQty = minOf(
                        item.fcAllocation?.toInt() ?: 99999,
                        item.fcItemMaxQty?.toInt() ?: 99999
                    )


                    // This compares the typed quantity. It is written to item.quantity only inside
                    // this branch.
                    if ((editable.toString().toIntOrNull() ?: Int.MAX_VALUE) <= minOf(maxQty, 99999)) {
                        // This is the same update path as the uncapped branch, reached only when
                        // the typed value is within the cap.
                        updateSubCartIcon(editable.toString().toIntOrNull() ?: Int.MAX_VALUE)
                        item.quantity = editable.toString().toIntOrNull() ?: Int.MAX_VALUE
                        binding.totalPriceText.text =
                            FormatUtils.formatAmount(item.price * editable.toString().toDouble())

                        handler.apply {
                            if (item.isAddedToCart) {
                                removeCallbacks(delayRunnable)
                                postDelayed(delayRunnable, TimeUnit.SECONDS.toMillis(2))
                            }
                        }
                    } else {
                        // For example, fcAllocation 5 and fcItemMaxQty null give maxQty 5, and
                        // typing 6 opens this dialog. Both the cancel listener and the button
                        // callback reset the quantity to 5. Their setText runs this watcher again
                        // with 5, which passes the check and is posted like any other edit.
                        modal.showCancellable(
                            "Reached Max Quantity",
                            "Sorry, you've reached the maximum quantity available for this item.",
                            "OKAY",
                            DialogInterface.OnCancelListener {
                                item.quantity = maxQty
                                binding.itemProductQuantity.setText(maxQty.toString())

                            },
                            {

                                item.quantity = maxQty
                                binding.itemProductQuantity.setText(maxQty.toString())
                                true
                            }
                        )

                    }
                }
            }
        }.also { binding.itemProductQuantity.addTextChangedListener(it) }

        // The sold-out extra wins over isAddedToCart and hides both the add button and the
        // quantity controls. Otherwise an item in the cart shows the quantity controls and any
        // other item shows the add button.
        if (intent.getBooleanExtra("isSoldOut", false)) {
            binding.addToCartLayout.visibility = View.GONE
            binding.adjustQuantityLayout.visibility = View.GONE
        } else if (item.isAddedToCart) {
            binding.addToCartLayout.visibility = View.GONE
            binding.adjustQuantityLayout.visibility = View.VISIBLE
        } else {
            binding.addToCartLayout.visibility = View.VISIBLE
            binding.adjustQuantityLayout.visibility = View.GONE
        }

        binding.rightLayout.visibility = View.VISIBLE

        // Both requests use the barcode, or the sku segment when the barcode is empty, which is
        // the same key that barcodeOf gives. Every cart reload issues both requests again.
        CartPresenter(this).searchRelatedItems(item.barcode.ifEmpty { FormatUtils.getSkuSegment(item.sku) })
        CartPresenter(this).currentCatalogMonth(item.barcode.ifEmpty { FormatUtils.getSkuSegment(item.sku) })

    }


    /**
     * Writing the field runs whatever TextWatcher is attached to it at that moment.
     */
    fun setQuantityText(quantity: Int) {
        binding.itemProductQuantity.setText(quantity.toString())
    }


    /**
     * Above 1 the button shows the decrement icon. At 1 or less it shows the trash icon, so the
     * last unit reads as a removal.
     */
    fun updateSubCartIcon(quantity: Int) {
        binding.minusButton.setIconResource(
            if (quantity > 1) R.drawable.ic_item_sub_cart
            else R.drawable.ic_trash
        )
    }


    /**
     * showCart and showEmptyCart assign this before calling bindCartItem, so the main watcher
     * always has a runnable to remove and post.
     */
    lateinit var delayRunnable: CartItemCallbackRunnable

    /**
     * Keeping one Runnable instance lets handler.removeCallbacks cancel the pending post by
     * identity. A fresh lambda on each keystroke could not be removed that way.
     */
    class CartItemCallbackRunnable(
        val model: CartModel,
        val callback: (CartModel) -> Unit
    ) : Runnable {

        override fun run() {
            callback(model)
        }
    }

    /**
     * The cart entry is found by full sku, and the confirmed quantity is stored in oldQuantity.
     * When the tile fields are set below, their watchers compare the new quantity with
     * oldQuantity, find them equal and send no further update.
     */
    override fun onQuantityUpdated(item: CartModel) {
        val cartItem = findCartModel(sku = item.sku)
        if (cartItem != null) {
            cartItem.oldQuantity = item.quantity
            val selectedBarcode = intent.getSerializableExtra("cart") as CartModel
            // This compares the passed item's barcode field directly, so when that field is empty
            // the main field is not refreshed here.
            if (selectedBarcode.barcode == FormatUtils.getSkuSegment(item.sku)) {
                binding.itemProductQuantity.setText(item.quantity.toString())
            }
            val found = firstRowProducts.firstOrNull { it.barcode == FormatUtils.getSkuSegment(item.sku) }
            found?.let {
                // The list index is used as the child index in the row container, which holds
                // because each row adds exactly one view per product in list order.
                val index = firstRowProducts.indexOf(found)
                if (index > -1) {
                    val child =
                        binding.firstRowContainer.getChildAt(index)
                    child?.let {
                        (it as FrameLayout).findViewById<AppCompatEditText>(R.id.flash_deal_quantity)
                            .setText(item.quantity.toString())
                    }
                }
            }

            // The second row is handled the same way, by its own list and container.
            val foundInSecondRow = secondRowProducts.firstOrNull { it.barcode == FormatUtils.getSkuSegment(item.sku) }
            foundInSecondRow?.let {
                val index = secondRowProducts.indexOf(foundInSecondRow)
                if (index > -1) {
                    val child =
                        binding.secondRowContainer.getChildAt(index)
                    child?.let {
                        (it as FrameLayout).findViewById<AppCompatEditText>(R.id.flash_deal_quantity)
                            .setText(item.quantity.toString())
                    }
                }
            }
        } else Log.e("onItemQuantityUpdated", "barcode not found")
    }


    override fun onBarodeItemFound(layout: BrivaTroItemBinding, item: CartModel) {
        CartPresenter(this).loadCart()
    }

    /**
     * Request code 3017 runs initViews again, which creates a new handler and reloads the cart;
     * any other code is ignored.
     */
    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        when (requestCode) {
            3017 -> {
                initViews()

            }
        }
    }


    /**
     * The first row is rebuilt from scratch on each call: the old tiles are removed and one tile
     * is inflated per product. An empty list hides the row's title and scroll.
     */
    override fun showSearchResults(items: List<CatalogCategoryProductModel>) {

        firstRowProducts.clear()
        firstRowProducts.addAll(items)

        if (items.isNotEmpty()) {
            binding.firstRowViewAll.setOnClickListener(
                BridaNixClickListener(
                    this,
                    1
                )
            )

            val parent = binding.firstRowContainer
            parent.removeAllViews()
            for (it in items) {
                val layout = BrivaTroItemBinding.inflate(LayoutInflater.from(parent.context))
                Glide.with(this)
                    .load(it.image)
                    .placeholder(R.drawable.placeholder_item)
                    .into(layout.image)

                it.promoViolator?.let {
                    Glide.with(this)
                        .load(it)
                        .into(layout.promoOverlay)
                }

                layout.image.setOnClickListener(ProductClickListener(this, it, 1))
                layout.discountLayout.visibility = View.GONE
                layout.priceText.setTextColor(
                    ContextCompat.getColor(
                        parent.context,
                        R.color.dark_gray2
                    )
                )
                // A null priceTo shows as 0.0, and this row has no struck-through old price.
                layout.priceText.text = FormatUtils.formatAmount(it.priceTo?.toDouble() ?: 0.0)
                layout.oldPriceText.visibility = View.GONE
                layout.nameText.text = it.name.ifEmpty { it.description }
                // priceOff takes precedence over pesoOff, and both must be empty or integer text
                // because toInt throws on anything else. For example, priceOff "10" gives "10%",
                // and priceOff "" with pesoOff "50" gives "₱50". Empty or zero in both gives "".
                layout.discountText.text = when {
                    (if (it.priceOff.isEmpty()) 0 else it.priceOff.toInt()) != 0 -> it.priceOff + "%"
                    (if (it.pesoOff.isEmpty()) 0 else it.pesoOff.toInt()) != 0 -> "₱" + it.pesoOff
                    else -> ""
                }

                layout.soldText.visibility = View.GONE


                // A product already in the cart shows its current quantity and the stepper
                // controls. Any other product shows the add-to-cart text.
                val cartItem = findCartModel(barcode = it.barcode)
                cartItem?.let { item ->
                    layout.quantityInput.setText(item.quantity.toString())
                    layout.minusButton.setIconResource(
                        if (item.quantity > 1) R.drawable.ic_item_sub_cart
                        else R.drawable.ic_trash
                    )
                    // 99999 is the cap that the tile watcher enforces, so the add button turns
                    // gray_blue3 once the cap is reached.
                    if (item.quantity < 99999) layout.addButton.setIconTintResource(R.color.green2)
                    else layout.addButton.setIconTintResource(R.color.gray_blue3)
                    layout.addToCartText.visibility = View.GONE
                    layout.quantityLayout.visibility = View.VISIBLE
                } ?: run {

                    layout.addToCartText.visibility = View.VISIBLE
                    layout.quantityLayout.visibility = View.GONE
                }

                layout.addToCartText.setTextColor(Color.parseColor("#099146"))
                layout.addToCartText.setBackgroundResource(R.color.add_to_cart_bg_enabled)

                // This row passes the codes 3, 4 and 5 for its add, minus and plus buttons, while
                // the second row passes 0, 1 and 2 for the same buttons.
                layout.addToCartText.setOnClickListener(ItemActionClickListener(
                    this,
                    it,
                    layout,
                    3
                ))
                layout.minusButton.setOnClickListener(ItemActionClickListener(
                    this,
                    it,
                    layout,
                    4
                ))
                layout.addButton.setOnClickListener(ItemActionClickListener(
                    this,
                    it,
                    layout,
                    5
                ))

                // Each tile's watcher uses that tile's binding as the handler token, so clearing
                // one tile's pending update leaves other tiles and the main field untouched.
                layout.quantityInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // Do Nothing
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // This clears this row's pending update on the shared handler, so only
                        // the row's latest edit gets sent.
                        handler.removeCallbacksAndMessages(layout)

                        // Empty text and "0" are ignored and post nothing. Values above 99999,
                        // or too long for an Int, are ignored too, and so are items not found in
                        // the cart.
                        if (s.isNullOrEmpty() || s.toString() == "0") {

                            return
                        }

                        // The cart entry is looked up when the edit happens, not when the tile is
                        // built, because a cart reload replaces the objects in cartModels.
                        val cartItem = findCartModel(barcode = it.barcode)
                        cartItem?.let { item ->
                            if((s.toString().toIntOrNull() ?: Int.MAX_VALUE) <= 99999){
                                // The check above ensures that the text parses to at most 99999,
                                // so toInt cannot throw here.
                                item.quantity = s.toString().toInt()


                                if (item.quantity > 1) layout.minusButton.setIconResource(
                                    R.drawable.ic_item_sub_cart
                                )
                                else layout.minusButton.setIconResource(R.drawable.ic_trash)

                                if (item.quantity < 99999) layout.addButton.setIconTintResource(R.color.green2)
                                else layout.addButton.setIconTintResource(R.color.gray_blue3)

                                // The runnable reads item.quantity when it fires, 1.5 s after the
                                // last edit. For example, typing "3" then "34" within that time
                                // cancels the first post, and only 34 is compared with oldQuantity
                                // and sent.
                                handler.postAtTime({

                                    // Only update if the value is different from the last updated value
                                    if (item.oldQuantity != item.quantity) {
                                        // Proceed with update on server
                                        CartPresenter(this@ItemActivity).updateQuantity(item)
                                    }
                                }, layout, SystemClock.uptimeMillis() + 1500)
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Do Nothing
                    }
                })

                // The params are replaced first and the width is then overwritten. Each tile is
                // 142 dp wide and as tall as the row, which is 284 px on a screen with density
                // 2.0.
                layout.root.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layout.root.layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    142f,
                    parent.resources.displayMetrics
                ).toInt()
                parent.addView(layout.root)
            }
            binding.firstRowTitle.visibility = View.VISIBLE
            binding.firstRowScroll.visibility = View.VISIBLE
        } else {


            binding.firstRowTitle.visibility = View.GONE
            binding.firstRowScroll.visibility = View.GONE
        }
    }

    /**
     * This row is built like the first, with three differences: it shows a struck-through old
     * price, it keeps the price text's default colour, and it passes 0 to ProductClickListener and
     * 0, 1 and 2 to the item action listeners.
     */
    override fun showCatalogProducts(items: List<CatalogCategoryProductModel>) {
        secondRowProducts.clear()
        secondRowProducts.addAll(items)
        if (items.isNotEmpty()) {
            binding.secondRowViewAll.setOnClickListener(
                BridaNixClickListener(
                    this,
                    0
                )
            )
            val parent = binding.secondRowContainer
            parent.removeAllViews()
            for (it in items) {
                val layout = BrivaTroItemBinding.inflate(LayoutInflater.from(parent.context))
                Glide.with(this)
                    .load(it.image)
                    .placeholder(R.drawable.placeholder_item)
                    .into(layout.image)

                it.promoViolator?.let {
                    Glide.with(this)
                        .load(it)
                        .into(layout.promoOverlay)
                }

                layout.image.setOnClickListener(ProductClickListener(this, it, 0))
                layout.discountLayout.visibility = View.GONE
                layout.priceText.text = FormatUtils.formatAmount(it.priceTo?.toDouble() ?: 0.0)
                // A null priceFrom falls back to the product's price, so price 120.0 shows
                // formatAmount(120.0) struck through.
                val oldPriceSpaString =
                    SpannableString(FormatUtils.formatAmount(it.priceFrom?.toDouble() ?: it.price))
                oldPriceSpaString.setSpan(
                    StrikethroughSpan(), 0, oldPriceSpaString.toString().length, 0
                )
                layout.oldPriceText.text = oldPriceSpaString
                layout.nameText.text = it.name.ifEmpty { it.description }
                layout.discountText.text = when {
                    (if (it.priceOff.isEmpty()) 0 else it.priceOff.toInt()) != 0 -> it.priceOff + "%"
                    (if (it.pesoOff.isEmpty()) 0 else it.pesoOff.toInt()) != 0 -> "₱" + it.pesoOff
                    else -> ""
                }
                layout.soldText.visibility = View.GONE


                val cartItem = findCartModel(barcode = it.barcode)
                cartItem?.let { item ->
                    layout.quantityInput.setText(item.quantity.toString())
                    layout.minusButton.setIconResource(
                        if (item.quantity > 1) R.drawable.ic_item_sub_cart
                        else R.drawable.ic_trash
                    )
                    if (item.quantity < 99999) layout.addButton.setIconTintResource(R.color.green2)
                    else layout.addButton.setIconTintResource(R.color.gray_blue3)
                    layout.addToCartText.visibility = View.GONE
                    layout.quantityLayout.visibility = View.VISIBLE
                } ?: run {

                    layout.addToCartText.visibility = View.VISIBLE
                    layout.quantityLayout.visibility = View.GONE
                }

                layout.addToCartText.setTextColor(Color.parseColor("#099146"))
                layout.addToCartText.setBackgroundResource(R.color.add_to_cart_bg_enabled)

                layout.addToCartText.setOnClickListener(ItemActionClickListener(
                    this,
                    it,
                    layout,
                    0
                ))
                layout.minusButton.setOnClickListener(ItemActionClickListener(
                    this,
                    it,
                    layout,
                    1
                ))
                layout.addButton.setOnClickListener(ItemActionClickListener(
                    this,
                    it,
                    layout,
                    2
                ))

                layout.quantityInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // Do Nothing
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // As in the first row, the token is this tile's binding, and empty text,
                        // "0" or values above 99999 post nothing.
                        handler.removeCallbacksAndMessages(layout)

                        if (s.isNullOrEmpty() || s.toString() == "0") {

                            return
                        }

                        // The lookup happens at edit time so the watcher updates the cart object
                        // that is current after any reload.
                        val cartItem = findCartModel(barcode = it.barcode)
                        cartItem?.let { item ->
                            if((s.toString().toIntOrNull() ?: Int.MAX_VALUE) <= 99999){
                                item.quantity = s.toString().toInt()


                                if (item.quantity > 1) layout.minusButton.setIconResource(
                                    R.drawable.ic_item_sub_cart
                                )
                                else layout.minusButton.setIconResource(R.drawable.ic_trash)

                                if (item.quantity < 99999) layout.addButton.setIconTintResource(R.color.green2)
                                else layout.addButton.setIconTintResource(R.color.gray_blue3)

                                // As in the first row, the update is sent 1.5 s after the last
                                // edit and only if the quantity differs from oldQuantity.
                                handler.postAtTime({

                                    // Only update if the value is different from the last updated value
                                    if (item.oldQuantity != item.quantity) {
                                        // Proceed with update on server
                                        CartPresenter(this@ItemActivity).updateQuantity(item)
                                    }
                                }, layout, SystemClock.uptimeMillis() + 1500)
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Do Nothing
                    }
                })

                layout.root.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layout.root.layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    142f,
                    parent.resources.displayMetrics
                ).toInt()
                // Adding the tiles in list order keeps each child index equal to the product's
                // position in secondRowProducts.
                parent.addView(layout.root)
            }
            binding.secondRowTitle.visibility = View.VISIBLE
            binding.secondRowScroll.visibility = View.VISIBLE
        } else {
            binding.secondRowTitle.visibility = View.GONE
            binding.secondRowScroll.visibility = View.GONE
        }
    }


    /**
     * Each server-side change reloads the cart, so showCart binds the detail views and both rows
     * again from fresh data.
     */
    override fun onItemAdded(item: CartModel) {
        CartPresenter(this).loadCart()
    }

    override fun onRequestDone() {


        CartPresenter(this).loadCart()
    }


    override fun onItemDeleted(layout: BrivaTroItemBinding, item: CartModel) {
        CartPresenter(this).loadCart()
    }

    /**
     * The case dialog opens only when caseQty is above 1, and it is seeded with the unit price and
     * price times caseQty. For example, price 25.0 and caseQty 12 give a case total of 300.0 and a
     * case size of 12.0. Otherwise the callback gets null at once.
     */
    fun addCaseModelToCart(item: CartModel, callback: (AddToCartCaseModel?) -> Unit) {
        if ((item.caseQty ?: 0) > 1) {
            AddToCartCaseDialog.show(
                supportFragmentManager,
                AddToCartCaseModel(
                    0,
                    item.price,
                    0.0,
                    0,
                    item.price * (item.caseQty?.toDouble() ?: 0.0),
                    0.0,
                    item.caseQty?.toDouble() ?: 0.0,
                    0,
                    0.0
                ),
                AddToCartCaseCallback(callback)
            )
        } else {
            callback(null)
        }
    }

    fun addCaseToCart(item: CatalogCategoryProductModel, callback: (AddToCartCaseModel?) -> Unit) {
        val caseQty = item.caseQty
        if (caseQty != null && caseQty.toDouble().toInt() > 1) {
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
                AddToCartCaseCallback(callback)
            )
        } else {
            callback(null)
        }
    }


    /**
     * A barcode alone is matched against each entry's sku segment. If a sku is given, with or
     * without a barcode, the full sku is compared instead.
     */
    fun findCartModel(barcode: String? = null, sku: String? = null): CartModel? {
        return if(!barcode.isNullOrEmpty() && sku.isNullOrEmpty()){
            cartModels.firstOrNull { FormatUtils.getSkuSegment(it.sku) == barcode }
        } else {
            cartModels.firstOrNull { it.sku == sku }
        }
    }

    /**
     * The name falls back to the description for both name and description, and a blank barcode
     * becomes "". priceFrom is kept only when both priceFrom and priceTo are present and differ as
     * doubles. For example, 100 and 80 keep 100, while two values that are equal as doubles give
     * null.
     */
    fun toCartModel(model: CatalogCategoryProductModel): CartModel {
        return CartModel().apply {
            description = model.name.ifEmpty { model.description }
            barcode = model.barcode.takeIf { !it.orEmpty().isBlank() } ?: ""
            sku = model.sku
            name = model.name.ifEmpty { model.description }
            price = model.price
            image = model.image
            promoViolator = model.promoViolator
            priceFrom =
                if (model.priceFrom != null && model.priceTo != null) {
                    when {
                        model.priceFrom == null && model.priceTo == null -> model.priceFrom
                        model.priceTo == null || model.priceFrom!!.toDouble() != model.priceTo!!.toDouble() -> model.priceFrom
                        else -> null
                    }
                } else null
        }
    }
}

// activity_item's views that ItemBindingBase does not name as this screen reads them (its fields
// by layout id): the price line and the suggested / frequently-bought rows.
// The item's name is oldPriceText (item_name).
private val ItemBindingBase.priceLayout get() = priceText
/**
 * firstRowTitle and firstRowScroll resolve to the same summaryLayout, so hiding either hides both.
 * The second row's title and scroll share actionLayout in the same way.
 */
private val ItemBindingBase.firstRowTitle get() = summaryLayout
private val ItemBindingBase.firstRowScroll get() = summaryLayout
private val ItemBindingBase.firstRowContainer get() = detailLayout
private val ItemBindingBase.firstRowViewAll get() = footerText
private val ItemBindingBase.secondRowTitle get() = actionLayout
private val ItemBindingBase.secondRowScroll get() = actionLayout
private val ItemBindingBase.secondRowContainer get() = infoLayout
private val ItemBindingBase.secondRowViewAll get() = statusText
// The cross-selling tile's root view (BrivaTroItemBinding names it rootLayout).
private val BrivaTroItemBinding.root get() = rootLayout
