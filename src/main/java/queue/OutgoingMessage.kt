package queue

import com.calvitia.ahh.chat.bean.MessageTransformModel

/**
 * One message on its way out: its body (the client message id), its send state and the message.
 */
data class OutgoingMessage(
    val body: String,
    var state: Int,
    val message: MessageTransformModel
)
