package com.bridetix.puregold.ui.activity.splash.ad

import android.os.Looper
import bindings.ActivitySplashAdBinding
import com.bridetix.puregold.ui.activity.main.MainActivity
import com.bridetix.puregold.ui.activity.splash.SplashActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost

/** The due splash ad: its picture from the media host, shown for its duration (3 s, splash.json), then the main screen. */
@RunWith(stubs.device.DeviceRunner::class)
class SplashAdActivityTest {
    @Test
    fun theAdShowsForItsDurationThenTheMainScreen() {
        AppHost.signIn()
        AppHost.open(SplashActivity::class.java)
        val toAd = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashAdActivity::class.java.name, toAd.component!!.className)
        val ad = Robolectric.buildActivity(SplashAdActivity::class.java, toAd).setup().get()
        // Runs the main looper in short steps (at most 1.5 s of its clock) until the picture is shown.
        val shown = { (ad.binding as ActivitySplashAdBinding).image.drawable != null }
        for (step in 1..150) {
            if (shown()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(20)
        }
        assertTrue(AppHost.server.requests.toString(), shown())
        assertTrue(AppHost.server.requests.toString(), AppHost.server.requests.contains("GET /store/media/splash/weekend-sale.png"))
        assertNull(AppHost.nextScreen())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MainActivity::class.java.name, AppHost.nextScreen())
    }
}
