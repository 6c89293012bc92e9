/*
 * Opens the guest landing screen once and taps its two buttons in turn, checking after each tap
 * which activity was started next. Both taps happen on the same screen instance without reopening
 * it.
 */
package com.bridetix.puregold.ui.activity.guest.landing

import com.bridetix.puregold.ui.activity.landing.login.LoginActivity
import com.bridetix.puregold.ui.activity.landing.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppHost

/** The guests' "sign up or log in" screen leads to the sign-up form and to the login. */
@RunWith(stubs.device.DeviceRunner::class)
class GuestLandingActivityTest {
    @Test
    fun registerAndLoginOpenTheirScreens() {
        AppHost.start()
        val screen = AppHost.open(GuestLandingActivity::class.java)
        screen.binding<app.binding.GuestLandingBinding>().registerButton.performClick()
        // nextScreen reports the activity the tap launched, so the register tap must start
        // RegisterActivity before the login button is tried.
        assertEquals(RegisterActivity::class.java.name, AppHost.nextScreen())
        screen.binding<app.binding.GuestLandingBinding>().loginButton.performClick()
        assertEquals(LoginActivity::class.java.name, AppHost.nextScreen())
    }
}
