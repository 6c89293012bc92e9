/*
 * Click listener for catalog category tiles that opens an item-list screen chosen by the type
 * fixed at construction. Both targets receive the current store from the hosting activity under
 * the key store, and the flash-deals target is also told it was opened from the shop.
 */
package app.catalog2

import android.os.Bundle
import android.view.View
import com.bridetix.puregold.ui.activity.main.home.flash_deals.categories.BelviViaCategoryListActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.category.item_list.telvetec.TelvetecItemListActivity

class CatalogCategoryClickListener(private val fragment: CatalogShopFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Type 0 opens the telvetec item list; every other value opens the flash-deals category
        // list.
        when (type) {
            0 -> {
                val activityContext = fragment.getHostActivity()
                val bundle = Bundle()

                // The fragment must be hosted by CatalogMainActivity, or this cast throws
                // ClassCastException.
                bundle.putSerializable(
                    "store", (fragment.activity as CatalogMainActivity).getStore()
                )

                activityContext.navigateWithBundle(
                    bundle,
                    TelvetecItemListActivity::class.java
                )
            }
            else -> {
                val activityContext = fragment.getHostActivity()
                val bundle = Bundle()

                bundle.putSerializable(
                    "store", (fragment.activity as CatalogMainActivity).getStore()
                )
                // Only this branch sets fromShop; the telvetec list gets the store alone.
                bundle.putBoolean("fromShop", true)

                activityContext.navigateWithBundle(
                    bundle,
                    BelviViaCategoryListActivity::class.java
                )
            }
        }
    }
}
