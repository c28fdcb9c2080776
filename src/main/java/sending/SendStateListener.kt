/*
 * Told by SendStateDispatcher of send progress and of messages that came in.
 */
package sending

import com.calvitia.ahh.chat.bean.MessageTransformModel

interface SendStateListener {
    fun onSendStateChanged(stateWrapper: SendStateWrapper)
    fun onMessageReceived(messageTransformModel: MessageTransformModel)
}
