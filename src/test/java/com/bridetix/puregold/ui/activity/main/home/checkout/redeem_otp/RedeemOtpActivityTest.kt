/*
 * Drives the points-redemption OTP screen. open() signs JUAN in and launches the screen with the
 * mobile number, points and subtotal as string extras. enter() types a code, taps submit and
 * settles. A correct code finishes the screen with RESULT_OK and the points. A wrong one keeps the
 * screen open with the server's message.
 */
package com.bridetix.puregold.ui.activity.main.home.checkout.redeem_otp

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.CartCheckoutHost

@RunWith(stubs.device.DeviceRunner::class)
class RedeemOtpActivityTest {

    private fun open(): RedeemOtpActivity {
        AppHost.signIn(AppHost.JUAN)
        return AppHost.open(RedeemOtpActivity::class.java, CartCheckoutHost.intent(RedeemOtpActivity::class.java)
            .putExtra("mobileNumber", "9171234567").putExtra("redeemPoints", "50").putExtra("subtotal", "1092"))
    }

    private fun enter(screen: RedeemOtpActivity, code: String) {
        screen.binding.otpInput.setText(code)
        screen.binding.submitButton.performClick()
        AppHost.settle()
    }

    @Test
    fun theTextedCodeConfirmsTheRedemptionAndReturnsThePoints() {
        val screen = open()
        // The title masks the number passed in open(): 9171234567 is shown as +63, then 917, then
        // asterisks.
        assertTrue(screen.binding.titleText.text.toString().startsWith("+63 917****"))
        val sms = AppHost.server.state().table("sent_sms").last()
        // The code is not known ahead of time, so it is read from the last sent_sms row as the six
        // digits after "PIN is". The !! fails the test at once if no such text was sent.
        val code = Regex("PIN is (\\d{6})").find(sms.toString())!!.groupValues[1]
        enter(screen, code)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result hands back the same "50" given as redeemPoints in open().
        assertEquals("50", shadowOf(screen).resultIntent.getStringExtra("redeemPoints"))
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndKeepsTheScreen() {
        val screen = open()
        enter(screen, "000000")
        assertTrue(CartCheckoutHost.dialogText().contains("The OTP you entered is invalid or expired."))
        assertFalse(screen.isFinishing)
    }
}
