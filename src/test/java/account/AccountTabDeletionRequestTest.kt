/*
 * Robolectric test that follows an account deletion from the account tab to the stub server: it
 * confirms the tab's prompt, opens the deletion screen from the intent the tab started, presses
 * delete and then checks the server. The customer's deleted_at is cleared after the test so the
 * others still see a live account.
 */
package account

import android.content.Intent
import com.bridetix.puregold.R
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.main.account.account_deletion.AccountDeletionActivity
import com.google.gson.JsonNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.MessageScreens

/** The account tab's deletion row: confirmed, it opens the reasons and the request, which reaches the server and signs out. */
@RunWith(stubs.device.DeviceRunner::class)
class AccountTabDeletionRequestTest {
    private val juan get() = AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)

    @After
    fun keepTheAccount() = juan.add("deleted_at", JsonNull.INSTANCE)

    @Test
    fun theConfirmedRowRequestsTheDeletionAndSignsOut() {
        AppHost.signIn(AppHost.JUAN)
        app.support.PreferencesStore.getInstance().firebaseToken = MessageScreens.DEVICE_TOKEN
        val main = AppHost.open(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("navId", R.id.nav_account))
        while (AppHost.nextScreen() != null) Unit // what the main screen started on its own
        // the dialog's state is static: another test's confirmed dialog may still stand
        app.dialog2.AccountDeletionDialog.isShowing = false
        // A fresh instance as well, so this click builds its own dialog rather than one left
        // behind by an earlier test.
        app.dialog2.AccountDeletionDialog.instance = app.dialog2.AccountDeletionDialog()
        main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single().binding.accountRequestAccountDeletion.performClick()
        AppHost.settle()
        MessageScreens.clickDialogButton("Yes")
        // The intent is read from the shadow application and opened by hand below, since
        // Robolectric records started activities without launching them.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AccountDeletionActivity::class.java.name, opened.component!!.className)

        val screen = AppHost.open(AccountDeletionActivity::class.java, opened)
        assertEquals("Account Confirmation", screen.binding.toolbarView.subtitleText.text.toString())
        screen.binding.deleteAccountButton.performClick()
        AppHost.settle()
        // A set deleted_at and a recorded logout request show both that the deletion reached the
        // server and that the session was ended.
        assertTrue(AuthArea.text(juan, "deleted_at").isNotEmpty())
        assertTrue(AppHost.server.requests.contains("POST /shop/rest/V1/customer/logout"))
    }
}
