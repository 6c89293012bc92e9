/*
 * Opens the inbox message screen with the extras a push would carry, and checks that the id, the
 * title and the HTML content reach the screen.
 */
package com.bridetix.puregold.ui.activity.main.inbox.info

import android.content.Intent
import android.util.Base64
import app.binding.InboxAdBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost

/** One inbox message opened from a push: its fields come as extras. */
@RunWith(stubs.device.DeviceRunner::class)
class InboxInfoActivityTest {

    @Test
    fun pushedAdShowsItsTitleAndBody() {
        AppHost.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), InboxInfoActivity::class.java)
            .putExtra("type", "inbox_ads").putExtra("ads_id", "6").putExtra("title", "Flash sale")
            .putExtra("content", "<b>Today only</b>").putExtra("imageUrl", "/media/inbox/6.png")
        val activity = AppHost.open(InboxInfoActivity::class.java, intent)
        val binding = activity.binding as InboxAdBinding
        // The ads_id extra is a string and comes out as the number 6 on the screen's inboxAd.
        assertEquals(6, activity.inboxAd.id)
        assertEquals("Flash sale", binding.description.text.toString())
        // The content is loaded into the WebView as base64-encoded data, so it is decoded before
        // being compared with the HTML that was sent.
        val loaded = shadowOf(binding.webView).lastLoadData.data
        assertEquals("<b>Today only</b>", String(Base64.decode(loaded, Base64.DEFAULT)))
    }
}
