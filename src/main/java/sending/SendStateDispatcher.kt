/*
 * The listeners for chat send progress and incoming messages (the mixed chat page registers one
 * while its view exists). They hear what the XMPP service announces on EventBus: a message it
 * sent (2206) as send state 2, one it received (2205) as a received message; room messages are
 * not the mixed chat's.
 */
package sending

import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.data.protocol.XmppEMData
import com.calvitia.ahh.database.entity.AhhMessage
import com.calvitia.ahh.model.message.MessageExtensionJsonModel
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.CopyOnWriteArrayList

object SendStateDispatcher {
    val listeners: MutableList<SendStateListener> = CopyOnWriteArrayList()

    fun addListener(listener: SendStateListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventMessage<*>) {
        if (event.code != EventMessage.CODE_XMPP_NEW_INCOMING_MESSAGE && event.code != EventMessage.CODE_XMPP_NEW_OUTGOING_MESSAGE) return
        val messages = (event.data as? XmppEMData)?.messageList ?: return
        for (message in messages.filter { it.chatType != "groupchat" }) {
            val model = transform(message)
            if (event.code == EventMessage.CODE_XMPP_NEW_OUTGOING_MESSAGE) {
                listeners.forEach { it.onSendStateChanged(SendStateWrapper(2, model)) }
            } else {
                listeners.forEach { it.onMessageReceived(model) }
            }
        }
    }

    /** The message as the mixed chat list shows it (as MixChatViewModel reads the archive). */
    private fun transform(message: AhhMessage): MessageTransformModel {
        val toIds = message.addresses?.mapNotNull { it.jid?.substringBefore("@") }?.takeIf { it.isNotEmpty() }
            ?: listOfNotNull(message.toId?.substringBefore("@"))
        return MessageTransformModel(
            type = if (toIds.size > 1) "multicast" else "private",
            originId = message.originId ?: message.sync,
            toIds = toIds,
            fromId = message.fromId?.substringBefore("@"),
            body = message.body,
            // The send state follows a row by its client message id: this app's messages carry it as sync.
            json = message.json?.let { runCatching { Gson().fromJson(it, MessageExtensionJsonModel::class.java) }.getOrNull() }
                ?.apply { if (clientMsgId == null) clientMsgId = message.sync },
            timestamp = message.archivedId?.toLongOrNull() ?: message.createAt?.time?.times(1000)
        )
    }
}
