/*
 * Opens the view-all recommendations screen from the details screen, for either suggested items or
 * items frequently bought with this one. viewType 0 selects the suggested mode and any other value
 * selects the frequently-bought mode. Apart from the mode, both branches build the same bundle. It
 * carries the barcode, the mode string, the store extra and cart items passed through, and an
 * isBridaNix flag set to true. The screen is then started for result with request code 3017.
 */
package app.brivatro.actions

import android.os.Bundle
import android.view.View
import app.support.FormatUtils
import com.bridetix.puregold.global.pojo.response.BrivaTroItem
import com.bridetix.puregold.ui.activity.main.home.cross_selling.BridaNixViewAllActivity
import com.bridetix.puregold.ui.activity.main.home.flash_deals.details.BrivaTroDetailsActivity

class BrivaTroBridaNixClickListener(private val activity: BrivaTroDetailsActivity, private val viewType: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (viewType) {
            0 -> {
                val action = activity
                val intent = Bundle()
                val item: BrivaTroItem = action.intent.getSerializableExtra("brivaTroItem") as BrivaTroItem


                var barcode = item.barcode

                // An empty barcode is replaced by the segment that FormatUtils.getSkuSegment takes
                // from the SKU.
                if (barcode.isEmpty()) {
                    barcode = FormatUtils.getSkuSegment(item.sku)
                }
                intent.putString("barcode", barcode)
                intent.putString("bridaNixMode", "suggestedSelling")
                intent.putSerializable("store", action.intent.getSerializableExtra("store"))
                intent.putSerializable("cartItems", action.cartItems)
                intent.putBoolean("isBridaNix", true)
                action.navigateForResultWithBundle(
                    BridaNixViewAllActivity::class.java,
                    3017,
                    intent
                )
                // When this details screen was itself opened with isBridaNix set, it finishes
                // after launching the new view-all screen, so the two do not stack up on each
                // other.
                if (action.intent.getBooleanExtra("isBridaNix", false)) {
                    action.finish()
                }
            }
            else -> {
                val action = activity
                val intent = Bundle()
                val item: BrivaTroItem = action.intent.getSerializableExtra("brivaTroItem") as BrivaTroItem


                var barcode = item.barcode

                if (barcode.isEmpty()) {
                    barcode = FormatUtils.getSkuSegment(item.sku)
                }
                intent.putString("barcode", barcode)
                intent.putString("bridaNixMode", "frequentlyBoughtWith")
                intent.putSerializable("store", action.intent.getSerializableExtra("store"))
                intent.putSerializable("cartItems", action.cartItems)
                intent.putBoolean("isBridaNix", true)
                action.navigateForResultWithBundle(
                    BridaNixViewAllActivity::class.java,
                    3017,
                    intent
                )
                if (action.intent.getBooleanExtra("isBridaNix", false)) {
                    action.finish()
                }
            }
        }
    }

}
