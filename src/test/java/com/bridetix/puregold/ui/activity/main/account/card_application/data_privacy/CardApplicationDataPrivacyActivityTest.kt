/*
 * Follows the TNAP application from CardApplicationActivity's summary row into
 * CardApplicationDataPrivacyActivity, and from there into TnapApplicationFormActivity, opening
 * each recorded intent as the next screen. The second test takes the single clickable span in the
 * website text, calls it directly, and checks that a view intent for the site was started.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.data_privacy

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import com.bridetix.puregold.ui.activity.main.account.card_application.CardApplicationActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.TnapApplicationFormActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost

/** The TNAP application starts with the data-privacy notice: its consents go on to the form, its link opens the site. */
@RunWith(stubs.device.DeviceRunner::class)
class CardApplicationDataPrivacyActivityTest {
    @Test
    fun acceptedNoticeOpensTheTnapFormWithTheConsents() {
        AppHost.signIn(AppHost.MARIA)
        val state = AppHost.server.state()
        val maria = AuthArea.text(AuthArea.findCustomerByEmail(state, AppHost.MARIA), "id")
        // Removes the customer's applications, so no earlier one is present when the summary row
        // is tapped.
        state.table("card_applications").removeIf { AuthArea.text(it, "customer_id") == maria }
        val start = AppHost.open(CardApplicationActivity::class.java)
        start.binding.summaryLayout.performClick()
        AppHost.settle()
        // The notice is started for a result, so it is read from the shadow's for-result record;
        // that same intent then opens the notice.
        val opened = shadowOf(start).nextStartedActivityForResult.intent
        assertEquals(CardApplicationDataPrivacyActivity::class.java.name, opened.component!!.className)

        val notice = AppHost.open(CardApplicationDataPrivacyActivity::class.java, opened)
        // One checkbox click gives promotions consent; with defaults of false for
        // receivedPromotions and true for shareData, each assertion below fails if its extra is
        // missing.
        notice.binding.consentCheckBox.performClick()
        notice.binding.acceptButton.performClick()
        val form = shadowOf(notice).nextStartedActivityForResult.intent
        assertEquals(TnapApplicationFormActivity::class.java.name, form.component!!.className)
        assertTrue(form.getBooleanExtra("receivedPromotions", false))
        assertFalse(form.getBooleanExtra("shareData", true))
    }

    @Test
    fun websiteLinkOpensTheSiteInTheBrowser() {
        AppHost.signIn(AppHost.MARIA)
        val notice = AppHost.open(CardApplicationDataPrivacyActivity::class.java)
        val text = notice.binding.dataPrivacyWebsite.text as Spanned
        // single fails unless the text holds exactly one clickable span, and onClick is called on
        // that span with the text view.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(notice.binding.dataPrivacyWebsite)
        val browser = shadowOf(notice).nextStartedActivity
        // The site must open as an ACTION_VIEW intent carrying the address as its data.
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.shop.example", browser.dataString)
    }
}
