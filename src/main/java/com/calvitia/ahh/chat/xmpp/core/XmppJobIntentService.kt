/*
 * Runs XMPP work that arrives as intents on a background job, where the intent action chooses
 * connect, disconnect, send, or an online or offline presence change on XmppConnectionManager.
 * Connecting reads the stored user id and token and connects only when both are non-empty. Sending
 * always records the message as a draft in MessageQueue first. It then sends at once if connected;
 * otherwise it parks the message in the pending list and, when logged in with a network,
 * reconnects.
 */
package com.calvitia.ahh.chat.xmpp.core

import android.content.Intent
import androidx.core.app.JobIntentService
import core.ContextHolder as AppContextHolder
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.module.baselibrary.common.AhhBaseApplication
import com.calvitia.ahh.utils.AuthManager
import com.calvitia.module.baselibrary.utils.NetworkUtils
import common.Constants
import queue.MessageQueue
import queue.OutgoingMessage
import session.SessionHelper
import xmpp.XmppConnectionManager

class XmppJobIntentService : JobIntentService() {

    companion object {
        const val JOB_ID = 0
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onHandleWork(intent: Intent) {
        // A null or unknown action matches no branch and does nothing; any
        // IllegalArgumentException thrown by a branch is caught so the job simply ends.
        val action = intent.action
        try {
            if ("ahh.xmpp.connect" == action) {
                var userId = Constants.getString(Constants.KEY_SP_USERID)
                var token = Constants.getString(Constants.KEY_SP_TOKEN)
                if (userId.isNotEmpty() && token.isNotEmpty()) {
                    XmppConnectionManager.connect(userId, token)
                }
            } else if ("ahh.xmpp.disconnect" == action) {
                XmppConnectionManager.disconnect()
            } else if ("ahh.xmpp.send" == action) {
                handleSendIntent(intent)
            } else if ("ahh.xmpp.state.online" == action) {
                XmppConnectionManager.goOnline()
            } else if ("ahh.xmpp.state.offline" == action) {
                XmppConnectionManager.goOffline()
            }
        } catch (e: IllegalArgumentException) { }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun handleSendIntent(intent: Intent) {
        // A missing extra yields null, and then the intent is ignored entirely.
        val message = intent.getSerializableExtra("ahh.message") as MessageTransformModel?
        if (message != null) {
            // The draft is queued on every send attempt, with the client message id as its body,
            // whether or not the connection is up.
            MessageQueue.queueDraftMessage(message = OutgoingMessage(
                body = message.clientMsgId, state = 2, message = message
            ))
            if (XmppConnectionManager.isConnected()) {
                XmppConnectionManager.sendMessage(message)
            } else {
                // 未连接时先缓存，同一条消息只缓存一次
                val clientMsgId = message.clientMsgId
                // The id set and pendingMessages are updated together, so the set always mirrors
                // which messages are already parked.
                val queuedMsgIds = MessageQueue.queuedMsgIds
                if (!queuedMsgIds.contains(clientMsgId)) {
                    queuedMsgIds.add(message.clientMsgId)
                    MessageQueue.pendingMessages.add(message)
                }

                // 尝试重新连接
                if (AuthManager.getInstance().isLoggedIn()) {
                    var isConn = NetworkUtils.isNetworkAvailable(AhhBaseApplication.getInstance())
                    if (isConn) {
                        val context = AppContextHolder.context
                        var userId = Constants.getString(Constants.KEY_SP_USERID)
                        var token = Constants.getString(Constants.KEY_SP_TOKEN)
                        // The XMPP connect comes before SessionHelper.login, and both use the same
                        // stored user id and token.
                        XmppConnectionManager.connect(userId, token)

                        SessionHelper.login(context = context, loginName = userId, loginToken = token)
                    }
                }
            }
        }
    }

}
