/*
 * Stores the product, converted to the row item form and serialized as JSON with Gson, in
 * preferences under its barcode. It then adds the product to the cart with the itemReferenceId and
 * maxQty as strings and shouldCache true. Because of that flag, addItemToCart takes its first
 * branch and the case model passed here is never used.
 */
package app.catalog2

import app.binding.BrivaTroItemBinding
import app.support.PreferencesStore
import com.google.gson.Gson
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity

/** Function1 that caches the product to local storage and adds it to cart. */
class CatalogAddToCartCachedAction(
    private val holder: BrivaTroItemBinding,
    private val product: CatalogCategoryProductModel,
    private val fragment: CatalogShopFragment
) : Function1<AddToCartCaseModel?, Unit> {

    override fun invoke(model: AddToCartCaseModel?) {
        // The cache write comes first and happens whatever the outcome of the cart request.
        PreferencesStore.provider.getInstance().saveBarcodeData(
            product.barcode,
            Gson().toJson(fragment.convertToBrivaTroItem(product))
        )
        val cartPresenter = CatalogCartPresenter(fragment)
        cartPresenter.addItemToCart(
            holder,
            product.barcode,
            product.itemReferenceId.toString(),
            product.maxQty.toString(),
            (fragment.activity as CatalogMainActivity).getStore().code,
            true,
            model
        )
    }
}
