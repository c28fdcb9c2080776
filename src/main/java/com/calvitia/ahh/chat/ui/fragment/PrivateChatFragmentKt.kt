package com.calvitia.ahh.chat.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.calvitia.ahh.chat.bean.MessageInput
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.chat.ui.activity.MixChatActivity
import com.calvitia.ahh.databinding.FragmentPrivateChatBinding
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.message.MessageAndFeedReplyModel
import com.calvitia.ahh.model.message.MessageModel
import com.calvitia.ahh.model.message.TodoCardAcceptedChange
import com.calvitia.ahh.model.message.TodoCardPayload
import com.calvitia.ahh.model.message.TodoShareParticipantPayload
import com.calvitia.ahh.todo.TodoTaskActivity
import com.calvitia.ahh.todo.TodoTaskViewModel
import com.calvitia.ahh.ui.adapter.PrivateMessageAdapter
import com.calvitia.ahh.ui.widget.MixChatClassicHeader
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel
import com.calvitia.ahh.viewmodel.chat.MixChatViewModel
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.ui.fragment.BasePageFragment
import com.calvitia.module.baselibrary.utils.ToastUtil
import common.Constants
import common.LiveEventBus
import converter.MessageConverter
import timeutil.ReminderTimeFormatter
import manager.FocusManager
import navigation.UserPageLauncher
import queue.MessageQueue
import queue.OutgoingMessage
import queue.SendStateListener
import dialog.ConfirmDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Objects

/**
 * 私聊消息列表片段。
 * 纯单聊场景，不引入群相关逻辑。
 */
class PrivateChatFragmentKt : BasePageFragment() {

