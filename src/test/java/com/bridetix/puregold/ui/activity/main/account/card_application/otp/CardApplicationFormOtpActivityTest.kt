/*
 * Tests CardApplicationFormOtpActivity against the stub server's otps table. verify() opens the
 * screen with a mobile number, reads back the PIN the server recorded for it, types whatever the
 * given function makes of that PIN, and submits. The sent PIN must finish the screen with
 * RESULT_OK, while a changed one must leave it open with the server's error. A missing number must
 * make the screen say so.
 */
package com.bridetix.puregold.ui.activity.main.account.card_application.otp

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.CardScreens

/** The applicant's mobile number is checked with a one-time PIN that the server sends to it. */
@RunWith(stubs.device.DeviceRunner::class)
class CardApplicationFormOtpActivityTest {
    @Before fun signIn() = AppHost.signIn(AppHost.JUAN)

    private fun verify(pin: (String) -> String): CardApplicationFormOtpActivity {
        val screen = AppHost.open(CardApplicationFormOtpActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CardApplicationFormOtpActivity::class.java).putExtra("mobileNumber", "9171234567"))
        // last picks the newest PIN recorded for this number, so an older row for the same number
        // is not used.
        val sent = AppHost.server.state().table("otps").last { AuthArea.text(it, "mobileNumber") == "9171234567" }
        // pin turns the sent code into the text that is typed; once it is typed, the submit button
        // must be enabled.
        screen.binding.otpInput.setText(pin(AuthArea.text(sent, "pinCode")))
        assertTrue(screen.binding.submitButton.isEnabled)
        screen.binding.submitButton.performClick()
        AppHost.settle()
        return screen
    }

    @Test
    fun theSentPinVerifiesTheNumber() {
        val screen = verify { it }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun aWrongPinShowsTheServersMessage() {
        // Each digit goes up by one and 9 wraps to 0, so 4829 becomes 5930 and no digit matches
        // the sent PIN.
        val screen = verify { sent -> sent.map { '0' + ((it - '0' + 1) % 10) }.joinToString("") }
        assertTrue(CardScreens.dialogText(), CardScreens.dialogText().contains("The OTP you entered is invalid or expired."))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun withoutAMobileNumberTheScreenSaysSo() {
        // Built without the mobileNumber extra, so the screen has no number to check.
        org.robolectric.Robolectric.buildActivity(CardApplicationFormOtpActivity::class.java).setup()
        assertTrue(CardScreens.dialogText(), CardScreens.dialogText().contains("Invalid mobile number"))
    }
}
