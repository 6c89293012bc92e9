/*
 * Opens the vendor item detail directly, with a VendorItem in its vendorItem extra. It checks the
 * shown name, price, SKU and description, then checks that a related product appears below them.
 */
package com.bridetix.puregold.ui.activity.main.home.vendor_corner.detail

import android.content.Intent
import com.bridetix.puregold.global.pojo.response.VendorCategory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost
import testing.HomeHost

/** A vendor item's detail (nothing opens it in this snapshot: started with its intent) with its related products. */
@RunWith(stubs.device.DeviceRunner::class)
class SolroRenDetailActivityTest {
    @Test fun aVendorItemShowsItsDetailAndTheRelatedProducts() {
        AppHost.signIn()
        // The item's fields are positional. The texts checked below show which ones the screen
        // uses: Ube Roll as the title, 220.00 as the price, the PG-V0002 value as the SKU and Ube
        // cake roll as the description.
        val item = VendorCategory.VendorItem("4809000000028", "Ube cake roll", "0", "V2", "", null, "220.00", null, "1", "1", "1 roll", "PG-V0002-4809000000028", "Ube Roll")
        val screen = AppHost.open(SolroRenDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SolroRenDetailActivity::class.java).putExtra("vendorItem", item))
        val texts = HomeHost.texts(screen)
        assertTrue(texts, texts.startsWith("Ube Roll | ₱220.00 | ₱220.00 | Brand | SKU | PG-V0002-4809000000028 | Description | Ube cake roll"))
        assertTrue(texts, texts.contains("Pandesal (10 pcs) | ₱35.00"))
    }
}
