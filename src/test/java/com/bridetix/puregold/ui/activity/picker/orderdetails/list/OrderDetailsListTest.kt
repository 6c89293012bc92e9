/*
 * Drives OrderDetailsListActivity for the Picker role against orders placed on the stub server.
 * The line helper reads an order's line by barcode from server state, so assertions see what the
 * server stored, not what the list shows. It returns the stored JSON object, and a test can edit
 * that object before the list opens. Screens started for a result are opened by hand from the
 * list's shadow, and their results are fed back with receiveResult.
 */
package com.bridetix.puregold.ui.activity.picker.orderdetails.list

import android.app.Activity
import app.binding.OrderItemDetailsBindingImpl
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
import testing.texts
import testing.row

/**
 * A picker's order: a scanned line opens to take its picked quantity; a product not in the order is added instead; a line
 * is deleted from its swipe menu, but not a flash deal's; a line sold by the case tells its cases and pieces.
 */
@RunWith(stubs.device.DeviceRunner::class)
class OrderDetailsListTest {
    /**
     * first throws when no line has the barcode, so a missing line fails the test.
     */
    private fun line(orderId: String, barcode: String) =
        AppHost.server.state().find("orders", "order_id", orderId).getAsJsonArray("product_items").map { it.asJsonObject }.first { it.get("barcode").asString == barcode }

    @Test
    fun scanningALineAndPickingItsQuantityCountsItDown() {
        OrdersHost.staffSignIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 2, "4800000000034" to 1)
        val list = AppHost.open(OrderDetailsListActivity::class.java, OrdersHost.orderIntent(orderId, "Picker"))
        // Two pieces plus one gives 3 left to pick, and at this point the action button is
        // disabled.
        assertEquals("3", list.binding.itemCountText.text.toString())
        assertFalse(list.binding.actionButton.isEnabled)

        OrdersHost.scan(list, list.binding.fab, "4800000000017")
        val opened = shadowOf(list).nextStartedActivityForResult.intent
        val item = AppHost.open(OrderItemDetailsActivity::class.java, opened)
        val itemBinding = item.binding as OrderItemDetailsBindingImpl
        // The scanned line's quantity screen starts at 1.
        assertEquals("1", itemBinding.quantityInput.text.toString())
        itemBinding.quantityInput.setText("2")
        itemBinding.confirmButton.performClick()
        AppHost.settle()
        // Confirming 2 stores a qty_picked of 2 on the server and finishes the quantity screen.
        assertEquals(2, line(orderId, "4800000000017").get("qty_picked").asInt)
        assertTrue(item.isFinishing)

        // Feeding RESULT_OK back makes the list reload, and the count drops from 3 to 1 once the
        // first line's 2 pieces are picked.
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, null)
        AppHost.settle()
        assertEquals("1", list.binding.itemCountText.text.toString())
    }

    @Test
    fun aProductNotInTheOrderIsAddedInstead() {
        OrdersHost.staffSignIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 4)
        val list = AppHost.open(OrderDetailsListActivity::class.java, OrdersHost.orderIntent(orderId, "Picker"))
        // A barcode that is not in the order brings up a dialog whose Add Item button adds it as a
        // new line with quantity 1.
        OrdersHost.scan(list, list.binding.fab, "4800000000051")
        clickDialogButton("Add Item")
        assertEquals(1, line(orderId, "4800000000051").get("qty").asInt)
        assertEquals(2, list.binding.pickerList.adapter!!.itemCount)
        // The added product must be the last item in the adapter.
        assertEquals("4800000000051", (list.binding.pickerList.adapter as OrderDetailsListActivity.PickerOrderDetailsAdapter).items.last().barcode)
    }

    @Test
    fun aLineIsDeletedButNotAFlashDealsLine() {
        OrdersHost.staffSignIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 4, "4800000000034" to 2)
        // Editing the stored line before the list opens tags it with fd_item_ref_id, which makes
        // it the flash deal line the list must not delete.
        line(orderId, "4800000000034").addProperty("fd_item_ref_id", "FD1")
        val list = AppHost.open(OrderDetailsListActivity::class.java, OrdersHost.orderIntent(orderId, "Picker"))
        val rows = list.binding.pickerList
        // Rows are found by their product name text, not by position; first throws if no row
        // matches.
        fun rowOf(name: String) = (0 until rows.adapter!!.itemCount).map { rows.row(it) }.first { it.findViewById<android.widget.TextView>(com.bridetix.puregold.R.id.picker_order_details_name).text.contains(name) }
        // The tagged line's delete action in the swipe menu must be refused with a dialog.
        rowOf("Ligo").findViewById<android.view.View>(com.bridetix.puregold.R.id.sm_menu_view_right).performClick()
        AppHost.settle()
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("flash deal item(s) cannot be removed"))

        // The untagged line's delete action removes it from both the server and the list.
        rowOf("Mega").findViewById<android.view.View>(com.bridetix.puregold.R.id.sm_menu_view_right).performClick()
        AppHost.settle()
        val left = AppHost.server.state().find("orders", "order_id", orderId).getAsJsonArray("product_items").map { it.asJsonObject.get("barcode").asString }
        // Only the tagged line's barcode is left, and the adapter drops to one row.
        assertEquals(listOf("4800000000034"), left)
        assertEquals(1, rows.adapter!!.itemCount)
    }

    @Test
    fun aLineSoldByTheCaseTellsItsCasesAndPieces() {
        OrdersHost.staffSignIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 20)
        val list = AppHost.open(OrderDetailsListActivity::class.java, OrdersHost.orderIntent(orderId, "Picker"))
        // The more-info view on the only row opens the case dialog.
        list.binding.pickerList.row(0).findViewById<android.view.View>(com.bridetix.puregold.R.id.picker_order_details_more_info).performClick()
        AppHost.settle()
        val shown = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView.texts()
        // Twenty pieces against 24 per case is 0 whole cases and 20 loose pieces.
        assertTrue(shown, shown.contains("Picking by Case") && shown.contains("24pc(s)") && shown.contains("0 case(s) & 20 piece(s)"))
    }
}
