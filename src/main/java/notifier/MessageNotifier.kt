/*
 * Tells the user of a new chat message. With alert set and the app in the background, the message
 * is counted and shown as a system notification (NotificationUtils); ChatBadge.clear takes them
 * back when the chat is opened.
 */
package notifier

import com.calvitia.ahh.App
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.utils.NotificationUtils
import com.calvitia.module.baselibrary.common.AhhBaseApplication

object MessageNotifier {
    var unreadCount = 0

    fun notify(message: MessageTransformModel, alert: Boolean) {
        if (!alert || message.isSender || App.isForeground) return
        unreadCount++
        val title = message.fromUserInfo?.nickname ?: "新消息"
        NotificationUtils.showNotification(AhhBaseApplication.getContext(), title, message.body ?: "")
    }
}
