/*
 * Runs the home tab of the main screen. It starts cart, vendor, banner and advertisement requests
 * through short-lived CartPresenter instances, and the presenter answers through the CartView
 * callbacks. Those callbacks fill the vendor grid, the carousel and the banners, and they keep
 * cartCount, quoteId, selectedStore, selectedAddress and aparInfo up to date. Later navigation
 * reads that state when it builds Bundles for the store, delivery, catalog and order-type screens.
 * A deeplink stored on the host activity's intent is handled after the cart state arrives: an
 * empty cart passes false and a cart count passes true, and that flag decides whether the product
 * is scanned here or the link is forwarded.
 */
package app.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import app.auth2.BaseFragment
import app.auth2.BasePresenter.Companion.bearerHeader
import app.adapter.AdvertisementAdapter
import app.adapter.VendorAdapter
import app.binding.HomeBinding
import app.dialog2.VendorServiceTypeDialog
import app.network2.FbError
import app.support.PreferencesStore
import app.wallet.AskSallyImageLoader
import analytics.AnalyticsHelper
import com.google.gson.Gson
import app.wallet.DetailPresenter
import com.bumptech.glide.Glide
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.event.AccountEvent
import com.bridetix.puregold.global.pojo.event.WelviRixUpdatedEvent
import com.bridetix.puregold.global.pojo.event.OrdersEvent
import com.bridetix.puregold.global.pojo.model.AddressBookRecordModel
import com.bridetix.puregold.global.pojo.model.AdvertisementModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.model.VendorModel
import com.bridetix.puregold.global.pojo.request.SocialMediaRequest
import com.bridetix.puregold.global.pojo.response.Apar
import com.bridetix.puregold.global.pojo.response.MiniBannerResponse
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.delivery.deliveryguidelines.DeliveryGuidelinesActivity
import com.bridetix.puregold.ui.activity.main.home.flash_deals.order_type.OrderTypeActivity
import com.bridetix.puregold.ui.activity.main.home.store.StoreActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity
import com.bridetix.puregold.ui.activity.main.manless.cart.ManlessCartActivity
import com.bridetix.puregold.ui.widget.CarouselPagerView
import io.realm.Realm
import io.realm.Sort
import org.greenrobot.eventbus.EventBus

/**
 * Acts as both the view that the presenters report to and the source of the values that the
 * navigation methods put into Bundles, so those callbacks must run before a card tap carries
 * current data.
 */
class HomeFragment : BaseFragment<HomeBinding, CartPresenter, CartView>(), CartView {

    companion object {
        /**
         * Position handed to HomeClickListener for the delivery card; the in-store card gets 1.
         */
        const val DEFAULT_POSITION: Int = 0
    }

    /**
     * Bound to the main looper; apiTokenRefreshSuccess removes every callback and message queued
     * on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set when request 3007 returns RESULT_OK and cleared by the next showCartItemCount, which
     * then asks the presenter to clear the cart for quoteId.
     */
    private var awaitingStoreQuote = false
    @JvmField var selectedStore: StoreModel? = null
    /**
     * -1 means the count is not known yet, so the cartIsEmpty extra is false until
     * showCartItemCount or showEmptyCart sets a real value; only 0 counts as empty.
     */
    private var cartCount = -1
    var selectedAddress = AddressBookRecordModel()
    @JvmField var aparInfo: Apar? = null
    var storeCode: String = "0"
    /**
     * Stays "0" until setCartId supplies the cart id.
     */
    @JvmField var quoteId: String = "0"
    var isCarouselVisible: Boolean = true
    var isStoreVisible: Boolean = true
    var isPickupEnabled: Boolean = true
    var isDeliveryEnabled: Boolean = true
    var isCardLocked: Boolean = true
    var isRefreshEnabled: Boolean = true
    /**
     * Both banner flags are reset to false when initData loads the bundled drawables and set to
     * true once showMiniBanners requests the server image for that slot.
     */
    @JvmField var belviViaBannerLoaded: Boolean = false
    @JvmField var pureTreatsBannerLoaded: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    // The binding's click listeners (flash deals, Pure Treats, the module cards) act on this fragment.
    override fun bindViews() {
        binding.setVariable(com.bridetix.puregold.BR.activity, this)
    }

