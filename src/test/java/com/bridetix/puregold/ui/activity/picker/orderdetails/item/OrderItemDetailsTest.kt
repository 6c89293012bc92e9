/*
 * Both tests place a four-piece order as staff, open its line list as Picker and scan the ordered
 * barcode. They then open the intent the list starts for a result, which is the line's quantity
 * screen. A quantity is typed and confirmed, and the texts of the latest dialog are checked.
 */
package com.bridetix.puregold.ui.activity.picker.orderdetails.item

import app.binding.OrderItemDetailsBindingImpl
import com.bridetix.puregold.ui.activity.picker.orderdetails.list.OrderDetailsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppHost
import testing.OrdersHost
import testing.texts

/** A line's picked quantity above what was ordered: the server refuses it and the screen shows its message. */
@RunWith(stubs.device.DeviceRunner::class)
class OrderItemDetailsTest {
    @Test
    fun moreThanTheOrderedQuantityShowsTheServersMessage() {
        OrdersHost.staffSignIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 4)
        val list = AppHost.open(OrderDetailsListActivity::class.java, OrdersHost.orderIntent(orderId, "Picker"))
        OrdersHost.scan(list, list.binding.fab, "4800000000017")
        val item = AppHost.open(OrderItemDetailsActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent)
        val binding = item.binding as OrderItemDetailsBindingImpl
        // Six against the four ordered puts the quantity out of the allowed range.
        binding.quantityInput.setText("6")
        binding.confirmButton.performClick()
        AppHost.settle()
        val shown = ShadowDialog.getLatestDialog().window!!.decorView.texts()
        // Only the start of the message is matched, so its upper bound is not checked.
        assertTrue(shown, shown.contains("The picked quantity must be from 0 to"))
        val line = AppHost.server.state().find("orders", "order_id", orderId).getAsJsonArray("product_items")[0].asJsonObject
        // A refused quantity must leave the server's line without an is_picked field.
        assertEquals(false, line.has("is_picked"))
    }

    @Test
    fun confirmingAnEmptyQuantityAsksForOne() {
        OrdersHost.staffSignIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 4)
        val list = AppHost.open(OrderDetailsListActivity::class.java, OrdersHost.orderIntent(orderId, "Picker"))
        OrdersHost.scan(list, list.binding.fab, "4800000000017")
        val item = AppHost.open(OrderItemDetailsActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent)
        val binding = item.binding as OrderItemDetailsBindingImpl
        // An empty quantity must bring up a dialog asking for a valid one.
        binding.quantityInput.setText("")
        binding.confirmButton.performClick()
        AppHost.settle()
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("Please enter a valid quantity."))
    }
}
