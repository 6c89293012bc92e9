/*
 * Adds the product to the cart by barcode when invoked with an optional case model. It creates a
 * new CartPresenter on each call.
 */
package app.cart

import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity

class AddToCartWithStoreCallback(
    private val sharedCallback: BrivaTroItemBinding,
    private val product: CatalogCategoryProductModel,
    private val activity: ItemActivity
) : (AddToCartCaseModel?) -> Unit {

    override fun invoke(cartCase: AddToCartCaseModel?) {
        // The store code is read from the "store" intent extra, and the cast fails when that extra
        // is absent.
        CartPresenter(
            activity
        ).addItemByBarcode(
            sharedCallback,
            product.barcode,
            (activity.intent.getSerializableExtra("store") as StoreModel).code,
            cartCase
        )
    }
}
