/*
 * Renders another user's profile screen: a header with avatar, blurred backdrop, name or remark,
 * gender and age badge, credit score, area and star sign, interest tags and slogan, above a paged
 * list of that user's status entries. onCreate resolves userId, then builds the title bar, the
 * adapter with its header, the listeners and the reply input, in that order, because the listeners
 * need the inflated header. It then fires the presenter requests. Their FriendProfileView
 * callbacks fill shared fields such as mUserInfo, mVoteStatus, mStatusList, mBlackList and
 * mInterestList, and then redraw the affected views. A main-thread Handler runs the delayed UI
 * steps, and reply text comes back from the input fragment through EventBus to be sent as a chat
 * message tied to mTrendEntity.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.billy.android.swipe.SmartSwipeRefresh
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.previewlibrary.GPreviewBuilder
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.utils.ChatUtils
import com.calvitia.ahh.data.protocol.GroupReportResponse
import com.calvitia.ahh.data.protocol.GroupUser
import com.calvitia.ahh.data.protocol.RoomEntity
import com.calvitia.ahh.data.protocol.TrendEntity
import com.calvitia.ahh.data.protocol.UserInfoDetail
import com.calvitia.ahh.data.protocol.matching.UnReadMessage
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity
import com.calvitia.ahh.usercenter.data.protocol.VoteStatus
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.usercenter.manager.FollowingManager
import com.calvitia.ahh.usercenter.manager.UserInfoManager
import com.calvitia.ahh.usercenter.presenter.FriendProfilePresenter
import com.calvitia.ahh.usercenter.presenter.view.FriendProfileView
import com.calvitia.ahh.usercenter.ui.adapter.FriendProfileAdapter
import com.calvitia.ahh.usercenter.utils.RoomChatManager
import com.calvitia.ahh.usercenter.utils.SessionListManager
import com.calvitia.ahh.utils.AreaUtils
import com.calvitia.ahh.utils.StringUtils
import com.calvitia.ahh.utils.UserInfoUtils
import com.calvitia.module.baselibrary.common.ProgressLoading
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import com.calvitia.module.baselibrary.data.protocol.CommonResponse
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.data.protocol.PreviewImageInfo
import com.calvitia.module.baselibrary.input.data.protocol.EMInputData
import com.calvitia.module.baselibrary.input.ui.fragment.EmotionChatInputFragment
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.ui.fragment.PreviewImageFragment
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.BitmapUtil
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.DateTimeUtils
import com.calvitia.module.baselibrary.utils.DateUtils
import com.calvitia.module.baselibrary.utils.OssFileManager
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.utils.VibrateUtil
import com.calvitia.module.baselibrary.widgets.AhhActionSheetFragment
import com.calvitia.module.baselibrary.widgets.AhhActionSheetItem
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog
import com.calvitia.module.baselibrary.widgets.AhhClassicFooter
import com.calvitia.module.baselibrary.widgets.BottomLayoutManager
import com.calvitia.module.baselibrary.widgets.NiceImageView
import com.calvitia.module.baselibrary.widgets.TitleBar
import com.calvitia.module.baselibrary.widgets.VoiceRecordView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the view side of FriendProfilePresenter: each override below is a presenter callback
 * that stores its result and redraws, while the private methods build dialogs and views.
 */
class FriendProfileActivity : BaseMvpActivity<FriendProfilePresenter>(), FriendProfileView {
    /**
     * Created and attached in configInputFragment; its keyboard is opened and closed as the reply
     * input row under the list is shown or hidden.
     */
    private lateinit var mEmotionChatInputFragment: EmotionChatInputFragment
    //下拉刷新控件
    private lateinit var mSmartSwipeRefresh: SmartSwipeRefresh
    /**
     * Built on the same mStatusList instance, so changing mStatusList and then calling
     * notifyDataSetChanged is enough to update the rows.
     */
    private lateinit var mAdapter: FriendProfileAdapter
    /**
     * Set either by ARouter injection or from the NAVIGATION_ROUTE_SETTINGS extra in onCreate.
     * Every presenter request, follow lookup and unread count keys on this string, and the
     * blacklist code converts it with toLong().
     */
    lateinit var userId: String
    /**
     * Measured content height of the header; stays 0 until the first global layout pass and drives
     * the title bar fade in the scroll listener.
     */
    private var mHeaderHeight: Int = 0
    /**
     * Recent chat messages with this user, loaded by requestLatestThreeMessages; null until that
     * callback arrives, in which case the unread preview stays hidden.
     */
    private var mUnReadMessages: ArrayList<UnReadMessage>? = null
    /**
     * Remark typed in the remark dialog, held here until onUpdateRemark confirms it and copies it
     * into mUserInfo.
     */
    private var tempRemark: String? = null
    /**
     * Written by two sources, the UserInfoManager callback and onGetUserInfo, and whichever
     * arrives last wins; code that can run earlier checks isInitialized first.
     */
    private lateinit var mUserInfo: UserInfo
    private lateinit var mHeadView: View
    /**
     * Last non-null vote status from the server; refreshVoteStatus reads it to select the up or
     * down button.
     */
    private lateinit var mVoteStatus: VoteStatus
    private lateinit var mProgressLoading: ProgressLoading
    /**
     * Layout manager of the status list; the handler uses it to smooth-scroll to a replied item
     * and the scroll listener uses it to read the first visible position.
     */
    private lateinit var mBottomLayoutManager: BottomLayoutManager
    /**
     * The four codes below are the what values that mHandler dispatches on; they only need to
     * differ from each other.
     */
    private val kRefreshBlurBg = 1000
    private val kScrollToPosition = 1001
    private val kResetVar = 1002
    private val kHideInputLay = 1003
    /**
     * Ids the logged-in user has blacklisted. Membership of userId decides whether the action
     * sheet offers adding or removing, and the add and remove callbacks keep it in step.
     */
    private val mBlackList = mutableListOf<Long>() //黑名单列表
    /**
     * Rows of the status list in display order; the last entry's id is the cursor for the next
     * page.
     */
    private val mStatusList = mutableListOf<RecommendEntity<*>>()  //用户状态列表
    /**
     * Cleared when a reply is opened, so the programmatic scroll that follows does not collapse
     * the input through the drag check; kResetVar sets it back 200 ms after that scroll starts.
     */
    private var mShouldHideWhenScroll = true

    private var mTrendEntity: TrendEntity? = null //用户正在回复的 Trend
    /**
     * Holds two alternative views, an empty-state block with the invite button and a plain bottom
     * spacer; which one is visible depends on whether mStatusList has entries.
     */
    private lateinit var mFooterView: View
    /**
     * Interests of the profile user, filled by onRequestInterestList and shown as tags by
     * refreshTagsView.
     */
    private val mInterestList = mutableListOf<InterestEntity>()

