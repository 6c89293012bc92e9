/*
 * Tests AccountDeletionActivity in both modes chosen by forConfirmation: true requests the
 * deletion, and false shows a pending one that can be cancelled. Both tests sign in the JUAN
 * account with a device token stored, press the screen's button and read the outcome from the
 * server's customer row and request log. The After hook resets deleted_at to JSON null so later
 * tests find the account usable.
 */
package com.bridetix.puregold.ui.activity.main.account.account_deletion

import android.content.Intent
import com.google.gson.JsonNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.server.area.AuthArea
import testing.AppHost
import testing.MessageScreens

/** Asking for the account's deletion, and taking a pending one back. */
@RunWith(stubs.device.DeviceRunner::class)
class AccountDeletionActivityTest {
    /**
     * A getter, so each use looks the customer row up again in the current server state.
     */
    private val juan get() = AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)

    @After
    fun keepTheAccount() = juan.add("deleted_at", JsonNull.INSTANCE)

    private fun open(forConfirmation: Boolean): AccountDeletionActivity {
        AppHost.signIn(AppHost.JUAN)
        // The device token is stored before the screen opens, so it is already set for any
        // requests the screen makes.
        app.support.PreferencesStore.getInstance().firebaseToken = MessageScreens.DEVICE_TOKEN
        val intent = Intent(RuntimeEnvironment.getApplication(), AccountDeletionActivity::class.java).putExtra("forConfirmation", forConfirmation)
        return AppHost.open(AccountDeletionActivity::class.java, intent)
    }

    @Test
    fun confirmingRequestsTheDeletionAndSignsOut() {
        open(true).binding.deleteAccountButton.performClick()
        AppHost.settle()
        // deleted_at must be non-empty once the request went through; the message adds the dialog
        // text and the last four requests to explain a failure.
        assertTrue(MessageScreens.dialogText() + AppHost.server.requests.takeLast(4), AuthArea.text(juan, "deleted_at").isNotEmpty())
        assertTrue(AppHost.server.requests.contains("POST /shop/rest/V1/customer/logout"))
    }

    @Test
    fun theStatusScreenTakesAPendingDeletionBack() {
        val screen = open(false)
        // The pending deletion is set only after the screen opens, directly on the row the cancel
        // request is expected to clear.
        juan.addProperty("deleted_at", "2026-12-01 10:00:00")
        screen.binding.cancelDeletionButton.performClick()
        AppHost.settle()
        // Cancelling must leave deleted_at as JSON null, not remove the field.
        assertTrue(MessageScreens.dialogText() + AppHost.server.requests.takeLast(4), juan.get("deleted_at").isJsonNull)
        assertTrue(screen.isFinishing)
        assertTrue(app.support.PreferencesStore.getInstance().isAccountDeletion == false)  // the main screen won't reopen it
    }
}
