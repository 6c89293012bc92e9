/*
 * Builds the shop tab's featured sections from a category list. Each non-empty category gets a
 * header row, with a countdown or a coming-soon label for time-boxed deals, and one inflated
 * product row per item. Rows read and change the host activity's cart list through cartItems, so
 * edits made here land in the activity's own list. The CatalogView overrides at the end update
 * that list and switch a row between its add-to-cart button and its quantity controls. A row's
 * quantity cap is kept in its root view tag so later callbacks can reapply the add-button tint.
 */
package app.catalog2

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth2.BaseFragment
import app.binding.BrivaTroItemBinding
import app.binding.CatalogSubCategoryRowBinding
import app.binding.InputFormBinding
import app.adapter.CatalogProductCartAdapter
import app.dialog2.AddToCartCaseDialog
import app.support.FormatUtils
import app.support.PreferencesStore
import belvivia.ActionClickListener
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.response.BrivaTroItem
import com.bridetix.puregold.global.pojo.response.CatalogFeaturedCategoryListModel
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity
import com.bridetix.puregold.ui.widget.CountDownView
import kotlin.math.min

/**
 * Shop tab of the catalog: search bar, Scan & Go, "see my vouchers" and the featured categories
 * (flash deals, recipes and featured products) with add-to-cart and quantity controls on each
 * product. The cart lines are the host CatalogMainActivity's.
 */
class CatalogShopFragment : BaseFragment<InputFormBinding, CatalogCartPresenter, CatalogView>(), CatalogView {

    companion object {
        const val NO_VALUE = -1
    }

    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    var productAdapter: CatalogProductCartAdapter? = null

    /**
     * Throws IllegalStateException through requireContext when the fragment is not attached.
     */
    val fragmentContext: Context
        get() = requireContext()

    /**
     * Read from the host on every access, so this is the activity's own list and not a copy. The
     * cast fails if the fragment is detached or hosted by another activity.
     */
    private val cartItems: ArrayList<CartModel>
        get() = (activity as CatalogMainActivity).cartItems

    override fun getLayoutId(): Int = R.layout.fragment_catalog_shop

    override fun initViews() {
        binding.viewModel = this
        // Executing the pending bindings at once lets the layout read this fragment's values right
        // away instead of on a later binding pass.
        binding.executePendingBindings()
        // Progress stays up until showFeaturedCategories finishes building the sections or
        // hideProgress is called.
        modal.showProgress()
        val presenter = CatalogCartPresenter(this)
        presenter.loadFeaturedProducts()
        PreferencesStore.provider.getInstance().notifyActiveTheme(LoadScanGoImageAction(this))
        // Guests skip the voucher count request.
        if (!PreferencesStore.provider.getInstance().isGuestLogin) {
            presenter.loadVoucherCount()
        }
    }

    fun requireBaseActivity() = getHostActivity()

    fun getFragmentModal() = modal

    /**
     * The first cart line for the barcode (compared with the SKU segment), or for the SKU.
     */
    @JvmOverloads
    fun findCartItem(barcode: String? = null, sku: String? = null): CartModel? {
        // The barcode lookup runs only when a barcode is given and sku is null or empty. A line
        // matches if its SKU segment or its own barcode equals the barcode, and lines are tested
        // in list order.
        return if (!barcode.isNullOrEmpty() && sku.isNullOrEmpty()) {
            cartItems.firstOrNull { FormatUtils.getSkuSegment(it.sku) == barcode || it.barcode == barcode }
        } else {
            // Otherwise lines are matched on sku alone, and a barcode given together with a sku is
            // ignored. With both arguments absent, the first line whose sku is null is returned.
            cartItems.firstOrNull { it.sku == sku }
        }
    }

    /**
     * Products sold by the case ask pieces or cases first; the others are added as they are.
     */
    fun addCaseToCart(product: CatalogCategoryProductModel, callback: (AddToCartCaseModel?) -> Unit) {
        // A missing or non-numeric case quantity counts as 0.0.
        val caseQty = product.caseQty?.toDoubleOrNull() ?: 0.0
        // The comparison is made after truncation: "12" opens the dialog, while "1.5" (which
        // truncates to 1) or 0 goes straight to callback(null).
        if (caseQty.toInt() > 1) {
            // The fifth argument is price times case quantity, e.g. 25.0 × 12 = 300.0. The
            // dialog's answer reaches callback through AddToCartCaseAction.
            AddToCartCaseDialog.show(
                childFragmentManager,
                AddToCartCaseModel(0, product.price, 0.0, 0, product.price * caseQty, 0.0, caseQty, 0, 0.0),
                AddToCartCaseAction(callback)
            )
        } else {
            // null is the answer for products whose case quantity is 1 or less.
            callback(null)
        }
    }

