/*
 * Seeds an on-hold Perks application straight into the stub server state, with errors on its
 * street and customer photo, plus a stored copy of its ID picture. It opens that application
 * through the on-hold screen into the form, which retakes only the selfie and changes the street
 * before submitting and resubmitting from the declaration screen. The assertions then read the
 * live server row: its status moves to review, its errors are gone, and the ID picture it points
 * to still decodes as the blue passport fixture. The order matters: the row and the picture row
 * must exist before the on-hold screen opens, and the form must have the ID image before the edits
 * begin.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.perks_application

import android.Manifest
import android.content.Intent
import app.binding.CardApplicationOnHoldBinding
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.response.LoyaltyCardApplicationResponse
import com.bridetix.puregold.ui.activity.main.account.card_application.declaration_statement.DeclarationStatementActivity
import com.bridetix.puregold.ui.activity.main.account.card_application.status.on_hold.CardApplicationStatusOnHoldActivity
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.CardScreens

/** A Perks application on hold for its street and photo: the form takes the unflagged ID picture from the server and resubmits it. */
@RunWith(stubs.device.DeviceRunner::class)
class PerksOnHoldResubmitTest {
    @Test
    fun streetAndPhotoOnHoldResubmitKeepsTheIdPicture() {
        AppHost.signIn(AppHost.MARIA)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val state = AppHost.server.state()
        val maria = AuthArea.text(AuthArea.findCustomerByEmail(state, AppHost.MARIA), "id")
        // Earlier applications of this customer are cleared, so the seeded row is the only one the
        // screens can find.
        state.table("card_applications").removeIf { AuthArea.text(it, "customer_id") == maria }
        // The id is taken before the row is added and is built into both photo paths, so the
        // picture row's path equals the application's customer_id_photo.
        val id = state.nextId("card_applications").toString()
        val idPhoto = "/media/cards/$id-customer_id_photo.png"
        val application = JsonObject().apply {
            addProperty("id", id); addProperty("increment_id", "PA000902"); addProperty("customer_id", maria)
            addProperty("card_type_id", "2"); addProperty("status", "On Hold"); addProperty("created_at", "2026-03-02 09:00:00")
            addProperty("firstname", "Maria"); addProperty("lastname", "Santos"); addProperty("dob", "1992-04-20")
            addProperty("civil_status_id", "1"); addProperty("gender_id", "2"); addProperty("mobile_number", "9181112222")
            addProperty("email_address", AppHost.MARIA); addProperty("id_type", "Passport")
            add("company", JsonObject().apply { addProperty("occupation_id", "11") })
            addProperty("province_id", "20"); addProperty("city_id", "201"); addProperty("brgy_id", "2001")
            addProperty("postcode", "4102"); addProperty("street", "Lot 3")
            addProperty("customer_photo", "/media/cards/$id-customer_photo.png"); addProperty("customer_id_photo", idPhoto)
            // Only street and customer_photo are flagged; customer_id_photo is not, so the
            // resubmission has to carry the ID picture the server already holds.
            add("errors", JsonArray().apply {
                for ((field, label) in listOf("street" to "House No./Street", "customer_photo" to "Photo")) add(JsonObject().apply {
                    addProperty("field_name", field); addProperty("label", label); addProperty("message", "Please update it.") })
            })
            state.table("card_applications").add(this)
        }
        // the server holds the ID picture that the application sent first
        val png = java.io.File(CardScreens.picture("passport.png").path!!).readBytes()
        state.table("pictures").add(JsonObject().apply {
            addProperty("path", idPhoto); addProperty("type", "image/png"); addProperty("data", java.util.Base64.getEncoder().encodeToString(png)) })

        // The screen gets a copy wrapped under card_details, while the assertions at the end read
        // the `application` object that stays in the server table.
        val shown = Gson().fromJson(JsonObject().apply { add("card_details", application.deepCopy()) }, LoyaltyCardApplicationResponse::class.java)
        val onHold = AppHost.open(CardApplicationStatusOnHoldActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            CardApplicationStatusOnHoldActivity::class.java).putExtra("applicationConfirmation", shown))
        (onHold.binding as CardApplicationOnHoldBinding).mboundView3.performClick()
        val form = AppHost.open(PerksApplicationFormActivity::class.java, shadowOf(onHold).nextStartedActivityForResult.intent)
        // Settles at most 20 times, stopping early once the preference store holds the "image_id"
        // Perks image; if it never arrives, the test goes on and the final picture checks fail.
        repeat(20) { if (PreferencesStore.getInstance().getPerksImage("image_id") == null) AppHost.settle() }  // from the API's host
        with(form.binding) {
            // Only the flagged fields change: the street text and a new selfie. The ID picture is
            // left untouched.
            houseNumber.setText("Lot 3 Block 7, Mabini St")
            uploadPictureOverlay.performClick()
            CardScreens.pick("Take photo with device")
            CardScreens.answer(form, Intent().setData(CardScreens.picture("maria.png")))
            submitButton.performClick()
        }
        val declaration = AppHost.open(DeclarationStatementActivity::class.java, shadowOf(form).nextStartedActivityForResult.intent)
        // Reached from an on-hold application, the declaration's button reads "Resubmit
        // Application".
        assertEquals("Resubmit Application", declaration.binding.submitButton.text.toString())
        declaration.binding.confirmCheckBox.performClick()
        declaration.binding.submitButton.performClick()
        AppHost.settle()

        // The latest dialog text is the failure message, so a rejected resubmission shows the
        // screen's own explanation.
        assertEquals(CardScreens.dialogText(), "Review in Progress", AuthArea.text(application, "status"))
        assertEquals("Lot 3 Block 7, Mabini St", AuthArea.text(application, "street"))
        // A successful resubmission removes the errors array from the row altogether.
        assertFalse(application.has("errors"))
        // Looks up the picture by the path the row holds after resubmission; the !! fails the test
        // if that path has no stored picture.
        val kept = state.find("pictures", "path", AuthArea.text(application, "customer_id_photo"))!!
        val picture = javax.imageio.ImageIO.read(java.util.Base64.getDecoder().decode(AuthArea.text(kept, "data")).inputStream())
        // The passport fixture is 8 pixels wide, so (4, 4) is its middle.
        assertEquals(8, picture.width)
        val rgb = picture.getRGB(4, 4)
        // In the ARGB int the low byte is blue, and shifting by 8 and masking with 0xFFFF leaves
        // red in the high byte and green in the low byte. For example, 0xFF1020F0 passes: blue
        // 0xF0 is 240, which is over 200, and 0x1020 is below 0x3030.
        assertTrue(Integer.toHexString(rgb), rgb and 0xFF > 200 && rgb shr 8 and 0xFFFF < 0x3030)  // the blue ID
    }
}
