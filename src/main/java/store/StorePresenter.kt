/*
 * Drives store selection and adding items to the cart for the store screen. Each public method
 * builds a request, in most cases with a bearer header from the saved customer token, and enqueues
 * a callback that reports to StoreView. Methods that need the token do nothing when it is missing.
 * Chained flows send each next step only from the previous callback: clearing the cart leads to
 * recording the store, and saving the branch leads to the barcode scan.
 */
package store

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.request.CustomerCartBranchRequest
import com.bridetix.puregold.global.pojo.request.SaveStoreRequest
import com.bridetix.puregold.global.pojo.response.Apar

class StorePresenter(view: StoreView) : BasePresenter<StoreView>(view) {

    /**
     * Results go to showStores through StoreListCallback; with no token, no request is sent.
     */
    fun findAparStores(aparEmail: String, barangayId: String) {
        val token = PreferencesStore.getInstance().customerToken
        if (token != null) {
            val call = apiService.getStoreBranches(BasePresenter.bearerHeader(token), aparEmail, barangayId)
            call.enqueue(StoreListCallback(call, this, view))
        }
    }

    fun selectStoreForCart(
        aparUser: Apar,
        store: StoreModel,
        serviceType: String,
        addressBookId: String,
        barangayId: String
    ) {
        val token = PreferencesStore.getInstance().customerToken
        if (token != null) {
            val headers = bearerHeader(token)
            // A null card number, first name, last name or mobile number is sent as an empty
            // string, and the arguments follow the order CustomerCartBranchRequest takes them.
            val request = CustomerCartBranchRequest(
                aparUser.aparCustomerId.toString(),
                store.code,
                aparUser.tnapCardNumber ?: "",
                aparUser.tnapFirstname ?: "",
                aparUser.tnapLastname ?: "",
                aparUser.tnapMobileNumber ?: "",
                serviceType,
                addressBookId,
                barangayId
            )
            val call = apiService.postCartBranch(headers, request)
            call.enqueue(StoreSelectCallback(call, this, store, view))
        }
    }

    /**
     * Saves the store as the cart branch without customer details. The view hears back only
     * through SaveStoreCallback, and a missing token sends nothing.
     */
    fun saveStore(
        store: StoreModel,
        serviceType: String,
        addressBookId: String,
        barangayId: String
    ) {
        val preferences = PreferencesStore.getInstance()
        val token = preferences.customerToken
        if (token != null) {
            val request = SaveStoreRequest(store.code, serviceType, addressBookId, barangayId)
            val call = apiService.saveCartBranch(bearerHeader(token), request)
            call.enqueue(SaveStoreCallback(call, this, store, view))
        }
    }

    /**
     * The type string is not sent to the server; it is passed through to showCartItemAdded
     * unchanged. With a [branch] (a cross-sell item's store pick), the cart's branch takes it first,
     * as loadCartByBarcode does.
     */
    fun loadCartByBarcodeByStore(barcode: String, store: StoreModel, type: String, branch: SaveStoreRequest? = null) {
        val token = PreferencesStore.getInstance().customerToken
        if (token != null) {
            val headers = BasePresenter.bearerHeader(token)
            // With a branch, only the save is sent, and return stops here. Its callback calls this
            // method again without a branch, so the scan starts only after the save succeeds. For
            // example, a branch for store A first saves A, and the second call then scans the
            // barcode in store.code.
            if (branch != null) {
                val save = apiService.saveCartBranch(headers, branch)
                return save.enqueue(object : ApiCallback<String>(save, view) {
                    override fun onSuccess(resultCode: Int, data: String, message: String?) = loadCartByBarcodeByStore(barcode, store, type)
                })
            }
            val call = apiService.scanProduct(headers, barcode, store.code)
            call.enqueue(BarcodeCartCallback(call, this, store, type, view))
        }
    }

    /** The customer's cart branch details (customer/cart/branch?option=2). */
    fun loadCartBranchOptions() {
        // Returns silently without a token; the reply is shown as a single DetailResponse through
        // ProductDetailCallback.
        val token = PreferencesStore.getInstance().customerToken ?: return
        val call = apiService.getCartBranchOptions(bearerHeader(token))
        call.enqueue(ProductDetailCallback(call, this, view))
    }

    /**
     * Sent without any auth header; results reach showStores through StoreListRefreshCallback.
     */
    fun findNinjaVanStores() {
        val call = apiService.getNinjaVanLocations()
        call.enqueue(StoreListRefreshCallback(call, this, view))
    }