    fun syncQuantityToServer(cartItem: CartModel) {
        // A new CartQuantityUpdateAction is built for each call and invoked at once with the line.
        CartQuantityUpdateAction(this).invoke(cartItem)
    }

    /**
     * pesoOff and priceOff become Ints, and values that are not whole numbers ("10.5", "") become
     * 0. Prices go the other way, to strings, and a null priceFrom or priceTo stays null. The name
     * becomes title and categoryRefId becomes category.
     */
    fun convertToBrivaTroItem(product: CatalogCategoryProductModel): BrivaTroItem {
        return BrivaTroItem(
            allocation = product.allocation, barcode = product.barcode, category = product.categoryRefId,
            dateFrom = product.dateFrom, dateTo = product.dateTo, dealPrice = product.dealPrice,
            description = product.description, image = product.image, itemReferenceId = product.itemReferenceId,
            maxQty = product.maxQty, perksMaxQty = product.perksMaxQty, pesoOff = product.pesoOff.toIntOrNull() ?: 0,
            price = product.price.toString(), priceFrom = product.priceFrom?.toString(),
            priceOff = product.priceOff.toIntOrNull() ?: 0, priceTo = product.priceTo?.toString(),
            promoViolator = product.promoViolator, ranking = product.ranking, sku = product.sku, sold = product.sold,
            systemDate = product.systemDate, title = product.name, tnapMaxQty = product.tnapMaxQty,
            uncardedMaxQty = product.uncardedMaxQty
        )
    }

    override fun hideProgress() {
        modal.hideProgress()
    }

    override fun showFeaturedCategories(categoryList: List<CatalogFeaturedCategoryListModel>) {
        val container = binding.rootLayout
        // The container is cleared first, so a repeated call replaces the sections instead of
        // appending to them.
        container.removeAllViews()
        for (category in categoryList) {
            // Categories with a null or empty item list get no section at all.
            val items = category.featuredCategoryItems ?: continue
            if (items.isEmpty()) continue
            val section = CatalogSubCategoryRowBinding.inflate(LayoutInflater.from(container.context))
            section.categoryName.text = category.featuredName
            // A category is a flash deal only when both dates are non-empty. Any other category is
            // a plain section that shows neither label.
            val isFlashDeal = category.dateFrom.isNotEmpty() && category.dateTo.isNotEmpty()
            var isStarted = true
            if (isFlashDeal) {
                // Time is measured against the response's currentDate, not the device clock, so
                // all three dates come from the same response.
                val now = FormatUtils.parseDate(category.currentDate, "yyyy-MM-dd HH:mm:ss").time
                // A deal counts as started only when dateFrom lies strictly before now. With now
                // at 10:00:00, a 09:00:00 start is started, but a start of exactly 10:00:00 (a
                // difference of 0) still shows coming soon.
                isStarted = FormatUtils.parseDate(category.dateFrom, "yyyy-MM-dd HH:mm:ss").time - now < 0
                if (isStarted) {
                    section.belviViaCountdown.visibility = View.VISIBLE
                    section.belviViaComingSoon.visibility = View.GONE
                    // The countdown length is dateTo minus now in milliseconds: from 10:00:00 to
                    // 12:00:00 gives 7,200,000.
                    CountDownView.startCountDown(
                        section.belviViaCountdown,
                        FormatUtils.parseDate(category.dateTo, "yyyy-MM-dd HH:mm:ss").time - now
                    )
                    section.belviViaCountdown.setCountDownListener(CountDownFinishListener(this))
                } else {
                    section.belviViaCountdown.visibility = View.GONE
                    section.belviViaComingSoon.visibility = View.VISIBLE
                }
            } else {
                section.belviViaCountdown.visibility = View.GONE
                section.belviViaComingSoon.visibility = View.GONE
            }
            // Flash deals open their category list, recipes their recipe list, the others the
            // featured category's products.
            section.categoryViewAll.setOnClickListener(
                when {
                    isFlashDeal -> CatalogCategoryClickListener(this, 1)
                    // This check is reached only for non-flash categories, and a single item with
                    // a recipeId is enough to make the section a recipe section.
                    items.any { it.recipeId != null } -> CatalogCategoryClickListener(this, 0)
                    else -> ActionClickListener(4, this, category.featuredName, ArrayList(items))
                }
            )
            for (product in items) {
                // Each row takes the section's flash-deal and started flags, which decide its
                // prices, its cap and whether adding is allowed.
                section.categoryList.addView(bindProduct(section.categoryList, product, isFlashDeal, isStarted))
            }
            container.addView(section.rootView)
        }
        // Progress is hidden here even when every category was skipped.
        modal.hideProgress()
    }

