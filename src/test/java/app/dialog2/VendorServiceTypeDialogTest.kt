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
import testing.P2Host

/** A vendor of the Home tab's grid asks for delivery or pick-up, then opens that flow with the vendor. */
@RunWith(stubs.device.DeviceRunner::class)
class VendorServiceTypeDialogTest {
    @Test fun pickUpOpensTheStorePickerForTheVendor() {
        AppHost.signIn()
        val main = AppHost.open(MainActivity::class.java)
        main.binding.bottomNavigation.selectedItemId = R.id.nav_home
        AppHost.settle()
        P2Host.startedScreens()
        val home = main.supportFragmentManager.findFragmentByTag("Home") as HomeFragment
        P2Host.clickRow(home.binding.recyclerView)
        assertTrue(P2Host.dialogText(), P2Host.dialogText().contains("Delivery | Pickup"))
        P2Host.clickDialogButton("Pickup")
        val store = P2Host.startedScreens().single()
        assertEquals("com.bridetix.puregold.ui.activity.main.home.store.StoreActivity", store.component!!.className)
        assertEquals("Instore", store.getStringExtra("serviceType"))
        assertNotNull(store.getSerializableExtra("vendor"))
    }
}
