/*
 * Acts as a callback taking a delivery flag. It opens either the delivery guidelines screen or the
 * store screen, passing on the vendor and the extras the view-all activity was started with.
 */
package app.solroren

import android.os.Bundle
import com.bridetix.puregold.global.pojo.model.VendorModel
import com.bridetix.puregold.ui.activity.main.delivery.deliveryguidelines.DeliveryGuidelinesActivity
import com.bridetix.puregold.ui.activity.main.home.store.StoreActivity
import com.bridetix.puregold.ui.activity.main.home.vendor_corner.view_all.SolroRenViewAllActivity

class OpenVendorScreenAction(
    private val activity: SolroRenViewAllActivity,
    private val vendor: VendorModel
) : Function1<Boolean, Unit> {

    override fun invoke(isDelivery: Boolean) {
        // true leads to DeliveryGuidelinesActivity with serviceType "Delivery"; false leads to
        // StoreActivity with "Instore".
        val nextActivity = if (isDelivery) {
            DeliveryGuidelinesActivity::class.java
        } else {
            StoreActivity::class.java
        }
        val bundle = Bundle()
        bundle.putString("serviceType", if (isDelivery) "Delivery" else "Instore")
        // cartIsEmpty defaults to true when the starting intent lacks it; the other copied extras
        // are passed on as null when absent.
        bundle.putBoolean("cartIsEmpty", activity.intent.getBooleanExtra("cartIsEmpty", true))
        bundle.putString("storeCode", activity.intent.getStringExtra("storeCode"))
        bundle.putString("quote", activity.intent.getStringExtra("quote"))
        bundle.putSerializable("aparUser", activity.intent.getSerializableExtra("aparUser"))
        bundle.putString("userEmail", activity.intent.getStringExtra("userEmail"))
        bundle.putSerializable("vendor", vendor)
        activity.navigateWithBundle(bundle, nextActivity)
    }
}
