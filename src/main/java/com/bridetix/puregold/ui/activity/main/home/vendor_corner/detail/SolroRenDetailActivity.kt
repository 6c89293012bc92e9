/*
 * Shows one vendor item passed in the launching intent, then fills two horizontal product rows
 * from catalog requests. initViews reads the serializable "vendorItem" extra and binds its image,
 * name, prices, SKU and description. It then enqueues the same request twice, once with
 * CatalogSecondaryCallback and once with CatalogPrimaryCallback, choosing the guest or
 * bearer-token endpoint each time. Results come back through showCategoryProducts and
 * showCatalogProducts, which each rebuild one row of product cards from BrivaTroItemBinding and
 * show or hide that row's header and scroll view. Every card button hands its product and a
 * per-button integer to SolroRenProductClickListener.
 */
package com.bridetix.puregold.ui.activity.main.home.vendor_corner.detail

import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.request.BridaNixParams
import com.bridetix.puregold.global.pojo.response.VendorCategory
import app.binding.BrivaTroItemBinding
import app.binding.ScreenBaseBinding
import app.binding.SolroRenDetailBinding
import app.support.FormatUtils
import app.support.PreferencesStore
import catalog.CatalogPresenter
import catalog.CatalogPrimaryCallback
import catalog.CatalogSecondaryCallback
import catalog.CatalogView
import catalog.SolroRenProductClickListener
import catalog.SolroRenViewAllClickListener

/**
 * Serves as both the screen and the CatalogView; each CatalogPresenter built below is given this
 * activity, and that presenter's view is what the callbacks receive.
 */
class SolroRenDetailActivity : BaseActivity(), CatalogView {

    override fun getLayoutId(): Int = R.layout.activity_vendor_corner_detail

    /**
     * Each read builds a fresh CatalogPresenter rather than returning a stored one, so state held
     * in one instance is not seen through a later read.
     */
    override val presenter: BasePresenter<*>
        get() = CatalogPresenter(this)

    /**
     * The cast holds only while the binding inflated for getLayoutId is a SolroRenDetailBinding;
     * otherwise reading this property throws ClassCastException.
     */
    override val toolbarBinding: ScreenBaseBinding
        get() = (binding as SolroRenDetailBinding).toolbarView

    /**
     * Always true for this screen; the guest flag checked in initViews still decides which
     * endpoint is called.
     */
    override val isGuestLandingScreen: Boolean
        get() = true

