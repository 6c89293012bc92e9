/*
 * Shows the items of one flash-deal category as a three-column grid of cards and keeps their cart
 * quantities in step with the server. On each resume the cart is requested, or set empty for
 * guests. showCart stores it in cartModels before asking for the category's items, so
 * showSearchCategory can find each item's cart entry while it builds the cards. Quantity typing is
 * debounced per barcode through mainHandler and pendingTasks and ends either in a max-quantity
 * dialog or in syncCartQuantity. The added, updated and deleted callbacks keep cartModels and each
 * card's controls current.
 */
package com.bridetix.puregold.ui.activity.main.home.flash_deals.items

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import app.support.Outlines
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout

import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.CountDownBinding
import app.binding.BrivaTroItemBinding
import app.binding.ScreenBaseBinding
import app.listener2.ClickActionListener
import app.support.FormatUtils
import app.support.PreferencesStore

import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest
import com.bridetix.puregold.global.pojo.response.BrivaTroCategory
import com.bridetix.puregold.global.pojo.response.BrivaTroSearchCategory
import com.bridetix.puregold.ui.widget.CountDownView

import belvivia.ActionClickListener
import mimebex.AddToCartCallback
import mimebex.CartLoadCallback
import mimebex.BrivaTroItemActionListener
import mimebex.BelviViaPresenter
import mimebex.BelviViaView

import com.google.gson.Gson

import kotlin.math.min

class BelviViaItemsListActivity : BaseActivity(), BelviViaView {
    /**
     * Casts the base binding to CountDownBinding, and every view access in this class goes through
     * that cast.
     */
    override val binding: CountDownBinding get() = super.binding as CountDownBinding

    /**
     * Every debounced quantity task is posted to this main-thread handler, so the tasks run on the
     * UI thread and onPause can cancel them together.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds at most one pending task per item barcode, so a new keystroke can find and cancel the
     * previous one. Entries are either a QuantityUpdateTask or a MaxQuantityDialogTask.
     */
    private val pendingTasks = mutableMapOf<Any?, Runnable>()
    /**
     * Sets the grid width and places each card by its index modulo this value.
     */
    private val columnCount = 3
    /**
     * Local copy of the customer's cart, filled by showCart and changed by onItemAdded and
     * onItemDeleted. findCartModel searches it to tell whether a card's item is already in the
     * cart.
     */
    val cartModels = mutableListOf<CartModel>()

    /**
     * Parsed from the launching intent in showCart; its id selects which items are requested.
     */
    private var category: BrivaTroCategory? = null

    override val isGuestLandingScreen: Boolean
        get() = true

    override val navigationGravity: Int
        get() = Gravity.CENTER

    override fun getLayoutId(): Int {
        return R.layout.activity_flash_deals_items_list
    }

    override fun initViews() {}

    override fun getPresenter(): BasePresenter<*> {
        return BelviViaPresenter(this)
    }

