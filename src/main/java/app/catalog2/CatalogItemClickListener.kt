/*
 * Click listener for a catalog product that copies the product into a fresh CartModel and opens
 * ItemActivity with it. The bundle carries that cart, the store from the hosting
 * CatalogMainActivity, and three flags: isBridaNix false, fromShop true and isSoldOut as passed
 * in.
 */
package app.catalog2

import android.os.Bundle
import android.view.View
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.CatalogCategoryProductModel
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity

class CatalogItemClickListener(
    private val fragment: CatalogShopFragment,
    private val product: CatalogCategoryProductModel,
    private val isSoldOut: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activityContext = fragment.getHostActivity()

        val bundle = Bundle()
        val storeCode = (fragment.activity as CatalogMainActivity).getStore().code
        val cart = CartModel().apply {
            // A null or blank barcode becomes an empty string, so the cart never carries a null
            // barcode from here.
            barcode = if (product.barcode.isNullOrBlank()) "" else product.barcode
            sku = product.sku
            name = product.name
            price = product.price
            image = product.image
            categoryRefId = product.categoryRefId
            this.storeCode = storeCode
            // Goes through Double before Int, so a case quantity of 12.5 becomes 12; a null one
            // stays null.
            caseQty = product.caseQty?.toDouble()?.toInt()
            fcAllocation = product.allocation
            fcItemMaxQty = product.maxQty
        }
        bundle.putSerializable(
            "cart", cart
        )
        bundle.putSerializable(
            "store", (fragment.activity as CatalogMainActivity).getStore())

        bundle.putBoolean("isBridaNix", false)
        bundle.putBoolean("fromShop", true)
        bundle.putBoolean("isSoldOut", isSoldOut)

        activityContext.navigateWithBundle(
            bundle,
            ItemActivity::class.java
        )
    }
}
