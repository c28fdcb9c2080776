/*
 * The one listener for taps on a mixed-chat message (imported in the newer code as action.,
 * actions., chataction.MessageActionListener and listener.OnMessageActionListener). The chat page
 * implements it; the adapter and its view holders call it. Not PrivateMessageAdapter's
 * MessageActionListener, which has another method set.
 */
package actions

import com.calvitia.ahh.chat.bean.MessageTransformModel

interface MessageActionListener {
    fun onReply(messageTransformModel: MessageTransformModel) {}
    fun onMessageClick(messageTransformModel: MessageTransformModel) {}
    fun onAvatarClick(messageTransformModel: MessageTransformModel) {}
    fun onOpenOrigin(messageTransformModel: MessageTransformModel) {}
    fun onResendClick(messageTransformModel: MessageTransformModel) {}
    fun onTodoAcceptClick(messageTransformModel: MessageTransformModel) {}
    fun onLongClick(messageTransformModel: MessageTransformModel) {}
    fun onMessageSelected(messageTransformModel: MessageTransformModel) {}
    fun onMentionClick(messageTransformModel: MessageTransformModel, isShouldResetCard: Boolean) {}
    fun onUserCardClick(messageTransformModel: MessageTransformModel) {}
    fun onNoInterestClick(messageTransformModel: MessageTransformModel) {}
    fun onNicknameClick(messageTransformModel: MessageTransformModel) {}
    fun onSystemClubClick(chatId: String) {}
    fun onShareClick(messageTransformModel: MessageTransformModel) {}
    fun onFloatingAvatarClick(userId: String) {}
    fun onFloatingRoomClick(chatId: String) {}
    fun onQuote(messageTransformModel: MessageTransformModel) {}
}
