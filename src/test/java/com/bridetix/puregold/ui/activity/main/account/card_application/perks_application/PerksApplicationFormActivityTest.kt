/*
 * Drives the Perks application form under the device runner, with a customer signed in and camera
 * and storage permissions granted before each test. The main test fills the personal fields and
 * answers the photo and ID pickers by feeding result intents back to the screen. It then picks
 * province, city and barangay in that order from the server's lists, submits, answers the OTP
 * screen, and reads the declaration screen's serialized parameters field by field. The other two
 * tests check that a fresh form loads its provinces without any toast, and that asking for cities
 * before a province is refused with a dialog.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.perks_application

import android.Manifest
import android.content.Intent
import com.bridetix.puregold.global.pojo.request.LoyaltyCardApplicationParams
import com.bridetix.puregold.ui.activity.main.account.card_application.declaration_statement.DeclarationStatementActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.id_capture.IdCaptureActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.id_scan.IdScanActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.otp.CardApplicationFormOtpActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppHost
import testing.CardScreens

/** The Perks form: personal data, the server's address lists, photo and ID; then the OTP and the declaration. */
@RunWith(stubs.device.DeviceRunner::class)
class PerksApplicationFormActivityTest {
    /**
     * Runs before every test, so each one starts signed in and with the camera and storage
     * permissions that the picture steps ask for.
     */
    @Before fun signIn() {
        AppHost.signIn(AppHost.JUAN)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @Test
    fun filledFormIsVerifiedByOtpThenDeclared() {
        val screen = AppHost.open(PerksApplicationFormActivity::class.java)
        with(screen.binding) {
            firstName.setText("Juan"); lastName.setText("Dela Cruz"); birthdate.setText("January 15, 1990")
            civilStatus.setText("Married"); gender.setText("Male"); mobile.setText("9171234567"); email.setText(AppHost.JUAN)
            idType.setText("UMID"); occupation.setText("Retail"); postcode.setText("1100"); houseNumber.setText("12 Rizal St")

            uploadPictureOverlay.performClick()
            CardScreens.pick("Take photo with device")
            // peekNextStartedActivityForResult leaves the request queued, so the same request can
            // be inspected again and then answered; nextStartedActivityForResult, used further
            // down, removes it.
            assertEquals(IdCaptureActivity::class.java.name, shadowOf(screen).peekNextStartedActivityForResult().intent.component!!.className)
            CardScreens.answer(screen, Intent().setData(CardScreens.picture("selfie.png")))
            assertEquals("selfie.png", uploadPicture.text.toString())

            nextCompose.performClick()
            CardScreens.pick("Take photo with device")
            // Both asserts peek at the same queued ID request: the typed ID type travels as the
            // "idType" extra.
            assertEquals("UMID", shadowOf(screen).peekNextStartedActivityForResult().intent.getStringExtra("idType"))
            assertEquals(IdScanActivity::class.java.name, shadowOf(screen).peekNextStartedActivityForResult().intent.component!!.className)
            // The scan result carries a JSON string of scanned fields. Its FIRSTNAME "JUAN PEDRO"
            // replaces the typed "Juan", and the form shows it title-cased as "Juan Pedro", as the
            // next asserts check.
            CardScreens.answer(screen, Intent().setData(CardScreens.picture("umid.png")).putExtra("scannedInformation", "{\"FIRSTNAME\":\"JUAN PEDRO\"}"))
            assertEquals("umid.png", uploadId.text.toString())
            assertEquals("Juan Pedro", firstName.text.toString())
        }
        // Province, city and barangay are picked in that order, with a settle between opening each
        // picker and picking from it; the refusal test below shows what happens when a city comes
        // first.
        screen.showProvincePicker(); AppHost.settle(); CardScreens.pick("Metro Manila")
        screen.showCityPicker(); AppHost.settle(); CardScreens.pick("Quezon City")
        screen.showBarangayPicker(); AppHost.settle(); CardScreens.pick("Santa Cruz")
        // Submit is enabled only here, once the address is complete; the refusal test shows it
        // still disabled when no province is chosen.
        assertTrue(screen.binding.submitButton.isEnabled)

        screen.binding.submitButton.performClick()
        // The mobile number goes to the OTP screen exactly as typed, with no country prefix.
        val otp = shadowOf(screen).peekNextStartedActivityForResult().intent
        assertEquals(CardApplicationFormOtpActivity::class.java.name, otp.component!!.className)
        assertEquals("9171234567", otp.getStringExtra("mobileNumber"))
        // An empty result answers the OTP request; the declaration is then started, and it is read
        // with nextStartedActivityForResult, which takes it off the queue.
        CardScreens.answer(screen, Intent())
        val declaration = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(DeclarationStatementActivity::class.java.name, declaration.component!!.className)
        // Round-tripping the extra through Gson gives the JSON field names sent to the server,
        // under the card_details object.
        val sent = JsonParser.parseString(Gson().toJson(declaration.getSerializableExtra("inputParams") as LoyaltyCardApplicationParams))
            .asJsonObject.getAsJsonObject("card_details")
        // Each pair maps a wire field to the value the form derived: "January 15, 1990" becomes
        // dob "1990-01-15", "Married" becomes civil_status_id "2", the three picked places become
        // their ids, and the house number field becomes street.
        for ((field, value) in listOf("firstname" to "Juan Pedro", "dob" to "1990-01-15", "civil_status_id" to "2", "province_id" to "10",
                "city_id" to "101", "brgy_id" to "1001", "street" to "12 Rizal St"))
            // The field name is the assertion message, so a failure names the mismatched field.
            assertEquals(field, value, sent.get(field).asString)
    }

    @Test
    fun aNewFormLoadsTheProvincesWithoutANotFoundToast() {
        AppHost.open(PerksApplicationFormActivity::class.java)
        AppHost.settle()
        // Null means no toast at all was shown while the provinces loaded.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCityBeforeAProvinceIsRefused() {
        val screen = AppHost.open(PerksApplicationFormActivity::class.java)
        screen.showCityPicker()
        AppHost.settle()
        // The dialog text is also the failure message, so a mismatch shows what the screen
        // actually said.
        assertTrue(CardScreens.dialogText(), CardScreens.dialogText().contains("Please select a Province"))
        assertFalse(screen.binding.submitButton.isEnabled)
    }
}
