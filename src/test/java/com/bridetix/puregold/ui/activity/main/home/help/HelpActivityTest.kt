package com.bridetix.puregold.ui.activity.main.home.help

import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import app.binding.HelpActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testing.AppHost

/** The Scan & Go help: the pages of the bundled JSON; Next turns the page, Got It! on the last one closes. */
@RunWith(stubs.device.DeviceRunner::class)
class HelpActivityTest {

    @Test
    fun nextTurnsThePagesAndGotItCloses() {
        AppHost.start()
        val activity = AppHost.open(HelpActivity::class.java)
        val binding = activity.binding as HelpActivityBinding
        assertEquals(3, binding.viewPager.adapter!!.count)
        // The pager scrolls to the next page as frames pass (computeScroll is called on each frame).
        fun next() = binding.primaryButton.performClick().also {
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); binding.viewPager.computeScroll() }
        }
        next(); next()
        assertEquals(2, binding.viewPager.currentItem)
        assertEquals("Got It!", binding.primaryButton.text.toString())
        assertEquals(View.GONE, binding.secondaryButton.visibility)
        binding.primaryButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
