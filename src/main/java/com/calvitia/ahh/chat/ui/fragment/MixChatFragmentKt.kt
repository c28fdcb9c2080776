/*
 * Shows the mixed chat message list, a RecyclerView fed by MixMessageAdapter. Older pages arrive
 * through MixChatViewModel.historyData, and live messages and send-state changes arrive through
 * SendStateDispatcher. ImClientManager connection codes, a connectivity broadcast receiver,
 * LoginStateManager, EventBus and LiveDataBus are registered in onCreateView and onViewCreated and
 * are removed in onDestroyView. Those sources drive the status tag above the list, which shows
 * connection state or ban text. Every tap on a message goes through one OnMessageActionListener,
 * and reply state is handed to the activity-scoped MixChatEventViewModel that the input fragment
 * reads. EventBus events that arrive while the fragment is not resumed are queued and replayed in
 * onResume.
 */
package com.calvitia.ahh.chat.ui.fragment

import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import badge.ChatBadge
import cache.MessageCache
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.adapter.MixMessageAdapter
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.chat.ui.activity.MixChatActivity
import com.calvitia.ahh.chat.ui.activity.ShareClubActivity
import com.calvitia.ahh.databinding.FragmentMixChatBinding
import com.calvitia.ahh.model.BansResponse
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.MomentModel
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.message.MessageAndFeedReplyModel
import com.calvitia.ahh.model.message.MessageModel
import com.calvitia.ahh.model.message.TodoCardPayload
import com.calvitia.ahh.model.page.PageType
import com.calvitia.ahh.model.wrap.ReplyInfoData
import com.calvitia.ahh.todo.TodoTaskActivity
import com.calvitia.ahh.todo.TodoTaskViewModel
import com.calvitia.ahh.ui.widget.MixChatClassicFooter
import com.calvitia.ahh.ui.widget.MixChatClassicHeader
import com.calvitia.ahh.utils.NotificationCheckManager
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel
import com.calvitia.ahh.viewmodel.chat.MixChatViewModel
import com.calvitia.module.baselibrary.common.Constants
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment
import com.calvitia.module.baselibrary.utils.DateTimeUtils
import com.calvitia.module.baselibrary.utils.NetworkUtils
import com.calvitia.module.baselibrary.utils.AppPrefsUtils as AppPrefs
import common.LiveEventBus as LiveDataBus
import com.calvitia.ahh.utils.AuthManager as LoginStateManager
import com.calvitia.ahh.chat.presenter.MixChatPresenter_MembersInjector
import com.calvitia.ahh.chat.repository.ChatRepository
import com.calvitia.ahh.chat.service.impl.ChatServiceImpl
import com.calvitia.module.baselibrary.presenter.BasePresenter_MembersInjector
import dagger.internal.Preconditions
import converter.MessageConverter
import timeutil.ReminderTimeFormatter as DateParser
import dialog.ConfirmDialog
import helper.BanState
import helper.ChatConfigLoader
import helper.QuickAnswerHelper
import im.ImClientManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import actions.MessageActionListener as OnMessageActionListener
import network.NetworkStateListener
import network.NetworkStateReceiver
import notifier.MessageNotifier
import com.calvitia.ahh.chat.presenter.MixChatPresenter
import presenter.SendMessageObserver
import presenter.UserInfoObserver
import sending.SendStateDispatcher
import sending.SendStateListener
import sending.SendStateWrapper
import service.ChatService
import swipe.SwipeDirection
import com.calvitia.ahh.ui.widget.SwipeDetectionView
import com.alibaba.android.arouter.launcher.ARouter as ShareRouter
import tagview.BanTextRotator
import tracker.TodoTracker
import view.MixChatView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The class is the presenter's MixChatView, so presenter callbacks such as showBans land here. The
 * presenter itself is assembled by hand in injectComponent.
 */
@SuppressLint("NonConstantResourceId")
class MixChatFragmentKt : BaseMvpFragment<MixChatPresenter>(), MixChatView {

