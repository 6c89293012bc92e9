/*
 * Tests the tracking screen of a Perks application whose fee is under review. The open helper
 * seeds an application row in the server state and lets a test adjust it before the screen opens.
 * It passes a copy to the screen as the intent's response and returns the screen together with the
 * live row, so tests can see what the screen's server calls changed. The cases are: a PENDING
 * payment that ends approved with a card number, no payment status that stays in review, a SUCCESS
 * payment with no card number that offers a retry, an abandoned gateway request that is closed,
 * and card numbers already held by other cards that are skipped after the dialog.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.confirmation

import android.content.Intent
import android.view.View
import app.binding.AccountSummaryBinding
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import com.bridetix.puregold.ui.activity.loyalty.display.CardDisplayActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import app.dialog2.LoyaltyCardNumberDialog
import app.dialog2.PerksPaymentDialog
import com.bridetix.puregold.R
import testing.CartCheckoutHost
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.CardScreens

/** The Perks application's tracking: a paid fee under review is checked with the server and the issued card shown. */
@RunWith(stubs.device.DeviceRunner::class)
class PerksApplicationFormConfirmationActivityTest {
    /**
     * A null paymentStatus leaves the field out rather than storing a JSON null. `before` runs
     * after the row is in the table but before the screen opens, so its changes are what the
     * screen first sees.
     */
    private fun open(paymentStatus: String?, before: (JsonObject) -> Unit = {}): Pair<PerksApplicationFormConfirmationActivity, JsonObject> {
        AppHost.signIn(AppHost.MARIA)
        val state = AppHost.server.state()
        val maria = AuthArea.findCustomerByEmail(state, AppHost.MARIA)
        val application = JsonObject().apply {
            // The id from nextId also seeds the card numbers in the refusal test.
            addProperty("id", state.nextId("card_applications").toString()); addProperty("increment_id", "PA000960")
            addProperty("customer_id", AuthArea.text(maria, "id")); addProperty("card_type_id", "2"); addProperty("status", "Payment for Review")
            addProperty("firstname", "Maria"); addProperty("lastname", "Santos"); addProperty("mobile_number", "9181112222")
            addProperty("amount", "150.00"); addProperty("created_at", "2026-03-06 08:00:00"); addProperty("payment_method", "puregoldwallet")
            if (paymentStatus != null) addProperty("payment_status", paymentStatus)
            state.table("card_applications").add(this)
        }
        before(application)
        // The screen gets a copy wrapped under card_details, and the returned row is the one the
        // server keeps.
        val shown = Gson().fromJson(JsonObject().apply { add("card_details", application.deepCopy()) }, LoyaltyCardApplicationResponse::class.java)
        val screen = AppHost.open(PerksApplicationFormConfirmationActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            PerksApplicationFormConfirmationActivity::class.java).putExtra("applicationConfirmation", shown))
        return screen to application
    }

    @Test
    fun paidFeeIsCheckedAndTheIssuedCardShown() {
        val (screen, application) = open("PENDING")
        // Opening the screen alone moved a PENDING payment to Approved on the server.
        assertEquals("Approved", AuthArea.text(application, "status"))
        val binding = screen.binding as AccountSummaryBinding
        assertEquals("Application Successful!", binding.tvTitle.text.toString())
        assertEquals("Card No. ${AuthArea.text(application, "card_number")}", binding.tvAccountNumber.text.toString())
        // Issued numbers start with 110, the same prefix the refusal test formats.
        assertTrue(binding.tvAccountNumber.text.toString().startsWith("Card No. 110"))
        binding.accountSummaryButton.performClick()
        assertEquals(CardDisplayActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun anUnpaidFeeStaysInReview() {
        // With no payment_status at all, the row keeps its review status and the title reads
        // "Payment Processing".
        val (screen, application) = open(null)
        assertEquals("Payment for Review", AuthArea.text(application, "status"))
        val binding = screen.binding as AccountSummaryBinding
        assertEquals("Payment Processing", binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, binding.containerQuestion.visibility)
        // Continue checks again, and the dialog reports that the payment is still processing.
        binding.btnContinue.performClick(); AppHost.settle()
        assertTrue(CardScreens.dialogText(), CardScreens.dialogText().contains("Your payment is still processing"))
    }

    @Test
    fun aPaidFeeWithoutACardNumberOffersARetry() {
        // A SUCCESS status without a card number makes the screen say the number is not ready;
        // tapping retry finishes the screen.
        val (screen, _) = open("SUCCESS")
        assertTrue(CardScreens.dialogText(), CardScreens.dialogText().contains("card number is not ready yet"))
        val binding = screen.binding as AccountSummaryBinding
        assertEquals(View.VISIBLE, binding.perksApplicationConfirmationRetry.visibility)
        binding.perksApplicationConfirmationRetry.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aGatewayRequestLeftUnpaidIsClosedAndTheFeeAwaitsANewPayment() {
        // Before the screen opens, the row is marked Awaiting Payment and a credit card payment
        // request is posted for its id through the checkout host.
        val (screen, application) = open(null) { application ->
            application.addProperty("status", "Awaiting Payment")
            CartCheckoutHost.post("loyalty-card/payment-request", JsonObject().apply {
                addProperty("data", """{"application_id": "${AuthArea.text(application, "id")}", "payment_method": "creditcardpayment"}""")
            }.toString())
            // the customer left the gateway's page an hour ago
            application.addProperty("requested_at", java.time.LocalDateTime.now().minusHours(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        }
        // After the screen handles the stale request, the row is back at, or still at, Awaiting
        // Payment.
        assertEquals("Awaiting Payment", AuthArea.text(application, "status"))
        // single fails unless exactly one PerksPaymentDialog is attached.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<PerksPaymentDialog>().single()
        assertTrue(dialog.dialog!!.isShowing)
        dialog.requireView().findViewById<View>(R.id.btnOkay).performClick()
        AppHost.settle()
        val binding = screen.binding as AccountSummaryBinding
        assertEquals("Awaiting Payment", binding.tvTitle.text.toString())
        // After Okay, the screen offers Pay Now for a new payment.
        assertEquals(View.VISIBLE, binding.btnPayNow.visibility)
    }

    @Test
    fun aCardNumberTheLoyaltySystemRefusesIsRegisteredAgainFromItsDialog() {
        // The loyalty_cards table is shared stub state, so the rows added here are removed in
        // finally even if an assertion fails.
        val cards = AppHost.server.state().table("loyalty_cards")
        val taken = mutableListOf<JsonObject>()
        try {
            val (screen, application) = open("PENDING") { application ->
                // the application's first two card numbers belong to other cards
                for (n in 0..1) taken += JsonObject().apply {
                    addProperty("card_no", "110%013d".format(AuthArea.text(application, "id").toInt() + n)); addProperty("card_type", "Puregold Perks")
                }
                cards.addAll(taken)
            }
            // Because both numbers are refused, the row has an empty card_number after opening.
            assertEquals("", AuthArea.text(application, "card_number"))
            val dialog = screen.supportFragmentManager.fragments.filterIsInstance<LoyaltyCardNumberDialog>().single()
            dialog.requireView().findViewById<View>(R.id.btnOkay).performClick()
            AppHost.settle()
            // Continuing with the same example, registration from the dialog lands on id+2, that
            // is 1100000000000044.
            val number = "110%013d".format(AuthArea.text(application, "id").toInt() + 2)
            assertEquals(number, AuthArea.text(application, "card_number"))
            assertEquals("Card No. $number", (screen.binding as AccountSummaryBinding).tvAccountNumber.text.toString())
        } finally {
            // Removes only the rows this test added.
            cards.removeAll(taken)
        }
    }
}
