/*
 * A function object run with the chosen add-to-cart case, which may be null. It adds the product
 * to the cart by barcode, for the store of the activity's first cart model, and passes the item
 * binding along.
 */
package app.cart

import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.AddToCartCaseModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity

class AddToCartInCartStoreCallback(
    private val sharedCallback: BrivaTroItemBinding,
    private val product: CatalogCategoryProductModel,
    private val activity: ItemActivity
) : (AddToCartCaseModel?) -> Unit {

    /**
     * The store code comes from the first cart model. first() throws if cartModels is empty.
     */
    override fun invoke(cartCase: AddToCartCaseModel?) {
        // A new presenter is built from the activity on each call, so nothing is kept between
        // calls.
        CartPresenter(
            activity
        ).addItemByBarcode(
            sharedCallback,
            product.barcode,
            activity.cartModels.first().storeCode,
            cartCase
        )
    }
}