    companion object {
        /**
         * Passed to setTagState when the tag is tapped. No branch there handles 0, so it falls to
         * the else text.
         */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Lazy, so the binding is inflated once per fragment instance. onCreateView returns this same
     * root every time it is called.
     */
    private val binding by lazy {
        FragmentMixChatBinding.inflate(layoutInflater).apply {

            // Long presses never start a swipe on the root, and swipes toward the right are
            // intercepted by it.
            root.disableLongPressingSwipe = true
            root.interceptSwipeDirection = SwipeDirection.TO_RIGHT

            root.immediateSingleTapEnabledProvider = { isAdded }

            root.immediateSingleTapListener = { isAdded }

            root.singleTapConfirmedListener = { isAdded }

            root.swipeListener = object : SwipeDetectionView.SwipeListener { override fun onSwipe(swipeDirection: SwipeDirection, swipeDistance: Float, isActionUp: Boolean) { isAdded } }

            // 聊天Tip UI点击
            mixChatTagView.setOnClickListener { setTagState(DEFAULT_FLAG) }

            // The debug tip starts hidden whenever the binding is first built.
            debugTipView.visibility = View.GONE

            debugTipView.setOnClickListener { isAdded }
        }
    }

    /**
     * Fragment-scoped. The observers use the fragment's own lifecycle, so they stay attached
     * across view recreation and reach the binding, which is kept for the fragment's lifetime.
     * In practice the first access is the loadMessages(true) call in onViewCreated. Because of
     * lazy, the observers are attached only once per fragment instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(MixChatViewModel::class.java).apply {

            // Each history page is prepended to the list by onHistoryLoaded.
            historyLive.observe(this@MixChatFragmentKt) { onHistoryLoaded(it) }

            messageListLive.observe(this@MixChatFragmentKt) { isAdded }

            updatePosition.observe(this@MixChatFragmentKt) { isAdded }
        }
    }

    private val todoTaskViewModel by lazy { ViewModelProvider(this)[TodoTaskViewModel::class.java] }

    /**
     * Scoped to the activity, so this fragment, the input fragment and the activity all read the
     * same reply, user-card and network LiveData.
     */
    private val eventViewModel by activityViewModels<MixChatEventViewModel>()

    /**
     * Built when the fragment is constructed, so it keeps its message list across view recreation.
     * Its callbacks reach the binding only when they fire.
     */
    internal val adapter = MixMessageAdapter().apply {
        // Looks up the sender's user info by fromId and publishes the result to userCard, which
        // opens that user's card.
        onMessageResized = { _, _, model ->
            getChatViewModel().queryUserInfo(model.fromId.toString()) { userInfo ->
                getEventViewModel().userCard.value = userInfo
            }
        }
        // Counter-scrolls the list by the given offset. For example, an offset of 40 calls
        // scrollBy(0, -40). This runs only when the list is idle (state 0) and not in a layout
        // pass, so a user's scroll or a pending layout is never disturbed.
        onItemAction = { offset ->
            if (!binding.recyclerView.isComputingLayout && binding.recyclerView.scrollState == 0) {
                binding.recyclerView.scrollBy(0, -offset)
            }
        }
    }

    // Fragment未恢复时暂存的事件
    private val pendingEvents = ArrayList<EventMessage<*>>()

    /**
     * Set by loadOlderMessages. For 10_000 ms afterwards, live messages are checked against the
     * list by originId, and addMessages passes false to MessageNotifier.
     */
    private var lastLoadTime = 0L
    var swipeCallback: ((offset: Float, isClosing: Boolean) -> Unit)? = null

    /**
     * Intents without a "city" extra are ignored. Otherwise a location message whose text includes
     * the city is sent through the presenter's ChatService.
     */
    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getStringExtra("city")?.let { city ->
                val message = "我来了@$city"
                val presenter = mPresenter
                // The send result is handed to a SendMessageObserver bound to the presenter's
                // view.
                presenter.chatService.sendMessage(message, "location", city)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(SendMessageObserver(presenter.view))
            }
        }
    }
    /**
     * The cast throws if the host activity is not an AppCompatActivity. The helper is only built
     * on the first quick-answer click.
     */
    private val quickAnswerHelper: QuickAnswerHelper by lazy {
        (requireActivity() as AppCompatActivity).let { a ->
            QuickAnswerHelper(a) { isAdded }
        }
    }
    /**
     * Registered with the activity in onViewCreated and unregistered in onDestroyView. Its
     * listeners list carries networkListener.
     */
    private val networkReceiver = NetworkStateReceiver()


    // 消息操作监听器
    private val messageActionListener = object : OnMessageActionListener {

        // 回复
        override fun onReply(messageTransformModel: MessageTransformModel) {
            // The reply action goes straight to the reply targets, skipping the task and
            // quick-answer routing that a plain click gets.
            showReplyTargets(messageTransformModel)
        }

        override fun onMessageClick(messageTransformModel: MessageTransformModel) {
            handleTodoClick(messageTransformModel)
        }

        // 头像点击事件
        override fun onAvatarClick(messageTransformModel: MessageTransformModel) {
            // openProfile picks your own profile or another user's profile by comparing the id
            // with the stored user id.
            openProfile(messageTransformModel.fromId)
        }

        override fun onOpenOrigin(messageTransformModel: MessageTransformModel) {

            // Messages with no originId have no feed to open, so the tap does nothing.
            val feedId = messageTransformModel.originId ?: return
            getChatViewModel().openFeed(requireActivity(), feedId)
        }

        override fun onResendClick(messageTransformModel: MessageTransformModel) {
            messageTransformModel.toString()
            // The view model does the retry. The resulting state change comes back through
            // sendStateListener.
            getChatViewModel().retrySend(messageTransformModel)
        }

        override fun onTodoAcceptClick(messageTransformModel: MessageTransformModel) {
            val todo = messageTransformModel.json?.card?.todo ?: return
            val shareId = todo.shareId ?: return

            // 自己发的卡片不允许加入
            if (messageTransformModel.isSender) return

            // acceptLoading stays true while a join request is in flight, so repeat taps are
            // ignored until acceptTodoShare's callback clears it.
            if (todo.acceptLoading) return

            // Set when the current user is already an accepted participant. A missing or
            // non-numeric stored user id skips this check, and the join continues.
            var added = false
            messageTransformModel.json?.card?.todo?.participants.orEmpty().let { participants ->
                val myId = AppPrefs.getString("key_sp_userid")?.toLongOrNull() ?: return@let

                // A participant counts only if its recipientUserId is non-null, equals your id,
                // and has status "accepted".
                if (participants.any {
                        it.recipientUserId != null && it.recipientUserId == myId && it.status == "accepted"
                    }) {
                    added = true
                }
            }

            if (added) {
                return
            }

            // 单次提醒且提醒时间已过
            var isMoreThanHour = false
            // Only "once" reminders are checked. The flag is true whenever the reminder time is at
            // or before now, by any margin. For example, a reminder at 09:00 with the clock at
            // 09:05 gives 09:00 <= 09:05, so the dialog is shown. An unparsable nextRemindAt
            // leaves the flag false.
            if (todo.reminderKind == "once") {
                val remindAtDate = DateParser.parse(todo.nextRemindAt)
                if (remindAtDate != null) {
                    isMoreThanHour = remindAtDate.time <= System.currentTimeMillis()
                }
            }

            if (isMoreThanHour) {
                // With a past reminder, the join runs only after the user confirms the dialog.
                ConfirmDialog.show(requireContext(), "加入") {
                    acceptTodoShare(messageTransformModel, todo, shareId)
                }
            } else {
                acceptTodoShare(messageTransformModel, todo, shareId)
            }
        }

        // 长按事件
        override fun onLongClick(messageTransformModel: MessageTransformModel) {
            // Requires the host to be MixChatActivity, because getInputFragment casts to it.
            getInputFragment().getMessageMenu().show(messageTransformModel)
        }

        override fun onMessageSelected(messageTransformModel: MessageTransformModel) {
            // Publishes the selection to the shared event view model for other screens to react
            // to.
            getEventViewModel().selectedMessage.value = messageTransformModel
        }

        override fun onMentionClick(
            messageTransformModel: MessageTransformModel,
            isShouldResetCard: Boolean
        ) {

            // When the card is not being reset, a private message makes the sender the private
            // reply target, and other types add the sender as a mention. A missing sender is
            // replaced by an empty UserInfo.
            if (!isShouldResetCard) {
                if (messageTransformModel.type == "private") {
                    getInputFragment().setPrivateReplyUser(messageTransformModel.fromUserInfo ?: UserInfo())
                } else {
                    getInputFragment().addMentionUser((messageTransformModel.fromUserInfo ?: UserInfo()), true)
                }
            }

            handleTodoClick(messageTransformModel)
        }

        // 请求资料卡
        override fun onUserCardClick(messageTransformModel: MessageTransformModel) {
            val fromUserInfo = messageTransformModel.fromUserInfo
            // Tapping your own avatar card does nothing.
            if (fromUserInfo != null && fromUserInfo.id != AppPrefs.getString("key_sp_userid")) {
                getEventViewModel().userCard.value = fromUserInfo
            }
        }

        // 对指定Clubs不感兴趣
        override fun onNoInterestClick(messageTransformModel: MessageTransformModel) {
            getChatViewModel()
            (requireActivity() to messageTransformModel.fromId to messageTransformModel.clubInfo).let {
                // Carries the sender id and club info to the no-interest dialog route.
                Bundle().apply {
                    putString("user_id", messageTransformModel.fromId)
                    putSerializable("tag", messageTransformModel.clubInfo)
                    // The activity (it.first.first) and request code 1000 are passed, so the
                    // dialog reports back to the activity, not to this fragment.
                    ARouter.getInstance().build("/usercenter/no_interest_dialog").with(this).withTransition(R.anim.bottom_in, R.anim.top_out).navigation(it.first.first, 1000)
                }
            }
        }

        // 点击昵称
        override fun onNicknameClick(messageTransformModel: MessageTransformModel) {
            // Types other than "private" and "club" are ignored.
            when (messageTransformModel.type) {
                "private" -> {
                    // For messages you sent, the partner is the first recipient. For received
                    // messages, it is the sender. Either way, your own id is filtered out below.
                    val partnerUser = if (messageTransformModel.isSender) {
                        messageTransformModel.toUserInfos?.let { users ->
                            users.firstOrNull()
                        }
                    } else {
                        messageTransformModel.fromUserInfo
                    }
                    if (partnerUser != null && partnerUser.id != AppPrefs.getString("key_sp_userid")) {
                        getEventViewModel().userCard.value = partnerUser
                    }
                }

                "club" -> {
                    // Opens the club page with no extra data and a 0 argument.
                    messageTransformModel.clubInfo?.let { club ->
                        ShareClubActivity.start(requireContext(), club, null, 0)
                    }
                }
            }
        }

        override fun onSystemClubClick(chatId: String) {
            // Starts on IO but switches to Main at once, so openProfile always runs on the main
            // thread.
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    openProfile(chatId)
                }
            }
        }

        override fun onShareClick(messageTransformModel: MessageTransformModel) {
            // ShareMessageActivity.start(context, messageModel = ...), by its route
            ShareRouter.getInstance().build("/share/message").withSerializable("chatModel", messageTransformModel)
                .withTransition(R.anim.bottom_in, R.anim.top_out).navigation(requireContext())
        }

        // 点击悬浮头像
        override fun onFloatingAvatarClick(userId: String) {
            openProfile(userId)
        }

        override fun onFloatingRoomClick(chatId: String) {
            // openProfile touches LiveData with setValue-style calls, so it is kept on the main
            // thread.
            lifecycleScope.launch(Dispatchers.Main) {
                openProfile(chatId)
            }
        }
    }

    /**
     * Receives callbacks from networkReceiver. networkAvailable uses postValue so it is safe from
     * any thread. The tag is updated through runOnUiThread and is skipped when the fragment has no
     * activity.
     */
    private val networkListener = object : NetworkStateListener {

        // 断开连接
        override fun onDisconnected() {
            getEventViewModel().networkAvailable.postValue(false)
            activity?.runOnUiThread {
                // State 3 shows "未连接".
                setTagState(3)
            }
        }

        // 恢复连接
        override fun onConnected() {
            getEventViewModel().networkAvailable.postValue(true)
            activity?.runOnUiThread {
                // A restored network shows state 2 ("连接中..."). The tag only reaches state 1 when
                // eventListener sees code 2202 or 2216 from ImClientManager.
                setTagState(2)
            }
        }
    }

    /**
     * Merges send progress into the list. Known messages are updated in place, and unknown ones
     * are appended only for certain states.
     */
    private val sendStateListener = object : SendStateListener {
        override fun onSendStateChanged(stateWrapper: SendStateWrapper) {
            stateWrapper.toString()
            val model = stateWrapper.state
            val msg = stateWrapper.message
            // The state derived from model is written onto msg before it is copied into the
            // adapter.
            msg.sendState = model

            // 更新UI
            adapter.apply {
                // Rows are matched by clientMsgId. The scan runs from the end, where the newest
                // rows are, and stops at the first match. It replaces that row with a copy and
                // rebinds it with the "send_state" payload so only the state view refreshes.
                if (messages.indexOfLast { it.clientMsgId == msg.clientMsgId } >= 0) {
                    for (index in messages.indices.reversed()) {
                        val item = messages[index]
                        if (item.clientMsgId == msg.clientMsgId) {
                            messages[index] = msg.copy()
                            notifyItemChanged(index, "send_state")
                            break
                        }
                    }
                } else {

                    // 根据状态添加新消息
                    if (model == 6 || model == 2) {
                        // A message not yet in the list is added only for states 6 or 2. Any other
                        // state for an unknown message is dropped.
                        appendMessage(msg)
                    }
                }
            }
        }

        // Incoming messages are notified through addMessages. Within 10 s of a history load, a
        // message whose originId is already listed is skipped. For example, a load at t followed
        // by a duplicate at t+3 s is skipped, but at t+12 s it is added. A null originId never
        // counts as a match.
        override fun onMessageReceived(messageTransformModel: MessageTransformModel) {
            messageTransformModel.toString()

            // 刚加载过历史时跳过已存在的消息
            if (System.currentTimeMillis() - lastLoadTime < 10_000) {
                if (messageTransformModel.originId == null || !adapter.messages.any { it.originId == messageTransformModel.originId }) {
                    addMessages(listOf(messageTransformModel))
                }
            } else {
                addMessages(listOf(messageTransformModel))
            }
        }
    }

    /**
     * Clears the tag, then sets its text. State 2 gives "连接中...", state 3 gives "未连接", and every
     * other value, including 0 and 1, gives "啊". The lottie view is made visible in every case.
     */
    private fun setTagState(state: Int) {
        binding.mixChatTagView.run {
            resetState()
            val tagBinding = this.binding
            when (state) {

                2 -> {
                    tagBinding.tagTv.text = "连接中..."
                    tagBinding.lottie.visibility = View.VISIBLE
                }

                3 -> {
                    tagBinding.tagTv.text = "未连接"
                    tagBinding.lottie.visibility = View.VISIBLE
                }

                else -> {
                    tagBinding.tagTv.text = "啊"
                    tagBinding.lottie.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Translates ImClientManager codes into tag states. Code 2201 gives state 2, codes 2202 and
     * 2216 give state 1, and code 2203 gives state 3. Other codes are ignored.
     */
    private val eventListener = { code: Int ->
        code.toString()

        when (code) {

            EventMessage.CODE_XMPP_CONNECTING -> {
                setTagState(2)
            }

            EventMessage.CODE_XMPP_CONNECTED -> {
                setTagState(1)
            }

            EventMessage.CODE_XMPP_DISCONNECTED -> {
                setTagState(3)
            }

            2216 -> {
                setTagState(1)
                // Code 2216 also refreshes bans through the presenter, which leads to showBans,
                // and pulls history again.
                mPresenter.getBans()
                loadOlderMessages()
            }

            else -> {

            }
        }
    }

    /**
     * Login pulls history. Logout leaves the list untouched.
     */
    private val loginStateListener = object : LoginStateManager.ILoginState {

        override fun onLoginSuccess() {
            loadOlderMessages()
        }

        override fun onLogout() {

        }
    }

    /**
     * A double tap on the list jumps to the last item.
     */
    private val gestureDetector: GestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                binding.recyclerView.run {
                    // Posting defers the jump until pending adapter updates and layout have run.
                    post {
                        adapter?.let { scrollToPosition(it.itemCount - 1) }
                    }
                }
                return true
            }
        })

    /**
     * EventBus throws if the same subscriber registers twice, so registration is guarded by
     * isRegistered. This fragment receives onReceiveEventMessage.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // 注册事件总线
        if (!EventBus.getDefault().isRegistered(this@MixChatFragmentKt)) {
            EventBus.getDefault().register(this@MixChatFragmentKt)
        }

        return binding.root
    }


    /**
     * Undoes everything registered in onCreateView and onViewCreated. Unregistering
     * networkReceiver throws if onViewCreated did not register it with this activity, so the two
     * methods must stay paired.
     */
    override fun onDestroyView() {

        // 事件总线
        if (EventBus.getDefault().isRegistered(this@MixChatFragmentKt)) {
            EventBus.getDefault().unregister(this@MixChatFragmentKt)
        }
        super.onDestroyView()

        LiveDataBus.removeObserver("avatar_change", viewLifecycleOwner)

        LiveDataBus.removeObserver("disallow_intercept_event", viewLifecycleOwner)

        // Clearing the tag here also drops any ban text or rotation it holds.
        binding.mixChatTagView.resetState()

        ImClientManager.removeListener(eventListener)

        // 发送状态改变监听
        SendStateDispatcher.listeners.remove(sendStateListener)

        // 清理连接状态监听器
        networkReceiver.listeners.remove(networkListener)

        // 取消网络监听
        requireActivity().unregisterReceiver(networkReceiver)

        // 清理登录状态监听器
        LoginStateManager.getInstance().removeLoginListener(loginStateListener)

        // 清理位置监听器
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(locationReceiver)
    }

    /**
     * Your own id opens MY_PROFILE. Any other non-empty id opens OTHER_PROFILE with "userId" in
     * extraData. A null or empty id that doesn't match your own does nothing.
     */
    private fun openProfile(userId: String?) {
        if (userId == AppPrefs.getString("key_sp_userid")) {
            getEventViewModel().switchPage(PageType.MY_PROFILE, true)
        } else if (!userId.isNullOrEmpty()) {
            getEventViewModel().switchPage(PageType.OTHER_PROFILE, clickClose = true, params = linkedMapOf<String, Any>("userId" to userId))
        }
    }

    @SuppressLint("InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        System.currentTimeMillis()

        getEventViewModel().apply {
            messageEvent.observe(viewLifecycleOwner) {
                // Resend requests go through resendMessage, which drops any message whose originId
                // is already listed.
                resendMessage(it)
            }

            actionEvent.observe(viewLifecycleOwner) { isAdded }

            closeMenusCallback = { isAdded }
            networkAvailable.observe(viewLifecycleOwner) { isAdded }

            switchPage.observe(viewLifecycleOwner) { isAdded }
        }

        LiveDataBus.observe(viewLifecycleOwner, "avatar_change") { isAdded }

        LiveDataBus.observe(viewLifecycleOwner, "disallow_intercept_event") { isAdded }

        // 订阅todo卡片状态变更
        LiveDataBus.observe(viewLifecycleOwner, "todo_card_accepted_change") {

            val shareId = it as? Long ?: return@observe

            // 找到匹配 shareId 的消息并刷新
            for (position in 0 until adapter.itemCount) {
                // getOrNull covers the case where itemCount and messages fall out of step.
                val message = adapter.messages.getOrNull(position) ?: continue
                val todo = message.json?.card?.todo ?: continue
                if (todo.shareId == shareId) {
                    adapter.notifyItemChanged(position)
                    break
                }
            }
        }

        // 网络监听
        requireActivity().apply {

            // The overload that takes an export flag exists from API 33, so older releases use the
            // two-argument form.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(
                    networkReceiver,
                    IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                    Context.RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            }

            // 添加网络监听器
            if (!networkReceiver.listeners.contains(networkListener)) {
                networkReceiver.listeners.add(networkListener)
            }

            // 位置监听
            LocalBroadcastManager.getInstance(this).registerReceiver(
                locationReceiver, IntentFilter(Constants.CHANGE_LOCATE_CITY_BROADCAST))
        }

        // 初始化适配器
        adapter.apply {
            // Routes every row's clicks through the listener defined above.
            config = this@MixChatFragmentKt.messageActionListener
        }

        // 配置RecyclerView
        binding.recyclerView.apply {

            // Touches are fed to the double-tap detector. Returning false leaves normal scrolling
            // to the RecyclerView.
            setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                false
            }


            setSwipeListener { isAdded }
            this@apply.apply {
                layoutManager = LinearLayoutManager(this@MixChatFragmentKt.requireContext()).apply {
                    // stackFromEnd keeps a short list pinned to the bottom, next to the input.
                    stackFromEnd = true
                }
                // With no animator, payload rebinds such as "send_state" or "update_time" happen
                // without change animations.
                itemAnimator = null
                adapter = this@MixChatFragmentKt.adapter

                // Larger caches per view type (0–3) let rows scrolled back into view be reused
                // without inflating again.
                setItemViewCacheSize(40)
                recycledViewPool.setMaxRecycledViews(0, 30)
                recycledViewPool.setMaxRecycledViews(1, 30)
                recycledViewPool.setMaxRecycledViews(2, 30)
                recycledViewPool.setMaxRecycledViews(3, 20)
                // Watches drag state to move focus to the root while scrolling.
                addOnScrollListener(RecyclerScrollListener(this@MixChatFragmentKt, this@apply))
            }
        }

        // 配置刷新布局
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setFooterHeight(30f)
            setEnableLoadMore(false)
            setFooterMaxDragRate(4f)
            overScrollMode = View.OVER_SCROLL_NEVER
            setEnableAutoLoadMore(false)
            setEnableOverScrollDrag(true)
            setEnableOverScrollBounce(false)
            isNestedScrollingEnabled = true
            setRefreshHeader(MixChatClassicHeader(requireActivity()))
            setRefreshFooter(MixChatClassicFooter(requireActivity()))
            // Pull-to-refresh loads the page older than the oldest message shown.
            setOnRefreshListener { loadMessages(false) }

            setOnLoadMoreListener { isAdded }
        }

        ChatConfigLoader.load { isAdded }

        // 初始加载消息
        loadMessages(true)

        // 已连接时直接显示, 否则根据网络状态显示
        if (ImClientManager.client?.isConnected() == true) {
            // A connected IM client shows state 1 right away. Otherwise device connectivity
            // chooses state 3 (no network) or state 2.
            setTagState(1)
        } else {

            NetworkUtils.isNetworkAvailable(requireContext()).let {
                setTagState(
                    if (!it) 3 else 2
                )
            }
        }

        // 注册发送状态监听器
        SendStateDispatcher.addListener(sendStateListener)

        // 注册连接状态监听器
        ImClientManager.addListener(eventListener)

        // 注册登录状态监听器
        LoginStateManager.getInstance().let { manager ->
            run {
                // The listener set stops the login listener from being added twice across view
                // recreations.
                manager.addLoginListener(loginStateListener)
            }
        }


        System.currentTimeMillis()
    }

    /**
     * Builds the presenter by hand. The lifecycle provider and context come from the activity
     * component and are null-checked before they are set. mView is assigned last.
     */
    override fun injectComponent() {
        val activityComponent = activityComponent
        val component = ChatServiceImpl(ChatRepository())
        val presenter = MixChatPresenter(component)
        val baseComponent = activityComponent
        val lifecycleProvider = baseComponent.lifecycleProvider()
        Preconditions.checkNotNull(lifecycleProvider)
        BasePresenter_MembersInjector.injectLifecycleProvider(presenter, lifecycleProvider)
        val context = baseComponent.context()
        Preconditions.checkNotNull(context)
        BasePresenter_MembersInjector.injectMContext(presenter, context)
        MixChatPresenter_MembersInjector.injectChatServiceImpl(presenter, component)
        presenter.chatService = ChatService()
        mPresenter = presenter
        presenter.setView(this)
    }

    /**
     * A refresh passes 1000 × the current time in milliseconds, so a clock reading of 1,000 ms
     * becomes 1,000,000. Loading more uses the oldest listed message's timestamp. With an empty
     * list, nothing is requested.
     */
    internal fun loadMessages(isRefresh: Boolean) {
        if (isRefresh) {
            getChatViewModel().fetchMessages(1000 * System.currentTimeMillis())
        } else {

            // 从列表中最早一条消息的时间戳开始拉取
            val timestamp = adapter.messages.firstOrNull()?.timestamp

            timestamp?.let {
                getChatViewModel().fetchMessages(timestamp.toLong())
            }
        }
    }

    internal fun getChatViewModel() = viewModel

    internal fun getEventViewModel() = eventViewModel

    /**
     * Does nothing while logged out. It stamps lastLoadTime first so the 10 s duplicate window
     * starts before any result arrives.
     */
    private fun loadOlderMessages() {

        if (!LoginStateManager.getInstance().isLoggedIn()) return

        lastLoadTime = System.currentTimeMillis()
        getChatViewModel().loadHistory(
            adapter.messages,
            {
                binding.recyclerView.run {
                    post {
                        adapter?.let { scrollToPosition(it.itemCount - 1) }
                    }
                }
            },
            {
                // The second callback publishes its messages to newMessages.
                getEventViewModel().newMessages.postValue(it)
            },
            {
                // The third callback ends the refresh spinner.
                binding.refreshLayout.finishRefresh()
            }
        )
    }

    /**
     * Prepends the page and announces the inserted range. The old first row, now at index
     * msgList.size, is rebound with "update_time" because it has a new neighbour above it. For
     * example, 20 rows loaded onto 50 gives itemCount 70 > 20, so row 20 is rebound. On an empty
     * list, nothing extra is rebound.
     */
    private fun onHistoryLoaded(result: MixChatViewModel.MixMessageHistoryData) {
        result.toString()
        val msgList = result.msgList
        adapter.messages.addAll(0, msgList)
        adapter.notifyItemRangeInserted(0, msgList.size)
        if (adapter.itemCount > msgList.size) {
            adapter.notifyItemChanged(msgList.size, "update_time")
        }
        // The empty view follows whether any message is listed after the insert.
        if (adapter.messages.isEmpty()) {
            binding.mEmptyView.visibility = View.VISIBLE
        } else {
            binding.mEmptyView.visibility = View.GONE
        }
        binding.refreshLayout.apply {
            // Ends the refresh immediately and marks it successful.
            finishRefresh(0, true, false)
            setEnableRefresh(result.hasMore)
        }
    }

    internal fun getInputFragment(): MixChatInputFragment {
        // Requires the host to be MixChatActivity, because any other activity makes the cast
        // throw.
        return (requireActivity() as MixChatActivity).getInputFragment()
    }

    /**
     * Presenter callback. It saves the message and moment ban flags to AppPrefs, stores their
     * end-time strings in BanState ("" when there is no ban), and chooses the tag text from those
     * strings.
     */
    override fun showBans(resp: BansResponse) {
        // 提取登录、发送消息和动态的封禁信息
        val bans = resp.data.bans
        val loginBan = bans.firstOrNull { it.banType == "login" }

        val loginBanEndTime = loginBan?.let { DateTimeUtils.computeBanTimeAsString(it.endAt) }

        // A login ban is written to the tag first. The when block below then writes the tag again.
        if (loginBanEndTime != null) {
            binding.mixChatTagView.applyState(
                "login",
                loginBanEndTime
            )
        }

        val chatBan = bans.firstOrNull { it.banType == "message_send" }

        val momentBan = bans.firstOrNull { it.banType == "moment_send" }

        val isBlockChat = chatBan != null
        val isBlockMoment = momentBan != null

        // These flags are saved before any tag work, so other screens see the ban state even if
        // the view changes.
        AppPrefs.putBoolean("ban_status_message", isBlockChat)
        AppPrefs.putBoolean("ban_status_moment", isBlockMoment)

        val chatBlockEndTime = chatBan?.let { DateTimeUtils.computeBanTimeAsString(it.endAt) }
        val momentBlockEndTime = momentBan?.let { DateTimeUtils.computeBanTimeAsString(it.endAt) }


        BanState.messageBanTime = chatBlockEndTime ?: ""
        val momentBanTime = momentBlockEndTime ?: ""
        BanState.momentBanTime = momentBanTime
        val messageBanTime = BanState.messageBanTime

        binding.mixChatTagView.apply {

            when {

                // 同时显示消息和动态的封禁
                messageBanTime.isNotEmpty() && momentBanTime.isNotEmpty() -> {
                    // With both bans active, the two texts alternate. A BanTextRotator posted on a
                    // main-looper handler rotates them, sharing one IntRef index.
                    resetState()

                    // 构建要轮播的文本
                    val texts = listOf("封禁-消息 $messageBanTime", "封禁-动态 $momentBanTime")
                    val index = Ref.IntRef()

                    this@apply.binding.lottie.visibility = View.VISIBLE

                    val handler = Handler(Looper.getMainLooper())
                    // The handler and runnable are kept on the tag view itself, which holds the
                    // rotation state.
                    mHandler = handler

                    // 创建轮播的 Runnable
                    val runnable = BanTextRotator(this@apply, texts, index)
                    mRunnable = runnable

                    // 启动轮播
                    handler.post(runnable)
                }

                // 只显示消息封禁
                messageBanTime.isNotEmpty() -> {
                    applyState("message_send", messageBanTime)
                }

                // 只显示动态封禁
                momentBanTime.isNotEmpty() -> {
                    applyState("moment_send", momentBanTime)
                }

                // 都不显示
                else -> {
                    // With no active ban, "none" is passed with an empty time.
                    applyState("none", "")
                }
            }
        }
    }

    /**
     * Adds live messages. The distance to the bottom is measured before insertion, so the
     * auto-scroll decision uses the position the user was at. For example, a range of 5000 minus
     * an extent of 1200 minus an offset of 3700 gives 100, and 100 < 150 means scroll.
     */
    private fun addMessages(messageTransformModels: List<MessageTransformModel>) {
        messageTransformModels.toString()
        if (messageTransformModels.isNotEmpty()) {

            getChatViewModel()

            val recyclerView = binding.recyclerView

            // 距离底部的距离
            val distanceToBottom =
                recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent() - recyclerView.computeVerticalScrollOffset()

            // The new batch is prepared against the existing list before the adapter adds it.
            getChatViewModel().handleSystemActions(messageTransformModels, adapter.messages)

            // 向适配器添加消息
            adapter.addMessages(messageTransformModels)

            // 含有系统消息时
            (messageTransformModels.any { it.json?.type == "system" }).let {

                if (it) {
                    // A system message in the batch triggers a reload of the admin user from the
                    // stored id (with a built-in default) and a refresh of bans.
                    val userId = common.Constants.prefs
                        .getString("key_sp_admin_user_id", "42306")!!
                    val presenter = mPresenter
                    // The user info request is made only when the presenter reports network. The
                    // ban refresh below runs regardless.
                    if (presenter.checkNetWork()) {
                        presenter.view.showLoading()
                        presenter.chatService.repository.getUserInfo(userId)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(UserInfoObserver(presenter.view))
                    }
                    mPresenter.getBans()
                }
            }

            // The loop variable is a message, not an index. Each message is notified with true
            // only when at least 10 s have passed since the last history load, and each is added
            // to MessageCache.
            for (index in messageTransformModels) {
                MessageNotifier.notify(
                    index,
                    System.currentTimeMillis() - lastLoadTime >= 10_000
                )
                MessageCache.getInstance().add(index)
            }

            // 接近底部时自动滚动到底部, 否则通知有新消息
            if (distanceToBottom < 150) {
                binding.recyclerView.run {
                    post {
                        adapter?.let { scrollToPosition(it.itemCount - 1) }
                    }
                }
            } else {
                getEventViewModel().newMessages.postValue(messageTransformModels)
            }
        }
    }

    /**
     * Unlike addMessages, this always scrolls to the newest row, whatever the current position. It
     * also skips dedup, notification and ban checks.
     */
    private fun appendMessage(messageTransformModel: MessageTransformModel) {
        messageTransformModel.toString()

        // 添加消息到适配器
        adapter.addMessages(listOf(messageTransformModel))

        MessageCache.getInstance().add(messageTransformModel)


        // 更新UI
        binding.recyclerView.run {
            post {
                adapter?.let { scrollToPosition(it.itemCount - 1) }
            }
        }

        // 检查通知权限
        NotificationCheckManager.getInstance().checkNotificationPermission()
    }

    /**
     * A message whose non-empty originId is already listed is dropped. Otherwise it is marked
     * state 2 and appended.
     */
    private fun resendMessage(messageTransformModel: MessageTransformModel) {
        val originId = messageTransformModel.originId
        if (!originId.isNullOrEmpty() && adapter.messages.any { it.originId == originId }) {
            return
        }

        messageTransformModel.sendState = 2
        appendMessage(messageTransformModel)
    }

    /**
     *  获得Mix聊天事件反馈
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEventMessage(eventMessage: EventMessage<*>) {
        // EventBus delivers this on the main thread. Events are handled at once only while
        // resumed, and are otherwise queued in order.
        if (isResumed) {

            handleEventMessage(eventMessage)
        } else {
            // Fragment未恢复时,将事件存入队列
            pendingEvents.add(eventMessage)
        }
    }


    override fun onResume() {
        super.onResume()
        // Opening the chat clears the chat badge.
        ChatBadge.clear()

        // 处理恢复时的事件
        pendingEvents.forEach { handleEventMessage(it) }
        pendingEvents.clear()
    }

    private fun handleEventMessage(eventMessage: EventMessage<*>) {
        // Codes other than 6003 and 7003 are ignored.
        when (eventMessage.code) {
            6003 -> {
                // The hard cast throws if a 6003 event carries anything other than a MomentModel.
                // A moment without userInfo changes nothing.
                val momentModel = eventMessage.data as MomentModel
                val replyList = arrayListOf<UserInfo>()
                val userInfo = momentModel.userInfo

                if (userInfo != null) {
                    replyList.add(userInfo)

                    // Reply mode is set before replyInfo, so observers of replyInfo find the mode
                    // already in place.
                    setReplyMode(1)

                    getEventViewModel().replyInfo.value =
                        ReplyInfoData(MessageAndFeedReplyModel(momentModel), replyList, null)
                }
            }

            7003 -> {
                (eventMessage.data as? MessageModel)?.let { msg ->
                    MessageConverter.convert({ resendMessage(it) }, msg)
                }
            }
        }
    }

    /**
     * Routing order: the current user's own accepted task, then the card's taskId, then the quick
     * answer for Q&A messages, then reply targets.
     */
    private fun handleTodoClick(toTransFormMessage: MessageTransformModel) {
        val todo = toTransFormMessage.json?.card?.todo

        var taskId: Long? = null
        if (todo != null) {

            // 收件人已加入时优先跳转自己的任务
            if (!toTransFormMessage.isSender) {
                // Only a receiver looks for their own accepted copy of the task. The sender always
                // uses the card's task.
                val myId = AppPrefs.getString("key_sp_userid").toLongOrNull()
                taskId = todo.participants.orEmpty()
                    .firstOrNull { it.recipientUserId == myId && it.status == "accepted" }
                    ?.acceptedTaskId
            }
            if (taskId == null || taskId <= 0) {
                taskId = todo.taskId.takeIf { it != null && it > 0 }
            }
        }
        if (taskId != null) {
            // The task open is recorded before the task screen starts with the current chat id.
            TodoTracker.onOpenTask()
            TodoTaskActivity.start(
                requireContext(),
                taskId,
                getInputFragment().getChatId()
            )
            return
        }

        val helper = quickAnswerHelper
        if (toTransFormMessage.isQAMsg) {
            // Question messages use the "question" context, and every other Q&A message uses
            // "answer".
            val chatContext = if (toTransFormMessage.isQuestionMsg) {
                "question"
            } else {
                "answer"
            }

            val qMsgId = toTransFormMessage.originId ?: ""

            helper.quickAnswer(chatContext, toTransFormMessage, qMsgId)
            return
        }

        showReplyTargets(toTransFormMessage)
    }

    // 展示回复目标
    private fun showReplyTargets(messageTransformModel: MessageTransformModel) {
        // Builds the users a reply goes to. A null or unrecognised type returns without touching
        // reply state.
        val replyList = arrayListOf<UserInfo>()

        val clickMsgType = messageTransformModel.type ?: return

        var chatClubInfo: ClubInfo? = null

        when (clickMsgType) {
            "club" -> {
                // A club reply targets the club, so no individual users are added.
                chatClubInfo = messageTransformModel.clubInfo
            }

            "private" -> {
                // In a private chat you started, the reply goes to the first recipient. Otherwise
                // it goes to the sender.
                if (messageTransformModel.fromId == AppPrefs.getString("key_sp_userid")) {
                    messageTransformModel.toUserInfos?.let { replyList.add(it[0]) }
                } else {
                    messageTransformModel.fromUserInfo?.let { replyList.add(it) }
                }
            }

            "multicast" -> {

                getChatViewModel()

                val messageModel = messageTransformModel

                // For multicast, the targets are all recipients plus the sender (added once, by
                // id) minus yourself.
                val finReplyUserInfos = messageModel.toUserInfos?.toMutableList() ?: mutableListOf()

                // 发送者不在列表中时加入
                val fromUser = messageModel.fromUserInfo
                if (fromUser != null && finReplyUserInfos.none { it.id == fromUser.id }) {
                    finReplyUserInfos.add(fromUser)
                }

                // 排除自己
                replyList.addAll(finReplyUserInfos.filter {
                    it.id != AppPrefs.getString("key_sp_userid")
                })
            }

            else -> return
        }

        setReplyMode(1)

        // Publishing replyInfo on the shared view model is how the input fragment learns what to
        // reply to.
        getEventViewModel().replyInfo.value =
            ReplyInfoData(MessageAndFeedReplyModel(messageTransformModel), replyList, chatClubInfo)
    }

    internal fun setReplyMode(replyMode: Int) {
        getEventViewModel().replyType.value = replyMode
    }

    /**
     * Records the last scroll state. While the user drags and reply mode is not 1, it requests
     * focus on the root view.
     */
    private inner class RecyclerScrollListener(val fragment: MixChatFragmentKt, val recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {
        private var scrollState = 0
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING && eventViewModel.replyType.value != 1) {
                binding.root.requestFocus()
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // onScrolled reads this state, so it holds the last state change seen.
            scrollState = newState
        }
    }

    /**
     * 加入分享的ToDo
     */
    private fun acceptTodoShare(messageTransformModel: MessageTransformModel, todo: TodoCardPayload, shareId: Long) {

        // 查找此卡片对应的position
        val pos = adapter.messages.let { list ->
            var targetPos = list.indexOfFirst { it === messageTransformModel }
            // The card's row is found by identity first, then by a non-blank originId, and then by
            // shareId.
            if (targetPos < 0) {
                val oid = messageTransformModel.originId
                if (!oid.isNullOrBlank()) {
                    targetPos = list.indexOfFirst { it.originId == oid }
                }
                if (targetPos < 0) {
                    targetPos = list.indexOfFirst { it.json?.card?.todo?.shareId == shareId }
                }
            }
            targetPos
        }
        todo.acceptLoading = true

        // Rebinding is skipped when no row was found or the index is out of range.
        if (pos >= 0 && pos < adapter.itemCount) adapter.notifyItemChanged(pos)

        // When the request finishes, the flag is cleared. The row at the position found earlier is
        // rebound only if the fragment is still added.
        // TodoAcceptCallback clears the flag, marks the user accepted on the card, posts the change
        // and rebinds the row.
        todoTaskViewModel.acceptTodoTaskShare(shareId, TodoAcceptCallback(todo, this, shareId, pos))
    }
}
