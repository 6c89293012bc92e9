/*
 * Drives the order detail screen against the stub server. Each test signs in, places an order
 * through OrdersHost, and opens the screen with the order's id. It then clicks through and checks
 * either the server's stored order or the next screen started. Cancelling and paying use the
 * screen's buttons and dialogs; reordering goes through a toolbar menu item whose click is found
 * inside its action view.
 */
package com.bridetix.puregold.ui.activity.main.orders.order

import android.content.Intent
import android.view.View
import app.binding.OrderActivityBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.orders.payment.PaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Host
import testing.AppHost
import testing.OrdersHost
import testing.clickDialogButton
import testing.openNext
import testing.texts

/**
 * A customer's order: its detail, cancelled with a reason while it is placed; an unpaid card order is paid on the gateway's
 * page; reordered, its lines make a new cart and the catalog opens, unless the store sells none of them any more.
 */
@RunWith(stubs.device.DeviceRunner::class)
class OrderActivityTest {
    /**
     * Every test reaches the screen through this, with the id that placeOrder returned.
     */
    private fun open(orderId: String) = AppHost.open(OrderActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), OrderActivity::class.java).putExtra("order_id", orderId))

    @Test
    fun aPlacedOrderIsCancelledWithAReason() {
        AppHost.signIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 4)
        val screen = open(orderId)
        val binding = screen.binding as OrderActivityBinding
        // A freshly placed order offers cancelling.
        assertEquals(View.VISIBLE, binding.cancelButton.visibility)

        binding.cancelButton.performClick()
        // Picking the second reason in ratingGroup and pressing reorderButton submits the cancel
        // sheet; settle lets the request finish before the server's order_state is read.
        binding.ratingGroup.check(R.id.order_cancel_sheet_option2)
        binding.reorderButton.performClick()
        AppHost.settle()
        assertEquals("canceled", AppHost.server.state().find("orders", "order_id", orderId).get("order_state").asString)
        // Once canceled, the order no longer offers cancelling.
        assertEquals(View.GONE, binding.cancelButton.visibility)
    }

    @Test
    fun payNowOpensTheGatewaysPageForTheOrder() {
        AppHost.signIn()
        // With the gateway method the order stays unpaid, which is the case where Pay now shows.
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 4, method = "paynamics")
        val binding = open(orderId).binding as OrderActivityBinding
        assertEquals(View.VISIBLE, binding.backButton.visibility)  // Pay now, while the order waits for its payment
        binding.backButton.performClick()
        clickDialogButton("Proceed")
        val payment = openNext(PaymentActivity::class.java)
        val web = payment.findViewById<android.webkit.WebView>(R.id.payment_web)
        // The gateway's page is addressed by the order: its URL must end in ORDER followed by the
        // id that placeOrder returned.
        assertEquals(true, shadowOf(web).lastLoadedUrl.endsWith("ORDER$orderId"))
    }

    /**
     * The menu item must be visible. Its action view is a layout, so the click goes to the first
     * view inside it, depth-first, that has a click listener, checking a view before its children.
     * settle then runs the reorder's requests and any screen start.
     */
    private fun clickReorder(screen: OrderActivity) {
        val item = screen.getToolbarBinding().toolbar.menu.findItem(R.id.menu_reorder)
        assertEquals(true, item.isVisible)
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(item.actionView!!)!!.performClick()
        AppHost.settle()
    }

    @Test
    fun reorderingMakesANewCartOfTheOrdersLines() {
        AppHost.signIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 4, "4800000000034" to 2)
        clickReorder(open(orderId))
        val state = AppHost.server.state()
        // Pairs of sku and qty in line order: here two pairs, with quantities 4 and 2. The cart
        // must hold the same pairs in the same order.
        val ordered = state.find("orders", "order_id", orderId).getAsJsonArray("product_items").map { it.asJsonObject.get("sku").asString to it.asJsonObject.get("qty").asInt }
        val cart = stubs.server.area.CartArea.activeCart(state, stubs.server.area.AuthArea.findCustomerByEmail(state, AppHost.JUAN))
        assertEquals(ordered, cart.getAsJsonArray("items").map { it.asJsonObject.get("sku").asString to it.asJsonObject.get("qty").asInt })
        assertEquals(com.bridetix.puregold.ui.activity.main.home.store.catalog.CatalogMainActivity::class.java.name, AppHost.nextScreen())
    }

    @Test
    fun anOrderOfProductsNoLongerSoldCannotBeReordered() {
        AppHost.signIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 4)
        // Every line's sku in the server's stored order is rewritten to DISCONTINUED before the
        // screen opens.
        AppHost.server.state().find("orders", "order_id", orderId).getAsJsonArray("product_items").forEach { it.asJsonObject.addProperty("sku", "DISCONTINUED") }
        clickReorder(open(orderId))
        assertEquals(true, org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("no longer available"))
        // No screen is started when nothing could be reordered.
        assertEquals(null, AppHost.nextScreen())
    }
}
