/*
 * Adds one catalog product to the server cart on behalf of a logged-in customer. When invoked, it
 * first points the fragment's productAdapter at the given adapter. It then builds a CartModel from
 * the product and resolves the store code from the host CatalogMainActivity. It sends a
 * scan-product request only when a customer token is stored. The case model, when present,
 * supplies pieces per case and total quantity. The response goes to FindCartItemCallback together
 * with the call, a fresh presenter, the product and that presenter's view.
 */
package app.catalog2

import app.auth2.BasePresenter
import app.network2.ShopApi
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity
import app.adapter.CatalogProductCartAdapter

/** Function1 callback bridge that assigns a new adapter reference and adds the product to cart. */
class AddProductToCartAction(
    private val product: CatalogCategoryProductModel,
    private val fragment: CatalogShopFragment,
    private val storeListener: CatalogProductCartAdapter
) : Function1<AddToCartCaseModel?, Unit> {

    override fun invoke(model: AddToCartCaseModel?) {
        // The adapter is swapped before any request is sent, so it changes even when no token
        // exists and nothing is sent.
        fragment.productAdapter = storeListener
        val cartPresenter = CatalogCartPresenter(fragment)
        val currentProduct = product
        val store = (fragment.activity as CatalogMainActivity).getStore()
        val dispatchType = CartModel()
        // Both a null and a whitespace-only barcode, such as "  ", become an empty string, so the
        // request never carries null here.
        dispatchType.barcode = if (currentProduct.barcode.isNullOrBlank()) {
                ""
            } else {
                currentProduct.barcode
            }
        dispatchType.sku = currentProduct.sku
        dispatchType.name = currentProduct.name
        dispatchType.price = currentProduct.price
        dispatchType.image = currentProduct.image
        // Without a stored customer token the method ends here with no request and no feedback to
        // the user.
        val token = PreferencesStore.provider.getInstance().customerToken
        if (token != null) {
            // A non-null model adds the case fields, piece count and total. A null model leaves every
            // optional field null.
            val call = if (model != null) {
                    ShopApi.ScanProductDefaults.scanProductWithDefaults(
                        cartPresenter.apiService,
                        BasePresenter.bearerHeader(token),
                        dispatchType.barcode,
                        store.code,
                        null,
                        null,
                        null,
                        null,
                        model.piecePerCase.toInt(),
                        model.totalQty,
                    )
                } else {
                    ShopApi.ScanProductDefaults.scanProductWithDefaults(
                        cartPresenter.apiService,
                        BasePresenter.bearerHeader(token),
                        dispatchType.barcode,
                        store.code,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                    )
                }
            // The callback receives the call object itself as well as the product, not the
            // CartModel built above.
            call.enqueue(FindCartItemCallback(call, cartPresenter, currentProduct, cartPresenter.view))
        }
    }
}
