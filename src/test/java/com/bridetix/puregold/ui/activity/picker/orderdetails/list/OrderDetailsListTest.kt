package com.bridetix.puregold.ui.activity.picker.orderdetails.list

import android.app.Activity
import app.binding.OrderItemDetailsBinding2
import com.bridetix.puregold.ui.activity.picker.orderdetails.item.OrderItemDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.OrdersHost
import testing.clickDialogButton

/** A picker's order: a scanned line opens to take its picked quantity; a product not in the order is added instead. */
@RunWith(stubs.device.DeviceRunner::class)
class OrderDetailsListTest {
    private fun line(orderId: String, barcode: String) =
        AppHost.server.state().find("orders", "order_id", orderId).getAsJsonArray("product_items").map { it.asJsonObject }.first { it.get("barcode").asString == barcode }

    @Test
    fun scanningALineAndPickingItsQuantityCountsItDown() {
        OrdersHost.staffSignIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 2, "4800000000034" to 1)
        val list = AppHost.open(OrderDetailsListActivity::class.java, OrdersHost.orderIntent(orderId, "Picker"))
        assertEquals("3", list.binding.itemCountText.text.toString())
        assertFalse(list.binding.actionButton.isEnabled)

        OrdersHost.scan(list, list.binding.fab, "4800000000017")
        val opened = shadowOf(list).nextStartedActivityForResult.intent
        val item = AppHost.open(OrderItemDetailsActivity::class.java, opened)
        val itemBinding = item.binding as OrderItemDetailsBinding2
        assertEquals("1", itemBinding.quantityInput.text.toString())
        itemBinding.quantityInput.setText("2")
        itemBinding.confirmButton.performClick()
        AppHost.settle()
        assertEquals(2, line(orderId, "4800000000017").get("qty_picked").asInt)
        assertTrue(item.isFinishing)

        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, null)
        AppHost.settle()
        assertEquals("1", list.binding.itemCountText.text.toString())
    }

    @Test
    fun aProductNotInTheOrderIsAddedInstead() {
        OrdersHost.staffSignIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 4)
        val list = AppHost.open(OrderDetailsListActivity::class.java, OrdersHost.orderIntent(orderId, "Picker"))
        OrdersHost.scan(list, list.binding.fab, "4800000000051")
        clickDialogButton("Add Item")
        assertEquals(1, line(orderId, "4800000000051").get("qty").asInt)
        assertEquals(2, list.binding.pickerList.adapter!!.itemCount)
    }
}
