/*
 * Edits the server's stored order so that the first line of a four-piece order carries a
 * replacement, before the line list opens. As a result, the list must show a replacement button on
 * that line. The lines lambda rereads the order on each call, so the test can compare the lines
 * before and after the substitute is chosen. Choosing the only tile on the replacement screen must
 * finish the screen. The line then takes the substitute's barcode and keeps its quantity of 4.
 */
package com.bridetix.puregold.ui.activity.picker.orderdetails.list.view_replacement

import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.ProductTileBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.picker.orderdetails.list.OrderDetailsListActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.OrdersHost
import testing.row

/** A line whose customer chose a substitute: the picker opens the substitutes from the line and one replaces the line. */
@RunWith(stubs.device.DeviceRunner::class)
class ViewReplacementActivityTest {
    @Test
    fun theCustomersSubstituteReplacesTheLine() {
        OrdersHost.staffSignIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 4)
        val lines = { AppHost.server.state().find("orders", "order_id", orderId).getAsJsonArray("product_items").map { it.asJsonObject } }
        // The result is the stored JSON object itself, so adding replacements to it changes the
        // order the server serves.
        val line = lines().first()
        // the substitute the customer chose in the cart (cart/replacementItem/add), carried into the order
        line.add("replacements", JsonParser.parseString("""[{"replacement_id": "1", "item_id": "${line.get("item_id").asString}",
            "barcode": "4800000000051", "sku": "PG-SKU00103-4800000000051", "title": "Purefoods Corned Beef 500ml",
            "description": "Purefoods Corned Beef 500ml", "image": "", "price": "18.25", "promo_violator": "", "store": "101"}]"""))
        val list = AppHost.open(OrderDetailsListActivity::class.java, OrdersHost.orderIntent(orderId, "Picker"))
        val button = list.binding.pickerList.row(0).findViewById<View>(R.id.picker_order_details_replacement)
        // The replacement button must be visible only because the line now has replacements.
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()

        val screen = AppHost.open(ViewReplacementActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent)
        // The emptyText view holds the count label, which must be "1 item" for the single
        // substitute.
        assertEquals("1 item", screen.binding.emptyText.text.toString())
        // The tile's binding is taken from the first row, and its unit text is the view tapped to
        // choose the substitute.
        DataBindingUtil.getBinding<ProductTileBinding>(screen.binding.recyclerView.row(0))!!.unitText.performClick()
        AppHost.settle()
        assertTrue(screen.isFinishing)
        assertEquals(listOf("4800000000051" to 4), lines().map { it.get("barcode").asString to it.get("qty").asInt })
    }
}
