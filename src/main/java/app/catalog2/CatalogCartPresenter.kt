/*
 * Issues the catalog screen's Retrofit requests and routes each result to CatalogView through a
 * nested ApiCallback subclass. Featured categories use the guest endpoint or the token endpoint.
 * Deleting a cart item leads to the quantity warning. Adding a product scans it into the cart and
 * opens a dialog for the matching returned line. Voucher loading goes to VoucherListCallback.
 * Every call is enqueued asynchronously, and callbacks reach the UI through presenter.view. Most
 * requests build the auth header from PreferencesStore.provider through Outlines, while featured
 * categories use the raw customer token.
 */
package app.catalog2

import app.auth2.BasePresenter
import app.binding.BrivaTroItemBinding
import retrofit2.Call
import app.network2.ApiCallback
import app.network2.ShopApi
import app.support.PreferencesStore
import app.support.Outlines
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.response.CatalogFeaturedCategoryListResponse

class CatalogCartPresenter(
    view: CatalogView
) : BasePresenter<CatalogView>(view) {

    /**
     * Only the first category in the response is used. Its featuredProducts are shown when
     * present.
     */
    class FeaturedProductsCallback(
        call: Call<List<CatalogFeaturedCategoryListResponse>>,
        private val presenter: CatalogCartPresenter,
        view: CatalogView
    ) : ApiCallback<List<CatalogFeaturedCategoryListResponse>>(call, view) {

        override fun onSuccess(status: Int, data: List<CatalogFeaturedCategoryListResponse>, message: String?) {
            // An empty response does nothing, so a progress indicator shown earlier is not hidden
            // here.
            if (data.isNotEmpty()) {
                // A null first entry hides progress, while a non-null entry with null
                // featuredProducts leaves the view unchanged.
                if (data[0] != null) {
                    data.first().featuredProducts?.let {
                        presenter.view.showFeaturedCategories(it)
                    }
                } else {
                    presenter.view.hideProgress()
                }
            }
        }
    }

    /**
     * After a successful delete, shows the quantity warning for the row and item that were
     * deleted.
     */
    class CartItemDeleteCallback(
        call: Call<Any?>,
        private val presenter: CatalogCartPresenter,
        private val holder: BrivaTroItemBinding,
        private val cartItem: CartModel,
        view: CatalogView
    ) : ApiCallback<Any?>(call, view) {

        override fun onSuccess(status: Int, data: Any?, message: String?) {
            presenter.view.showQuantityWarning(holder, cartItem)
        }
    }

    /**
     * Looks up the returned cart line whose barcode equals the scanned one and opens the item
     * dialog for it.
     */
    class CartItemFindCallback(
        call: Call<List<CartModel>>,
        private val presenter: CatalogCartPresenter,
        private val holder: BrivaTroItemBinding,
        private val barcode: String,
        view: CatalogView
    ) : ApiCallback<List<CartModel>>(call, view) {

        override fun onSuccess(status: Int, data: List<CartModel>, message: String?) {
            // If the returned cart has no line with this barcode, the !! throws a
            // NullPointerException.
            presenter.view.showCartItemDialog(holder, data.find { barcode == it.barcode }!!)
        }
    }

    /**
     * Guests use the unauthenticated GET. Everyone else uses the POST with a bearer header.
     */
    fun loadFeaturedProducts() {
        val call = if (PreferencesStore.provider.getInstance().isGuestLogin) {
            apiService.getGuestFeaturedCategories()
        } else {
            apiService.postFeaturedCategories(
                BasePresenter.bearerHeader(PreferencesStore.provider.getInstance().customerToken!!)
            )
        }
        call.enqueue(FeaturedProductsCallback(call, this, view))
    }

    /**
     * Sends a delete for the item's id. On success, CartItemDeleteCallback shows the quantity
     * warning for this row.
     */
    fun refreshCartItem(holder: BrivaTroItemBinding, cartItem: CartModel) {
        val call = apiService.deleteCartItem(Outlines.bearerHeader(PreferencesStore.provider), cartItem.id)
        call.enqueue(CartItemDeleteCallback(call, this, holder, cartItem, view))
    }

    /**
     * Chooses one of three scan requests. With shouldCache true, itemId is passed fifth and ppc
     * seventh, and model is ignored. Otherwise itemId is passed sixth, and a non-null model adds
     * piecePerCase as an Int and totalQty in the last two positions. A null model leaves those two
     * positions null.
     */
    fun addItemToCart(
        holder: BrivaTroItemBinding,
        itemBarcode: String,
        itemId: String?,
        ppc: String?,
        storeCode: String,
        shouldCache: Boolean,
        model: AddToCartCaseModel?
    ) {
        val call: Call<List<CartModel>> = if (shouldCache) {
            ShopApi.ScanProductDefaults.scanProductWithDefaults(
                apiService,
                Outlines.bearerHeader(PreferencesStore.provider),
                itemBarcode,
                storeCode,
                itemId,
                null,
                ppc,
                null,
                null,
                null,
            )
        } else if (model != null) {
            ShopApi.ScanProductDefaults.scanProductWithDefaults(
                apiService,
                Outlines.bearerHeader(PreferencesStore.provider),
                itemBarcode,
                storeCode,
                null,
                itemId,
                null,
                null,
                model.piecePerCase.toInt(),
                model.totalQty,
            )
        } else {
            ShopApi.ScanProductDefaults.scanProductWithDefaults(
                apiService,
                Outlines.bearerHeader(PreferencesStore.provider),
                itemBarcode,
                storeCode,
                null,
                itemId,
                null,
                null,
                null,
                null,
            )
        }
        // Every branch ends in the same lookup by itemBarcode on the returned cart list.
        call.enqueue(CartItemFindCallback(call, this, holder, itemBarcode, view))
    }

    fun loadVoucherCount() {
        // The "see my vouchers" label shows how many vouchers the customer holds.
        val call = apiService.getVoucherList(Outlines.bearerHeader(PreferencesStore.provider))
        call.enqueue(VoucherListCallback(call, this, view))
    }
}