    override fun getToolbarBinding(): ScreenBaseBinding {
        return binding.toolbarView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // When a child screen returns result code 2, this screen passes it on to its own caller
        // and closes. Other results only reach the base handling.
        if (resultCode == 2) {
            setResult(2)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        // Pending max-quantity dialogs are discarded here, so none of them opens after the screen
        // leaves the foreground. Pending debounced quantity syncs are sent right away instead.
        mainHandler.removeCallbacksAndMessages(null)
        // filterIsInstance copies the matching tasks into a new list, so each task can remove
        // itself from pendingTasks during run without disturbing this iteration.
        pendingTasks.values.filterIsInstance<QuantityUpdateTask>().forEach { it.run() }
        // Clearing afterwards drops the dialog tasks, whose callbacks were already removed above.
        pendingTasks.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val presenter = BelviViaPresenter(this)
        // Guests get an empty cart directly, with no request. For other customers a missing token
        // returns early, so no cart request is sent on this resume.
        if (PreferencesStore.instance().isGuestLogin) {
            presenter.view.showCart(emptyList())
        } else {
            val call = presenter.apiService.getCartItems(BasePresenter.bearerHeader(
                PreferencesStore.instance().customerToken ?: return)
            )
            call.enqueue(CartLoadCallback(call, presenter, presenter.view))
        }
    }

    /**
     * Stores the reported quantity as oldQuantity on the cart entry with the same sku.
     * syncCartQuantity compares against it to skip unchanged requests. An unknown sku is only
     * logged.
     */
    override fun onItemQuantityUpdated(cartModel: CartModel) {
        val savedModel = findCartModel(this, sku = cartModel.sku)
        if (savedModel != null) {
            savedModel.oldQuantity = cartModel.quantity
        } else {
            Log.e("onItemQuantityUpdated", "barcode not found")
        }

    }

    override fun onItemDeleted(
        layoutBrivaTroItemBinding: BrivaTroItemBinding,
        cartModel: CartModel
    ) {
        // The lookup is by sku, while the stored flash-deal entry is cleared by barcode before the
        // model leaves cartModels.
        val savedModel = findCartModel(this, sku = cartModel.sku)
        if (savedModel != null) {
            PreferencesStore.instance().clearFdEntry(cartModel.barcode)
            cartModels.remove(savedModel)
        } else {
            Log.e("onItemDeleted", "barcode not found")
        }

        // The card falls back to the add-to-cart state even when no matching model was found.
        layoutBrivaTroItemBinding.quantityInput.setText("")
        layoutBrivaTroItemBinding.addToCartText.visibility = View.VISIBLE
        layoutBrivaTroItemBinding.quantityLayout.visibility = View.GONE
    }

    override fun showSearchCategory(brivaTroSearchCategory: BrivaTroSearchCategory) {
        // An empty response changes nothing on screen, not even the progress indicator.
        if (brivaTroSearchCategory.data.isNotEmpty()) {
            // Content stays hidden and progress shows while the grid is rebuilt.
            modal.showProgress()
            binding.contentLayout.visibility = View.GONE

            val firstData = brivaTroSearchCategory.data.first()
            if (firstData.items.isNotEmpty()) {
                val dateFrom = brivaTroSearchCategory.data.first().dateFrom
                val currentDate = brivaTroSearchCategory.data.first().currentDate
                val dateFromTime = FormatUtils.parseDate(dateFrom, "yyyy-MM-dd HH:mm:ss").time
                val currentDateTime = FormatUtils.parseDate(currentDate, "yyyy-MM-dd HH:mm:ss").time
                // Both dates are parsed with the pattern yyyy-MM-dd HH:mm:ss and compared as epoch
                // milliseconds. The deal counts as started only when dateFrom is strictly before
                // currentDate: 10:00:00 against 10:00:01 gives -1000 ms, so started, and equal
                // times count as not started. Both dates come from the response, so the device
                // clock plays no part.
                val isStarted = dateFromTime - currentDateTime < 0
                if (isStarted) {
                    binding.footerLayout.visibility = View.VISIBLE
                } else {
                    binding.footerLayout.visibility = View.GONE
                }

                // countdown
                val countDownView = binding.countDownView
                if (isStarted) {
                    countDownView.visibility = View.VISIBLE
                    val dateTo = brivaTroSearchCategory.data.first().dateTo
                    val currentDate = brivaTroSearchCategory.data.first().currentDate
                    val dateToTime = FormatUtils.parseDate(dateTo, "yyyy-MM-dd HH:mm:ss").time
                    val currentDateTime = FormatUtils.parseDate(currentDate, "yyyy-MM-dd HH:mm:ss").time
                    // The remaining time is dateTo minus the response's currentDate in
                    // milliseconds; two hours left gives 7,200,000. When the countdown finishes,
                    // the screen closes.
                    CountDownView.startCountDown(
                        countDownView, (dateToTime - currentDateTime)
                    )
                    countDownView.setCountDownListener(object: CountDownView.CountDownCallback {
                        override fun onFinished() {
                            //Finished counting
                            finish()
                        }
                    })
                }
                val container = binding.gridLayout
                // Clearing first makes a repeat call rebuild the grid instead of appending a
                // second set of cards.
                container.removeAllViews()
                container.alignmentMode = GridLayout.ALIGN_BOUNDS
                container.columnCount = columnCount
                // Integer division plus one: 7 items give 7 / 3 + 1 = 3 rows, and 6 items also
                // give 3, one more than they fill.
                container.rowCount = (firstData.items.size / columnCount) + 1

                // add data
                firstData.items
                    .forEachIndexed { index, item ->
                        val itemBinding = BrivaTroItemBinding
                            .inflate(LayoutInflater.from(container.context))
                        // If Glide throws IllegalArgumentException, the remaining image loads for
                        // this card are skipped, but the card is still filled in and added.
                        try {
                            Glide.with(container.context)
                                .load(item.image)
                                .placeholder(R.drawable.placeholder_item)
                                .into(itemBinding.image)
                            // set label promo
                            val promoViolator = item.promoViolator
                            if (promoViolator != null) {
                                Glide.with(container.context)
                                    .load(promoViolator)
                                    .into(itemBinding.promoOverlay)
                            }
                        } catch (_: IllegalArgumentException) {}
                        itemBinding.image.setOnClickListener(ClickActionListener(7, this, item))
                        // Missing prices are formatted as 0.0, and the old price is struck through
                        // over its full length.
                        itemBinding.priceText.text = FormatUtils.formatAmount(item.priceTo?.toDouble() ?: 0.0)
                        itemBinding.oldPriceText.text = SpannableString(FormatUtils.formatAmount(item.priceFrom?.toDouble() ?: 0.0)).apply { setSpan(StrikethroughSpan(), 0, length, 0) }
                        itemBinding.nameText.text = item.title
                        // priceOff takes precedence over pesoOff. priceOff 20 shows "20%";
                        // otherwise pesoOff 50 shows "₱50"; when both are zero the label stays
                        // empty.
                        itemBinding.discountText.text = when {
                            item.priceOff != 0 -> { "${item.priceOff}%" }
                            item.pesoOff != 0 -> { "\u20b1${item.pesoOff}" }
                            else -> { "" }
                        }
                        val allocationQty = item.allocation?.toInt() ?: 0
                        // The purchasable limit is the smaller of allocation and maxQty, so
                        // allocation 5 and maxQty 3 give 3. A null allocation gives 0, which marks
                        // the item sold out.
                        val qty = min(allocationQty, item.maxQty)
                        val isSoldOut = qty <= 0
                        Log.e("FLASH_DEAL_ITEMS", "${item.title} | ${qty}")

                        val tvSold = itemBinding.soldText
                        // The sold label only appears once the deal has started, and a null sold
                        // count shows as 0 SOLD.
                        if (isStarted) {
                            // set sold out/sold frame
                            if (isSoldOut) {
                                tvSold.text = "SOLD OUT"
                                tvSold.setBackgroundResource(R.drawable.bg_flash_deal_sold_out)
                            } else {
                                val sold = item.sold?.toInt() ?: 0
                                tvSold.text = String.format("%s SOLD", sold)
                                tvSold.setBackgroundResource(R.drawable.bg_flash_deal_sold)
                            }
                        } else {
                            // not yet started, hide item sold frame
                            tvSold.visibility = View.GONE
                        }

                        // check item if it is already in cart
                        val barcode = item.barcode
                        // Cards for items already in the cart show the current quantity. The minus
                        // button shows a trash icon at quantity 1 or less. The plus tint stays
                        // green only while the quantity is below qty, so quantity 3 with qty 3
                        // greys it out.
                        findCartModel(this, barcode = barcode)?.let {
                            Outlines.updateQuantity(it, itemBinding.quantityInput)
                            itemBinding.apply {
                                minusButton.setIconResource(
                                    if (it.quantity > 1)
                                        R.drawable.ic_item_sub_cart // decrement
                                    else
                                        R.drawable.ic_trash
                                )
                                if (it.quantity < qty)
                                    addButton.setIconTintResource(R.color.green2) // increment
                                else
                                    addButton.setIconTintResource(R.color.gray_blue3) // increment
                                // Before the deal starts, cart items still show the add-to-cart
                                // text instead of the quantity controls, and that text is disabled
                                // below.
                                if (isStarted) {
                                    addToCartText.visibility = View.GONE
                                    quantityLayout.visibility = View.VISIBLE
                                } else {
                                    addToCartText.visibility = View.VISIBLE
                                    quantityLayout.visibility = View.GONE
                                }
                            }
                        } ?: run {
                            itemBinding.addToCartText.visibility = View.VISIBLE
                            itemBinding.quantityLayout.visibility = View.GONE
                        }

                        itemBinding.addToCartText.apply {
                            // Adding is enabled only when the deal has started and the item is not
                            // sold out; the text colour and background follow that state.
                            isEnabled = !isSoldOut && isStarted
                            if (isEnabled) {
                                setTextColor(Color.parseColor("#099146"))
                                setBackgroundResource(R.color.add_to_cart_bg_enabled)
                            } else {
                                setTextColor(Color.parseColor("#CDD0DF"))
                                setBackgroundResource(R.color.add_to_cart_bg_disabled)
                            }
                        }

                        // Add button in card to cart
                        itemBinding.addToCartText.setOnClickListener(ActionClickListener(1, this, item, itemBinding))

                        // subtract button
                        itemBinding.minusButton.setOnClickListener(BrivaTroItemActionListener(this, item, itemBinding, qty, 0))

                        // add button
                        itemBinding.addButton.setOnClickListener(BrivaTroItemActionListener(this, item, itemBinding, qty, 1))

                        // add quantity changed
                        itemBinding.quantityInput.apply {
                            addTextChangedListener(object: TextWatcher {
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                                // Every keystroke first cancels the sync or dialog still pending
                                // for this item's field. Then, after 1500 ms without further typing, only
                                // the latest value is acted on. Empty input and "0" schedule
                                // nothing.
                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                    pendingTasks.remove(item.barcode)?.let { mainHandler.removeCallbacks(it) }
                                    if (!s.isNullOrEmpty() && s.toString() != "0") {
                                        // Typing only has an effect for items already in
                                        // cartModels; for other cards the field changes nothing.
                                        val cartModel = findCartModel(this@BelviViaItemsListActivity, barcode = item.barcode)
                                        if (cartModel != null) {
                                            // Text that is not a number, or that overflows Int,
                                            // counts as Int.MAX_VALUE and so as over the limit.
                                            // With qty 3, typing 5 or 99999999999 schedules the
                                            // dialog instead of a sync.
                                            if ((s.toString().toIntOrNull() ?: Int.MAX_VALUE) > qty) {
                                                val dialogTask = MaxQuantityDialogTask(
                                                    qty, itemBinding, cartModel, this@BelviViaItemsListActivity
                                                )
                                                pendingTasks[item.barcode] = dialogTask
                                                mainHandler.postDelayed(dialogTask, 1500)
                                                return
                                            }
                                            // The model's quantity changes at once, and only the
                                            // server request waits for the debounce. Typing 2 and
                                            // then 3 within 1500 ms sends a single request with 3.
                                            cartModel.quantity = s.toString().toInt()
                                            itemBinding.minusButton.setIconResource(
                                                if (cartModel.quantity > 1)
                                                    R.drawable.ic_item_sub_cart // decrement
                                                else
                                                    R.drawable.ic_trash
                                            )
                                            if (cartModel.quantity < qty)
                                                itemBinding.addButton.setIconTintResource(R.color.green2) // increment
                                            else
                                                itemBinding.addButton.setIconTintResource(R.color.gray_blue3) // increment
                                            val syncTask = QuantityUpdateTask(this@BelviViaItemsListActivity, cartModel)
                                            pendingTasks[item.barcode] = syncTask
                                            mainHandler.postDelayed(syncTask, 1500)
                                        }
                                    }
                                }
                                override fun afterTextChanged(s: Editable?) {}
                            })
                        }

                        // Width 0 with column weight 1 makes the columns share the row width
                        // equally. The index modulo columnCount picks the column, so index 4 lands
                        // in column 1.
                        val param = GridLayout.LayoutParams().apply {
                            width = 0
                            columnSpec = GridLayout
                                .spec(index % columnCount, 1, 1f)
                        }
                        container.addView(itemBinding.rootLayout, param)
                    }

                // add for remaining columns
                if (firstData.items.size < columnCount) {
                    // Fillers are added only when there are fewer items than columns, so each real
                    // card keeps a third of the width. One item gives 3 - 1 = 2 empty views in
                    // columns 1 and 2. Longer lists with a short last row get no fillers.
                    val toAdd = columnCount - (firstData.items.size % columnCount)
                    repeat(toAdd) {
                        val addVw = View(container.context)
                        val param = GridLayout.LayoutParams().apply {
                            width = 0
                            columnSpec = GridLayout
                                .spec((firstData.items.size + it) % columnCount, 1, 1f)
                        }
                        container.addView(addVw, param)
                    }
                }

            }
            // Content stays hidden when the first category entry has no items.
            if (brivaTroSearchCategory.data.first().items.isNotEmpty()) {
                binding.contentLayout.visibility = View.VISIBLE
            }
            modal.releaseProgress()
        }
    }

