/*
 * Covers the customer's SC/PWD ID list. The first test seeds two IDs, opens the list from the hub,
 * opens one ID's own screen and removes it through a confirm dialog. The second adds an ID for
 * someone else, which needs an authorization letter as a third photo. It then feeds the form's
 * result back to the list, which must show a notice dialog and the new row. Every record is read
 * and changed directly in the stub server's scpwd_applications table.
 */
package com.bridetix.puregold.ui.activity.main.account.discount_id

import android.content.Intent
import androidx.fragment.app.DialogFragment
import app.binding.DialogButtonsBinding
import app.binding.DiscountIdBindingImpl
import app.binding.DiscountIdListBinding
import app.binding.DiscountIdViewBinding
import androidx.databinding.DataBindingUtil
import com.bridetix.puregold.ui.activity.main.account.discount_id.list.DiscountIdListActivity
import com.bridetix.puregold.ui.activity.main.account.discount_id.view.DiscountIdViewActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.CardScreens

/** The hub opens the customer's SC/PWD IDs; one opens in its own screen and is removed from there. */
@RunWith(stubs.device.DeviceRunner::class)
class DiscountIdListActivityTest {
    /**
     * Adds a PWD application for the signed-in customer with the next free id and the given number
     * and status, not removed and owned. It returns the same JsonObject held in the table, so
     * later edits by the server show up through it.
     */
    private fun seed(number: String, status: String): JsonObject {
        val state = AppHost.server.state()
        return JsonObject().apply {
            addProperty("id", state.nextId("scpwd_applications"))
            addProperty("customer_id", AuthArea.text(AuthArea.findCustomerByEmail(state, AppHost.MARIA), "id"))
            addProperty("id_type", "PWD"); addProperty("discount_id_display_name", "PWD ID")
            addProperty("id_number", number); addProperty("status", status); addProperty("is_removed", 0)
            addProperty("is_owner", "1"); addProperty("created_at", "2026-01-01 00:00:00")
            state.table("scpwd_applications").add(this)
        }
    }

    @Test
    fun hubListsTheIdsAndOneIsRemovedFromItsScreen() {
        AppHost.signIn(AppHost.MARIA)
        // Two IDs with different statuses let the test check both statuses in the list and that
        // removal touches only one of them.
        val kept = seed("PWD-1", "APPROVED")
        val removed = seed("PWD-2", "REVIEW IN PROGRESS")
        val hub = AppHost.open(DiscountIdActivity::class.java)
        (hub.binding as DiscountIdBindingImpl).idsLayout.performClick()
        val listIntent = shadowOf(hub).nextStartedActivity
        assertEquals(DiscountIdListActivity::class.java.name, listIntent.component!!.className)

        val list = AppHost.open(DiscountIdListActivity::class.java, listIntent)
        val rows = (list.binding as DiscountIdListBinding).recyclerView
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        val shown = CardScreens.texts(rows)
        assertTrue(shown, shown.contains("PWD-1") && shown.contains("APPROVED") && shown.contains("REVIEW IN PROGRESS"))
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { CardScreens.texts(it).contains("PWD-2") }.performClick()
        // The ID opens for a result, so the list can be answered later.
        val viewIntent = shadowOf(list).nextStartedActivityForResult.intent

        val view = AppHost.open(DiscountIdViewActivity::class.java, viewIntent)
        assertEquals("PWD-2", (view.binding as DiscountIdViewBinding).nameText.text.toString())
        (view.binding as DiscountIdViewBinding).actionButton.performClick()
        AppHost.settle()
        val dialog = view.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        DataBindingUtil.getBinding<DialogButtonsBinding>(dialog.requireView())!!.rightButton.performClick()
        AppHost.settle()
        // Removal sets is_removed to 1 on the PWD-2 row only. The PWD-1 row stays 0, and the view
        // screen finishes.
        assertEquals(1, removed.get("is_removed").asInt)
        assertEquals(0, kept.get("is_removed").asInt)
        assertTrue(view.isFinishing)
    }
    @Test
    fun anIdAddedForSomeoneElseCarriesTheLetterAndTheNoticeFollows() {
        AppHost.signIn(AppHost.MARIA)
        val list = AppHost.open(DiscountIdListActivity::class.java, android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
            DiscountIdListActivity::class.java).putExtra("customer", com.google.gson.Gson().fromJson("{}", com.bridetix.puregold.global.pojo.model.CustomerAccountModel::class.java)))
        (list.binding as DiscountIdListBinding).actionButton.performClick()
        AppHost.settle()
        val ask = list.supportFragmentManager.fragments.filterIsInstance<app.dialog2.DiscountIdAddDialog>().single()
        DataBindingUtil.getBinding<app.binding.DiscountIdAddDialogBinding>(ask.requireView())!!.negativeButton.performClick()
        val formIntent = shadowOf(list).nextStartedActivityForResult.intent
        // The default true in getBooleanExtra makes a missing extra fail the assertion too.
        assertEquals(false, formIntent.getBooleanExtra("userIsOwnerOfId", true))

        val form = AppHost.open(com.bridetix.puregold.ui.activity.main.account.discount_id.form.DiscountIdFormActivity::class.java, formIntent)
        val fields = form.binding as app.binding.DiscountIdFormActivityBinding
        // For someone else's ID the form uses the no fields, starting with the type picker on the
        // fourth bound view.
        fields.mboundView4.performClick()
        AppHost.settle()
        CardScreens.pick("PWD ID")
        fields.discountIdFormNoIdNumber.setText("PWD-FOR-LOLA")
        fields.noIdPictureButton.performClick()
        CardScreens.answer(form, android.content.Intent().setData(CardScreens.photo("id.png")).putExtra("mode", 2))
        fields.noIdSelfieButton.performClick()
        CardScreens.answer(form, android.content.Intent().setData(CardScreens.photo("selfie.png")).putExtra("mode", 3))
        // With the ID picture and the selfie returned but no letter, save must stay disabled. The
        // letter arrives as mode 4.
        assertTrue(!fields.saveButton.isEnabled)
        fields.noAuthButton.performClick()
        CardScreens.answer(form, android.content.Intent().setData(CardScreens.photo("letter.png")).putExtra("mode", 4))
        fields.saveButton.performClick()
        AppHost.settle()

        val saved = AppHost.server.state().table("scpwd_applications").last()
        // The saved row has the typed number and is_owner "0", because the ID belongs to someone
        // else.
        assertEquals("PWD-FOR-LOLA" to "0", AuthArea.text(saved, "id_number") to AuthArea.text(saved, "is_owner"))
        // The letter is stored under a path built from the application id, the field name and a
        // run of digits, with a .png ending.
        assertTrue(AuthArea.text(saved, "authorization_letter").matches(Regex("/media/cards/scpwd-${AuthArea.text(saved, "id")}-authorization_letter-\\d+\\.png")))
        // The form's recorded result code and intent are passed back to the list as the answer to
        // the launch it made.
        shadowOf(list).receiveResult(formIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        AppHost.settle()
        // After the result, exactly one DiscountIdApplicationDialog must be attached to the list,
        // and the relaid-out rows must include the new number.
        assertEquals(1, list.supportFragmentManager.fragments.filterIsInstance<app.dialog2.DiscountIdApplicationDialog>().size)
        val rows = (list.binding as DiscountIdListBinding).recyclerView
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        assertTrue(CardScreens.texts(rows), CardScreens.texts(rows).contains("PWD-FOR-LOLA"))
        // Marks the created row removed at the end of the test.
        saved.addProperty("is_removed", 1)
    }
}
