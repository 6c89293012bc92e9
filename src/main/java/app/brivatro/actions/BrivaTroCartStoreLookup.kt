/*
 * Works like the cart store check: it scans the product's barcode into the cart using the first
 * cart entry's store code, so it needs a non-empty cart.
 */
package app.brivatro.actions

import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.ui.activity.main.home.flash_deals.details.BrivaTroDetailsActivity

class BrivaTroCartStoreLookup(
    private val binding: BrivaTroItemBinding,
    private val item: CatalogCategoryProductModel,
    private val activity: BrivaTroDetailsActivity,
) : Function0<Unit> {
    override fun invoke() {
        BridaNixPresenter(activity).addBarcodeToCart(binding, item.barcode, activity.cartItems.first().storeCode)
    }
}
