/*
 * Feeds DeclarationStatementActivity a complete LoyaltyCardApplicationParams and two stored Perks
 * images, then ticks the declaration and submits. Afterwards it reads the newest card_applications
 * row from the server state and checks that the answers were saved and the ID photo was stored
 * under its own path. It also checks that the confirmation screen was started for a result.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.declaration_statement

import android.content.Intent
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.request.CardDetailsParams
import com.bridetix.puregold.global.pojo.request.LoyaltyCardApplicationParams
import com.bridetix.puregold.ui.activity.main.account.card_application.perks_application.confirmation.PerksApplicationFormConfirmationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost

/** The Perks form's answers and photos are submitted once the declaration is agreed to. */
@RunWith(stubs.device.DeviceRunner::class)
class DeclarationStatementActivityTest {
    @Test
    fun agreedDeclarationSubmitsTheApplicationAndOpensItsTracking() {
        AppHost.signIn(AppHost.JUAN)
        // Both photos are saved as Base64 text in PreferencesStore before the screen opens; the
        // image_id text is later compared with the data the server stored.
        PreferencesStore.getInstance().savePerksImage("image_picture", "UElD")
        PreferencesStore.getInstance().savePerksImage("image_id", "SUQ=")
        // Card type 2 as in the other card tests; the empty areaCode and middlename and the null
        // telephoneNumber leave those fields blank.
        val params = LoyaltyCardApplicationParams(CardDetailsParams(cardTypeId = "2", applicationStatusId = "1", firstname = "Juan",
            lastname = "Dela Cruz", middlename = "", dob = "1990-01-15", civilStatusId = "1", genderId = "1", areaCode = "",
            telephoneNumber = null, mobileNumber = "09171234567", emailAddress = AppHost.JUAN, provinceId = "1", cityId = "2",
            brgyId = "3", postcode = "1000", street = "12 Rizal St", idType = "UMID"))
        val screen = AppHost.open(DeclarationStatementActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DeclarationStatementActivity::class.java).putExtra("inputParams", params))
        // Submit stays disabled until the declaration checkbox is ticked.
        assertFalse(screen.binding.submitButton.isEnabled)
        screen.binding.confirmCheckBox.performClick()
        screen.binding.submitButton.performClick()
        AppHost.settle()

        // The submission is expected to have appended the last row of card_applications.
        val application = AppHost.server.state().table("card_applications").last()
        assertEquals("Dela Cruz", AuthArea.text(application, "lastname"))
        // the server holds the ID photo and answers it by its path
        val idPhoto = AuthArea.text(application, "customer_id_photo")
        // The path is /media/cards/, then the application id, then -customer_id_photo-, then
        // digits and .png; for application 5, /media/cards/5-customer_id_photo-123.png matches.
        assertTrue(idPhoto, idPhoto.matches(Regex("/media/cards/${AuthArea.text(application, "id")}-customer_id_photo-\\d+\\.png")))
        // The pictures row at that path must hold the same Base64 text that was saved for
        // image_id.
        assertEquals("SUQ=", AuthArea.text(AppHost.server.state().find("pictures", "path", idPhoto)!!, "data"))
        assertEquals(PerksApplicationFormConfirmationActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
    }
}