    private fun bindProduct(parent: ViewGroup, product: CatalogCategoryProductModel, isFlashDeal: Boolean, isStarted: Boolean): View {
        val item = BrivaTroItemBinding.inflate(LayoutInflater.from(parent.context))
        Glide.with(parent.context).load(product.image).placeholder(R.drawable.placeholder_item).into(item.image)
        product.promoViolator?.let { Glide.with(parent.context).load(it).into(item.promoOverlay) }
        item.nameText.text = product.name
        // Flash deals are capped by the smaller of allocation and maxQty (allocation 5 and maxQty
        // 3 give 3). Other products use maxQty when it is positive and 99999 otherwise, so 0 means
        // no practical limit.
        val maxQty = if (isFlashDeal) min(product.allocation, product.maxQty) else product.maxQty.takeIf { it > 0 } ?: 99999
        // Only flash deals can be sold out, which happens when the cap is 0 or below.
        val isSoldOut = isFlashDeal && maxQty <= 0
        if (isFlashDeal) {
            // The deal price is priceTo, falling back to the plain price when priceTo is null. The
            // struck-through price is priceFrom with the same fallback.
            item.priceText.text = FormatUtils.formatAmount(product.priceTo ?: product.price)
            item.oldPriceText.text = FormatUtils.formatAmount(product.priceFrom ?: product.price)
            item.oldPriceText.paintFlags = item.oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Percent off wins over peso off. priceOff "20" shows "20%"; priceOff "0" with pesoOff
            // "50" shows the peso sign and 50. Unparsable values count as 0.
            item.discountText.text = when {
                (product.priceOff.toIntOrNull() ?: 0) != 0 -> "${product.priceOff}%"
                (product.pesoOff.toIntOrNull() ?: 0) != 0 -> "\u20b1${product.pesoOff}"
                else -> ""
            }
            // Sold counts appear only once the deal has started.
            if (isStarted) {
                item.soldText.text = if (isSoldOut) "SOLD OUT" else String.format("%s SOLD", product.sold)
                item.soldText.setBackgroundResource(if (isSoldOut) R.drawable.bg_flash_deal_sold_out else R.drawable.bg_flash_deal_sold)
            } else {
                item.soldText.visibility = View.GONE
            }
        } else {
            item.priceText.text = FormatUtils.formatAmount(product.price)
            item.oldPriceText.visibility = View.GONE
            item.discountLayout.visibility = View.GONE
            item.soldText.visibility = View.GONE
        }
        // The picture's listener is given the sold-out flag.
        item.image.setOnClickListener(CatalogItemClickListener(this, product, isSoldOut))

        // The lookup is by barcode only, so a product already in the cart shows its quantity
        // instead of the add button.
        val cartItem = findCartItem(product.barcode)
        // A flash deal that has not started always shows the add button, even when the product is
        // already in the cart.
        if (cartItem != null && isStarted) {
            showQuantity(item, cartItem, maxQty)
        } else {
            item.addToCartText.visibility = View.VISIBLE
            item.quantityLayout.visibility = View.GONE
        }
        // Non-flash products are always enabled, because for them isStarted stays true and
        // isSoldOut stays false.
        item.addToCartText.isEnabled = !isSoldOut && isStarted
        if (item.addToCartText.isEnabled) {
            item.addToCartText.setTextColor(Color.parseColor("#099146"))
            item.addToCartText.setBackgroundResource(R.color.add_to_cart_bg_enabled)
        } else {
            item.addToCartText.setTextColor(Color.parseColor("#CDD0DF"))
            item.addToCartText.setBackgroundResource(R.color.add_to_cart_bg_disabled)
        }
        // Flash-deal items are remembered by barcode (the cached add) so the cart can tell them.
        item.addToCartText.setOnClickListener(BrivaTroAddClickListener(if (isFlashDeal) 1 else 0, item, product, this))
        // The listener mode codes depend on the product kind: flash deals use 0 and 1, other
        // products use 2 and 3.
        item.minusButton.setOnClickListener(BrivaTroQuantityClickListener(this, product, item, maxQty, if (isFlashDeal) 0 else 2))
        item.addButton.setOnClickListener(BrivaTroQuantityClickListener(this, product, item, maxQty, if (isFlashDeal) 1 else 3))
        // Both watchers receive the same cap that the buttons use.
        item.quantityInput.addTextChangedListener(
            if (isFlashDeal) CartQuantityFieldWatcher(maxQty, item, product, this)
            else CartQuantityWatcher(maxQty, item, product, this)
        )
        // The cap is stored on the row so showCartItemDialog can reuse it later without the
        // product.
        item.rootLayout.tag = maxQty
        return item.rootLayout
    }

