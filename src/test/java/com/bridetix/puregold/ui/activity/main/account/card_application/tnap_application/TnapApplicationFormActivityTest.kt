/*
 * Fills the TNAP store owner's application across its two steps, passes the OTP screen and checks
 * what the stub server saved and what the tracker shows. A second test checks the age rule on the
 * birthdate. Each test signs in first and opens the form with fixed consent extras. The private
 * photo helper covers a field's upload button, its source chooser and the returned picture.
 * Address pickers are driven through the screen's show methods, and each one is settled before a
 * choice is made.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application

import android.content.Intent
import com.bridetix.puregold.ui.activity.main.account.card_application.otp.CardApplicationFormOtpActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.tnap_application.confirmation.TnapApplicationFormConfirmationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.CardScreens

/** The TNAP store owner's application: personal step, business step, OTP, then the submitted application's tracker. */
@RunWith(stubs.device.DeviceRunner::class)
class TnapApplicationFormActivityTest {
    @Before fun signIn() {
        AppHost.signIn(AppHost.MARIA)
        // Camera and storage permissions are granted before every test, together with the sign-in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * receivedPromotions=true here is why the saved application later carries received_promotions
     * "1". shareData is passed as false.
     */
    private fun open() = AppHost.open(TnapApplicationFormActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TnapApplicationFormActivity::class.java).putExtra("receivedPromotions", true).putExtra("shareData", false))

    /** A photo taken (the picture on the capture screen, the ID on the scan screen) or picked from the gallery through the field's button. */
    private fun photo(screen: TnapApplicationFormActivity, button: android.view.View, source: String, name: String, scanned: String? = null) {
        // The click opens the field's source chooser. CardScreens.pick chooses the source by its
        // label, and CardScreens.answer delivers the picked picture back to the screen as the
        // activity result.
        button.performClick()
        CardScreens.pick(source)
        val picked = Intent().setData(CardScreens.picture(name))
        // Only the ID scan passes scannedInformation. Its JSON fields fill form fields: LASTNAME
        // "PURING" comes back as last name "Puring", which the test asserts right after the ID
        // photo.
        if (scanned != null) picked.putExtra("scannedInformation", scanned)
        CardScreens.answer(screen, picked)
    }

    @Test
    fun bothStepsAreSubmittedAfterTheOtpAndTracked() {
        val screen = open()
        with(screen.binding) {
            tnapApplicationFormFirstName.setText("Aling"); tnapApplicationFormBirthdate.setText("March 03, 1980")
            tnapApplicationFormCivilStatus.setText("Married"); tnapApplicationFormGender.setText("Female")
            tnapApplicationFormMobile.setText("9181234567"); tnapApplicationFormEmail.setText(AppHost.MARIA)
            tnapApplicationFormIdType.setText("Driver's License"); tnapApplicationFormPostalCode.setText("4102"); tnapApplicationFormHouseNumber.setText("Lot 3")
            photo(screen, pictureUploadButton, "Take photo with device", "owner.png")
            photo(screen, idUploadButton, "Take photo with device", "license.png", "{\"LASTNAME\":\"PURING\"}")
            assertEquals("Puring", tnapApplicationFormLastName.text.toString())
            // Province, city and barangay are chosen in that order. Each show call is settled
            // before picking, so the list dialog is on screen when CardScreens.pick looks for the
            // entry.
            screen.showProvincePicker(); AppHost.settle(); CardScreens.pick("Cavite")
            screen.showCityPicker(); AppHost.settle(); CardScreens.pick("Bacoor")
            screen.showBarangayPicker(); AppHost.settle(); CardScreens.pick("Molino")
            // With the personal fields, both photos, the scanned last name and the full address
            // set, the first step's button has to be enabled. Clicking it should reveal the second
            // step's container.
            assertTrue(nextSubmitButton.isEnabled)
            nextSubmitButton.performClick()
            assertTrue(secondStepContainer.visibility == android.view.View.VISIBLE)

            tnapApplicationFormBusinessName.setText("Aling Puring Store"); tnapApplicationFormNegosyo.setText("Sari-Sari Store")
            // Place ownership and permit type take the first entry of the screen's own lists, so
            // the values are ones the screen offers.
            tnapApplicationFormBusinessPlaceOwnership.setText(screen.placeOwnerships[0]); tnapApplicationFormBusinessTelephonePrefix.setText("(046)")
            tnapApplicationFormBusinessTelephoneNumber.setText("4171234"); tnapApplicationFormPermitType.setText(screen.permitTypes[0])
            tnapApplicationFormPermitNumber.setText("BP-2026-0042"); tnapApplicationFormPermitExpiration.setText("December 31, 2030")
            photo(screen, storePhotoUploadButton, "Upload file from gallery", "store.png")
            screen.showBusinessProvincePicker(); AppHost.settle(); CardScreens.pick("Cavite")
            screen.showBusinessCityPicker(); AppHost.settle(); CardScreens.pick("Bacoor")
            screen.showBusinessBarangayPicker(); AppHost.settle(); CardScreens.pick("Molino")
            tnapApplicationFormBusinessPostalCode.setText("4102"); tnapApplicationFormBusinessHouseNumber.setText("Lot 3, Molino Road")
            // The privacy toggle is set last among the second step's inputs, and the button is
            // expected to be enabled after it.
            privacyPolicyToggle.isChecked = true
            assertTrue(nextSubmitButton.isEnabled)
            nextSubmitButton.performClick()
        }
        // The second click launches the OTP screen, carrying the mobile number typed in step one
        // as mobileNumber.
        val otp = shadowOf(screen).peekNextStartedActivityForResult().intent
        assertEquals(CardApplicationFormOtpActivity::class.java.name, otp.component!!.className)
        assertEquals("9181234567", otp.getStringExtra("mobileNumber"))
        // Answering the OTP launch with an empty result intent lets the screen go on to submit the
        // application.
        CardScreens.answer(screen, Intent())

        // The newest card_applications row is this submission. It has card type "1", the last name
        // from the scan, the promotions consent and the business name from step two.
        val application = AppHost.server.state().table("card_applications").last()
        assertEquals("1", AuthArea.text(application, "card_type_id"))
        assertEquals("Puring", AuthArea.text(application, "lastname"))
        assertEquals("1", AuthArea.text(application, "received_promotions"))
        assertEquals("Aling Puring Store", AuthArea.text(application, "business_name"))
        val tracker = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(TnapApplicationFormConfirmationActivity::class.java.name, tracker.component!!.className)
        val shown = CardScreens.texts(AppHost.open(TnapApplicationFormConfirmationActivity::class.java, tracker).binding.root)
        // The tracker must show the increment_id that the server gave the row, after "Application
        // No. ".
        assertTrue(shown, shown.contains("Application No. ${AuthArea.text(application, "increment_id")}"))
    }

    @Test
    fun anApplicantUnder18IsRefused() {
        val screen = open()
        // A birthdate on the first of January of last year makes the applicant at most about a
        // year old, well under 18. The error must show on bdateInput, and the next button must
        // stay disabled.
        val lastYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1
        screen.binding.tnapApplicationFormBirthdate.setText("January 01, $lastYear")
        assertEquals("You must be 18 years old and above.", screen.binding.bdateInput.error.toString())
        assertFalse(screen.binding.nextSubmitButton.isEnabled)
    }
}
