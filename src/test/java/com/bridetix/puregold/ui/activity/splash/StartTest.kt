/*
 * Tests the app's first screens against the stub server, starting from a cleared session. Each
 * test opens one screen with AppHost.open and then reads the screen it starts with
 * AppHost.nextScreen. That screen is not run unless the test opens it too. logIn is shared by the
 * two login tests and leaves the caller on the login screen after the server has answered.
 */
package com.bridetix.puregold.ui.activity.splash

import android.widget.TextView
import app.binding.LandingBindingBase
import app.binding.LoginBinding
import app.support.PreferencesStore
import com.bridetix.puregold.ui.activity.landing.LandingActivity
import com.bridetix.puregold.ui.activity.landing.login.LoginActivity
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.splash.ad.SplashAdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import testing.AppHost

/** The program's start: splash, landing, login, guest and the splash ad, against the stub server. */
@RunWith(stubs.device.DeviceRunner::class)
class StartTest {
    /**
     * Before each test: re-points the app at the stub server, builds a new ApiClient and clears
     * the preferences, so each test starts logged out.
     */
    @Before fun host() { AppHost.start() }

    /** From landing (which registers the device's messaging token) to login, then signs in. */
    private fun logIn(email: String, password: String): LoginActivity {
        val landing = AppHost.open(LandingActivity::class.java)
        (landing.binding as LandingBindingBase).fourthButton.performClick()
        // The landing button must start the login screen before the test opens it itself.
        assertEquals(LoginActivity::class.java.name, AppHost.nextScreen())
        val login = AppHost.open(LoginActivity::class.java)
        val binding = login.binding as LoginBinding
        binding.usernameField.setText(email)
        binding.passwordField.setText(password)
        binding.forgotButton.performClick()
        // The settle lets the sign-in request reach the stub server and its answer come back
        // before the caller checks the next screen or dialog.
        AppHost.settle()
        return login
    }

    @Test
    fun loggedOutSplashGoesToLanding() {
        AppHost.open(SplashActivity::class.java)
        assertEquals(LandingActivity::class.java.name, AppHost.nextScreen())
    }

    @Test
    fun customerLoginReachesTheMainScreensHomeTab() {
        logIn(AppHost.JUAN, "Puregold123")
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        // A successful login stores the customer token in the preferences.
        assertTrue(PreferencesStore.getInstance().customerToken != null)
        val main = AppHost.open(MainActivity::class.java)
        // The last fragment still visible is taken to be the current tab.
        assertEquals("HomeFragment", main.supportFragmentManager.fragments.last { it.isVisible }.javaClass.simpleName)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        val login = logIn(AppHost.JUAN, "wrong-password")
        // A null here means the failed login started no screen.
        assertEquals(null, AppHost.nextScreen())
        assertTrue(!login.isFinishing)
        val dialog = ShadowDialog.getLatestDialog()
        val texts = mutableListOf<String>()
        // Only shown TextViews are collected, so hidden texts in the dialog's layout cannot
        // satisfy the check.
        fun collect(v: android.view.View) {
            if (v is TextView && v.isShown) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(dialog.window!!.decorView)
        assertTrue(texts.toString(), texts.any { it.contains("sign-in was incorrect") })
    }

    @Test
    fun continueAsGuestReachesTheMainScreen() {
        val landing = AppHost.open(LandingActivity::class.java)
        (landing.binding as LandingBindingBase).thirdButton.performClick()
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        // Continuing as guest sets the guest flag instead of storing a token.
        assertTrue(PreferencesStore.getInstance().isGuest)
    }

    @Test
    fun dueSplashAdShowsBeforeTheMainScreenOnce() {
        AppHost.signIn()
        AppHost.open(SplashActivity::class.java)
        // The first splash after sign-in starts the ad screen.
        assertEquals(SplashAdActivity::class.java.name, AppHost.nextScreen())
        AppHost.open(SplashActivity::class.java)
        // The second splash goes straight to the main screen, so the ad is shown only once.
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
    }
}
