/*
 * Walks a mobile-number change through the profile screen, the OTP screen and back. The profile
 * screen is opened in mobile mode, and a ten-digit number enables save. The OTP screen it starts
 * is opened from that intent and given the PIN read from the SMS the stub server recorded for the
 * new number. The OTP screen's result is then passed back to the profile screen, which is expected
 * to finish OK with the number saved in the server's KYC detail. The try/finally puts the
 * customer's original number back on the server record even when an assertion fails.
 */
package com.bridetix.puregold.ui.activity.main.account.update_profile

import android.app.Activity
import android.content.Intent
import app.binding.UpdateProfileBinding
import com.bridetix.puregold.global.pojo.model.CustomerModel
import com.bridetix.puregold.ui.activity.otp.OtpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import stubs.server.area.CustomerArea
import testing.AppHost
import testing.MessageScreens

/** Changing the mobile number from My Profile: a whole new number, its SMS code, then the server keeps it in the KYC. */
@RunWith(stubs.device.DeviceRunner::class)
class MobileNumberChangeTest {
    @Test
    fun aNewNumberGoesThroughItsCodeAndIsKept() {
        AppHost.signIn(AppHost.JUAN)
        val state = AppHost.server.state()
        val juan = AuthArea.findCustomerByEmail(state, AppHost.JUAN)
        // The raw JSON element is kept, null or not, so finally can restore it exactly.
        val before = juan.get("mobile_number")
        try {
            val customer = CustomerModel().apply { firstName = "Juan"; lastName = "Dela Cruz"; email = AppHost.JUAN; mobileNumber = "9171234567" }
            val screen = AppHost.open(UpdateProfileActivity::class.java, Intent(RuntimeEnvironment.getApplication(), UpdateProfileActivity::class.java)
                .putExtra("customer", customer).putExtra("isUpdateFullName", false).putExtra("customerField", "mobile"))
            val binding = screen.binding<UpdateProfileBinding>()
            // Nine digits leave save disabled, and the ten-digit number below enables it.
            binding.phoneField.setText("917999888")
            assertFalse(binding.saveButton.isEnabled)
            binding.phoneField.setText("9179998888")
            assertTrue(binding.saveButton.isEnabled)
            binding.saveButton.performClick()
            val otpRequest = shadowOf(screen).nextStartedActivityForResult
            assertEquals(OtpActivity::class.java.name, otpRequest.intent.component!!.className)

            val otp = AppHost.open(OtpActivity::class.java, otpRequest.intent)
            // Pulls the six digits after "PIN is " out of the last SMS the server logged as sent
            // to this number. The test fails with a null error if no such text was sent.
            otp.binding.otpInput.setText(Regex("PIN is (\\d{6})").find(MessageScreens.lastSent("sent_sms", "9179998888"))!!.groupValues[1])
            otp.binding.changeButton.performClick()
            AppHost.settle()
            // Delivers the OTP screen's result to the profile screen as the answer to its request.
            shadowOf(screen).receiveResult(otpRequest.intent, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
            AppHost.settle()
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            assertEquals("9179998888", CustomerArea.detail(state, juan).getAsJsonObject("kyc").get("mobile_number").asString)
        } finally {
            juan.add("mobile_number", before)
        }
    }
}
