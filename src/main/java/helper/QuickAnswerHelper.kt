/*
 * Answers a question-and-answer message from the chat list: the tapped message becomes the
 * activity's pending Q&A message (MixChatEventViewModel.sendQaMsg, read by the input side), of kind
 * "question" or "answer", then onAnswer runs.
 */
package helper

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.chat.bean.SendQAMsgData
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel

class QuickAnswerHelper(private val activity: AppCompatActivity, private val onAnswer: () -> Unit) {
    fun quickAnswer(chatContext: String, message: MessageTransformModel, qMsgId: String) {
        val eventViewModel = ViewModelProvider(activity)[MixChatEventViewModel::class.java]
        eventViewModel.sendQaMsg.value = SendQAMsgData(
            chatContext, message.fromUserInfo ?: UserInfo(), message.fromId ?: "", message.body ?: "", qMsgId,
            replyMessage = message
        )
        onAnswer()
    }
}
