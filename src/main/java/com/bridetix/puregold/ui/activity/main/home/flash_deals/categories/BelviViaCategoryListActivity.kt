/*
 * Builds a flash-deal screen from server categories, with one section per live category showing up
 * to six item cards, a countdown and quantity controls. On resume the cart is fetched, or an empty
 * cart is used for guests. showCartItems stores that cart in cartModels and asks a new presenter
 * to load the categories, which arrive in showBrivaTroCategories. Card buttons and typed
 * quantities edit the models in cartModels, which findCartModel searches by barcode or SKU. Typed
 * quantities reach the server through syncQuantityCart after a 1.5 s wait on mainHandler, and
 * onPause flushes pending quantities and then cancels everything still posted there.
 */
package com.bridetix.puregold.ui.activity.main.home.flash_deals.categories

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
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.bumptech.glide.Glide

import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest
import com.bridetix.puregold.global.pojo.response.BrivaTroCategory
import com.bridetix.puregold.ui.widget.CountDownView

import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.BrivaTroItemBinding
import databinding.LayoutFlashDealCategoryBinding
import app.binding.ScreenBaseBinding
import app.binding.SimpleLinearBinding
import app.listener2.ClickActionListener
import app.support.PreferencesStore
import app.support.FormatUtils.formatAmount
import support.getSkuSegment
import support.parseDate
import app.tasks.DispatchRunnable

import belvivia.ActionClickListener
import belvivia.CartLoadCallback
import belvivia.BrivaTroPresenter
import belvivia.BrivaTroView
import belvivia.QuantityClickListener
import belvivia.RemoveItemCallback

import com.google.gson.Gson

import kotlin.math.min

/**
 * Acts as the presenter's view: the addCartItem, onItemDeleted, onItemQuantityUpdated and
 * showCartItems overrides are how the list and card views get updated.
 */
class BelviViaCategoryListActivity : BaseActivity(), BrivaTroView {
    override val binding: SimpleLinearBinding get() = super.binding as SimpleLinearBinding
    /**
     * Each read builds a new BrivaTroPresenter.
     */
    override val presenter: BasePresenter<*>
        get() = BrivaTroPresenter(this)
    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarView
    override fun initViews() {}
    override val toolbarTitle: String = "Flash Deals"
    override val navigationGravity: Int
        get() = Gravity.CENTER
    override val layoutId: Int
        get() = R.layout.activity_flash_deals_category_list


    override fun isGuestLandingScreen(): Boolean {
        return true
    }

