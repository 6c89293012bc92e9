/*
 * Opens the vendor list directly, expects two vendors and picks the second one for pick-up. The
 * check is on the intent the list starts, not on a real store picker screen.
 */
package com.bridetix.puregold.ui.activity.main.home.vendor_corner.view_all

import app.binding.RecyclerListBinding
import com.bridetix.puregold.global.pojo.model.VendorModel
import com.bridetix.puregold.ui.activity.main.home.store.StoreActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.ShopHost

/** The vendor list (nothing opens it in this snapshot: started with its intent): a vendor picked for pick-up opens the store picker. */
@RunWith(stubs.device.DeviceRunner::class)
class SolroRenViewAllActivityTest {
    @Test fun theVendorListsVendorPickedForPickUpOpensTheStorePickerWithIt() {
        AppHost.signIn()
        val screen = AppHost.open(SolroRenViewAllActivity::class.java)
        val list = (screen.binding as RecyclerListBinding).recyclerView
        assertEquals(2, list.adapter!!.itemCount)
        ShopHost.clickRow(list, 1)
        // Choosing Pickup in the dialog starts the store picker with serviceType Instore and the
        // picked vendor, here Coffee Stand, as a serializable extra.
        ShopHost.clickDialogButton("Pickup")
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(StoreActivity::class.java.name, next.component!!.className)
        assertEquals("Instore", next.getStringExtra("serviceType"))
        assertEquals("Coffee Stand", (next.getSerializableExtra("vendor") as VendorModel).title)
    }
}
