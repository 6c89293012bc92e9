/*
 * Covers the on-hold path from the status list for both card kinds. seedOnHold clears
 * AppHost.MARIA's applications and inserts a single Perks row flagged only for its street. The
 * Perks test goes from status list to on-hold screen to form, checking the error count and reason,
 * which fields are locked and that stored ids are resolved to names; it ends at the declaration
 * screen. The TNAP test instead creates its application through the app's own API client, so the
 * row has the shape that form sends, then flags the business name. It walks the same screens into
 * the TNAP form, edits the name, resubmits, and checks the server row and the tracker.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.status.on_hold

import app.binding.CardApplicationOnHoldBinding
import app.binding.CardApplicationStatusActivityBinding
import com.bridetix.puregold.ui.activity.main.account.card_application.declaration_statement.DeclarationStatementActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.PerksApplicationFormActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.status.CardApplicationStatusActivity
import app.auth2.BasePresenter
import app.network2.ApiClient
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.Business
import com.bridetix.puregold.global.pojo.request.CardDetailsParams
import com.bridetix.puregold.global.pojo.request.LoyaltyCardApplicationParams
import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.TnapApplicationFormActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.confirmation.TnapApplicationFormConfirmationActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.CardScreens

/** An application put on hold: its reasons, and the Perks or TNAP form re-opened with only the flagged field to fix. */
@RunWith(stubs.device.DeviceRunner::class)
class CardApplicationStatusOnHoldActivityTest {
    /**
     * Removing the customer's earlier applications first makes the seeded row the first, and only,
     * row in the status list.
     */
    private fun seedOnHold(): JsonObject {
        AppHost.signIn(AppHost.MARIA)
        val state = AppHost.server.state()
        val maria = AuthArea.text(AuthArea.findCustomerByEmail(state, AppHost.MARIA), "id")
        state.table("card_applications").removeIf { AuthArea.text(it, "customer_id") == maria }
        return JsonObject().apply {
            addProperty("id", state.nextId("card_applications").toString()); addProperty("increment_id", "PA000901")
            addProperty("customer_id", maria); addProperty("card_type_id", "2"); addProperty("status", "On Hold")
            addProperty("created_at", "2026-03-02 09:00:00"); addProperty("amount", "150.00")
            addProperty("firstname", "Maria"); addProperty("lastname", "Santos"); addProperty("dob", "1992-04-20")
            addProperty("civil_status_id", "1"); addProperty("gender_id", "2"); addProperty("mobile_number", "9181112222")
            addProperty("email_address", AppHost.MARIA); addProperty("id_type", "Passport")
            // occupation_id sits inside a company object, and the form shows it as an occupation
            // name.
            add("company", JsonObject().apply { addProperty("occupation_id", "11") })  // as the form sends it
            addProperty("province_id", "20"); addProperty("city_id", "201"); addProperty("brgy_id", "2001")
            addProperty("postcode", "4102"); addProperty("street", "Lot 3")
            addProperty("customer_photo", "media/cards/maria.png"); addProperty("customer_id_photo", "media/cards/maria-id.png")
            add("errors", JsonArray().apply { add(JsonObject().apply {
                // A single error, which is why the spiel below counts (1).
                addProperty("field_name", "street"); addProperty("label", "House No./Street"); addProperty("message", "The address is incomplete.") }) })
            state.table("card_applications").add(this)
        }
    }

    @Test
    fun onHoldApplicationListsItsReasonsAndReopensTheFormForThem() {
        seedOnHold()
        val status = AppHost.open(CardApplicationStatusActivity::class.java)
        val list = (status.binding as CardApplicationStatusActivityBinding).firstList
        // Lays the list out so child 0 exists to be clicked.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        // The status list starts the on-hold screen with a plain start, while the on-hold screen
        // starts the form for a result, so the two are read from different queues.
        val onHoldIntent = shadowOf(status).nextStartedActivity
        assertEquals(CardApplicationStatusOnHoldActivity::class.java.name, onHoldIntent.component!!.className)

        val onHold = AppHost.open(CardApplicationStatusOnHoldActivity::class.java, onHoldIntent)
        val binding = onHold.binding as CardApplicationOnHoldBinding
        binding.onHoldErrorsList.measure(1080, 1920); binding.onHoldErrorsList.layout(0, 0, 1080, 1920)
        // The spiel's number is the count of entries in errors.
        assertEquals("Please update or re-upload (1) information:", binding.onHoldSpiel.text.toString())
        assertTrue(CardScreens.texts(binding.onHoldErrorsList), CardScreens.texts(binding.onHoldErrorsList).contains("Reason: The address is incomplete."))
        // This button reopens the form for the flagged application.
        binding.mboundView3.performClick()
        val formIntent = shadowOf(onHold).nextStartedActivityForResult.intent
        assertEquals(PerksApplicationFormActivity::class.java.name, formIntent.component!!.className)

        val form = AppHost.open(PerksApplicationFormActivity::class.java, formIntent)
        assertEquals("Maria", form.binding.firstName.text.toString())
        // The unflagged first name is locked, while the flagged street field stays editable.
        assertFalse(form.binding.firstName.isEnabled)
        assertTrue(form.binding.houseNumber.isEnabled)
        // Stored ids come back as names: province_id "20" shows "Cavite" and occupation_id "11"
        // shows "Retail".
        assertEquals("Cavite", form.binding.province.text.toString())
        assertEquals("Retail", form.binding.occupation.text.toString())
        form.binding.houseNumber.setText("Lot 3 Block 7, Mabini St")
        form.binding.submitButton.performClick()
        // Submitting the corrected form leads to the declaration screen.
        val declarationIntent = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(DeclarationStatementActivity::class.java.name, declarationIntent.component!!.className)
        // the resubmission with the pictures that the server holds: PerksOnHoldResubmitTest
    }

