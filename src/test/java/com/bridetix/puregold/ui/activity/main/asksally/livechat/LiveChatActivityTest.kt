/*
 * Feeds a hand-built Firebase message to the app's messaging service and inspects the
 * notifications the system manager holds. The first test follows the posted notification's content
 * intent into the live-chat screen and checks that the web view loaded the pushed url. The second
 * test opens the chat screen first and expects the same push to post nothing. cancelAll runs
 * before each push, so only that push's notifications are counted.
 */
package com.bridetix.puregold.ui.activity.main.asksally.livechat

import android.app.NotificationManager
import android.content.Context
import app.binding.LiveChatBinding
import com.bridetix.puregold.global.service.NotificationService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppHost

/** Live chat: a chat push opens the chat page it links; while the chat shows, a chat push posts nothing. */
@RunWith(stubs.device.DeviceRunner::class)
class LiveChatActivityTest {
    /**
     * Looked up on every use through the getter, from the current application.
     */
    private val manager get() = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Carries type "livechat" and the chat url the test expects the notification to open, with a
     * title and body for the notification.
     */
    private fun chatPush() = RemoteMessage.Builder("shop@fcm.example")
        .addData("type", "livechat").addData("url", "http://127.0.0.1/chat/room/12")
        .addData("gcm.n.e", "1").addData("gcm.n.title", "Ask Sally").addData("gcm.n.body", "An agent replied").build()

    @Test
    fun aChatPushOpensTheChatPageItLinks() {
        AppHost.signIn()
        manager.cancelAll()
        // setupService creates and starts the service, so onMessageReceived can be called on it
        // directly.
        Robolectric.setupService(NotificationService::class.java).onMessageReceived(chatPush())
        // single() requires exactly one notification, and its pending intent's saved intent is the
        // screen it opens.
        val opens = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals(LiveChatActivity::class.java.name, opens.component!!.className)
        val chat = AppHost.open(LiveChatActivity::class.java, opens)
        val web = (chat.binding as LiveChatBinding).webView
        assertEquals("http://127.0.0.1/chat/room/12", shadowOf(web).lastLoadedUrl)
        // The chat web view must have JavaScript enabled.
        assertTrue(web.settings.javaScriptEnabled)
    }

    @Test
    fun whileTheChatShowsAChatPushPostsNoNotification() {
        AppHost.signIn()
        AppHost.open(LiveChatActivity::class.java)
        manager.cancelAll()
        Robolectric.setupService(NotificationService::class.java).onMessageReceived(chatPush())
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
