/*
 * Each public method builds a Retrofit call on apiService and enqueues it with a callback from
 * this package, and that callback later pushes the result to view. The token property decides the
 * path: the two list loaders fall back to guest endpoints when it is null, while the three cart
 * methods return early and send nothing. Suggested items are answered through BridaNixListCallback
 * and frequently-bought items through BridaNixCallback; both show only the first list element.
 */
package app.bridanix

import app.auth2.BasePresenter
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.request.BridaNixParams
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest

/**
 * The "view all" cross-selling list (suggested or frequently bought with one barcode) and its
 * cart changes; guests get the guest lists.
 */
class BridaNixPresenter(view: BridaNixView) : BasePresenter<BridaNixView>(view) {

    /**
     * Read afresh on every access, and null for a guest login even if a customer token is still
     * stored.
     */
    private val token: String?
        get() = PreferencesStore.getInstance().customerToken.takeUnless { PreferencesStore.getInstance().isGuestLogin }

    fun getSuggestedItemsAll(barcode: String, page: Int, pageSize: Int) {
        val params = BridaNixParams(barcode, page, pageSize)
        // Signed-in users hit the bearer-header endpoint; a null token falls through the elvis to
        // the guest endpoint with the same params.
        val call = token?.let { apiService.postSuggestedItemsAll(bearerHeader(it).toMutableMap(), params) }
            ?: apiService.postGuestSuggestedItemsAll(params)
        call.enqueue(BridaNixListCallback(call, this, view))
    }

    fun getFrequentlyBoughtItemsAll(barcode: String, page: Int, pageSize: Int) {
        val params = BridaNixParams(barcode, page, pageSize)
        val call = token?.let { apiService.postFrequentlyBoughtItemsAll(bearerHeader(it).toMutableMap(), params) }
            ?: apiService.postGuestFrequentlyBoughtItemsAll(params)
        call.enqueue(BridaNixCallback(call, this, view))
    }

    /** Sends the new quantity of a cart line. */
    fun updateCartItem(cart: CartModel, request: QuantityCartRequest) {
        // A guest or missing token returns here, so neither a request nor a view callback happens.
        val customerToken = token ?: return
        val call = apiService.updateCartItemQuantity(bearerHeader(customerToken).toMutableMap(), cart.id, request)
        call.enqueue(AddToCartCallback(call, this, cart, view))
    }

    /** Scans the product into the store's cart, by the piece or, with modelItem, by the case. */
    fun addProductToCart(store: StoreModel, item: CatalogCategoryProductModel, modelItem: AddToCartCaseModel?) {
        val customerToken = token ?: return
        val call = apiService.scanProduct(
            bearerHeader(customerToken).toMutableMap(), item.barcode, store.code,
            caseQty = modelItem?.piecePerCase?.toInt(), qty = modelItem?.totalQty
        )
        call.enqueue(CartItemMatchCallback(call, this, item, view))
    }

    fun removeFromCart(item: CatalogCategoryProductModel, cartItem: CartModel) {
        val customerToken = token ?: return
        val call = apiService.deleteCartItem(bearerHeader(customerToken).toMutableMap(), cartItem.id)
        call.enqueue(ProductCartCallback(call, this, item, cartItem, view))
    }
}
