/*
 * One send-progress report: the message and its send state (the MessageTransformModel.sendState
 * codes; 2 and 6 add a message the list does not hold yet).
 */
package sending

import com.calvitia.ahh.chat.bean.MessageTransformModel

class SendStateWrapper(val state: Int, val message: MessageTransformModel)
