/*
 * Both tests reach the product search from a scanned line. The openSearch helper opens the Picker
 * list, scans the ordered barcode, opens the line's screen and taps its replace button. It then
 * opens the search from the intent the line screen started for a result. It returns the line
 * screen, the search screen and that intent; the intent is needed later to feed the search's
 * result back with receiveResult.
 */
package com.bridetix.puregold.ui.activity.picker.search

import android.app.Activity
import app.binding.OrderItemDetailsBindingImpl
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.picker.orderdetails.item.OrderItemDetailsActivity
import com.bridetix.puregold.ui.activity.picker.orderdetails.list.OrderDetailsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.OrdersHost
import testing.row

/** A line's replacement: the picker searches the store's products, picks one, and the order's line is replaced by it. */
@RunWith(stubs.device.DeviceRunner::class)
class PickerSearchActivityTest {
    private fun openSearch(orderId: String): Triple<OrderItemDetailsActivity, PickerSearchActivity, android.content.Intent> {
        val list = AppHost.open(OrderDetailsListActivity::class.java, OrdersHost.orderIntent(orderId, "Picker"))
        OrdersHost.scan(list, list.binding.fab, "4800000000017")
        val item = AppHost.open(OrderItemDetailsActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent)
        (item.binding as OrderItemDetailsBindingImpl).replaceButton.performClick()
        // nextStartedActivityForResult removes the entry, so it is read once, and its intent is
        // reused both to open the search and to deliver the result.
        val opened = shadowOf(item).nextStartedActivityForResult
        assertEquals(PickerSearchActivity::class.java.name, opened.intent.component!!.className)
        return Triple(item, AppHost.open(PickerSearchActivity::class.java, opened.intent), opened.intent)
    }

    @Test
    fun aSearchedProductReplacesTheLine() {
        OrdersHost.staffSignIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 3)
        val (item, search, request) = openSearch(orderId)
        // Typing into the toolbar field and settling runs the search against the store's products.
        search.binding.toolbar.editText.setText("Purefoods Corned")
        AppHost.settle()
        // The query must match exactly one product.
        assertEquals(1, search.binding.itemList.adapter!!.itemCount)
        search.binding.itemList.row(0).findViewById<android.view.View>(R.id.content_layout).performClick()
        // Tapping the row's content layout picks the product and finishes the search.
        assertTrue(search.isFinishing)

        // The search's result intent goes back to the line screen under the intent it was started
        // with.
        shadowOf(item).receiveResult(request, Activity.RESULT_OK, shadowOf(search).resultIntent)
        AppHost.settle()
        val binding = item.binding as OrderItemDetailsBindingImpl
        binding.quantityInput.setText("2")
        binding.confirmButton.performClick()
        AppHost.settle()
        val lines = AppHost.server.state().find("orders", "order_id", orderId).getAsJsonArray("product_items").map { it.asJsonObject }
        // The three-piece line must become the chosen product at the confirmed quantity of 2.
        assertEquals(listOf("4800000000051" to 2), lines.map { it.get("barcode").asString to it.get("qty").asInt })
    }

    @Test
    fun aSearchWithNoMatchSaysSo() {
        OrdersHost.staffSignIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 3)
        val search = openSearch(orderId).second
        search.binding.toolbar.editText.setText("Xylophone")
        AppHost.settle()
        // With no match, the title shows the not-found message and the list stays empty.
        assertEquals("We can't find any item matching your search or the item is out of stock.", search.binding.title.text.toString())
        assertEquals(0, search.binding.itemList.adapter!!.itemCount)
    }
}
