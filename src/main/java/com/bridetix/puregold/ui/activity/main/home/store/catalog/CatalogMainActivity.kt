/*
 * Runs the store catalog screen, with a bottom bar of Shop, Categories and Cart tabs, and keeps a
 * local copy of the user's cart lines. At start it reads the store, the service type and a
 * redirect flag from the launching intent. It then either goes straight to the cart screen,
 * refreshes the shop for guests, or asks a CartPresenter to load the cart; the presenter's
 * callbacks refill cartItems and refresh the Shop fragment. A barcode scan starts from a camera
 * permission, comes back through onLaunchIntent and goes to the presenter. The Cart tab opens a
 * separate cart activity and is never stored in selectedNavId, so a later resume reselects the
 * last Shop or Categories tab.
 */
package com.bridetix.puregold.ui.activity.main.home.store.catalog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.auth2.BaseActivity
import app.auth2.BaseFragment
import app.auth2.BasePresenter
import app.binding.MainActivityBindingBase
import app.binding.ScreenBaseBinding
import app.catalog.category.CatalogCategoryFragment
import app.catalog2.CatalogCartPresenter
import app.catalog2.CatalogShopFragment
import app.support.FormatUtils
import app.support.PreferencesStore
import cart3.CartPresenter
import cart3.CartView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.BarcodeCaptureActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.CatalogCartActivity

