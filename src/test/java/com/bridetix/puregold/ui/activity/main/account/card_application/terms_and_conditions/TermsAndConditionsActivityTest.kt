/*
 * Signs in, opens the terms screen and presses accept. It then checks that the activity started
 * for a result is the Perks application form, and that the form opens from that same intent
 * without finishing straight away.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.terms_and_conditions

import app.binding.TermsAndConditionsBinding
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppHost

/** Accepting the card's terms opens the Perks application form. */
@RunWith(stubs.device.DeviceRunner::class)
class TermsAndConditionsActivityTest {
    @Test
    fun acceptingOpensThePerksForm() {
        AppHost.signIn(AppHost.JUAN)
        val terms = AppHost.open(TermsAndConditionsActivity::class.java)
        (terms.binding as TermsAndConditionsBinding).acceptButton.performClick()
        // Robolectric's nextStartedActivityForResult takes the recorded launch off the queue, so
        // the accept click has to be the only start-for-result before this read.
        val next = shadowOf(terms).nextStartedActivityForResult.intent
        assertEquals(PerksApplicationFormActivity::class.java.name, next.component!!.className)
        assertFalse(AppHost.open(PerksApplicationFormActivity::class.java, next).isFinishing)
    }
}
