/*
 * Tests linking a loyalty card for a signed-in customer whose record starts with no card. link
 * opens the screen with the skip option, enters the number, sets the date through onDateSet,
 * submits and waits. linkedCard then reads what the server stored. A valid expiry links the card
 * and closes the screen; a rejected one shows the server's message and leaves both unchanged.
 */
package com.bridetix.puregold.ui.activity.loyalty

import android.content.Intent
import com.google.gson.JsonNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.server.area.AuthArea
import testing.AppHost
import testing.CardScreens

/** Linking an existing Perks card (number and expiry) after sign-up. */
@RunWith(stubs.device.DeviceRunner::class)
class LoyaltyCardActivityTest {
    @Before fun signIn() {
        AppHost.signIn(AppHost.MARIA)
        // Sets loyalty_card to JSON null so each test starts unlinked and the failure test can
        // check isJsonNull.
        AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.MARIA).add("loyalty_card", JsonNull.INSTANCE)
    }

    private fun link(number: String, year: Int, month: Int, day: Int): LoyaltyCardActivity {
        val screen = AppHost.open(LoyaltyCardActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LoyaltyCardActivity::class.java).putExtra("hasSkip", true))
        screen.binding.loyaltyCardNumberField.setText(number)
        // The date listener is called directly with a null picker. The month is zero-based as in
        // DatePickerDialog, so 11 is the last month of the year.
        screen.onDateSet(null, year, month, day)
        assertTrue(screen.binding.cancelButton.isEnabled)
        // cancelButton is the control that submits the card here.
        screen.binding.cancelButton.performClick()
        AppHost.settle()
        return screen
    }

    private fun linkedCard() = AppHost.server.state().let { AuthArea.findCustomerByEmail(it, AppHost.MARIA).get("loyalty_card") }

    @Test
    fun perksCardWithItsExpiryIsLinkedAndTheScreenCloses() {
        val screen = link("1100000000000001", 2027, 11, 31)
        assertEquals("1100000000000001", linkedCard().asJsonObject.get("card_no").asString)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun wrongExpiryShowsTheServersMessageAndLinksNothing() {
        // Month 0 with day 1 gives an expiry the server rejects, so nothing is linked.
        val screen = link("1100000000000001", 2026, 0, 1)
        assertTrue(CardScreens.dialogText(), CardScreens.dialogText().contains("Invalid card number or expiry date."))
        assertTrue(linkedCard().isJsonNull)
        assertTrue(!screen.isFinishing)
    }
}
