/*
 * Runs the packer's side of an order. The scanLine helper signs in as packer1, places a four-piece
 * order and marks it all picked. It then opens the order from the packer's home list by its order
 * number, scans the line, and returns the order id, the list and the line's screen. The line
 * screen is opened with peekNextStartedActivityForResult, which leaves the started intent queued.
 * That is why the tests can still take it with nextStartedActivityForResult when feeding the
 * result back to the list.
 */
package com.bridetix.puregold.ui.activity.picker.orderdetails.list

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderItemDetailsBindingImpl
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.picker.BarcodePickerActivity
import com.bridetix.puregold.ui.activity.picker.PickerMainActivity
import com.bridetix.puregold.ui.activity.picker.confirmation.PickerOrderConfirmationActivity
import com.bridetix.puregold.ui.activity.picker.orderdetails.item.OrderItemDetailsActivity
import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppHost
import testing.OrdersHost
import testing.openNext
import testing.row
import testing.texts

/** A packer's order: opened from the packer's home, each item scanned and counted, then marked done and confirmed; a wrong count is refused, and a packed line scanned again shows its count. */
@RunWith(stubs.device.DeviceRunner::class)
class PackerOrderTest {
    /**
     * Each call reads the stub server's current state, so an order's status is always looked up
     * fresh.
     */
    private fun state() = AppHost.server.state()

    /** A picked order, opened from the packer's home; the line's screen after its barcode is scanned. */
    private fun scanLine(): Triple<String, OrderDetailsListActivity, OrderItemDetailsActivity> {
        OrdersHost.staffSignIn("packer1")
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 4)
        // The order is picked in full first, so it can be packed.
        OrdersHost.pickAll(orderId)
        val number = state().find("orders", "order_id", orderId).get("order_number").asString
        val home = AppHost.open(PickerMainActivity::class.java).findViewById<RecyclerView>(R.id.picker_home_orders_list)
        home.row((0 until home.adapter!!.itemCount).first { home.row(it).findViewById<TextView>(R.id.order_number).text == number }).performClick()
        val list = openNext(OrderDetailsListActivity::class.java)
        // Opened from the packer's home, the list carries the Packer role, and its action button
        // starts out disabled.
        assertEquals("Packer", list.intent.getStringExtra("role"))
        assertFalse(list.binding.actionButton.isEnabled)
        // The helper scan returns the class name of the screen it started, which must be the
        // barcode scanner here.
        assertEquals(BarcodePickerActivity::class.java.name, OrdersHost.scan(list, list.binding.fab, "4800000000017"))
        val item = AppHost.open(OrderItemDetailsActivity::class.java, shadowOf(list).peekNextStartedActivityForResult().intent)
        return Triple(orderId, list, item)
    }

    @Test
    fun aPackedOrderIsMarkedDoneAndConfirmed() {
        val (orderId, list, item) = scanLine()
        val binding = item.binding as OrderItemDetailsBindingImpl
        // A count of 4 matches the 4 picked, so it is accepted and the order moves to
        // done_packing.
        binding.quantityInput.setText("4")
        binding.confirmButton.performClick()
        AppHost.settle()
        assertEquals("done_packing", state().find("orders", "order_id", orderId).get("order_status").asString)
        // the packer's Orders tab lists the packed order
        val main = AppHost.open(PickerMainActivity::class.java)
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.picker_main_navigation).selectedItemId = R.id.nav_picker_orders
        AppHost.settle()
        val packed = main.findViewById<RecyclerView>(R.id.picker_order_orders_list)
        val number = state().find("orders", "order_id", orderId).get("order_number").asString
        // The Orders tab must hold a row whose order number matches the packed order.
        assertTrue((0 until packed.adapter!!.itemCount).any { packed.row(it).findViewById<TextView>(R.id.order_number).text == number })

        // Taking the queued intent here removes it from the shadow, and RESULT_OK lets the list
        // enable its action button.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        AppHost.settle()
        assertTrue(list.binding.actionButton.isEnabled)
        list.binding.actionButton.performClick()
        AppHost.settle()
        assertEquals("for_pickup", state().find("orders", "order_id", orderId).get("order_status").asString)  // a pick-up order
        val confirmation = openNext(PickerOrderConfirmationActivity::class.java)
        // The confirmation title must include the order number.
        assertEquals("Order $number has been packed.", confirmation.binding.titleText.text.toString())
    }

    @Test
    fun aPackedLineScannedAgainShowsItsPackedCount() {
        val (_, list, item) = scanLine()
        (item.binding as OrderItemDetailsBindingImpl).run { quantityInput.setText("4"); confirmButton.performClick() }
        AppHost.settle()
        // The result is fed back before the second scan so the list sees the packed count.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        AppHost.settle()
        OrdersHost.scan(list, list.binding.fab, "4800000000017")
        val again = AppHost.open(OrderItemDetailsActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent)
        // The reopened line shows the 4 already packed, not a fresh count.
        assertEquals("4", (again.binding as OrderItemDetailsBindingImpl).quantityInput.text.toString())
    }

    @Test
    fun aCountOtherThanThePickedQuantityIsRefused() {
        val (orderId, _, item) = scanLine()
        val binding = item.binding as OrderItemDetailsBindingImpl
        // A count of 1 against the 4 picked must be refused, and the order stays for_packing.
        binding.quantityInput.setText("1")
        binding.confirmButton.performClick()
        AppHost.settle()
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("Count doesn't match"))
        assertEquals("for_packing", state().find("orders", "order_id", orderId).get("order_status").asString)
    }
}
