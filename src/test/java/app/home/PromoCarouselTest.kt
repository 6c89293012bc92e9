package app.home

import android.os.Looper
import app.support.PreferencesStore
import com.bridetix.puregold.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testing.AppHost

/** The Home tab's promotions carousel turns by itself, one page each interval. */
@RunWith(stubs.device.DeviceRunner::class)
class PromoCarouselTest {
    @Test fun theCarouselKeepsTurning() {
        AppHost.start()
        PreferencesStore.getInstance().isGuest = true
        val home = AppHost.open(MainActivity::class.java).supportFragmentManager.findFragmentByTag("Home") as HomeFragment
        val carousel = home.binding.homeCarouselView
        carousel.setCurrentItem(1, false) // the first real page (0 is a copy of the last)
        val pages = (1..2).map {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(carousel.scrollInterval))
            carousel.currentItem
        }
        assertEquals(listOf(2, 3), pages)
    }
}