    override fun initViews() {
        // apply returns the binding itself, so contentApar is the same HomeBinding that the later
        // steps use.
        val contentApar = binding.apply {
            homeCardLocker.isEnabled = false
            homeCardLocker.foreground = ColorDrawable(
                Color.parseColor(
                    "#8CFFFFFF"
                )
            )
            homeLockerUnavailable.visibility = View.GONE

            // Pin the locker title to the top of the locker layout
            val constraintSet = ConstraintSet()
            // The set is cloned from the layout's current constraints, so only the title's top
            // edge changes before applyTo writes it back into the children's layout params.
            constraintSet.clone(homeLockerLayout)
            constraintSet.connect(homeLockerTitle.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.applyTo(homeLockerLayout)
            homeLockerLayout.setConstraintSet(null)
        }

        // Load access token
        val application: String = SocialMediaRequest.Application.FACEBOOK.value
        // The key is "SOC_MED_LOGIN_" followed by the social application's value; a missing entry
        // returns null and skips the token exchange below.
        val accessKey = String.format("SOC_MED_LOGIN_%s", application)
        val accessToken: String? = PreferencesStore.instance.prefs.getString(accessKey, null)

        if (accessToken != null) {
            CartPresenter(this).fetchLongLivedToken(accessToken)
        }

        // Cart requests need a customer bearer token, so guests skip them, and each request builds
        // its own CartPresenter.
        if (!PreferencesStore.instance.isGuestLogin) {
            // Get customer's cart items count
            val savedToken: String? = PreferencesStore.instance.customerToken
            if (savedToken != null) {
                CartPresenter(this).incrementCartCount(bearerHeader(savedToken))
            }

            val accessToken: String? = PreferencesStore.instance.customerToken
            if (accessToken != null) {
                CartPresenter(this).loadCartItems(bearerHeader(accessToken))
            }
        }

        // The grid has four columns, and the spacing decoration below is given the same span count
        // so its gaps line up with the columns.
        val gridSpan = GridLayoutManager(requireContext(), 4)
        contentApar.recyclerView.layoutManager = gridSpan
        // The adapter starts empty and showVendors fills it in place; a tapped vendor opens the
        // service-type dialog with a VendorToggleHandler bound to this fragment.
        val adapter = VendorAdapter(requireContext(), ArrayList<VendorModel>()) { selectedVendor ->
            VendorServiceTypeDialog.show(childFragmentManager,
                VendorToggleHandler(
                    this,
                    selectedVendor
                )
            )
        }
        contentApar.recyclerView.adapter = adapter
        // The check stops spacing from stacking when initViews runs again on the same
        // RecyclerView. The 8dp gap becomes 16px at density 2.0.
        if (contentApar.recyclerView.itemDecorationCount == 0) {
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                contentApar.recyclerView.resources.displayMetrics
            ).toInt()
            contentApar.recyclerView.addItemDecoration(VendorAdapter.GridSpacingDecoration(gridSpan.spanCount, px))
        }

        contentApar.homeCardDelivery.setOnClickListener(HomeClickListener(this, DEFAULT_POSITION))
        contentApar.homeCardInStore.setOnClickListener(HomeClickListener(this, 1))
    }

    /**
     * Works only when a host activity is attached, and that activity must be a MainActivity for
     * the cast to succeed.
     */
    override fun downloadNSaveAppTheme() {
        val activity = activity
        if (activity != null) {
            PreferencesStore.instance.notifyActiveTheme(AskSallyImageLoader(activity as MainActivity))
        }
    }