    /** The stores that serve the barangay ("0" for pick-up). */
    fun loadNearbyStoresByServiceType(barangayId: String) {
        // No token or header is needed; results reach showStores through NearbyStoreCallback.
        val call = apiService.getStoreBranch(barangayId)
        call.enqueue(NearbyStoreCallback(call, this, view))
    }

    /**
     * Empties the current cart (its quote), then saves the chosen store as the cart branch
     * (CustomerCartCallback).
     */
    fun clearCartItems(
        quoteId: String,
        store: StoreModel,
        serviceType: String,
        addressBookId: String,
        barangayId: String,
        apar: Apar?
    ) {
        // Nothing is sent without a token. The store is recorded only after the clear succeeds, in
        // CustomerCartCallback, which picks selectStoreForCart when apar is non-null and saveStore
        // otherwise.
        val token = PreferencesStore.getInstance().customerToken ?: return
        val call = apiService.clearCartItems(bearerHeader(token), quoteId)
        call.enqueue(CustomerCartCallback(call, apar, this, store, serviceType, addressBookId, barangayId, view))
    }

    /**
     * Adds a pending flash-deal item in the chosen store, once the cart's branch has taken that store
     * with the chosen service type, address and barangay (as saveStore sends them).
     */
    fun loadCartByBarcode(
        brivaTroItemBarcode: String,
        brivaTroItemReferenceId: String,
        brivaTroItemMaxQuantity: String,
        serviceType: String,
        addressBookId: String,
        barangayId: String,
        store: StoreModel
    ) {
        val token = PreferencesStore.getInstance().customerToken ?: return
        val branch = apiService.saveCartBranch(bearerHeader(token), SaveStoreRequest(store.code, serviceType, addressBookId, barangayId))
        branch.enqueue(object : ApiCallback<String>(branch, view) {
            override fun onSuccess(resultCode: Int, data: String, message: String?) {
                // Reuses the token read before the save and sends the flash-deal reference id and
                // max quantity as named arguments, so the scan runs against the branch just saved.
                val call = apiService.scanProduct(
                    bearerHeader(token), brivaTroItemBarcode, store.code,
                    fdItemRefId = brivaTroItemReferenceId, fdItemMaxQty = brivaTroItemMaxQuantity
                )
                // this@StorePresenter is needed because plain this inside the anonymous object is
                // the ApiCallback.
                call.enqueue(StoreBrivaTroCallback(call, this@StorePresenter, store, view))
            }
        })
    }

    // Callback Classes
    class StoreListCallback(
        call: Call<List<StoreModel>>,
        val presenter: StorePresenter,
        view: StoreView
    ) : ApiCallback<List<StoreModel>>(call, view) {
        /**
         * Makes the same view call as StoreListRefreshCallback and NearbyStoreCallback: the list
         * goes to showStores unchanged.
         */
        override fun onSuccess(resultCode: Int, data: List<StoreModel>, message: String?) {
            val list = data as List<StoreModel>
            presenter.view.showStores(list)
        }
    }

    class StoreSelectCallback(
        call: Call<String>,
        val presenter: StorePresenter,
        val store: StoreModel,
        view: StoreView
    ) : ApiCallback<String>(call, view) {
        /**
         * The response string is not used; showStoreSaved gets the store the request was built
         * for, as in SaveStoreCallback.
         */
        override fun onSuccess(resultCode: Int, data: String, message: String?) {
            data as String
            presenter.view.showStoreSaved(store)
        }
    }

    class SaveStoreCallback(
        call: Call<String>,
        val presenter: StorePresenter,
        val store: StoreModel,
        view: StoreView
    ) : ApiCallback<String>(call, view) {
        override fun onSuccess(resultCode: Int, data: String, message: String?) {
            data as String
            presenter.view.showStoreSaved(store)
        }
    }

    class BarcodeCartCallback(
        call: Call<List<CartModel>>,
        val presenter: StorePresenter,
        val store: StoreModel,
        val type: String,
        view: StoreView
    ) : ApiCallback<List<CartModel>>(call, view) {
        /**
         * Only the first cart record is shown, with the caller's type; an empty list makes first()
         * throw NoSuchElementException.
         */
        override fun onSuccess(resultCode: Int, data: List<CartModel>, message: String?) {
            val list = data as List<CartModel>
            presenter.view.showCartItemAdded(store, list.first(), type)
        }
    }
}
