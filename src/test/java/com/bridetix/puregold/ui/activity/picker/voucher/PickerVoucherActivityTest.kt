/*
 * Tests the voucher screen that opens from a picked order's summary. openVouchers does the shared
 * setup and returns the order id together with the voucher screen. That screen is opened from the
 * intent the summary started for a result. The summary is kept in a field so a test can hand the
 * voucher screen's result back to it afterwards.
 */
package com.bridetix.puregold.ui.activity.picker.voucher

import android.content.Intent
import app.binding.OrderSummaryBindingImpl
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.picker.summary.OrderSummaryActivity
import databinding.ActivityPickerVoucherBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppHost
import testing.OrdersHost
import testing.row
import testing.texts

/** A picked order's vouchers, from its summary: the customer's voucher is applied to the order; one that needs a bigger subtotal is refused. */
@RunWith(stubs.device.DeviceRunner::class)
class PickerVoucherActivityTest {
    /**
     * Set only by openVouchers, so a test that reads it before calling openVouchers throws.
     */
    private lateinit var summary: OrderSummaryActivity

    /**
     * Each pair is a barcode and its quantity, passed on to placeOrder.
     */
    private fun openVouchers(vararg lines: Pair<String, Int>): Pair<String, PickerVoucherActivity> {
        OrdersHost.staffSignIn()
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, *lines)
        val extras = OrdersHost.orderIntent(orderId, "Picker").extras!!
        OrdersHost.pickAll(orderId)
        summary = AppHost.open(OrderSummaryActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderSummaryActivity::class.java).putExtras(extras))
        (summary.binding as OrderSummaryBindingImpl).voucherLayout.performClick()
        // The voucher screen is started for a result, so its intent is read from the summary's
        // shadow, not from the application's.
        val opened = shadowOf(summary).nextStartedActivityForResult
        assertEquals(PickerVoucherActivity::class.java.name, opened.intent.component!!.className)
        // Opening the screen with the very intent the summary sent gives it the same order extras.
        return orderId to AppHost.open(PickerVoucherActivity::class.java, opened.intent)
    }

    private fun PickerVoucherActivity.useFirstVoucher() {
        val list = (binding as ActivityPickerVoucherBinding).itemsList
        // Both tests check that the first row is "P50 off" before tapping it, so they act on the
        // same voucher.
        assertEquals("P50 off", list.row(0).findViewById<android.widget.TextView>(R.id.item_voucher_name).text.toString())
        list.row(0).findViewById<android.view.View>(R.id.item_voucher_action).performClick()
        AppHost.settle()
    }

    @Test
    fun theCustomersVoucherIsAppliedToTheOrder() {
        val (orderId, vouchers) = openVouchers("4800000000085" to 5)
        vouchers.useFirstVoucher()
        // The voucher screen finishes itself once the coupon is accepted.
        assertTrue(vouchers.isFinishing)
        assertEquals("SAVE50", AppHost.server.state().find("orders", "order_id", orderId).get("coupon_code").asString)
        // back on the summary, the order's total is the voucher's
        shadowOf(summary).receiveResult(vouchers.intent, shadowOf(vouchers).resultCode, shadowOf(vouchers).resultIntent)
        AppHost.settle()
        // The expected total is the server's own grand_total after the coupon, not a fixed number,
        // so the check follows whatever the server computes.
        val total = AppHost.server.state().find("orders", "order_id", orderId).getAsJsonArray("total_segments").map { it.asJsonObject }.first { it.get("code").asString == "grand_total" }.get("value").asDouble
        assertEquals(app.support.FormatUtils.formatAmount(total), (summary.binding as OrderSummaryBindingImpl).helpText.text.toString())
    }

    @Test
    fun aVoucherAboveTheOrdersSubtotalIsRefused() {
        // Four of this product give a subtotal below the voucher's minimum, so the server refuses
        // it.
        val (orderId, vouchers) = openVouchers("4800000000017" to 4)
        vouchers.useFirstVoucher()
        val shown = ShadowDialog.getLatestDialog().window!!.decorView.texts()
        assertTrue(shown, shown.contains("The coupon needs a subtotal of at least"))
        // A refused voucher leaves the screen open and the server order without a coupon_code.
        assertFalse(vouchers.isFinishing)
        assertFalse(AppHost.server.state().find("orders", "order_id", orderId).has("coupon_code"))
    }
}
