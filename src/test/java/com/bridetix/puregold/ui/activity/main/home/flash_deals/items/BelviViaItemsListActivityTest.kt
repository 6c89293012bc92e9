/*
 * Covers a flash-deal category's full list. openPantryDeals() puts one line in the cart, opens the
 * categories screen and follows the first View All to the list. The list's add, quantity and minus
 * views are found by id. The same index picks the same deal in each, so a test can add a deal,
 * read its quantity and remove it again. Results are checked against the cart lines by barcode and
 * against the cart screen's total.
 */
package com.bridetix.puregold.ui.activity.main.home.flash_deals.items

import android.content.Intent
import android.widget.EditText
import app.binding.CartActivityBinding
import com.bridetix.puregold.ui.activity.main.home.flash_deals.categories.BelviViaCategoryListActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.CatalogCartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost
import testing.CartCheckoutHost
import testing.ShopHost
import testing.HomeHost

/** A flash-deal category's View All: all its deals, added to the cart and taken out again. */
@RunWith(stubs.device.DeviceRunner::class)
class BelviViaItemsListActivityTest {
    /**
     * The existing cart line lets an add go straight into the cart. The first View All belongs to
     * the Pantry category, whose title the list shows.
     */
    private fun openPantryDeals(): BelviViaItemsListActivity {
        AppHost.signIn()
        CartCheckoutHost.fillCart("4800000000034" to 1)
        val categories = AppHost.open(BelviViaCategoryListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BelviViaCategoryListActivity::class.java).putExtra("store", CartCheckoutHost.store()))
        HomeHost.click(HomeHost.byId(categories, "belvi_via_view_all").first())
        return HomeHost.follow(categories, BelviViaItemsListActivity::class.java)
    }

    @Test fun viewAllListsTheCategorysDealsWhoseItemGoesIntoTheCartAndOut() {
        val deals = openPantryDeals()
        val texts = HomeHost.texts(deals)
        // ^ requires the category title to open the screen's text. The countdown is accepted at
        // 24:00:00 or at any time a minute below it.
        assertTrue(texts, Regex("^Pantry Flash Deals \\| (24:00:00|23:59:\\d\\d) \\| ").containsMatchIn(texts))
        assertTrue(texts, texts.contains("Royal Pasta 500ml | ₱72.00 | ₱57.60 | 9 SOLD"))
        // Index 3 in each id list is one deal: its add, its quantity field and its minus all act
        // on barcode 4800000000119.
        HomeHost.click(HomeHost.byId(deals, "flash_deal_add_to_cart")[3])
        assertEquals("1", (HomeHost.byId(deals, "flash_deal_quantity")[3] as EditText).text.toString())
        assertEquals(1, HomeHost.cartLine("4800000000119")!!.get("qty").asInt)
        // Minus at quantity 1 removes the cart line outright rather than leaving it at 0.
        HomeHost.click(HomeHost.byId(deals, "flash_deal_minus")[3])
        assertNull(HomeHost.cartLine("4800000000119"))
    }

    @Test fun aDealAddedFromTheListCostsTheDealsPriceInTheCart() {
        val deals = openPantryDeals()
        // The cart is emptied after the list is already open. The total below then covers this one
        // deal alone.
        CartCheckoutHost.fillCart()
        HomeHost.click(HomeHost.byId(deals, "flash_deal_add_to_cart")[0])  // Mega Sardines: ₱33.50, ₱26.80 the deal
        val cart = AppHost.open(CatalogCartActivity::class.java, CartCheckoutHost.intent(CatalogCartActivity::class.java).putExtra("store", CartCheckoutHost.store()))
        // The cart totals the deal price of ₱26.80, not the regular ₱33.50.
        assertEquals("₱26.80", cart.binding<CartActivityBinding>().totalText.text.toString())
    }

    @Test fun aQuantityAboveTheDealsMaximumIsBroughtDownToIt() {
        val deals = openPantryDeals()
        HomeHost.click(HomeHost.byId(deals, "flash_deal_add_to_cart")[2])
        val quantity = HomeHost.byId(deals, "flash_deal_quantity")[2] as EditText
        // 8 is above this deal's maximum of 5.
        quantity.setText("8")
        AppHost.settle(2000)
        // This screen's dialog words it as "Reached Max Quantity", unlike the categories and
        // details screens.
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains("Reached Max Quantity"))
        ShopHost.clickDialogButton("OKAY")
        AppHost.settle(2000)
        assertEquals("5", quantity.text.toString())
        assertEquals(5, HomeHost.cartLine("4800000000085")!!.get("qty").asInt)
    }
}
