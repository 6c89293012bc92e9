/*
 * Opens the vendor corner in two ways. One starts from a vendor on the home tab with Pickup
 * chosen. The other starts a store picker directly for Instore, with a vendor and the cart id.
 * Both ways go through the store picker's first row. Cart effects are read from the stub server by
 * barcode, including the vendor id the line carries. As on the recipe screen, plus and minus
 * changes are read only after a 2000 ms settle, while the first add and the minus at one take
 * effect at once.
 */
package com.bridetix.puregold.ui.activity.main.home.vendor_corner

import android.content.Intent
import android.widget.EditText
import com.bridetix.puregold.global.pojo.model.VendorModel
import com.bridetix.puregold.ui.activity.main.home.store.StoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.server.area.AuthArea
import stubs.server.area.CartArea
import testing.AppHost
import testing.CartCheckoutHost
import testing.ShopHost
import testing.HomeHost

/** The vendor corner: a vendor of the home tab, through the pick-up store, lists its items with cart controls. */
@RunWith(stubs.device.DeviceRunner::class)
class SolroRenActivityTest {
    /**
     * Reads the id of JUAN's active cart from the current server state; the store picker gets it
     * as its quote.
     */
    private fun cartId() = AppHost.server.state().let { CartArea.activeCart(it, AuthArea.findCustomerByEmail(it, AppHost.JUAN)).get("id").asString }

    /** The vendor corner as the store picker opens it once a pick-up store is chosen (confirmed when the cart has items). */
    private fun openThroughTheStore(store: StoreActivity, confirm: Boolean = true): SolroRenActivity {
        ShopHost.clickRow(store.binding.recyclerView)
        // Yes answers the dialog the store tap raises; when confirm is false, no dialog button is
        // pressed.
        if (confirm) ShopHost.clickDialogButton("Yes")
        return HomeHost.follow(store, SolroRenActivity::class.java)
    }

    @Test fun aVendorOfTheHomeTabOpensItsCornerThroughThePickUpStore() {
        AppHost.signIn()
        CartCheckoutHost.fillCart()
        val (main, home) = HomeHost.openHome()
        // The first row of the home list is a vendor. Choosing Pickup on its dialog starts the
        // store picker from the main screen.
        ShopHost.clickRow(home.binding.recyclerView)
        ShopHost.clickDialogButton("Pickup")
        val store = HomeHost.follow(main, StoreActivity::class.java)
        val screen = openThroughTheStore(store, confirm = false)
        val texts = HomeHost.texts(screen)
        // The corner lists the chosen store's name first and the vendor's title last, with each
        // category and its items in between.
        assertTrue(texts, texts.startsWith("Puregold Quezon Avenue | Breads | View All | Pandesal (10 pcs) | Freshly baked pandesal | ₱35.00 | Add to cart"))
        assertTrue(texts, texts.contains("Cakes | View All | Ube Roll"))
        assertTrue(texts, texts.endsWith("Bakeshop Corner"))
    }

    private fun openInstore(): SolroRenActivity {
        AppHost.signIn()
        // The vendor is passed as a VendorModel with id 1. That id shows up as vendor_id "1" on
        // the cart line added in the next test.
        val store = AppHost.open(StoreActivity::class.java, Intent(RuntimeEnvironment.getApplication(), StoreActivity::class.java)
            .putExtra("serviceType", "Instore").putExtra("quote", cartId()).putExtra("storeCode", "0")
            .putExtra("vendor", VendorModel(1, "Bakeshop Corner", "")))
        return openThroughTheStore(store)
    }

    @Test fun aVendorItemGoesIntoTheCartItsPlusRaisesItAndItsMinusAtOneTakesItOut() {
        val screen = openInstore()
        HomeHost.click(HomeHost.byId(screen, "vendor_add_to_cart").first())
        assertEquals("1", HomeHost.cartLine("4809000000011")!!.get("vendor_id").asString)
        val quantity = HomeHost.byId(screen, "vendor_quantity").first() as EditText
        assertEquals("1", quantity.text.toString())

        HomeHost.click(HomeHost.byId(screen, "vendor_add").first())
        AppHost.settle(2000)
        // After the delay, the row's quantity field and the server line both show 2.
        assertEquals("2", quantity.text.toString())
        assertEquals(2, HomeHost.cartLine("4809000000011")!!.get("qty").asInt)
        HomeHost.click(HomeHost.byId(screen, "vendor_minus").first())
        AppHost.settle(2000)
        assertEquals(1, HomeHost.cartLine("4809000000011")!!.get("qty").asInt)
        HomeHost.click(HomeHost.byId(screen, "vendor_minus").first())
        // Minus at quantity one removes the line at once, without a settle.
        assertNull(HomeHost.cartLine("4809000000011"))
        assertTrue(HomeHost.byId(screen, "vendor_add_to_cart").first().isShown)
    }

    @Test fun twoRowsRaisedWithinTheDelayBothReachTheCart() {
        val screen = openInstore()
        val adds = HomeHost.byId(screen, "vendor_add_to_cart")
        HomeHost.click(adds[0])
        // Both rows are added first, then both plus taps happen before a single settle, so each of
        // the two barcodes must reach 2.
        HomeHost.click(adds[1])
        HomeHost.byId(screen, "vendor_add")[0].performClick()
        HomeHost.byId(screen, "vendor_add")[1].performClick()
        AppHost.settle(2000)
        assertEquals(listOf(2, 2), listOf("4809000000011", "4669159").map { HomeHost.cartLine(it)!!.get("qty").asInt })
    }
}