    private fun showQuantity(item: BrivaTroItemBinding, cartItem: CartModel, maxQty: Int) {
        item.quantityInput.setText(cartItem.quantity.toString())
        // With maxQty 3, a quantity of 1 shows the trash icon and a green add tint, while a
        // quantity of 3 shows the minus icon and the gray tint that marks the cap.
        item.minusButton.setIconResource(if (cartItem.quantity > 1) R.drawable.ic_item_sub_cart else R.drawable.ic_trash)
        item.addButton.setIconTintResource(if (cartItem.quantity < maxQty) R.color.green2 else R.color.gray_blue3)
        item.addToCartText.visibility = View.GONE
        item.quantityLayout.visibility = View.VISIBLE
    }

    /** The line was removed from the cart: the row offers "add to cart" again. */
    override fun showQuantityWarning(quantityInput: BrivaTroItemBinding, cartModel: CartModel) {
        // The line is removed from the shared cart and the barcode's stored flash-deal entry is
        // cleared before the row is reset.
        cartItems.remove(cartModel)
        PreferencesStore.provider.getInstance().clearFdEntry(cartModel.barcode)
        quantityInput.quantityInput.setText("")
        quantityInput.addToCartText.visibility = View.VISIBLE
        quantityInput.quantityLayout.visibility = View.GONE
    }

    /** The quantity was saved on the server. */
    override fun updateCartItem(cartModel: CartModel) {
        // Only the first line with the same SKU is updated. If no line matches, the cart is left
        // unchanged.
        findCartItem(sku = cartModel.sku)?.oldQuantity = cartModel.quantity
    }

    override fun addToCart(cartModel: CartModel) {
        // The line is appended without looking for one with the same SKU. showCartItemDialog is
        // the callback that replaces existing same-SKU lines.
        cartItems.add(cartModel)
    }

    override fun removeCartItem(catalogProduct: CatalogCategoryProductModel, cartModel: CartModel) {
        cartItems.remove(cartModel)
    }

    override fun updateCartQuantity(product: CatalogCategoryProductModel, cartModel: CartModel) {
        // The line is appended with oldQuantity already equal to quantity, just like lines added
        // through showCartItemDialog.
        cartModel.oldQuantity = cartModel.quantity
        cartItems.add(cartModel)
    }

    /** The product was added to the cart: the row shows its quantity controls. */
    override fun showCartItemDialog(quantityInput: BrivaTroItemBinding, cartModel: CartModel) {
        cartModel.oldQuantity = cartModel.quantity
        // Every line with this SKU is dropped first, so afterwards the cart holds exactly one line
        // for it.
        cartItems.removeAll { it.sku == cartModel.sku }
        cartItems.add(cartModel)
        // The cap comes from the row's tag, set by bindProduct. A row without an Int tag falls
        // back to 99999.
        showQuantity(quantityInput, cartModel, quantityInput.rootLayout.tag as? Int ?: 99999)
    }

    override fun showVoucherCount(size: Int) {
        // A count of zero or below shows the bare title; a count of 3 shows "See My Vouchers (3)".
        binding.titleView.text = if (size > 0) "See My Vouchers ($size)" else "See My Vouchers"
    }
}
