/*
 * Loads chat message pages, applies recall, ban and refund system actions to a caller-owned
 * message list, and withdraws messages through the feed API. Changes leave through LiveData:
 * edited rows go out as indices on updatePosition, and withdraw outcomes go out on
 * withdrawnMessage. fetchMessages feeds fixed-size requests into loadMessages, which hands the
 * work to LoadMessagesCoroutine.
 */
package com.calvitia.ahh.viewmodel.chat

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.ApiResult
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.chat.repository.ChatRepository
import com.calvitia.ahh.data.protocol.MessageXml
import com.calvitia.ahh.database.entity.AhhMessage
import com.calvitia.ahh.model.message.MessageExtensionJsonModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.calvitia.ahh.utils.NetUtils
import java.util.Date
import kotlinx.coroutines.launch
import repository.MessageRepository
import systemaction.SystemActionRegistry

class MixChatViewModel : ViewModel() {
    data class DiffMixMsgData(
        val needClear: Boolean,
        val newMsgList: List<MessageTransformModel>
    )
    val withdrawnMessage = MutableLiveData<MessageTransformModel>()
    val updatePosition = MutableLiveData<Int>()
    val messageListLive = MutableLiveData<List<MessageTransformModel>>()

    val historyLive = MutableLiveData<MixMessageHistoryData>()

    data class MixMessageHistoryData(val hasMore: Boolean, val msgList: List<MessageTransformModel>)

    /**
     * Holds the handlers that handleSystemActions tries in order for each action.
     */
    val systemActionHandler = SystemActionRegistry()

    var isEditing = false
    var canLoadMore = true
    var hasMoreHistory = false
    var isLoadingHistory = false
    var  autoScroll = true

    /**
     * Requests a page of 20 messages from lastTime, with the loader and the error handler both
     * bound to this view model.
     */
    fun fetchMessages(lastTime: Long) {
        loadMessages(
            lastTime,
            20,
            onComplete = { list ->
                isLoadingHistory = false
                hasMoreHistory = list.size >= 20
                historyLive.value = MixMessageHistoryData(hasMoreHistory, list)
            },
            onError = { isLoadingHistory = false }
        )
    }

    fun loadMessages(
        lastTime: Long,
        pageSize: Int = 20,
        lastMessageId: String = "",
        reverse: String = "",
        onComplete: (List<MessageTransformModel>) -> Unit,
        onError: (() -> Unit)? = null
    ) {
        // Without a network, onError runs at once on the calling thread and nothing is launched,
        // and a null onError makes the call a silent no-op.
        if (!NetUtils.hasNetwork()) {
            onError?.invoke()
            return
        }
        viewModelScope.launch {
            // One page of the archive (~/messages) older than lastTime (µs), oldest first.
            val page = withContext(Dispatchers.IO) {
                runCatching { ChatRepository().requestHistroyMessage(0, lastTime, pageSize).toBlocking().first() }.getOrNull()
            }
            if (page == null) {
                onError?.invoke()
                return@launch
            }
            onComplete(page.messageList.orEmpty().map { transform(MessageXml.convert(it)) })
        }
    }

    fun handleSystemActions(
        messages: List<MessageTransformModel>,
        messageList: MutableList<MessageTransformModel>
    ) {
        for (message in messages) {
            if (!message.isSystemMsg) continue

            // Each action goes to the first handler that accepts it; handlers report the positions they changed
            val actions = message.json?.actions ?: emptyList()
            val affectedPositions = if (actions.isEmpty()) {
                emptyList<Int>()
            } else {
                val positions = ArrayList<Int>()
                for (action in actions) {
                    val handler = systemActionHandler.handlers.firstOrNull { it.canHandle(action) }
                    // An action that no handler accepts contributes no positions. Positions from
                    // several actions are kept in order and may repeat, so one row can be notified
                    // more than once.
                    positions.addAll(handler?.handle(action, messageList) ?: emptyList())
                }
                positions.toList()
            }
            for (pos in affectedPositions) {
                notifyPosition(pos)
            }

            // Apart from the handlers, the first recall, ban or refund action is applied directly,
            // and any later ones in the same message are ignored.
            val banAction = message.json?.actions?.firstOrNull {
                it.type == "recall" || it.type == "ban" || it.type == "refund"
            } ?: continue
            // The target is matched by originId, and if no message in the list has that id, the
            // action is skipped.
            val banIndex = messageList.indexOfFirst {
                it.originId != null && it.originId == banAction.target?.id
            }
            if (banIndex < 0) continue

            // For example, a ban whose target id equals messageList[3].originId sets banned on
            // that item and notifies 3, while a recall or refund instead stamps deleteAt with the
            // current time.
            if (banAction.type == "recall" || banAction.type == "refund") {
                messageList[banIndex].deleteAt = Date()
            } else {
                messageList[banIndex].isBanned = true
            }
            notifyPosition(banIndex)
        }
    }

