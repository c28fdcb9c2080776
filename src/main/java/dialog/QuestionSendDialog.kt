/*
 * Asking another user a question from their profile page (OtherProfileFragment): a dialog with
 * one text field; sending posts the question to remoteUserInfo and, once the server has it,
 * closes and calls onQuestionSent. An empty question is not sent.
 */
package dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.calvitia.ahh.data.QuestionDialogType
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.question.SendQuestionData
import com.calvitia.module.baselibrary.utils.ToastUtil
import com.calvitia.module.baselibrary.widgets.DialogBuilder
import kotlinx.coroutines.launch
import repository.MessageRepository
import result.ApiResult

class QuestionSendDialog(private val activity: AppCompatActivity) {
    var remoteUserInfo: UserInfo? = null
    var type: QuestionDialogType = QuestionDialogType.FIRST
    var onQuestionSent: (() -> Unit)? = null

    /** tag names the dialog in the log when it cannot be shown (no user). */
    fun show(tag: String) {
        val user = remoteUserInfo
        if (user == null) {
            android.util.Log.w(tag, "no user to ask")
            return
        }
        val builder = DialogBuilder(activity)
        builder.build()
        builder.setTitle("向Ta提问")
        builder.cancelable = true
        builder.editText.hint = "写下你的问题"
        builder.addButton("取消", 0) { }
        builder.addButton("发送", 0) {
            val content = builder.editText.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtil.show("问题不能为空")
                return@addButton
            }
            activity.lifecycleScope.launch {
                val result = MessageRepository.request {
                    feedApiService.sendQuestion(SendQuestionData(content, user.id, type.name.lowercase()))
                }
                if (result is ApiResult.ApiResultError) {
                    ToastUtil.show(result.message ?: "发送失败")
                } else {
                    ToastUtil.show("已发送")
                    onQuestionSent?.invoke()
                }
            }
        }
        builder.show()
    }
}
