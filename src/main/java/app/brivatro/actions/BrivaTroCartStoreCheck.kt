/*
 * Adds a recommended product to the cart in the store of the first existing cart entry. The cart
 * list must be non-empty, or first() throws NoSuchElementException.
 */
package app.brivatro.actions

import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.ui.activity.main.home.flash_deals.details.BrivaTroDetailsActivity

class BrivaTroCartStoreCheck(
    private val binding: BrivaTroItemBinding,
    private val item: CatalogCategoryProductModel,
    private val activity: BrivaTroDetailsActivity,
) : Function0<Unit> {
    override fun invoke() {
        BridaNixPresenter(activity).addBarcodeToCart(binding, item.barcode, activity.cartItems.first().storeCode)
    }
}
