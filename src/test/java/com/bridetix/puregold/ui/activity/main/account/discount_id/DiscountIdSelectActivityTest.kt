/*
 * Checks the checkout ID picker. An approved senior-citizen application is seeded into the stub
 * server for the signed-in customer, and the picker is opened for a cart. Tapping the listed ID
 * must record a discount on the customer's server record and also return a result to the caller.
 * The cart id passed in the intent is what the server stores as the discount's cart_id.
 */
package com.bridetix.puregold.ui.activity.main.account.discount_id

import android.app.Activity
import android.content.Intent
import app.binding.ActivityDiscountIdSelectBinding
import com.bridetix.puregold.ui.activity.main.account.discount_id.select.DiscountIdSelectActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.CardScreens

/** At checkout the customer picks an approved SC/PWD ID and its discount is applied to the cart. */
@RunWith(stubs.device.DeviceRunner::class)
class DiscountIdSelectActivityTest {
    @Test
    fun anApprovedIdIsAppliedToTheCart() {
        AppHost.signIn(AppHost.JUAN)
        val state = AppHost.server.state()
        val juan = AuthArea.findCustomerByEmail(state, AppHost.JUAN)
        state.table("scpwd_applications").add(JsonObject().apply {
            // Linking by the customer's own id is what puts this application in the picker list.
            addProperty("id", state.nextId("scpwd_applications")); addProperty("customer_id", AuthArea.text(juan, "id"))
            addProperty("id_type", "SENIOR_CITIZEN"); addProperty("discount_id_display_name", "Senior Citizen ID")
            // The application is seeded with status APPROVED and is_removed 0, and the picker is
            // expected to list it.
            addProperty("id_number", "OK-SC-77"); addProperty("status", "APPROVED"); addProperty("is_removed", 0)
        })
        val screen = AppHost.open(DiscountIdSelectActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DiscountIdSelectActivity::class.java).putExtra("cartId", "C-42"))
        val list = (screen.binding as ActivityDiscountIdSelectBinding).discountIdList
        // Forces a layout pass so the list creates its child rows.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        assertTrue(CardScreens.texts(list), CardScreens.texts(list).contains("OK-SC-77"))
        // Taps the last row laid out, which is where this test expects the seeded ID's row to be.
        list.getChildAt(list.childCount - 1).performClick()
        AppHost.settle()

        val discount = juan.getAsJsonObject("scpwd_discount")
        assertEquals("C-42", AuthArea.text(discount, "cart_id"))
        // The assertion expects the seeded id_type SENIOR_CITIZEN to reach the server as card_type
        // "1".
        assertEquals("1", AuthArea.text(discount, "card_type"))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("Senior Citizen ID", shadowOf(screen).resultIntent.getStringExtra("selectedDiscountId"))
    }
}
