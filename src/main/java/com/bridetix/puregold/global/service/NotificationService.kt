/*
 * Turns incoming push messages into system notifications and sends the device's new push token to
 * the backend. onMessageReceived reads the "type" field of the data payload to choose a target
 * screen, builds a PendingIntent for it, and may suppress the alert based on values held by
 * BaseApplication. The notification id comes from shared state in the companion object: the last
 * message type and the last parsed order id. Those values persist between messages for the life of
 * the process. onNewToken saves the token locally and posts it with the stored customer token as a
 * bearer header.
 */
package com.bridetix.puregold.global.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.bridetix.puregold.R
import com.bridetix.puregold.global.base.BaseApplication
import com.bridetix.puregold.global.pojo.event.WelviRixUpdatedEvent
import com.bridetix.puregold.ui.activity.main.asksally.livechat.LiveChatActivity
import com.bridetix.puregold.ui.activity.main.inbox.info.InboxInfoActivity
import com.bridetix.puregold.ui.activity.main.orders.order.OrderActivity
import com.google.gson.Gson
import app.network2.ApiClient
import app.support.PreferencesStore
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class NotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationBuilder = NotificationCompat.Builder(this, "com.bridetix.puregold")
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)

        // -1 is DEFAULT_ALL, so sound, vibration and lights come from defaults; its lights bit
        // also sets FLAG_SHOW_LIGHTS.
        notificationBuilder.setDefaults(-1)
        notificationBuilder.setSmallIcon(R.drawable.ic_notification)

        var notificationClickAction: PendingIntent? = null
        var showNotification = true

        // Only a non-empty data map updates lastNotificationType. A message with no data payload
        // therefore reuses the previous message's type when the notification id is chosen below.
        if (remoteMessage.data.isNotEmpty()) {
            lastNotificationType = remoteMessage.data.getValue("type")
            when (lastNotificationType) {
                "order_details" -> {
                    // The alert is hidden only when both checks match: deviceKey equals this
                    // order_id and sessionToken is "PaymentActivity". If either differs, it is
                    // shown.
                    showNotification = (applicationContext as BaseApplication).deviceKey != remoteMessage.data.getValue("order_id") ||
                            (applicationContext as BaseApplication).sessionToken != "PaymentActivity"
                    val intent = Intent(notificationBuilder.mContext, OrderActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("type", remoteMessage.data.getValue("type"))
                    intent.putExtra("order_id", remoteMessage.data.getValue("order_id"))


                    // The request code is the order id's hash, so each order gets its own
                    // PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of one already
                    // registered for the same order.
                    notificationClickAction = PendingIntent.getActivity(
                        notificationBuilder.mContext,
                        remoteMessage.data.getValue("order_id").hashCode(),
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    // A blank or non-numeric order id keeps the previous notification id
                    try {
                        // For example, "1523" sets lastOrderId to 1523, which becomes the
                        // notification id. A value such as "A12" throws in toInt and is swallowed
                        // by the catch.
                        val orderId: CharSequence? = remoteMessage.data.getValue("order_id")
                        if (!orderId.isNullOrBlank()) {
                            lastOrderId = remoteMessage.data.getValue("order_id").toString().toInt()
                        }
                    } catch (e: Exception) { }
                }
                "livechat" -> {
                    showNotification = (applicationContext as BaseApplication).sessionToken != "LiveChatActivity"
                    val intent = Intent(notificationBuilder.mContext, LiveChatActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("type", remoteMessage.data.getValue("type"))
                    intent.putExtra("chatLink", remoteMessage.data.getValue("url"))

                    notificationClickAction = PendingIntent.getActivity(
                        notificationBuilder.mContext,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                "inbox_ads" -> {
                    // Posting the event lets any current subscriber refresh before the user taps
                    // the notification.
                    Log.e("INBOX_ADS", Gson().toJson(remoteMessage.data))
                    val event = WelviRixUpdatedEvent()
                    event.hasCurrent = true
                    EventBus.getDefault().post(event)

                    val intent = Intent(notificationBuilder.mContext, InboxInfoActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("type", remoteMessage.data.getValue("type"))
                    intent.putExtra("ads_id", remoteMessage.data.getValue("ads_id"))
                    intent.putExtra("title", remoteMessage.data.getValue("title"))
                    intent.putExtra("content", remoteMessage.data.getValue("content"))
                    intent.putExtra("excerpt", remoteMessage.data.getValue("excerpt"))
                    intent.putExtra("scheduled_at", remoteMessage.data.getValue("scheduled_at"))
                    intent.putExtra("imageUrl", remoteMessage.data.getValue("imageUrl"))
                    // Map.getValue throws when the key is absent. These try blocks let the three
                    // optional link fields be skipped one by one without losing the rest of the
                    // intent.
                    try { intent.putExtra("videoLink", remoteMessage.data.getValue("videoLink")) } catch (e: Exception) { }
                    try { intent.putExtra("facebookLink", remoteMessage.data.getValue("facebookLink")) } catch (e: Exception) { }
                    try { intent.putExtra("facebookLinkImage", remoteMessage.data.getValue("facebookLinkImage")) } catch (e: Exception) { }
                    notificationClickAction = PendingIntent.getActivity(
                        notificationBuilder.mContext,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            }
        }

        if (showNotification) {
            val notificationData = remoteMessage.notification

            // Title, body and tap action are set only when the message carries a notification
            // payload. A data-only message is still posted, but without them.
            if (notificationData != null) {
                // With the same id reused, a repeat of an existing notification updates it
                // silently instead of sounding again.
                notificationBuilder.setOnlyAlertOnce(true)
                notificationBuilder.setContentTitle(notificationData.title)
                notificationBuilder.setContentText(notificationData.body)

                if (notificationClickAction != null) {
                    notificationBuilder.setContentIntent(notificationClickAction)
                }
            }

        }

        if (showNotification) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id must match the one given to the builder above, or the
                // notification is not shown on Android O and later. Calling this on every message
                // creates the channel once; later calls with the same id do not change its
                // importance.
                val notificationChannel = NotificationChannel("com.bridetix.puregold", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.enableVibration(true)
                notificationChannel.enableLights(true)
                notificationManager.createNotificationChannel(notificationChannel)
            }

            // Inbox and live chat always share id 0, so each new one replaces the last. Order
            // messages use lastOrderId, so notifications for different orders stack.
            if (lastNotificationType == "inbox_ads" || lastNotificationType == "livechat") {
                notificationManager.notify(0, notificationBuilder.build())
            } else {
                notificationManager.notify(lastOrderId, notificationBuilder.build())
            }

        }
    }

    override fun onNewToken(token: String) {
        // Without a logged-in customer token there is no auth header to send, so the new token is
        // neither stored nor sent until a later call.
        if (PreferencesStore.provider != null && PreferencesStore.getInstance().getCustomerToken() != null) {
            val authHeaders = mutableMapOf(
                Pair(
                    "Authorization",
                    "Bearer " + PreferencesStore.getInstance().getCustomerToken()!!
                )
            )

            val apiService = ApiClient.instance.retrofit

            val body = JSONObject()
            body.put("firebaseToken", token)

            // The token is stored before the request is made, so it is kept locally even if the
            // upload fails.
            PreferencesStore.getInstance().setFirebaseToken(token)

            apiService.registerFirebaseToken(
                authHeaders, body.toString()
            ).enqueue(TokenUpdateCallback(token))
        }
    }

    /**
     * The callback only logs. It does not read the Boolean in the response body, so a response
     * counts as done whatever its status or value.
     */
    class TokenUpdateCallback(private val token: String) : Callback<Boolean> {
        override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
            Log.d("Firebase Updated Token", token)
        }

        override fun onFailure(call: Call<Boolean>, t: Throwable) {
            Log.d("Firebase Updated Token Error", token)
            Log.d("Firebase Updated Token Error", t.message ?: "")
        }
    }

    companion object {
        var lastNotificationType: String = ""
        var lastOrderId: Int = 0
    }
}
