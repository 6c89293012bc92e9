/*
 * Runs the push service inside Robolectric and checks what the device and the server state show
 * afterwards. The first two tests build a RemoteMessage, hand it to onMessageReceived, and read
 * the posted notification back through the NotificationManager shadow. The third test passes a
 * token to onNewToken and checks two places: the local preferences and the signed-in customer's
 * record on the server. Each test signs in first, so the service always runs with a customer
 * session.
 */
package com.bridetix.puregold.global.service

import android.app.NotificationManager
import android.content.Context
import app.support.PreferencesStore
import com.bridetix.puregold.ui.activity.main.inbox.info.InboxInfoActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.area.AuthArea
import testing.AppHost

/** Push messages become notifications that open their screen; a new token is registered for the customer. */
@RunWith(stubs.device.DeviceRunner::class)
class NotificationServiceTest {

    @Test
    fun inboxAdPushPostsANotificationThatOpensTheAd() {
        // The ad push is handled for a signed-in customer, which is also the only state these
        // tests cover.
        AppHost.signIn()
        // The data keys carry the inbox ad. The keys with the gcm.n. prefix are the part
        // RemoteMessage reads as its notification payload, so this message has both kinds of
        // content.
        val message = RemoteMessage.Builder("shop@fcm.example")
            .addData("type", "inbox_ads").addData("ads_id", "3").addData("title", "New: Pure Treats e-gifts")
            .addData("content", "Treats").addData("excerpt", "Treats").addData("scheduled_at", "2026-12-13 08:00:00")
            .addData("imageUrl", "/media/inbox/3.png")
            .addData("gcm.n.e", "1").addData("gcm.n.title", "Inbox").addData("gcm.n.body", "New: Pure Treats e-gifts").build()
        Robolectric.setupService(NotificationService::class.java).onMessageReceived(message)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // getNotification(0) looks up the notification posted with id 0 and no tag, so the service
        // must post under that id.
        val posted = shadowOf(manager).getNotification(0)
        assertEquals("New: Pure Treats e-gifts", shadowOf(posted).contentText)
        // savedIntent is the Intent wrapped by the notification's PendingIntent, which is what a
        // tap on the notification would launch.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(InboxInfoActivity::class.java.name, opens.component!!.className)
        // The ad id travels as a String extra, so a change to an Int extra would fail this
        // assertion.
        assertEquals("3", opens.getStringExtra("ads_id"))
    }

    @Test
    fun aPushWithOnlyANotificationPayloadPostsItsAlert() {
        AppHost.signIn()
        val message = RemoteMessage.Builder("shop@fcm.example")
            .addData("gcm.n.e", "1").addData("gcm.n.title", "Sale").addData("gcm.n.body", "Weekend sale starts now").build()
        Robolectric.setupService(NotificationService::class.java).onMessageReceived(message)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also asserts that exactly one notification was posted, so a duplicate post
        // would fail the test.
        assertEquals("Weekend sale starts now", shadowOf(shadowOf(manager).allNotifications.single()).contentText)
    }

    @Test
    fun newTokenIsStoredAndRegisteredForTheCustomer() {
        AppHost.signIn()
        Robolectric.setupService(NotificationService::class.java).onNewToken("fcm-token-77")
        // Lets the token registration request finish before either store is read.
        AppHost.settle()
        assertEquals("fcm-token-77", PreferencesStore.getInstance().getFirebaseToken())
        val juan = AuthArea.findCustomerByEmail(AppHost.server.state(), AppHost.JUAN)
        // Searching for the quoted token matches a whole array element, not a token that merely
        // contains this text. The record is passed as the failure message.
        assertTrue(juan.toString(), juan.getAsJsonArray("firebase_tokens").toString().contains("\"fcm-token-77\""))
    }
}
