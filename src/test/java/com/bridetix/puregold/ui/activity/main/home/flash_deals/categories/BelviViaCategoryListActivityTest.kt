/*
 * Covers the flash-deal categories screen for three cases: a signed-in customer with items in the
 * cart, one with an empty cart, and a guest. Most tests use open(), which launches the screen
 * directly with the store from CartCheckoutHost. Each test fills or empties the cart first,
 * because that decides what a deal's add button does. With a cart line present, the deal goes
 * straight into the cart. With an empty cart, the screen finishes and asks for the order type and
 * store. A typed quantity above a deal's maximum brings up a dialog and is then lowered to the
 * maximum. A quantity typed just before the screen pauses still reaches the cart.
 */
package com.bridetix.puregold.ui.activity.main.home.flash_deals.categories

import android.content.Intent
import android.widget.EditText
import com.bridetix.puregold.ui.activity.main.home.flash_deals.order_type.OrderTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost
import testing.CartCheckoutHost
import testing.ShopHost
import testing.HomeHost

/** Flash Deals: the home tab's banner opens the deal categories; a deal goes into the cart within its maximum. */
@RunWith(stubs.device.DeviceRunner::class)
class BelviViaCategoryListActivityTest {
    /**
     * The cart state is not set here. Each caller sets it before calling open().
     */
    private fun open(): BelviViaCategoryListActivity {
        AppHost.signIn()
        return AppHost.open(BelviViaCategoryListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BelviViaCategoryListActivity::class.java).putExtra("store", CartCheckoutHost.store()))
    }

    @Test fun theHomeBannerOpensTheDealsWithCountdownPriceOffAndSoldCounts() {
        AppHost.signIn()
        CartCheckoutHost.fillCart()
        val (main, home) = HomeHost.openHome()
        home.binding.belviViaView.performClick()
        val screen = HomeHost.follow(main, BelviViaCategoryListActivity::class.java)
        val texts = HomeHost.texts(screen)
        // The countdown may tick before the text is read, so both 24:00:00 and any 23:59:xx are
        // accepted.
        assertTrue(texts, Regex("Pantry Flash Deals \\| (24:00:00|23:59:\\d\\d) \\| View All").containsMatchIn(texts))
        // Worked price: ₱33.50 less 20% is ₱26.80.
        assertTrue(texts, texts.contains("20% | Mega Sardines 250g | ₱33.50 | ₱26.80 | 7 SOLD"))
        // 15% off ₱41.50 is ₱35.275, which is shown rounded as ₱35.28.
        assertTrue(texts, texts.contains("15% | Tide Detergent Powder 250g | ₱41.50 | ₱35.28 | SOLD OUT"))
        assertFalse(HomeHost.byId(screen, "flash_deal_add_to_cart").last().isEnabled)
    }

    @Test fun aDealGoesIntoTheCartAndAQuantityAboveItsMaximumIsBroughtDownToIt() {
        AppHost.signIn()
        // One ordinary line is already in the cart, so the add below puts the deal into the cart
        // instead of starting the order-type flow.
        CartCheckoutHost.fillCart("4800000000034" to 1)
        val screen = open()
        HomeHost.click(HomeHost.byId(screen, "flash_deal_add_to_cart").first())
        // The new line for barcode 4800000000017 carries the deal's fd_item_ref_id of 101.
        assertEquals("101", HomeHost.cartLine("4800000000017")!!.get("fd_item_ref_id").asString)
        val quantity = HomeHost.byId(screen, "flash_deal_quantity").first() as EditText
        assertEquals("1", quantity.text.toString())

        // 9 is above this deal's maximum of 5. The dialog comes first. After OKAY, both the field
        // and the cart line read 5.
        quantity.setText("9")
        AppHost.settle(2000)
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains("Sorry, you've reached the maximum quantity available for this item."))
        ShopHost.clickDialogButton("OKAY")
        AppHost.settle(2000)
        assertEquals("5", quantity.text.toString())
        assertEquals(5, HomeHost.cartLine("4800000000017")!!.get("qty").asInt)
    }

    @Test fun aQuantityTypedJustBeforeLeavingIsStillSent() {
        AppHost.signIn()
        CartCheckoutHost.fillCart("4800000000034" to 1)
        // The screen is built with Robolectric's controller instead of open(), so the test can
        // call pause() itself.
        val controller = org.robolectric.Robolectric.buildActivity(BelviViaCategoryListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BelviViaCategoryListActivity::class.java).putExtra("store", CartCheckoutHost.store())).setup()
        AppHost.settle()
        HomeHost.click(HomeHost.byId(controller.get(), "flash_deal_add_to_cart").first())
        (HomeHost.byId(controller.get(), "flash_deal_quantity").first() as EditText).setText("3")
        // pause() comes right after setText, with no settle in between. A cart quantity of 3
        // therefore shows the typed value is still sent when the screen is left.
        controller.pause()
        AppHost.settle()
        assertEquals(3, HomeHost.cartLine("4800000000017")!!.get("qty").asInt)
    }

    @Test fun withAnEmptyCartADealAsksForTheOrderTypeAndStoreThenGoesIntoTheCart() {
        AppHost.signIn()
        // fillCart() with no pairs leaves the cart empty. The add below then finishes this screen
        // instead of adding.
        CartCheckoutHost.fillCart()
        val screen = open()
        HomeHost.click(HomeHost.byId(screen, "flash_deal_add_to_cart").first())
        assertTrue(screen.isFinishing)
        val orderType = HomeHost.follow(screen, OrderTypeActivity::class.java)
        // rightLayout leads on to the store list, the same branch OrderTypeActivityTest takes for
        // pick-up.
        HomeHost.click((orderType.binding as app.binding.TwoColumnLayoutBinding).rightLayout)
        val store = HomeHost.follow(orderType, com.bridetix.puregold.ui.activity.main.home.store.StoreActivity::class.java)
        ShopHost.clickRow(store.binding.recyclerView)
        // Once a store row is picked, the deal is in the cart with its reference 101, and the
        // catalog is the next screen started.
        assertEquals("101", HomeHost.cartLine("4800000000017")!!.get("fd_item_ref_id").asString)
        assertEquals(com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity::class.java.name, AppHost.nextScreen())
    }

    @Test fun aGuestSeesTheDealsAndIsAskedToSignInToAddOne() {
        // start() is used without signIn, and the guest flag is set before the screen opens. The
        // deals are then fetched from the guest endpoint checked below.
        AppHost.start()
        app.support.PreferencesStore.getInstance().isGuest = true
        val screen = AppHost.open(BelviViaCategoryListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BelviViaCategoryListActivity::class.java).putExtra("store", CartCheckoutHost.store()))
        assertTrue(AppHost.server.requests.toString(), AppHost.server.requests.contains("GET /shop/rest/V1/guest/products/belvivia/category/all"))
        // A guest still sees prices: ₱72.00 less 20% is ₱57.60.
        assertTrue(HomeHost.texts(screen), HomeHost.texts(screen).contains("Royal Pasta 500ml | ₱72.00 | ₱57.60"))
        HomeHost.click(HomeHost.byId(screen, "flash_deal_add_to_cart").first())
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains("Signup or login to continue"))
    }
}
