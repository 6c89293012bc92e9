/*
 * Exercises CardApplicationActivity and CardApplicationStatusActivity for the MARIA account.
 * Before each test, that account's rows in card_applications are removed, so seed adds exactly the
 * applications a test needs. Tapping the terms row leads to the terms screen when there is no
 * application and to a dialog when one is in progress. The status test seeds a new application and
 * a renewal and checks that they land in separate lists.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application

import android.view.View
import app.binding.CardApplicationBinding
import app.binding.CardApplicationStatusActivityBinding
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.account.card_application.status.CardApplicationStatusActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.terms_and_conditions.TermsAndConditionsActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.area.AuthArea
import testing.AppHost
import testing.CardScreens

/** Starting a card application: the server's check for one in progress, and the list of applications. */
@RunWith(stubs.device.DeviceRunner::class)
class CardApplicationActivityTest {
    /**
     * The customer id as the server stores it, used both to clear and to seed this customer's
     * applications.
     */
    private lateinit var customerId: String

    @Before fun signIn() {
        AppHost.signIn(AppHost.MARIA)
        customerId = AuthArea.text(AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.MARIA), "id")
        // Drops every application of this customer left by earlier tests, so the in-progress check
        // starts from none.
        AppHost.server.state().table("card_applications").removeIf { AuthArea.text(it, "customer_id") == customerId }
    }

    /**
     * Adds one application of card type 2 with the given status; is_renewal is written only for
     * renewals and left out otherwise.
     */
    private fun seed(status: String, renewal: Boolean) = JsonObject().apply {
        val state = AppHost.server.state()
        addProperty("id", state.nextId("card_applications").toString()); addProperty("customer_id", customerId)
        addProperty("card_type_id", "2"); addProperty("status", status); addProperty("amount", "150.00")
        addProperty("created_at", "2026-03-01 10:00:00"); if (renewal) addProperty("is_renewal", "1")
        state.table("card_applications").add(this)
    }

    private fun applyFromTerms(): CardApplicationActivity {
        val screen = AppHost.open(CardApplicationActivity::class.java)
        // termsLayout is clicked directly, without first revealing it through the apply choice.
        screen.binding.termsLayout.performClick()
        AppHost.settle()
        return screen
    }

    @Test
    fun applyForACardShowsTheCardsInPlaceOfTheChoicesUntilBack() {
        val screen = AppHost.open(CardApplicationActivity::class.java)
        val apply = screen.findViewById<View>(R.id.card_application_apply_label)
        assertFalse(screen.binding.termsLayout.isShown)
        (apply.parent as View).performClick()
        assertTrue(screen.binding.termsLayout.isShown)
        assertFalse(apply.isShown)
        // Back first closes the card list and brings the choices back, rather than leaving the
        // screen.
        screen.onBackPressed()
        assertTrue(apply.isShown)
        assertFalse(screen.binding.termsLayout.isShown)
    }

    @Test
    fun withNoApplicationTheTermsOpen() {
        applyFromTerms()
        // nextScreen gives the class name of the started screen, or null when none started, as the
        // next test expects.
        assertEquals(TermsAndConditionsActivity::class.java.name, AppHost.nextScreen())
    }

    @Test
    fun anApplicationInProgressIsReportedInsteadOfTheTerms() {
        seed("Review in Progress", false)
        applyFromTerms()
        // With an application already in progress, the dialog replaces the terms and no screen is
        // started.
        assertTrue(CardScreens.dialogText(), CardScreens.dialogText().contains("You already have a card application in progress."))
        assertNull(AppHost.nextScreen())
    }

    @Test
    fun statusListsNewApplicationsAndRenewalsApart() {
        // A new application awaiting payment and an approved renewal: the first list must show the
        // new one with its card name, and the second must hold only the renewal.
        seed("Awaiting Payment", false)
        seed("Approved", true)
        val screen = AppHost.open(CardApplicationStatusActivity::class.java)
        val binding = screen.binding as CardApplicationStatusActivityBinding
        // Each list is measured and laid out at 1080 by 1920 by hand, so its rows are bound before
        // their texts are read.
        for (list in listOf(binding.firstList, binding.secondList)) { list.measure(1080, 1920); list.layout(0, 0, 1080, 1920) }
        assertTrue(CardScreens.texts(binding.firstList), CardScreens.texts(binding.firstList).contains("Perks Card"))
        assertTrue(CardScreens.texts(binding.firstList), CardScreens.texts(binding.firstList).contains("Awaiting Payment"))
        assertEquals(View.VISIBLE, binding.secondList.visibility)
        // An item count of 1 shows that only the renewal went to the second list.
        assertEquals(1, binding.secondList.adapter!!.itemCount)
    }
}