    private val cartModels = ArrayList<CartModel>()
    /**
     * Returns the same list object as cartModels, not a copy, so changes through either name are
     * shared.
     */
    val cartItems: ArrayList<CartModel> get() = cartModels
    /**
     * One main-thread handler shared by the countdown reloads and every card's delayed quantity
     * sync, which is what lets onPause cancel them all in one call.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    override fun onPause() {
        // Clears every pending callback on the shared handler, including a quantity sync still
        // inside its 1.5 s wait and a reload posted by a finished countdown. Quantities still
        // waiting to sync are sent right away first.
        cartModels.forEach { syncQuantityCart(it) }
        mainHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()


       // A separate presenter is built here for the cart request rather than reading the presenter
       // property, which would also build a new one.
       val presenter = BrivaTroPresenter(this)

        if(PreferencesStore.instance.isGuestLogin) {
            // Guests skip the network and pass an empty cart to the presenter's view, so the flow
            // can continue with no cart quantities.
            presenter.view.showCartItems(listOf())
            return
        }

        // A signed-in user with no stored token starts no cart request here.
        PreferencesStore.instance.customerToken?.let { token ->
            val call = presenter.apiService.fetchCart(BasePresenter.bearerHeader(token))
            call.enqueue(CartLoadCallback(call, presenter,presenter.view))
        }

    }

    override fun showBrivaTroCategories(categories: List<BrivaTroCategory>){
        // An empty list returns before the progress dialog is shown, so sections already on screen
        // stay as they are.
        if (categories.isEmpty()) return

        modal.showProgress()
        // Old sections are removed first, so every reload rebuilds the screen from scratch instead
        // of appending.
        binding.container.removeAllViews()

        val container = binding.container
        container.visibility = View.GONE

        categories.forEachIndexed { categoryIndex, category ->

            val endDate = category.dateTo.parseDate("yyyy-MM-dd HH:mm:ss").time - category.currentDate.parseDate("yyyy-MM-dd HH:mm:ss").time
            if (endDate < 0) return@forEachIndexed

            // Inflate category container layout
            val categoryBinding = LayoutFlashDealCategoryBinding.inflate(LayoutInflater.from(container.context))
            val categoryTextView = categoryBinding.belviViaCategory
            val belviViaContentLayout = categoryBinding.belviViaContent
            val countDownView = categoryBinding.belviViaCountdown
            val belviViaViewAllTextView = categoryBinding.belviViaViewAll

            // True when the sale has already started: dateFrom 11:00:00 against currentDate
            // 11:30:00 gives -1,800,000, which is true. Equal times give 0, which counts as not
            // started.
            val startDate = (category.dateFrom.parseDate("yyyy-MM-dd HH:mm:ss").time - category.currentDate.parseDate("yyyy-MM-dd HH:mm:ss").time) < 0

            categoryTextView.text = category.category
            // Only started sales get a countdown, sold labels and usable add buttons; upcoming
            // ones are shown with those disabled or hidden.
            if(startDate) {
                countDownView.visibility = View.VISIBLE
                CountDownView.startCountDown(countDownView, endDate)
                countDownView.setCountDownListener(object : CountDownView.CountDownCallback {
                    override fun onFinished() {
                        modal.showProgress()
                        // The reload is posted on mainHandler 2 s after the countdown ends, so an
                        // onPause in that window cancels it.
                        mainHandler.postDelayed(
                            DispatchRunnable(
                                11,
                                this@BelviViaCategoryListActivity
                            ), 2000
                        )
                    }
                })
            }

            belviViaViewAllTextView.setOnClickListener (
                ClickActionListener(
                4,
                category,
                this
            )
            )

            // At most the first six items are shown in each section.
            val displayItems = category.items.take(6)
            displayItems.forEach { item ->
                val itemLayout = BrivaTroItemBinding.inflate(LayoutInflater.from(belviViaContentLayout.context))
                try {
                        Glide.with(belviViaContentLayout.context).load(item.image)
                            .placeholder(R.drawable.placeholder_item)
                            .into(itemLayout.image)
                    item.promoViolator?.let {
                        Glide.with(belviViaContentLayout.context).load(it).into(itemLayout.promoOverlay)
                    }

                }catch (e: IllegalArgumentException) {

                }

                itemLayout.image.setOnClickListener (
                    ClickActionListener(
                    5,
                    this,
                    item
                )
                )

                // A null price is shown as the formatted value of 0.0 rather than left blank.
                itemLayout.priceText.text = formatAmount(item.priceTo?.toDouble() ?: 0.0)
                itemLayout.oldPriceText.text = SpannableString(formatAmount(item.priceFrom?.toDouble() ?: 0.0)).apply {
                    // The strikethrough covers the whole formatted old price.
                    setSpan(StrikethroughSpan(), 0, this.toString().length, 0)
                }
                itemLayout.nameText.text = item.title
                // Percent off wins over peso off: priceOff 20 shows "20%", priceOff 0 with pesoOff
                // 50 shows "₱50", and both zero show nothing.
                itemLayout.discountText.text = when {
                    item.priceOff != 0 -> "${item.priceOff}%"
                    item.pesoOff != 0 -> "\u20b1${item.pesoOff}"
                    else -> ""
                }

                // The cap is the smaller of the remaining allocation and the per-order limit:
                // allocation 5 and maxQty 3 give 3. A null allocation counts as 0, which makes the
                // item sold out.
                val maxQuantity = min(item.allocation ?: 0, item.maxQty)
                val soldOut = maxQuantity <= 0
                Log.e("FLASH_DEAL_CATEGORY", "${item.title} | $maxQuantity")
                val soldTextView = itemLayout.soldText
                // Sold labels appear only for started sales; otherwise the label is hidden.
                if(startDate) {
                    if (soldOut) {
                        soldTextView.text = "SOLD OUT"
                        soldTextView.setBackgroundResource(R.drawable.bg_flash_deal_sold_out)
                    } else {
                        soldTextView.text = String.format("%s SOLD", item.sold ?: 0)
                        soldTextView.setBackgroundResource(R.drawable.bg_flash_deal_sold)
                    }
                }else{
                    soldTextView.visibility = View.GONE
                }

                val cartModel = findCartModel(barcode = item.barcode)
                if(cartModel != null){
                    itemLayout.quantityInput.setText(cartModel.quantity.toString())
                    // At quantity 1 the minus button shows a trash icon, and the add button turns
                    // gray once the quantity reaches the cap.
                    itemLayout.minusButton.setIconResource(if (cartModel.quantity > 1) R.drawable.ic_item_sub_cart else R.drawable.ic_trash)
                    itemLayout.addButton.setIconTintResource(if (cartModel.quantity < maxQuantity) R.color.green2 else R.color.gray_blue3)
                    // An item already in the cart still shows the add text rather than quantity
                    // controls if its sale has not started.
                    if(startDate) {
                        itemLayout.addToCartText.visibility = View.GONE
                        itemLayout.quantityLayout.visibility = View.VISIBLE
                    }else{
                        itemLayout.addToCartText.visibility = View.VISIBLE
                        itemLayout.quantityLayout.visibility = View.GONE
                    }
                }else{
                    itemLayout.addToCartText.visibility = View.VISIBLE
                    itemLayout.quantityLayout.visibility = View.GONE
                }

                itemLayout.addToCartText.apply {
                    // Adding is allowed only for a started sale with stock left under the cap.
                    isEnabled = !soldOut && startDate
                    if (isEnabled) {
                        setTextColor(Color.parseColor("#099146"))
                        setBackgroundResource(R.color.add_to_cart_bg_enabled)
                    } else {
                        setTextColor(Color.parseColor("#CDD0DF"))
                        setBackgroundResource(R.color.add_to_cart_bg_disabled)
                    }
                }
                itemLayout.addToCartText.setOnClickListener(ActionClickListener(0, this, item, itemLayout))
                // Both quantity buttons get the same maxQuantity cap that the typed-input check
                // below uses.
                itemLayout.minusButton.setOnClickListener(QuantityClickListener(this, item, itemLayout, maxQuantity, 0))
                itemLayout.addButton.setOnClickListener(QuantityClickListener(this, item, itemLayout, maxQuantity, 1))
                itemLayout.quantityInput.addTextChangedListener(object : TextWatcher {
                    // Each card's watcher keeps its own pending runnable, so edits on one card
                    // never cancel another card's sync.
                    private var pendingSync: Runnable? = null
                    override fun afterTextChanged(s: Editable?) {

                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Every keystroke clears this item's pending callback, so only its last
                        // edit within 1.5 s is synced.
                        pendingSync?.let { mainHandler.removeCallbacks(it) }
                        pendingSync = null
                        // Empty text or "0" cancels the pending sync and sends nothing; this is
                        // also what happens when onItemDeleted clears the field.
                        if(s.isNullOrEmpty() || s.toString() == "0") return
                        // Typed quantities only change items that are already in the cart.
                        val model = findCartModel(barcode = item.barcode) ?: return

                        // Text that is not a number, or is too large for an Int, becomes
                        // Int.MAX_VALUE and so takes the over-limit branch. With a cap of 3,
                        // typing "2" stores 2 and syncs it after 1.5 s, while "5" shows the dialog
                        // after 1.5 s.
                        if((s.toString().toIntOrNull() ?: Int.MAX_VALUE) <= maxQuantity) {
                            model.quantity = s.toString().toInt()
                            itemLayout.minusButton.setIconResource(
                                if (model.quantity > 1) R.drawable.ic_item_sub_cart else R.drawable.ic_trash
                            )
                            itemLayout.addButton.setIconTintResource(if (model.quantity < maxQuantity) R.color.green2 else R.color.gray_blue3)
                            pendingSync = Runnable {
                                syncQuantityCart(model)
                            }.also { mainHandler.postAtTime(it, itemLayout, SystemClock.uptimeMillis() + 1500) }
                        }else{
                            // Over the cap, nothing is sent until the dialog is answered. Both of
                            // its outcomes store maxQuantity, rewrite the field and sync it.
                            pendingSync = Runnable {
                                modal.showCancellable("Reached Max Quantity", "Sorry, you've reached the maximum quantity available for this item.", "OKAY", {
                                    model.quantity = maxQuantity
                                    // setText runs onTextChanged again, which schedules another
                                    // sync for the capped value. syncQuantityCart returns early on
                                    // that call only if oldQuantity has caught up by then.
                                    itemLayout.quantityInput.setText(model.quantity.toString())
                                    syncQuantityCart(model)
                                }) {
                                    model.quantity = maxQuantity
                                    itemLayout.quantityInput.setText(model.quantity.toString())
                                    syncQuantityCart(model)
                                    true
                                }
                            }.also { mainHandler.postAtTime(it, itemLayout, SystemClock.uptimeMillis() + 1500) }
                        }
                    }

                })



                val itemView = itemLayout.rootLayout
                // The width is then fixed at 142dp, replacing WRAP_CONTENT, while the height
                // matches the parent row.
                itemView.layoutParams = FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                ).apply { width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 142f, belviViaContentLayout.resources.displayMetrics).toInt() }

                belviViaContentLayout.addView(itemView)
            }

            container.addView(categoryBinding.root)
            // A 24dp spacer is added after each section except the last index of the input list.
            if(categoryIndex < categories.size - 1){
                container.addView(View(container.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
                    )
                })
            }
        }
        // The container stays hidden while sections are built and is shown only once all of them
        // have been added.
        container.visibility = View.VISIBLE
        modal.releaseProgress()
    }

    override fun showCartItems(newCartModels: List<CartModel>) {
        // The list is replaced, not merged, before the categories reload, so every card is rebuilt
        // from the new quantities.
        cartModels.clear()
        if(newCartModels.isNotEmpty()) {
            cartModels.addAll(newCartModels)
        }
        BrivaTroPresenter(this).loadBelviVia()
    }

    override fun addCartItem(layoutBrivaTroItemBinding: BrivaTroItemBinding, cartModel: CartModel){
        // The model is appended without checking for an existing entry with the same SKU.
        cartModels.add(cartModel)
        layoutBrivaTroItemBinding.quantityInput.setText(cartModel.quantity.toString())
        layoutBrivaTroItemBinding.addToCartText.visibility = View.GONE
        layoutBrivaTroItemBinding.quantityLayout.visibility = View.VISIBLE
    }

    override fun onItemDeleted(
        layoutBrivaTroItemBinding: BrivaTroItemBinding,
        cartModel: CartModel
    ) {
        // With barcode left null, this lookup matches on the full SKU.
        val cart = findCartModel(sku = cartModel.sku)

       if(cart != null){
           PreferencesStore.instance.clearFdEntry(cartModel.barcode)
           cartModels.remove(cart)
       }else{
            Log.e("onItemDeleted", "barcode not found")
       }
        // Clearing the field takes the early return in onTextChanged, so no sync is scheduled for
        // the removed item.
        layoutBrivaTroItemBinding.quantityInput.setText("")
        layoutBrivaTroItemBinding.addToCartText.visibility = View.VISIBLE
        layoutBrivaTroItemBinding.quantityLayout.visibility = View.GONE
    }

    override fun onItemQuantityUpdated(
        cartModel: CartModel
    ) {
        val cart = findCartModel(sku = cartModel.sku)

        if(cart != null){
            // Recording the server's quantity as oldQuantity is what makes later syncQuantityCart
            // calls skip this model until it changes again.
            cart.oldQuantity = cartModel.quantity
        }else{
            Log.e("onItemQuantityUpdated", "barcode not found")
        }
    }

    // Looks up by barcode (matched against the SKU segment) when only a barcode is given, else by full SKU
    fun findCartModel(barcode: String? = null, sku: String? = null) = if(!barcode.isNullOrEmpty() && sku.isNullOrEmpty()) {
        cartModels.find { it.sku.getSkuSegment() == barcode }
    }else {
        // This branch also runs when both barcode and sku are given, so the barcode is then
        // ignored.
        cartModels.find { it.sku == sku }
    }

    fun syncQuantityCart(sendCart: CartModel){
        // Unchanged quantities are skipped, which is why onPause can call this for every model.
        if(sendCart.oldQuantity == sendCart.quantity) return
        val presenter = BrivaTroPresenter(this)
        // Models without an id are never sent, and id and quote must be numeric strings because
        // toInt throws on anything else.
        if(sendCart.id.isNotEmpty()) {
            Log.e("requestQuantityCart", Gson().toJson(sendCart))
            PreferencesStore.instance.customerToken?.let { token ->
                val call = presenter.apiService.updateCartQuantity(
                    BasePresenter.bearerHeader(token),
                    sendCart.id,
                    QuantityCartRequest(
                        QuantityCartRequest.Item(
                            sendCart.id.toInt(),
                            sendCart.quote.toInt(),sendCart.sku,
                            sendCart.quantity,
                        )
                    ),
                )
                call.enqueue(RemoveItemCallback(call, presenter,sendCart, presenter.view))
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Result code 2 closes this screen whatever the request code was.
        if(resultCode == 2){
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
