/*
 * Adds a recommended product to the cart in the store passed to the details screen. The intent's
 * store extra must hold a StoreModel, otherwise the cast throws before any request is made.
 */
package app.brivatro.actions

import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.home.flash_deals.details.BrivaTroDetailsActivity

class BrivaTroIntentStoreCheck(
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
