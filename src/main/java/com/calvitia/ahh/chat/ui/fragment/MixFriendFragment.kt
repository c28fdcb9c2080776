/*
 * Shows one RecyclerView that holds either a recommendation feed (position 0) or a contact list
 * (position 1), and reacts to the presenter's MixFriendsView callbacks. Loading starts in
 * lazyInit, which restores a cached feed or asks the presenter for data. The SmartSwipeRefresh
 * loaders then drive the refreshLatest, loadMore and contactLoadMore requests, and each presenter
 * callback merges its result into mDataList, the same list the adapter renders. A tap on a row
 * stores that item in mCurrentRecommendEntity, and the later reply, join and hide-room steps read
 * it from there; replies come back as EventBus messages from the embedded input fragment, tagged
 * with this fragment. onDestroy saves the feed, its scroll anchor and maxId under keys tied to the
 * user, and lazyInit reads them on the next creation, so configView must run before lazyInit.
 */
package com.calvitia.ahh.chat.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.billy.android.swipe.SmartSwipeRefresh
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.injection.component.DaggerMixFriendsComponent
import com.calvitia.ahh.chat.injection.module.MixFriendsModule
import com.calvitia.ahh.chat.presenter.MixFriendsPresenter
import com.calvitia.ahh.chat.presenter.view.MixFriendsView
import com.calvitia.ahh.chat.ui.activity.MixChatActivity
import com.calvitia.ahh.chat.ui.activity.MixFriendsActivity
import com.calvitia.ahh.chat.ui.adapter.MixFriendsAdapter
import com.calvitia.ahh.chat.utils.ChatUtils
import com.calvitia.ahh.data.protocol.GroupReportResponse
import com.calvitia.ahh.data.protocol.GroupUser
import com.calvitia.ahh.data.protocol.LocationEntity
import com.calvitia.ahh.data.protocol.RoomEntity
import com.calvitia.ahh.data.protocol.TrendEntity
import com.calvitia.ahh.data.protocol.UserInfoDetail
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity
import com.calvitia.ahh.usercenter.utils.RoomChatManager
import com.calvitia.ahh.utils.AreaUtils
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.ahh.utils.StringUtils
import com.calvitia.module.baselibrary.data.protocol.CommonResponse
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.input.data.protocol.EMInputData
import com.calvitia.module.baselibrary.input.ui.fragment.EmotionChatInputFragment
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.DateTimeUtils
import com.calvitia.module.baselibrary.utils.LocationUtil
import com.calvitia.module.baselibrary.utils.OssFileManager
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog
import com.calvitia.module.baselibrary.widgets.AhhClassicFooter
import com.calvitia.module.baselibrary.widgets.AhhClassicHeader
import com.calvitia.module.baselibrary.widgets.BottomLayoutManager
import com.calvitia.module.baselibrary.widgets.VoiceRecordView
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MixFriendFragment : BaseMvpFragment<MixFriendsPresenter>(), MixFriendsView {

    /**
     * Read from the "position" argument in onCreateView. It picks the swipe loader, the presenter
     * requests and the row layout the adapter uses, and whether onDestroy saves the feed.
     */
    private var fragmentPosition = 0  // 0为推荐列表，1为联系人列表
    /*
     * 推荐列表最后一条的id
     */
    private var maxId: Long = 0

    private lateinit var userInfo: UserInfo

    private lateinit var mAdapter: MixFriendsAdapter
    private lateinit var mHandler: Handler

    /**
     * Every cache key ends with the stored user id, so each logged-in user has separate feed cache
     * entries. The suffix is read once, when the fragment object is built.
     */
    private val kMixFriendRecommendCacheTimeKey = "kMixFriendRecommendCacheTimeKey" + AppPrefsUtils.getString("key_sp_userid")
    private val kMixFriendRecommendCachePositionKey = "kMixFriendRecommendCachePositionKey" + AppPrefsUtils.getString("key_sp_userid")
    private val kMixFriendRecommendCacheOffsetKey = "kMixFriendRecommendCacheOffsetKey" + AppPrefsUtils.getString("key_sp_userid")
    private val kMixFriendRecommendCacheMaxIdKey = "kMixFriendRecommendCacheMaxIdKey" + AppPrefsUtils.getString("key_sp_userid")
    private val kMixFriendRecommendCacheNoTipKey = "kMixFriendRecommendCacheNoTipKey" + AppPrefsUtils.getString("key_sp_userid")
    /**
     * Request code for the no-interest dialog started in the child-click handler; onActivityResult
     * matches results on it.
     */
    private val kRequestCodeNoInterest = 3000
    private val kRequestCodeLocationPermission = 2010
    private var mNotShowTip: Boolean = false
    /**
     * 数据源
     */
    private var mDataList: MutableList<RecommendEntity<*>> = ArrayList()

    /**
     * While true, any scroll state change closes the reply input. showBottomEditTextView sets it
     * false for its own smooth scroll and turns it back on after a delay, so the scroll it starts
     * does not close the input it just opened.
     */
    private var mShouldHideWhenScroll = true
    private var mIsFirstRequestEmpty: Boolean = false
    private var mIsLoaded: Boolean = false
    /**
     * Stays true until the first successful feed response, or until a cached feed is restored. It
     * controls whether an empty first response clears the list and whether refreshLatest is called
     * as a fallback.
     */
    private var mIsFirstRequest = true

    private lateinit var smartSwipeRefresh: SmartSwipeRefresh
    private lateinit var mBottomLayoutManager: BottomLayoutManager
    private lateinit var noMoreDataView: View

    /*
     *底部评论
     */
    private lateinit var mEmotionChatInputFragment: EmotionChatInputFragment

    /**
     * Starts true, so the first feed response replaces whatever is shown. Both loader callbacks
     * set it false, so results from a user's pull or scroll merge into the list instead of
     * replacing it.
     */
    private var shouldClearData = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created on the main thread here, before any view exists. It runs the delayed steps that
        // open the input and the reset of the hide-on-scroll flag.
        mHandler = Handler()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Only the feed instance persists state: the list through the presenter, the save time, the
     * scroll anchor when there are more than 3 items, and maxId. Example: if the first child on
     * screen is item 7 and sits 40 px above the top, it saves position 7 and offset -40, and
     * lazyInit later calls scrollToPositionWithOffset(7, -40).
     */
    override fun onDestroy() {
        if (fragmentPosition == 0) {
            if (mDataList != null) {
                mPresenter.saveData(mDataList)
                AppPrefsUtils.putLong(kMixFriendRecommendCacheTimeKey, System.currentTimeMillis())
                if (mDataList.size > 3) {
                    val lm = mRootView.findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager!!
                    val topView = lm.getChildAt(0)
                    if (topView != null) {
                        val top = topView.top
                        // getChildAt(0) is the topmost laid-out child view, so its adapter
                        // position together with its top edge pins the exact scroll point.
                        val pos = lm.getPosition(topView)
                        AppPrefsUtils.putInt(kMixFriendRecommendCachePositionKey, pos)
                        AppPrefsUtils.putInt(kMixFriendRecommendCacheOffsetKey, top)
                    }
                }
                if (mDataList.size > 0) {
                    maxId = mDataList[mDataList.size - 1].id
                    AppPrefsUtils.putLong(kMixFriendRecommendCacheMaxIdKey, maxId)
                }
            }
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in lazyInit, which runs on every onCreateView, so each view
        // lifecycle registers exactly once.
        EventBus.getDefault().unregister(this)
        mIsLoaded = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mRootView = inflater.inflate(R.layout.fragment_mix_friends_lay, null)

        // With no arguments the fragment falls back to the feed mode, 0.
        fragmentPosition = if (arguments != null) requireArguments().getInt("position") else 0

        configView()
        if (fragmentPosition == 1) {
            // The local contact list is requested before lazyInit issues the paged
            // requestContactList(0, 25).
            mPresenter.requestLocalContactList()
        }
        lazyInit()

        return mRootView
    }

    /**
     * In feed mode both the pull header and the load-more footer are wired to loader. Contact mode
     * disables refresh and keeps only a footer that uses contactLoader. Both modes then share the
     * adapter, layout manager, click handlers, scroll listener and input fragment.
     */
    private fun configView() {
        if (fragmentPosition == 0) {
            smartSwipeRefresh = SmartSwipeRefresh.translateMode(mRootView.findViewById(R.id.mRecyclerView), false).setDataLoader(loader)
            val header = AhhClassicHeader(activity)
            smartSwipeRefresh.setHeader(header)
            header.mTitleTextView.setTextColor(Color.parseColor("#c0c9c9"))
            val footer = AhhClassicFooter(activity)
            smartSwipeRefresh.setFooter(footer)
            footer.mTitleTextView.setTextColor(Color.parseColor("#c0c9c9"))
            smartSwipeRefresh.header?.view?.setBackgroundColor(resources.getColor(R.color.transparent))
            smartSwipeRefresh.footer?.view?.setBackgroundColor(resources.getColor(R.color.transparent))

            // Added as an adapter header in onRequestRecommendList once a prepend page comes back
            // short, marking that no newer items remain.
            noMoreDataView = LayoutInflater.from(activity).inflate(R.layout.no_more_header_view, null)
        } else {
            smartSwipeRefresh = SmartSwipeRefresh.translateMode(mRootView.findViewById(R.id.mRecyclerView), false).setDataLoader(contactLoader).disableRefresh()
            val footer = AhhClassicFooter(activity)
            smartSwipeRefresh.setFooter(footer)
            footer.mTitleTextView.setTextColor(Color.parseColor("#c0c9c9"))
            smartSwipeRefresh.footer?.view?.setBackgroundColor(resources.getColor(R.color.transparent))
        }
        userInfo = AppPrefsUtils.getObject("key_sp_login_user", UserInfo::class.java)
        AppPrefsUtils.getString("key_sp_userid")


        // The adapter is given the same list instance as mDataList, plus the mode, which its rows
        // depend on.
        mAdapter = MixFriendsAdapter(mDataList, fragmentPosition)
        mBottomLayoutManager = BottomLayoutManager(activity)
        mRootView.findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = mBottomLayoutManager
        // With no item animator, notify calls update rows instantly; removals play their own view
        // animation before the item leaves the list.
        mRootView.findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator = null
        mRootView.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        // The item's owner id depends on its type: the trend author for "moment", the user for
        // "personal_card", the room owner for "room". Any other type leaves it empty. The item is
        // stored as the current one for the dialogs and the reply that follow.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mDataList[position]
            var userId = ""
            when (data.type) {
                "moment" -> userId = (data.content as TrendEntity).user.id.toString()
                "personal_card" -> userId = (data.content as UserInfoDetail).id.toString()
                "room" -> userId = (data.content as RoomEntity).userId.toString()
            }
            mCurrentRecommendEntity = data
            when (view!!.id) {
                // The reply buttons toggle the input: it opens after a delay when hidden and
                // closes when already shown.
                R.id.mPersonalCardReplyTv, R.id.mReplyTv -> {
                    // 点击回复，显示输入框进行回复
                    if (mRootView.findViewById<FrameLayout>(R.id.mInputFrameLay).visibility == View.GONE) {
                        showBottomEditTextViewDelayed(position)
                    } else {
                        hideBottomEditTextView()
                    }
                }

                // Opens the trend editor with the trend to forward. Only the feed logs a
                // "transfer" action in the recommendation history.
                R.id.mForwardTv -> {
                    val forwardTrend = data.content as TrendEntity
                    ARouter.getInstance().build("/usercenter/edit_trends")
                        .withTransition(R.anim.bottom_in, R.anim.top_out)
                        .withSerializable("forward", forwardTrend)
                        .navigation(activity)
                    if (fragmentPosition == 0) {
                        mPresenter.updateRecommendHistoryLog(data.id, "transfer")
                    }

                }
                R.id.mPersonalCardNoInterestTv, R.id.mRoomNoInterestTv, R.id.mNoInterestTv -> {
                    // Started from this fragment (not its activity) so that onActivityResult below hears the answer.
                    val card = ARouter.getInstance().build("/chat/mix_friend_no_interest_dlg").withSerializable("recommend", data).withInt("position", position)
                    // completion resolves the route into a destination class and extras, which
                    // allows a plain Intent to be built from the postcard.
                    LogisticsCenter.completion(card)
                    startActivityForResult(Intent(activity, card.destination).putExtras(card.extras), kRequestCodeNoInterest)
                    activity?.overridePendingTransition(R.anim.bottom_in, R.anim.top_out)
                }

                R.id.mJudgeTv -> {
                    ARouter.getInstance().build("/chat/mix_friend_judge_identity_dlg").withSerializable("recommend", data).withTransition(R.anim.bottom_in, R.anim.top_out).navigation(activity)
                }

                R.id.mRoomReportTv -> {
                    // 聚举报
                    showReportDialog(data.content as RoomEntity)
                }

                R.id.mRoomDeleteTv -> {
                    showDeleteDlg(data)
                }

                // Membership is checked against the adapter's room id set: members get the leave
                // dialog. Non-members need a reputation of at least 40 to join; for example, 39.5
                // only shows the low-reputation alert.
                R.id.mRoomJoinButton -> {
                    // 点击加入许局
                    val room = data.content as RoomEntity
                    val ids = mAdapter.getCurrentUserRoomIds()
                    if (ids != null && ids.contains(room.id)) {
                        // 如果记录中有包含此room,则说明已经加入局，需要点击选择退出
                        showLeaveRoomDialog(room)
                    } else {
                        // 否则加入局
                        if (userInfo.reputation >= 40f) {
                            showJoinRoomDialog(room)
                        } else {
                            // 信誉积分过低
                            val dialog = AhhAlertDialog(activity)
                            dialog.builder().setTitle("信誉积分过低").setPositiveButton("确定") {}
                            dialog.show()
                        }
                    }
                }

                R.id.mDeleteTv -> {
                    showDeleteDlg(data)
                }

                // Opens the profile for the userId resolved above from the item's type.
                2131296683 -> {
                    RouterUtils.gotoProfile(activity, userId)
                }

                // The group detail opens only for members or for the room owner, found by
                // comparing room.userId with the stored user id as a Long; anyone else gets the
                // join-first prompt.
                R.id.mSquareItemLay -> {
                    val room = data.content as RoomEntity
                    val userId = AppPrefsUtils.getString("key_sp_userid")
                    val isSelf = room.userId == userId.toLong()
                    val ids = mAdapter.getCurrentUserRoomIds()
                    if (ids != null && ids.contains(room.id) || isSelf) {
                        ARouter.getInstance().build("/chat/group/detail").withLong("groupId", room.id).navigation(activity)
                    } else {
                        showNotJoinRoomDlg()
                    }
                }

            }
        }

        // A tap on the whole row does something only for personal cards, where it opens that
        // user's profile.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mDataList[position]
            if (data.type == "personal_card") {
                val user = data.content as UserInfoDetail
                RouterUtils.gotoProfile(requireActivity(), user.id.toString())
            }
        }

        // Any change in scroll state closes the reply input, unless the fragment itself is
        // scrolling to show the replied item.
        mRootView.findViewById<RecyclerView>(R.id.mRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (mShouldHideWhenScroll) {
                    hideBottomEditTextView()
                }
            }
        })

        configInputFragment()
    }

    /**
     * Hides the keyboard and the input frame, then lets a host of either known activity type show
     * its edit button again; other hosts only get the input hidden.
     */
    fun hideBottomEditTextView() {
        mEmotionChatInputFragment.hideKeyboard()
        mRootView.findViewById<FrameLayout>(R.id.mInputFrameLay).visibility = View.GONE
        if (activity is MixFriendsActivity) {
            val act = activity as MixFriendsActivity
            act.showOrHideEditButton(true)
        } else if (activity is MixChatActivity) {
            val act = activity as MixChatActivity
            act.showOrHideEditButton(true)
        }
    }

    /**
     * The host's edit button is hidden at once, and the input opens 200 ms later through the
     * handler.
     */
    private fun showBottomEditTextViewDelayed(position: Int) {
        if (activity is MixFriendsActivity) {
            val act = activity as MixFriendsActivity
            act.showOrHideEditButton(false)
        } else if (activity is MixChatActivity) {
            val act = activity as MixChatActivity
            act.showOrHideEditButton(false)
        }


        mHandler.postDelayed({ showBottomEditTextView(position) }, 200)
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending task on the handler, including an
     * unfinished reset of the hide flag, before the flag is set false. After 120 ms the list
     * scrolls so the replied row is in view, and the flag comes back on 200 ms after that, about
     * 320 ms after the input opened.
     */
    private fun showBottomEditTextView(position: Int) {
        mRootView.findViewById<FrameLayout>(R.id.mInputFrameLay).visibility = View.VISIBLE
        mEmotionChatInputFragment.showKeyboard()
        mHandler.removeCallbacksAndMessages(null)
        mShouldHideWhenScroll = false
        mHandler.postDelayed({
            mBottomLayoutManager.smoothScrollToPosition(mRootView.findViewById<RecyclerView>(R.id.mRecyclerView), RecyclerView.State(), position)
            setShouldHideWhenScrollDelayed()
        }, 120)
    }

    /**
     * Feed loader: pull-to-refresh fetches items newer than the first one, load-more fetches older
     * pages from maxId.
     */
    var loader = object : SmartSwipeRefresh.SmartSwipeRefreshDataLoader {
        override fun onLoadMore(ssr: SmartSwipeRefresh) {
            shouldClearData = false
            loadMore()
        }

        override fun onRefresh(ssr: SmartSwipeRefresh) {
            shouldClearData = false
            refreshLatest()
        }
    }

    /**
     * Contact loader: only load-more matters, because refresh is disabled for the contact list in
     * configView.
     */
    var contactLoader = object : SmartSwipeRefresh.SmartSwipeRefreshDataLoader {
        override fun onLoadMore(ssr: SmartSwipeRefresh) {
            contactLoadMore()
        }

        override fun onRefresh(ssr: SmartSwipeRefresh?) {

        }
    }

    /**
     * Reloads the login user and asks for its details, starts the location request and registers
     * for EventBus. In feed mode it then restores the cache and decides whether to fetch; contact
     * mode fetches the first page of 25.
     */
    private fun lazyInit() {
        userInfo = AppPrefsUtils.getObject("key_sp_login_user", UserInfo::class.java)
        val userId = AppPrefsUtils.getString("key_sp_userid")
        mPresenter.requestUserInfo(userId)
        requestLocation()
        EventBus.getDefault().register(this)
        if (fragmentPosition == 0) {
            // 加载历史
            val oldTime = AppPrefsUtils.getLong(kMixFriendRecommendCacheTimeKey)
            maxId = AppPrefsUtils.getLong(kMixFriendRecommendCacheMaxIdKey)
            mNotShowTip = AppPrefsUtils.getBoolean(kMixFriendRecommendCacheNoTipKey)
            val tempDataList = mPresenter.restoreData()
            // A restored non-empty cache is shown at once at its saved scroll spot, and
            // mIsFirstRequest is cleared so later empty responses are handled as normal ones.
            if (tempDataList.size > 0) {
                mDataList = tempDataList
                mAdapter.setNewData(mDataList)
                mAdapter.notifyDataSetChanged()
                refreshEmptyView()
                var position = AppPrefsUtils.getInt(kMixFriendRecommendCachePositionKey)
                var offset = AppPrefsUtils.getInt(kMixFriendRecommendCacheOffsetKey)
                mBottomLayoutManager.scrollToPositionWithOffset(position, offset)
                mIsFirstRequest = false
            }
            // A feed saved less than 5 minutes (300000 ms) ago is used without a request, unless
            // it came back empty. Example: saved 3 minutes ago with 20 items, no request; saved 6
            // minutes ago, requestRecommendList(0, maxId, true, false, true).
            if (oldTime > 0 && System.currentTimeMillis() - oldTime<5*60*1000) {
                if (tempDataList.size <= 0) {
                    mPresenter.requestRecommendList(0L, maxId, true, false, true)
                }
            } else {
                mPresenter.requestRecommendList(0L, maxId, true, false, true)
            }
        } else {
            // 加载联系人
            mPresenter.requestContactList(0L, 25)
        }
    }

    /**
     * Shows the empty-state image only when mDataList has no items; every path that changes the
     * list calls this.
     */
    private fun refreshEmptyView() {
        val isEmpty = mDataList.isEmpty()
        if (isEmpty) {
            mRootView.findViewById<ImageView>(R.id.mEmptyView).visibility = View.VISIBLE
        } else {
            mRootView.findViewById<ImageView>(R.id.mEmptyView).visibility = View.GONE
        }
    }


    private fun report(userId: String) {
        val dialog = AhhAlertDialog(activity)
        dialog.builder().setShowEditText(true).setBorder(false).setTitle("举报").setMessage("请输入举报理由").setPositiveButton("确定") {
            val content = dialog.contentEt.text.toString()
            if (content.isNotEmpty()) {
                mPresenter.objection(userId, content)
            } else {
                Toast.makeText(requireActivity(), "理由不能为空", Toast.LENGTH_SHORT).show()
            }
        }.setNegativeButton("取消") {}
        dialog.show()
    }

    override fun injectComponent() {
        // Builds the Dagger component from the host's activity component, which injects
        // mPresenter; the presenter gets this view only after injection.
        DaggerMixFriendsComponent.builder().activityComponent(activityComponent).mixFriendsModule(MixFriendsModule()).build().inject(this)
        mPresenter.setView(this)
    }


    /**
     * The dialog returns the row position it was opened for. The row's view, when it is laid out,
     * plays the disappear animation, and the item at that position is removed when the animation
     * ends.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == kRequestCodeNoInterest) {
            if (Activity.RESULT_OK == resultCode && data != null) {
                val position = data.getIntExtra("position", -1)
                if (position >= 0) {
                    // 在这儿进行动画让item消失
                    val animation = AnimationUtils.loadAnimation(context, R.anim.session_disappear_anim)
                    val view = mBottomLayoutManager.findViewByPosition(position)
                    view?.startAnimation(animation)
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {

                        }

                        override fun onAnimationEnd(animation: Animation) {
                            mDataList.removeAt(position)
                            mAdapter.notifyDataSetChanged()
                            refreshEmptyView()
                        }

                        override fun onAnimationRepeat(animation: Animation) {

                        }
                    })

                }
            }
        }


    }

    /**
     * Contacts page by the id of the last item shown, 25 at a time; an empty list asks again from
     * 0.
     */
    private fun contactLoadMore() {
        if (mDataList.size > 0) {
            mPresenter.requestContactList(mDataList.last().id, 25)
        } else {
            mPresenter.requestContactList(0L, 25)
        }
        refreshEmptyView()
    }

    /**
     * Asks for items newer than the first shown item, or newer than maxId when the list is empty.
     * Example: a list starting with id 90 calls requestRecommendList(90, 0, false, true, false).
     */
    private fun refreshLatest() {
        var lastId = maxId
        if (mDataList.isNotEmpty()) {
            lastId = mDataList[0].id
        }
        mPresenter.requestRecommendList(lastId, 0L, false, true, false)
    }

    /**
     * Older items are fetched from maxId, which always holds the id of the last item after a
     * successful load.
     */
    fun loadMore() {
        mPresenter.requestRecommendList(0L, maxId, true, false, false)
    }

    override fun onRequestAllIdentitiesInfo(allIdentitiesInfo: AllIdentitiesInfo?) {

    }

    /**
     * When before is positive the results are put at the top of the list, and when after is
     * positive or both are zero they are added at the end. maxId then follows the last item.
     * finished(success) runs on every call, so the swipe indicator stops even on failure.
     */
    override fun onRequestRecommendList(recommendEntityList: List<RecommendEntity<*>>?, before: Long, after: Long, pullHistoryRecommend: Boolean, pullNewRecommend: Boolean, success: Boolean) {
        if (success && recommendEntityList != null) {

            if (before > 0) {

                // Clearing needs a non-empty result, so an empty response never wipes what is on
                // screen. Once it has cleared, the flag is turned off, so later pages merge.
                val clear = shouldClearData && recommendEntityList.isNotEmpty()
                if (clear) {
                    mDataList.clear()
                    shouldClearData = false
                }
                if (mDataList.isEmpty()) {
                    mDataList.addAll(recommendEntityList)
                } else {
                    mDataList.addAll(0, recommendEntityList)
                }
                if (clear) {
                    mAdapter.notifyDataSetChanged()
                } else {
                    // Without a clear, only the inserted range at the top is announced, which
                    // keeps the rows already shown in place.
                    mAdapter.notifyItemRangeInserted(0, recommendEntityList.size)
                }
                // A prepended page of fewer than 10 items means no newer items remain, so
                // pull-to-refresh is turned off and the no-more header is shown.
                if (recommendEntityList.size < 10) {
                    smartSwipeRefresh.disableRefresh()
                    mAdapter.addHeaderView(noMoreDataView)
                }
                refreshEmptyView()

            } else if (after > 0 || (after==0L && before==0L)) {

                // An empty result clears the list only once the first request is over. Example:
                // shouldClearData true, mIsFirstRequest true and an empty result leave the list as
                // it is and fall back to refreshLatest.
                val clear = shouldClearData && (recommendEntityList.isNotEmpty() || !mIsFirstRequest)
                if (clear) {
                    mDataList.clear()
                    shouldClearData = false
                }
                mDataList.addAll(recommendEntityList)
                mAdapter.notifyDataSetChanged()
                refreshEmptyView()
                if (mIsFirstRequest && recommendEntityList.isEmpty()) {
                    refreshLatest()
                }
            }

            if (mDataList.size>0) {
                this.maxId = mDataList[mDataList.size - 1].id
            }
            mIsFirstRequest = false
        }
        smartSwipeRefresh.finished(success)
    }

    override fun onRequestUserInfo(data: UserInfo?) {

    }

    override fun onRequestRecommendUserNum(count: Int) {

    }

    /**
     * The item is found by the trend's sequence, not by identity, so a trend object from another
     * source still matches.
     */
    override fun onDeleteTrend(trendEntity: TrendEntity) {
        val data = mDataList.firstOrNull { (it.content as? TrendEntity)?.sequence == trendEntity.sequence }
        if (data != null) {
            val idx = mDataList.indexOf(data)
            val animation = AnimationUtils.loadAnimation(context, R.anim.session_disappear_anim)
            val view = mBottomLayoutManager.findViewByPosition(idx)
            view?.startAnimation(animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    // Removal is by object equality on the item matching the deleted trend, not by index,
                    // because the list may have shifted while the animation ran.
                    mDataList.remove(data)
                    mAdapter.notifyDataSetChanged()
                    refreshEmptyView()
                    val trendEntity = data.content as? TrendEntity
                    if (trendEntity != null) {
                        // The success event lets contact-mode instances drop the same trend
                        // through onReceiveMessage.
                        val message = EventMessage<Any>(EventMessage.CODE_DELETE_TREND_SUCCESS, null, trendEntity)
                        EventBus.getDefault().post(message)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
        }
    }

    /**
     * The item removed is the last tapped one, mCurrentRecommendEntity, not the entity passed in.
     * A failure only shows a toast.
     */
    override fun onHideRoomResult(entity: RecommendEntity<RoomEntity>, isSuccess: Boolean) {
        if (isSuccess) {
            val data = mCurrentRecommendEntity
            if (data != null) {
                val idx = mDataList.indexOf(data)
                val animation = AnimationUtils.loadAnimation(context, R.anim.session_disappear_anim)
                val view = mBottomLayoutManager.findViewByPosition(idx)
                view?.startAnimation(animation)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {

                    }

                    override fun onAnimationEnd(animation: Animation) {
                        mDataList.remove(mCurrentRecommendEntity!!)
                        mAdapter.notifyDataSetChanged()
                        refreshEmptyView()
                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }
                })
            }
        } else {
            Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 没有加入群聊提示
     */
    private fun showNotJoinRoomDlg() {
        val dialog = AhhAlertDialog(activity)
        dialog.builder().setTitle("请先加入群聊").setPositiveButton("OK") {}.show()
    }

    /**
     * A page with before equal to 0 replaces the list, and any other page is added to it. A page
     * of fewer than 25 items marks the footer as having no more data; for example, a page of 12
     * stops load-more.
     */
    override fun onRequestContactList(before: Long, recommendEntityList: List<RecommendEntity<*>>?, success: Boolean) {
        if (success) {
            if (before == 0L) {
                mDataList.clear()
            }
            mDataList.addAll(recommendEntityList!!)
            mAdapter.notifyDataSetChanged()

            if (recommendEntityList.size < 25) {
                smartSwipeRefresh.footer.setNoMoreData(true)
            }
            refreshEmptyView()
        }
        smartSwipeRefresh.finished(success)
    }

    /**
     * A non-null user means the join worked. The room is added to RoomChatManager, and the member
     * is built from the stored login user with the current time as its join time. The member count
     * goes up and the room id joins the adapter's set, so the next tap on the join button offers
     * to leave. Any failure shows the fixed "room full" message whatever errorMsg says.
     */
    override fun onJoinRoomResult(entity: RoomEntity?, user: GroupUser?, errorMsg: String?) {
        if (user != null) {
            RoomChatManager.add(entity!!)
            Toast.makeText(activity, "加入群聊成功", Toast.LENGTH_LONG).show()
            val info = AppPrefsUtils.getObject("key_sp_login_user", UserInfo::class.java)
            val detail = UserInfoDetail().apply {
                id = info.id.toLong()
                this.username = info.username
                this.nickname = info.nickname
                this.reputation = info.reputation
                this.areaCode = info.areaCode
                this.birthday = info.birthday
                this.avatar = info.avatar
                this.gender = info.gender
            }
            user.userInfoDetail = detail
            user.createAt = DateTimeUtils.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss")
            // 本地手动加入一个群成员
            entity!!.users.add(user)
            entity.currentUsersCount = entity.currentUsersCount + 1
            val ids = mAdapter.getCurrentUserRoomIds()
            if (ids != null) {
                ids.add(entity.id)
            }
            // The chat opens only when the count reaches the limit exactly. Example: limit 5,
            // count 4 becomes 5, and the chat opens with the title "Name(5)".
            if (entity.currentUsersCount == entity.userNumLimit) {
                // 满员了
                val id = StringUtils.getRoomId(entity.id)
                val title = entity.title + "(" + entity.currentUsersCount + ")"
                ARouter.getInstance().build("/chat/emotion")
                    .withString("title", title)
                    .withString("roomId", id)
                    .navigation(activity)
            }

        } else {
            Toast.makeText(activity, "此群已满，加入失败", Toast.LENGTH_LONG).show()
        }
    }

    override fun onReportResult(entity: GroupReportResponse?, errorMsg: String?) {
        if (entity != null) {
            Toast.makeText(activity, "举报成功", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(activity, "举报失败", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * On success, the first member whose userId matches the stored user id is removed, the room id
     * leaves the adapter's set, the member count drops by one and RoomChatManager drops the room.
     * Any other response shows nothing.
     */
    override fun onLeaveRoomResult(room: RoomEntity?, response: Map<String, String>?, errorMsg: String?) {
        // 只有 msg 为 ok 时视为退出成功
        if (response != null && "ok" == response["msg"]) {
            val userId = AppPrefsUtils.getString("key_sp_userid")
            // 删除群员表对应位置的记录
            var idx = -1
            for (i in 0 until room!!.users.size) {
                val user = room.users[i]
                if (user.userId == userId.toLong()) {
                    idx = i
                    break
                }
            }
            if (idx >= 0) {
                room.users.removeAt(idx)
            }

            // 在当前用户room list中删除此记录
            val ids = mAdapter.getCurrentUserRoomIds()
            if (ids != null) {
                ids.remove(room.id)
            }

            room.currentUsersCount = room.currentUsersCount - 1
            // 删除
            RoomChatManager.remove(room)
            Toast.makeText(activity, "退出群聊成功", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Success shows a confirmation. A failure shows the server message only when it is non-empty,
     * and a null response is ignored.
     */
    override fun onObjection(data: CommonResponse?) {
        if (data != null) {
            if (data.isSuccess) {
                Toast.makeText(activity, "已举报", Toast.LENGTH_SHORT).show()
            } else {
                if (data.msg != null && data.msg.isNotEmpty()) {
                    Toast.makeText(activity, data.msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int): MixFriendFragment {
            val fragment = MixFriendFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /*
     * 弹出加入群聊对话框,加入许局时显示，需要输入内容进行加入
     */
    private fun showJoinRoomDialog(room: RoomEntity) {
        val dialog = AhhAlertDialog(activity)
        // The text must still be non-empty after trim, which strips every character up to and
        // including the space, and the trimmed text may be at most 20 characters. The untrimmed
        // text is what joinRoom receives. The feed logs "add_room" for the tapped item, and the
        // current item is then cleared.
        val builder = dialog.builder().setShowEditText(true).setBorder(true).setTitle("请用一句话展示自己").setMessage("不超过20个字符").setPositiveButton("确定") {
            val content = dialog.contentEt.text.toString()
            if (content.trim { it <= ' ' }.isNotEmpty()) {
                if (content.trim { it <= ' ' }.length > 20) {
                    Toast.makeText(activity, "展示信息不能超过20个字符", Toast.LENGTH_SHORT).show()
                } else {
                    mPresenter.joinRoom(room, content)
                    if (fragmentPosition == 0 && mCurrentRecommendEntity != null) {
                        val entity = mCurrentRecommendEntity!!
                        mPresenter.updateRecommendHistoryLog(entity.id, "add_room")
                    }
                    mCurrentRecommendEntity = null
                }
            } else {
                Toast.makeText(activity, "请填写展示信息", Toast.LENGTH_SHORT).show()
            }
        }.setNegativeButton("取消") {}
        builder.contentEt.hint = "输入"

        dialog.show()
    }

    private fun showLeaveRoomDialog(room: RoomEntity) {
        val dialog = AhhAlertDialog(activity)
        // The room leaves only after confirmation; the result comes back in onLeaveRoomResult.
        dialog.builder().setTitle("确定退出群聊吗？").setPositiveButton("确定") { mPresenter.leaveRoom(room) }.setNegativeButton("取消") {}
        dialog.show()
    }

    private fun showReportDialog(room: RoomEntity) {
        val dialog = AhhAlertDialog(activity)
        // A reason that is blank after trim is refused with a toast; otherwise the room id and
        // reason go to the presenter, and the result arrives in onReportResult.
        val builder = dialog.builder().setShowEditText(true).setBorder(true).setTitle("请填写举报理由").setPositiveButton("举报") {
            val content = dialog.contentEt.text.toString()
            if (content.trim { it <= ' ' }.isNotEmpty()) {
                mPresenter.reportRoom(room.id, content)
            } else {
                Toast.makeText(activity, "请填写举报理由", Toast.LENGTH_SHORT).show()
            }
        }.setNegativeButton("取消") {}
        builder.contentEt.hint = "输入"

        dialog.show()
    }

    /**
     * Assigned in onCreateView; almost every view lookup here goes through it, so nothing may use
     * it before the view exists.
     */
    private lateinit var mRootView: View

    /**
     * Set by every child click, and read by sendMessage, the join dialog and onHideRoomResult. A
     * reply or a join sets it back to null.
     */
    private var mCurrentRecommendEntity: RecommendEntity<*>? = null  // 当前点击的item对应的recommend对象

    private fun requestLocation() {
        // Runs only when both location permissions are granted. When a rationale is due the
        // request simply continues, and a denial does nothing.
        Dexter.withContext(requireActivity()).withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                if (report != null && report.areAllPermissionsGranted()) {
                    val location = getLastKnownLocation()
                    if (location != null) {
                        mAdapter.location = location

                        var city: String? = null
                        var district: String? = null
                        var street: String? = null

                        // The first geocoded address gives the city from adminArea, the district
                        // from subAdminArea or else locality, and the street from subLocality;
                        // with no address all three stay null and only coordinates are sent.
                        val addresses = LocationUtil.getAddress(activity, location)
                        if (addresses != null && addresses.isNotEmpty()) {
                            city = addresses[0].adminArea
                            district = addresses[0].subAdminArea ?: addresses[0].locality
                            street = addresses[0].subLocality
                        }

                        AreaUtils.saveAndSendChangeLocateCityBroadcastIfNeeded(requireActivity(), city, district, street)
                        mPresenter.updateLocation(LocationEntity(location.longitude, location.latitude, city, district, street))
                    }
                }
            }

            override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?,
                                                            token: PermissionToken?) {
                token?.continuePermissionRequest()
            }

        }).check()
    }

    /**
     * Goes through the enabled providers and keeps the fix with the smallest accuracy radius;
     * providers without a cached fix are skipped. Example: gps at 10 m and network at 30 m gives
     * the gps fix.
     */
    private fun getLastKnownLocation(): Location? {
        // Get the location manager
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.getProviders(true)
        var bestLocation: Location? = null
        for (provider in providers) {
            if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null
            }
            val location = locationManager.getLastKnownLocation(provider) ?: continue
            if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                bestLocation = location
            }
        }
        return bestLocation
    }


    /**
     * Turns hide-on-scroll back on 200 ms after the programmatic scroll starts, long enough for
     * its scroll events to pass.
     */
    private fun setShouldHideWhenScrollDelayed() {
        mHandler.postDelayed({ mShouldHideWhenScroll = true }, 200)
    }


    /**
     * After confirmation a "moment" is deleted by its sequence, and its result arrives in
     * onDeleteTrend. A "room" is hidden through the presenter, and its result arrives in
     * onHideRoomResult. Other types do nothing.
     */
    private fun showDeleteDlg(entity: RecommendEntity<*>) {
        val dlg = AhhAlertDialog(activity)
        dlg.builder().setTitle("确定删除吗？").setPositiveButton("确定", {
            when (entity.type) {
                "moment" -> {
                    val trendEntity = entity.content as TrendEntity
                    mPresenter.deleteTrend(trendEntity.sequence)
                }
                "room" ->{
                    mPresenter.hideRoom(entity as RecommendEntity<RoomEntity>)
                }
                else -> {
                }
            }

        }).setNegativeButton("取消", {
        }).show()
    }

    private fun configInputFragment() {
        // The input fragment's event tag is this fragment, which lets onReceiveMessage accept only
        // its own input among all EventBus traffic. It is placed in mInputFrameLay under the mode
        // number as its tag, and the commit allows state loss.
        mEmotionChatInputFragment = EmotionChatInputFragment.newInstance(EmotionChatInputFragment::class.java, Bundle()) as EmotionChatInputFragment
        mEmotionChatInputFragment.bindToContentView(mRootView.findViewById<FrameLayout>(R.id.mContentLay))
        mEmotionChatInputFragment.setEventTag(this)

        val fragmentManager: FragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.mInputFrameLay, mEmotionChatInputFragment,fragmentPosition.toString());
        fragmentTransaction.commitAllowingStateLoss()
        mEmotionChatInputFragment.setVoiceRecordView(mRootView.findViewById<VoiceRecordView>(R.id.mVoiceRecordView))
    }


    /**
     * Called on the main thread. Input events count only when they carry this fragment's tag. Text
     * is sent at once, while audio is uploaded first and its URL sent on success; a failed upload
     * sends nothing. The reply toast appears as soon as the event is handled, before any upload
     * finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(eventMessage: EventMessage<*>) {
        val code = eventMessage.code

        if (eventMessage.code == EventMessage.CODE_EMOTION_INPUT && eventMessage.tag == this) {
            val inputData: EMInputData = eventMessage.data as EMInputData
            when (inputData.inputDataType) {
                EMInputData.InputDataType.InputData_Text -> {
                    val map = mutableMapOf<String, String>(Pair("text", inputData.text))
                    sendMessage("text", map)
                }
                EMInputData.InputDataType.InputData_Audio -> {
                    // 语音先上传，上传成功后再发送
                    val resultListener = object : OssFileManager.OssTransferListener {
                        override fun onProgress(objectKey: String?, currentSize: Long, totalSize: Long) {}

                        override fun onSuccess(url: String?) {
                            sendMessage("audio", mutableMapOf<String, String>(Pair("url", url ?: "")))
                        }

                        override fun onFailure(errorMsg: String?) {

                        }
                    }
                    OssFileManager.getInstance().uploadFile(inputData.path, resultListener)
                }
                else -> {

                }
            }
            Toast.makeText(activity, "回复成功", Toast.LENGTH_SHORT).show()

        }
        // Contact mode keeps its list in step with the user's own posts: a new trend or room is
        // put at the top with fixed ids 100 or 101, a deleted trend is removed by sequence, and
        // each change is saved through the presenter.
        if (fragmentPosition == 1) {
            if (EventMessage.CODE_SEND_TREND_SUCCESS == code) {
                val trendEntity = eventMessage.data as? TrendEntity
                if (trendEntity != null) {
                    val entity = RecommendEntity<Serializable>(100, "moment", trendEntity, emptyList())
                    mDataList.add(0, entity)
                    mAdapter.notifyDataSetChanged()
                    mPresenter.saveContactList(mDataList as ArrayList<RecommendEntity<*>>)
                    refreshEmptyView()

                }
            } else if (EventMessage.CODE_SEND_GROUP_SUCCESS == code) {
                val roomEntity = eventMessage.data as? RoomEntity
                if (roomEntity != null) {
                    val entity = RecommendEntity<Serializable>(101, "room", roomEntity, emptyList())
                    mDataList.add(0, entity)
                    mAdapter.notifyDataSetChanged()
                    mPresenter.saveContactList(mDataList as ArrayList<RecommendEntity<*>>)
                    refreshEmptyView()
                }
            } else if (EventMessage.CODE_DELETE_TREND_SUCCESS == code) {
                val trendEntity = eventMessage.data as? TrendEntity
                if (trendEntity != null) {
                    mDataList.removeAll { (it.content as? TrendEntity)?.sequence == trendEntity.sequence }
                    mAdapter.notifyDataSetChanged()
                    mPresenter.saveContactList(mDataList as ArrayList<RecommendEntity<*>>)
                    refreshEmptyView()
                }
            }
        }
    }

    /**
     * A "moment" reply goes to the trend author with the trend attached as a "reply". Any other
     * item is treated as a user detail and messaged directly. The feed logs "comment". The input
     * then closes and the current item is cleared, so sending again does nothing until another
     * item is tapped.
     */
    fun sendMessage(mediaType: String, jsonMap: Map<String, String>) {
        val data = mCurrentRecommendEntity
        if (data != null) {
            if (data.type == "moment") {
                val userId = (data.content as TrendEntity).user.id.toString()
                ChatUtils.sendMessage(userId, mediaType, jsonMap, data.content as TrendEntity, "reply")
            } else {
                ChatUtils.sendMessage((data.content as UserInfoDetail).id.toString(), mediaType, jsonMap)
            }

            if (fragmentPosition == 0) {
                mPresenter.updateRecommendHistoryLog(data.id, "comment")
            }
            hideBottomEditTextView()

            mCurrentRecommendEntity = null
        }
    }

}
