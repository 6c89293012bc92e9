/*
 * The pay helper seeds an Awaiting Payment application carrying a request id and opens the payment
 * screen on a gateway address with that id. It checks that the web view loaded the address, then
 * has the web view client finish on a given return address. The first test returns with a response
 * id. It expects that id stored as the row's transaction id, and the tracking screen opened
 * showing Payment for Review. The second test opens the screen with no address and expects an
 * error dialog.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.payment

import android.content.Intent
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.confirmation.PerksApplicationFormConfirmationActivity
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

/** The gateway's page for the card fee: its return address confirms the payment with the server. */
@RunWith(stubs.device.DeviceRunner::class)
class PerksApplicationPaymentActivityTest {
    private fun pay(returnUrl: String): Pair<PerksApplicationPaymentActivity, JsonObject> {
        AppHost.signIn(AppHost.JUAN)
        val state = AppHost.server.state()
        val application = JsonObject().apply {
            addProperty("id", state.nextId("card_applications").toString()); addProperty("increment_id", "PA000950")
            addProperty("customer_id", AuthArea.text(AuthArea.findCustomerByEmail(state, AppHost.JUAN), "id"))
            addProperty("card_type_id", "2"); addProperty("status", "Awaiting Payment"); addProperty("amount", "150.00")
            // request_id is the value that appears as requestid in both the loaded address and the
            // return address.
            addProperty("created_at", "2026-03-05 10:00:00"); addProperty("payment_method", "creditcardpayment"); addProperty("request_id", "CRPERKS0950")
            state.table("card_applications").add(this)
        }
        val screen = AppHost.open(PerksApplicationPaymentActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PerksApplicationPaymentActivity::class.java)
            .putExtra("url", "https://pay.shop.example/checkout?requestid=CRPERKS0950").putExtra("paymentMethod", "Credit / Debit Card"))
        val web = screen.binding.webView
        assertEquals("https://pay.shop.example/checkout?requestid=CRPERKS0950", shadowOf(web).lastLoadedUrl)
        // Calls the client's onPageFinished directly with the return address, as if the gateway
        // had redirected there; the settle then lets the confirmation reach the server.
        shadowOf(web).webViewClient.onPageFinished(web, returnUrl)
        AppHost.settle()
        return screen to application
    }

    @Test
    fun gatewaysReturnConfirmsThePaymentAndOpensTheTracking() {
        val (screen, application) = pay("https://pay.shop.example/return?requestid=CRPERKS0950&responseid=GW778899")
        // The responseid query value ends up as the row's payment_transaction_id.
        assertEquals("GW778899", AuthArea.text(application, "payment_transaction_id"))
        val next = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(PerksApplicationFormConfirmationActivity::class.java.name, next.component!!.className)
        val shown = next.getSerializableExtra("applicationConfirmation") as LoyaltyCardApplicationResponse
        // The status is read from the response handed to the tracking screen, not from the server
        // row.
        assertEquals("Payment for Review", shown.cardDetailsResponse.status)
    }

    @Test
    fun withoutThePagesAddressTheScreenSaysSo() {
        AppHost.signIn(AppHost.JUAN)
        // Opened without any extras, so there is no "url" to load.
        AppHost.open(PerksApplicationPaymentActivity::class.java)
        assertTrue(CardScreens.dialogText(), CardScreens.dialogText().contains("url not found"))
    }
}