    override fun initViews() {
        // There are two failure paths. A missing extra reaches the elvis branch with "vendorItem
        // not found", and an extra of another Serializable type reaches the else branch with
        // "vendorItem format error". In both cases nothing is bound and no request is sent.
        intent.getSerializableExtra("vendorItem")?.let { vendorItem ->
            if (vendorItem is VendorCategory.VendorItem) {
                with(binding as SolroRenDetailBinding) {
                    // Glide shows placeholder_item while the image URL is loading.
                    Glide
                        .with(this@SolroRenDetailActivity)
                        .load(vendorItem.image)
                        .placeholder(R.drawable.placeholder_item)
                        .into(vendorItemImage)
                    vendorItemName.text = vendorItem.title
                    vendorItemCurrentPrice.text = FormatUtils.formatAmount(vendorItem.price.toDouble())
                    vendorItemOldPrice.text =
                        SpannableString(FormatUtils.formatAmount(vendorItem.price.toDouble())).apply {
                            // The span covers index 0 up to the text's length, for example 0 to 7
                            // for a seven-character amount, so the whole formatted string is
                            // struck through.
                            setSpan(StrikethroughSpan(), 0, this.toString().length, 0)
                        }
                    vendorItemSku.text = vendorItem.sku
                    vendorItemDescription.text = vendorItem.description

                    root.findViewById<android.view.View>(R.id.vendor_item_share).setOnClickListener {
                    }
                }
                // Guests use the endpoint without a bearer token
                CatalogPresenter(this).let { p ->
                    val endpoint =
                        if (PreferencesStore.getInstance().isGuestLogin()) {
                            p.apiService.bridaNixForGuest(BridaNixParams("4669159"))
                        } else {
                            p.apiService.bridaNix(PreferencesStore.bearerToken(), BridaNixParams("4669159"))
                        }
                    endpoint.enqueue(CatalogSecondaryCallback(endpoint, p, p.view))
                }
                // Sends the request a second time with the same parameters, this time reporting to
                // CatalogPrimaryCallback. The two calls are enqueued independently, so their
                // responses may arrive in either order.
                CatalogPresenter(this).let { p ->
                    val endpoint =
                        if (PreferencesStore.getInstance().isGuestLogin()) {
                            p.apiService.bridaNixForGuest(BridaNixParams("4669159"))
                        } else {
                            p.apiService.bridaNix(PreferencesStore.bearerToken(), BridaNixParams("4669159"))
                        }
                    endpoint.enqueue(CatalogPrimaryCallback(endpoint, p, p.view))
                }
            } else {
                modal.showError("vendorItem format error")
            }
        } ?: modal.showError("vendorItem not found")
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Rebuilds the suggested row. On a non-empty list it clears vendorItemSuggestedContent,
     * inflates one card per product in list order and reveals the row's header and scroll view. On
     * an empty list it only hides them, leaving any cards from an earlier call inside the hidden
     * container.
     */
    override fun showCategoryProducts(products: List<CatalogCategoryProductModel>) {
        with(binding as SolroRenDetailBinding) {
            if (products.isNotEmpty()) {
                // The view-all button is wired only when products exist; this row passes 1, while
                // the frequently row passes 0.
                vendorItemSuggestedViewAll.setOnClickListener(
                    SolroRenViewAllClickListener(this@SolroRenDetailActivity, 1),
                )
                val hotSaleContainer = vendorItemSuggestedContent
                // Clearing first means a repeated call replaces the cards instead of appending
                // duplicates.
                hotSaleContainer.removeAllViews()
                products.forEach { product ->
                    val itemBinding = BrivaTroItemBinding.inflate(LayoutInflater.from(this@SolroRenDetailActivity))
                    Glide.with(this@SolroRenDetailActivity)
                        .load(product.image)
                        .placeholder(R.drawable.placeholder_item)
                        .into(itemBinding.image)
                    // The promo overlay loads only when promoViolator is non-null; otherwise
                    // promoOverlay keeps what the freshly inflated layout gives it.
                    product.promoViolator?.let {
                        Glide.with(this@SolroRenDetailActivity)
                            .load(it)
                            .into(itemBinding.promoOverlay)
                    }
                    // Each clickable part gets its own listener with the same product and a
                    // distinct integer: 4 for the image, then 5, 6 and 7 for add-to-cart, minus
                    // and add. showCatalogProducts uses 0 to 3 for the same parts.
                    itemBinding.image.setOnClickListener(SolroRenProductClickListener(this@SolroRenDetailActivity, product, 4))
                    itemBinding.discountLayout.visibility = android.view.View.GONE
                    // A null priceTo shows as formatAmount(0.0), while a null priceFrom falls back
                    // to product.price for the struck-through old price.
                    itemBinding.priceText.text = FormatUtils.formatAmount(product.priceTo?.toDouble() ?: 0.0)
                    itemBinding.oldPriceText.text =
                        SpannableString(FormatUtils.formatAmount(product.priceFrom?.toDouble() ?: product.price)).apply {
                            setSpan(StrikethroughSpan(), 0, this.toString().length, 0)
                        }
                    itemBinding.nameText.text = product.name
                    itemBinding.soldText.visibility = android.view.View.GONE
                    itemBinding.addToCartText.apply {
                        setTextColor(Color.parseColor("#099146"))
                        setBackgroundResource(R.color.add_to_cart_bg_enabled)
                    }
                    itemBinding.addToCartText.setOnClickListener(SolroRenProductClickListener(this@SolroRenDetailActivity, product, 5))
                    itemBinding.minusButton.setOnClickListener(SolroRenProductClickListener(this@SolroRenDetailActivity, product, 6))
                    itemBinding.addButton.setOnClickListener(SolroRenProductClickListener(this@SolroRenDetailActivity, product, 7))
                    val rootView = itemBinding.rootLayout
                    // Height matches the container, and the WRAP_CONTENT width is replaced with
                    // 142dp converted to pixels and truncated by toInt. At density 2.0 that is
                    // 284px; at 2.625 it is 372.75, truncated to 372px.
                    rootView.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                    ).apply {
                        width =
                            TypedValue
                                .applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    142f,
                                    hotSaleContainer.resources.displayMetrics,
                                ).toInt()
                    }

                    hotSaleContainer.addView(rootView)
                }
                // The header and scroll view are looked up by id through root and are shown only
                // after all cards have been added.
                root.findViewById<android.view.View>(R.id.vendor_item_suggested_header).visibility = android.view.View.VISIBLE
                root.findViewById<android.view.View>(R.id.vendor_item_suggested_scrollview).visibility = android.view.View.VISIBLE
            } else {
                root.findViewById<android.view.View>(R.id.vendor_item_suggested_header).visibility = android.view.View.GONE
                root.findViewById<android.view.View>(R.id.vendor_item_suggested_scrollview).visibility = android.view.View.GONE
            }
        }
    }

    /**
     * Follows the same card-building steps as showCategoryProducts, applied to the frequently row.
     * It clears vendorItemFrequentlyContent, uses view-all code 0 and card codes 0 to 3, and shows
     * or hides the frequently header and scroll view depending on whether the list is empty.
     */
    override fun showCatalogProducts(products: List<CatalogCategoryProductModel>) {
        with(binding as SolroRenDetailBinding) {
            if (products.isNotEmpty()) {
                vendorItemFrequentlyViewAll.setOnClickListener(
                    SolroRenViewAllClickListener(this@SolroRenDetailActivity, 0),
                )
                val bridaNixContainer = vendorItemFrequentlyContent
                bridaNixContainer.removeAllViews()
                products.forEach { product ->
                    val itemBinding = BrivaTroItemBinding.inflate(LayoutInflater.from(this@SolroRenDetailActivity))
                    Glide.with(this@SolroRenDetailActivity)
                        .load(product.image)
                        .placeholder(R.drawable.placeholder_item)
                        .into(itemBinding.image)
                    product.promoViolator?.let {
                        Glide.with(this@SolroRenDetailActivity)
                            .load(it)
                            .into(itemBinding.promoOverlay)
                    }
                    itemBinding.image.setOnClickListener(SolroRenProductClickListener(this@SolroRenDetailActivity, product, 0))
                    itemBinding.discountLayout.visibility = android.view.View.GONE
                    itemBinding.priceText.text = FormatUtils.formatAmount(product.priceTo?.toDouble() ?: 0.0)
                    itemBinding.oldPriceText.text =
                        SpannableString(FormatUtils.formatAmount(product.priceFrom?.toDouble() ?: product.price)).apply {
                            setSpan(StrikethroughSpan(), 0, this.toString().length, 0)
                        }
                    itemBinding.nameText.text = product.name
                    itemBinding.soldText.visibility = android.view.View.GONE
                    itemBinding.addToCartText.apply {
                        setTextColor(Color.parseColor("#099146"))
                        setBackgroundResource(R.color.add_to_cart_bg_enabled)
                    }
                    itemBinding.addToCartText.setOnClickListener(SolroRenProductClickListener(this@SolroRenDetailActivity, product, 1))
                    itemBinding.minusButton.setOnClickListener(SolroRenProductClickListener(this@SolroRenDetailActivity, product, 2))
                    itemBinding.addButton.setOnClickListener(SolroRenProductClickListener(this@SolroRenDetailActivity, product, 3))
                    val rootView = itemBinding.rootLayout
                    rootView.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                    ).apply {
                        width =
                            TypedValue
                                .applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    142f,
                                    bridaNixContainer.resources.displayMetrics,
                                ).toInt()
                    }

                    bridaNixContainer.addView(rootView)
                }
                root.findViewById<android.view.View>(R.id.vendor_item_frequently_header).visibility = android.view.View.VISIBLE
                root.findViewById<android.view.View>(R.id.vendor_item_frequently_scrollview).visibility = android.view.View.VISIBLE
            } else {
                root.findViewById<android.view.View>(R.id.vendor_item_frequently_header).visibility = android.view.View.GONE
                root.findViewById<android.view.View>(R.id.vendor_item_frequently_scrollview).visibility = android.view.View.GONE
            }
        }
    }
}
