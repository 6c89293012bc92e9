/*
 * Covers staff sign-in reached from the login screen. openFromLogin starts the app, taps the
 * login's loginButton and takes the LoginAsAdminActivity that follows. A correct sign-in must
 * leave an admin token on the server and on the device, set the picker flag, and open
 * PickerMainActivity. A wrong password must show the server's message and open nothing. A device
 * with a staff session must skip from the splash screen straight to the staff app.
 */
package com.bridetix.puregold.ui.activity.landing.login.admin

import app.binding.LoginAdminBinding
import app.binding.LoginBinding
import app.support.PreferencesStore
import com.bridetix.puregold.ui.activity.landing.login.LoginActivity
import com.bridetix.puregold.ui.activity.picker.PickerMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import stubs.server.area.AuthArea
import testing.AppHost
import testing.openNext
import testing.texts

/**
 * Staff sign in from the login's "Log in as admin": the admin token opens the staff app, where the next start goes at
 * once; a wrong password shows the server's message.
 */
@RunWith(stubs.device.DeviceRunner::class)
class LoginAsAdminActivityTest {
    private fun openFromLogin(): LoginAsAdminActivity {
        AppHost.start()
        (AppHost.open(LoginActivity::class.java).binding as LoginBinding).loginButton.performClick()
        return openNext(LoginAsAdminActivity::class.java)
    }

    /**
     * An extension on the binding so each test fills both fields in one call.
     */
    private fun LoginAdminBinding.type(username: String, password: String) {
        usernameField.setText(username)
        passwordField.setText(password)
    }

    @Test
    fun staffSignInOpensTheStaffApp() {
        val screen = openFromLogin()
        val binding = screen.binding as LoginAdminBinding
        binding.type("pick", "Picker123")
        // With the username "pick" the button stays disabled, while "picker1" with the same
        // password enables it.
        assertFalse(binding.loginButton.isEnabled)
        binding.type("picker1", "Picker123")
        assertTrue(binding.loginButton.isEnabled)
        binding.loginButton.performClick()
        AppHost.settle()
        // The admin token stored on the device must be a server token that belongs to the username
        // picker1.
        assertNotNull(AppHost.server.state().adminTokens.entries.firstOrNull { it.value == "picker1" && it.key == PreferencesStore.getInstance().adminToken })
        assertEquals(true, PreferencesStore.getInstance().isPicker)
        assertEquals(PickerMainActivity::class.java.name, AppHost.nextScreen())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val binding = openFromLogin().binding as LoginAdminBinding
        binding.type("picker1", "Wrong123")
        binding.loginButton.performClick()
        AppHost.settle()
        // Compares the constant with itself when the dialog contains it, or else with the dialog's
        // whole text, so a failure prints everything the dialog showed.
        assertEquals(AuthArea.SIGN_IN_INCORRECT, ShadowDialog.getLatestDialog().window!!.decorView.texts().let { t -> AuthArea.SIGN_IN_INCORRECT.takeIf { t.contains(it) } ?: t })
        assertEquals(null, AppHost.nextScreen())
    }

    @Test
    fun aSignedInStaffMemberStartsInTheStaffApp() {
        // staffSignIn prepares the staff session before anything is opened, so the splash screen's
        // routing is all that is tested.
        testing.OrdersHost.staffSignIn()
        AppHost.open(com.bridetix.puregold.ui.activity.splash.SplashActivity::class.java)
        assertEquals(PickerMainActivity::class.java.name, AppHost.nextScreen())
    }
}
