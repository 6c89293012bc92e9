/*
 * Follows a cart through to checkout and checks that the checkout's discount-ID row asks the
 * selection screen about that same cart. The cart is filled on the stub server with 20 of one
 * product: 20 x 91.00 = 1,820, above the store's 1,000 minimum, so the checkout button opens
 * checkout. Robolectric only records a started activity and does not launch it. The recorded
 * checkout intent is therefore reopened as a live CheckoutActivity before its row is clicked.
 */
package com.bridetix.puregold.ui.activity.main.home.store.cart

import app.binding.CartActivityBinding
import app.binding.ActivityCheckoutBinding
import com.bridetix.puregold.ui.activity.main.account.discount_id.select.DiscountIdSelectActivity
import com.bridetix.puregold.ui.activity.main.home.checkout.CheckoutActivity
import com.bridetix.puregold.ui.activity.main.home.store.catalog.cart.CatalogCartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import stubs.server.area.CartArea
import testing.AppHost
import testing.CartCheckoutHost

/** The cart's checkout carries the cart's id, so the checkout's SC/PWD row can pick an ID for that cart. */
@RunWith(stubs.device.DeviceRunner::class)
class CheckoutDiscountIdCartTest {
    @Test
    fun theCheckoutsDiscountIdRowGetsTheCart() {
        AppHost.signIn(AppHost.JUAN)
        CartCheckoutHost.fillCart("4800000000034" to 20)
        val cart = AppHost.open(CatalogCartActivity::class.java, CartCheckoutHost.intent(CatalogCartActivity::class.java).putExtra("store", CartCheckoutHost.store()))
        cart.binding<CartActivityBinding>().checkoutButton.performClick()
        AppHost.settle()
        // The started checkout is read from the application's shadow.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, opened.component!!.className)
        val cartId = CartArea.activeCart(AppHost.server.state(), AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)).get("id").asString

        val checkout = AppHost.open(CheckoutActivity::class.java, opened)
        checkout.binding<ActivityCheckoutBinding>().checkoutDiscountIdLayout.performClick()
        // The row starts the selection screen for a result, so it appears in
        // nextStartedActivityForResult and not in nextStartedActivity.
        val select = shadowOf(checkout).nextStartedActivityForResult.intent
        assertEquals(DiscountIdSelectActivity::class.java.name, select.component!!.className)
        // The row must forward the server cart's id, unchanged, under the cartId extra.
        assertEquals(cartId, select.getStringExtra("cartId"))
    }
}