    /**
     * The local cart list is replaced, not merged. The category is read again from the
     * "brivaTroCategory" extra on each call. A category without an id loads no items.
     */
    override fun showCart(cartModels: List<CartModel>) {
        val currentList = this.cartModels
        currentList.clear()
        if (cartModels.isNotEmpty()) {
            currentList.addAll(cartModels)
        }
        val extras = intent.extras
        // With no extras, any category kept from an earlier call is used again.
        if (extras != null) {
            val gson = Gson()
            category = gson.fromJson(extras.getString("brivaTroCategory"), BrivaTroCategory::class.java)
        }
        category?.let {
            getToolbarBinding().subtitleText.text = it.category
            // load all items under this category
            val categoryId = it.categoryId ?: return
            // A new presenter sends this request on every showCart call.
            BelviViaPresenter(this).postBrivaTroCategories(
                categoryId = categoryId.toInt()
            )
        }
    }

    /**
     * Appends the new model so later findCartModel lookups find it, then switches the card from
     * the add text to the quantity controls.
     */
    override fun onItemAdded(layoutBrivaTroItemBinding: BrivaTroItemBinding, cartModel: CartModel) {
        cartModels.add(cartModel)
        Outlines.updateQuantity(cartModel, layoutBrivaTroItemBinding.quantityInput)
        layoutBrivaTroItemBinding.addToCartText.visibility = View.GONE
        layoutBrivaTroItemBinding.quantityLayout.visibility = View.VISIBLE
    }

