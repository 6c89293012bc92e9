/*
 * Exercises the product detail screen, reached either from a sub-category row or from the Shop
 * tab's Flash Deals section. Quantity changes are not checked at once: afterThePause() moves the
 * clock past the screen's delay, and only then is the cart compared. Typed quantities are checked
 * against two limits: the server's maximum and a flash deal's allocation. Changes to the
 * suggestion rows are checked within one pause. The last test counts the screen's handler posts.
 * Both open helpers empty MARIA's cart first, so the expected cart maps hold only this screen's
 * lines.
 */
package com.bridetix.puregold.ui.activity.main.home.item

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.TextView
import app.binding.InputFormBinding
import app.catalog2.CatalogShopFragment
import com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity
import android.view.View
import app.binding.CatalogProductItemBindingBase
import app.dialog2.AddToCartCaseDialog
import com.bridetix.puregold.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import stubs.server.area.CartArea
import testing.AppHost
import testing.CartCheckoutHost
import testing.HomeHost
import testing.ShopHost

/** A product's detail screen, opened from its row on the sub-category screen. */
@RunWith(stubs.device.DeviceRunner::class)
class ItemActivityTest {
    /** Corned Beef 150g (sold by the piece, at most 50), from the Food category's Canned Goods. */
    private fun openCornedBeef(): ItemActivity {
        // Section 0 is Canned Goods, and row 4 in it is Corned Beef 150g.
        AppHost.signIn(AppHost.MARIA)
        ShopHost.emptyCart(AppHost.MARIA)
        ShopHost.row<CatalogProductItemBindingBase>(ShopHost.section(ShopHost.openFood(), 0), 4).productLayout.performClick()
        return ShopHost.openNext() as ItemActivity
    }

