package xmpp

import android.os.Build
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.chat.utils.XMPPConvertUtils
import com.calvitia.ahh.chat.xmpp.XmppJobIntentService
import com.calvitia.ahh.chat.xmpp.XmppService
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand
import com.calvitia.ahh.utils.StringUtils
import com.calvitia.module.baselibrary.common.AhhBaseApplication
import com.calvitia.module.baselibrary.common.Constants
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.google.gson.Gson

/**
 * The newer code's handle on the XMPP session. It runs on the one session that XmppServiceCommand's
 * service keeps (log in with user id and REST token, store and announce messages), so the two
 * generations never log the same user in twice.
 */
object XmppConnectionManager {

    fun connect(userId: String, token: String) {
        XmppServiceCommand.connect(AhhBaseApplication.getInstance(), userId, token)
    }

    fun disconnect() {
        XmppServiceCommand.disconnect(AhhBaseApplication.getInstance())
    }

    fun isConnected(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) XmppJobIntentService.isConnected() else XmppService.isConnected()

    /**
     * Presence follows the session: online connects the stored user again, offline ends it.
     */
    fun goOnline() {
        val userId = AppPrefsUtils.getString(Constants.KEY_SP_USERID)
        val token = AppPrefsUtils.getString(Constants.KEY_SP_TOKEN)
        if (!userId.isNullOrEmpty() && !token.isNullOrEmpty()) {
            connect(userId, token)
        }
    }

    fun goOffline() {
        disconnect()
    }

    /**
     * Sends the message to its toIds (one: a chat message; several: multicast) with its text as
     * body, the extension json as the app's JSON payload and the client message id as sync tag.
     */
    fun sendMessage(message: MessageTransformModel) {
        val toIds = message.toIds ?: return
        val fromJid = StringUtils.buildChatJid(AppPrefsUtils.getString(Constants.KEY_SP_USERID))
        val toJids = toIds.map { if (it.contains("@")) it else StringUtils.buildChatJid(it) }
        val ahhMessage = XMPPConvertUtils.convert(toJids.size > 1, fromJid, toJids, "text", null, null)
        ahhMessage.body = message.body
        message.json?.let { ahhMessage.json = Gson().toJson(it) }
        if (message.clientMsgId.isNotEmpty()) {
            ahhMessage.sync = message.clientMsgId
        }
        XmppServiceCommand.sendMessage(AhhBaseApplication.getInstance(), ahhMessage)
    }
}
