/*
 * Exercises the forgotten, verify and change password screens against the stub server's customer
 * records. The forgot helper submits an email passed as an extra, and verify signs in the seeded
 * customer and submits a typed password. The change screen is opened with the current password
 * taken from verify's result intent. The juan property reads the seeded account's record from
 * server state, so tests can both check and edit it. After each test, restore puts back the seeded
 * password and empties the temporary one, because the forgot and change tests leave them altered.
 */
package com.bridetix.puregold.ui.activity.password

import android.content.Intent
import com.bridetix.puregold.ui.activity.landing.login.LoginActivity
import com.bridetix.puregold.ui.activity.password.forgot.ForgotActivity
import com.bridetix.puregold.ui.activity.password.change.ChangeActivity
import com.bridetix.puregold.ui.activity.password.verify.VerifyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.MessageScreens

/** Forgotten, verified and changed passwords, against the server's accounts. */
@RunWith(stubs.device.DeviceRunner::class)
class PasswordScreensTest {
    private fun forgot(email: String): ForgotActivity {
        AppHost.start()
        val screen = AppHost.open(ForgotActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ForgotActivity::class.java).putExtra("email", email))
        assertTrue(screen.binding.submitButton.isEnabled)
        screen.binding.submitButton.performClick()
        AppHost.settle()
        return screen
    }

    /**
     * This is a getter, not a stored value, so each read looks the record up again in the current
     * server state.
     */
    private val juan get() = AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)

    /** Juan's passwords as seeded, for the tests that follow. */
    @After
    fun restore() {
        juan.addProperty("password", "Puregold123")
        juan.addProperty("temp_password", "")
    }

    @Test
    fun forgotMailsATemporaryPasswordAndReturnsToLogin() {
        forgot(AppHost.JUAN)
        assertTrue(MessageScreens.dialogText() + AppHost.server.requests.takeLast(4), MessageScreens.dialogText().contains("We've sent the temporary password"))
        // The temporary password is read from the server's record and must then appear in the last
        // email sent to the account.
        val temporary = AuthArea.text(juan, "temp_password")
        assertTrue(MessageScreens.lastSent("sent_emails", AppHost.JUAN).contains(temporary))
        MessageScreens.clickDialogButton("Okay")
        // Okay on the success dialog must start the login screen next.
        assertEquals(LoginActivity::class.java.name, AppHost.nextScreen())
    }

    @Test
    fun forgotWithAnUnknownEmailSaysSo() {
        forgot("nobody@mail.example")
        assertTrue(MessageScreens.dialogText(), MessageScreens.dialogText().contains("Email address is not registered."))
    }

    private fun verify(password: String): VerifyActivity {
        AppHost.signIn(AppHost.JUAN)
        val screen = AppHost.open(VerifyActivity::class.java)
        screen.binding.passwordInput.setText(password)
        screen.binding.verifyButton.performClick()
        AppHost.settle()
        return screen
    }

    @Test
    fun theAccountsPasswordIsVerifiedThenChanged() {
        val verified = shadowOf(verify("Puregold123")).resultIntent
        assertTrue(MessageScreens.dialogText() + AppHost.server.requests.takeLast(4), verified != null)
        // The change screen is opened with method 1 and the currentPassword extra that verify
        // returned.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChangeActivity::class.java)
            .putExtra("method", 1).putExtra("currentPassword", verified.getStringExtra("currentPassword"))
        val change = AppHost.open(ChangeActivity::class.java, intent)
        change.binding.newPasswordField.setText("Newpass#2026")
        // Both fields get the same new password, and the submit button is expected to be enabled
        // once they are filled.
        change.binding.oldPasswordField.setText("Newpass#2026")
        assertTrue(change.binding.submitButton.isEnabled)
        change.binding.submitButton.performClick()
        AppHost.settle()
        assertTrue(MessageScreens.dialogText(), MessageScreens.dialogText().contains("successfully changed"))
        MessageScreens.clickDialogButton("Okay")
        // The new password comes back in the result intent and is stored on the server record,
        // which restore resets afterwards.
        assertEquals("Newpass#2026", shadowOf(change).resultIntent.getStringExtra("password"))
        assertEquals("Newpass#2026", AuthArea.text(juan, "password"))
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersMessage() {
        val screen = verify("Wrong123")
        // A refused password leaves the verify screen open.
        assertFalse(screen.isFinishing)
        assertTrue(MessageScreens.dialogText(), MessageScreens.dialogText().contains("The password doesn't match this account."))
    }
}
