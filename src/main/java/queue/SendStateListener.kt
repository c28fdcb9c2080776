package queue

/**
 * Told each time an outgoing message changes state.
 */
interface SendStateListener {
    fun onStateChanged(message: OutgoingMessage)
}
