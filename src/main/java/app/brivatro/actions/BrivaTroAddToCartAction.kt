/*
 * Adds the displayed item to the cart or, when there is no cart yet, hands it to the order-type
 * screen. The item is first serialized to JSON and saved in preferences under its barcode,
 * whichever branch follows. The store code comes from the intent's store extra when the screen was
 * opened from the shop, and otherwise from the first cart entry.
 */
package app.brivatro.actions

import android.os.Bundle
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.response.BrivaTroItem
import com.bridetix.puregold.ui.activity.main.home.flash_deals.details.BrivaTroDetailsActivity
import com.bridetix.puregold.ui.activity.main.home.flash_deals.order_type.OrderTypeActivity
import com.google.gson.Gson

class BrivaTroAddToCartAction(private val brivaTroItem: BrivaTroItem, private val activity: BrivaTroDetailsActivity) :
    Function0<Unit> {
    override fun invoke() {
        val serialized = Gson().toJson(brivaTroItem)
        PreferencesStore.getInstance().saveBarcodeData(brivaTroItem.barcode, serialized)

        val isFromShop = activity.intent.getBooleanExtra("fromShop", false)
        if (isFromShop) {
            BridaNixPresenter(activity).addBrivaTroToCart(
                brivaTroItem.barcode,
                brivaTroItem.itemReferenceId.toString(),
                brivaTroItem.maxQty.toString(),
                (activity.intent.getSerializableExtra("store") as StoreModel).code
            )
        } else {
            // An empty cart has no entry to take a store code from, so the JSON goes to
            // OrderTypeActivity and this screen finishes with result code 2.
            if (activity.cartItems.isEmpty()) {
                activity.navigateWithBundle(Bundle().apply {
                    putString("brivaTroItem", serialized)
                }, OrderTypeActivity::class.java)
                activity.setResult(2)
                activity.finish()
            } else {
                BridaNixPresenter(activity).addBrivaTroToCart(
                    brivaTroItem.barcode,
                    brivaTroItem.itemReferenceId.toString(),
                    brivaTroItem.maxQty.toString(),
                    activity.cartItems.first().storeCode
                )
            }
        }
    }
}
