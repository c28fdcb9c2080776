/*
 * Writes NetworkMonitor.isAvailable, which NetworkMonitor's foreground listener also rewrites.
 */
package network

import android.net.ConnectivityManager
import android.net.Network

/**
 * Reports network gain and loss to NetworkMonitor.
 */
class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        NetworkMonitor.isAvailable = true
    }

    override fun onLost(network: Network) {
        // A loss rereads the active network, since another may remain; a null connectivityManager
        // yields false.
        NetworkMonitor.isAvailable = NetworkMonitor.connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
