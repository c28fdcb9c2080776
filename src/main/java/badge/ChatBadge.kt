/*
 * The mixed chat's badge: the notifications that MessageNotifier posted for messages that came in
 * while the app was in the background. Opening the chat (MixChatFragmentKt.onResume) clears them.
 */
package badge

import android.app.NotificationManager
import android.content.Context
import com.calvitia.module.baselibrary.common.AhhBaseApplication
import notifier.MessageNotifier

object ChatBadge {
    fun clear() {
        MessageNotifier.unreadCount = 0
        val manager = AhhBaseApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
    }
}