    /**
     * 处理头部模糊背景、列表滚动定位及输入框的隐藏
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        // Runs on the thread that created the handler, the main thread here, so the blur worker
        // and the delayed reply steps can touch views safely through it.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what
            if (what == kRefreshBlurBg) {
                // msg.obj is the blurred bitmap produced on the worker thread in
                // processAvatarImage.
                mHeadView.findViewById<ImageView>(R.id.mBgIv).setImageBitmap(msg.obj as Bitmap)
            } else if (what == kScrollToPosition) {
                // arg1 already includes the header offset added by the reply click. After starting
                // the scroll, hide-on-drag is re-enabled 200 ms later.
                mBottomLayoutManager.smoothScrollToPosition(findViewById(R.id.mRecyclerView), RecyclerView.State(), msg.arg1)
                setShouldHideWhenScrollDelayed()
            } else if (what == kResetVar) {
                mShouldHideWhenScroll = true
            } else if (what == kHideInputLay) {
                // Same collapse that sendMessage performs right away, delayed here so the keyboard
                // can close first; it also drops the reply target.
                findViewById<FrameLayout>(R.id.mInputViewLay).visibility = View.GONE
                findViewById<LinearLayout>(R.id.mFunctionLay).visibility = View.VISIBLE
                mTrendEntity = null
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent)

        setContentView(R.layout.activity_friend_profile)
        // Injection runs first, so the intent fallback below only applies when no userId was
        // injected.
        ARouter.getInstance().inject(this)
        if (!this::userId.isInitialized) {
            val serialIntent = intent.getSerializableExtra("NAVIGATION_ROUTE_SETTINGS")
            if (serialIntent != null) {
                // Expects the extra to be a HashMap whose "params" entry is another HashMap
                // carrying "userId". A missing userId entry yields the text "null", because
                // toString is called on a null value.
                val params = (serialIntent as HashMap<*, *>)["params"]
                userId = (params as HashMap<*, *>)["userId"].toString()
            }
        }
        // initAdapter has to run before configControlListeners and configInputFragment, since both
        // look up views inside mHeadView or rely on the adapter.
        initTitleBar()
        initAdapter()
        configControlListeners()
        configInputFragment()
        // Fills the header from the UserInfoManager lookup, while getUserInfo below asks the
        // presenter for the profile again; each result overwrites mUserInfo and redraws.
        UserInfoManager.getInstance()
            .requestUserInfo(userId) { userInfo ->
                mUserInfo = userInfo
                refreshHeadView()
            }
        mPresenter.getUserInfo(userId)
        mPresenter.requestVote(userId)
        mPresenter.requestInterestListV1(userId)
        // At this point mUnReadMessages is still null, so when the user is not followed this call
        // also requests the latest messages for the unread preview.
        processFollowState()
        // Needed for onReceiveMessage; balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this)
        mPresenter.requestBlackList() //请求用户的黑名单列表
        //改造下拉刷新控件的行为
        mSmartSwipeRefresh = SmartSwipeRefresh.translateMode(findViewById<RecyclerView>(R.id.mRecyclerView), false)
            .setDataLoader(loader)
            .disableRefresh()

        val footer = AhhClassicFooter(this)
        mSmartSwipeRefresh.setFooter(footer)
        footer.mTitleTextView.setTextColor(Color.parseColor("#c0c9c9"))
        mSmartSwipeRefresh.footer?.view?.setBackgroundColor(resources.getColor(R.color.transparent))
        // First page with a cursor of 0, which makes onRequestStatusList replace the list rather
        // than append to it; 25 entries per page.
        mPresenter.requestStatusList(userId, 0, 25)  //获取用户的动态列表
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the unread badge each time the screen comes back, for example after returning
        // from the private chat.
        refreshUnreadLay()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun injectComponent() {
        DaggerUserComponent.builder()
            .activityComponent(activityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        mPresenter.setView(this)
    }

    /**
     * A null result is ignored, keeping whatever profile is already shown.
     */
    override fun onGetUserInfo(userInfo: UserInfo?) {
        if (userInfo != null) {
            mUserInfo = userInfo
            refreshHeadView()
        }
    }

