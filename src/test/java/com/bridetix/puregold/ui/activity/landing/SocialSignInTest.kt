/*
 * Drives social sign-in from the landing screens after AppHost.start, with no admin token stored.
 * The googleSignIn helper taps the given button, answers the Google sign-in request with an id
 * token and an email, lets the app settle, and expects the main screen and a stored customer
 * token. The Google test runs this helper against two entry screens. The Facebook test checks only
 * that the Facebook SDK's login activity is launched.
 */
package com.bridetix.puregold.ui.activity.landing

import android.app.Activity
import android.content.Intent
import android.view.View
import app.binding.GuestLandingBinding
import app.binding.LandingBindingBase
import app.support.PreferencesStore
import com.bridetix.puregold.ui.activity.guest.landing.GuestLandingActivity
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppHost

/** Sign-in with Google and Facebook from the landing screens, as on a fresh install (no admin token yet). */
@RunWith(stubs.device.DeviceRunner::class)
class SocialSignInTest {
    /** Taps the Google button, answers the account screen with Juan's Google account, then runs the app. */
    private fun googleSignIn(screen: Activity, googleButton: View) {
        // The tap must start the Google sign-in activity for a result; its action is checked
        // below.
        googleButton.performClick()
        val signIn = shadowOf(screen).nextStartedActivityForResult
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.intent.action)
        // Feeds the result back as the sign-in screen would return it, with the id token and email
        // extras the app reads.
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK,
            Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "google-token-juan").putExtra(GoogleSignIn.EXTRA_EMAIL, AppHost.JUAN))
        AppHost.settle()
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
        // A non-null customer token shows that the server exchange finished, not just that a
        // screen changed.
        assertNotNull(PreferencesStore.getInstance().customerToken)
    }

    @Test
    fun aFreshInstallsGoogleSignInReachesTheMainScreen() {
        AppHost.start()
        val landing = AppHost.open(LandingActivity::class.java)
        googleSignIn(landing, landing.binding<LandingBindingBase>().secondButton)
        // Starts the app again before the guest landing, so the second sign-in is also run from a
        // start.
        AppHost.start()
        val guest = AppHost.open(GuestLandingActivity::class.java)
        googleSignIn(guest, guest.binding<GuestLandingBinding>().googleButton)
    }

    @Test
    fun continueWithFacebookOpensFacebooksLogin() {
        AppHost.start()
        val landing = AppHost.open(LandingActivity::class.java)
        landing.binding<LandingBindingBase>().firstButton.performClick()
        // Compared by class name string, so only the launched component is checked, not any
        // Facebook response.
        assertEquals("com.facebook.FacebookActivity", shadowOf(landing).nextStartedActivityForResult.intent.component!!.className)
    }
}