    override fun initData() {
        // refreshOnResume is inherited from BaseFragment; apiTokenRefreshSuccess sets it the same
        // way.
        refreshOnResume = true

        // Enable Card click
        binding.homeCardInStore.isEnabled = true
        binding.homeCardDelivery.isEnabled = true
        binding.flActions.isEnabled = true

        // Load cached Advertisements only when Guest login
        if (PreferencesStore.instance.isGuestLogin) {
            val realm = Realm.getDefaultInstance()
            val advertisements = realm.copyFromRealm(
                realm.where(AdvertisementModel::class.java)
                    .sort("weight", Sort.ASCENDING)
                    .findAll()
            )
            realm.close()
            showAdvertisements(ArrayList(advertisements))
            CartPresenter(this).getAdvertisements()
            // With false, a pending deeplink is forwarded to OrderTypeActivity rather than scanned
            // here, because a guest has no cart.
            handleDeeplink(false)
            binding.flActions.visibility = View.GONE
        } else {
            // Signed-in users load their details through DetailPresenter, which needs the host to
            // be a MainActivity.
            DetailPresenter(activity as MainActivity).loadDetail()
        }

        CartPresenter(this).getMiniBanners()

        // Banner - Flash deals mini banner
        belviViaBannerLoaded = false
        Glide.with(this)
            .load(R.drawable.ic_banner_flash_deals)
            .into(binding.imgBelviVia)

        // Banner - Pure treats mini banner
        pureTreatsBannerLoaded = false
        Glide.with(this)
            .load(R.drawable.ic_banner_pure_treats)
            .into(binding.imgPureTreats)

        CartPresenter(this).getVendors()
    }

    /**
     * The count is kept in preferences under "tag_inbox_ads_latest_id", and an event is posted
     * only when it changes. With 2 stored, a call with 3 saves 3 and posts; a second call with 3
     * does nothing.
     */
    override fun updateCartCount(totalItems: Int) {
        PreferencesStore.instance.let { pref ->
            val latest = pref.prefs.getInt("tag_inbox_ads_latest_id", 0)

            if (totalItems != latest) {
                pref.prefs.edit().putInt("tag_inbox_ads_latest_id", totalItems).apply()
                EventBus.getDefault().post(WelviRixUpdatedEvent().apply {
                    hasCurrent = true
                })
            }
        }
    }

    /**
     * A non-null meta opens modal with a logout action whose callback returns true. A null meta
     * only writes a log line.
     */
    override fun showError(meta: FbError?) {
        if (meta != null) {
            val dialog = modal
            dialog.configureDialog(
                4,
                null,
                "You have been logged out of this app. Please log in to this app again to reconnect your Facebook Account"
            ) {
                CartPresenter(this@HomeFragment).logout()
                true
            }
            dialog.show()
        } else {
            Log.e("onFbTokenExpired", "responseBody not found")
        }
    }

    override fun showPlaceholder() {
        binding.arrowImage.visibility = View.VISIBLE
    }

    /**
     * An empty list shows the arrow placeholder. refreshHomeData treats that visible arrow as the
     * signal to fetch advertisements again.
     */
    override fun showAdvertisements(advertisements: ArrayList<AdvertisementModel>) {
        if (advertisements.isNotEmpty()) {
            binding.arrowImage.visibility = View.GONE

            // The first item's duration sets the interval for the whole carousel: a duration of 5
            // gives (5 - 1) * 1000 = 4000 ms.
            val duration = advertisements[0].duration
            binding.homeCarouselView.setCarouselAdapter(
                AdvertisementAdapter(requireContext(), ArrayList<Any>(advertisements)),
                ((duration - 1L) * 1000)
            )
            binding.pagerIndicator.hasExtraPages = true
            binding.pagerIndicator.setupWithViewPager(binding.homeCarouselView)
            // The indicator is attached before auto-scroll starts, and the page listener is added
            // last.
            binding.homeCarouselView.scheduleAutoScroll(binding.homeCarouselView.scrollInterval)
            binding.homeCarouselView.addOnPageChangeListener(CarouselPagerView.PageChangeListener(binding.homeCarouselView))
        } else {
            showPlaceholder()
        }
    }

