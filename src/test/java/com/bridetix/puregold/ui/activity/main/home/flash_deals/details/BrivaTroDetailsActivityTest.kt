/*
 * Opens the categories screen with one line already in the cart. Tapping the second deal's picture
 * brings up that deal's detail screen. The test checks the screen's prices and its two product
 * rows. It then adds the deal through the header and types a quantity above the deal's maximum.
 * The cart line is read by barcode after each step.
 */
package com.bridetix.puregold.ui.activity.main.home.flash_deals.details

import android.content.Intent
import com.bridetix.puregold.ui.activity.main.home.flash_deals.categories.BelviViaCategoryListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost
import testing.CartCheckoutHost
import testing.ShopHost
import testing.HomeHost

/** A deal's picture opens its details with the "Suggested" and "Frequently bought" rows; the deal goes into the cart. */
@RunWith(stubs.device.DeviceRunner::class)
class BrivaTroDetailsActivityTest {
    @Test fun aDealsPictureOpensItsDetailsAndItsAddButtonPutsItInTheCart() {
        AppHost.signIn()
        CartCheckoutHost.fillCart("4800000000034" to 1)
        val categories = AppHost.open(BelviViaCategoryListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BelviViaCategoryListActivity::class.java).putExtra("store", CartCheckoutHost.store()))
        // Index 1 is the second deal picture on the categories screen. Its details name Purefoods
        // Corned Beef 500ml.
        HomeHost.click(HomeHost.byId(categories, "flash_deal_image")[1])
        val screen = HomeHost.follow(categories, BrivaTroDetailsActivity::class.java)
        val texts = HomeHost.texts(screen)
        // Worked price: ₱18.25 less 20% is ₱14.60.
        assertTrue(texts, texts.startsWith("₱18.25 | 20% | ₱14.60 | Purefoods Corned Beef 500ml"))
        // suggested: the same sub-category; frequently bought: the same class
        assertTrue(texts, texts.contains("Argentina Corned Beef 155g | ₱50.00"))
        assertTrue(texts, texts.contains("Corned Beef 150g | ₱42.00"))

        // The tap on headerText adds the deal. The cart line then has qty 1 and the deal's
        // reference 103.
        HomeHost.click(screen.binding.headerText)
        assertEquals(1, HomeHost.cartLine("4800000000051")!!.get("qty").asInt)
        assertEquals("103", HomeHost.cartLine("4800000000051")!!.get("fd_item_ref_id").asString)

        // above the deal's maximum of 5: the screen's message, then the maximum
        screen.binding.quantityInput.setText("7")
        AppHost.settle(2000)
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains("Sorry, you've reached the maximum quantity available for this item."))
        ShopHost.clickDialogButton("OKAY")
        AppHost.settle(2000)
        assertEquals(5, HomeHost.cartLine("4800000000051")!!.get("qty").asInt)
    }
}