class CatalogMainActivity :
    BaseActivity(), CartView, BottomNavigationView.OnNavigationItemSelectedListener
{
    // Set in initViews from the "store" extra, or to a default StoreModel when the extra is
    // absent; used by getStore, by both cart bundles and by the scan lookup through store.code.
    private lateinit var store: StoreModel
    // Lets onResume skip the first resume, because initViews has already started the cart load or
    // the shop refresh.
    private var isFirstResume = true
    // Only sets the Shop tab's action text; the cart bundles send store.serviceType instead.
    private var serviceType = "Instore"
    // When the intent sets this, initViews opens the cart screen and does not load the cart here.
    private var shouldRedirectToCart = false
    // The last Shop or Categories tab chosen, which onResume reselects; the Cart branch never
    // writes it.
    private var selectedNavId = R.id.nav_shop

    override fun getLayoutId(): Int {
        return R.layout.activity_catalog_main
    }

    // Each read builds a new CartPresenter around this activity, so every presenter call in this
    // class goes to a fresh instance.
    override val presenter: BasePresenter<*>
        get() = CartPresenter(this)
    override val isGuestLandingScreen: Boolean
        get() = true

    override fun initViews() {
        (binding as MainActivityBindingBase).includeBinding.backIcon.visibility = View.GONE
        // A missing extra falls back to an empty StoreModel instead of stopping the screen.
        val storeExtra = intent.getSerializableExtra("store")
        store = if (storeExtra != null) {
            (storeExtra as StoreModel)
        } else {
            StoreModel()
        }
        // Defaults to "Instore" when the extra is missing, the same value the field starts with.
        serviceType = intent.getStringExtra("serviceType") ?: "Instore"
        shouldRedirectToCart = intent.getBooleanExtra("shouldRedirectToCart", false)
        (binding as MainActivityBindingBase).bottomNavigation.selectedItemId = R.id.nav_shop
        // The bundle uses store.serviceType rather than the serviceType extra read above, and it
        // adds the delivery address only for "Delivery" stores.
        if (shouldRedirectToCart) {
            val bundle = Bundle().apply {
                putSerializable("store", store)
                putString("serviceType", store.serviceType)

                if (store.serviceType == "Delivery") {
                    val extra = intent.extras
                    if (extra != null) {
                        putSerializable("selectedAddressBook", extra.getSerializable("selectedAddressBook"))
                    }
                }
            }

            navigateWithBundle(
                bundle,
                CatalogCartActivity::class.java
            )
        } else {
            // Guests skip the cart load and refresh the shop directly; members load the cart, and
            // its showCart or showEmptyCart result ends in showShopFragment.
            if (PreferencesStore.get().isGuestLogin()) {
                showShopFragment()
            } else {
                (presenter as CartPresenter).loadCart()
            }
        }
    }

    override val navigationGravity: Int
        get() = Gravity.CENTER
    override val containerId: Int
        get() = (binding as MainActivityBindingBase).frameLayout.id
    override val toolbarBinding: ScreenBaseBinding
        get() = (binding as MainActivityBindingBase).includeBinding
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        (binding as MainActivityBindingBase).bottomNavigation.setOnNavigationItemSelectedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // On each resume after the first, members reload the cart and reselect the remembered tab,
        // which runs onNavigationItemSelected as a tap would; guests only refresh the shop.
        if (!isFirstResume) {
            if (PreferencesStore.get().isGuestLogin()) {
                showShopFragment()
            } else {
                (presenter as CartPresenter).loadCart()
                (binding as MainActivityBindingBase).bottomNavigation.selectedItemId = selectedNavId
            }

        }

        isFirstResume = false
    }

    // 101: the camera permission that the Shop tab's Scan & Go asks for; the scan comes back to onLaunchIntent
    override fun onPermissionsGranted(requestCode: Int) {
        if (requestCode == 101) {
            // Sets up the ZXing scanner with rotation allowed, no beep, BarcodeCaptureActivity as
            // the camera screen and EAN_13 in the SCAN_FORMATS extra; the result returns to
            // onLaunchIntent under IntentIntegrator.REQUEST_CODE.
            val integrator = com.google.zxing.integration.android.IntentIntegrator(this)
            integrator.setOrientationLocked(false)
            integrator.setBeepEnabled(false)
            integrator.captureActivity = BarcodeCaptureActivity::class.java
            integrator.addExtra("SCAN_FORMATS", com.google.zxing.BarcodeFormat.EAN_13)
            integrator.initiateScan()
        }
    }

    override fun onLaunchIntent(intent: Intent?, requestCode: Int) {
        // Only scanner results are handled; other request codes are ignored.
        if (requestCode == com.google.zxing.integration.android.IntentIntegrator.REQUEST_CODE) {
            if (intent!!.getStringExtra("SCAN_RESULT") != null) {
                var isMaxQuantityReached = false
                // Compares the scanned code with the SKU segment of every cart line. For example,
                // a matching line at quantity 99999 shows the warning, while at 99998 the
                // presenter is asked to load the product.
                for (model in cartItems){
                    if (model.sku != null) {
                        val barcode = FormatUtils.getSkuSegment(model.sku)

                        if (barcode == intent.getStringExtra("SCAN_RESULT") && model.quantity == 99999) {
                            isMaxQuantityReached = true
                        }
                    }
                }

                if (isMaxQuantityReached) {
                    modal.showWarningDialog("Maximum Qty Reached", "You have reached the maximum quantity of the product.", { true })
                }

                // Looks the product up by scan format, scanned code and the current store's code.
                if (!isMaxQuantityReached) {
                    (presenter as CartPresenter).loadDataIntent(
                        intent.getStringExtra("SCAN_RESULT_FORMAT")!!,
                        intent.getStringExtra("SCAN_RESULT")!!,
                        store.code
                    )
                }
            }
        }
    }

    // Replaces the local cart copy instead of merging into it, then refreshes the shop.
    override fun showCart(items: List<CartModel>) {
        cartItems.clear()
        cartItems.addAll(items)
        showShopFragment()
    }

    // Local cart copy used by the scan limit check; showCart and updateCartItem fill it and
    // showEmptyCart empties it.
    var cartItems: ArrayList<CartModel> = arrayListOf()

    // Refreshes the Shop fragment only when one is tagged "Shop"; otherwise the committed
    // transaction has no operations. Detach and attach run in one transaction, so the view is
    // rebuilt while the same fragment instance stays.
    fun showShopFragment() {
        val fm: FragmentManager = supportFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)

        // Get the current fragment if it exists
        val currentFragment = fm.findFragmentByTag("Shop")

        // If the fragment exists, detach and reattach it to reset the internal state
        currentFragment?.let {
            ft.detach(it)
            ft.attach(it)
            if (currentFragment is CatalogShopFragment) {
                val shopFrag = currentFragment
                // A new CatalogCartPresenter bound to the fragment fetches the featured products
                // again.
                CatalogCartPresenter(shopFrag).loadFeaturedProducts()
            }
        }

        ft.commit()
    }

    // Stores the SKU segment as the barcode and appends the line. It then selects the Cart tab,
    // which runs the Cart branch and opens the cart screen, and finally adds a badge to that tab.
    override fun updateCartItem(item: CartModel) {
        item.barcode = FormatUtils.getSkuSegment(item.sku)
        cartItems.add(item)
        (binding as MainActivityBindingBase).bottomNavigation.selectedItemId = R.id.nav_cart
        (binding as MainActivityBindingBase).bottomNavigation.getOrCreateBadge(R.id.nav_cart)
    }

    override fun showEmptyCart() {
        cartItems.clear()
        showShopFragment()
    }

    fun getStore(): StoreModel {
        return store
    }

    // Only shows a notice asking the user to aim at the barcode; the cart copy and the shop
    // fragment stay as they are.
    override fun refreshCart() {
        modal.showNoticeDialog("QR Code Found",
            "Please point the camera on the barcode only.", { true })
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // For members the action text is "Pickup at" for "Instore", "Deliver to" for
            // "Delivery" and empty for other types; guests always get empty text. The footer shows
            // the "catalogToolbarOrderLocation" extra.
            R.id.nav_shop -> {
                selectedNavId = R.id.nav_shop
                (binding as MainActivityBindingBase).includeBinding.footerText.text =
                    intent.getStringExtra("catalogToolbarOrderLocation")
                (binding as MainActivityBindingBase).includeBinding.actionText.text =
                    if (!PreferencesStore.get().isGuestLogin()) (if (serviceType == "Instore") {
                        "Pickup at"
                    } else if (serviceType == "Delivery") {
                        "Deliver to"
                    } else {
                        ""
                    }) else ""
                showFragment(
                    BaseFragment.FragmentFactory.create(CatalogShopFragment::class.java),
                    "Shop"
                )


            }

            R.id.nav_category -> {
                selectedNavId = R.id.nav_category
                showFragment(
                    BaseFragment.FragmentFactory.create(CatalogCategoryFragment::class.java),
                    "Categories"
                )
            }

            // selectedNavId keeps the previous tab here, so the visibility lines after the when
            // follow that tab and override the ones set in this branch.
            R.id.nav_cart -> {

                (binding as MainActivityBindingBase).bottomNavigation.removeBadge(R.id.nav_cart)
                (binding as MainActivityBindingBase).includeBinding.contentLayout.visibility = View.VISIBLE
                (binding as MainActivityBindingBase).includeBinding.subtitleText.visibility = View.GONE

                val bundle = Bundle().apply {
                    putSerializable("store", store)
                    putString("serviceType", store.serviceType)

                    if (store.serviceType == "Delivery") {
                        val extra = intent.extras
                        if (extra != null) {
                            putSerializable("selectedAddressBook", extra.getSerializable("selectedAddressBook"))
                        }
                    }
                }

                navigateWithBundle(
                    bundle,
                    CatalogCartActivity::class.java
                )



            }

        }

        (binding as MainActivityBindingBase).includeBinding.contentLayout.visibility = if (selectedNavId == R.id.nav_shop) View.VISIBLE else View.GONE
        (binding as MainActivityBindingBase).includeBinding.subtitleText.visibility = if (selectedNavId == R.id.nav_category) View.VISIBLE else View.GONE
        (binding as MainActivityBindingBase).includeBinding.subtitleText.text = menuItem.toString()

        // Returning true lets the bottom bar show the tapped item as selected.
        return true
    }
}