    @Test
    fun onHoldTnapApplicationOpensItsFormAndIsResubmitted() {
        AppHost.signIn(AppHost.MARIA)
        val maria = AuthArea.text(AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.MARIA), "id")
        AppHost.server.state().table("card_applications").removeIf { AuthArea.text(it, "customer_id") == maria }
        // the application as the TNAP form sends it (its business block, data URI pictures); the review holds it for the business name
        val picture = "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(java.io.File(CardScreens.picture("permit.png").path!!).readBytes())
        // The Business name "Maria Store" and its type "Sari-Sari Store" are the values the TNAP
        // form must later show.
        val business = Business("Maria Store", "1", "Sari-Sari Store", "1", "046", "4171234", "20", "201", "2001", "4102", "Molino Road",
            picture, "Business Permit", "BP-77", "2030-12-31")
        // The card type here is "1", where the Perks seeds use "2", and this application reopens
        // in the TNAP form.
        val params = LoyaltyCardApplicationParams(CardDetailsParams(cardTypeId = "1", applicationStatusId = "1", firstname = "Maria", lastname = "Santos",
            middlename = "", dob = "1992-04-20", civilStatusId = "2", genderId = "2", areaCode = "", telephoneNumber = null, mobileNumber = "9181112222",
            emailAddress = AppHost.MARIA, customerPhoto = picture, customerIdPhoto = picture, provinceId = "20", cityId = "201", brgyId = "2001",
            postcode = "4102", street = "Lot 3", idType = "UMID", business = business))
        // execute runs the call synchronously with the stored customer token as a bearer header,
        // so the server row exists before the next line reads it.
        ApiClient.instance.retrofit.postLoyaltyCardApplication(BasePresenter.bearerHeader(PreferencesStore.getInstance().customerToken!!), params).execute()
        // last() is the row just posted. It is put on hold in place with a single business_name
        // error.
        val application = AppHost.server.state().table("card_applications").last().apply {
            addProperty("status", "On Hold")
            add("errors", JsonArray().apply { add(JsonObject().apply {
                addProperty("field_name", "business_name"); addProperty("label", "Business Name"); addProperty("message", "It does not match the permit.") }) })
        }
        val status = AppHost.open(CardApplicationStatusActivity::class.java)
        val list = (status.binding as CardApplicationStatusActivityBinding).firstList
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        val onHold = AppHost.open(CardApplicationStatusOnHoldActivity::class.java, shadowOf(status).nextStartedActivity)
        (onHold.binding as CardApplicationOnHoldBinding).mboundView3.performClick()
        val form = AppHost.open(TnapApplicationFormActivity::class.java, shadowOf(onHold).nextStartedActivityForResult.intent)
        with(form.binding) {
            assertEquals("Maria Store" to "Sari-Sari Store", tnapApplicationFormBusinessName.text.toString() to tnapApplicationFormNegosyo.text.toString())
            assertFalse(tnapApplicationFormFirstName.isEnabled)
            // The barangay field shows a name resolved from the stored id, not the id itself.
            assertEquals("Molino", barangayText.text.toString())
            // The first press moves the form on, and the same button then reads "Resubmit
            // Application".
            nextSubmitButton.performClick()
            assertEquals("Resubmit Application", nextSubmitButton.text.toString())
            tnapApplicationFormBusinessName.setText("Maria Sari-Sari Store")
            // With the name edited and the privacy toggle checked, the button is enabled.
            privacyPolicyToggle.isChecked = true
            assertTrue(nextSubmitButton.isEnabled)
            nextSubmitButton.performClick()
        }
        // The settle lets the resubmission reach the server before its row is read.
        AppHost.settle()
        assertEquals("Review in Progress", AuthArea.text(application, "status"))
        // The corrected business name is written onto the same server row.
        assertEquals("Maria Sari-Sari Store", AuthArea.text(application, "business_name"))
        val tracker = AppHost.open(TnapApplicationFormConfirmationActivity::class.java, shadowOf(form).nextStartedActivityForResult.intent)
        // The tracker opened after resubmission shows the application as in progress.
        assertTrue(CardScreens.texts(tracker.binding.root).contains("Application in Progress"))
    }
}