    fun notifyPosition(position: Int) {
        // setValue is allowed only on the main thread, so background callers go through postValue,
        // which delivers the value later on the main thread.
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        if (isMainThread) {
            updatePosition.value = position
        } else {
            updatePosition.postValue(position)
        }
    }
    fun withdrawMessage(message: MessageTransformModel) {
        val messageId = message.originId
        // A missing or empty id posts null without calling the API, which is the same null that
        // any non-success withdraw result posts.
        if (messageId.isNullOrEmpty()) {
            withdrawnMessage.postValue(null)
            return
        }

        viewModelScope.launch {
            val result = MessageRepository.execute { MessageRepository.feedApiService.withdraw(messageId) }
            when (result) {
                is ApiResult.ApiResultSuccess -> withdrawnMessage.postValue(message)
                else -> withdrawnMessage.postValue(null)
            }
        }
    }

    /** An archived message as the chat list shows it; the timestamp is the archive id (µs). */
    private fun transform(message: AhhMessage): MessageTransformModel {
        val toIds = message.addresses?.mapNotNull { it.jid?.substringBefore("@") }?.takeIf { it.isNotEmpty() }
            ?: listOfNotNull(message.toId)
        return MessageTransformModel(
            type = if (toIds.size > 1) "multicast" else "private",
            originId = message.originId,
            toIds = toIds,
            fromId = message.fromId?.substringBefore("@"),
            body = message.body,
            json = message.json?.let { runCatching { Gson().fromJson(it, MessageExtensionJsonModel::class.java) }.getOrNull() },
            timestamp = message.archivedId?.toLongOrNull() ?: message.createAt?.time?.times(1000)
        )
    }

    /*-------------------- the newer mixed chat page (MixChatFragmentKt) --------------------*/

    /** Looks a user up (GET /api/users/info) and hands the user to onLoaded; a failure calls nothing. */
    fun queryUserInfo(userId: String, onLoaded: (com.calvitia.ahh.model.UserInfo) -> Unit) {
        viewModelScope.launch {
            val result = MessageRepository.request { apiService.userInfo(userId) }
            if (result is ApiResult.ApiResultSuccess) onLoaded(result.data)
        }
    }

    /** A message quoting a feed post opens the hub's news page at that post. */
    fun openFeed(activity: FragmentActivity, feedId: String) {
        androidx.lifecycle.ViewModelProvider(activity)[MixChatEventViewModel::class.java]
            .switchPage(com.calvitia.ahh.model.page.PageType.NEWS, true, params = hashMapOf("feedId" to feedId))
    }

    /** Sends a failed message again over XMPP, to each of its recipients, and marks it as sending (2). */
    fun retrySend(message: MessageTransformModel) {
        val context = com.calvitia.module.baselibrary.common.AhhBaseApplication.getContext()
        message.sendState = 2
        for (toId in message.toIds.orEmpty()) {
            val ahhMessage = AhhMessage()
            ahhMessage.body = message.body
            ahhMessage.toId = toId
            ahhMessage.originId = message.originId
            ahhMessage.json = message.json?.let { Gson().toJson(it) }
            com.calvitia.ahh.chat.xmpp.XmppServiceCommand.sendMessage(context, ahhMessage)
        }
    }

    /**
     * Pulls the newest page again (after a login or a reconnect). Messages the list does not hold
     * yet go to onNewMessages, then onScrollToBottom runs; onFinished runs in every case.
     */
    fun loadHistory(
        messageList: List<MessageTransformModel>,
        onScrollToBottom: () -> Unit,
        onNewMessages: (List<MessageTransformModel>) -> Unit,
        onFinished: () -> Unit
    ) {
        loadMessages(1000 * System.currentTimeMillis(), 20, onComplete = { page ->
            val known = messageList.mapNotNull { it.originId }.toSet()
            val fresh = page.filter { it.originId == null || it.originId !in known }
            if (fresh.isNotEmpty()) {
                onNewMessages(fresh)
                onScrollToBottom()
            }
            onFinished()
        }, onError = onFinished)
    }

    companion object {
        /**
         * Opens the report dialog route for a message with bottom-in and top-out transitions,
         * passing 1000 as the request code to the given activity.
         */
        fun openReportDialog(activity: FragmentActivity, messageId: String) {
            val bundle = Bundle()
            bundle.putString("report_type", "message")
            bundle.putString("report_id", messageId)
            ARouter.getInstance()
                .build("/usercenter/report_dialog")
                .with(bundle)
                .withTransition(R.anim.bottom_in, R.anim.top_out)
                .navigation(activity, 1000)
        }
    }
}