    /**
     * Stores the new status, then re-fetches the profile so the header counts reflect the vote.
     * The toast only appears when the server reports remaining chances, for example remain 2 gives
     * "您还有2次评价机会"; with no data, remain counts as 0 and nothing is shown.
     */
    override fun onVoteDown(voteStatus: BaseResp<VoteStatus>?) {
        processVoteStatus(voteStatus)

        mPresenter.getUserInfo(userId)

        val `val` = if (voteStatus?.data != null) voteStatus!!.data.remain else 0

        if (`val` > 0) {
            Toast.makeText(
                this, "您还有" + mVoteStatus!!.remain + "次评价机会",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onRequestVoteStatus(voteStatus: BaseResp<VoteStatus>?) {
        processVoteStatus(voteStatus)
    }

    /**
     * Only a successful response changes state: the remark goes into mUserInfo and
     * FollowingManager and the header is redrawn. A failed or null response leaves everything
     * unchanged, and nothing is shown.
     */
    override fun onUpdateRemark(commonResponse: CommonResponse?) {
        if (commonResponse != null && commonResponse!!.isSuccess) {
            Toast.makeText(this, commonResponse!!.msg, Toast.LENGTH_SHORT).show()
            mUserInfo.remark = tempRemark
            FollowingManager.getInstance().putRemark(mUserInfo.id, tempRemark)
            refreshHeadView()
        }
    }

    /**
     * Success shows a fixed text; failure shows the server message only when it is non-empty.
     */
    override fun onObjection(commonResponse: CommonResponse?) {
        if (commonResponse != null) {
            if (commonResponse!!.isSuccess) {
                Toast.makeText(this, "已举报", Toast.LENGTH_SHORT).show()
            } else if (commonResponse!!.msg != null && commonResponse!!.msg.length > 0) {
                Toast.makeText(this, commonResponse!!.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Mirrors onVoteDown: stores the status, re-fetches the profile, and toasts the remaining
     * count when it is above 0.
     */
    override fun onVoteUp(voteStatus: BaseResp<VoteStatus>?) {
        processVoteStatus(voteStatus)

        //修改额度分值
        mPresenter.getUserInfo(userId)

        val `val` = if (voteStatus?.data != null) voteStatus!!.data.remain else 0

        if (`val` > 0) {
            Toast.makeText(
                this, "您还有" + mVoteStatus!!.remain + "次评价机会", Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Stores the messages and redraws the unread badge and preview with them.
     */
    override fun onRequestLatestThreeMessages(messages: ArrayList<UnReadMessage>?) {
        mUnReadMessages = messages
        refreshUnreadLay()
    }

    //数据加载结束后执行的逻辑
    override fun onRequestStatusList(recommendEntities: List<RecommendEntity<*>>?, before: Long) {
        if (recommendEntities != null) {
            if (before <= 0) {
                mStatusList.clear()
            }
            mStatusList.addAll(recommendEntities)

            //标记需要显示的时间
            var tempCalendar: Calendar? = null
            // Date flags are recomputed over the whole list on every page, considering only
            // "moment" rows. The first moment gets both flags. Each later moment is flagged as
            // first of its day when its day differs from the previous moment's, and as a different
            // year when its year differs. For example, moments on day A, day A, day B get
            // isSameDayFirst true, false, true.
            mStatusList.filter {
                it.type == "moment"
            }.forEach {
                // Rows of type "moment" carry a TrendEntity as content.
                val trendEntity = it.content as TrendEntity
                val calendar = Calendar.getInstance()
                // createdAt is parsed with a pattern that has no zone part, so it is read in the
                // device's default zone.
                calendar.time = DateTimeUtils.getStringToDate(
                    trendEntity.createdAt,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )

                if (tempCalendar == null) {
                    tempCalendar = calendar
                    trendEntity.isSameDayFirst = true
                    trendEntity.isDifferentYear = true
                } else {
                    val `val` = !DateTimeUtils.isSameDay(tempCalendar, calendar)
                    trendEntity.isSameDayFirst = `val`

                    trendEntity.isDifferentYear = tempCalendar!![Calendar.YEAR] != calendar[Calendar.YEAR]

                    tempCalendar = calendar
                }
            }

            // With rows present, the footer shows only the bottom spacer; with none, it shows the
            // empty-state block with the invite button. Either way the footer is attached here.
            if (mStatusList.size > 0) {
                mFooterView.findViewById<LinearLayout>(R.id.mEmptyTrendFooter).visibility = View.GONE
                mFooterView.findViewById<View>(R.id.mEmptyFooter).visibility = View.VISIBLE
                mAdapter.setFooterView(mFooterView)
            } else {
                mFooterView.findViewById<LinearLayout>(R.id.mEmptyTrendFooter).visibility = View.VISIBLE
                mFooterView.findViewById<View>(R.id.mEmptyFooter).visibility = View.GONE
                mAdapter.setFooterView(mFooterView)
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only acts when success is true: the footer is removed if rows exist, otherwise the
     * empty-state footer is shown.
     */
    override fun onRequestStatusListError(success: Boolean) {
        if (success) {
            val size = mStatusList.size
            if (size > 0) {
                mAdapter.removeFooterView(mFooterView)
            } else {
                mFooterView.findViewById<LinearLayout>(R.id.mEmptyTrendFooter).visibility = View.VISIBLE
                mFooterView.findViewById<View>(R.id.mEmptyFooter).visibility = View.GONE
                mAdapter.setFooterView(mFooterView)
            }
        }
    }

    /**
     * Ends the load-more animation and passes on the success flag.
     */
    override fun onRequestStatusListComplete(success: Boolean, hasMore: Boolean) {
        //加载刷新控件结束
        mSmartSwipeRefresh.finished(success)

        // Once the server reports no more pages, load-more is switched off, and nothing shown here
        // switches it back on.
        if (!hasMore) {
            //没有更多数据时，像设置为 SmartSwipeRefresh 的属性一样设置 Footer 的 NoMoreData。
            mSmartSwipeRefresh.footer.setNoMoreData(!hasMore)
            //没有更多数据时，禁用掉 SmartSwipeRefresh 的上拉加载功能。
            mSmartSwipeRefresh.disableLoadMore()
        }
    }

    /**
     * Shows the badge whenever FollowingManager counts unread messages, but shows the preview
     * block only when messages have also been loaded; with a count of 0 both are hidden.
     */
    private fun refreshUnreadLay() {
        val unReadCount = FollowingManager.getInstance().computeUnreadCount(userId)
        if (unReadCount > 0) {
            findViewById<TextView>(R.id.mUnreadCountTv).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.mUnReadMessageLay).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mUnreadCountTv).text = unReadCount.toString()
            val messageList = mUnReadMessages
            if (messageList != null && messageList.size > 0) {
                val stringBuilder = StringBuilder()
                // Each message becomes one line prefixed by sender, for example "Ta：hi" then
                // "我：ok" gives "Ta：hi\n我：ok".
                for (unReadMessage in messageList) {
                    AppPrefsUtils.getString("key_sp_userid")
                    if (StringUtils.isFromMe(unReadMessage.ahhMessage.fromId)) {
                        stringBuilder.append("我：")
                    } else {
                        stringBuilder.append("Ta：")
                    }
                    stringBuilder.append(unReadMessage.txt)
                    stringBuilder.append("\n")
                }
                // Drops the trailing newline; the non-empty check above guarantees there is at
                // least one character to remove.
                stringBuilder.deleteCharAt(stringBuilder.length - 1)
                findViewById<TextView>(R.id.mUnReadMessageTv).text = stringBuilder.toString()
            } else {
                findViewById<LinearLayout>(R.id.mUnReadMessageLay).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.mUnreadCountTv).visibility = View.GONE
            findViewById<LinearLayout>(R.id.mUnReadMessageLay).visibility = View.GONE
        }
    }

    /**
     * Delivered on the main thread. Code 2100 carries input-fragment data, and events whose tag is
     * not this activity are ignored, so other screens' input does not trigger a reply here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(eventMessage: EventMessage<*>) {
        if (eventMessage.code == 2100) {
            if (eventMessage.tag != this) {
                return
            }
            val inputData = eventMessage.data as EMInputData
            when (inputData.inputDataType) {
                EMInputData.InputDataType.InputData_Audio -> {
                    // Voice input is uploaded first, and FriendProfileOssListener receives the
                    // upload result with this activity and the input data.
                    OssFileManager.getInstance().uploadFile(inputData.path, FriendProfileOssListener(inputData, this))
                }
                EMInputData.InputDataType.InputData_Text -> {
                    // Text input is sent right away as a "text" message with the typed text under
                    // the key "text".
                    sendMessage("text", mutableMapOf(Pair("text", inputData.text)))
                }
                else -> {}
            }

            // The toast appears as soon as dispatch has started, without waiting for the upload or
            // the send to finish.
            val toast = Toast.makeText(this, null, Toast.LENGTH_SHORT)
            toast.setText("回复成功")
            toast.show()
        }
    }

    /**
     * Does nothing when no trend is being replied to. Otherwise it sends the message to the trend
     * author's conversation with the trend attached and kind "reply", then collapses the input at
     * once instead of after a delay.
     */
    fun sendMessage(mediaType: String, jsonMap: Map<String, String>) {
        if (mTrendEntity != null) {
            // The conversation id is the trend author's id as a string.
            val conversationId: String = mTrendEntity!!.user!!.id.toString() + ""
            ChatUtils.sendMessage(conversationId, mediaType, jsonMap, mTrendEntity!!, "reply")
            //隐藏键盘
            mEmotionChatInputFragment.hideKeyboard()
            findViewById<FrameLayout>(R.id.mInputViewLay).visibility = View.GONE
            findViewById<LinearLayout>(R.id.mFunctionLay).visibility = View.VISIBLE
            mTrendEntity = null
        }
    }

    private fun configInputFragment() {
        mEmotionChatInputFragment =
            EmotionChatInputFragment.newInstance(EmotionChatInputFragment::class.java, Bundle()) as EmotionChatInputFragment
        // Binds the fragment to mContentLay; mInputViewLay, shown for replies, is where the
        // fragment's container is expected to appear.
        mEmotionChatInputFragment.bindToContentView(findViewById<FrameLayout>(R.id.mContentLay))
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.mFragment, mEmotionChatInputFragment)
        // commitAllowingStateLoss lets the transaction go through even if state has already been
        // saved.
        transaction.commitAllowingStateLoss()
        mEmotionChatInputFragment.setVoiceRecordView(findViewById<VoiceRecordView>(R.id.mVoiceRecordView))
    }

    /**
     * Also creates the header and footer views and every list listener, so mHeadView and
     * mFooterView exist only after this returns.
     */
    private fun initAdapter() {
        val context = this
        //通用加载框
        mProgressLoading = ProgressLoading.create(context)
        mBottomLayoutManager = BottomLayoutManager(context)
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = mBottomLayoutManager
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator = null
        mAdapter = FriendProfileAdapter(mStatusList)
        mAdapter.setNewData(mStatusList)
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter

        //头部View
        mHeadView = LayoutInflater.from(context).inflate(R.layout.friend_profile_header_lay, null)
        mAdapter.addHeaderView(mHeadView)
        mHeadView.invalidate()
        // Returns early on first run because mUserInfo is not set yet; the user-info callbacks
        // repeat it later.
        refreshHeadView()

        // Built here but attached only when the first status response or error callback arrives.
        mFooterView = LayoutInflater.from(context).inflate(R.layout.friend_profile_footer_lay, null)
        //邀请按钮
        mFooterView.findViewById<Button>(R.id.mInviteBtn).setOnClickListener { v ->
            Toast.makeText(this, "帮你劝了～", Toast.LENGTH_SHORT).show()
            val loginUser = AppPrefsUtils.getObject("key_sp_login_user", UserInfo::class.java)
            if (loginUser != null) {
                val jsonMap = mapOf(Pair("text", loginUser.displayName() + "邀请您发动态"))
                val entity = TrendEntity()
                ChatUtils.sendMessage(userId, "text", jsonMap, entity, "invite")
            }
        }
        // position indexes mStatusList directly, and each branch casts the row content to the type
        // its clicked view belongs to.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = mStatusList[position]
            if (view.id == R.id.mRoomJoinButton) {
                val roomEntity = entity.content as RoomEntity
                val currentUserRoomIds = mAdapter.currentUserRoomIds
                // Members are offered leaving; non-members are offered joining only after the
                // reputation check below.
                if (currentUserRoomIds != null && currentUserRoomIds.contains(roomEntity.id)) {
                    //如果已经加入该群聊
                    showLeaveRoomDialog(roomEntity)
                } else {
                    //切换状态 未加入群聊
                    //权限控制  信用分大于40才能进群聊
                    if (!::mUserInfo.isInitialized) return@setOnItemChildClickListener
                    // Compares mUserInfo.reputation with 40, so 40.0 opens the join dialog and
                    // 39.9 shows the low-score alert.
                    if (mUserInfo!!.reputation >= 40f) {
                        showJoinRoomDialog(roomEntity)
                    } else {
                        val dialog = AhhAlertDialog(this)
                        dialog.builder()
                            .setTitle("信誉积分过低")
                            .setPositiveButton("确定") { v -> }
                        dialog.show()
                    }
                }
            } else if (view.id == R.id.mRoomReportTv) {
                //举报群聊
                showReportDialog(entity.content as RoomEntity)
            } else if (view.id == R.id.mSquareItemLay) {
                val roomEntity = entity.content as RoomEntity
                // The logged-in id comes from preferences as a string and is converted to Long;
                // the room owner or any member may open the group detail, and others get a prompt
                // to join first.
                val ownerUserId = AppPrefsUtils.getString("key_sp_userid").toLong()
                val isOwn = roomEntity.userId == ownerUserId
                val currentUserRoomIds = mAdapter.currentUserRoomIds
                if ((currentUserRoomIds != null && currentUserRoomIds.contains(roomEntity.id)) || isOwn) {
                    ARouter.getInstance().build("/chat/group/detail")
                        .withLong("groupId", roomEntity.id)
                        .navigation(this)
                } else {
                    showNotJoinRoomDlg()
                }
            } else if (view.id == R.id.mForwardTv) {
                ARouter.getInstance().build("/usercenter/edit_trends")
                    .withTransition(R.anim.bottom_in, R.anim.top_out)
                    .withSerializable("forward", entity.content as TrendEntity)
                    .navigation(this)
            } else if (view.id == R.id.mReplyTv) {
                // Toggles the reply input. Opening it clears pending handler messages so an
                // earlier hide or reset cannot fire, disables hide-on-drag, and schedules the
                // scroll 200 ms later so the keyboard has begun to show.
                if (findViewById<FrameLayout>(R.id.mInputViewLay).visibility == View.GONE) {
                    findViewById<FrameLayout>(R.id.mInputViewLay).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.mFunctionLay).visibility = View.GONE
                    mEmotionChatInputFragment.showKeyboard()
                    mHandler.removeCallbacksAndMessages(null)
                    mShouldHideWhenScroll = false
                    val msgDelay = Message()
                    msgDelay.what = kScrollToPosition
                    // One is added because the header view takes the first row of the
                    // RecyclerView.
                    msgDelay.arg1 = position + 1
                    mHandler.sendMessageDelayed(msgDelay, 200)
                    mTrendEntity = entity.content as TrendEntity
                } else {
                    // Closing hides the keyboard now and collapses the input row 200 ms later
                    // through kHideInputLay.
                    mEmotionChatInputFragment.hideKeyboard()
                    mHandler.sendEmptyMessageDelayed(kHideInputLay, 200)
                }
            }
        }
        findViewById<RecyclerView>(R.id.mRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A user drag collapses the reply input unless a reply was just opened and
                // mShouldHideWhenScroll is still false.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && mShouldHideWhenScroll) {
                    mEmotionChatInputFragment.hideKeyboard()
                    mHandler.sendEmptyMessageDelayed(kHideInputLay, 200)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The fade ends when the header has scrolled up by its height minus the title bar
                // and status bar height.
                val minTitleHeight = findViewById<TitleBar>(R.id.mTitleBar).getMeasuredHeight() + ScreenUtils.getStatusBarHeight(this@FriendProfileActivity)
                val scrollY = findViewById<RecyclerView>(R.id.mRecyclerView).computeVerticalScrollOffset()
                val layoutManager = mBottomLayoutManager
                //y轴偏移量小于10的时候不显示
                if (layoutManager!!.findFirstVisibleItemPosition() == 0 && (scrollY < 10 || scrollY <= mHeaderHeight - minTitleHeight)) {
                    val alpha = scrollY * 1.0f / (mHeaderHeight - minTitleHeight)
                    val color = ConvertUtils.getColorWithAlpha(alpha, -0x1)
                    findViewById<TitleBar>(R.id.mTitleBar).setBackgroundColor(color)
                    findViewById<View>(R.id.mStatusSpaceView).setBackgroundColor(color)
                    findViewById<TitleBar>(R.id.mTitleBar).setTitle("")
                } else {
                    findViewById<TitleBar>(R.id.mTitleBar).setBackgroundColor(-0x1)
                    findViewById<View>(R.id.mStatusSpaceView).setBackgroundColor(-0x1)
                    if (::mUserInfo.isInitialized) findViewById<TitleBar>(R.id.mTitleBar).setTitle(mUserInfo.displayName())
                }
            }
        })
    }

    /**
     * Re-enables hide-on-drag 200 ms after a programmatic scroll has started.
     */
    private fun setShouldHideWhenScrollDelayed() {
        //定时置位
        mHandler.sendEmptyMessageDelayed(kResetVar, 200)
    }

    private fun showNotJoinRoomDlg() {
        val dlg = AhhAlertDialog(this)
        dlg.builder()
            .setTitle("请先加入群聊")
            .setPositiveButton("OK") { v -> }
            .show()
    }

    /**
     * Keeps the last non-null status; a response without data shows its message if there is one.
     * The buttons are redrawn whenever any status has ever been stored, so a failed call still
     * repaints the previous state.
     */
    private fun processVoteStatus(voteStatus: BaseResp<VoteStatus>?) {
        if (voteStatus != null) {
            if (voteStatus!!.data != null) {
                mVoteStatus = voteStatus!!.data
            } else if (voteStatus!!.msg != null && voteStatus!!.msg.length > 0) {
                Toast.makeText(this, voteStatus!!.msg, Toast.LENGTH_SHORT).show()
            }
            if (::mVoteStatus.isInitialized) refreshVoteStatus()
        }
    }

    /**
     * setCompoundDrawables does not size drawables itself, hence the explicit setBounds with
     * intrinsic sizes below.
     */
    private fun processFollowState() {
        val followDrawable = resources.getDrawable(R.drawable.profile_add_contact)
        val unfollowDrawable = resources.getDrawable(R.drawable.profile_delete_contact)
        followDrawable.setBounds(0, 0, followDrawable.intrinsicWidth, followDrawable.intrinsicHeight)
        unfollowDrawable.setBounds(0, 0, unfollowDrawable.intrinsicWidth, unfollowDrawable.intrinsicHeight)

        // Following: grey button reading "取关", and the unread preview hidden. Not following: green
        // "关注" button, with the preview shown only when there are unread messages that are already
        // loaded, otherwise the latest messages are requested. The spinner is hidden in both
        // cases, which ends a follow toggle.
        if (FollowingManager.getInstance().isFollowingUser(userId)) {
            findViewById<LinearLayout>(R.id.mFollowBtnLay).setBackgroundColor(Color.parseColor("#FFF5F5F5"))
            findViewById<TextView>(R.id.mFollowBtn).text = "取关"
            findViewById<TextView>(R.id.mFollowBtn).setCompoundDrawables(unfollowDrawable, null, null, null)
            findViewById<LinearLayout>(R.id.mUnReadMessageLay).visibility = View.GONE
            findViewById<ProgressBar>(R.id.mProgressBar).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.mFollowBtnLay).setBackgroundColor(Color.parseColor("#CC33EE99"))
            findViewById<TextView>(R.id.mFollowBtn).text = "关注"
            findViewById<TextView>(R.id.mFollowBtn).setCompoundDrawables(followDrawable, null, null, null)
            findViewById<ProgressBar>(R.id.mProgressBar).visibility = View.GONE
            val unReadCount = FollowingManager.getInstance().computeUnreadCount(userId)
            val messageList = mUnReadMessages
            if (unReadCount > 0 && messageList != null && messageList.size > 0) {
                findViewById<LinearLayout>(R.id.mUnReadMessageLay).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.mUnReadMessageLay).visibility = View.GONE
                mPresenter.requestLatestThreeMessages(userId)
            }
        }
    }


    /**
     * Pre-fills the current remark and puts the cursor at its end; an empty or null remark leaves
     * the field empty.
     */
    private fun showModifyRemarkDialog(origin: String?) {
        val dialog = AhhAlertDialog(this)
        dialog.builder()
            .setShowEditText(true)
            .setBorder(false)
            .setTitle(getString(R.string.set_memo_name))
            .setPositiveButton(getString(R.string.confirm)) {
                // Stored before the request so onUpdateRemark can apply the same text once the
                // server accepts it; an empty entry is sent as an empty remark.
                tempRemark = dialog.contentEt!!.text.toString()
                //修改备注
                mPresenter.updateRemark(userId, tempRemark!!)
            }
            .setNegativeButton(getString(R.string.cancel)) { }
            .contentEt!!.setHint(R.string.set_memo_name)
        dialog.contentEt!!.setText(origin)
        if (origin?.isNotEmpty() == true) {
            dialog.contentEt!!.setSelection(origin.length)
        }
        dialog.show()
    }

    private fun configControlListeners() {
        // Both vote buttons only act after a confirmation dialog; the result arrives in onVoteUp
        // or onVoteDown.
        mHeadView.findViewById<FrameLayout>(R.id.mVoteUpIb).setOnClickListener { v ->
            val dialog = AhhAlertDialog(this)
            dialog.builder()
                .setMessage("你的评价将会影响对方的信用分，是否确认要继续评价对方\n（最多有三次机会）", Gravity.CENTER)
                .setPositiveButton("赏个好评") { mPresenter.voteUp(userId) }
                .setNegativeButton(getString(R.string.cancel)) { }
            dialog.show()
        }
        mHeadView.findViewById<FrameLayout>(R.id.mVoteDownIb).setOnClickListener { v ->
            val dialog = AhhAlertDialog(this)
            dialog.builder()
                .setMessage("你的评价将会影响对方的信用分，是否确认要继续评价对方\n（最多有三次机会）", Gravity.CENTER)
                .setPositiveButton("我要吐槽") { mPresenter.voteDown(userId) }
                .setNegativeButton(getString(R.string.cancel)) { }
            dialog.show()
        }
        // The spinner shown here is hidden by processFollowState after the toggle, or by
        // toggleFollowState itself when no profile is loaded.
        findViewById<LinearLayout>(R.id.mFollowBtnLay).setOnClickListener {
            findViewById<ProgressBar>(R.id.mProgressBar).visibility = View.VISIBLE
            toggleFollowState()
        }
        findViewById<CardView>(R.id.mChatCardView).setOnClickListener {
            // Before the profile has loaded, chat opens with a bare UserInfo that carries only the
            // id.
            var userInfo = UserInfo()
            userInfo.id = userId
            if (::mUserInfo.isInitialized) {
                userInfo = mUserInfo
            }
            ARouter.getInstance().build("/chat/private")
                .withSerializable("userInfo", userInfo)
                .navigation(this)
        }
        // Marks the conversation as read and hides the preview at once; the badge keeps its count
        // until refreshUnreadLay runs again.
        findViewById<ImageButton>(R.id.mUnreadDeleteIb).setOnClickListener {
            SessionListManager.getInstance().setMessageReadState(userId)
            findViewById<LinearLayout>(R.id.mUnReadMessageLay).visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.mUnReadMessageLay).setOnClickListener {
            val postcard = ARouter.getInstance().build("/chat/private")
            postcard.withSerializable("userInfo", mUserInfo)
                .navigation(this)
        }
        // The avatar's on-screen rectangle is passed to the preview so it can animate from that
        // spot.
        mHeadView.findViewById<NiceImageView>(R.id.mAvatarIv).setOnClickListener(View.OnClickListener {
            val previewUrl = mUserInfo.avatar
            val previewInfo = PreviewImageInfo(previewUrl)
            val rect = Rect()
            mHeadView.findViewById<NiceImageView>(R.id.mAvatarIv).getGlobalVisibleRect(rect)
            previewInfo.setBounds(rect)
            GPreviewBuilder.from(this)
                .setData(arrayListOf(previewInfo))
                .setUserFragment(PreviewImageFragment::class.java)
                .setCurrentIndex(0)
                .setSingleFling(false)
                .setDrag(false, 0.1f)
                .start()
        })
    }

    /**
     * Without a loaded profile there is nothing to toggle, so only the spinner is cleared.
     */
    private fun toggleFollowState() {
        if (!::mUserInfo.isInitialized) {
            findViewById<ProgressBar>(R.id.mProgressBar).visibility = View.GONE
            return
        }
        // A 10 ms vibration marks only the follow action, not the unfollow.
        if (!FollowingManager.getInstance().isFollowingUser(mUserInfo!!.id)) VibrateUtil.vibrate(
            this,
            10
        )
        // The callback ignores its result and re-reads the follow state from FollowingManager to
        // redraw.
        FollowingManager.getInstance().toggleFollowState(mUserInfo!!){boolean->
            processFollowState()
        }
    }

    /**
     * 1 selects up, -1 selects down and 0 clears both; any other value leaves the buttons as they
     * were.
     */
    private fun refreshVoteStatus() {
        when (mVoteStatus!!.vote) {
            1 -> {
                mHeadView.findViewById<FrameLayout>(R.id.mVoteUpIb).isSelected = true
                mHeadView.findViewById<FrameLayout>(R.id.mVoteDownIb).isSelected = false
            }
            -1 -> {
                mHeadView.findViewById<FrameLayout>(R.id.mVoteUpIb).isSelected = false
                mHeadView.findViewById<FrameLayout>(R.id.mVoteDownIb).isSelected = true
            }
            0 -> {
                mHeadView.findViewById<FrameLayout>(R.id.mVoteUpIb).isSelected = false
                mHeadView.findViewById<FrameLayout>(R.id.mVoteDownIb).isSelected = false
            }
        }
    }

    private fun initTitleBar() {

        // A negative top margin of the status bar height pulls the whole layout under the
        // transparent status bar.
        val statusMainParams = findViewById<LinearLayout>(R.id.mMainLay).layoutParams as FrameLayout.LayoutParams
        statusMainParams.topMargin = -ScreenUtils.getStatusBarHeight(this)
        findViewById<LinearLayout>(R.id.mMainLay).layoutParams = statusMainParams

        val statusParams = findViewById<View>(R.id.mStatusSpaceView).layoutParams as LinearLayout.LayoutParams
        //动态设置状态栏的高度
        statusParams.height = ScreenUtils.getStatusBarHeight(this)
        findViewById<View>(R.id.mStatusSpaceView).layoutParams = statusParams

        findViewById<TitleBar>(R.id.mTitleBar).setLeftClickListener { finish() }
        findViewById<TitleBar>(R.id.mTitleBar).addAction(object :
            TitleBar.ImageAction(R.drawable.profile_more_pic) {
            override fun performAction(view: View) {
                var blackTip = getString(R.string.blacklist)
                // The second action reads "移出黑名单" when the user is already blacklisted, otherwise
                // the normal blacklist label.
                if (mBlackList.contains(userId!!.toLong())) {
                    blackTip = "移出黑名单"
                }
                AhhActionSheetFragment.build(supportFragmentManager)
                    .setChoice(AhhActionSheetFragment.Builder.CHOICE.ITEM)
                    .setItems(
                        arrayOf(
                            AhhActionSheetItem(getString(R.string.report)),
                            AhhActionSheetItem(blackTip)
                        )
                    )
                    .setTitle(null)
                    .setOnItemClickListener { position ->
                        when (position) {
                            0 -> report()
                            1 -> addToBlacklist()
                        }
                    }
                    .show()
            }
        })
    }

    /**
     * The reason must be non-empty, but it is not trimmed here, unlike the room report dialog, so
     * a run of spaces is accepted.
     */
    private fun report() {
        //弹出输入框，输入举报理由
        val dialog = AhhAlertDialog(this)
        dialog.builder()
            .setShowEditText(true)
            .setBorder(false)
            .setTitle("举报")
            .setMessage("请输入举报理由")
            .setPositiveButton("确定") {
                val content = dialog.contentEt!!.text.toString()
                //举报理由不能为空
                if (content.isNotEmpty()) {
                    mPresenter.objection(userId, content)
                } else {
                    Toast.makeText(this, "理由不能为空", Toast.LENGTH_SHORT).show()
                }
            }.setNegativeButton("取消") { }
        dialog.show()
    }

    /**
     * Removal from the blacklist runs without confirmation; adding needs the dialog's confirm.
     */
    private fun addToBlacklist() {
        if (mBlackList.contains(userId.toLong())) {
            mPresenter.removeBlackList(userId) //调用移除黑名单方法
        } else {
            //弹窗提示用户，如果二次确认，则将用户拖入黑名单
            val dialog = AhhAlertDialog(this)
            dialog.builder()
                .setTitle(getString(R.string.blacklist_dialog_title))
                .setMessage(getString(R.string.blacklist_dialog_message))
                .setPositiveButton("确定") { mPresenter.addToBlackList(userId) }
                .setNegativeButton("取消") { }
            dialog.show()
        }
    }

    /**
     * Registers a one-shot layout listener that sizes the blurred backdrop to the header content
     * height and stores that height for the title fade, then removes itself after the first pass.
     */
    private fun refreshHeadView() {
        if (!::mUserInfo.isInitialized) {
            return
        }
        mHeadView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val layoutParams = mHeadView.findViewById<ImageView>(R.id.mBgIv).layoutParams
                mHeaderHeight = mHeadView.findViewById<LinearLayout>(R.id.mContentLay).measuredHeight
                layoutParams.height = mHeaderHeight
                mHeadView.findViewById<ImageView>(R.id.mBgIv).layoutParams = layoutParams
                mHeadView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Top padding of the status bar height plus 90 dp leaves room above the content for the
        // title bar.
        mHeadView.findViewById<LinearLayout>(R.id.mContentLay).setPadding(
            0, ScreenUtils.getStatusBarHeight(this) + ConvertUtils.dp2px(this, 90f),
            0, 0
        )

        // Both outcomes reach processAvatarImage: a loaded bitmap, or the default vector head when
        // loading fails.
        Glide.with(this)
            .asBitmap()
            .load(mUserInfo.avatar)
            .placeholder(R.drawable.ic_default_head_circle)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    processAvatarImage(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    val bitmap = BitmapUtil.getVectorBitmap(
                        this@FriendProfileActivity,
                        R.drawable.ic_default_head_circle
                    )
                    if (bitmap != null) processAvatarImage(bitmap)
                }
            })

        // With a remark, the remark becomes the main name and the nickname appears beneath it in
        // grey; without one, only the nickname is shown.
        if (TextUtils.isEmpty(mUserInfo.remark)) {
            mHeadView.findViewById<TextView>(R.id.mNameTv).text = mUserInfo.nickname
            mHeadView.findViewById<TextView>(R.id.mNickNameTv).visibility = View.GONE
            mHeadView.findViewById<TextView>(R.id.mNameTv).setTextColor(Color.parseColor("#FF000001"))
        } else {
            mHeadView.findViewById<TextView>(R.id.mNameTv).text = mUserInfo.remark
            mHeadView.findViewById<TextView>(R.id.mNickNameTv).text = mUserInfo.nickname
            mHeadView.findViewById<TextView>(R.id.mNickNameTv).visibility = View.VISIBLE
            mHeadView.findViewById<TextView>(R.id.mNameTv).setTextColor(Color.parseColor("#909999"))
        }

        /**
         * 判定性别和年龄显示状态
         */
        val hideGender = mUserInfo.isHideGender
        val gender = mUserInfo.gender
        // Only gender values 1 (male) and 0 (female) count, and age needs a non-empty birthday; if
        // neither is available the whole badge is hidden.
        val genderAvailable = !hideGender && (gender == 1 || gender == 0)

        val hideAge = mUserInfo.hideAge
        val birthday = mUserInfo.birthday
        val ageAvailable = !hideAge && birthday != null && birthday.isNotEmpty()
        if (genderAvailable || ageAvailable) {
            mHeadView.findViewById<FrameLayout>(R.id.mGenderAndAgeLay).visibility = View.VISIBLE
            //1代表男 0代表女
            if (genderAvailable) {
                when (gender) {
                    1 -> {
                        mHeadView.findViewById<ImageView>(R.id.mGenderIv).visibility = View.VISIBLE
                        mHeadView.findViewById<ImageView>(R.id.mGenderIv).setImageResource(R.drawable.mixchat_male)
                        mHeadView.findViewById<FrameLayout>(R.id.mGenderAndAgeLay)
                            .background = ContextCompat.getDrawable(this, R.drawable.gender_male_age_bg)
                    }
                    0 -> {
                        mHeadView.findViewById<ImageView>(R.id.mGenderIv).visibility = View.VISIBLE
                        mHeadView.findViewById<ImageView>(R.id.mGenderIv).setImageResource(R.drawable.mixchat_female)
                        mHeadView.findViewById<FrameLayout>(R.id.mGenderAndAgeLay)
                            .background = ContextCompat.getDrawable(this, R.drawable.gender_female_age_bg)
                    }
                    else -> {
                        mHeadView.findViewById<ImageView>(R.id.mGenderIv).visibility = View.GONE
                    }
                }
            } else {
                mHeadView.findViewById<ImageView>(R.id.mGenderIv).visibility = View.GONE
            }

            if (ageAvailable) {
                mHeadView.findViewById<TextView>(R.id.mAgeTv).visibility = View.VISIBLE
                val calendar = Calendar.getInstance()
                // The birthday string is read as epoch milliseconds.
                calendar.timeInMillis = birthday!!.toLong()
                val age = DateUtils.getAge(calendar)
                mHeadView.findViewById<TextView>(R.id.mAgeTv).text = age.toString()
                // With age but no gender, the badge gets the white background instead of a
                // gendered one.
                if (!genderAvailable) {
                    mHeadView.findViewById<FrameLayout>(R.id.mGenderAndAgeLay)
                        .background = ContextCompat.getDrawable(this, R.drawable.gender_male_age_white_bg)
                }
            } else {
                mHeadView.findViewById<TextView>(R.id.mAgeTv).visibility = View.GONE
            }
        } else {
            mHeadView.findViewById<FrameLayout>(R.id.mGenderAndAgeLay).visibility = View.GONE
        }

        mHeadView.findViewById<TextView>(R.id.mPraiseCountTv).text = mUserInfo!!.upvote.toString()
        // Shows the credit level text, " · ", then the reputation truncated by toInt, so 72.9
        // shows as 72分.
        mHeadView.findViewById<TextView>(R.id.mCreditScoreTv).text =
            UserInfoUtils.getCreditLevelStr(mUserInfo) + " · " + mUserInfo.reputation.toInt() + '分'
        val builder = StringBuilder()
        // Area name and star sign are joined with " · ", and each part is skipped when hidden or
        // missing; with neither, the line is hidden.
        if (!mUserInfo.hideArea && !TextUtils.isEmpty(mUserInfo.areaCode)) {
            builder.append(AreaUtils.getAreaFullName(this, mUserInfo.areaCode!!))
        }
        if (!mUserInfo.hideConstellation && !TextUtils.isEmpty(mUserInfo.birthday)) {
            val rightNow = Calendar.getInstance()
            rightNow.timeInMillis = mUserInfo.birthday!!.toLong()
            val starSign = DateUtils.constellation(rightNow)
            if (builder.isNotEmpty()) builder.append(" · ")
            builder.append(starSign)
        }
        if (builder.isNotEmpty()) {
            mHeadView.findViewById<TextView>(R.id.mAddressInfoTv).text = builder.toString()
            mHeadView.findViewById<TextView>(R.id.mAddressInfoTv).visibility = View.VISIBLE
        } else {
            mHeadView.findViewById<TextView>(R.id.mAddressInfoTv).visibility = View.GONE
        }

        refreshTagsView()

        if (mUserInfo.slogan != null && mUserInfo.slogan.length > 0) {
            mHeadView.findViewById<TextView>(R.id.mSloganTv).visibility = View.VISIBLE
            mHeadView.findViewById<TextView>(R.id.mSloganTv).text = mUserInfo.slogan
        } else {
            mHeadView.findViewById<TextView>(R.id.mSloganTv).text = "懒圈一员名将，啥也没说～"
        }

        //设置备注信息
        mHeadView.findViewById<TextView>(R.id.mFriendDemoTv).setOnClickListener {
            showModifyRemarkDialog(mUserInfo.remark)
        }
    }

    /**
     * Registers the same backdrop-sizing listener again, because adding or removing tags changes
     * the header height.
     */
    private fun refreshTagsView() {
        mHeadView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val layoutParams = mHeadView.findViewById<ImageView>(R.id.mBgIv).layoutParams
                mHeaderHeight = mHeadView.findViewById<LinearLayout>(R.id.mContentLay).measuredHeight
                layoutParams.height = mHeaderHeight
                mHeadView.findViewById<ImageView>(R.id.mBgIv).layoutParams = layoutParams
                mHeadView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        if (mInterestList.isNotEmpty()) {
            mHeadView.findViewById<TagFlowLayout>(R.id.mTagsLay).visibility = View.VISIBLE
            // A new adapter is built on each call, over the shared mInterestList.
            mHeadView.findViewById<TagFlowLayout>(R.id.mTagsLay).adapter = object : TagAdapter<InterestEntity>(mInterestList) {
                override fun getView(parent: FlowLayout, position: Int, interest: InterestEntity): View {
                    val tagView = LayoutInflater.from(this@FriendProfileActivity)
                        .inflate(R.layout.profile_tags_item_lay, parent, false)

                    tagView.findViewById<TextView>(R.id.mTitleTv).text = interest.interestName

                    // Interests whose type is "0" get the official icon before their name; all
                    // others have no icon.
                    if (interest.interestType == "0") {
                        val drawable = resources
                            .getDrawable(R.drawable.interest_type_offical_grey)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tagView.findViewById<TextView>(R.id.mTitleTv)
                            .setCompoundDrawables(drawable, null, null, null)
                    } else {
                        tagView.findViewById<TextView>(R.id.mTitleTv)
                            .setCompoundDrawables(null, null, null, null)
                    }

                    return tagView
                }
            }
            mHeadView.findViewById<TagFlowLayout>(R.id.mTagsLay).setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                // Opens the share screen for the tapped interest; returning true consumes the
                // click.
                override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                    ARouter.getInstance().build("/usercenter/share_interest")
                        .withTransition(R.anim.bottom_in, R.anim.top_out)
                        .withSerializable("interest", mInterestList[position])
                        .navigation(this@FriendProfileActivity)
                    return true
                }
            })
        } else {
            mHeadView.findViewById<TagFlowLayout>(R.id.mTagsLay).visibility = View.GONE
        }
    }

    /**
     * The blur runs on a new thread on a copy scaled down to at most 120 px wide, keeping the
     * aspect ratio, for example 480×360 becomes 120×90. It uses radius 10, and the result is
     * posted to mHandler, while the sharp avatar is set at once.
     */
    private fun processAvatarImage(bitmap: Bitmap) {
        val blurRunnable = Runnable {
            var tempBitmap = bitmap
            if (tempBitmap.width > 120) {
                tempBitmap =
                    Bitmap.createScaledBitmap(tempBitmap, 120, tempBitmap.height * 120 / tempBitmap.width, false)
            }
            val blurBitmap = BitmapUtil.doBlur(tempBitmap, 10, false)
            val msg = Message()
            msg.what = kRefreshBlurBg
            msg.obj = blurBitmap
            mHandler.sendMessage(msg)
        }
        Thread(blurRunnable).start()
        mHeadView.findViewById<NiceImageView>(R.id.mAvatarIv).setImageBitmap(bitmap)
    }

    private fun showLeaveRoomDialog(roomEntity: RoomEntity) {
        val dialog = AhhAlertDialog(this)
        dialog.builder()
            .setTitle("确定退出群聊吗？")
            .setPositiveButton("确定") { mPresenter.leaveRoom(roomEntity) }
            .setNegativeButton("取消") { }
        dialog.show()
    }

    /**
     * The reason is checked after trimming, so a reason of only spaces is rejected, and the
     * untrimmed text is sent.
     */
    private fun showReportDialog(roomEntity: RoomEntity) {
        val dialog = AhhAlertDialog(this)
        dialog.builder()
            .setShowEditText(true)
            .setBorder(true)
            .setTitle("请填写举报理由")
            .setPositiveButton("举报") {
                val content = dialog.contentEt!!.text.toString()
                if (content.trim { it <= ' ' }.isNotEmpty()) {
                    mPresenter.reportRoom(roomEntity.id, content)
                } else {
                    Toast.makeText(this, "请填写举报理由", Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton("取消") { }
            .contentEt!!.setHint("输入")
        dialog.show()
    }

    /**
     * Requires a trimmed intro of 1 to 20 characters, so 21 characters is rejected; the untrimmed
     * text is what is sent.
     */
    private fun showJoinRoomDialog(roomEntity: RoomEntity) {
        val dialog = AhhAlertDialog(this)
        dialog.builder()
            .setShowEditText(true)
            .setBorder(true)
            .setTitle("请用一句话展示自己")
            .setMessage("不超过20个字符")
            .setPositiveButton("确定") {
                val content = dialog.contentEt!!.text.toString()
                if (content.trim { it <= ' ' }.isNotEmpty()) {
                    if (content.trim { it <= ' ' }.length > 20) {
                        Toast.makeText(this, "展示信息不能超过20个字符", Toast.LENGTH_SHORT).show()
                        return@setPositiveButton
                    }
                    mPresenter.joinRoom(roomEntity, content)
                } else {
                    Toast.makeText(this, "请填写展示信息", Toast.LENGTH_SHORT).show()
                }
            }.setNegativeButton("取消") { }
            .contentEt!!.setHint("输入")
        dialog.show()
    }

    /**
     * On success, builds a member entry from the stored login user, appends it to the room,
     * increments the count and marks the room as joined in the adapter. When the count reaches
     * userNumLimit exactly, the group chat opens. A null groupUser shows the "full" message
     * whatever errorMsg says.
     */
    override fun onJoinRoomResult(roomEntity: RoomEntity?, groupUser: GroupUser?, errorMsg: String?) {
        if (groupUser != null) {
            val context: Context = this
            Toast.makeText(this, "加入群聊成功", Toast.LENGTH_LONG).show()
            val loginUser = AppPrefsUtils.getObject("key_sp_login_user", UserInfo::class.java)
            val detail = UserInfoDetail()
            detail.id = loginUser!!.id!!.toLong()
            detail.username = loginUser!!.username
            detail.nickname = loginUser!!.nickname
            detail.reputation = loginUser!!.reputation
            detail.areaCode = loginUser!!.areaCode
            detail.birthday = loginUser!!.birthday
            detail.avatar = loginUser!!.avatar
            detail.gender = loginUser!!.gender
            groupUser!!.userInfoDetail = detail
            groupUser!!.createAt = DateTimeUtils.getDateToString(
                System.currentTimeMillis(),
                "yyyy-MM-dd'T'HH:mm:ss"
            )
            roomEntity!!.users.add(groupUser!!)
            roomEntity.currentUsersCount = roomEntity.currentUsersCount + 1
            val currentUserRoomIds = mAdapter.currentUserRoomIds
            if (currentUserRoomIds != null) {
                currentUserRoomIds!!.add(roomEntity.id)
            }
            //人数达到上限
            if (roomEntity.currentUsersCount == roomEntity.userNumLimit) {
                val conversationId: String = StringUtils.getRoomId(roomEntity.id)
                val title = roomEntity.title + "(" + roomEntity.currentUsersCount + ")"
                ARouter.getInstance().build("/chat/emotion")
                    .withString("title", title)
                    .withString("roomId", conversationId)
                    .navigation(context)
            }
        } else {
            Toast.makeText(this, "此群已满，加入失败", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * errorMsg is not shown; only a null response counts as failure.
     */
    override fun onReportResult(groupReportResponse: GroupReportResponse?, errorMsg: String?) {
        if (groupReportResponse != null) {
            Toast.makeText(this, "举报成功", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, "举报失败", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Succeeds only when the result map's "msg" is "ok". Then the first entry matching the
     * logged-in id is removed, the joined id is dropped, the count decreases by one and the chat
     * module's data for the room is cleared.
     */
    override fun onLeaveRoomResult(roomEntity: RoomEntity?, result: Map<String, String>?, errorMsg: String?) {
        if (result != null && "ok" == result["msg"]) {
            val loginUserId = AppPrefsUtils.getString("key_sp_userid").toLong()
            var i = 0
            val size = roomEntity!!.users.size
            while (i < size) {
                if (roomEntity.users.get(i)!!.userId == loginUserId) {
                    roomEntity.users.removeAt(i)
                    break
                }
                i++
            }
            val currentUserRoomIds = mAdapter.currentUserRoomIds
            if (currentUserRoomIds != null) {
                currentUserRoomIds!!.remove(roomEntity.id)
            }
            val userNum = roomEntity.currentUsersCount - 1
            roomEntity.currentUsersCount = userNum
            RoomChatManager.remove(roomEntity) //退出群聊时，移除聊天模块的数据
            Toast.makeText(this, "退出群聊成功", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, "退出群聊失败", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Updates the local list only on success, so the action sheet label follows the server result.
     */
    override fun onAddToBlackList(success: Boolean) {
        if (success) {
            mBlackList.add(userId.toLong())
            Toast.makeText(this, "已将用户添加到黑名单", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "添加黑名单失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Replaces the whole local list with the server's.
     */
    override fun onRequestBlackList(blackList: List<Long>) {
        mBlackList.clear()
        mBlackList.addAll(blackList)
    }

    /**
     * Replaces the interests and redraws only the tag area, not the whole header.
     */
    override fun onRequestInterestList(interestEntityList: List<InterestEntity>) {
        mInterestList.clear()
        mInterestList.addAll(interestEntityList)
        refreshTagsView()
    }

    /**
     * Removes the id from the local list only on success.
     */
    override fun onRemoveBlackList(success: Boolean) {
        if (success) {
            mBlackList.remove(userId.toLong())
            Toast.makeText(this, "已将用户移出黑名单", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "移出黑名单失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 使该页面支持滑动返回
     */
    override fun shouldSwipeBack(): Boolean {
        return true
    }

    /**
     * Load-more asks for the next 25 entries before the last row's id; any cursor above 0 makes
     * onRequestStatusList append. With an empty list it finishes at once and sends no request.
     */
    private val loader = object : SmartSwipeRefresh.SmartSwipeRefreshDataLoader{
        override fun onLoadMore(ssr: SmartSwipeRefresh?) {
            if (mStatusList.size > 0) {
                val entity = mStatusList.last()
                mPresenter.requestStatusList(userId, entity.id, 25)
            } else {
                ssr?.finished(true)
            }
        }

        // Refresh is disabled in onCreate, so this is not expected to be reached.
        override fun onRefresh(ssr: SmartSwipeRefresh?) {
            //do nothing
        }
    }
}
