/*
 * Drives the on-hold discount-ID flow end to end against the in-process stub server. A held
 * application is seeded straight into the server's "scpwd_applications" table, and the on-hold
 * screen is opened with that same record parsed into its response model. The test then drives the
 * form that the screen launches until it resubmits. The seeded JsonObject is shared with the
 * server state, so the final assertions read the server's edits from it directly. The steps must
 * run in order, because the form is opened from the intent the on-hold screen recorded when its
 * button was clicked.
 */
package com.bridetix.puregold.ui.activity.main.account.discount_id

import android.content.Intent
import app.binding.DiscountIdFormBinding
import app.binding.DiscountIdOnHoldBinding
import app.binding.DiscountIdOnHoldBindingImpl
import com.bridetix.puregold.global.pojo.model.CustomerAccountModel
import com.bridetix.puregold.global.pojo.response.DiscountIdApplicationsResponse
import com.bridetix.puregold.ui.activity.main.account.discount_id.form.DiscountIdFormActivity
import com.bridetix.puregold.ui.activity.main.account.discount_id.view.on_hold.DiscountIdOnHoldActivity
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost

/** An application on hold lists what to fix; the form reopens with only those fields open and resubmits. */
@RunWith(stubs.device.DeviceRunner::class)
class DiscountIdOnHoldActivityTest {
    @Test
    fun onHoldApplicationIsFixedAndResubmitted() {
        AppHost.signIn(AppHost.MARIA)
        val state = AppHost.server.state()
        val record = JsonObject().apply {
            // The id comes from the table's own counter and the customer_id from the signed-in
            // customer, which links this application to the customer who is signed in.
            addProperty("id", state.nextId("scpwd_applications").toString()); addProperty("customer_id", AuthArea.text(AuthArea.findCustomerByEmail(state, AppHost.MARIA), "id"))
            addProperty("id_type", "PWD"); addProperty("discount_id_display_name", "PWD ID"); addProperty("id_number", "PWD-BLUR")
            addProperty("is_owner", "1"); addProperty("status", "ON HOLD"); addProperty("is_removed", 0)
            // One error entry is listed, so the header below counts "(1)" and the reason list
            // shows its message.
            add("errors", JsonArray().apply { add(JsonObject().apply { addProperty("field_name", "id_number"); addProperty("label", "ID Number"); addProperty("message", "The number is unreadable.") }) })
            // Inside apply, this is the record itself, so adding it to the table makes the server
            // hold the same object the test reads later.
            state.table("scpwd_applications").add(this)
        }
        // The on-hold screen gets this parsed copy, not the server record, and only the server
        // record changes on resubmit.
        val held = Gson().fromJson(record, DiscountIdApplicationsResponse::class.java)
        val onHold = AppHost.open(DiscountIdOnHoldActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DiscountIdOnHoldActivity::class.java)
            .putExtra("discountIdApplicationsResponse", held).putExtra("customer", Gson().fromJson("{}", CustomerAccountModel::class.java)))
        assertEquals("Please update or re-upload (1) information:", (onHold.binding as DiscountIdOnHoldBinding).emptyText.text.toString())
        // A RecyclerView creates no rows until it is measured and laid out, so a 1080x1920 pass is
        // forced before reading card texts.
        val reasons = (onHold.binding as DiscountIdOnHoldBinding).recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        assertTrue(testing.CardScreens.texts(reasons), testing.CardScreens.texts(reasons).contains("Reason: The number is unreadable."))
        (onHold.binding as DiscountIdOnHoldBindingImpl).button.performClick()

        // Opens the form with the exact intent the on-hold button started, carrying whatever the
        // on-hold screen put into it.
        val form = AppHost.open(DiscountIdFormActivity::class.java, shadowOf(onHold).nextStartedActivityForResult.intent)
        val binding = form.binding as DiscountIdFormBinding
        assertEquals("PWD-BLUR", binding.discountIdFormYesIdNumber.text.toString())
        // The ID type stays disabled because only the field named in the errors, id_number, is
        // open for editing.
        assertFalse(binding.discountIdFormYesIdType.isEnabled)
        binding.discountIdFormYesIdNumber.setText("PWD-CLEAR")
        assertTrue(binding.saveButton.isEnabled)
        binding.saveButton.performClick()
        // Lets the queued server call and its callbacks finish before the record is checked.
        AppHost.settle()
        // record is the object inside the server table, so the new number and the status change
        // show up here without another fetch.
        assertEquals("PWD-CLEAR", AuthArea.text(record, "id_number"))
        assertEquals("REVIEW IN PROGRESS", AuthArea.text(record, "status"))
        assertTrue(form.isFinishing)
    }
}
