/*
 * Shows donation locations grouped by category as rows of item cards and keeps the chosen quantity
 * for each item in cartItems. initViews has a DonationPresenter load the mini banners and
 * locations, and the presenter answers through showMiniBanners and showDonationLocations. Tapping
 * the cart in the bottom navigation opens the cart screen for a result, passing cartItems and the
 * incoming customer extra. When that screen returns with code 3015, onLaunchIntent replaces
 * cartItems with the returned "cart" map and reloads the locations, so every card is rebuilt from
 * the new quantities.
 */
package com.bridetix.puregold.ui.activity.main.home.services.donation_drive

import androidx.databinding.DataBindingUtil
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.DonationLocationModel
import com.bridetix.puregold.global.pojo.response.MiniBannerResponse
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.cart.DonationDriveCartActivity
import com.bridetix.puregold.ui.activity.main.home.services.donation_drive.history.DonationDriveTransactionHistoryActivity
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.donation.DonationDriveView
import app.donation.DonationPresenter
import app.donation.DonationQuantityListener
import app.donation.QuantityTextWatcher
import app.listener2.ClickActionListener
import app.binding.BottomNavBinding
import app.binding.CatalogSubCategoryRowBinding
import app.binding.ImagePickerBinding
import app.binding.ScreenBaseBinding
import app.support.FormatUtils
import java.util.HashMap
import app.network2.ApiClient