    /**
     * Inflated once from the fragment's layoutInflater and kept for the fragment's lifetime, so
     * every onCreateView call returns the same root view.
     */
    val viewBinding: FragmentPrivateChatBinding by lazy {
        FragmentPrivateChatBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onViewCreated, so no observer or listener may touch it before that point.
     */
    private lateinit var messageAdapter: PrivateMessageAdapter

    /**
     * Scoped to the host activity, so it is shared with the activity's other fragments. This
     * fragment writes the member list, reply target, unread count and forward selection into it,
     * and reads selectedMessage from it.
     */
    val chatEventViewModel by activityViewModels<MixChatEventViewModel>()

    /**
     * Scoped to this fragment and used only by acceptTodo.
     */
    private val todoTaskViewModel by lazy {
        ViewModelProvider(this)[TodoTaskViewModel::class.java]
    }

    /**
     * 为本 fragment 创建独立的 MixChatViewModel 实例。
     */
    val chatViewModel by lazy {
        // The observers are attached the first time chatViewModel is read, so none exist before
        // then. All of them are bound to the fragment's lifecycle, so they stay attached when the
        // view is recreated.
        ViewModelProvider(this)[MixChatViewModel::class.java].apply {
            // For a withdrawn id, every item with that originId becomes a plain text item whose
            // body is the content of the first action's payload, and that row is redrawn.
            withdrawnMessage.observe(this@PrivateChatFragmentKt) { withdrawn ->
                val messageId = withdrawn?.originId ?: return@observe
                messages.forEachIndexed { index, item ->
                    if (item.originId == messageId) {
                        // An existing input is changed in place through non-null assertions on
                        // json, actions and msgPayload. Otherwise a new MessageInput is built with
                        // null-safe reads, so its body may be null.
                        if (item.input != null) {
                            item.input!!.extension = null
                            item.input!!.body =
                                item.json!!.actions!!.first().msgPayload!!.content
                            item.type = "text"
                        } else {
                            item.input = MessageInput(
                                extension = null,
                                body = item.json?.actions?.first()?.msgPayload?.content,
                                type = "text"
                            )
                        }
                        messageAdapter.notifyItemChanged(index)
                    }
                }
            }
            // The emitted value is not read; any emission only closes the refresh header.
            updatePosition.observe(this@PrivateChatFragmentKt) {
                viewBinding.refreshLayout.closeHeaderOrFooter()
            }
            // Any full list update closes the header, redraws all rows, jumps to the last item and
            // re-checks the empty view.
            messageListLive.observe(this@PrivateChatFragmentKt) {
                viewBinding.refreshLayout.closeHeaderOrFooter()
                messageAdapter.notifyDataSetChanged()
                scrollToBottom()
                updateEmptyView()
            }
        }
    }

    /** 双击列表回到底部。 */
    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true marks the double tap as handled.
            override fun onDoubleTap(e: MotionEvent): Boolean {
                scrollToBottom()
                return true
            }
        })

    /**
     * Handed to PrivateMessageAdapter in onViewCreated. The pagination start point and the empty
     * view are computed from this list.
     */
    private val messages = ArrayList<MessageTransformModel>()
    /**
     * Null until switchUser runs.
     */
    private var currentUser: UserInfo? = null
    /**
     * Set by the host; onCopy calls it for messages sent by another user.
     */
    var onMessageSelected: ((MessageTransformModel) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // EventBus throws when the same subscriber is registered twice, so the check matters if
        // onCreateView runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Mirrors the registrations in onCreateView and onViewCreated, so neither bus delivers
        // callbacks to a destroyed view.
        MessageQueue.removeStateListener(stateListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEventMessage(eventMessage: EventMessage<*>) {
        // Only code 7003 is handled. Its data must be a MessageModel, otherwise the safe cast
        // skips it. onMessageReceived is passed as the callback for the converted model.
        when (eventMessage.code) {
            // 携带 MessageModel 的新消息事件
            7003 -> {
                (eventMessage.data as? MessageModel)?.let {
                    MessageConverter.convert({ message -> onMessageReceived(message) }, it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOverScrollMode(View.OVER_SCROLL_NEVER)
            setEnableAutoLoadMore(false)
            setEnableOverScrollDrag(true)
            setEnableOverScrollBounce(false)
            setNestedScrollingEnabled(true)
            setEnableLoadMoreWhenContentNotFull(false)
            val mixChatClassicHeader = MixChatClassicHeader(requireActivity())
            setRefreshHeader(mixChatClassicHeader)
            // Pulling down calls loadMessages(false), which keeps the current list and pages from
            // its oldest timestamp.
            setOnRefreshListener { loadMessages(false) }
        }

        messageAdapter = PrivateMessageAdapter(messages).apply {
            // Keeps the empty view in sync with changes made inside the adapter.
            positionListener = { updateEmptyView() }
        }
        messageAdapter.actionListener = messageListener

        val layoutManager = LinearLayoutManager(requireActivity()).apply {
            // stackFromEnd pins a short list to the bottom, where the newest rows sit.
            stackFromEnd = true
        }
        viewBinding.recyclerView.apply {
            setLayoutManager(layoutManager)
            // With no item animator, notifyItemChanged redraws a row in place without change
            // animations.
            setItemAnimator(null)
            setAdapter(messageAdapter)
            // The listener returns the detector's result, so touches the detector handles are
            // reported as consumed.
            setOnTouchListener { view, event ->
                gestureDetector.onTouchEvent(event)
            }
            setSwipeListener {
                // offsetY is the distance from the current position to the bottom. For example, a
                // range of 2000, an extent of 800 and an offset of 1000 give 200; that is above
                // 150, so the swipe jumps to the bottom. A distance of 100 does nothing.
                val offsetY = computeVerticalScrollRange() -
                        (computeVerticalScrollExtent() + computeVerticalScrollOffset())
                if (offsetY > 150) {
                    scrollToBottom()
                }
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // 停止滚动且接近顶部时自动加载更早的消息
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && chatViewModel.hasMoreHistory) {
                        val manager = viewBinding.recyclerView.layoutManager as LinearLayoutManager
                        // Fires only when one of the first three rows is visible. The Refreshing
                        // check blocks a second load while one is running. autoRefresh runs the
                        // same listener as a pull, which is loadMessages(false).
                        if (manager.findFirstVisibleItemPosition() < 3 &&
                            viewBinding.refreshLayout.state != RefreshState.Refreshing
                        ) {
                            viewBinding.refreshLayout.autoRefresh()
                        }
                    }
                }
            })
        }

        // Selections made elsewhere in the activity go through onSelect, which writes
        // forwardMessage on the same shared view model.
        chatEventViewModel.selectedMessage.observe(viewLifecycleOwner) { message ->
            messageListener.onSelect(message)
        }
        // todo 卡片接受状态变化时刷新对应消息
        LiveEventBus.observe(viewLifecycleOwner, "todo_card_accepted_change") { value ->
            val change = value as? TodoCardAcceptedChange ?: return@observe
            // The change's task and user fields are not applied here. Matching rows are only
            // redrawn from their current data, which acceptTodo has already updated.
            messages.forEachIndexed { index, item ->
                if (item.json?.card?.todo?.shareId == change.shareId) {
                    refreshItem(index)
                }
            }
        }

        // On first creation currentUser is usually still null, so this call only enables refresh.
        loadMessages(false)

        // Added after the adapter exists, because both stateListener callbacks read
        // messageAdapter.
        MessageQueue.addStateListener(stateListener)
    }

    override fun onPageResume() {
        // Republishes the current chat partner as the only member each time the page resumes.
        currentUser?.let { user ->
            chatEventViewModel.memberListLive.value = arrayListOf(user)
        }
    }

    /**
     * 消息列表项的交互回调。
     */
    private val messageListener = object : PrivateMessageAdapter.MessageActionListener {

        // Casts the host to MixChatActivity, so this fragment must live in that activity.
        override fun onEdit(message: MessageTransformModel) {
            (requireActivity() as MixChatActivity).inputFragment.startEdit(message)
        }

        override fun onCopy(message: MessageTransformModel) {
            // Compares the stored account id under key_sp_userid with the sender. Own messages
            // open that user's page; others go to onMessageSelected.
            if (Constants.getString("key_sp_userid") == message.fromId) {
                UserPageLauncher.start(requireActivity(), message.fromId!!)
            } else {
                onMessageSelected?.invoke(message)
            }
        }

        override fun onExpandChanged(message: MessageTransformModel, expanded: Boolean) {
            // When collapsing, the input target becomes the sender, or an empty UserInfo if the
            // sender is unknown. showUserInfo runs in both cases.
            if (!expanded) {
                (requireActivity() as MixChatActivity).inputFragment
                    .setPrivateReplyUser(message.fromUserInfo ?: UserInfo())
            }
            showUserInfo(message)
        }

        override fun onDelete(message: MessageTransformModel) {
            val todo = message.json?.card?.todo ?: return
            val shareId = todo.shareId ?: return
            if (message.isSender) return
            if (todo.acceptLoading) return

            val userId = Constants.getString("key_sp_userid").toLongOrNull()
            val isAccepted = userId != null &&
                    todo.participants.orEmpty().any { it.recipientUserId == userId && it.status == "accepted" }
            if (isAccepted) return

            // Only "once" reminders can be expired. If the parsed nextRemindAt is one minute in
            // the past, a confirmation dialog comes before acceptTodo. An unparsable time, or any
            // other kind, accepts directly.
            val isExpired = if (todo.reminderKind == "once") {
                ReminderTimeFormatter.parse(todo.nextRemindAt)?.let {
                    it.time <= System.currentTimeMillis()
                } ?: false
            } else {
                false
            }
            if (isExpired) {
                ConfirmDialog.show(
                    requireContext(),
                    "加入"
                ) { acceptTodo(message, todo, shareId) }
            } else {
                acceptTodo(message, todo, shareId)
            }
        }

        override fun onReport(message: MessageTransformModel) {
            // No report dialog opens when originId is null.
            message.originId?.let {
                MixChatViewModel.openReportDialog(requireActivity(), it)
            }
        }

        override fun onRecall(message: MessageTransformModel) {
            chatViewModel.withdrawMessage(message)
        }

        override fun onQuote(message: MessageTransformModel) {
            showUserInfo(message)
        }

        override fun onShare(message: MessageTransformModel) {
            val todo = message.json?.card?.todo
            // 已接受的接收方打开自己的 todo，否则打开来源 todo。
            val targetTaskId = if (todo == null) {
                null
            } else {
                // Sender-side cards always use taskId. A receiver's acceptedTaskId of 0 or less
                // counts as missing. For example, an accepted receiver with acceptedTaskId 0 falls
                // back to taskId; if that is also null or not positive, showUserInfo runs instead.
                var acceptedTaskId: Long? = null
                if (message.isSender.not()) {
                    val userId = Constants.getString("key_sp_userid").toLongOrNull()
                    acceptedTaskId = todo.participants.orEmpty().firstOrNull {
                        it.recipientUserId == userId && it.status == "accepted"
                    }?.acceptedTaskId?.takeIf { it > 0L }
                }
                acceptedTaskId ?: todo.taskId?.takeIf { it > 0L }
            }
            if (targetTaskId != null) {
                TodoTaskActivity.start(
                    requireContext(),
                    targetTaskId,
                    (requireActivity() as MixChatActivity).inputFragment.chatId
                )
                return
            }
            showUserInfo(message)
        }

        override fun onResend(message: MessageTransformModel) {
        }

        override fun onSelect(message: MessageTransformModel) {
            chatEventViewModel.forwardMessage.value = message
        }
    }

    /**
     * 接受 todo 分享卡，完成后刷新卡片状态。
     */
    fun acceptTodo(message: MessageTransformModel, payload: TodoCardPayload, shareId: Long) {
        // Finds the row by identity first, then by non-blank originId, then by shareId. If all
        // three fail the index stays -1; refreshItem then ignores it, but the payload is still
        // updated.
        var itemIndex = messageAdapter.messages.indexOfFirst { it === message }
        if (itemIndex < 0) {
            // 未找到同一对象时先用 originId 定位，再按 shareId 定位。
            val targetOriginId = message.originId
            itemIndex = if (targetOriginId.isNullOrBlank().not()) {
                messageAdapter.messages.indexOfFirst { it.originId == targetOriginId }
            } else {
                -1
            }
        }
        if (itemIndex < 0) {
            itemIndex = messageAdapter.messages.indexOfFirst { it.json?.card?.todo?.shareId == shareId }
        }
        // Set before the request so the onDelete guard rejects repeats. It is cleared at the start
        // of the callback for both outcomes.
        payload.acceptLoading = true
        refreshItem(itemIndex)
        val targetItem = messageAdapter.messages.getOrNull(itemIndex)
        todoTaskViewModel.acceptTodoTaskShare(shareId) { task, msg, code ->
            payload.acceptLoading = false
            // 错误码 4103 同样按已接受处理
            if (task != null || code == 4103) {
                // On success, the current user's participant entry is replaced by recipientUserId
                // or appended. The change event is then posted so other rows with the same shareId
                // redraw. If the stored id does not parse, participants stay unchanged and the
                // event carries a null recipient.
                val userId = Constants.getString("key_sp_userid").toLongOrNull()
                var participants = payload.participants
                val acceptedTaskId = task?.id
                val acceptedAt = task?.insertedAt
                if (userId != null) {
                    // A null participant list starts as an empty list.
                    val updated = participants?.toMutableList() ?: ArrayList()
                    val index = updated.indexOfFirst { it.recipientUserId == userId }
                    val accepted = TodoShareParticipantPayload(
                        recipientUserId = userId,
                        status = "accepted",
                        acceptedTaskId = acceptedTaskId,
                        acceptedAt = acceptedAt
                    )
                    if (index >= 0) {
                        updated[index] = accepted
                    } else {
                        updated.add(accepted)
                    }
                    participants = updated
                }
                payload.participants = participants
                LiveEventBus.post(
                    TodoCardAcceptedChange(
                        shareId = shareId,
                        recipientUserId = userId,
                        taskId = task?.id,
                        acceptedAt = task?.insertedAt
                    ),
                    "todo_card_accepted_change"
                )
                // Shows the server message if there is one, otherwise a default text.
                ToastUtil.show(msg ?: "已添加到我的待办")
            } else {
                ToastUtil.show(msg ?: "添加失败")
            }
            // Redraws the row found before the request, at its current position, so the loading
            // state clears on both outcomes.
            refreshItem(messageAdapter.messages.indexOfFirst { it === targetItem })
        }
    }

    /**
     * 根据消息解析私聊对象并发布回复事件。
     *
     * - 私聊：发送方显示接收方，接收方显示发送方。
     */
    fun showUserInfo(message: MessageTransformModel) {
        val user = mutableListOf<UserInfo>()
        // Only "private" messages are handled; other types return before the view model is
        // touched. If the user info is missing, an empty user list is still posted.
        when (message.type) { // 判断处理消息类型
            "private" -> {
                if (message.fromId == Constants.getString("key_sp_userid")) {
                    message.toUserInfos?.let {
                        user.add(it[0])// 自己发送的
                    }
                } else {
                    message.fromUserInfo?.let {
                        user.add(it)
                    }
                }
            }

            else -> return
        }
        // unreadCount is set to 1 before postReply is sent.
        chatEventViewModel.unreadCount.value = 1
        chatEventViewModel.postReply(MessageAndFeedReplyModel(message), ArrayList(user))
    }

    /**
     * 新消息进入列表时增量追加，并触发自动滚动到底部。
     */
    fun appendMessage(message: MessageTransformModel) {
        Objects.toString(message)
        // Always scrolls to the bottom. onMessagesReceived, by contrast, follows only when the
        // list is near the bottom.
        messageAdapter.appendMessages(listOf(message))
        scrollToBottom()
    }

    /**
     * 收到实时消息后按当前会话过滤：仅追加自己发往当前私聊对象的消息。
     */
    fun onMessageReceived(message: MessageTransformModel) {
        val user = currentUser?.id ?: return
        // For example, with partner 42, a private message from the stored account whose toIds
        // contain 42 passes. Messages from the partner, or to another user, are dropped here.
        val serverMessage = message.type?.equals("private") == true &&
                (Constants.getString("key_sp_userid") == message.fromId &&
                        (message.toIds ?: emptyList()).contains(user)
                        )
        if (serverMessage) {
            // Skipped when an item with the same non-empty originId already exists. A null or
            // empty originId never counts as a duplicate.
            if (message.originId?.isNotEmpty() == true &&
                messageAdapter.messages.any { it.originId == message.originId }
            ) return
            // Sets the same sendState value that stateListener accepts for appending when no row
            // matches.
            message.sendState = 2
            appendMessage(message)
            updateEmptyView()
        }
    }

    private val stateListener = object : SendStateListener {
        override fun onStateChanged(message: OutgoingMessage) {
            val msgModel = message.message
            // QA messages are ignored. Others are matched by clientMsgId against the last matching
            // row. That row is replaced with a copy and rebound with the "send_state" payload. If
            // no row matches, the message is appended only for states 6 or 2.
            val qaMessage = msgModel.isQAMsg
            if (!qaMessage) {
                msgModel.sendState = message.state
                val index = messageAdapter.messages.indexOfLast {
                    it.clientMsgId == msgModel.clientMsgId
                }
                if (index >= 0) {
                    messageAdapter.messages[index] = msgModel.copy()
                    messageAdapter.notifyItemChanged(index, "send_state")
                } else if (message.state == 6 || message.state == 2) {
                    appendMessage(msgModel)
                }
            }
        }

        override fun onMessagesReceived(message: MessageTransformModel) {
            val messageList = listOf(message)
                .filter {
                    // Keeps messages from the current partner, and system messages whose last
                    // action is recall, ban, refund or card_update. Everything else is dropped.
                    it.fromId == currentUser?.id || when {
                        it.isSystemMsg -> {
                            when (it.json?.actions?.lastOrNull()?.type) {
                                "recall", "ban", "refund" -> true
                                "card_update" -> true
                                else -> false
                            }
                        }

                        else -> false
                    }
                }

            messageList.toString()
            if (messageList.isNotEmpty()) {
                // Measured before the append, so the decision reflects where the user was. At 100
                // from the bottom the list follows the new message; at 400 it stays put.
                val offsetY = viewBinding.recyclerView.run {
                    computeVerticalScrollRange() -
                            (computeVerticalScrollExtent() + computeVerticalScrollOffset())
                }
                // System actions are applied to the existing rows before the new message is
                // appended.
                chatViewModel.handleSystemActions(messageList, messageAdapter.messages)
                messageAdapter.appendMessages(messageList)
                updateEmptyView()
                if (offsetY < 150) {
                    scrollToBottom()
                }
            }
        }
    }

    /**
     * 本地修改消息数据后手动刷新单项。
     */
    fun refreshItem(index: Int) {
        // Out-of-range indices, such as -1 from acceptTodo, are ignored.
        if (index in 0 until messageAdapter.itemCount) {
            messageAdapter.notifyItemChanged(index)
        }
    }

    /**
     * 加载当前会话的消息列表。
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadMessages(
        clearBeforeLoad: Boolean = false,
    ) {
        // Clearing and redrawing first means the previous chat's rows are gone before the new
        // history arrives.
        if (clearBeforeLoad) {
            messages.clear()
            messageAdapter.notifyDataSetChanged()
        }
        viewBinding.refreshLayout.setEnableRefresh(true)
        currentUser?.id?.let { userId ->
            // 以列表第一条（最早）消息的时间戳为分页起点，列表为空时取当前时间（微秒）。
            val res = messages.firstOrNull()?.timestamp ?: (System.currentTimeMillis() * 1000)
            // The page older than res; rows of this chat (to or from the partner) go before the
            // shown ones, and the list is published on messageListLive.
            chatViewModel.loadMessages(
                lastTime = res,
                onComplete = { page ->
                    chatViewModel.hasMoreHistory = page.size >= 20
                    messages.addAll(0, page.filter { it.fromId == userId || it.toIds.orEmpty().contains(userId) })
                    chatViewModel.messageListLive.value = messages
                },
                onError = { viewBinding.refreshLayout.closeHeaderOrFooter() }
            )
        }
    }

    /**
     * 切换用户时，清空当前消息并拉取新会话历史。
     */
    fun switchUser(user: UserInfo) {
        // Must come before loadMessages(true), which reads currentUser.id. If user.id is null, the
        // list is cleared but nothing is loaded, removed or posted.
        currentUser = user
        loadMessages(true)
        user.id?.let {
            val focusManager = FocusManager.getInstance()
            // Drops this partner from FocusManager's pending ids and notifies its listeners, then
            // posts event code 7001.
            focusManager.pendingUserIds.remove(it)
            focusManager.notifyChanged()
            EventBus.getDefault().post(EventMessage<Any>(7001, null, null))
        }
    }

    /**
     * 保持消息列表位于底部，以便新消息可见。
     */
    fun scrollToBottom() {
        viewBinding.recyclerView.apply {
            // Both null checks cover calls that arrive before the list is set up.
            if (adapter != null && layoutManager != null) {
                layoutManager!!.scrollToPosition(adapter!!.itemCount - 1)
            }
        }
    }

    /**
     * 根据消息列表大小切换空态占位展示。
     */
    fun updateEmptyView() {
        // Reads `messages`, not the adapter's dataList.
        if (messages.isEmpty()) {
            viewBinding.emptyView.visibility = View.VISIBLE
        } else {
            viewBinding.emptyView.visibility = View.GONE
        }
    }
}
