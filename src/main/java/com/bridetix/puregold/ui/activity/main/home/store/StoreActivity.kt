/*
 * Lets the user pick a store for the service type in the launch intent, then opens the catalog or
 * a vendor screen, or adds a passed-in item to the cart. initViews reads the intent extras and
 * asks StorePresenter for a store list, and the presenter answers through StoreView callbacks such
 * as showStores, showStoreSaved, showCartStore and onClientError. A tap goes through onStoreClick,
 * which either adds a passed-in item to the cart or saves the store, asking for confirmation when
 * the cart may be lost. The isSelectingStore flag blocks repeat taps until a callback, the
 * dialog's cancel action or onResume clears it. responseServiceType, set by showProductDetail,
 * feeds that cart check.
 */
package com.bridetix.puregold.ui.activity.main.home.store

import app.adapter.StoreAdapter
import analytics.AnalyticsHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import app.binding.StoreBinding
import app.binding.ScreenBaseBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.global.api.ApiError
import com.bridetix.puregold.global.pojo.model.AddressBookRecordModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.model.VendorModel
import com.bridetix.puregold.global.pojo.request.SaveStoreRequest
import com.bridetix.puregold.global.pojo.response.Apar
import com.bridetix.puregold.global.pojo.response.DetailResponse
import com.bridetix.puregold.global.pojo.response.BrivaTroItem
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity
import com.bridetix.puregold.ui.activity.main.home.vendor_corner.SolroRenActivity
import decoration.PaymentItemDecoration
import java.util.concurrent.TimeUnit
import com.google.gson.Gson
import app.support.PreferencesStore
import store.StorePresenter
import store.StoreView

