/*
 * Handles choosing a flash-deal item on the category list screen, and is the action
 * ActionClickListener's case 0 passes to requireLogin. It first saves the item as JSON under its
 * barcode. Then it either adds the item through BrivaTroPresenter, or, with an empty cart outside
 * the shop flow, sends it to the order-type screen.
 */
package belvivia

import com.google.gson.Gson
import android.os.Bundle
import app.support.PreferencesStore
import app.binding.BrivaTroItemBinding
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.global.pojo.response.BrivaTroItem
import com.bridetix.puregold.ui.activity.main.home.flash_deals.categories.BelviViaCategoryListActivity
import com.bridetix.puregold.ui.activity.main.home.flash_deals.order_type.OrderTypeActivity

class BrivaTroSelectAction(val brivaTroItem: BrivaTroItem, val activity: BelviViaCategoryListActivity, val binding: BrivaTroItemBinding) : () -> Unit {

    override fun invoke() {
        val serializedBrivaTroItem = Gson().toJson(brivaTroItem)
        PreferencesStore.getInstance().setShopOrder(brivaTroItem.barcode, serializedBrivaTroItem)
        // Coming from the shop, the store code is read from the intent's "store" extra, and that
        // cast throws if the extra is not a StoreModel.
        if(activity.intent.getBooleanExtra("fromShop", false)) {
            BrivaTroPresenter(activity).addBrivaTroItem(binding, brivaTroItem.barcode, brivaTroItem.itemReferenceId.toString(), brivaTroItem.maxQty.toString(), (activity.intent.getSerializableExtra("store") as StoreModel).code)
        } else if(activity.cartItems.isEmpty()) {
            val bundle = Bundle()
            bundle.putString("brivaTroItem", serializedBrivaTroItem)
            activity.navigateWithBundle(bundle, OrderTypeActivity::class.java)
            activity.finish()
        } else {
            BrivaTroPresenter(activity).addBrivaTroItem(binding, brivaTroItem.barcode, brivaTroItem.itemReferenceId.toString(), brivaTroItem.maxQty.toString(), activity.cartItems.first().storeCode)
        }
        return Unit
    }

}
