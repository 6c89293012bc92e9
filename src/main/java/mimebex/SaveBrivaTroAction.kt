/*
 * Runs when a flash-deal item is chosen. It stores the item as JSON under its barcode, then either
 * adds it to the cart or starts the order flow. When the screen was opened from the shop, the
 * store code comes from the intent. Otherwise, an empty cart sends the JSON to OrderTypeActivity
 * and closes this screen, and a non-empty cart reuses the first cart line's store code.
 */
package mimebex

import android.os.Bundle
import app.binding.BrivaTroItemBinding
import com.google.gson.Gson
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.response.BrivaTroItem
import com.bridetix.puregold.ui.activity.main.home.flash_deals.items.BelviViaItemsListActivity
import com.bridetix.puregold.ui.activity.main.home.flash_deals.order_type.OrderTypeActivity

class SaveBrivaTroAction(
    private val brivaTroItem: BrivaTroItem,
    private val activity: BelviViaItemsListActivity,
    private val viewHolder: BrivaTroItemBinding
) : () -> Unit {

    override fun invoke() {

        val brivaTroItemJson = Gson().toJson(brivaTroItem)
        PreferencesStore.provider.instance.saveBarcodeData(brivaTroItem.barcode, brivaTroItemJson)

        // When this flag is set, the "store" extra must hold a StoreModel, or the cast throws.
        if (activity.intent.getBooleanExtra("fromShop", false)) {
            val presenter = BelviViaPresenter(activity)
            presenter.addToCart(
                viewHolder,
                brivaTroItem.barcode,
                brivaTroItem.itemReferenceId.toString(),
                brivaTroItem.maxQty.toString(),
                (activity.intent.getSerializableExtra("store") as StoreModel).code
            )

        } else {

            if (activity.cartModels.isEmpty()) {
                val bundle = Bundle()
                bundle.putString("brivaTroItem", brivaTroItemJson)
                activity.navigateWithBundle(bundle, OrderTypeActivity::class.java)
                // The result is set before finish() so the calling screen receives it.
                activity.setResult(2)
                activity.finish()

            } else {
                val presenter = BelviViaPresenter(activity)
                presenter.addToCart(
                    viewHolder,
                    brivaTroItem.barcode,
                    brivaTroItem.itemReferenceId.toString(),
                    brivaTroItem.maxQty.toString(),
                    activity.cartModels.first().storeCode
                )
            }
        }
    }


}
