/*
 * Runs a one-to-one chat screen with the user given by userId, keeping the conversation in
 * mDataList, which PrivateChatAdapter displays. History is read from the local database first, and
 * XmppServiceCommand.queryArchive asks the XMPP service for the rest. Those replies, live incoming
 * and outgoing messages, and input from MixChatInputFragment all come back as EventBus events,
 * which onReceiveMessage appends or prepends to the same list. Text is sent at once through
 * ChatUtils.sendMessage, while audio and photos are uploaded with OssFileManager first and sent
 * with the returned objectKey. The presenter supplies the peer's profile for the title bar and
 * room membership checks for group invitations. EventBus is registered in onCreate before the
 * first query, so its replies can be received.
 */
package com.calvitia.ahh.chat.ui.activity

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.billy.android.swipe.SmartSwipeRefresh
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.previewlibrary.GPreviewBuilder
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.injection.component.DaggerPrivateChatComponent
import com.calvitia.ahh.chat.injection.module.PrivateChatModule
import com.calvitia.ahh.chat.presenter.PrivateChatPresenter
import com.calvitia.ahh.chat.presenter.view.PrivateChatView
import com.calvitia.ahh.chat.ui.adapter.PrivateChatAdapter
import com.calvitia.ahh.chat.ui.fragment.MixChatInputFragment
import com.calvitia.ahh.chat.utils.ChatUtils
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand
import com.calvitia.ahh.data.protocol.AhhMessageEntity
import com.calvitia.ahh.data.protocol.GroupUser
import com.calvitia.ahh.data.protocol.InviteRoomEntity
import com.calvitia.ahh.data.protocol.RoomEntity
import com.calvitia.ahh.data.protocol.XmppEMData
import com.calvitia.ahh.data.protocol.matching.GuideMatchingEntity
import com.calvitia.ahh.database.entity.AhhMessage
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.manager.FollowingManager
import com.calvitia.ahh.usercenter.manager.UserInfoManager
import com.calvitia.ahh.usercenter.utils.RoomChatManager
import com.calvitia.ahh.usercenter.utils.SessionListManager
import com.calvitia.ahh.utils.AhhMessageDaoUtil
import com.calvitia.ahh.utils.AreaUtils
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.ahh.utils.StringUtils
import com.calvitia.ahh.utils.UserInfoUtils
import com.calvitia.module.baselibrary.common.Constants
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.data.protocol.PreviewImageInfo
import com.calvitia.module.baselibrary.input.data.protocol.EMInputData
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.ui.fragment.PreviewImageFragment
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.BitmapUtil
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.DateUtils
import com.calvitia.module.baselibrary.utils.MediaPlayerHelper
import com.calvitia.module.baselibrary.utils.NetworkUtils
import com.calvitia.module.baselibrary.utils.OssFileManager
import com.calvitia.module.baselibrary.utils.PhotoUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog
import com.calvitia.module.baselibrary.widgets.RefreshHeader
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView
import com.calvitia.module.baselibrary.widgets.TitleBar
import com.calvitia.module.baselibrary.widgets.VoiceRecordView

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterUtils.AROUTER_CHAT_PRIVATE)
class PrivateChatActivity : BaseMvpActivity<PrivateChatPresenter>(), PrivateChatView,
    BaseQuickAdapter.OnItemChildClickListener,
    SwipeRecyclerView.SwipeListener {

    /**
     * Peer id injected by ARouter; replaced by userInfo.id when a full UserInfo is injected as
     * well.
     */
    @Autowired
    lateinit var userId: String

    /**
     * Optional; title bar content is drawn only once this is initialized, either by injection or
     * by onRequestUserInfo.
     */
    @Autowired
    lateinit var userInfo: UserInfo

    lateinit var mRightAction: TitleBar.TextAction

    /**
     * Debounce flag shared by the scroll listener and swipe(); each sets it, then clears it 200 ms
     * later, so keyboard show and hide calls don't overlap.
     */
    private var isShowingOrHidingKeyBoard = false

    private var mPrivateChatAdapter: PrivateChatAdapter? = null
    private var mSmartSwipeRefresh: SmartSwipeRefresh? = null
    /**
     * Index 0 is treated as the oldest message and the last index as the newest: refreshes prepend
     * to it and new messages append to it.
     */
    private val mDataList = ArrayList<AhhMessageEntity>()
    private val mLinearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    private lateinit var mixChatInputFragment: MixChatInputFragment
    private lateinit var nomoreDataView: View
    /**
     * Wall-clock time of the last request for messages after the newest known one; incoming
     * messages created before it are ignored.
     */
    private var lastRequestAfterTime: Long = 0
    private var fileUri: Uri? = null
    private var cameraSavePath: File? = null


    /**
     * Fills the list from up to 25 local rows, then asks the server for anything missing, so the
     * screen shows cached history before the network answers.
     */
    private fun firstLoadData() {
        // Milliseconds times 1000, the same scale as archivedId, which onRefresh passes in this
        // same argument slot.
        val createAt: Long = System.currentTimeMillis() * 1000

        val list =
            AhhMessageDaoUtil.queryArchiveFromDatabase(userId, createAt, 25)
        if(list != null) {
            if(list.size > 0) {

                for(item in list) {
                    mDataList.add(AhhMessageEntity(item, AhhMessageEntity.PAGE_TYPE_PRIVATE))
                }
                mPrivateChatAdapter?.notifyDataSetChanged()
            }
        }

        // The last entry is the newest, so the server is asked for messages after its archivedId
        // with no count limit.
        if(mDataList.size > 0) {
            val firstItem = mDataList[mDataList.size - 1]
            val archiveId = firstItem.ahhMessage.archivedId.toLong()
            // 本地已有消息时，从最后一条消息之后向服务器拉取新消息
            XmppServiceCommand.queryArchive(applicationContext, userId, archiveId + 1000, 0, Int.MAX_VALUE)
        } else {
            // 本地无消息时，向服务器请求当前时间之前的最近25条
            XmppServiceCommand.queryArchive(applicationContext, userId, 0L, createAt, 25)
        }

        // Marks when the "after" query was sent, so live messages already covered by that query
        // are not added twice.
        lastRequestAfterTime = System.currentTimeMillis()
    }

    /**
     * Loads an older page before createAt for pull-to-refresh. A full page of 25 from the database
     * is prepended directly; a short page means local history has run out, so the server is asked
     * instead when online.
     */
    private fun queryMessageFromDbOrServer(createAt: Long) {
        val list = AhhMessageDaoUtil.queryArchiveFromDatabase(userId, createAt, 25)
        val tempList = ArrayList<AhhMessageEntity>()
        if(list != null && list.size > 0) {
            for(j in list.indices) {
                tempList.add(AhhMessageEntity(list[j], AhhMessageEntity.PAGE_TYPE_PRIVATE))
            }
        }
        // With nothing shown yet, the page simply becomes the list.
        if(mDataList.size == 0) {
            mDataList.addAll(tempList)
            mPrivateChatAdapter?.notifyDataSetChanged()
            mSmartSwipeRefresh?.finished(true)
        } else {
            // Example: 10 local rows while online — those rows are dropped, the server request
            // goes out, and the spinner keeps running until processArchiveMessage finishes it.
            // Offline, the 10 rows are prepended instead.
            if(tempList.size < 25) {
                if(NetworkUtils.isNetworkAvailable(this@PrivateChatActivity)) {
                    //如果网络可用，就请求服务器
                    XmppServiceCommand.queryArchive(this@PrivateChatActivity, userId, 0, createAt, 25)
                    return
                }
            }
            //从数据库加载的数据不需要去存数据
            mDataList.addAll(0, tempList)
            mPrivateChatAdapter?.notifyItemRangeInserted(0, tempList.size)
            mSmartSwipeRefresh?.finished(true)
        }
    }

    /**
     * Only pull-down refresh is used; load-more is disabled in onCreate, so onLoadMore stays
     * empty.
     */
    private val loader = object : SmartSwipeRefresh.SmartSwipeRefreshDataLoader {

        // The oldest visible message's archivedId is the upper bound for the next older page; an
        // empty list leaves the spinner untouched.
        override fun onRefresh(ssr: SmartSwipeRefresh) {
            if(mDataList.size > 0) {
                val createAt: Long = mDataList[0].ahhMessage.archivedId.toLong()
                queryMessageFromDbOrServer(createAt)
            }
        }

        override fun onLoadMore(ssr: SmartSwipeRefresh) {

        }
    }

    /**
     * Order matters here: injection fills userId, the adapter must exist before firstLoadData adds
     * rows, and EventBus must be registered before any archive reply can arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent)
        setContentView(R.layout.activity_private_chat)
        // Fills the @Autowired fields; userId and userInfo are read only after this call.
        ARouter.getInstance().inject(this)
        nomoreDataView = LayoutInflater.from(this).inflate(R.layout.no_more_header_view, null)
        EventBus.getDefault().register(this)
        // A passed-in UserInfo lets the title bar render immediately; the presenter request below
        // still refreshes it.
        if (this::userInfo.isInitialized) {
            userId = userInfo.id
            initTitleBar()
        }
        if (this::userId.isInitialized) {
            mPresenter.requestUserInfo(userId)
        }
        initMixChatInputFragment()
        initAdapter()
        // translateMode on the recycler gives pull-down refresh driven by loader; the header
        // background is made transparent right after.
        mSmartSwipeRefresh = SmartSwipeRefresh.translateMode(findViewById<SwipeRecyclerView>(R.id.mRecyclerView), false)
                .setHeader(RefreshHeader(this))
                .setDataLoader(loader)
                .disableLoadMore()
        mSmartSwipeRefresh!!.header.view.setBackgroundColor(resources.getColor(R.color.transparent))
        //第一次加载数据，先从本地数据库查询最近25条，再向服务器请求消息
        firstLoadData()
        // Opening the chat marks the session read and stamps the unread timeline key with the
        // current time; onDestroy stamps it again, so messages seen while the screen is open don't
        // count as unread.
        SessionListManager.getInstance().setMessageReadState(userId)
        FollowingManager.getInstance().removeStrangerMessage(userId)
        AppPrefsUtils.putLong("key_unread_timeline_prefix" + userId, System.currentTimeMillis())
    }

    override fun onDestroy() {
        FollowingManager.getInstance().removeStrangerMessage(userId)
        AppPrefsUtils.putLong("key_unread_timeline_prefix" + userId, System.currentTimeMillis())
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Can run several times (after the profile loads or when the follow state changes); each run
     * rewrites the header fields from the current userInfo.
     */
    private fun initTitleBar() {
        findViewById<ImageView>(R.id.mLeftBackBtn).setOnClickListener {
            finish()
        }
        if (this::userInfo.isInitialized) {
            findViewById<TextView>(R.id.mNameTv).text = userInfo.displayName()
            if (FollowingManager.getInstance().isFollowingUser(userId)) {
                findViewById<ImageView>(R.id.mContactMarkIv).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.mContactMarkIv).visibility = View.GONE
            }
            // Reputation is truncated, not rounded: 87.6 shows as "87分".
            findViewById<TextView>(R.id.mCreditScoreTv).text = "${userInfo.reputation.toInt()}分"
            var list: ArrayList<String> = ArrayList()
            // City and constellation each appear only when not hidden and present, then are joined
            // with "·". birthday is parsed as epoch milliseconds.
            if (!userInfo.hideArea && !TextUtils.isEmpty(userInfo.areaCode)) {
                list.add(AreaUtils.getCityName(this@PrivateChatActivity, userInfo.areaCode))
            }
            if (!userInfo.hideConstellation && !TextUtils.isEmpty(userInfo.birthday)) {
                val date: Calendar = Calendar.getInstance()
                date.timeInMillis = userInfo.birthday.toLong()
                list.add(DateUtils.constellation(date))
            }
            findViewById<TextView>(R.id.mExtroInfoTv).text = list.joinToString("·")
            if (userInfo.tags != null && userInfo.tags.size > 0) {
                findViewById<TextView>(R.id.mTagsTv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mTagsTv).text = "${userInfo.tags.joinToString("·")}"
            } else {
                findViewById<TextView>(R.id.mTagsTv).visibility = View.GONE
            }
        }

        findViewById<ImageView>(R.id.mRightIv).setOnClickListener {
            RouterUtils.gotoProfile(this@PrivateChatActivity, userId)
        }
    }

    /**
     * Sets up the message list. The adapter shares mDataList, so every later change to the list
     * must be followed by the matching notify call.
     */
    private fun initAdapter() {
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).setSwipeListener(this)
        mPrivateChatAdapter = PrivateChatAdapter(this, mDataList, true)
        // Stacking from the end keeps a short conversation at the bottom, next to the input area.
        mLinearLayoutManager.setStackFromEnd(true)
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).layoutManager = mLinearLayoutManager
        // With no item animator, the notifyItemChanged and range inserts below redraw without
        // change animations.
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).itemAnimator = null
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).adapter = mPrivateChatAdapter
        mPrivateChatAdapter?.openLoadAnimation()
        mPrivateChatAdapter?.onItemChildClickListener = this
        val footView = View(this)
        // Adds a blank footer, screen-wide and 90dp tall, after the last message. Because it is
        // always the last adapter item, the newest message sits at itemCount - 2.
        footView.layoutParams = ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(this@PrivateChatActivity), ConvertUtils.dp2px(this@PrivateChatActivity, 90f))
        mPrivateChatAdapter?.addFooterView(footView)
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Hides the keyboard when the user drags toward older messages (dy below -2) while
                // the list is not already at its top.
                if (findViewById<SwipeRecyclerView>(R.id.mRecyclerView).canScrollVertically(-1) && (findViewById<SwipeRecyclerView>(R.id.mRecyclerView).canScrollVertically(1) || dy <= 1)) {
                    val DOWN_HIDE_THRESHOLD = -2
                    if (dy < DOWN_HIDE_THRESHOLD && !isShowingOrHidingKeyBoard) {
                        isShowingOrHidingKeyBoard = true
                        mixChatInputFragment.hideKeyBoard()
                        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).postDelayed({ isShowingOrHidingKeyBoard = false }, 200.toLong())
                    }
                }
            }
        })
    }

    /**
     * Creates the combined text, voice and more-actions input panel, ties it to the content layout
     * and the voice overlay, and places it in fl_content.
     */
    private fun initMixChatInputFragment() {
        val arg = Bundle()
        //得到Fragment
        mixChatInputFragment = MixChatInputFragment.newInstance(MixChatInputFragment::class.java, arg) as MixChatInputFragment
        //绑定内容布局
        mixChatInputFragment.bindToContentView(findViewById<FrameLayout>(R.id.mContentLay))
        mixChatInputFragment.setVoiceRecordView(findViewById<VoiceRecordView>(R.id.mVoiceRecordView))
        //替换fragment
        val simpleTransaction = supportFragmentManager.beginTransaction()
        // Committed with commitAllowingStateLoss, so the transaction does not throw if the
        // activity state has already been saved.
        simpleTransaction.replace(R.id.fl_content, mixChatInputFragment)
        //提交事务
        simpleTransaction.commitAllowingStateLoss()
        mixChatInputFragment.setCanPickUser(false)
    }

    /**
     * Routes taps on child views of a row by view id. position indexes mDataList and positionMap
     * directly.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mPrivateChatAdapter!!.getItem(position)!!
        // This local userId (the sender of the tapped message) hides the peer-id field inside this
        // method.
        val userId = StringUtils.getUserId(item.ahhMessage.fromId)
        if (view.id == R.id.avatar_iv) {
            RouterUtils.gotoProfile(this@PrivateChatActivity, userId)
        } else if (view.id == R.id.card_frame_lay) {
            if (item.itemType == AhhMessageEntity.ITEM_TYPE_ROBOT_EMOTION) {
                ARouter.getInstance().build("/chat/emotion")
                    .withString("title", "小情绪")
                    .navigation(this)
            } else if (item.itemType == AhhMessageEntity.ITEM_TYPE_ROOM_FULL_NOTICE) {
                val roomEntity = item.robotMessageEntity.result as RoomEntity
                val roomId = StringUtils.getRoomId(roomEntity.id)
                ARouter.getInstance().build("/chat/emotion")
                    .withString("roomId", roomId)
                    .withString("title", roomEntity.title + "(" + roomEntity.currentUsersCount + ")")
                    .navigation(this)
            } else if (item.itemType == AhhMessageEntity.ITEM_TYPE_ROBOT_ROOM_SQUARE) {
                //寻友
                ARouter.getInstance().build("/chat/mix_friends").navigation(this)
            } else if (item.itemType == AhhMessageEntity.ITEM_TYPE_ROBOT_GUIDE) {
                val guideMatchingEntity = item.robotMessageEntity.result as GuideMatchingEntity
                ARouter.getInstance().build(guideMatchingEntity.linkUrl).navigation(this)
            } else if (item.itemType == AhhMessageEntity.ITEM_TYPE_INVITE_GROUP_MINE) {
                val inviteRoomEntity = item.refMessageEntity.data as InviteRoomEntity
                ARouter.getInstance().build("/chat/emotion").withString("roomId", "room_${inviteRoomEntity.id}").navigation(this)
            } else if (item.itemType == AhhMessageEntity.ITEM_TYPE_INVITE_GROUP_OTHER) {
                val inviteRoomEntity = item.refMessageEntity.data as InviteRoomEntity
                // For an invitation from the other side, membership is checked first;
                // onRequestIsRoomUser then opens the room or starts the join flow.
                mPresenter.requestIsRoomUser(inviteRoomEntity.id)
            }
        } else if (view.id == R.id.to_user_avatar) {
            RouterUtils.gotoProfile(this@PrivateChatActivity, StringUtils.getUserId(item.ahhMessage.toId))
        } else if (view.id == R.id.play_or_pause_ib) {
            // Playback is keyed by the audio's objectKey taken from the message JSON. Tapping the
            // clip already loaded stops it if playing, or replays it; any other clip starts new
            // playback.
            val view = view as ImageView
            val json = item.ahhMessage.json
            if (json != null && json.isNotEmpty()) {
                val map = Gson().fromJson(json, Map::class.java) as Map<String, Any>
                val objectKey = map.get("objectKey") as String?
                if (MediaPlayerHelper.getPlayingObjectKey() != null && MediaPlayerHelper.getPlayingObjectKey().equals(objectKey, ignoreCase = true)) {
                    if (MediaPlayerHelper.isPlaying(objectKey)) {
                        MediaPlayerHelper.stop()
                    } else {
                        MediaPlayerHelper.play(applicationContext, objectKey) { p0 -> mPrivateChatAdapter!!.notifyDataSetChanged() }
                    }
                } else {
                    MediaPlayerHelper.play(this@PrivateChatActivity, objectKey) { p0 -> mPrivateChatAdapter!!.notifyDataSetChanged() }
                }
            }
            // Rebinds all rows shortly after the tap, so every play or pause icon reflects the
            // player's new state.
            Handler(Looper.getMainLooper()).postDelayed({ mPrivateChatAdapter!!.notifyDataSetChanged() }, 100)
        } else if (view.id == R.id.user_avatar_iv) {
            val user = item.robotMessageEntity.result as UserInfo
            RouterUtils.gotoProfile(this@PrivateChatActivity, user.id)
        } else if (view.id == R.id.content_iv) {
            // Rebuilds the preview list from the current messages, maps the tapped row to its
            // index in that list, and records on-screen bounds before launching the gallery.
            refreshImageList()
            val pos: Int = positionMap[position]!!
            computeBoundsBackward(mLinearLayoutManager.findFirstVisibleItemPosition())
            GPreviewBuilder.from(this@PrivateChatActivity)
                .setData(previewImageInfoList)
                .setUserFragment(PreviewImageFragment::class.java)
                .setCurrentIndex(pos)
                .setSingleFling(true)
                .setDrag(false, 0.1f)
                .start()
        }
    }

    /**
     * Records where each visible image sits on screen, so the preview can start from that spot.
     * The argument is an adapter position, so the header count is subtracted to get a data index.
     */
    private fun computeBoundsBackward(firstCompletelyVisiblePos: Int) {
        val headerCount = mPrivateChatAdapter?.headerLayoutCount ?: 0
        // Example: first visible adapter position 3 with one header row starts at data index 2.
        // Rows that are off screen have no view and keep an empty Rect.
        for (i in (firstCompletelyVisiblePos - headerCount).coerceAtLeast(0) until mDataList.size) {
            val message = mDataList[i].ahhMessage
            if ("image" == message.mediaType) {
                val itemView = mLinearLayoutManager.findViewByPosition(i + headerCount)
                val bounds = Rect()
                itemView?.findViewById<ImageView>(R.id.content_iv)?.getGlobalVisibleRect(bounds)
                val pos: Int = positionMap[i]!!
                previewImageInfoList[pos].bounds = bounds
            }
        }
    }

    /**
     * Before offering to join a room, checks the signed-in user's own reputation, read through
     * key_sp_userid. At 40 or more the intro dialog appears; below that, only a notice is shown.
     */
    private fun processJoinRoom(roomId: Long) {
        val userId = AppPrefsUtils.getString("key_sp_userid")
        UserInfoManager.getInstance().requestUserInfo(userId) { userInfo ->
            if (userInfo.reputation >= 40f) {
                showJoinRoomDialog(roomId)
            } else {
                val ahhAlertDialog = AhhAlertDialog(this)
                ahhAlertDialog.builder()
                    .setTitle("信誉积分过低")
                    .setPositiveButton("确定") { view: View? -> }
                ahhAlertDialog.show()
            }
        }
    }

    /**
     * Asks for a one-line self-introduction, which is sent along with the join request.
     */
    private fun showJoinRoomDialog(roomId: Long) {
        val ahhAlertDialog = AhhAlertDialog(this)
        ahhAlertDialog.builder()
            .setShowEditText(true)
            .setBorder(true)
            .setTitle("请用一句话展示自己")
            .setMessage("不超过20个字符")
            .setPositiveButton("确定") { view: View? ->
                val sub = ahhAlertDialog.contentEt.text.toString()
                if (sub.isNotEmpty()) {
                    // The 20-character limit is checked after trimming spaces and control
                    // characters: "  abc  " counts as 3, while the emptiness check above uses the
                    // untrimmed text.
                    if (sub.trim { it <= ' ' }.length > 20) {
                        Toast.makeText(this, "展示信息不能超过20个字符", Toast.LENGTH_SHORT).show()
                    } else {
                        mPresenter.joinRoom(roomId, sub)
                    }
                } else {
                    Toast.makeText(this, "请填写展示信息", Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton("取消") { view: View? -> }
            .contentEt.hint = "输入"
        ahhAlertDialog.show()
    }

    /**
     * Requests the newest 25 messages before the current time, on the same scale as firstLoadData.
     */
    private fun queryArchiveBefore() {
        val currentTimeStamp: Long = System.currentTimeMillis() * 1000 + 30
        //请求当前时间之前的最近25条消息
        XmppServiceCommand.queryArchive(this, userId, 0L, currentTimeStamp, 25)
    }


    /**
     * Full URLs of every image message, in conversation order, handed to the gallery viewer.
     */
    private val previewImageInfoList: ArrayList<PreviewImageInfo> = ArrayList()
    /**
     * Maps an mDataList index to that image's index in previewImageInfoList. Example: images at
     * rows 2 and 7 map to 0 and 1.
     */
    private val positionMap = HashMap<Int, Int>()

    /**
     * Rows whose media type is image but whose JSON is empty get no entry, so they are left out of
     * both collections.
     */
    private fun refreshImageList() {
        positionMap.clear()
        previewImageInfoList.clear()
        for (i in mDataList.indices) {
            val message = mDataList[i].ahhMessage
            if ("image" == message.mediaType) {
                val json = message.json
                if (json != null && json.isNotEmpty()) {
                    val map = Gson().fromJson(json, Map::class.java)
                    val objectKey = map!!.get("objectKey") as String
                    val previewImageInfo = PreviewImageInfo(OssFileManager.fullUrl(objectKey))
                    positionMap[i] = previewImageInfoList.size
                    previewImageInfoList.add(previewImageInfo)
                }
            }
        }
    }

    /**
     * Handles every event on the main thread: follow-state changes, this screen's own input, and
     * XMPP results whose codes fall inside the XMPP range.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(event: EventMessage<*>) {
        if (event.code == EventMessage.CODE_FOLLOWING_STATE) {
            initTitleBar()
        } else if (event.code == EventMessage.CODE_MIX_INPUT && event.tag == this) {
            val data = event.data as EMInputData
            if (EMInputData.InputDataType.InputData_Text == data.inputDataType) {
                val inputText = data.text
                val map: HashMap<String, String> = hashMapOf()
                map.put("text", inputText)
                ChatUtils.sendMessage(userId, "text", map)
            } else if (EMInputData.InputDataType.InputData_Audio == data.inputDataType) {
                val audioText = data.text
                val audioPath = data.path
                // Voice is sent only when the recognized text is non-empty. The file is uploaded
                // first, and the message carries both the text and the uploaded objectKey; a
                // failed upload sends nothing.
                if (!audioText.isNullOrEmpty()) {
                    OssFileManager.getInstance().uploadFile(audioPath, object : OssFileManager.OssTransferListener {
                        override fun onSuccess(objectKey: String?) {
                            val map: HashMap<String, String> = hashMapOf()
                            map.put("text", audioText)
                            map.put("objectKey", objectKey!!)
                            ChatUtils.sendMessage(userId, "audio", map)
                        }

                        override fun onFailure(objectKey: String?) {

                        }

                        override fun onProgress(objectKey: String?, currentSize: Long, totalSize: Long) {
                        }

                    })
                }
            } else if (EMInputData.InputDataType.InputData_More == data.inputDataType) {
                // Index 0 of the more-actions panel opens the photo album, and index 1 opens the
                // camera.
                val index = data.index
                if (index == 0) {
                    checkAlbumPermissionOrOpen()
                } else if (1 == index) {
                    checkCameraPermissionOrTakePhoto()
                }
            }
        } else if (event.code > EventMessage.CODE_XMPP_MESSAGE_BEGIN && event.code < EventMessage.CODE_XMPP_MESSAGE_END) {
            val xmppEMData = event.data as? XmppEMData
            val messageList = xmppEMData?.messageList
            // After a reconnect, asks for everything after the newest shown message, or, if the
            // list is empty, for the latest 25.
            if (event.code == EventMessage.CODE_XMPP_CONNECTED) {
                if (mDataList.size > 0) {
                    val firstItem = mDataList[mDataList.size - 1]
                    val archiveId = firstItem.ahhMessage.archivedId.toLong()
                    XmppServiceCommand.queryArchive(applicationContext, userId, archiveId + 1000, 0, Int.MAX_VALUE)
                    lastRequestAfterTime = System.currentTimeMillis()
                } else {
                    //如果界面数据都被删除了，需要重新加载内容
                    XmppServiceCommand.queryArchive(applicationContext, userId, -1, System.currentTimeMillis() * 1000, 25)
                }
            } else if (event.code == EventMessage.CODE_XMPP_NEW_INCOMING_MESSAGE) {
                if (messageList != null && messageList.size > 0) {
                    val message = messageList[0]
                    // Accepts only messages created after the last "after" query and belonging to
                    // this peer's conversation, then marks them read right away because the chat
                    // is open.
                    if (message.createAt.time > lastRequestAfterTime && UserInfoUtils.getOtherId(message) == userId) {
                        processNewMessage(message)
                        AhhMessageDaoUtil.setMessageReadState(userId)
                        AppPrefsUtils.putLong("key_unread_timeline_prefix" + userId, System.currentTimeMillis())
                    }
                }
            } else if (event.code == EventMessage.CODE_XMPP_NEW_OUTGOING_MESSAGE) {
                if (messageList != null && messageList.size > 0) {
                    val message = messageList[0]
                    // Outgoing messages are appended directly, with no time filter.
                    processNewMessage(message)
                }
            } else if (event.code == EventMessage.CODE_XMPP_QUERY_ARCHIVE_BEFORE) {
                // Replies to older-page requests are prepended by processArchiveMessage.
                if (messageList != null) {
                    processArchiveMessage(messageList)
                }
            } else if (event.code == EventMessage.CODE_XMPP_QUERY_ARCHIVE_AFTER) {
                // Appends messages returned after the newest one. An incoming message is skipped
                // only when its sync equals that of the entry that was last before this batch.
                if (xmppEMData?.messageList != null && messageList != null && messageList.size > 0) {
                    val messages = ArrayList<AhhMessageEntity>()
                    for (message in xmppEMData.messageList) {
                        if (mDataList.size > 0) {
                            if (mDataList[mDataList.size - 1].ahhMessage.sync != message.sync) {
                                messages.add(AhhMessageEntity(message, AhhMessageEntity.PAGE_TYPE_PRIVATE))
                            }
                        } else {
                            messages.add(AhhMessageEntity(message, AhhMessageEntity.PAGE_TYPE_PRIVATE))
                        }
                    }
                    val insertPosition = mDataList.size
                    mDataList.addAll(messages)
                    // The previous last row is rebound as well as the new rows being inserted.
                    if (insertPosition > 0) {
                        mPrivateChatAdapter?.notifyItemChanged(insertPosition - 1)
                    }
                    mPrivateChatAdapter?.notifyItemRangeInserted(insertPosition, messages.size)
                    // Scrolls to the final adapter item, the footer, so the newest message is
                    // fully in view.
                    findViewById<SwipeRecyclerView>(R.id.mRecyclerView).scrollToPosition(mPrivateChatAdapter!!.itemCount - 1)
                }
            }
        }
    }




    /*--------------------相册拍照------------------------*/

    private fun checkCameraPermissionOrTakePhoto() {
        // The camera opens only when both camera and storage permission are granted. When a
        // rationale would be shown, the request simply continues.
        Dexter.withContext(this).withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                if (report != null && report.areAllPermissionsGranted()) {
                    openCamera()
                }
            }

            override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                token?.continuePermissionRequest()
            }
        }).check()
    }

    /**
     * The album needs storage permission only. On denial nothing happens.
     */
    private fun checkAlbumPermissionOrOpen() {
        Dexter.withContext(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                openPhotoAlbum()
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse?) {

            }

            override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {

            }
        }).check()
    }

    /**
     * isSelectingPhoto is raised while the system picker or camera is in front and cleared in the
     * callback, whatever the result. A photo is sent only when the callback reports a crop and
     * gives a non-null uri.
     */
    private fun openCamera() {
        Constants.isSelectingPhoto = true
        PhotoUtils.camera(this@PrivateChatActivity) { uri, isCrop, fromCapture ->
            if (isCrop && uri != null) {
                uploadAndSendPhoto(uri)
            }
            Constants.isSelectingPhoto = false
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        return super.onContextItemSelected(item)
    }

    private fun openPhotoAlbum() {
        Constants.isSelectingPhoto = true
        PhotoUtils.select(this@PrivateChatActivity) { uri, isCrop, fromCapture ->
            if (isCrop && uri != null) {
                uploadAndSendPhoto(uri)
            }
            Constants.isSelectingPhoto = false
        }
    }

    /**
     * Decodes the picked image, records its pixel size, re-encodes it as JPEG at quality 100, and
     * uploads the bytes under a time-based .jpg name. The image message is sent only after the
     * upload succeeds.
     */
    private fun uploadAndSendPhoto(uri: Uri?) {
        if (uri != null) {
            try {
                val bitmap = BitmapUtil.getBitmapFromUri(this@PrivateChatActivity, uri)
                if (bitmap != null) {
                    var map: HashMap<String, String> = hashMapOf()
                    map.put("text", "图片")
                    map.put("width", "" + bitmap.width)
                    map.put("height", "" + bitmap.height)

                    val baos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    val photoData: ByteArray = baos.toByteArray()
                    val fileName = System.currentTimeMillis().toString() + ".jpg"
                    OssFileManager.getInstance().uploadData(fileName, photoData, object : OssFileManager.OssTransferListener {
                        override fun onSuccess(objectKey: String) {
                            map.put("objectKey", objectKey)
                            ChatUtils.sendMessage(userId, "image", map)
                        }

                        override fun onFailure(objectKey: String) {

                        }

                        override fun onProgress(objectKey: String, currentSize: Long, totalSize: Long) {
                        }
                    })
                    // The upload works from the byte array made above, so the bitmap can be
                    // recycled before the upload finishes.
                    bitmap.recycle()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Swiping up while the list cannot scroll further down opens the custom keyboard, using the
     * same 200 ms debounce as the scroll listener.
     */
    override fun swipe(direction: SwipeRecyclerView.SwipeDirection?) {
        if (direction == SwipeRecyclerView.SwipeDirection.up && !findViewById<SwipeRecyclerView>(R.id.mRecyclerView).canScrollVertically(1)) {
            if (isShowingOrHidingKeyBoard) return
            isShowingOrHidingKeyBoard = true
            mixChatInputFragment.showCustomKeyBoard()
            findViewById<SwipeRecyclerView>(R.id.mRecyclerView).postDelayed({ isShowingOrHidingKeyBoard = false }, 200.toLong())
        }
    }

    /**
     * Builds the Dagger component, injects the presenter, and registers this activity as its view
     * so presenter callbacks reach it.
     */
    override fun injectComponent() {
        DaggerPrivateChatComponent.builder().activityComponent(activityComponent).privateChatModule(PrivateChatModule()).build().inject(this)
        mPresenter.setView(this)
    }

    /**
     * A null result keeps the existing userInfo, but the title bar is still redrawn.
     */
    override fun onRequestUserInfo(userInfo: UserInfo?) {
        if (userInfo != null) {
            this@PrivateChatActivity.userInfo = userInfo
        }
        initTitleBar()
    }

    /**
     * After a successful join, refreshes the room list before telling the user.
     */
    override fun onJoinRoomResult(roomId: Long, groupUser: GroupUser?, errMsg: String?) {
        if (groupUser != null) {
            RoomChatManager.requestRoomList()
            Toast.makeText(this, "加入群聊成功", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, "加入群聊失败", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Members go straight to the room; non-members go through the reputation check and join
     * dialog.
     */
    override fun onRequestIsRoomUser(roomId: Long, isRoomUser: Boolean) {
        if (isRoomUser) {
            ARouter.getInstance().build("/chat/emotion").withString("roomId", "room_${roomId}").navigation(this)
        } else {
            processJoinRoom(roomId)
        }
    }

    /**
     * Appends one live message at the bottom and scrolls to it.
     */
    private fun processNewMessage(message: AhhMessage) {
        val messageEntity = AhhMessageEntity(message, AhhMessageEntity.PAGE_TYPE_PRIVATE)
        mDataList.add(messageEntity)
        // With the footer always last, itemCount - 2 is the new message's adapter position.
        // Example: 5 messages plus the footer give 7 items after the add, so row 5 is inserted.
        if (mPrivateChatAdapter!!.itemCount > 1) {
            mPrivateChatAdapter!!.notifyItemInserted(mPrivateChatAdapter!!.itemCount - 2)
        }
        findViewById<SwipeRecyclerView>(R.id.mRecyclerView).scrollToPosition(mPrivateChatAdapter!!.itemCount - 1)
    }

    /**
     * Prepends a page of older server messages and stops the refresh spinner.
     */
    private fun processArchiveMessage(ahhMessageList: List<AhhMessage>) {
        val tempList = ArrayList<AhhMessageEntity>()
        for (message in ahhMessageList) {
            tempList.add(AhhMessageEntity(message, AhhMessageEntity.PAGE_TYPE_PRIVATE))
        }
        if (mDataList.size == 0) {
            mDataList.addAll(tempList)
        } else {
            mDataList.addAll(0, tempList)
        }
        mPrivateChatAdapter?.notifyItemRangeInserted(0, tempList.size)
        mSmartSwipeRefresh?.finished(true)
        // A page shorter than 25 means no older history is left: pull-down refresh is turned off,
        // and the "no more" header appears above a non-empty list. Example: a reply with 12
        // messages ends paging.
        if (ahhMessageList.size < 25) {
            mSmartSwipeRefresh?.disableRefresh()
            if (mDataList.size > 0) {
                mPrivateChatAdapter?.addHeaderView(nomoreDataView)
            }
        }
    }

    override fun shouldSwipeBack(): Boolean {
        return true
    }
}
