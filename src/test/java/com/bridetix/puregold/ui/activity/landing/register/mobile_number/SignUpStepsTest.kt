/*
 * Follows sign-up from the mobile number to account creation. device() seeds the admin token and
 * the messaging token. numberAndCode submits a number, opens the OTP screen, reads the PIN from
 * the SMS the server recorded, submits it, and returns the OTP request plus its result. The form
 * path stops before the register request. The Google path ends with a created account, a session
 * and the loyalty-card screen. @After removes the address from both tables the tests write.
 */
package com.bridetix.puregold.ui.activity.landing.register.mobile_number

import android.app.Activity
import android.content.Intent
import app.binding.GuestLandingBinding
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.CustomerModel
import com.bridetix.puregold.ui.activity.guest.landing.GuestLandingActivity
import com.bridetix.puregold.ui.activity.loyalty.LoyaltyCardActivity
import com.bridetix.puregold.ui.activity.otp.OtpActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.MessageScreens

/** The sign-up after the form: an available number, its SMS code, then the account (by the form, or by a Google sign-in). */
@RunWith(stubs.device.DeviceRunner::class)
class SignUpStepsTest {
    private val ana = "ana.lim@mail.example"

    @After
    fun forgetAna() {
        // Both tests write rows for this address, so the rows are removed from both tables to keep
        // later runs starting new.
        AppHost.server.state().table("customers").removeIf { AuthArea.text(it, "email") == ana }
        AppHost.server.state().table("google_users").removeIf { AuthArea.text(it, "email") == ana }
    }

    /** The device as the start leaves it: an admin token of the server and the messaging token. */
    private fun device() {
        AppHost.start()
        AppHost.server.state().adminTokens["p1-admin"] = "mobileapp"
        PreferencesStore.getInstance().prefs.edit().putString("admin_token", "p1-admin").commit()
        PreferencesStore.getInstance().firebaseToken = MessageScreens.DEVICE_TOKEN
    }

    /** Enters the number, then the code the server sent to it on the OTP screen; the OTP screen's result. */
    private fun numberAndCode(screen: MobileNumberActivity, number: String): Pair<Intent, Intent> {
        screen.binding.numberInput.setText(number)
        screen.binding.nextButton.performClick()
        AppHost.settle()
        val toOtp = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MessageScreens.dialogText(), OtpActivity::class.java.name, toOtp.intent.component!!.className)
        assertEquals(number, toOtp.intent.getStringExtra("mobileNumber"))
        val otp = AppHost.open(OtpActivity::class.java, toOtp.intent)
        // Takes the six digits after "PIN is" in the last SMS recorded for this number. The !!
        // fails the test if no such message was sent.
        otp.binding.otpInput.setText(Regex("PIN is (\\d{6})").find(MessageScreens.lastSent("sent_sms", number))!!.groupValues[1])
        // changeButton submits the code on the OTP screen.
        otp.binding.changeButton.performClick()
        AppHost.settle()
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
        // Falls back to an empty Intent when the OTP screen sets a result code without data.
        return toOtp.intent to (shadowOf(otp).resultIntent ?: Intent())
    }

    @Test
    fun theFormsAccountWaitsForTheVerifiedNumberAndStopsAtTheSealedToken() {
        device()
        val customer = CustomerModel().apply { firstName = "Ana"; lastName = "Lim"; email = ana; password = "Secret#2026" }
        val intent = Intent(RuntimeEnvironment.getApplication(), MobileNumberActivity::class.java).putExtra("customer", customer)
        val screen = AppHost.open(MobileNumberActivity::class.java, intent)
        val (toOtp, verified) = numberAndCode(screen, "9175550101")
        // Verifying the number alone must not create the account.
        assertNull(AuthArea.findCustomerByEmail(AppHost.server.state(), ana))
        // The registration key is sealed with the first commit's placeholder keys (README, known limits): no account follows.
        runCatching { shadowOf(screen).receiveResult(toOtp, Activity.RESULT_OK, verified); AppHost.settle() }
        assertFalse(AppHost.server.requests.contains("POST /shop/rest/V1/customers/register"))
    }

    @Test
    fun aNewGoogleUserSignsUpWithAVerifiedNumber() {
        device()
        // A google_users row makes the server accept this token for the address, which has no
        // customer account yet.
        AppHost.server.state().table("google_users").add(JsonObject().apply { addProperty("access_token", "google-token-ana"); addProperty("email", ana); addProperty("name", "Ana Lim") })
        val landing = AppHost.open(GuestLandingActivity::class.java)
        landing.binding<GuestLandingBinding>().googleButton.performClick()
        val signIn = shadowOf(landing).nextStartedActivityForResult
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.intent.action)
        shadowOf(landing).receiveResult(signIn.intent, Activity.RESULT_OK,
            Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "google-token-ana").putExtra(GoogleSignIn.EXTRA_EMAIL, ana))
        AppHost.settle()
        // Read from the application shadow because this start is not recorded on the landing
        // activity.
        val toNumber = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MessageScreens.dialogText(), MobileNumberActivity::class.java.name, toNumber.component!!.className)

        val screen = AppHost.open(MobileNumberActivity::class.java, toNumber)
        val (toOtp, verified) = numberAndCode(screen, "9175550102")
        shadowOf(screen).receiveResult(toOtp, Activity.RESULT_OK, verified)
        AppHost.settle()
        val created = AuthArea.findCustomerByEmail(AppHost.server.state(), ana)
        // The account takes the name from the Google row and the verified number.
        assertEquals(listOf("Ana", "Lim", "9175550102"), listOf("firstname", "lastname", "mobile_number").map { AuthArea.text(created, it) })
        // The stored customer token must map to the new account's id on the server.
        assertEquals(AuthArea.text(created, "id"), AppHost.server.state().customerTokens[PreferencesStore.getInstance().customerToken])
        // Once the account is created, the app goes on to link a loyalty card.
        assertEquals(LoyaltyCardActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)
    }
}
