/*
 * Adds one catalog product to the cart through a new CatalogCartPresenter. It passes the product's
 * barcode and categoryRefId, no pieces-per-case value, the host CatalogMainActivity's store code
 * and shouldCache false. addItemToCart therefore chooses its case or plain request depending on
 * whether model is null. The host activity must be a CatalogMainActivity, or the cast throws.
 */
package app.catalog2

import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity

/** Function1 that adds the product to cart. */
class CatalogAddToCartAction(
    private val holder: BrivaTroItemBinding,
    private val product: CatalogCategoryProductModel,
    private val fragment: CatalogShopFragment
) : Function1<AddToCartCaseModel?, Unit> {

    override fun invoke(model: AddToCartCaseModel?) {
        val cartPresenter = CatalogCartPresenter(fragment)
        cartPresenter.addItemToCart(
            holder,
            product.barcode,
            product.categoryRefId,
            null,
            (fragment.activity as CatalogMainActivity).getStore().code,
            false,
            model
        )
    }
}
