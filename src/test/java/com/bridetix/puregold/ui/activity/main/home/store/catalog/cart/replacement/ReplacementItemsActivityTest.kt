/*
 * Checks the substitute picker for one cart line. With a single product in the cart, four of the
 * five offered tiles are tapped. Three substitutes are saved on the server's line and the fourth
 * is refused with a dialog.
 */
package com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.replacement

import androidx.databinding.DataBindingUtil
import app.binding.ProductTileBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.area.AuthArea
import stubs.server.area.CartArea
import testing.AppHost
import testing.CartCheckoutHost

@RunWith(stubs.device.DeviceRunner::class)
class ReplacementItemsActivityTest {

    @Test
    fun upToThreeSubstitutesAreSavedForACartLineAndAFourthIsRefused() {
        AppHost.signIn(AppHost.JUAN)
        CartCheckoutHost.fillCart("4800000000017" to 1)
        // line is the live JsonObject from the server state. Reading replacements through it later
        // relies on the stub server changing this same object in place.
        val line = CartArea.activeCart(AppHost.server.state(), AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN))
            .getAsJsonArray("items")[0].asJsonObject
        val screen = AppHost.open(ReplacementItemsActivity::class.java, CartCheckoutHost.intent(ReplacementItemsActivity::class.java)
            .putExtra("barcode", "4800000000017").putExtra("itemId", line.get("item_id").asString))

        val tiles = CartCheckoutHost.rows(screen.binding.itemList).map { DataBindingUtil.getBinding<ProductTileBinding>(it)!! }
        assertEquals(5, tiles.size)
        for (tile in tiles.take(4)) {
            tile.unitText.performClick()
            // Settling after each tap lets every selection finish before the next one, so the
            // fourth tap meets three saved substitutes.
            AppHost.settle()
        }
        assertEquals(3, line.getAsJsonArray("replacements").size())
        // The rows are fetched again instead of reusing tiles. The third pick, at index 2, shows
        // SELECTED.
        assertEquals("SELECTED", CartCheckoutHost.rows(screen.binding.itemList).map { DataBindingUtil.getBinding<ProductTileBinding>(it)!! }[2].unitText.text.toString())
        assertTrue(CartCheckoutHost.dialogText().contains("Can only select up to 3 replacement items."))
    }
}