    /**
     * The card is disabled so repeated taps do not stack navigations; refreshHomeData enables it
     * again.
     */
    fun openInstoreVendor(vendor: VendorModel?) {
        binding.homeCardInStore.isEnabled = false

        // Guests go straight to the catalog with an empty Bundle; only signed-in users get the
        // service type, cart and store extras.
        if (PreferencesStore.instance.isGuestLogin) {
            getHostActivity().navigateWithBundle(Bundle().apply {
                binding.cardCheckout.isEnabled = true
            }, CatalogMainActivity::class.java)
        } else {
            val instoreValue = Bundle().apply {
                putString("serviceType", "Instore")
                putBoolean("cartIsEmpty", cartCount == 0)
                putString("storeCode", storeCode)
                putString("quote", quoteId)

                // The APAR extras are added only when aparInfo says isApar and MainActivity has a
                // customer; either being null leaves them out.
                if (aparInfo?.isApar == true) {
                    val customer = (activity as MainActivity).customer
                    customer?.let {
                        putString("userEmail", customer.email)
                        Log.e("!!!", "~~ " + Gson().toJson(aparInfo))
                        putSerializable("apar", aparInfo)
                    }
                }
                vendor?.let { putSerializable("vendor", it) }
            }
            getHostActivity().navigateWithBundle(instoreValue, StoreActivity::class.java)
        }
    }

    /**
     * Mirrors openInstoreVendor but sends "Delivery" and opens DeliveryGuidelinesActivity instead
     * of StoreActivity.
     */
    fun openDeliveryVendor(vendor: VendorModel?) {
        binding.homeCardDelivery.isEnabled = false

        if (PreferencesStore.instance.isGuestLogin) {
            getHostActivity().navigateWithBundle(Bundle().apply {
                binding.cardCheckout.isEnabled = true
            }, CatalogMainActivity::class.java)
        } else {
            val deliveryValue = Bundle().apply {
                putString("serviceType", "Delivery")
                putBoolean("cartIsEmpty", cartCount == 0)
                putString("storeCode", storeCode)
                putString("quote", quoteId)

                if (aparInfo?.isApar == true) {
                    val customer = (activity as MainActivity).customer
                    customer?.let {
                        putString("userEmail", customer.email)
                        Log.e("!!!", "~~ " + Gson().toJson(aparInfo))
                        putSerializable("apar", aparInfo)
                    }
                }
                vendor?.let { putSerializable("vendor", it) }
            }
            getHostActivity().navigateWithBundle(
                deliveryValue,
                DeliveryGuidelinesActivity::class.java
            )
        }
    }

    override fun apiTokenRefreshSuccess() {

        // Cancel callbacks
        handler.removeCallbacksAndMessages(null)
        // Setting the flag again lets the inherited resume logic reload the screen with the
        // refreshed token.
        refreshOnResume = true
    }

    fun showAccountBadge(hasBadge: Boolean) {
        EventBus.getDefault().post(AccountEvent().apply {
            this.hasBadge = hasBadge
        })
    }

    override fun showLoading(isLoading: Boolean) {
        // Loading state is not drawn here; it is posted as an OrdersEvent whose hasCurrent carries
        // isLoading.
        EventBus.getDefault().post(OrdersEvent().apply {
            hasCurrent = isLoading
        })
    }

