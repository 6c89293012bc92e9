/*
 * Works like the intent store check: it scans the product's barcode into the cart, taking the
 * store code from the StoreModel in the intent's store extra, which must be present.
 */
package app.brivatro.actions

import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.home.flash_deals.details.BrivaTroDetailsActivity

class BrivaTroIntentStoreLookup(
    private val binding: BrivaTroItemBinding,
    private val item: CatalogCategoryProductModel,
    private val activity: BrivaTroDetailsActivity,
) : Function0<Unit> {
    override fun invoke() {
        BridaNixPresenter(activity).addBarcodeToCart(
            binding,
            item.barcode,
            (activity.intent.getSerializableExtra("store") as StoreModel).code
        )
    }
}
