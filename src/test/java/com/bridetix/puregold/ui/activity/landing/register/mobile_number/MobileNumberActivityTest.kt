/*
 * Opens the mobile-number step with a customer carried in the intent, the way the form would pass
 * it. The device is first given the admin token and messaging token it would already hold at this
 * point. The test enters a number the server already has and expects the in-use message, with no
 * further screen started.
 */
package com.bridetix.puregold.ui.activity.landing.register.mobile_number

import android.content.Intent
import app.support.PreferencesStore
import com.bridetix.puregold.global.pojo.model.CustomerModel
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost
import testing.MessageScreens

/** The sign-up's mobile-number step: availability, the OTP screen, then the account is created and signed in. */
@RunWith(stubs.device.DeviceRunner::class)
class MobileNumberActivityTest {
    private fun open(number: String): MobileNumberActivity {
        AppHost.start()
        // The registration check leaves an admin token behind.
        AppHost.server.state().adminTokens["p1-admin"] = "mobileapp"
        // Writes the raw "admin_token" preference with commit, so the value is stored before the
        // screen reads it.
        PreferencesStore.getInstance().prefs.edit().putString("admin_token", "p1-admin").commit()
        PreferencesStore.getInstance().firebaseToken = MessageScreens.DEVICE_TOKEN
        // The email includes the number, so each number used gets its own address.
        val customer = CustomerModel().apply { firstName = "Ana"; lastName = "Reyes"; email = "ana.$number@mail.example"; password = "Secret#2026" }
        val intent = Intent(RuntimeEnvironment.getApplication(), MobileNumberActivity::class.java).putExtra("customer", customer)
        val screen = AppHost.open(MobileNumberActivity::class.java, intent)
        screen.binding.numberInput.setText(number)
        screen.binding.nextButton.performClick()
        AppHost.settle()
        return screen
    }

    @Test
    fun aNumberInUseShowsItsMessage() {
        val screen = open("9171234567")
        assertTrue(MessageScreens.dialogText(), MessageScreens.dialogText().contains("Mobile number already in use"))
        // No OTP or other screen may start when the number is taken.
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
