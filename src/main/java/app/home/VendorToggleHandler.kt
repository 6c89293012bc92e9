/*
 * Binds one vendor to a Boolean callback: true opens it through the fragment's delivery flow and
 * false through its in-store flow.
 */
package app.home

import com.bridetix.puregold.global.pojo.model.VendorModel
import kotlin.jvm.internal.Lambda

class VendorToggleHandler(
    private val fragment: HomeFragment,
    private val vendor: VendorModel
) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {

    override fun invoke(isDelivery: Boolean) {
        when {
            isDelivery -> fragment.openDeliveryVendor(vendor)
            else -> fragment.openInstoreVendor(vendor)
        }
    }
}
