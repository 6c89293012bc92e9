/*
 * Opens the message screen with a title extra and checks what it shows. A title the server knows
 * loads that page's text into the web view after a GET, a bundled wallet text loads with no
 * request, and an unknown title ends in the screen's apology dialog. Each test builds its screen
 * through open, which starts the host before opening.
 */
package com.bridetix.puregold.ui.activity.main.message

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.MessageContentBindingBase
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost

/** The info pages: a title names a page that the server gives, or one of the bundled P-Wallet texts. */
@RunWith(stubs.device.DeviceRunner::class)
class MessageActivityTest {

    private fun open(title: String): MessageContentBindingBase {
        AppHost.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), MessageActivity::class.java).putExtra("title", title)
        return AppHost.open(MessageActivity::class.java, intent).binding as MessageContentBindingBase
    }

    @Test
    fun termsTitleShowsTheServersTermsPage() {
        val binding = open("Terms and Conditions")
        assertEquals("Terms and Conditions", binding.toolbarView.subtitleText.text.toString())
        // The page's body is loaded as data into the web view, and the last entry in the server's
        // request log must be the GET for that page.
        assertEquals("By using the app you agree to these terms.", shadowOf(binding.webView).lastLoadDataWithBaseURL.data)
        assertEquals("GET /shop/rest/V1/pages/terms-conditions", AppHost.server.requests.last())
    }

    @Test
    fun walletPrivacyTitleShowsTheBundledPolicyWithoutARequest() {
        // The request count is taken before opening and compared afterwards; equal counts mean the
        // bundled text needed no server call.
        val before = AppHost.server.requests.size
        val binding = open("P-Wallet Privacy Policy")
        assertTrue(shadowOf(binding.webView).lastLoadDataWithBaseURL.data.contains("Collection of Data"))
        assertEquals(before, AppHost.server.requests.size)
    }

    @Test
    fun aTitleThatNamesNoPageShowsTheScreensApologyFromTheNotFoundAnswer() {
        open("About us")
        // Only dialogs still showing are counted, so a dialog already dismissed can't satisfy the
        // check.
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
        assertTrue(shown.any { texts(it.window!!.decorView).any { t -> t.startsWith("Sorry, due to overwhelming demand") } })
    }

    /**
     * Collects text depth-first from every TextView under the view, buttons included since they
     * extend TextView; views of any other kind add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
