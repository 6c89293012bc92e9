/*
 * Each test signs in, opens the main screen and selects the Home tab through openHome, then taps a
 * card and checks the screen it starts. One test first seeds two lines into the stub server's
 * active cart, to check the header count and the catalog intent that continues to the cart.
 */
package app.home

import app.support.PreferencesStore
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppHost

/** The Home tab, hosted in the main screen of a signed-in customer. */
@RunWith(stubs.device.DeviceRunner::class)
class HomeFragmentTest {
    private fun openHome(): HomeFragment {
        AppHost.signIn()
        val main = AppHost.open(MainActivity::class.java)
        main.binding.bottomNavigation.selectedItemId = R.id.nav_home
        AppHost.settle()
        return main.supportFragmentManager.findFragmentByTag("Home") as HomeFragment
    }

    @Test fun homeShowsVendorsAndCartAndOpensTheStorePicker() {
        val home = openHome()
        assertTrue(home.binding.recyclerView.adapter!!.itemCount > 0)
        home.binding.homeCardInStore.performClick()
        assertEquals("com.bridetix.puregold.ui.activity.main.home.store.StoreActivity", AppHost.nextScreen())
    }

    @Test fun aCartWithItemsShowsItsCountAndContinuesToTheStoresCatalog() {
        AppHost.start()
        val state = AppHost.server.state()
        // Lines are added straight to the server's active cart of the seeded customer: three
        // pieces of one product and one piece of another.
        stubs.server.area.CartArea.activeCart(state, stubs.server.area.AuthArea.findCustomerByEmail(state, AppHost.JUAN)).add("items",
            com.google.gson.JsonParser.parseString("""[{"item_id": "9001", "sku": "PG-10003-4800361002974", "barcode": "4800361002974", "qty": 3},
                {"item_id": "9002", "sku": "PG-10004-4800361381758", "barcode": "4800361381758", "qty": 1}]"""))
        // The cart is emptied even if opening fails, so other tests see an empty cart; by then
        // Home has already read the count.
        val home = try { openHome() } finally { testing.ShopHost.emptyCart(AppHost.JUAN) }
        assertEquals("2", home.binding.headerText.text.toString()) // products, not pieces
        // Drains the screens started so far, so single below sees only the catalog.
        testing.ShopHost.startedScreens()
        home.binding.storeCatalogView.performClick()
        val catalog = testing.ShopHost.startedScreens().single()
        assertEquals("com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity", catalog.component!!.className)
        assertEquals("Puregold Quezon Avenue", catalog.getSerializableExtra("catalogToolbarOrderLocation"))
        // The cart is not empty, so the catalog is told to go on to the cart.
        assertTrue(catalog.getBooleanExtra("shouldRedirectToCart", false))
    }

    @Test fun theProCardOpensTheSubscriptions() {
        val home = openHome()
        testing.ShopHost.startedScreens()
        home.binding.puregoldProView.performClick()
        assertEquals("com.bridetix.puregold.ui.activity.main.pro.PuregoldProActivity", AppHost.nextScreen())
    }
}
