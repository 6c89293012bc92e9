/*
 * Seeds an order carrying an SC/PWD discount for the signed-in customer. It then opens the history
 * from the discount ID hub and checks the row's branch, discount amount and formatted time.
 * Tapping a row must open the details screen with the order number.
 */
package com.bridetix.puregold.ui.activity.main.account.discount_id

import app.binding.DiscountIdHistoryBindingBase
import com.bridetix.puregold.ui.activity.main.account.discount_id.history.DiscountIdHistoryActivity
import com.bridetix.puregold.ui.activity.main.account.discount_id.history.details.DiscountIdHistoryDetailsActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.CardScreens

/** The orders that used an SC/PWD discount, and one of them in detail. */
@RunWith(stubs.device.DeviceRunner::class)
class DiscountIdHistoryActivityTest {
    @Test
    fun discountedOrdersAreListedAndOneOpensInDetail() {
        AppHost.signIn(AppHost.MARIA)
        val state = AppHost.server.state()
        // The row is added to the orders table directly, with customer_id taken from the customer
        // found by email, so the history request returns it.
        state.table("orders").add(JsonObject().apply {
            addProperty("customer_id", AuthArea.text(AuthArea.findCustomerByEmail(state, AppHost.MARIA), "id"))
            addProperty("order_id", 9901); addProperty("order_number", "SO-9901"); addProperty("pickup_branch", "Puregold Tayuman")
            addProperty("order_datetime_placed", "2026-05-04 13:30:00"); addProperty("sc_pwd_discount_amount", 56.25); addProperty("amount", 500.0)
        })
        val hub = AppHost.open(DiscountIdActivity::class.java)
        (hub.binding as app.binding.DiscountIdBinding).historyLayout.performClick()
        // The hub's historyLayout click is read back with nextStartedActivity, and that intent
        // opens the history screen.
        val screen = AppHost.open(DiscountIdHistoryActivity::class.java, shadowOf(hub).nextStartedActivity)
        val list = screen.binding.recyclerView
        // The RecyclerView is measured and laid out by hand so that its rows exist as children
        // before their texts are read.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val shown = CardScreens.texts(list)
        // order_datetime_placed is shown as month name, day and year, then a 12-hour time:
        // 13:30:00 becomes 01:30:00 PM. The discount shows as 56.25.
        assertTrue(shown, shown.contains("Puregold Tayuman") && shown.contains("56.25") && shown.contains("May 04 2026, 01:30:00 PM"))
        // The last laid-out child is clicked, which the details screen must then show as order
        // SO-9901.
        list.getChildAt(list.childCount - 1).performClick()
        val details = AppHost.open(DiscountIdHistoryDetailsActivity::class.java, shadowOf(screen).nextStartedActivity)
        assertEquals("SO-9901", details.binding.fourthText.text.toString())
    }
}
