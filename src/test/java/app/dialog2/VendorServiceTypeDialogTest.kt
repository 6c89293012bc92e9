/*
 * Switches the main screen to the Home tab, taps the first row of its vendor grid and answers the
 * service type dialog with Pickup. The single screen then started must be the store picker, with
 * service type Instore and the vendor attached.
 */
package app.dialog2

import app.home.HomeFragment
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppHost
import testing.ShopHost

/** A vendor of the Home tab's grid asks for delivery or pick-up, then opens that flow with the vendor. */
@RunWith(stubs.device.DeviceRunner::class)
class VendorServiceTypeDialogTest {
    @Test fun pickUpOpensTheStorePickerForTheVendor() {
        AppHost.signIn()
        val main = AppHost.open(MainActivity::class.java)
        main.binding.bottomNavigation.selectedItemId = R.id.nav_home
        AppHost.settle()
        // Reading the started screens drains those the main screen started on its own, so single
        // below sees only the one Pickup starts.
        ShopHost.startedScreens()
        val home = main.supportFragmentManager.findFragmentByTag("Home") as HomeFragment
        ShopHost.clickRow(home.binding.recyclerView)
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains("Delivery | Pickup"))
        ShopHost.clickDialogButton("Pickup")
        val store = ShopHost.startedScreens().single()
        assertEquals("com.bridetix.puregold.ui.activity.main.home.store.StoreActivity", store.component!!.className)
        assertEquals("Instore", store.getStringExtra("serviceType"))
        assertNotNull(store.getSerializableExtra("vendor"))
    }
}