    /**
     * Reloads the cart for signed-in users, re-enables the three cards that the navigation methods
     * disable, applies the APAR layout, and finally passes a HomeModulesUpdater to MainActivity's
     * remote config fetch.
     */
    fun refreshHomeData() {
        if (!PreferencesStore.instance.isGuestLogin) {
            val token = PreferencesStore.instance.customerToken

            token?.let {
                CartPresenter(this).refreshCartItems(bearerHeader(it))
            }
        }

        // A visible arrow means the last advertisement list was empty, so only then are
        // advertisements requested again.
        if (binding.arrowImage.visibility == View.VISIBLE) {
            CartPresenter(this).getAdvertisements()
        }

        binding.homeCardInStore.isEnabled = true
        binding.homeCardDelivery.isEnabled = true
        binding.cardCheckout.isEnabled = true

        val apar = aparInfo
        if (apar != null) {
            if (apar.isApar) {
                // Null name parts become empty strings: "A" with a null last name gives "A  ".
                binding.txtTnapName.text = "${apar.tnapFirstname ?: ""} ${apar.tnapLastname ?: ""} "
                binding.flPickup.visibility = View.VISIBLE

                // In APAR mode every ordering section except the pickup card is hidden.
                binding.flTnapForm.visibility = View.GONE
                binding.homeCardLocker.visibility = View.GONE
                binding.txtOrPickup.visibility = View.GONE
                binding.txtChooseOrderType.visibility = View.GONE
                binding.rlStore.visibility = View.GONE
                binding.flOrderType.visibility = View.GONE
                binding.flActions.visibility = View.GONE
                binding.flCart.visibility = View.GONE
            } else {
                PreferencesStore.instance.isGuestLogin
            }
        } else {
            PreferencesStore.instance.isGuestLogin
        }

        (activity as MainActivity).fetchRemoteConfig(HomeModulesUpdater(this))
    }

    override fun showEmptyCart() {
        // Clears the saved store and resets cartCount to 0, so later vendor Bundles report
        // cartIsEmpty as true.
        PreferencesStore.instance.prefs.edit().putString("SELECTED_STORE", null).apply()

        binding.cardCheckout.visibility = View.GONE
        binding.headerText.text = ""
        cartCount = 0

        // false makes a pending deeplink go to OrderTypeActivity, since there is no cart to add it
        // to yet.
        handleDeeplink(false)
    }

    override fun setCartId(cartId: String) {
        quoteId = cartId
    }

    /**
     * Does nothing while selectedStore is null. A "Self-checkout" store opens ManlessCartActivity
     * without extras; any other service type opens the catalog set to redirect to the cart.
     */
    fun openStoreCatalog() {
        binding.cardCheckout.isEnabled = false

        selectedStore?.let { store ->
            when {
                store.serviceType == "Self-checkout" -> {
                    getHostActivity().navigateTo(ManlessCartActivity::class.java)
                }
                else -> {
                    val serviceType = store.serviceType
                    getHostActivity().navigateWithBundle(Bundle().apply {
                        // For "Delivery", the toolbar shows the selected address's category; for
                        // any other type it shows the store name.
                        val toolbarTitle = when (serviceType) {
                            "Delivery" -> {
                                selectedAddress.category
                            }
                            else -> store.name
                        }
                        putSerializable("catalogToolbarOrderLocation", toolbarTitle)
                        putSerializable("store", store)
                        putString("serviceType", serviceType)

                        if (serviceType == "Delivery") {
                            putSerializable("selectedAddressBook", selectedAddress)
                        }
                        putBoolean("shouldRedirectToCart", true)
                        binding.cardCheckout.isEnabled = true
                    }, CatalogMainActivity::class.java)
                }
            }
        }
    }

    /**
     * A true value loads enabledDrawable. Otherwise PSize == true loads dfault, and a false or
     * null PSize loads disabledDrawable. The card's isEnabled follows value either way.
     */
    fun updateCardImage(value: Boolean, card: CardView, imgCard: AppCompatImageView, enabledDrawable: Int, disabledDrawable: Int, PSize: Boolean?, dfault: Int?) {
        card.isEnabled = value

        val disableDrawableId = when {
            value -> enabledDrawable
            PSize == true -> dfault
            else -> disabledDrawable
        }

        requireContext()
            .let {
                Glide.with(it)
                    .load(disableDrawableId)
                    .into(imgCard)
            }
    }

