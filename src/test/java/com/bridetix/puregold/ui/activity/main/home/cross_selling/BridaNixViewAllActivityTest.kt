/*
 * Goes from a Food product's detail screen to its full suggestions list, then adds one suggestion
 * by the case. The cart is emptied first, so the final cart map holds only the line this test
 * adds. The list's row count and header are read from the suggestions screen itself.
 */
package com.bridetix.puregold.ui.activity.main.home.cross_selling

import app.binding.CatalogProductItemBindingBase
import app.dialog2.AddToCartCaseDialog
import com.bridetix.puregold.ui.activity.main.home.item.ItemActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppHost
import testing.ShopHost

/** The whole "Suggested Products" list of a product, from its detail screen's "view all". */
@RunWith(stubs.device.DeviceRunner::class)
class BridaNixViewAllActivityTest {
    @Test fun listsTheSuggestionsAndAddsOneByTheCase() {
        AppHost.signIn(AppHost.MARIA)
        ShopHost.emptyCart(AppHost.MARIA)
        // Instant Noodles Chicken, from the Food category's Noodles
        ShopHost.row<CatalogProductItemBindingBase>(ShopHost.section(ShopHost.openFood(), 1), 4).productLayout.performClick()
        val item = ShopHost.openNext() as ItemActivity
        item.binding.footerText.performClick() // the suggestions' "view all"
        val screen = ShopHost.openNext() as BridaNixViewAllActivity
        assertEquals("Suggested Products", screen.binding.toolbarView.subtitleText.text.toString())
        // Five suggestions appear here, and the count line reports them as "5 Items".
        assertEquals("5 Items", screen.binding.subtitleText.text.toString())
        // Instant Noodles Beef, 72 a case
        ShopHost.row<CatalogProductItemBindingBase>(screen.binding.itemList, 4).actionText.performClick()
        AppHost.settle()
        // One case is entered in the case field. At 72 a case, this gives a cart quantity of 72
        // for the Beef line's code.
        AddToCartCaseDialog.instance.binding.caseQtyField.setText("1")
        AddToCartCaseDialog.instance.binding.confirmButton.performClick()
        AppHost.settle()
        assertEquals(mapOf("PG-10002-4800016644306" to 72), ShopHost.cartQuantities(AppHost.MARIA))
        // After the add, the list's header shows the same 72 as the cart line.
        assertEquals("72", screen.binding.headerText.text.toString())
    }
}
