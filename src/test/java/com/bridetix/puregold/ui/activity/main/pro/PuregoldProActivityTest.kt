package com.bridetix.puregold.ui.activity.main.pro

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppHost
import testing.MessageScreens
import java.time.Duration

/** The Pro subscriptions screen: with no plan to offer it says so, and its answer closes it. */
@RunWith(stubs.device.DeviceRunner::class)
class PuregoldProActivityTest {
    @Test
    fun withNoPlansItSaysSoAndCloses() {
        AppHost.signIn(AppHost.JUAN)
        val screen = AppHost.open(PuregoldProActivity::class.java)
        repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        assertTrue(MessageScreens.dialogText(), MessageScreens.dialogText().contains("No available subscriptions."))
        MessageScreens.clickDialogButton("Okay")
        assertTrue(screen.isFinishing)
    }
}
