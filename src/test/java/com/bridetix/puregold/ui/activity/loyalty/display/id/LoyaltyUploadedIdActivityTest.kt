/*
 * Checks the path from the card display to LoyaltyUploadedIdActivity. The first test seeds an
 * approved application for the card number with two photo paths and stores the portrait's bytes in
 * the server's pictures table. It then opens the card screen, clicks card details, checks that the
 * started intent carries both paths as idUrl1 and idUrl2, and opens that intent until the first
 * image has a drawable. The second test opens the screen with no extras and expects the empty view
 * in place of the images.
 */
package com.bridetix.puregold.ui.activity.loyalty.display.id

import android.content.Intent
import android.view.View
import app.binding.LoyaltyCardDisplayBindingBase
import com.bridetix.puregold.global.pojo.model.LoyaltyCardModel
import com.bridetix.puregold.ui.activity.loyalty.display.CardDisplayActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost

/** The card's "uploaded IDs": the photos of the application that issued the linked card. */
@RunWith(stubs.device.DeviceRunner::class)
class LoyaltyUploadedIdActivityTest {
    @Test
    fun cardDetailsOpenTheIssuingApplicationsPhotos() {
        AppHost.signIn(AppHost.JUAN)
        val state = AppHost.server.state()
        // The photo paths expected below come only from this application row, which shares its
        // card_number with the card row read further down.
        JsonObject().apply {
            // nextId gives the id for the new card_applications row, stored as a string like the
            // other fields.
            addProperty("id", state.nextId("card_applications").toString()); addProperty("card_type_id", "2"); addProperty("status", "Approved")
            addProperty("customer_id", AuthArea.text(AuthArea.findCustomerByEmail(state, AppHost.JUAN), "id"))
            addProperty("card_number", "1100000000000001")
            addProperty("customer_photo", "/media/cards/juan-photo.png"); addProperty("customer_id_photo", "/media/cards/juan-umid.png")
            state.table("card_applications").add(this)
        }
        // the server holds the portrait that the application sent
        val png = java.io.File(testing.CardScreens.picture("juan-photo.png").path!!).readBytes()
        state.table("pictures").add(JsonObject().apply {
            // The pictures row keeps the file's bytes Base64-encoded under data, next to the path
            // the application points to and its image/png type.
            addProperty("path", "/media/cards/juan-photo.png"); addProperty("type", "image/png"); addProperty("data", java.util.Base64.getEncoder().encodeToString(png)) })
        val card = Gson().fromJson(state.find("loyalty_cards", "card_no", "1100000000000001"), LoyaltyCardModel::class.java)
        val display = AppHost.open(CardDisplayActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CardDisplayActivity::class.java)
            .putExtra("loyaltyCard", card).putExtra("loyaltyCardName", "Juan Dela Cruz"))
        (display.binding as LoyaltyCardDisplayBindingBase).cardDetailsButton.performClick()
        AppHost.settle()

        val next = shadowOf(display).nextStartedActivity
        assertEquals(LoyaltyUploadedIdActivity::class.java.name, next.component!!.className)
        assertEquals("/media/cards/juan-photo.png", next.getStringExtra("idUrl1"))
        assertEquals("/media/cards/juan-umid.png", next.getStringExtra("idUrl2"))
        val screen = AppHost.open(LoyaltyUploadedIdActivity::class.java, next)
        assertEquals(View.VISIBLE, screen.binding.secondImage.visibility)
        // Settles again only while firstImage still has no drawable, at most twenty times, so a
        // slow load gets several rounds and the assertion below fails only if none of them
        // produced an image.
        repeat(20) { if (screen.binding.firstImage.drawable == null) AppHost.settle() }  // loaded from the server, as the API's host
        org.junit.Assert.assertNotNull(screen.binding.firstImage.drawable)
        // imageList is the view the second test expects when there are no IDs; with both URLs
        // passed it stays hidden.
        assertEquals(View.GONE, screen.binding.imageList.visibility)
    }

    @Test
    fun withoutUploadedIdsTheEmptyNoteShows() {
        AppHost.signIn(AppHost.JUAN)
        // Opened without an intent of its own, so neither idUrl extra is present.
        val screen = AppHost.open(LoyaltyUploadedIdActivity::class.java)
        assertEquals(View.VISIBLE, screen.binding.imageList.visibility)
        assertEquals(View.GONE, screen.binding.firstImage.visibility)
    }
}
