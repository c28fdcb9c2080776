package queue

import com.calvitia.ahh.chat.bean.MessageTransformModel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Outgoing messages of the newer chat code: the drafts by client message id, the messages parked
 * while there is no connection (with their ids, so one message is parked once), and the
 * listeners that follow their send state.
 */
object MessageQueue {
    val drafts: MutableMap<String, OutgoingMessage> = LinkedHashMap()
    val queuedMsgIds: MutableSet<String> = LinkedHashSet()
    val pendingMessages: MutableList<MessageTransformModel> = ArrayList()
    private val listeners = CopyOnWriteArrayList<SendStateListener>()

    /**
     * Records the message as a draft and tells the listeners its state.
     */
    fun queueDraftMessage(message: OutgoingMessage) {
        synchronized(drafts) {
            drafts[message.body] = message
        }
        listeners.forEach { it.onStateChanged(message) }
    }

    fun addStateListener(listener: SendStateListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeStateListener(listener: SendStateListener) {
        listeners.remove(listener)
    }
}
