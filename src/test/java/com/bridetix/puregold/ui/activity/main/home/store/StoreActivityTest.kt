/*
 * Checks the store picker, which opens with a service type, a quote naming a cart, and a store
 * code. Picking a pick-up store asks to clear the cart, then saves the branch and opens the
 * catalog. A cart that is not the customer's ends on the server's error message. cartId reads the
 * signed-in customer's active cart from server state so the quote matches it.
 */
package com.bridetix.puregold.ui.activity.main.home.store

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.server.area.AuthArea
import stubs.server.area.CartArea
import testing.AppHost
import testing.ShopHost

@RunWith(stubs.device.DeviceRunner::class)
class StoreActivityTest {
    private fun open(serviceType: String, quote: String) = AppHost.open(StoreActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), StoreActivity::class.java)
            .putExtra("serviceType", serviceType).putExtra("quote", quote).putExtra("storeCode", "0"))

    /**
     * Finds the customer by the signed-in account's email constant, then returns that customer's
     * active cart id.
     */
    private fun cartId() = AppHost.server.state().let { CartArea.activeCart(it, AuthArea.findCustomerByEmail(it, AppHost.JUAN)).get("id").asString }

    @Test fun pickingAPickUpStoreClearsTheCartSavesTheBranchAndOpensTheCatalog() {
        AppHost.signIn()
        val screen = open("Instore", cartId())
        assertTrue(screen.binding.recyclerView.adapter!!.itemCount > 1)
        ShopHost.clickRow(screen.binding.recyclerView)
        assertTrue(ShopHost.dialogText().contains("you will lose the items"))
        // Confirming with "Yes" must post the branch to the cart endpoint before the catalog
        // opens.
        ShopHost.clickDialogButton("Yes")
        assertTrue(AppHost.server.requests.toString(), AppHost.server.requests.contains("POST /shop/rest/V1/customer/cart/branch"))
        assertEquals("com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity", AppHost.nextScreen())
    }

    @Test fun aCartThatIsNotTheCustomersShowsTheServersMessage() {
        AppHost.signIn()
        // Quote "999999" is not the customer's cart, so after confirming, the dialog carries the
        // server's "Try again" and no screen is started.
        val screen = open("Instore", "999999")
        ShopHost.clickRow(screen.binding.recyclerView, 1)
        ShopHost.clickDialogButton("Yes")
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains("Try again"))
        assertEquals(null, AppHost.nextScreen())
    }
}
