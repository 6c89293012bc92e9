/*
 * Builds an Awaiting Payment application response from an inline JSON literal, with no server row,
 * and opens the tracking screen with it. Pay Now then starts the fee checkout for that
 * application. The checkout, opened from that very intent, shows "Application Fee" for an
 * application whose is_renewal is "0", where a renewal shows "Perks Renewal Fee", along with the
 * holder's name and +63 mobile and a fee of 150.00.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.confirmation

import android.content.Intent
import app.binding.PerksApplicationCheckoutBinding
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.checkout.PerksApplicationCheckoutActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost

/** A new Perks application awaiting its fee: Pay Now opens the fee's checkout for that application. */
@RunWith(stubs.device.DeviceRunner::class)
class PerksFeePayNowTest {
    @Test
    fun payNowOpensTheFeeCheckout() {
        AppHost.signIn(AppHost.MARIA)
        // The application exists only in this literal; is_renewal "0" marks it as a new
        // application rather than a renewal.
        val application = Gson().fromJson("""{"card_details": {"id": "77", "increment_id": "PA000077", "status": "Awaiting Payment",
            "firstname": "Maria", "lastname": "Santos", "mobile_number": "9181234567", "created_at": "2026-03-02 09:00:00", "is_renewal": "0"}}""",
            LoyaltyCardApplicationResponse::class.java)
        val screen = AppHost.open(PerksApplicationFormConfirmationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PerksApplicationFormConfirmationActivity::class.java).putExtra("applicationConfirmation", application))
        // secondaryButton is the Pay Now button here.
        screen.binding.secondaryButton.performClick()  // Pay Now
        val opened = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(PerksApplicationCheckoutActivity::class.java.name, opened.component!!.className)

        val checkout = AppHost.open(PerksApplicationCheckoutActivity::class.java, opened).binding as PerksApplicationCheckoutBinding
        assertEquals("Application Fee", checkout.amountText.text.toString())
        // The name joins firstname and lastname, and mobile_number "9181234567" is shown as
        // "+639181234567".
        assertEquals("Maria Santos, +639181234567", checkout.totalText.text.toString())
        assertTrue(checkout.nameText.text.toString(), checkout.nameText.text.toString().contains("150.00"))
    }
}