class DonationDriveActivity : BaseActivity(), DonationDriveView, BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Narrows the base binding. If the base class inflates any other binding type, this cast
     * throws when the property is read.
     */
    override val binding: BottomNavBinding get() = super.binding as BottomNavBinding

    override val menuResId = R.menu.belvano_menu
    override val isBridaNixScreen = true
    override val layoutId = R.layout.activity_donation_drive

    /**
     * Maps each location model to its quantity. HashMap lookup uses DonationLocationModel's equals
     * and hashCode, so a model equal to a key finds its entry. The whole map is replaced after a
     * cart result, so code that reaches it through the activity sees the new map.
     */
    @JvmField var cartItems = HashMap<DonationLocationModel, Int>()
    override var navigationGravity: Int = Gravity.CENTER

    override val toolbarTitle: String
        get() = "Donation Drive"

    val showsToolbar: Boolean
        get() = true

    val showsBackButton: Boolean
        get() = true

    override val toolbarBinding: ScreenBaseBinding
        get() = binding.baseLayout

    override fun initViews() {
        DonationPresenter(this).showMiniBanners()
        DonationPresenter(this).loadLocations()
    }

    override fun onLaunchIntent(prevIntent: Intent?, resultCode: Int) {
        when (resultCode) {
            3015 -> {
                // Reset first so a null returning intent leaves an empty cart rather than the old
                // one; a missing or null "cart" extra also falls back to an empty map.
                cartItems = HashMap()
                prevIntent?.apply {
                    cartItems = getSerializableExtra("cart") as HashMap<DonationLocationModel, Int>?
                            ?: HashMap()
                }
                // Reloading rebuilds every row, which lets each card redraw from the replaced
                // cart.
                DonationPresenter(this).loadLocations()
            }
            else -> {}
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_cart -> {
                val bundle = Bundle().apply {
                    putSerializable("cart", cartItems)
                    // The customer comes from the intent that launched this screen and is null if
                    // that extra is absent.
                    putSerializable("customer", intent.getSerializableExtra("customer"))
                }
                // Request code 3015 matches the case handled in onLaunchIntent.
                navigateForResultWithBundle(DonationDriveCartActivity::class.java, 3015, bundle)
            }
        }
        // Every tapped navigation item is reported as handled, not only the cart.
        return true
    }

    override fun onPostCreate(bundle: Bundle?) {
        super.onPostCreate(bundle)
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_view_transactions -> navigateTo(DonationDriveTransactionHistoryActivity::class.java)
        }
        // Always falls through to the base handling, including after opening the history screen.
        return super.onOptionsItemSelected(item)
    }

    override fun showDonationLocations(data: Map<String, List<DonationLocationModel>>) {
        // Cleared first so a reload after returning from the cart does not stack duplicate rows.
        binding.navContainer.removeAllViews()
        data.forEach { (category, list) ->
            val view: CatalogSubCategoryRowBinding = CatalogSubCategoryRowBinding.inflate(LayoutInflater.from(this))
            view.categoryName.text = "Donation Drive for %s".format(FormatUtils.toTitleCase(category))
            view.categoryList.apply {
                removeAllViews()
                list.forEach {
                    val itemView = DataBindingUtil.inflate<ImagePickerBinding>(LayoutInflater.from(context),
                            R.layout.layout_donation_drive_item, null, false)
                    itemView.frame.setBackgroundResource(0)
                    Glide.with(this@DonationDriveActivity)
                            .load(it.image)
                            .placeholder(R.drawable.placeholder_item)
                            .into(itemView.imageView)
                    // The amount is converted to a double before formatting.
                    itemView.hintText.text = FormatUtils.formatAmount(it.amount.toDouble())
                    itemView.captionText.text = it.description

                    // Each control gets its own listener with the activity, the item, the card and
                    // a mode number.
                    itemView.titleText.setOnClickListener(DonationQuantityListener(this@DonationDriveActivity, it, itemView, 0))
                    itemView.confirmButton.setOnClickListener(DonationQuantityListener(this@DonationDriveActivity, it, itemView, 1))
                    itemView.cancelButton.setOnClickListener(DonationQuantityListener(this@DonationDriveActivity, it, itemView, 2))
                    itemView.inputText.addTextChangedListener(QuantityTextWatcher(itemView, it, this@DonationDriveActivity))
                    // Sets the card's first state from the current cart.
                    updateCartItemView(itemView, it)

                    itemView.root.apply {
                        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        // Replaces the WRAP_CONTENT width with a fixed 142 dp converted to pixels,
                        // for example 284 px at a density of 2.0.
                        layoutParams.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                142f, view.categoryList.resources.displayMetrics).toInt()
                        // The root is a plain View with no addView of its own, so this call goes
                        // to the enclosing categoryList and appends the card there.
                        addView(this)
                    }

                }
            }
            // The header is the catalog's section header: here its flash-deal link opens the
            // category's list, so it reads View All in place of the header's own, unwired one.
            view.belviViaComingSoon.setOnClickListener(ClickActionListener(8, this, category))
            view.belviViaComingSoon.text = "View All"
            view.categoryViewAll.visibility = View.GONE
            binding.navContainer.addView(view.rootView)
        }
    }

    /**
     * An item in the cart shows the quantity block. A quantity of 1 puts the trash icon on the
     * confirm button, and 2 or more puts the subtract icon. The cancel button is tinted green2
     * below 99999 and gray_blue3 at 99999 or more. An item not in the cart shows only its title.
     */
    fun updateCartItemView(itemView: ImagePickerBinding, item: DonationLocationModel) {
        if (cartItems.containsKey(item)) {
            itemView.titleText.visibility = View.GONE
            itemView.inputText.setText("${cartItems[item]}")
            itemView.baseLayout.visibility = View.VISIBLE
            itemView.confirmButton.setIconResource(if (cartItems[item]!! > 1) R.drawable.ic_item_sub_cart else R.drawable.ic_trash)
            itemView.cancelButton.setIconTintResource(if (cartItems[item]!! < 99999) R.color.green2 else R.color.gray_blue3)
        } else {
            itemView.titleText.visibility = View.VISIBLE
            itemView.baseLayout.visibility = View.GONE
        }
    }

    override fun showMiniBanners(banners: List<MiniBannerResponse>) {
        // Only the first banner whose title exactly equals "Donation Drive" is used; if there is
        // none, no image is loaded.
        val donationDriveBanner = banners.firstOrNull { it.title == "Donation Drive" }
        donationDriveBanner?.apply {
            // The "/rest/V1/" part is removed from the base URL and the banner's imageUrl is
            // appended. With the disk cache off, the image is fetched again on each load.
            Glide.with(this@DonationDriveActivity)
                    .load(ApiClient.baseUrl("shop.api.url", "https://www.shop.example/rest/V1/").replace("/rest/V1/", "") + this.imageUrl)
                    .placeholder(R.drawable.ic_donation_drive_banner)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .into(binding.iconView)
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        // Returns a new presenter on each call, separate from the ones created in initViews and
        // onLaunchIntent.
        return DonationPresenter(this)
    }

    companion object {
        @JvmField
        val DEFAULT_MODE = 0
    }
}
