/*
 * Opens BridaNixViewAllActivity for a result with request code 3017, passing the current cart
 * item's barcode, its store and the activity's cart items. A mode of 0 asks for the
 * frequentlyBoughtWith list, and any other value asks for suggestedSelling. The two branches build
 * the same bundle except for that mode string. After launching, the item screen finishes itself if
 * it was opened with isBridaNix set.
 */
package app.cart

import android.os.Bundle
import android.view.View
import com.bridetix.puregold.global.pojo.model.CartModel
import com.bridetix.puregold.global.pojo.model.StoreModel
import com.bridetix.puregold.ui.activity.main.home.cross_selling.BridaNixViewAllActivity
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity
import app.support.FormatUtils

class BridaNixClickListener(
    private val activity: ItemActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> activity.navigateForResultWithBundle(
                activity = BridaNixViewAllActivity::class.java, requestCode = 3017,
                bundle = Bundle().apply {
                    // Reads the cart item from the "cart" extra; the cast throws if that extra is
                    // missing.
                    val cart = activity.intent.getSerializableExtra("cart") as CartModel
                    // Falls back to a segment of the SKU when the barcode is empty. For example,
                    // an item with barcode "" sends FormatUtils.getSkuSegment(sku) instead.
                    putString(
                        "barcode",
                        if (cart.barcode.isEmpty()) FormatUtils.getSkuSegment(
                            cart.sku
                        ) else cart.barcode
                    )
                    putString("bridaNixMode", "frequentlyBoughtWith")
                    // Only the code is set on a new StoreModel, and it is taken from the cart
                    // item's storeCode.
                    putSerializable("store", StoreModel().apply {
                        code = (activity.intent.getSerializableExtra("cart") as CartModel).storeCode
                    })
                    putSerializable("cartItems", activity.cartModels)
                    // Sets on the launched screen the same flag that the check after launch reads
                    // from this screen's intent.
                    putBoolean("isBridaNix", true)
                }
            ).also {
                // Finishes this screen only when its own intent carried isBridaNix as true; the
                // default is false.
                if (activity.intent.getBooleanExtra("isBridaNix", false)) activity.finish()
            }
            else -> activity.navigateForResultWithBundle(
                activity = BridaNixViewAllActivity::class.java,
                requestCode = 3017,
                bundle = Bundle().apply {
                    // Same lookup as the other branch: the cast throws without a "cart" extra, and
                    // an empty barcode falls back to the SKU segment.
                    val cart = activity.intent.getSerializableExtra("cart") as CartModel
                    putString(
                        "barcode",
                        if (cart.barcode.isEmpty()) FormatUtils.getSkuSegment(
                            cart.sku
                        ) else cart.barcode
                    )
                    putString("bridaNixMode", "suggestedSelling")
                    putSerializable("store", StoreModel().apply {
                        code = (activity.intent.getSerializableExtra("cart") as CartModel).storeCode
                    })
                    putSerializable("cartItems", activity.cartModels)
                    putBoolean("isBridaNix", true)
                }
            ).also {
                if (activity.intent.getBooleanExtra("isBridaNix", false)) activity.finish()
            }
        }
    }
}
