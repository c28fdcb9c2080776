/*
 * Told by NetworkStateReceiver when the device gains or loses its network.
 */
package network

interface NetworkStateListener {
    fun onConnected()
    fun onDisconnected()
}
