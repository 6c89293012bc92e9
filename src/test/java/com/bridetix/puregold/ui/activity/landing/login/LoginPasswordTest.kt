/*
 * Exercises two login outcomes against the server state. The first test logs in with a temporary
 * password, follows the app to ChangeActivity, and sets a new password. It then returns the change
 * screen's result to the login and expects the main screen with a session for the customer. The
 * second test fails three times with an unknown email and expects the third dialog to lead to
 * ForgotActivity. The @After hook and the finally block undo what the tests wrote, because the
 * server state is read live by other tests.
 */
package com.bridetix.puregold.ui.activity.landing.login

import android.app.Activity
import app.binding.LoginBinding
import app.support.PreferencesStore
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.password.change.ChangeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.bridetix.puregold.ui.activity.password.forgot.ForgotActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.MessageScreens

/** A login's password paths: the mailed temporary password must be changed first; a third wrong one offers the forgotten-password screen. */
@RunWith(stubs.device.DeviceRunner::class)
class LoginPasswordTest {
    /**
     * A getter, so each read fetches the record from the current server state instead of keeping
     * one copy.
     */
    private val maria get() = AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.MARIA)

    @After
    fun restore() {
        // Puts back both passwords the first test replaces or clears, so each test starts with the
        // temporary password valid.
        maria.addProperty("password", "Maria2024!")
        maria.addProperty("temp_password", "TMP-4821")
    }

    private fun logIn(email: String, password: String): LoginActivity {
        AppHost.start()
        // A messaging token is set before the login screen opens, because the login sends it.
        PreferencesStore.getInstance().firebaseToken = MessageScreens.DEVICE_TOKEN
        val login = AppHost.open(LoginActivity::class.java)
        val binding = login.binding as LoginBinding
        binding.usernameField.setText(email)
        binding.passwordField.setText(password)
        // forgotButton is the control tapped to submit here. The callers read the dialog, the
        // started activity or the server state that follow.
        binding.forgotButton.performClick()
        AppHost.settle()
        return login
    }

    @Test
    fun theTemporaryPasswordLeadsToChangeItThenToTheMainScreen() {
        val login = logIn(AppHost.MARIA, "TMP-4821")
        val toChange = shadowOf(login).nextStartedActivityForResult
        // The dialog text is the failure message, so an error dialog shown instead of
        // ChangeActivity is visible in the report.
        assertEquals(MessageScreens.dialogText(), ChangeActivity::class.java.name, toChange.intent.component!!.className)
        // The temporary password is passed on as currentPassword, so the change screen does not
        // ask for it again.
        assertEquals("TMP-4821", toChange.intent.getStringExtra("currentPassword"))

        val change = AppHost.open(ChangeActivity::class.java, toChange.intent)
        change.binding.newPasswordField.setText("Maria#2027")
        change.binding.oldPasswordField.setText("Maria#2027")
        change.binding.submitButton.performClick()
        AppHost.settle()
        MessageScreens.clickDialogButton("Okay")
        // After the change the server holds the new password, and temp_password is emptied to "".
        assertEquals(listOf("Maria#2027", ""), listOf("password", "temp_password").map { AuthArea.text(maria, it) })

        // Returns the change screen's result to the login, which then continues the sign-in.
        shadowOf(login).receiveResult(toChange.intent, Activity.RESULT_OK, shadowOf(change).resultIntent)
        AppHost.settle()
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        // customerTokens maps a token to a customer id, so the stored token must belong to
        // customer id "2".
        assertEquals("2", AppHost.server.state().customerTokens[PreferencesStore.getInstance().customerToken])
    }

    @Test
    fun theThirdWrongPasswordOffersTheForgottenPasswordScreen() {
        val email = "nobody.p14@mail.example"
        try {
            // Each of the first two failures shows a dialog that is dismissed with Okay and opens
            // no screen.
            repeat(2) { logIn(email, "Wrong#123"); MessageScreens.clickDialogButton("Okay"); assertEquals(null, AppHost.nextScreen()) }
            logIn(email, "Wrong#123")
            assertTrue(MessageScreens.dialogText(), MessageScreens.dialogText().contains("Try again"))
            MessageScreens.clickDialogButton("Okay")
            // The forgotten-password screen is read from the application shadow, which records
            // activities started outside the login activity.
            val forgot = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(ForgotActivity::class.java.name, forgot.component!!.className)
            assertEquals(email, forgot.getStringExtra("email"))
        } finally {
            // Removes the failed attempts recorded for this address, so the count does not carry
            // into later runs against the same state.
            AppHost.server.state().table("failed_logins").removeIf { AuthArea.text(it, "email") == email }
        }
    }
}
