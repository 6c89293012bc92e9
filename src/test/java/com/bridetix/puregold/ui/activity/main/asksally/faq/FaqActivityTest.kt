/*
 * Checks the FAQ screen for a signed-in customer and for a guest, using the stub server's request
 * log to see which FAQ endpoint was called. texts walks a row's view tree depth first and collects
 * the text of every TextView. This lets a category's title and its questions be matched without
 * knowing the row layout.
 */
package com.bridetix.puregold.ui.activity.main.asksally.faq

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.binding.FaqBindingBase
import app.support.PreferencesStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppHost

/** "How can we help?": the FAQ categories of the stub server after the theme; the chat link opens live chat. */
@RunWith(stubs.device.DeviceRunner::class)
class FaqActivityTest {

    @Test
    fun customerSeesTheFaqCategoriesAfterTheTheme() {
        AppHost.signIn()
        val binding = AppHost.open(FaqActivity::class.java).binding as FaqBindingBase
        val list = binding.recyclerView
        // Width is exact and height is at most 4000, so the list lays out its rows before
        // positions are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        // The stub server's customer FAQ has two categories here.
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(first).toString(), texts(first).containsAll(listOf("Orders", "How do I track my order?", "Can I cancel an order?")))
        // The theme request must come before the FAQ request, and these must be the last two rest
        // calls.
        assertEquals(listOf("GET /shop/rest/V1/apptheme/assets", "GET /shop/rest/V1/faqs"), AppHost.server.requests.filter { "/rest/V1/" in it }.takeLast(2))
    }

    @Test
    fun guestGetsTheGuestListAndAChatLinkOpensLiveChat() {
        AppHost.start()
        // The guest flag is set after start and before open, so the screen asks for the guest
        // list.
        PreferencesStore.getInstance().isGuest = true
        val intent = Intent(RuntimeEnvironment.getApplication(), FaqActivity::class.java).putExtra("chatLink", "http://127.0.0.1/chat")
        AppHost.open(FaqActivity::class.java, intent)
        // With a chatLink extra, the screen opens live chat straight away.
        assertEquals("com.bridetix.puregold.ui.activity.main.asksally.livechat.LiveChatActivity", AppHost.nextScreen())
        assertEquals("GET /shop/rest/V1/guest/faqs", AppHost.server.requests.last { "/rest/V1/" in it })
    }

    /**
     * Group children are visited in index order, and views that are neither text nor group add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
