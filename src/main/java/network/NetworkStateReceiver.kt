/*
 * A connectivity broadcast receiver: on each change it asks NetworkUtils whether a network is
 * available and tells its listeners onConnected or onDisconnected.
 */
package network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calvitia.module.baselibrary.utils.NetworkUtils

class NetworkStateReceiver : BroadcastReceiver() {
    val listeners: MutableList<NetworkStateListener> = ArrayList()

    override fun onReceive(context: Context, intent: Intent) {
        val available = NetworkUtils.isNetworkAvailable(context)
        listeners.toList().forEach { if (available) it.onConnected() else it.onDisconnected() }
    }
}