    override fun showCartItemCount(totalItems: Int) {
        binding.cardCheckout.isEnabled = true
        binding.cardCheckout.visibility = View.VISIBLE
        binding.headerText.text = totalItems.toString()
        cartCount = totalItems
        // The flag makes this a one-time step: only the first count after a 3007 result clears the
        // cart for quoteId.
        if (awaitingStoreQuote) {
            awaitingStoreQuote = false
            CartPresenter(this).clearCartItemsOnMallChange(quoteId)
        }

        // true lets handleDeeplink scan the linked product into the existing cart.
        handleDeeplink(true)
    }

    /** The vendor grid shows the loaded vendors. */
    override fun showVendors(vendors: List<VendorModel>) {
        (binding.recyclerView.adapter as? VendorAdapter)?.apply {
            // The list is replaced in place because the adapter was created with its own list in
            // initViews; a different adapter type makes the safe cast skip the update.
            this.vendors.clear()
            this.vendors.addAll(vendors)
            notifyDataSetChanged()
        }
    }

    /** The saved app theme is applied (the Ask Sally button's image). */
    override fun showDefaultView() {
        downloadNSaveAppTheme()
    }

    override fun setDeliveryAddress(address: AddressBookRecordModel) {
        selectedAddress = address
    }

    override fun onClientError(status: Int, message: String, apiError: ApiError) {
        val msg = apiError.message

        // These two messages only dismiss the progress indicator. Every other client error goes to
        // BaseFragment's handling.
        if (msg == "No featured product/categories found." || msg == "Invalid Store Code") {
            Log.e(TAG, "wahehe wahuhu")
            modal.releaseProgress()
        } else {
            super.onClientError(status, message, apiError)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK reply to request 3007 goes on.
        if (resultCode != Activity.RESULT_OK || requestCode != 3007) return

        data?.let { result ->
            PreferencesStore.instance.isTnapInput = false
            binding.txtTnapName.text = result.getStringExtra("tnapName").toString()
        }
        // The flag is set before loadDetail, so the next showCartItemCount clears the cart for the
        // new store.
        awaitingStoreQuote = true
        DetailPresenter(activity as MainActivity).loadDetail()
    }

    override fun showCartItem(cartModel: CartModel, status: String) {
        // The extra is removed first so handleDeeplink does not process the same link again.
        activity?.intent?.removeExtra("deeplink")

        AnalyticsHelper.logAddToCart(
            requireContext(),
            cartModel.name, cartModel.sku,
            status, cartModel.price, "PHP"
        )
        openStoreCatalog()
    }

    /**
     * Does nothing unless the host intent carries a "deeplink" extra, and it waits for modal's
     * login callback. With no selectedStore, the link is forwarded to OrderTypeActivity. With a
     * store, the link needs "barcode" and "type" keys, a non-empty store code and a true
     * enableFlag to be scanned here.
     */
    fun handleDeeplink(enableFlag: Boolean) {
        val intent = activity?.intent ?: return
        val deeplink = intent.getSerializableExtra("deeplink") ?: return
        modal.requireLogin(onLoggedIn = {
            val store = selectedStore
            if (store != null) {
                // The extra is read as a HashMap; "barcode" goes through toString, and "type" is
                // matched against two string values.
                val data = deeplink as HashMap<*, *>
                val hasBarcode = data.containsKey("barcode")
                val hasType = data.containsKey("type")
                val quote = store.code

                if (hasBarcode && hasType && !quote.isNullOrEmpty() && enableFlag) {
                    val barcode = data["barcode"].toString()
                    val type = data["type"]
                    when (type) {
                        "regular" -> {
                            // The "DEEPLINK_ADD_TO_CART" preference limits scanning to one request
                            // until something resets it; a missing token skips the request but
                            // leaves the flag set.
                            val isDeeplinkActive = PreferencesStore.instance
                                .prefs.getBoolean("DEEPLINK_ADD_TO_CART", false)
                            if (!isDeeplinkActive) {
                                PreferencesStore.instance.setDeeplinkAddToCart(true)
                                val accessToken: String? = PreferencesStore.instance.customerToken
                                accessToken?.let {
                                    CartPresenter(this@HomeFragment).scanProductDefaults(bearerHeader(it), barcode, quote)
                                }
                            }
                        }
                        "brivatro" -> {
                            // Flash deal links without "fdItemRefId" are ignored, and so are types
                            // other than "regular" and "brivatro".
                            if (data.containsKey("fdItemRefId")) {
                                val itemReferenceId = data["fdItemRefId"].toString()
                                val isDeeplinkActive = PreferencesStore.instance
                                    .prefs.getBoolean("DEEPLINK_ADD_TO_CART", false)
                                if (!isDeeplinkActive) {
                                    PreferencesStore.instance.setDeeplinkAddToCart(true)
                                    val accessToken: String? = PreferencesStore.instance.customerToken
                                    accessToken?.let {
                                        CartPresenter(this@HomeFragment).scanBrivaTroProduct(bearerHeader(it), barcode, quote,
                                            itemReferenceId)
                                    }
                                }
                            }
                        }
                    }
                } else if (quote.isNullOrEmpty() || !enableFlag) {
                    val activityIntent = activity?.intent
                    activityIntent?.removeExtra("deeplink")

                    getHostActivity().navigateWithBundle(Bundle().apply {
                        putSerializable("deeplink", deeplink)
                        putString("quote", quoteId)
                    }, OrderTypeActivity::class.java)
                }
            } else {
                val activityIntent = activity?.intent
                activityIntent?.removeExtra("deeplink")

                getHostActivity().navigateWithBundle(Bundle().apply {
                    putSerializable("deeplink", deeplink)
                    putString("quote", quoteId)
                }, OrderTypeActivity::class.java)
            }
        })
    }

    /**
     * Only the two known banner titles are used and any other title is skipped. A null activity
     * stops the method before Glide is called.
     */
    override fun showMiniBanners(list: List<MiniBannerResponse>) {

        // Return if no context found
        if (activity == null) return

        list.forEach {
            when (it.title) {
                "Flash Deals" -> {
                    // The "/rest/V1/" segment is removed from mediaUrl before imageUrl is
                    // appended. Disk caching is off, so a new image at the same path is fetched
                    // again.
                    Glide.with(this)
                        .load(app.network2.ApiClient.mediaUrl.replace("/rest/V1/", "") + it.imageUrl)
                        .placeholder(R.drawable.ic_banner_flash_deals)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .into(binding.imgBelviVia)
                    belviViaBannerLoaded = true
                }
                "Pure Treats" -> {
                    Glide.with(this)
                        .load(app.network2.ApiClient.mediaUrl.replace("/rest/V1/", "") + it.imageUrl)
                        .placeholder(R.drawable.ic_banner_pure_treats)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .into(binding.imgPureTreats)
                    pureTreatsBannerLoaded = true
                }
            }
        }
    }
}

// fragment_home's views under the names this tab reads (HomeBinding's fields):
// the Flash Deals and Pure Treats mini banners, the continue-to-catalog card, and the APAR card
// (home_apar) with its "ordering for" name.
private val HomeBinding.imgBelviVia get() = belviViaView
private val HomeBinding.imgPureTreats get() = zalveNexView
/**
 * openStoreCatalog disables this card, and showCartItemCount, refreshHomeData and the catalog
 * Bundles enable it again.
 */
private val HomeBinding.cardCheckout get() = storeCatalogView
/**
 * refreshHomeData shows this card in APAR mode, and txtTnapName shows the name on it.
 */
private val HomeBinding.flPickup get() = bannerCard
private val HomeBinding.txtTnapName get() = titleText
// The locker module card (its slot sits where home_card_locker sorts).
private val HomeBinding.homeCardLocker get() = categoryCardFive