class StoreActivity : BaseActivity(), StoreView, StoreAdapter.StoreClickListener,
    TextWatcher {
    override val binding: StoreBinding get() = super.binding as StoreBinding


    /**
     * Set when a tap starts saving or switching a store; while it is true, further taps on the
     * plain selection path are ignored. showNetworkError, onClientError, the dialog's cancel
     * action and onResume clear it.
     */
    private var isSelectingStore = false

    /**
     * Service type of the store in the last product detail response; onStoreClick counts a match
     * with serviceType as the user already having a cart in this mode.
     */
    var responseServiceType: String? = null

    override val toolbarTitle: String
        get() = defaultTitle

    var defaultTitle = "Select Store"

    override val toolbarBinding: ScreenBaseBinding
        get() = binding.toolbarView

    /**
     * Replaced in initViews by the serviceType extra; it picks which store query runs and is sent
     * with every save, cart and clear call.
     */
    private var serviceType: String = "Instore"
    /**
     * Both ids stay "0" unless a Delivery launch carries a selectedAddressBook extra.
     */
    private var addressBookId: String = "0"
    private var barangayId: String = "0"
    override val navigationGravity: Int
        get() = Gravity.CENTER

    override val isGuestLandingScreen: Boolean
        get() = true

    override val layoutId: Int
        get() = R.layout.activity_store

    /**
     * Each read builds a new StorePresenter bound to this view.
     */
    override val presenter: BasePresenter<*>
        get() = StorePresenter(this)

    /**
     * Full list from the last showStores call; search always filters this list and never the
     * filtered one, so deleting characters widens the results again.
     */
    private var stores: List<StoreModel> = ArrayList()

    /**
     * Refreshed on each plain tap from the SELECTED_STORE preference, or else from the storeCode
     * extra, and compared with the tapped store's code.
     */
    private var selectedStoreCode: String? = ""

    companion object {
        const val zero = 0
    }

    override fun initViews() {
        StorePresenter(this).loadCartBranchOptions()
        // A missing extra gives an empty string, which matches no branch of the when below, so no
        // store list is requested.
        serviceType = intent.getStringExtra("serviceType") ?: ""
        binding.recyclerView.addItemDecoration(
            PaymentItemDecoration(
                applicationContext
            )
        )
        when (serviceType) {
            "NinjaVan" -> {
                binding.toolbarNinjaVanProhibitedItemLayout.text = "Prices may vary among stores."
                StorePresenter(this).findNinjaVanStores()
            }
            "Instore" -> {
                val apar = intent.getSerializableExtra("apar") as Apar?;
                val userEmail = intent.getStringExtra("userEmail")
                // The Apar query runs only when the apar extra and a non-empty userEmail are both
                // present; otherwise the regular query runs, with "0" where Delivery passes the
                // barangay id.
                if (apar != null && !userEmail.isNullOrEmpty()) {
                    StorePresenter(this).findAparStores(userEmail, "0");
                } else {
                    StorePresenter(this).loadNearbyStoresByServiceType("0")
                }
            }
            "Delivery" -> {
                toolbarBinding.subtitleText.text = "Select Store"

                val extras = intent.extras
                // Without extras or a selectedAddressBook, both ids stay "0" and no store query is
                // made.
                if (extras != null) {
                    val addressBook: AddressBookRecordModel? =
                        extras.getSerializable("selectedAddressBook") as AddressBookRecordModel?
                    addressBook?.let {
                        // Kept for the later save, cart and clear calls that onStoreClick makes.
                        addressBookId = it.addressBookId;
                        barangayId = it.barangayId

                        val apar = intent.getSerializableExtra("apar") as Apar?;
                        val userEmail = intent.getStringExtra("userEmail")

                        if (apar != null && !userEmail.isNullOrEmpty()) {
                            StorePresenter(this).findAparStores(userEmail, barangayId);
                        } else {
                            StorePresenter(this).loadNearbyStoresByServiceType(barangayId)
                        }

                    }
                }

            }
        }

        // This activity is its own TextWatcher: afterTextChanged filters the list and
        // onTextChanged toggles the clear button.
        binding.searchEditText.addTextChangedListener(this)
    }

    override fun showNetworkError() {
        isSelectingStore = false
    }

    override fun showStores(
        stores: List<StoreModel>
    ) {
        // Stored so that afterTextChanged can filter the full list later.
        this.stores = stores
        updateStoreList(stores, false)
        binding.noNetworkConnectionView.visibility = View.GONE;
    }

    /**
     * The two empty-state views are kept apart: noRecordsFound shows when the loaded list is
     * empty, and noRecordsFound2 when a search matches nothing. A new StoreAdapter is built on
     * each call, so the shown list is replaced, not updated.
     */
    fun updateStoreList(
        stores: List<StoreModel>,
        isSearching: Boolean
    ) {
        if (isSearching) {
            binding.noRecordsFound.visibility = View.GONE
            binding.noRecordsFound2.visibility =
                if (stores.isEmpty()) View.VISIBLE else View.GONE
        } else {
            binding.noRecordsFound2.visibility = View.GONE
            binding.noRecordsFound.visibility =
                if (stores.isEmpty()) View.VISIBLE else View.GONE
        }

        binding.storesContainer.visibility = if (stores.isEmpty()) View.GONE else View.VISIBLE
        val storeAdapter =
            StoreAdapter(
                this,
                this,
                stores
            )
        binding.recyclerView.adapter = storeAdapter
    }

    override fun onStoreClick(store: StoreModel) {
        store.let { mStore ->
            run {
                // With a brivaTroItem extra, the tap adds that item to the cart at the tapped
                // store; this path skips both the isSelectingStore guard and the cart-loss dialog.
                val brivaTroItemData = intent.getStringExtra("brivaTroItem");
                brivaTroItemData?.let { itemData ->
                    val isBridaNix = intent.getBooleanExtra("isBridaNix", false)
                    // The same JSON extra is read as a CatalogCategoryProductModel when isBridaNix
                    // is true and as a BrivaTroItem otherwise; the type "bridaNix" makes
                    // showCartItemAdded skip the analytics event.
                    if (isBridaNix == true) {
                        val model = Gson()
                            .fromJson(itemData, CatalogCategoryProductModel::class.java)
                        StorePresenter(this).loadCartByBarcodeByStore(
                            model.barcode,
                            mStore,
                            "bridaNix",
                            SaveStoreRequest(mStore.code, serviceType, addressBookId, barangayId)
                        )
                    } else {
                        val model = Gson()
                            .fromJson(itemData, BrivaTroItem::class.java)
                        StorePresenter(this).loadCartByBarcode(
                            brivaTroItemBarcode = model.barcode,
                            brivaTroItemReferenceId = model.itemReferenceId.toString(),
                            brivaTroItemMaxQuantity = model.maxQty.toString(),
                            serviceType = serviceType,
                            addressBookId = addressBookId,
                            barangayId = barangayId,
                            store = mStore
                        )
                    }
                } ?: run {

                    // A non-empty SELECTED_STORE preference, written after an earlier save, wins
                    // over the storeCode extra.
                    var storeCodeD: String? = PreferencesStore.instance.prefs.getString("SELECTED_STORE", "")
                    selectedStoreCode = if (!storeCodeD.isNullOrEmpty()) PreferencesStore.instance.prefs.getString("SELECTED_STORE", "") else intent.getStringExtra("storeCode");

                    // do nothing if they are in the middle of selecting a store
                    if (isSelectingStore) {
                        // run is inline, so this return leaves onStoreClick itself.
                        return
                    }
                    isSelectingStore = true

                    Log.e("StoreActivity", "~~ ${serviceType} | ${selectedStoreCode} | ${mStore.code}");
                    if (serviceType == "Instore" || serviceType == "Delivery") {
                        // Example: a saved code "A" and a tapped "B" give true; a saved "A" and a
                        // tapped "A", or no saved code, give false.
                        val isDiferentStoreSelected = !(selectedStoreCode.isNullOrEmpty() || selectedStoreCode == mStore.code);
                        // True only when showProductDetail reported a store with this screen's
                        // service type; while responseServiceType is null, the dialog shows even
                        // when the same store is tapped.
                        val isUserHaveAlreadyCarted = !responseServiceType.isNullOrEmpty() && responseServiceType == serviceType;
                        // confirm before a store change that would empty the current cart
                        if (isDiferentStoreSelected || !isUserHaveAlreadyCarted) {
                            // The first lambda runs on confirm and the second on cancel. Cancel
                            // clears isSelectingStore so that another store can be tapped, while
                            // confirm leaves the flag set until a presenter callback or onResume
                            // clears it.
                            modal.showConfirmDialog(
                                "By changing your store location, you will lose the items in your current cart.",
                                {
                                    //Proceed
                                    selectedStoreCode = mStore.code
                                    Log.e("STEPS", "1");
                                    Log.e("STEPS", "~~ ${Gson().toJson(intent.getSerializableExtra("apar") as Apar?)}");
                                    // Instore clears the cart with address book "0"; Delivery
                                    // sends the stored addressBookId.
                                    StorePresenter(this).clearCartItems(
                                        intent.getStringExtra("quote")!!,
                                        mStore,
                                        serviceType,
                                        if (serviceType == "Instore") "0" else addressBookId,
                                        barangayId,
                                        intent.getSerializableExtra("apar") as Apar?
                                    )
                                    true
                                },
                                {
                                    isSelectingStore = false
                                    true
                                }
                            )
                            // Returning here means the save below never runs on this path; the
                            // confirm action calls clearCartItems instead.
                            return
                        }
                    }

                    // When the apar extra has isApar true, the store goes through
                    // selectStoreForCart; a missing apar, or one with isApar false, saves the
                    // store directly.
                    val apar = intent.getSerializableExtra("apar") as Apar?;
                    apar?.let {
                        if (it.isApar) {
                            StorePresenter(this).selectStoreForCart(
                                it,
                                mStore,
                                serviceType,
                                addressBookId,
                                barangayId,
                            )
                        } else {
                            StorePresenter(this).saveStore(
                                mStore,
                                serviceType,
                                addressBookId,
                                barangayId
                            )
                        }
                    } ?: run {
                        StorePresenter(this).saveStore(
                            mStore,
                            serviceType,
                            addressBookId,
                            barangayId
                        )
                    }

                }
            }
        }
    }

    override fun showStoreSaved(store: StoreModel) {
        // Three branches are tried in order: a deeplink extra, then a vendor extra, then the
        // catalog. A deeplink without barcode or type makes the let block yield Unit, not null, so
        // nothing else runs.
        intent.getSerializableExtra("deeplink")?.let { entryData ->
            val deeplink = entryData as HashMap<String, String>;
            if (deeplink.containsKey("barcode") && deeplink.containsKey("type")) {
                modal.showLoading();
                // Waits three seconds on the main looper, then adds the deeplinked barcode at the
                // saved store, using the deeplink's type as the cart type.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        StorePresenter(this).loadCartByBarcodeByStore(
                            deeplink.getValue("barcode"),
                            store,
                            deeplink.getValue("type")
                        )
                    }, TimeUnit.SECONDS.toMillis(
                        3
                    )
                )
            }
        } ?: intent.getSerializableExtra("vendor")?.let { vendorIntent ->
            if (vendorIntent is VendorModel) {
                // The vendor screen gets the launch extras forwarded, with storeCode taken from
                // the saved store, plus the vendor and the store.
                val bundle = Bundle()

                // With no intent extras, the bundle stays empty and the vendor screen opens
                // without a vendor or a store.
                getIntent().getExtras()?.let { mExtras ->
                    bundle.putString("serviceType", mExtras.getString("serviceType"))
                    bundle.putBoolean("cartIsEmpty", mExtras.getBoolean("cartIsEmpty"))
                    bundle.putString("storeCode", store.code)
                    bundle.putString("quote", mExtras.getString("quote"))
                    bundle.putSerializable(
                        "selectedAddressBook",
                        mExtras.getSerializable("selectedAddressBook")
                    )
                    mExtras.getString("brivaTroItem")
                        ?.let { brivaTroItemData -> bundle.putString("brivaTroItem", brivaTroItemData) }
                    mExtras.getSerializable("deeplink")?.let { deeplinkIntent ->
                        bundle.putSerializable("deeplink", deeplinkIntent)
                    }
                    // isBridaNix is forwarded only when true; when it is absent, the next
                    // screen reads its own default.
                    var isBridaNix = mExtras.getBoolean("isBridaNix", false)
                    if (isBridaNix == true) {
                        bundle.putBoolean("isBridaNix", true);
                    }

                    val apar = intent.getSerializableExtra("apar") as Apar?
                    val userEmail = intent.getStringExtra("userEmail")
                    // userEmail and apar are forwarded only for an apar whose isApar is true.
                    apar?.let {
                        if (it.isApar) {
                            bundle.putString("userEmail", userEmail)
                            bundle.putSerializable("apar", it)
                        }
                    }

                    bundle.putSerializable("vendor", vendorIntent)
                    bundle.putSerializable("store", store)
                }
                navigateWithBundle(
                    bundle,
                    SolroRenActivity::class.java
                )
            } else {
                modal.showErrorMessage("vendor format error");
            }
        } ?: run {
            modal.hideLoading()

            val bundle = Bundle()

            // Writing the saved code here lets the next onStoreClick compare the tapped store
            // against it.
            val editor = PreferencesStore.instance.prefs.edit();

            editor.putString(
                "SELECTED_STORE", store.code
            ).apply()
            intent.extras?.let {
                bundle.putString(
                    "serviceType",
                    it.getString("serviceType")
                )
                bundle.putSerializable("store", store)
                // For Delivery, the catalog's location label is the address book's category, and
                // the extra is cast as non-null; other types use the store name.
                if (it.getString("serviceType") == "Delivery") {
                    val selectedAddressBook: AddressBookRecordModel =
                        it.getSerializable("selectedAddressBook") as AddressBookRecordModel
                    bundle.putSerializable("selectedAddressBook", selectedAddressBook)
                    bundle.putSerializable(
                        "catalogToolbarOrderLocation",
                        selectedAddressBook.category
                    )
                } else {
                    bundle.putSerializable("catalogToolbarOrderLocation", store.name)
                }

                val apar = intent.getSerializableExtra("apar") as Apar?
                apar?.let {
                    bundle.putSerializable("apar", it)
                }
            }
            navigateWithBundle(
                bundle,
                CatalogMainActivity::class.java
            )
        }
    }

    /**
     * Opens the catalog with shouldRedirectToCart set to true. SELECTED_STORE is written only when
     * the intent has extras, and finish runs before navigateWithBundle, so this screen does not
     * stay on the back stack.
     */
    override fun showCartStore(store: StoreModel) {
        modal.hideLoading()

        val bundle = Bundle()

        intent.extras?.let {
            val editor = PreferencesStore.instance.prefs.edit();

            editor.putString(
                "SELECTED_STORE", store.code
            ).apply()
            bundle.putString(
                "serviceType",
                it.getString("serviceType")
            )
            bundle.putSerializable("store", store)
            bundle.putBoolean(
                "shouldRedirectToCart",
                true
            )
            if (it.getString("serviceType") == "Delivery") {
                val selectedAddressBook: AddressBookRecordModel =
                    it.getSerializable("selectedAddressBook") as AddressBookRecordModel
                bundle.putSerializable("selectedAddressBook", selectedAddressBook)
                bundle.putSerializable(
                    "catalogToolbarOrderLocation",
                    selectedAddressBook.category
                )
            } else {
                bundle.putSerializable("catalogToolbarOrderLocation", store.name)
            }

            val apar = intent.getSerializableExtra("apar") as Apar?
            apar?.let {
                bundle.putSerializable("apar", it)
            }
        }
        finish()
        navigateWithBundle(
            bundle,
            CatalogMainActivity::class.java
        )
    }

    override fun showCartItemAdded(
        store: StoreModel,
        cartModel: CartModel,
        type: String
    ) {
        // Adds on the bridaNix path are not logged; other adds log name, sku, type and price with
        // a fixed currency code.
        if (type != "bridaNix") {
            AnalyticsHelper.logAddToCart(
                this,
                cartModel.name,
                cartModel.sku,
                type,
                cartModel.price,
                "PHP"
            )
        }
        showCartStore(store)
    }

    /**
     * Only records the store's service type, which onStoreClick reads to decide whether a store
     * tap needs confirming.
     */
    override fun showProductDetail(response: DetailResponse) {
        response.store?.let { mStore ->
            responseServiceType = mStore.serviceType;
        }
    }

    /**
     * Matches the text as a case-insensitive substring of name, city, province and both street
     * lines. An empty query matches every store because contains("") is true, so clearing the box
     * brings back the full list. Example: "main" keeps a store whose streetAddress1 is "12 Main
     * St".
     */
    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        updateStoreList(
            stores.filter {
                it.name.contains(
                    text,
                    true
                ) || it.city.contains(
                    text,
                    true
                ) || it.province.contains(
                    text,
                    true
                ) || it.streetAddress1.contains(
                    text,
                    true
                ) || it.streetAddress2.contains(
                    text,
                    true
                )
            },
            true
        )
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onResume() {
        super.onResume()
        // Clears the tap guard whenever the screen comes back to the front, so that a new store
        // can be picked.
        isSelectingStore = false
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        binding.clearInputButton.visibility =
            if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun onClientError(
        code: Int,
        message: String,
        body: ApiError
    ) {
        // The lambda is the fallback passed to handleApiErrorWithFallback; when it runs, it clears
        // the tap guard and picks a dialog by an exact match on the error message text.
        this.handleApiErrorWithFallback(
            code,
            message,
            body
        ) {

            isSelectingStore = false;
            binding.noNetworkConnectionView.visibility = View.GONE;

            // Both fully booked messages show a Go Back action that opens MainActivity on
            // nav_home; any other message shows a plain dialog whose action does nothing.
            when (body.message) {
                "The store you selected has been fully booked today" -> {
                    modal.showActionDialog(
                        "Max Number of Orders Reached",
                        body.message,
                        "Go Back",
                        NavigateHomeOnBookedLimit(this)
                    );
                }
                "Ordering online is fully booked for today." -> {
                    modal.showActionDialog(
                        "Max Number of Orders Reached",
                        body.message,
                        "Go Back",
                        NavigateHomeOnOrderLimit(this)
                    )
                }
                else -> {
                    modal.showMessageDialog(
                        "Try again",
                        body.message,
                        NoOpAction
                    )
                }
            };
        }
    }

    // The loaded stores, which the search clear button shows again
    fun loadedStores() = stores

}
