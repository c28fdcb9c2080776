/*
 * Shows the people matched for one match request, named by requestId, and lets the user pause,
 * resume or end that request and send a text to several matched people at once. onCreate shows any
 * list cached on disk for this request, then asks the presenter for the request details and the
 * first page of items. The presenter answers through the onRequest…, onChangeMatchingState and
 * onError callbacks, which edit mDataList in place and refresh the adapter. Pull-down prepends
 * items newer than the first row, and pull-up appends items older than the last row. EventBus chat
 * messages attach an unread preview to the matching user's row, and onDestroy writes the list back
 * to the disk cache.
 */
package com.calvitia.ahh.chat.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.billy.android.swipe.SmartSwipeRefresh
import com.billy.android.swipe.SmartSwipeRefresh.SmartSwipeRefreshDataLoader
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.injection.component.DaggerMatchingComponent
import com.calvitia.ahh.chat.injection.module.MatchingModule
import com.calvitia.ahh.chat.presenter.MatchingDetailPresenter
import com.calvitia.ahh.chat.presenter.view.MatchingDetailView
import com.calvitia.ahh.chat.ui.adapter.MatchingDetailAdapter
import com.calvitia.ahh.chat.ui.fragment.MatchingDetailInputFragment
import com.calvitia.ahh.chat.ui.fragment.MatchingDetailUnReadFragment
import com.calvitia.ahh.chat.utils.ChatUtils
import com.calvitia.ahh.data.protocol.XmppEMData
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity
import com.calvitia.ahh.data.protocol.matching.MatchingItem
import com.calvitia.ahh.data.protocol.matching.MatchingItemsResponse
import com.calvitia.ahh.data.protocol.matching.UnReadMessage
import com.calvitia.ahh.database.entity.AhhMessage
import com.calvitia.ahh.usercenter.manager.FollowingManager
import com.calvitia.ahh.usercenter.utils.SessionListManager
import com.calvitia.ahh.usercenter.utils.SessionListManager.SessionListObserver
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.ahh.utils.UserInfoUtils
import com.calvitia.module.baselibrary.data.protocol.CommonResponse
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment
import com.calvitia.module.baselibrary.utils.DiskCacheManager
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.widgets.RefreshHeader

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_matching_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatchingDetailActivity : BaseMvpActivity<MatchingDetailPresenter>(), MatchingDetailView, SessionListObserver {
    /**
     * Built in onCreate after initAdapter; every presenter callback calls finished on it to stop
     * the spinner.
     */
    private lateinit var mSmartSwipeRefresh: SmartSwipeRefresh
    private lateinit var mUmReadFragment: MatchingDetailUnReadFragment
    private lateinit var mMatchingDetailInputFragment: MatchingDetailInputFragment
    /**
     * Paging cursor. Only loadMoreData changes it, so after the first load-more it keeps that row
     * id, and onRequestMatchingItems clears the list only while it is still 0.
     */
    private var before: Long = 0
    /**
     * Page size; a load-more page shorter than this (for example 7 of 12) switches further loading
     * off.
     */
    private val kPageSize = 12

    @Autowired
    lateinit var requestId: String

    override fun shouldSwipeBack(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent)
        setContentView(R.layout.activity_matching_detail)
        // Must run before initUnReadFragment and the isInitialized check below, both of which read
        // requestId.
        ARouter.getInstance()
                .inject(this)
        EventBus.getDefault()
                .register(this)
        mBackTv.setOnClickListener {
            finish()
        }
        initMatchingDetailInputFragment()
        initUnReadFragment()
        configViews()
        initAdapter()
        // Wraps the RecyclerView, so initAdapter must already have set up the list; pull gestures
        // go to loader.
        mSmartSwipeRefresh = SmartSwipeRefresh.translateMode(mRecyclerView, false).setHeader(RefreshHeader(this)).setDataLoader(loader)
        mSmartSwipeRefresh!!.header.view.setBackgroundColor(this.resources.getColor(R.color.transparent))
        if (::requestId.isInitialized) {
            mPresenter.requestMatchingDetails(requestId)
            // Cached rows under "MatchingDetail_" + requestId are shown at once; a null or empty
            // cache shows nothing.
            val objectList = DiskCacheManager.getInstance()
                    .getSerializable("MatchingDetail_" + requestId)
            val itemList = objectList as List<MatchingItem>?
            if (itemList != null && itemList.size > 0) {
                mDataList.addAll(itemList)
                mMatchingDetailAdapter!!.notifyDataSetChanged()
            }
            // before is 0 here, so the response clears these cached rows and replaces them with
            // the server's first page.
            mPresenter.requestMatchingItems(requestId, before, 0, kPageSize)
        }
        SessionListManager.getInstance()
                .registerSessionListObserver(this)
    }

    override fun onResume() {
        super.onResume()
        mMatchingDetailAdapter!!.notifyDataSetChanged()
    }

    override fun onDestroy() {
        EventBus.getDefault()
                .unregister(this)
        // Selection is cleared before caching, so a reopened screen starts with no rows selected.
        for (matchingItem in mDataList) {
            matchingItem.isSelected = false
        }
        if (::requestId.isInitialized) {
            DiskCacheManager.getInstance()
                    .put("MatchingDetail_" + requestId, (mDataList as Serializable))
        }
        SessionListManager.getInstance()
                .unRegisterSessionListObserver(this)
        if (::requestId.isInitialized) {
            SessionListManager.getInstance()
                    .updateSessionCountAndShow(requestId)
        }
        super.onDestroy()
    }

    override fun injectComponent() {
        DaggerMatchingComponent.builder()
                .activityComponent(activityComponent)
                .matchingModule(MatchingModule())
                .build()
                .inject(this)
        // Gives the injected presenter this view so that its results come back to the callbacks
        // below.
        mPresenter.setView(this)
    }

    override fun onRequestMatchingItems(matchingItemsResponse: MatchingItemsResponse?) {
        if (matchingItemsResponse != null) {
            // A 0 cursor means a first page, so existing rows (including cached ones) are dropped.
            // Load-more then appends, refresh prepends, and any other call replaces the whole
            // list.
            if (before == 0L) {
                mDataList.clear()
            }
            if (isLoadingMore) {
                mDataList.addAll(matchingItemsResponse.items)
                if (matchingItemsResponse.items.size < kPageSize) {
                    mSmartSwipeRefresh!!.setNoMoreData(true)
                }
            } else if (isRefreshing) {
                if (mDataList.size > 0) {
                    mDataList.addAll(0, matchingItemsResponse.items)
                } else {
                    mDataList.addAll(matchingItemsResponse.items)
                }
            } else {
                mDataList.clear()
                mDataList.addAll(matchingItemsResponse.items)
            }
            mMatchingDetailAdapter!!.notifyDataSetChanged()
        }
        // Runs even for a null response, so the spinner stops and both flags reset, letting loader
        // accept the next gesture.
        mSmartSwipeRefresh!!.finished(true)
        isLoadingMore = false
        isRefreshing = false
    }

    override fun onRequestNewerMatchingItems(matchingItemsResponse: MatchingItemsResponse?) {
        // A null or empty result only stops the spinner; otherwise the new rows go on top and a
        // toast reports how many were found.
        if (matchingItemsResponse != null && matchingItemsResponse.items.size > 0) {
            if (mDataList.size > 0) {
                mDataList.addAll(0, matchingItemsResponse.items)
            } else {
                mDataList.addAll(matchingItemsResponse.items)
            }
            mMatchingDetailAdapter.notifyDataSetChanged()
            Toast.makeText(this, "为您新寻找到" + matchingItemsResponse.items.size + "位适合的人", Toast.LENGTH_SHORT)
                    .show()
        }
        mSmartSwipeRefresh!!.finished(true)
        isLoadingMore = false
        isRefreshing = false
    }

    override fun onChangeMatchingState(matchingId: String?, state: Int, commonResponse: CommonResponse?) {
        // Only a successful response changes the local state; reaching state 2 closes the screen.
        if (commonResponse != null) {
            if (commonResponse.isSuccess) {
                if (mMatchingRequestEntity != null) {
                    mMatchingRequestEntity!!.state = state
                    refreshTitleButtonState()
                    if (state == 2) {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Null until the details arrive; until then the title button keeps its layout look and
     * pause/start clicks do nothing.
     */
    var mMatchingRequestEntity: MatchRequestEntity? = null
    override fun onRequestMatchingDetails(matchRequestEntity: MatchRequestEntity?) {
        if (matchRequestEntity != null) {
            mMatchingRequestEntity = matchRequestEntity
            // A request already in state 2 shows a toast and closes; finish() does not return, so
            // the lines below still run.
            if (matchRequestEntity.state == 2) {
                Toast.makeText(this, "该找人请求已经结束", Toast.LENGTH_SHORT)
                        .show()
                finish()
            }
            refreshTitleButtonState()
            val matchedUserList = matchRequestEntity.matchedUserList
            // Hands the matched user list to the unread fragment.
            mUmReadFragment.setMatchedUserIdList(matchedUserList)
        }
    }

    override fun onError() {
        mSmartSwipeRefresh!!.finished(true)
        isLoadingMore = false
        isRefreshing = false
    }

    private lateinit var mMatchingDetailAdapter: MatchingDetailAdapter
    private val mDataList: MutableList<MatchingItem> = ArrayList()
    private var isLoadingMore = false
    private var isRefreshing = false
    /**
     * Both handlers ignore a gesture while either fetch is in flight, so at most one request runs
     * at a time.
     */
    private val loader: SmartSwipeRefreshDataLoader = object : SmartSwipeRefreshDataLoader {
        override fun onRefresh(ssr: SmartSwipeRefresh) {
            if (!isRefreshing && !isLoadingMore) {
                refreshNewData()
            }
        }

        override fun onLoadMore(ssr: SmartSwipeRefresh) {
            if (!isRefreshing && !isLoadingMore) {
                loadMoreData()
            }
        }
    }

    /**
     * Called by SessionListManager; rebinds every row.
     */
    override fun onUpdate() {
        mMatchingDetailAdapter!!.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEventMessage(eventMessage: EventMessage<*>) {
        val code = eventMessage.code
        // Only new incoming or outgoing chat messages count, and only the first message in each
        // event is used.
        if (code > EventMessage.CODE_XMPP_MESSAGE_BEGIN && code < EventMessage.CODE_XMPP_MESSAGE_END) {
            if (code == EventMessage.CODE_XMPP_NEW_INCOMING_MESSAGE || code == EventMessage.CODE_XMPP_NEW_OUTGOING_MESSAGE) {
                val xmppEMData = eventMessage.data as XmppEMData
                if (xmppEMData.messageList.isNotEmpty()) {
                    processMessages(xmppEMData.messageList[0])
                }
            }
        }
    }

    private fun loadMoreData() {
        isLoadingMore = true
        if (mDataList.size > 0) {
            val lastItem = mDataList[mDataList.size - 1]
            // The last row's id becomes the cursor; for example, if the list ends with id 480, the
            // next page is requested with before = 480.
            before = lastItem.id.toLong()

            mPresenter.requestMatchingItems(requestId, before, 0, kPageSize)
        } else {
            mSmartSwipeRefresh.finished(true)
            isLoadingMore = false
        }
    }

    private fun refreshNewData() {
        isRefreshing = true
        if (mDataList.size > 0) {
            val firstItem = mDataList[0]
            val lastId = firstItem.id
            // The first row's id is the reference point for fetching newer items, which
            // onRequestNewerMatchingItems prepends.
            mPresenter.requestNewerMatchingItems(requestId, lastId.toLong())
        } else if (::requestId.isInitialized) {
            // With no rows yet, a refresh asks for a first page instead.
            mPresenter.requestMatchingItems(requestId, 0, 0, kPageSize)
        } else {
            mSmartSwipeRefresh.finished(true)
            isRefreshing = false
        }
    }

    private fun processMessages(message: AhhMessage) {
        // Every row whose user is the other party of the message gets this message as its unread
        // preview, replacing the earlier one.
        val otherId = UserInfoUtils.getOtherId(message)
        for (matchingItem in mDataList) {
            if (otherId == matchingItem.userInfo.id) {
                val bundle = UnReadMessage()
                bundle.txt = message.body
                bundle.kind = "chat"
                // The stored timestamp is createAt.time times 1000 as a string; for example, 1500
                // becomes "1500000".
                bundle.timestamp = (message.createAt.time * 1000).toString()
                bundle.ahhMessage = message
                matchingItem.unReadMessage = bundle
                mMatchingDetailAdapter!!.notifyDataSetChanged()
            }
        }
    }

    private fun refreshTitleButtonState() {
        // Shows the start look only for state 1; states 0 and 2 both show pause.
        if (::requestId.isInitialized && mMatchingRequestEntity != null) {
            var drawable = ContextCompat.getDrawable(this, R.drawable.task_pause_gray)
            mPauseOrStartTv.text = "暂停"
            // state 1: paused
            if (mMatchingRequestEntity!!.state == 1) {
                drawable = ContextCompat.getDrawable(this, R.drawable.task_start_gray)
                mPauseOrStartTv.text = "开始"
            }
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            }
            mPauseOrStartTv.setCompoundDrawables(drawable, null, null, null)
        }
    }

    private fun configViews() {

        // Pulls the main layout up by the status bar height and gives the spacer that same height,
        // so content sits under the transparent status bar.
        val layoutParams = mMainLay.layoutParams

        (layoutParams as FrameLayout.LayoutParams).topMargin = -ScreenUtils.getStatusBarHeight(this)
        mMainLay.layoutParams = layoutParams

        val layoutParams1 = mStatusSpaceView.layoutParams
        (layoutParams1 as LinearLayout.LayoutParams).height = ScreenUtils.getStatusBarHeight(this)
        mStatusSpaceView.layoutParams = layoutParams1

        mGroupSend.setOnClickListener {
            // Toggles group-send edit mode; leaving it deselects every row.
            mMatchingDetailAdapter.isEditing = !mMatchingDetailAdapter.isEditing
            if (mMatchingDetailAdapter.isEditing) {
                mGroupSend.text = "取消"
                mGroupSend.setTextColor(Color.parseColor("#F61B3C"))
            } else {
                mGroupSend.text = "群发"
                mGroupSend.setTextColor(Color.BLACK)
                for (matchingItem in mDataList) {
                    matchingItem.isSelected = false
                }
            }
            mMatchingDetailAdapter!!.notifyDataSetChanged()
        }
        // state 0: running, 1: paused, 2: finished
        mPauseOrStartTv.setOnClickListener {
            if (::requestId.isInitialized) {
                if (mMatchingRequestEntity != null) {
                    // Toggles between 0 and 1 and ignores any other state; the local state changes
                    // only after the server confirms it in onChangeMatchingState.
                    if (mMatchingRequestEntity!!.state == 0) {
                        mPresenter.changeMatchingState(requestId, 1)
                    } else if (mMatchingRequestEntity!!.state == 1) {
                        mPresenter.changeMatchingState(requestId, 0)
                    }
                }
            }
        }
        mFinishTv.setOnClickListener {
            if (::requestId.isInitialized) {
                // Asks to end the request; a successful reply closes the screen.
                mPresenter.changeMatchingState(requestId, 2)
            }
        }
    }

    private fun initMatchingDetailInputFragment() {
        mMatchingDetailInputFragment = BaseFragment.newInstance(
                MatchingDetailInputFragment::class.java, Bundle()) as MatchingDetailInputFragment
        mMatchingDetailInputFragment.bindToContentView(mContentLay)
        // Text typed in the input fragment is sent to every selected row through sendMessage.
        mMatchingDetailInputFragment.setInputListener {
            sendMessage(it)
        }
        val transaction = supportFragmentManager.beginTransaction()

        transaction.replace(R.id.inputLayout, mMatchingDetailInputFragment)
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        transaction.commitAllowingStateLoss()
    }

    private fun initUnReadFragment() {
        val bundle = Bundle()
        if (::requestId.isInitialized) {
            // Without a requestId, the fragment gets no "matchingId" argument.
            bundle.putString("matchingId", requestId)
        }
        mUmReadFragment = BaseFragment.newInstance(MatchingDetailUnReadFragment::class.java, bundle) as MatchingDetailUnReadFragment
        supportFragmentManager.beginTransaction().replace(R.id.mUnReadLay, mUmReadFragment).commitAllowingStateLoss()
    }

    private fun initAdapter() {
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // No item animator, so the frequent full notifies redraw rows without change animations.
        mRecyclerView.itemAnimator = null
        mMatchingDetailAdapter = MatchingDetailAdapter()
        mRecyclerView.adapter = mMatchingDetailAdapter
        // mDataList is a val that is only changed in place (clear, addAll), never reassigned.
        mMatchingDetailAdapter.setNewData(mDataList)
        val emptyView = LinearLayout.inflate(this, R.layout.recycler_empty_view, null)
        mMatchingDetailAdapter.setEmptyView(emptyView)

        mMatchingDetailAdapter.setOnItemChildClickListener { _, view, position ->
            val matchingItem = mDataList[position]
            when (view.id) {
                R.id.mAvatarIv -> {
                    RouterUtils.gotoProfile(this, matchingItem.userInfo.id)
                }


                R.id.mChatLay -> {
                    ARouter.getInstance()
                            .build("/chat/private")
                            .withSerializable("userInfo", matchingItem.userInfo as Serializable)
                            .navigation(this)

                }
                R.id.mAddFriendIb -> {
                    // This button only follows; an already-followed user is left alone, and the
                    // list is redrawn once the follow toggle completes.
                    if (!FollowingManager.getInstance()
                                    .isFollowingUser(matchingItem.userInfo.id)) {
                        FollowingManager.getInstance()
                                .toggleFollowState(matchingItem.userInfo) { mMatchingDetailAdapter.notifyDataSetChanged() }
                    }

                }
                R.id.mSelectMarkCb -> {
                    matchingItem.isSelected = !matchingItem.isSelected
                    mMatchingDetailAdapter.notifyItemChanged(position)
                    // The input bar is visible whenever at least one row is selected after this
                    // toggle.
                    if (selectedItems.size > 0) {
                        mInputViewLay.visibility = View.VISIBLE
                    } else {
                        mInputViewLay.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Recomputed on every read by scanning the whole list in display order.
     */
    private val selectedItems: List<MatchingItem>
        get() {
            val matchingItemList = ArrayList<MatchingItem>()
            for (matchingItem in mDataList) {
                if (matchingItem.isSelected) {
                    matchingItemList.add(matchingItem)
                }
            }
            return matchingItemList
        }

    /**
     * Sends one separate text message to each selected user's id; with nothing selected nothing is
     * sent, and the selection stays after sending.
     */
    fun sendMessage(text: String) {
        val matchingItemList = selectedItems
        for (matchingItem in matchingItemList) {
            val toJid = matchingItem.userInfo.id
            val extras: MutableMap<String, String> = HashMap()
            extras["text"] = text
            ChatUtils.sendMessage(toJid, "text", extras)
        }
    }
}