    /**
     * Runs the debounced sync for one cart model. It removes its own entry from pendingTasks by
     * value before syncing, so the map does not keep tasks that have already run.
     */
    private class QuantityUpdateTask(
        private val activity: BelviViaItemsListActivity,
        private val cartModel: CartModel,
    ) : Runnable {
        override fun run() {
            activity.pendingTasks.values.remove(this)
            activity.syncCartQuantity(cartModel)
        }
    }

    /**
     * Shows the max-quantity dialog once typing has paused. The task stays in pendingTasks after
     * it runs, until the next keystroke for the item or onPause replaces or clears it.
     */
    private class MaxQuantityDialogTask(
        private val qty: Int,
        private val itemBinding: BrivaTroItemBinding,
        private val cartModel: CartModel,
        private val activity: BelviViaItemsListActivity,
    ) : Runnable {
        override fun run() {
            activity.modal.showCancellable(
                title = "Reached Max Quantity",
                message = "Sorry, you've reached the maximum quantity available for this item.",
                okay = "OKAY",
                cancelListener = MaxQuantityCancelListener(
                    qty, itemBinding, cartModel, activity
                ),
                callback = MaxQuantityConfirmAction(
                    qty, itemBinding, cartModel, activity
                )
            )
        }
        private class MaxQuantityCancelListener(
            private val qty: Int,
            private val itemBinding: BrivaTroItemBinding,
            private val cartModel: CartModel,
            private val activity: BelviViaItemsListActivity,
        ) :
            DialogInterface.OnCancelListener {
            /**
             * Cancelling the dialog has the same effect as confirming it: the model is clamped to
             * qty, the field is refreshed and the change is synced. A typed 5 with qty 3 ends as
             * 3.
             */
            override fun onCancel(dialog: DialogInterface?) {
                cartModel.quantity = qty
                Outlines.updateQuantity(cartModel, itemBinding.quantityInput)
                activity.syncCartQuantity(cartModel)
            }
        }
        private class MaxQuantityConfirmAction(
            private val qty: Int,
            private val itemBinding: BrivaTroItemBinding,
            private val cartModel: CartModel,
            private val activity: BelviViaItemsListActivity,
        ) :
            () -> Boolean {
            override fun invoke(): Boolean {
                // Confirming with OKAY clamps to qty and syncs, just as cancelling does, then
                // returns true to the modal.
                cartModel.quantity = qty
                Outlines.updateQuantity(cartModel, itemBinding.quantityInput)
                activity.syncCartQuantity(cartModel)
                return true
            }
        }
    }

