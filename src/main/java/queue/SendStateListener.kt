package queue

/**
 * Told each time an outgoing message changes state.
 */
interface SendStateListener {
    fun onStateChanged(message: OutgoingMessage)

    /** A received message, for listeners that show it (the private chat pane). */
    fun onMessagesReceived(message: com.calvitia.ahh.chat.bean.MessageTransformModel) {}
}
