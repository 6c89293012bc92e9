/*
 * Maps each connectivity broadcast to exactly one listener callback, judged by the active
 * network's state when the broadcast arrives.
 */
package app.network3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetworkReceiver : BroadcastReceiver() {

    lateinit var listener: NetworkListener

    override fun onReceive(context: Context, intent: Intent) {
       val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
       // Only a null active network reaches onNoConnection, since the listener calls return Unit
       // and never null. The listener must be assigned before any broadcast.
       manager
               .activeNetworkInfo
               ?.let { if (it.isConnected and it.isAvailable) listener.onConnected() else listener.onDisconnected() }
               ?: run {
                   listener.onNoConnection()
               }
    }

    interface NetworkListener {
        fun onConnected()
        fun onDisconnected()
        fun onNoConnection()
    }
}
