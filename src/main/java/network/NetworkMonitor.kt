package network

import android.content.Context
import android.net.ConnectivityManager
import common.AppForegroundTracker

/**
 * Keeps whether a network is available: NetworkStateCallback reports changes, and on each return to
 * the foreground the state is read again from the ConnectivityManager.
 */
object NetworkMonitor {
    var context: Context? = null
    var connectivityManager: ConnectivityManager? = null
    var isAvailable = false

    val foregroundListener = AppForegroundTracker.Listener { foreground ->
        if (foreground) {
            isAvailable = connectivityManager?.activeNetworkInfo?.isConnected == true
        }
    }
}