    fun syncCartQuantity(cartModel: CartModel) {
        // Sends the quantity only when it differs from oldQuantity: old 2 and new 3 sends 3, while
        // old 2 and new 2 sends nothing.
        if (cartModel.oldQuantity == cartModel.quantity) {
            return
        }
        val presenter = BelviViaPresenter(this)
        // Models with an empty id, and customers without a token, send nothing. id and quote are
        // parsed with toInt to build the request.
        if (cartModel.id.isNotEmpty()) {
            Log.e("requestQuantityCart", Gson().toJson(cartModel))
            val languageService = presenter.apiService
            val token = PreferencesStore.instance().customerToken
            val call = languageService.updateCartItemQuantity(
                headers = BasePresenter.bearerHeader(token ?: return),
                itemId = cartModel.id,
                request = QuantityCartRequest(
                    item = QuantityCartRequest.Item(
                        id = cartModel.id.toInt(),
                        quote = cartModel.quote.toInt(),
                        sku = cartModel.sku,
                        quantity = cartModel.quantity
                    )
                )
            )
            call.enqueue(
                AddToCartCallback(call, presenter, cartModel, presenter.view)
            )
        }
    }

    companion object {
        fun findCartModel(context: BelviViaItemsListActivity, barcode: String? = null, sku: String? = null): CartModel? {
            // A non-empty barcode with no sku matches a model whose sku gives that barcode through
            // FormatUtils.getSkuSegment. Any other mix falls back to an exact sku match, so sku
            // takes precedence when both are set. With neither set, only a model whose sku is null
            // would match.
            return if (!barcode.isNullOrEmpty() && sku.isNullOrEmpty()) {
                context.cartModels.firstOrNull {
                    FormatUtils.getSkuSegment(it.sku) == barcode
                }
            } else {
                context.cartModels.firstOrNull {
                    it.sku == sku
                }
            }
        }
    }

}
