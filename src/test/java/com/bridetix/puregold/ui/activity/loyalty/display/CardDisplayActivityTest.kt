/*
 * Tests CardDisplayActivity against the stub server. Each test signs in the JUAN account, reads
 * that account's loyalty card row from the server state, turns it into a LoyaltyCardModel and
 * opens the screen with it as an extra. The first test checks the rendered texts and both code
 * bitmaps. The other two click renew and, after AppHost.settle, check either the server's refusal
 * dialog or the checkout screen started for a renewal application.
 */
package com.bridetix.puregold.ui.activity.loyalty.display

import android.content.Intent
import android.view.View
import app.binding.LoyaltyCardDisplayBindingBase
import com.bridetix.puregold.global.pojo.model.LoyaltyCardModel
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.checkout.PerksApplicationCheckoutActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.server.area.AuthArea
import testing.AppHost
import testing.CardScreens

/** The linked card as the account shows it: name, number, points, validity, codes; renewal when due. */
@RunWith(stubs.device.DeviceRunner::class)
class CardDisplayActivityTest {
    @Before fun signIn() = AppHost.signIn(AppHost.JUAN)

    /**
     * Sets is_expiring on the card row before the model is built, so the same flag reaches both
     * the server state and the screen's extra.
     */
    private fun open(expiring: Boolean): CardDisplayActivity {
        val card = AppHost.server.state().find("loyalty_cards", "card_no", "1100000000000001")
        card.addProperty("is_expiring", expiring)
        // Gson maps the row's JSON fields onto LoyaltyCardModel, so the extra carries whatever the
        // stored row holds.
        val model = Gson().fromJson(card, LoyaltyCardModel::class.java)
        return AppHost.open(CardDisplayActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CardDisplayActivity::class.java)
            .putExtra("loyaltyCard", model).putExtra("loyaltyCardName", "Juan Dela Cruz"))
    }

    @Test
    fun showsThePerksCardAndItsCodes() {
        val screen = open(false)
        val binding = screen.binding as LoyaltyCardDisplayBindingBase
        val shown = CardScreens.texts(binding.root)
        // The joined screen texts are the assertion message, so a failure shows what was on screen
        // when an expected string is missing.
        for (text in listOf("Juan Dela Cruz", "1100000000000001", "120.50 pts", "Valid Thru", "12/31/2027")) assertTrue(shown, shown.contains(text))
        // A hidden empty layout, together with both bitmaps being present, means the card itself
        // was drawn rather than the empty state.
        assertEquals(View.GONE, binding.emptyLayout.visibility)
        assertNotNull(screen.barcodeBitmap)
        assertNotNull(screen.qrBitmap)
    }

    @Test
    fun renewingACardThatIsNotDueShowsTheServersMessage() {
        // With is_expiring false, the renewal is answered by the server's refusal, shown as a
        // dialog instead of a new screen.
        val screen = open(false)
        (screen.binding as LoyaltyCardDisplayBindingBase).renewButton.performClick()
        AppHost.settle()
        assertTrue(CardScreens.dialogText(), CardScreens.dialogText().contains("The card is not due for renewal."))
    }

    @Test
    fun renewingAnExpiringCardOpensTheFeeCheckoutForItsApplication() {
        val screen = open(true)
        (screen.binding as LoyaltyCardDisplayBindingBase).renewButton.performClick()
        AppHost.settle()
        // Robolectric's shadow records the intent the screen started, and its component must be
        // the checkout screen.
        val next = org.robolectric.Shadows.shadowOf(screen).nextStartedActivity
        assertEquals(PerksApplicationCheckoutActivity::class.java.name, next.component!!.className)
        // The checkout gets only an application id, so looking it up in card_applications proves
        // the renewal created a row for this card number.
        val application = AppHost.server.state().find("card_applications", "id", next.getStringExtra("cardApplicationId"))
        assertEquals("1100000000000001", AuthArea.text(application, "card_number"))
    }
}