    /** Corned Beef 150g from the Shop tab's Flash Deals (40 allocated, the server allows 50), added to the cart. */
    private fun addCornedBeefDeal(): ItemActivity {
        AppHost.signIn(AppHost.MARIA)
        ShopHost.emptyCart(AppHost.MARIA)
        val catalog = AppHost.open(CatalogMainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CatalogMainActivity::class.java).putExtra("store", CartCheckoutHost.store()))
        // The Shop fragment's root layout has one child per section. The Flash Deals section is
        // picked by its title, and single fails unless exactly one matches.
        val sections = ((catalog.supportFragmentManager.findFragmentByTag("Shop") as CatalogShopFragment).binding as InputFormBinding).rootLayout
        val deals = (0 until sections.childCount).map { sections.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.catalog_category_name).text.toString() == "Flash Deals" }
        // The second deal image in that section opens Corned Beef 150g.
        HomeHost.views(deals).filter { it.id == R.id.flash_deal_image }[1].performClick()
        // also hands back the detail screen after its add is tapped and settled, so callers start
        // with the deal line in the cart.
        return (ShopHost.openNext() as ItemActivity).also { it.binding.addToCartButton.performClick(); AppHost.settle() }
    }

    /**
     * Three seconds of main-looper time, then a settle. Every cart check that follows a quantity
     * change comes after this.
     */
    private fun afterThePause() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        AppHost.settle()
    }

    @Test fun showsTheProductWithItsSuggestionsAddsItAndSendsTheLastQuantityAfterAPause() {
        val screen = openCornedBeef()
        // On this screen, the binding field named oldPriceText carries the product name.
        assertEquals("Corned Beef 150g", screen.binding.oldPriceText.text.toString())
        assertEquals(5, screen.firstRowProducts.size) // the rest of Canned Goods
        screen.binding.addToCartButton.performClick()
        AppHost.settle()
        assertEquals(mapOf("PG-10003-4800361002974" to 1), ShopHost.cartQuantities(AppHost.MARIA))
        // Two taps from 1 give 3, and the cart is read only after the pause.
        screen.binding.plusButton.performClick()
        screen.binding.plusButton.performClick()
        afterThePause()
        assertEquals(mapOf("PG-10003-4800361002974" to 3), ShopHost.cartQuantities(AppHost.MARIA))
    }

    @Test fun aQuantityOverTheMaximumShowsTheServersMessage() {
        val screen = openCornedBeef()
        screen.binding.addToCartButton.performClick()
        AppHost.settle()
        // 51 is one over the maximum of 50. The server's QTY_EXCEEDED text shows, and the cart
        // keeps its 1.
        screen.binding.itemProductQuantity.setText("51")
        afterThePause()
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains(CartArea.QTY_EXCEEDED))
        assertEquals(mapOf("PG-10003-4800361002974" to 1), ShopHost.cartQuantities(AppHost.MARIA))
    }

    @Test fun aRaisedSuggestionIsSentThoughAnotherIsRemovedWithinThePause() {
        val screen = openCornedBeef()
        screen.binding.addToCartButton.performClick()
        AppHost.settle()
        // Finds a view by id inside one suggestion row of detailLayout.
        fun button(row: Int, id: Int) = screen.binding.detailLayout.getChildAt(row).findViewById<View>(id)
        button(0, R.id.flash_deal_add_to_cart).performClick() // Mega Sardines, by the case dialog
        AppHost.settle()
        // One piece is entered in the case dialog, so Mega Sardines sits in the cart at 1.
        AddToCartCaseDialog.instance.binding.pieceQtyField.setText("1")
        AddToCartCaseDialog.instance.binding.confirmButton.performClick()
        afterThePause()
        button(4, R.id.flash_deal_add_to_cart).performClick() // Sardines in Tomato Sauce
        afterThePause()
        // Row 4 goes up from 1 to 2 while row 0 goes down to nothing, both before the same pause.
        // The cart ends with Sardines in Tomato Sauce at 2 and Mega Sardines gone, so the raise is
        // kept despite the removal.
        button(4, R.id.flash_deal_add).performClick()
        button(0, R.id.flash_deal_minus).performClick()
        afterThePause()
        assertEquals(mapOf("PG-10003-4800361002974" to 1, "PG-10004-4800361381758" to 2), ShopHost.cartQuantities(AppHost.MARIA))
    }

    @Test fun aFlashDealQuantityTypedOverItsAllocationIsCappedAtIt() {
        val screen = addCornedBeefDeal()
        // 45 is under the server's 50 but over the deal's 40 allocated. The dialog is read at
        // once, and the cart ends at 40.
        screen.binding.itemProductQuantity.setText("45")
        assertTrue(ShopHost.dialogText(), ShopHost.dialogText().contains("reached the maximum quantity"))
        ShopHost.clickDialogButton("OKAY")
        afterThePause()
        assertEquals(mapOf("PG-10003-4800361002974" to 40), ShopHost.cartQuantities(AppHost.MARIA))
    }

    @Test fun aFlashDealLineWithOnlyItsAllocationIsCappedByThatAlone() {
        val intent = addCornedBeefDeal().intent
        // fc_item_max_qty is removed from the first cart line in the server's state. The screen is
        // then reopened with the same intent. Plus still moves 1 to 2.
        AppHost.server.state().let { CartArea.activeCart(it, AuthArea.findCustomerByEmail(it, AppHost.MARIA)) }
            .getAsJsonArray("items")[0].asJsonObject.remove("fc_item_max_qty")
        AppHost.open(ItemActivity::class.java, intent).binding.plusButton.performClick()
        afterThePause()
        assertEquals(mapOf("PG-10003-4800361002974" to 2), ShopHost.cartQuantities(AppHost.MARIA))
    }

    @Test fun aQuantityTypedAfterTheCartReloadsIsPostedOnce() {
        val screen = openCornedBeef()
        screen.binding.addToCartButton.performClick()
        AppHost.settle()
        screen.binding.detailLayout.getChildAt(4).findViewById<View>(R.id.flash_deal_add_to_cart).performClick() // reloads the cart
        afterThePause()
        var posts = 0
        // The screen's handler is swapped for one that counts each sendMessageAtTime.
        screen.handler = object : Handler(Looper.getMainLooper()) {
            override fun sendMessageAtTime(msg: Message, uptimeMillis: Long) = super.sendMessageAtTime(msg, uptimeMillis).also { posts++ }
        }
        // The earlier suggestion add reloaded the cart. Typing 3 must still post exactly one
        // message.
        screen.binding.itemProductQuantity.setText("3")
        assertEquals(1, posts)
    }
}
