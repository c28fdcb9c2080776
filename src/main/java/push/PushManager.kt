package push

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver

/**
 * The app's MobPush receiver: an opened notification opens the page its "type" extra names, as the
 * JPush receiver does (room_chat: the room, private_chat: the chat with user_id or, for the robot,
 * the hub; anything else: the hub). Also keeps the registration id once the SDK gives it.
 */
object PushManager {
    var registrationId: String? = null

    val receiver: MobPushReceiver = object : MobPushReceiver {
        override fun onNotifyMessageOpenedReceive(context: Context, message: MobPushNotifyMessage) {
            val data = message.extrasMap
            val type = data["type"] ?: return
            val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            when {
                type == "room_chat" -> ARouter.getInstance().build("/chat/emotion")
                    .withString("roomId", "room_" + data["id"]).addFlags(flags).navigation(context)
                type == "private_chat" && data["user_id"] == "bot001" ->
                    ARouter.getInstance().build("/chat/mix").addFlags(flags).navigation(context)
                type == "private_chat" -> data["user_id"]?.let {
                    ARouter.getInstance().build("/chat/private").withSerializable("userId", it).navigation(context)
                }
                else -> ARouter.getInstance().build("/chat/mix").addFlags(flags).navigation(context)
            }
        }
    }
}
