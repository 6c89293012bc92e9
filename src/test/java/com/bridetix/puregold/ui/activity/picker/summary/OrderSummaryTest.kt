/*
 * Tests the picker's order summary screen against the stub server. Each test signs staff in,
 * places an order for the seeded customer and marks every line picked. It then opens the summary
 * with the extras of that order's picker intent. One test taps the action button and reads the
 * result back from the server state and from the confirmation screen started next. The other
 * applies a coupon on the server first, then reads the summary's total rows through their data
 * bindings.
 */
package com.bridetix.puregold.ui.activity.picker.summary

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.binding.OrderSummaryBinding
import app.binding.TotalSegmentBinding
import app.support.FormatUtils
import com.bridetix.puregold.ui.activity.picker.confirmation.PickerOrderConfirmationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.server.area.AuthArea
import testing.AppHost
import testing.OrdersHost
import testing.openNext
import testing.row
import testing.texts

/** A picked order's summary: finishing a delivery order sends it on to packing with its delivery fee kept and confirms so with its number; the staff's voucher is listed with its remove control. */
@RunWith(stubs.device.DeviceRunner::class)
class OrderSummaryTest {
    @Test
    fun finishingAPickedDeliveryOrderSendsItForPackingWithItsFee() = OrdersHost.keepingCustomer(AppHost.JUAN) {
        OrdersHost.staffSignIn()
        // Setting the customer's service_type to Delivery before the order is placed makes it a
        // delivery order, so its totals carry the delivery fee.
        AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN).addProperty("service_type", "Delivery")
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 2, "4800000000034" to 1)  // 158.00 and 49.00 delivery
        // The picker intent's extras tell the summary which order to open.
        val extras = OrdersHost.orderIntent(orderId, "Picker").extras!!
        OrdersHost.pickAll(orderId)
        val summary = AppHost.open(OrderSummaryActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderSummaryActivity::class.java).putExtras(extras))
        // The help text shows the formatted grand total: 158.00 for the goods plus 49.00 delivery
        // gives 207.00.
        assertEquals(FormatUtils.formatAmount(207.0), (summary.binding as OrderSummaryBinding).helpText.text.toString())
        (summary.binding as OrderSummaryBinding).actionButton.performClick()
        // The settle lets the finish request reach the server before the order is read back from
        // its state.
        AppHost.settle()
        val order = AppHost.server.state().find("orders", "order_id", orderId)
        assertEquals("for_packing", order.get("order_status").asString)
        // The grand_total segment must still be 207, so the delivery fee survived the status
        // change; single fails if there is no grand_total segment or more than one.
        assertEquals(207.0, order.getAsJsonArray("total_segments").map { it.asJsonObject }.single { it.get("code").asString == "grand_total" }.get("value").asDouble, 0.0)
        val confirmation = openNext(PickerOrderConfirmationActivity::class.java)
        // The confirmation title must name the order number that the server stores.
        assertTrue(confirmation.binding.titleText.text.toString().contains(order.get("order_number").asString))
    }

    @Test
    fun theStaffsVoucherShowsOnTheSummaryAndItsRemoveControlTakesItOff() {
        OrdersHost.staffSignIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000085" to 5)
        val extras = OrdersHost.orderIntent(orderId, "Picker").extras!!
        OrdersHost.pickAll(orderId)
        // The coupon is redeemed on the server before the summary opens, so it is already among
        // the total segments the summary loads.
        OrdersHost.redeemCoupon(orderId, "SAVE50")
        val summary = AppHost.open(OrderSummaryActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderSummaryActivity::class.java).putExtras(extras))
        // rows() re-reads the adapter on each call, so after the removal it sees the reloaded
        // segments; executePendingBindings binds each row's data at once instead of on the next
        // frame.
        fun rows() = (summary.binding as OrderSummaryBinding).itemsRecyclerView.let { list -> (0 until list.adapter!!.itemCount).map { list.row(it) } }
            .map { DataBindingUtil.getBinding<TotalSegmentBinding>(it)!!.apply { executePendingBindings() } }
        // Exactly one row may name the coupon.
        val coupon = rows().single { it.root.texts().contains("Discount (SAVE50)") }
        assertEquals(android.view.View.VISIBLE, coupon.button.visibility)
        coupon.button.performClick()
        AppHost.settle()
        assertFalse(AppHost.server.state().find("orders", "order_id", orderId).has("coupon_code"))
        // The joined row texts serve as the failure message, so a leftover Discount row shows what
        // was listed.
        assertFalse(rows().joinToString { it.root.texts() }, rows().any { it.root.texts().contains("Discount") })
    }
}
