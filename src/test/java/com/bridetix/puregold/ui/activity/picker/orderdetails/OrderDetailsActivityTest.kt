/*
 * Places a two-line order as staff, opens its line list for the Picker role and chooses the info
 * menu item, which must open OrderDetailsActivity next. Its header is checked against the server's
 * record. The number must carry the prefix "Order ", and the address and contact text must include
 * the customer's name and a +63 number. The total must be the grand_total segment formatted as
 * pesos.
 */
package com.bridetix.puregold.ui.activity.picker.orderdetails

import app.binding.OrderDetailsBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.picker.orderdetails.list.OrderDetailsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.OrdersHost
import testing.openNext

/** The order's header for staff, from the lines' info menu: number, the customer's address and the order's total. */
@RunWith(stubs.device.DeviceRunner::class)
class OrderDetailsActivityTest {
    @Test
    fun infoMenuShowsTheOrdersCustomerAddressAndTotal() {
        OrdersHost.staffSignIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 2, "4800000000034" to 1)
        val order = AppHost.server.state().find("orders", "order_id", orderId)
        val list = AppHost.open(OrderDetailsListActivity::class.java, OrdersHost.orderIntent(orderId, "Picker"))
        shadowOf(list).clickMenuItem(R.id.picker_info)
        AppHost.settle()
        val binding = openNext(OrderDetailsActivity::class.java).binding as OrderDetailsBinding
        assertEquals("Order " + order.get("order_number").asString, binding.orderDetailsNumber.text.toString())
        val address = binding.orderDetailsAddress.text.toString() + " " + binding.orderDetailsContactInfo.text
        assertTrue(address, address.contains("Juan") && address.contains("+63"))
        // The expected total is the value of the total segment whose code is grand_total; first
        // throws if the order has none.
        val total = order.getAsJsonArray("total_segments").map { it.asJsonObject }.first { it.get("code").asString == "grand_total" }.get("value").asDouble
        // The format gives thousands separators and two decimals, so a grand_total of 1234.5 is
        // expected as ₱1,234.50.
        assertEquals("₱%,.2f".format(total), binding.checkoutTotalValue.text.toString())
    }
}
