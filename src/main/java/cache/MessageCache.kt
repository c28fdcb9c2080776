/*
 * The messages the mixed chat has shown in this run of the app, newest last, keyed by their
 * client message id so that a message added twice is kept once.
 */
package cache

import com.calvitia.ahh.chat.bean.MessageTransformModel

class MessageCache private constructor() {
    private val messages = LinkedHashMap<String, MessageTransformModel>()

    @Synchronized
    fun add(message: MessageTransformModel) {
        messages[message.clientMsgId] = message
    }

    companion object {
        private val instance = MessageCache()

        @JvmStatic
        fun getInstance() = instance
    }
}
