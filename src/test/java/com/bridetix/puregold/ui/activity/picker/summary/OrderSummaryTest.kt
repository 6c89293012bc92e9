package com.bridetix.puregold.ui.activity.picker.summary

import android.content.Intent
import app.binding.OrderSummaryBinding
import com.bridetix.puregold.ui.activity.picker.confirmation.PickerOrderConfirmationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost
import testing.OrdersHost
import testing.openNext

/** A picked order's summary: finishing it sends the order on to packing and confirms so with its number. */
@RunWith(stubs.device.DeviceRunner::class)
class OrderSummaryTest {
    @Test
    fun finishingAPickedOrderSendsItForPacking() {
        OrdersHost.staffSignIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 2, "4800000000034" to 1)
        val extras = OrdersHost.orderIntent(orderId, "Picker").extras!!
        OrdersHost.pickAll(orderId)
        val summary = AppHost.open(OrderSummaryActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderSummaryActivity::class.java).putExtras(extras))
        (summary.binding as OrderSummaryBinding).actionButton.performClick()
        AppHost.settle()
        val order = AppHost.server.state().find("orders", "order_id", orderId)
        assertEquals("for_packing", order.get("order_status").asString)
        val confirmation = openNext(PickerOrderConfirmationActivity::class.java)
        assertTrue(confirmation.binding.titleText.text.toString().contains(order.get("order_number").asString))
    }
}
