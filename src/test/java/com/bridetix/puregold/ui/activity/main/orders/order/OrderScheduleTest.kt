/*
 * Places a pay-in-store order for tomorrow's 09:00 to 12:00 slot and checks the slot's text in two
 * places. The first is the customer's order detail; the second, after a staff sign-in, is the
 * picker's summary screen. The two screens format the same day differently.
 */
package com.bridetix.puregold.ui.activity.main.orders.order

import android.content.Intent
import app.binding.OrderActivityBinding
import app.binding.OrderSummaryBinding
import com.bridetix.puregold.ui.activity.picker.summary.OrderSummaryActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost
import testing.OrdersHost

/** An order placed for a pick-up slot shows its schedule on its detail and on the staff's summary. */
@RunWith(stubs.device.DeviceRunner::class)
class OrderScheduleTest {
    @Test
    fun theSlotShowsOnTheOrdersDetailAndItsStaffSummary() {
        AppHost.signIn()
        // Tomorrow keeps the slot in the future whatever day the test runs.
        val day = LocalDate.now().plusDays(1)
        val orderId = OrdersHost.placeOrder(AppHost.JUAN, "4800000000017" to 4, method = "payinstore", additionalData =
            """{"delivery_pickup_schedule_date":"$day","delivery_pickup_schedule_time_from":"$day 09:00","delivery_pickup_schedule_time_to":"$day 12:00"}""")
        val detail = AppHost.open(OrderActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderActivity::class.java).putExtra("order_id", orderId))
        // The expected text uses the detail's pattern: abbreviated month, day and year. The
        // 24-hour times show on a 12-hour clock, so 09:00 becomes 9:00 AM and 12:00 becomes 12:00
        // PM.
        val shownDay = day.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH))
        assertEquals("$shownDay, 9:00 AM - 12:00 PM", (detail.binding as OrderActivityBinding).paymentText.text.toString())

        OrdersHost.staffSignIn()
        val summary = AppHost.open(OrderSummaryActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderSummaryActivity::class.java)
            .putExtras(OrdersHost.orderIntent(orderId, "Picker").extras!!))
        // The summary shows the full month name and day, with no year.
        val month = day.format(DateTimeFormatter.ofPattern("MMMM d", Locale.ENGLISH))
        assertEquals("$month, 9:00 AM - 12:00 PM", (summary.binding as OrderSummaryBinding).totalAmountText.text.toString())
    }
}
