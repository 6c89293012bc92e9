/*
 * Opens the maintenance screen with a title and an HTML message in its intent extras. It checks
 * that the title is shown as text and the message is loaded into the web view without changes.
 */
package com.bridetix.puregold.ui.activity.landing.system_maintenance

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost

/** The maintenance notice shows the title and the HTML message that its intent carries. */
@RunWith(stubs.device.DeviceRunner::class)
class SystemMaintenanceActivityTest {

    @Test
    fun showsTheTitleAndMessageOfItsIntent() {
        AppHost.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), SystemMaintenanceActivity::class.java)
            .putExtra("system_maintenance_title", "Back soon")
            .putExtra("system_maintenance_message", "<p>Upgrading until 6 AM.</p>")
        val activity = AppHost.open(SystemMaintenanceActivity::class.java, intent)
        assertEquals("Back soon", activity.binding.titleText.text.toString())
        // The shadow records the last loadDataWithBaseURL call, so the HTML string must reach the
        // WebView exactly as passed.
        assertEquals("<p>Upgrading until 6 AM.</p>", shadowOf(activity.binding.webView).lastLoadDataWithBaseURL.data)
    }
}
