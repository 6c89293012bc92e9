/*
 * Checks the SMS code screen against the stub server. The enter helper opens OtpActivity for a
 * fixed mobile number and reads the PIN from the last SMS sent to that number. The caller's
 * transform turns that PIN into the code to type, and the helper then submits it and settles.
 */
package com.bridetix.puregold.ui.activity.otp

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.MessageScreens

/** The SMS code of a new mobile number: sent when the screen opens, checked by the server. */
@RunWith(stubs.device.DeviceRunner::class)
class OtpActivityTest {
    private fun enter(code: (String) -> String): OtpActivity {
        AppHost.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), OtpActivity::class.java).putExtra("mobileNumber", "9175550101")
        val screen = AppHost.open(OtpActivity::class.java, intent)
        val sms = MessageScreens.lastSent("sent_sms", "9175550101")
        // The six digits after "PIN is" are pulled from the message and passed to the transform,
        // so a test can type them as sent or swap them; the double bang fails the test if no PIN
        // was sent.
        screen.binding.otpInput.setText(code(Regex("PIN is (\\d{6})").find(sms)!!.groupValues[1]))
        assertTrue(screen.binding.changeButton.isEnabled)
        screen.binding.changeButton.performClick()
        AppHost.settle()
        return screen
    }

    @Test
    fun theCodeThatWasSentVerifiesTheNumber() {
        val screen = enter { it }
        // If the screen did not finish, the failure message shows the dialog text and the last
        // four server requests.
        assertTrue(MessageScreens.dialogText() + AppHost.server.requests.takeLast(4), screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        // Gives a code that always differs from the sent one: a sent 000000 becomes 111111, and
        // anything else becomes 000000.
        val screen = enter { if (it == "000000") "111111" else "000000" }
        assertFalse(screen.isFinishing)
        assertTrue(MessageScreens.dialogText(), MessageScreens.dialogText().contains("The OTP you entered is invalid"))
    }
}
