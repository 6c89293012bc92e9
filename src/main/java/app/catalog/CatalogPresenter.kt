/*
 * Builds catalog and cart requests from the sign-in state in PreferencesStore, sends them through
 * dispatcher or shopApi from BasePresenter, and gives each call a nested callback that holds what
 * it needs to report the result. Each callback's onSuccess reads the response and calls the
 * presenter's view, so results reach the screen asynchronously and in no set order between calls.
 * Guests can load catalog items without a token. Quantity updates and cart additions need a
 * customer token.
 */
package app.catalog

import app.auth2.BasePresenter
import retrofit2.Call
import app.network2.ApiCallback
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.request.CatalogRequest
import com.bridetix.puregold.global.pojo.request.QuantityCartRequest
import com.bridetix.puregold.global.pojo.response.CatalogSubCategoryClassItemListResponse

class CatalogPresenter(view: CatalogView) : BasePresenter<CatalogView>(view) {

    fun loadCatalog(body: CatalogRequest) {
        // Guests use the token-free endpoint. Otherwise the customer token is sent as a bearer
        // header, and `!!` throws if a non-guest has no stored token.
        val call = if (PreferencesStore.getInstance().isGuest()) {
            dispatcher.getCatalogClassItems(body)
        } else {
            dispatcher.getClassProducts(
                bearerHeader(PreferencesStore.getInstance().getCustomerToken()!!),
                body
            )
        }
        // The callback shows only the first returned subcategory, or the not-found view.
        call.enqueue(SubCategoryCallback(call, this, view))
    }

    fun updateCartQuantity(cart: CartModel) {
        // cart.id and cart.quote are converted with toInt here, before the check below, so the
        // conversion runs even when no call is made.
        val request = QuantityCartRequest(
            QuantityCartRequest.Item(
                cart.id.toInt(),
                cart.quote.toInt(),
                cart.sku,
                cart.quantity
            )
        )
        // No call is made when the quantity is unchanged, for example oldQuantity 3 and quantity
        // 3. The view then gets no onQuantityUpdated.
        if (cart.oldQuantity != cart.quantity) {
            val call = shopApi.updateCartItemQuantity(
                bearerHeader(PreferencesStore.getInstance().getCustomerToken()!!),
                cart.id,
                request
            )
            call.enqueue(QuantityUpdateCallback(call, this, cart, view))
        }
    }

    /**
     * Builds a CartModel from the product, but only its barcode and categoryRefId reach the
     * request. The callback later matches the returned lines by barcode.
     */
    fun addToCart(
        product: CatalogCategoryProductModel,
        selectedStore: StoreModel,
        caseModel: AddToCartCaseModel?
    ) {
        val newItem = CartModel().apply {
            // A null or blank barcode is sent as an empty string. CartAddCallback matches on the
            // same value.
            barcode = if (product.barcode == null || product.barcode.isBlank()) {
                ""
            } else {
                product.barcode
            }
            sku = product.sku
            name = product.name
            price = product.price
            image = product.image
            categoryRefId = product.categoryRefId
            // fcItemRefId takes the category reference id, the same value sent as fcItemRefId
            // below.
            fcItemRefId = product.categoryRefId
        }
        // Without a customer token the method returns quietly, after the CartModel is built and
        // before any call or view update.
        val token = PreferencesStore.getInstance().getCustomerToken() ?: return

        // Four scanProduct variants. A case model adds caseQty (piecePerCase converted with toInt)
        // and qty (totalQty as is), and a non-empty categoryRefId adds fcItemRefId.
        val call = if (caseModel != null) {
            if (!newItem.categoryRefId.isNullOrEmpty()) {
                shopApi.scanProduct(
                    bearerHeader(token),
                    newItem.barcode,
                    selectedStore.code,
                    fcItemRefId = product.categoryRefId,
                    caseQty = caseModel.piecePerCase.toInt(),
                    qty = caseModel.totalQty
                )
            } else {
                shopApi.scanProduct(
                    bearerHeader(token),
                    newItem.barcode,
                    selectedStore.code,
                    caseQty = caseModel.piecePerCase.toInt(),
                    qty = caseModel.totalQty
                )
            }
        } else {
            if (!newItem.categoryRefId.isNullOrEmpty()) {
                shopApi.scanProduct(
                    bearerHeader(token),
                    newItem.barcode,
                    selectedStore.code,
                    fcItemRefId = product.categoryRefId
                )
            } else {
                shopApi.scanProduct(
                    bearerHeader(token),
                    newItem.barcode,
                    selectedStore.code
                )
            }
        }
        // CartAddCallback receives the product, not newItem, and works out the barcode again from
        // it to find the matching line.
        call.enqueue(CartAddCallback(call, this, product, view))

    }

    // ────────────────────────────────────────────────────────────────────────
    //  Callbacks
    // ────────────────────────────────────────────────────────────────────────

    class SubCategoryCallback(
        call: Call<List<CatalogSubCategoryClassItemListResponse>>,
        private val presenter: CatalogPresenter,
        view: CatalogView
    ) : ApiCallback<List<CatalogSubCategoryClassItemListResponse>>(call, view) {

        override fun onSuccess(code: Int, body: List<CatalogSubCategoryClassItemListResponse>, errorMessage: String?) {
            val responseList = body as List<*>
            // An empty list shows the not-found view. Only the first element is ever shown.
            if (responseList.isNotEmpty()) {
                // A null first element is handled like an empty list.
                if (responseList[0] != null) {
                    presenter.view.showSubCategoryItem(responseList[0] as CatalogSubCategoryClassItemListResponse)
                } else {
                    presenter.view.showItemNotFound()
                }
            } else {
                presenter.view.showItemNotFound()
            }
        }
    }

    class QuantityUpdateCallback(
        call: Call<Any?>,
        private val presenter: CatalogPresenter,
        private val updatedItem: CartModel,
        view: CatalogView
    ) : ApiCallback<Any?>(call, view) {

        override fun onSuccess(code: Int, body: Any?, errorMessage: String?) {
            // Passes back the CartModel that was given to updateCartQuantity, not a model read
            // from the response.
            presenter.view.onQuantityUpdated(updatedItem)
        }
    }

    class CartAddCallback(
        call: Call<List<CartModel>>,
        private val presenter: CatalogPresenter,
        private val product: CatalogCategoryProductModel,
        view: CatalogView
    ) : ApiCallback<List<CartModel>>(call, view) {

        override fun onSuccess(code: Int, body: List<CartModel>, errorMessage: String?) {
            // Picks the returned line whose barcode equals the barcode that was sent. `!!` throws
            // if no line matches.
            val cartItem = (body as List<CartModel>)
                .firstOrNull { (if (product.barcode.isNullOrBlank()) "" else product.barcode) == it.barcode }!!
            // Sends the matched server line, with the original product, to updateCartItem.
            presenter.view.updateCartItem(product, cartItem)
        }
    }
}
