/*
 * Turns a stored chat message (MessageModel, whose payload is the message's XMPP XML) into the row
 * the chat list shows and hands it to onConverted. A payload that does not parse converts nothing.
 */
package converter

import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.data.protocol.MessageXml
import com.calvitia.ahh.model.message.MessageExtensionJsonModel
import com.calvitia.ahh.model.message.MessageModel
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.google.gson.Gson

object MessageConverter {
    fun convert(onConverted: (MessageTransformModel) -> Unit, model: MessageModel) {
        val xml = runCatching { ConvertUtils.getXmlObject(model.payload, MessageXml::class.java) as? MessageXml }.getOrNull() ?: return
        val message = MessageXml.convert(xml) ?: return
        val toIds = model.toUserIds?.takeIf { it.isNotEmpty() } ?: listOfNotNull(message.toId?.substringBefore("@"))
        onConverted(
            MessageTransformModel(
                type = model.messageType ?: if (toIds.size > 1) "multicast" else "private",
                originId = message.originId ?: model.ejabberdMessageId,
                toIds = toIds,
                fromId = model.fromUserId ?: message.fromId?.substringBefore("@"),
                body = message.body,
                json = message.json?.let { runCatching { Gson().fromJson(it, MessageExtensionJsonModel::class.java) }.getOrNull() },
                timestamp = model.timestamp,
                isBanned = model.isBanned,
                deleteAt = model.deletedAt
            )
        )
    }
}
