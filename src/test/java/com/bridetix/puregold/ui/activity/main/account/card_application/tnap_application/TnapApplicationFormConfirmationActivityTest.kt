/*
 * Opens the TNAP application tracker from a LoyaltyCardApplicationResponse built from JSON, and
 * checks what it shows for a reviewed and an approved application. For an approved application,
 * the card number comes from the signed-in account's linked loyalty card on the stub server, so
 * those tests link a seeded card first. Done on an approved tracker then has to navigate to the
 * card account home with that card.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application

import android.content.Intent
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.confirmation.TnapApplicationFormConfirmationActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.server.area.AuthArea
import testing.AppHost
import testing.CardScreens

/** The TNAP application's tracker: its state, and once approved the card that the account holds. */
@RunWith(stubs.device.DeviceRunner::class)
class TnapApplicationFormConfirmationActivityTest {
    /**
     * Builds card_details with fixed ids, names, number and timestamps and only the status
     * varying. It parses them through Gson into the response type and passes that as the
     * applicationConfirmation extra.
     */
    private fun open(status: String): TnapApplicationFormConfirmationActivity {
        val details = JsonObject().apply {
            addProperty("id", "77"); addProperty("increment_id", "PA000077"); addProperty("card_type_id", "1"); addProperty("status", status)
            addProperty("firstname", "Aling"); addProperty("lastname", "Puring"); addProperty("mobile_number", "9181234567")
            addProperty("created_at", "2026-04-02 09:15:00"); addProperty("approved_at", "2026-04-03 10:00:00")
        }
        val response = Gson().fromJson(JsonObject().apply { add("card_details", details) }, LoyaltyCardApplicationResponse::class.java)
        return AppHost.open(TnapApplicationFormConfirmationActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            TnapApplicationFormConfirmationActivity::class.java).putExtra("applicationConfirmation", response))
    }

    @Test
    fun applicationInReviewShowsItsNumberAndSteps() {
        AppHost.signIn(AppHost.JUAN)
        val shown = CardScreens.texts(open("Review in Progress").binding.root)
        // The mobile_number from the details is shown with a +63 prefix after the full name, next
        // to the progress steps and the increment_id.
        for (text in listOf("Aling Puring, +639181234567", "Application in Progress", "Application No. PA000077", "In Progress", "Card Issued"))
            assertTrue(shown, shown.contains(text))
    }

    @Test
    fun approvedApplicationShowsTheLinkedCardNumber() {
        AppHost.signIn(AppHost.MARIA)
        val card = AppHost.server.state().find("loyalty_cards", "card_no", "1100000000000001")
        // The seeded card is deep-copied into the customer's loyalty_card, so the customer's copy
        // is a separate JsonObject from the loyalty_cards row.
        AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.MARIA).add("loyalty_card", card.deepCopy())
        assertEquals("Card No. 1100000000000001", open("Approved").binding.messageText.text.toString())
    }

    @Test
    fun doneOnAnApprovedApplicationOpensTheCardAccountsGraph() {
        AppHost.signIn(AppHost.MARIA)
        val card = AppHost.server.state().find("loyalty_cards", "card_no", "1100000000000001")
        AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.MARIA).add("loyalty_card", card.deepCopy())
        val screen = open("Approved")
        screen.binding.doneButton.performClick()
        AppHost.settle()
        // Done navigates inside the activity's own nav_host_fragment. Settling beforehand lets the
        // navigation finish before the destination is read.
        val host = screen.supportFragmentManager.findFragmentById(com.bridetix.puregold.R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment
        assertEquals(com.bridetix.puregold.R.id.card_account_home, host.navController.currentDestination!!.id)
        // The shown destination gets a DetailResponse under detailResponse, and its customer's
        // loyalty card number must be the card linked above.
        val shown = host.childFragmentManager.primaryNavigationFragment!!.requireArguments().getSerializable("detailResponse")
            as com.bridetix.puregold.global.pojo.response.DetailResponse
        assertEquals("1100000000000001", shown.customer!!.loyaltyCard!!.number)
    }
}
