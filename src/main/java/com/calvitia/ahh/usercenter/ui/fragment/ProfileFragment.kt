/*
 * Shows the signed-in user's own profile: a header card with avatar, blurred backdrop, gender/age
 * badge, location, credit score and interest tags, followed by a list of running match requests
 * and the user's own trends and rooms. The presenter is asked for data in onCreateView; its
 * results come back through the ProfileView callbacks, which update mStatusList,
 * mMatchRequestEntityArrayList or mInterestList. Every change to those lists is followed by
 * refreshDataList, which rebuilds the flat mDataList behind the adapter, and then
 * notifyDataSetChanged. EventBus messages keep the list in step with trends published or deleted
 * from other screens. Scrolling fades the title bar from transparent to white as the header moves
 * out of view.
 */
package com.calvitia.ahh.usercenter.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.billy.android.swipe.SmartSwipeRefresh
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.previewlibrary.GPreviewBuilder
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.AhhMessageEntity
import com.calvitia.ahh.data.protocol.GroupReportResponse
import com.calvitia.ahh.data.protocol.GroupUser
import com.calvitia.ahh.data.protocol.LocationEntity
import com.calvitia.ahh.data.protocol.RoomEntity
import com.calvitia.ahh.data.protocol.TrendEntity
import com.calvitia.ahh.data.protocol.UserInfoDetail
import com.calvitia.ahh.data.protocol.XmppEMData
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity
import com.calvitia.ahh.data.protocol.matching.MatchRequestResponseEntity
import com.calvitia.ahh.database.entity.AhhMessage
import com.calvitia.ahh.database.entity.UserInfo
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.ahh.usercenter.data.protocol.ProfileMultiEntity
import com.calvitia.ahh.usercenter.data.protocol.ProfileSectionMultiEntity
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import com.calvitia.ahh.usercenter.presenter.ProfilePresenter
import com.calvitia.ahh.usercenter.presenter.view.ProfileView
import com.calvitia.ahh.usercenter.ui.activity.ProfileActivity
import com.calvitia.ahh.usercenter.ui.adapter.ProfileAdapter
import com.calvitia.ahh.usercenter.utils.RoomChatManager
import com.calvitia.ahh.utils.AreaUtils
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.ahh.utils.StringUtils
import com.calvitia.ahh.utils.UserInfoUtils
import com.calvitia.module.baselibrary.data.protocol.CommonResponse
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.data.protocol.PreviewImageInfo
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment
import com.calvitia.module.baselibrary.ui.fragment.PreviewImageFragment
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.BitmapUtil
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.DateTimeUtils
import com.calvitia.module.baselibrary.utils.DateUtils
import com.calvitia.module.baselibrary.utils.LocationUtil
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog
import com.calvitia.module.baselibrary.widgets.AhhClassicFooter
import com.calvitia.module.baselibrary.widgets.NiceImageView
import com.calvitia.module.baselibrary.widgets.TitleBar
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.io.Serializable
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements ProfileView, so the presenter reports every request result through the on* overrides
 * below, always after mPresenter.setView in injectComponent.
 */
class ProfileFragment : BaseMvpFragment<ProfilePresenter>(), ProfileView {

    /**
     * Footer loader that is used for paging only; refresh is disabled when it is built in
     * onCreateView.
     */
    private lateinit var mSmartSwipeRefresh: SmartSwipeRefresh
    /**
     * Placeholder footer with a publish button, attached only while mStatusList is empty (see
     * refreshFooterView).
     */
    private lateinit var mFooterView: View
    /**
     * The header row added to the adapter; it accounts for the one entry in headerLayoutCount,
     * which is why adapter positions are data positions plus one.
     */
    private lateinit var mHeadView: View
    /**
     * Signed-in user read from preferences; must be set before refreshHeadView runs, since that
     * method reads it unconditionally.
     */
    private lateinit var mUserInfo: UserInfo
    private lateinit var mRootView: View
    private lateinit var mAdapter: ProfileAdapter
    /**
     * Measured height of the header content, updated by the one-shot layout listeners; it stays 0
     * until the first layout pass and drives the title bar fade.
     */
    private var mHeaderHeight: Int = 0
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Flat list shown by the adapter: section headers interleaved with match request, room and
     * trend rows; it is rebuilt from scratch by refreshDataList.
     */
    private val mDataList = mutableListOf<ProfileSectionMultiEntity>()
    /**
     * Data position of the last tapped row, set by both click listeners; onDeleteTrend and
     * onHideRoomResult dereference it with !!, so they rely on a tap having happened first.
     */
    private var mCurrentOpPosition: Int? = null
    private var mEditTv: Button? = null

    /**
     * Running match requests from the last onRequestRunning call; the list is replaced whole,
     * never merged.
     */
    private var mMatchRequestEntityArrayList: List<MatchRequestEntity> = arrayListOf()

    /**
     * The user's trends and rooms, newest first: new trends are inserted at index 0 and paging
     * asks for entries before the last one.
     */
    private val mStatusList = mutableListOf<RecommendEntity<*>>()

    /**
     * Interest tags shown in the header flow layout; the same list instance is handed to the tag
     * adapter and to the intro editor.
     */
    private var mInterestList: ArrayList<InterestEntity> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so layout params of the root come from its own XML rather
        // than from the container.
        mRootView = inflater.inflate(R.layout.fragment_profile, null)
        mRootView.findViewById<CardView>(R.id.mEditCardView).setOnClickListener {
            ARouter.getInstance().build("/usercenter/edit_trends").withTransition(
                R.anim.bottom_in,
                R.anim.top_out
            ).navigation(requireActivity())
        }
        // Must come before initAdapter and refreshHeadView, which read mUserInfo; reading a
        // lateinit field before this would throw.
        mUserInfo =
            AppPrefsUtils.getObject("key_sp_login_user", UserInfo::class.java)
        // initAdapter creates mHeadView, so it has to run before the explicit refreshHeadView call
        // that follows.
        initTitleBar()
        initAdapter()
        refreshHeadView()
        refreshDataList()
        // The cached user is shown first, then replaced by the server copy in onGetUserInfo.
        mPresenter.getUserInfo(mUserInfo.id)
        mPresenter.requestRunning()
        EventBus.getDefault().register(this)

        // loader is a property declared further down, but property initializers run at
        // construction, so it is already set when this line runs.
        mSmartSwipeRefresh = SmartSwipeRefresh.translateMode(
            mRootView.findViewById<RecyclerView>(R.id.mRecyclerView), false
        ).setDataLoader(loader).disableRefresh()
        val classicSwipeRefreshFooter = AhhClassicFooter(requireActivity())
        mSmartSwipeRefresh.setFooter(classicSwipeRefreshFooter)
        classicSwipeRefreshFooter.mTitleTextView.setTextColor(Color.parseColor("#c0c9c9"))
        mSmartSwipeRefresh.footer?.view?.setBackgroundColor(
            resources.getColor(R.color.transparent)
        )
        // First page: before = 0 makes onRequestStatusList clear mStatusList instead of appending;
        // 25 is the page size also used by the loader.
        mPresenter.requestStatusList(mUserInfo.id, 0L, 25)

        requestLocation()
        mPresenter.requestExtra(mUserInfo.id.toLong())

        mPresenter.requestInterestListV1()

        return mRootView
    }

    override fun onResume() {
        super.onResume()
        // Reloads the user from preferences on every resume so edits saved elsewhere show in the
        // header.
        mUserInfo =
            AppPrefsUtils.getObject("key_sp_login_user", UserInfo::class.java)
        refreshHeadView()
        mAdapter.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).scrollTo(0, 0)
    }

    override fun onDestroy() {
        // Unregistering here pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this)
        // Drops queued blur results so the handler does not set a bitmap on the header after the
        // fragment is gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; a cancelled editor leaves the header unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == kRequestCodeEditTagOrSlogan) {
                (data?.getSerializableExtra("interestList") as? ArrayList<InterestEntity>)?.let {
                    mInterestList.clear()
                    mInterestList.addAll(it)
                    refreshTagsView()
                }

                data?.getSerializableExtra("userInfo")?.let {
                    mUserInfo = it as UserInfo
                    refreshHeadView()
                }

            } else if (kRequestCodeBasicInfo == requestCode) {
                // Unlike the branch above, this cast is unchecked: a result without a userInfo
                // extra throws here.
                mUserInfo =
                    data?.getSerializableExtra("userInfo") as UserInfo
                refreshHeadView()

            } else if (kRequestCodeShareInterest == requestCode) {
                // The share screen may return RESULT_OK without data; returning early avoids the
                // unchecked cast below.
                if (data == null) {
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val interestList = data.getSerializableExtra("interest_list")
                        as ArrayList<InterestEntity>
                mInterestList.clear()
                mInterestList.addAll(interestList)
                refreshTagsView()
            }
        }
    }

    override fun injectComponent() {
        // Dagger fills mPresenter; setView must follow so presenter callbacks reach this fragment.
        DaggerUserComponent.builder()
            .activityComponent(activityComponent)
            .userModule(UserModule())
            .build()
            .inject(this)
        mPresenter.setView(this)
    }

    /**
     * Delivered on the main thread, so every branch may touch views and lists directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEventMessage(eventMessage: EventMessage<*>) {
        when (eventMessage.code) {
            // a trend was published
            100 -> {
                // Data that is not a TrendEntity ends the handler without changes.
                val mTrendEntity = eventMessage.data as? TrendEntity ?: return
                // Wraps the new trend in the same shape the server returns, with type "moment" so
                // refreshDataList turns it into a trend row.
                val mRecommendEntity =
                    RecommendEntity<TrendEntity>(
                        101,
                        "moment",
                        mTrendEntity, emptyList()
                    )
                if (mStatusList.size > 0) {
                    mStatusList.add(0, mRecommendEntity)
                } else {
                    mStatusList.add(mRecommendEntity)
                }
                // Recomputes the day and year flags because the new first entry changes the
                // comparison for the one after it.
                refreshIsFirstDay()
                refreshDataList()
                refreshFooterView()
                mAdapter.notifyDataSetChanged()
                // The cache key combines a fixed prefix with the stored user id, so each account
                // keeps its own status cache.
                mPresenter.saveCache(
                    "status_list" + AppPrefsUtils.getString("key_sp_userid"),
                    mStatusList as ArrayList<RecommendEntity<*>>
                )

            }
            // a trend was deleted
            101 -> {
                val trendEntity = eventMessage.data as? TrendEntity ?: return
                // Matches rows by trend sequence; rows that are section headers or match requests
                // fail the casts and are kept.
                mDataList.removeAll { item ->
                    val recommendEntity = (item.t as? ProfileMultiEntity)?.data as? RecommendEntity<*>
                    (recommendEntity?.content as? TrendEntity)?.sequence == trendEntity.sequence
                }
                // A size of 1 means only the trends section header is left.
                if (mDataList.size == 1) {
                    refreshFooterView()
                }
                mAdapter.notifyDataSetChanged()
                mPresenter.saveCache(
                    "status_list" + AppPrefsUtils.getString("key_sp_userid"),
                    mStatusList as ArrayList<RecommendEntity<*>>
                )
            }
            // interests changed
            2 -> {
                mPresenter.requestInterestListV1()
            }
            // incoming chat messages
            2206 -> {
                // Only the first message of the batch is looked at.
                val xmppEMData = eventMessage.data as XmppEMData
                if (xmppEMData.messageList.isNotEmpty()) {
                    val msg: AhhMessage = xmppEMData.messageList[0]
                    val ahhMessageEntity =
                        AhhMessageEntity(msg, 1)
                    if (ahhMessageEntity.itemType == 8) {
                        // Re-queries running match requests after a 400 ms delay when the first
                        // message maps to item type 8.
                        Handler().postDelayed({
                            mPresenter.requestRunning()
                        }, 400)
                    }
                }
            }
        }
    }

    private fun initTitleBar() {
        // The status space view is sized to the status bar height so the title bar sits below it
        // in the transparent layout.
        val params =
            mRootView.findViewById<View>(R.id.mStatusSpaceView).layoutParams as LinearLayout.LayoutParams
        params.height = ScreenUtils.getStatusBarHeight(activity)
        mRootView.findViewById<View>(R.id.mStatusSpaceView).layoutParams = params
        mRootView.findViewById<TitleBar>(R.id.mTitleBar).setLeftClickListener {
            // Back acts differently per host: it finishes a ProfileActivity, switches the main tab
            // to index 1 when hosted by MixChatActivity, and does nothing otherwise.
            val activity = requireActivity()
            if (activity is ProfileActivity) {
                activity.finish()
            } else if (activity::class.simpleName == "MixChatActivity") {
                RouterUtils.switchMainTab(requireActivity(), 1)
            }
        }
        mRootView.findViewById<TitleBar>(R.id.mTitleBar).addAction(object :
            TitleBar.ImageAction(R.drawable.ic_profile_setting) {
            override fun performAction(view: View?) {
                // Started with kRequestCodeBasicInfo so the edited user comes back through
                // onActivityResult.
                ARouter.getInstance().build("/usercenter/edit_basic_info")
                    .navigation(
                        this@ProfileFragment.activity,
                        kRequestCodeBasicInfo
                    )
            }
        })
    }

    private fun initAdapter() {
        mLayoutManager = LinearLayoutManager(activity)
        mRootView.findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = mLayoutManager
        // Item animations are off; row removal is animated by hand in onDeleteTrend and
        // onHideRoomResult instead.
        mRootView.findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator = null
        mAdapter = ProfileAdapter(mDataList)
        mRootView.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter

        mHeadView = LayoutInflater.from(activity).inflate(
            R.layout.profile_header_lay, null
        )
        mAdapter.addHeaderView(mHeadView)

        // refreshHeadView here and again in onCreateView adds a layout listener each time; each
        // listener removes itself after its first call.
        mHeadView.invalidate()
        refreshHeadView()

        mFooterView = LayoutInflater.from(activity).inflate(
            R.layout.profile_footer_view_layout, null
        )
        mFooterView.findViewById<Button>(R.id.mSendTrendBtn).setOnClickListener {
            ARouter.getInstance().build("/usercenter/edit_trends")
                .withTransition(R.anim.bottom_in, R.anim.top_out)
                .navigation(activity)
        }
        mRootView.findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The fade range is the header height minus title bar plus status bar; for
                    // example with header 600, title 100 and status 50 it is 450 px.
                    val actionBarHeight =
                        requireView().findViewById<TitleBar>(R.id.mTitleBar).measuredHeight
                    val statusBarHeight = ScreenUtils.getStatusBarHeight(activity)
                    val topHeight = actionBarHeight + statusBarHeight
                    val position =
                        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).computeVerticalScrollOffset()
                    val firstPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Solid white with the user's name once the offset is at least 10 and past
                    // that range, or whenever the header row is no longer first visible; with the
                    // numbers above, offset 460 qualifies.
                    if (position >= 10 && position > mHeaderHeight - topHeight || firstPosition != 0) {
                        mRootView.findViewById<TitleBar>(R.id.mTitleBar).setBackgroundColor(
                            Color.WHITE
                        )
                        mRootView.findViewById<View>(R.id.mStatusSpaceView).setBackgroundColor(
                            Color.WHITE
                        )
                        requireView().findViewById<TitleBar>(R.id.mTitleBar)
                            .setTitle(mUserInfo.displayName())
                    } else {
                        // Otherwise the alpha grows with the offset: 225 / 450 gives 0.5, i.e.
                        // half-transparent white, and the title is hidden.
                        val process = position * 1.0f / (mHeaderHeight - topHeight)
                        val color = ConvertUtils.getColorWithAlpha(process, Color.WHITE)
                        requireView().findViewById<TitleBar>(R.id.mTitleBar)
                            .setBackgroundColor(color)
                        requireView().findViewById<View>(R.id.mStatusSpaceView)
                            .setBackgroundColor(color)
                        requireView().findViewById<TitleBar>(R.id.mTitleBar).setTitle("")
                    }
                }
            })
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mCurrentOpPosition = position
            val item = mDataList[position]
            // item type 0: match request
            if (!item.isHeader && item.itemType == 0) {
                val profileMultiEntity = item.t as ProfileMultiEntity
                val matchRequestEntity = profileMultiEntity.data as MatchRequestEntity
                if (matchRequestEntity.state != 2) {
                    ARouter.getInstance().build("/chat/matching_detail").withSerializable(
                        "requestId", matchRequestEntity.id
                    ).navigation(activity)
                }
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mCurrentOpPosition = position
            val item = mDataList[position]
            // Safe casts make these null for section header rows, so the branches below do nothing
            // on headers.
            val mProfileMultiEntity = item.t as? ProfileMultiEntity
            val mData = mProfileMultiEntity?.data as? RecommendEntity<*>
            when (view.id) {
                R.id.mPauseLay -> {
                    mProfileMultiEntity?.let {
                        // Any open more-menu is closed before the state change; the adapter is
                        // refreshed once onChangeMatchingState reloads the list.
                        mAdapter.moreMenuPosition = -1
                        val mMatchRequestEntity = it.data as MatchRequestEntity
                        val state = mMatchRequestEntity.state
                        // Toggles state 0 and 1; any other state sends no request.
                        if (state == 0) {
                            mPresenter.changeMatchingState(mMatchRequestEntity.id, 1)
                        } else if (state == 1) {
                            mPresenter.changeMatchingState(mMatchRequestEntity.id, 0)
                        }
                    }
                }
                R.id.mDeleteLay -> {
                    mProfileMultiEntity?.let {
                        mAdapter.moreMenuPosition = -1
                        val mMatchRequestEntity = it.data as MatchRequestEntity
                        // Delete sends state 2, the same value that disables navigation in the
                        // item click listener.
                        mPresenter.changeMatchingState(mMatchRequestEntity.id, 2)
                    }
                }
                R.id.mMoreIb -> {
                    mProfileMultiEntity?.let {
                        // moreMenuPosition is kept in adapter positions, so the header count is
                        // added: data position 3 with one header gives 4; tapping the same row
                        // again closes the menu.
                        if (mAdapter.moreMenuPosition ==
                            position + mAdapter.headerLayoutCount
                        ) {
                            mAdapter.moreMenuPosition = -1

                        } else {
                            mAdapter.moreMenuPosition = position + mAdapter.headerLayoutCount
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }
                R.id.mDeleteTv -> {
                    mData?.let {
                        this.showDeleteDlg(it)
                    }
                }
                R.id.mRoomReportTv -> {
                    mData?.let {
                        val roomEntity = it.content as RoomEntity
                        showReportDialog(roomEntity)
                    }
                }
                R.id.mRoomDeleteTv -> {
                    mData?.let {
                        this.showDeleteDlg(it)
                    }
                }
                R.id.mRoomJoinButton -> {
                    mData?.let {
                        val roomEntity = it.content as RoomEntity
                        // A room the user is already in offers leaving instead of joining; a null
                        // id set counts as not joined.
                        if (mAdapter.currentUserRoomIds?.contains(roomEntity.id) == true) {
                            showLeaveRoomDialog(roomEntity)
                        } else {
                            // Joining needs a reputation of at least 40; below that only an alert
                            // is shown and no dialog asks for a self-introduction.
                            if (mUserInfo.reputation < 40f) {
                                val dialog = AhhAlertDialog(activity)
                                dialog.builder()
                                    .setTitle("信誉积分过低").setPositiveButton("确定") {}
                                dialog.show()

                            } else {
                                showJoinRoomDialog(roomEntity)
                            }
                        }
                    }
                }
                R.id.mSquareItemLay -> {
                    mData?.let {
                        val roomEntity = it.content as RoomEntity
                        // Room detail opens for the room's owner or a member; anyone else gets the
                        // join prompt.
                        val isMyRoom = roomEntity.userId == mUserInfo.id.toLong()
                        val isMyGroup = mAdapter.currentUserRoomIds?.contains(roomEntity.id) == true
                        if (!isMyGroup && !isMyRoom) {
                            showNotJoinRoomDlg()
                            return@setOnItemChildClickListener
                        } else {
                            ARouter.getInstance().build("/chat/group/detail")
                                .withLong(
                                    "groupId", roomEntity.id
                                ).navigation(activity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Single OK button with an empty handler, so it only informs.
     */
    private fun showNotJoinRoomDlg() {
        val dialog = AhhAlertDialog(activity)
        dialog.builder()
            .setTitle("请先加入群聊")
            .setPositiveButton("OK") { }
            .show()
    }

    /**
     * Only types "moment" and "room" send a request; other types close the dialog without effect.
     * The outcome arrives in onDeleteTrend or onHideRoomResult.
     */
    private fun showDeleteDlg(recommendEntity: RecommendEntity<*>) {
        val dialog = AhhAlertDialog(activity)
        dialog.builder()
            .setTitle("确定删除吗？")
            .setPositiveButton("确定") {
                if (recommendEntity.type == "moment") {
                    mPresenter.deleteTrend((recommendEntity.content as TrendEntity).sequence)
                } else if (recommendEntity.type == "room") {
                    mPresenter.hideRoom((recommendEntity as RecommendEntity<RoomEntity>))
                }
            }
            .setNegativeButton("取消") {}
            .show()
    }

    @SuppressLint("CheckResult")
    private fun requestLocation() {
        // Runs only after both location permissions are granted; it geocodes the best last-known
        // fix, stores the area and sends it to the server.
        val getLastLocation = {
            val location = getLastKnownLocation()
            if (location != null) {
                var mCity: String? = null
                var addressLine: String? = null
                var mArea: String? = null
                // With no geocoder result the three names stay null, but the coordinates are still
                // reported.
                val list = LocationUtil.getAddress(requireActivity(), location)
                if (list != null && list.size > 0) {
                    val address = list[0]
                    mCity = address.adminArea
                    // Falls back to locality when subAdminArea is null, so the second level is
                    // filled for addresses that only carry a locality.
                    addressLine = address.subAdminArea ?: address.locality
                    mArea = address.subLocality
                }
                AreaUtils.saveAndSendChangeLocateCityBroadcastIfNeeded(
                    requireActivity(),
                    mCity, addressLine, mArea
                )

                val locationEntity = LocationEntity(
                    location.longitude,
                    location.latitude,
                    mCity,
                    addressLine,
                    mArea
                )
                mPresenter.updateLocation(locationEntity)
            }

        }

        Dexter.withContext(requireActivity())
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).withListener(object : MultiplePermissionsListener {
                // Any denied permission skips the lookup silently; nothing is retried.
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report?.areAllPermissionsGranted() == true) {
                        getLastLocation()
                    }
                }

                @SuppressLint("CheckResult")
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continues the request without showing a rationale.
                    token?.continuePermissionRequest()
                }

            }).check()
    }

    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(): Location? {
        val mLocationManager =
            requireActivity().applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are asked.
        val providers = mLocationManager.getProviders(true)
        var bestLocation: Location? = null
        for (provider in providers) {
            // Returns null unless at least one location permission is held; with no enabled
            // providers the loop is skipped and null is returned as well.
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                return null
            }
            val l = mLocationManager.getLastKnownLocation(provider)
            // Keeps the fix with the smallest accuracy radius: gps at 12 m beats network at 40 m;
            // null fixes are skipped.
            bestLocation = if (l != null && (bestLocation == null || l.accuracy < bestLocation.accuracy)) {
                l
            } else {
                continue
            }
        }
        return bestLocation
    }

    private fun refreshDataList() {
        // Rebuilt from scratch each time, so item positions change; callers follow with
        // notifyDataSetChanged.
        mDataList.clear()
        // The running section and its header appear only when there is at least one match request.
        if (mMatchRequestEntityArrayList.isNotEmpty()) {
            mDataList.add(ProfileSectionMultiEntity(true, "正在进行"))
            mMatchRequestEntityArrayList.forEachIndexed { index, matchRequestEntity ->
                mDataList.add(
                    ProfileSectionMultiEntity(
                        ProfileMultiEntity(
                            0, // match request
                            matchRequestEntity
                        )
                    )
                )
            }
        }
        // The trends header is always added, so an empty profile still shows one row under the
        // header view.
        mDataList.add(ProfileSectionMultiEntity(true, "动态"))
        // Example: 2 match requests and 3 status entries (2 moments, 1 room) give 1 + 2 + 1 + 3 =
        // 7 entries; entries of any other type are skipped.
        if (mStatusList.size > 0) {
            mStatusList.forEachIndexed { _, recommendEntity ->
                when (recommendEntity.type) {
                    "moment" -> {
                        mDataList.add(
                            ProfileSectionMultiEntity(
                                ProfileMultiEntity(
                                    2, // trend
                                    recommendEntity
                                )
                            )
                        )
                    }
                    "room" -> {
                        mDataList.add(
                            ProfileSectionMultiEntity(
                                ProfileMultiEntity(
                                    1, // room
                                    recommendEntity
                                )
                            )
                        )
                    }
                }
            }

        }
    }

    private fun refreshHeadView() {
        // After the next layout the background image takes the content height, which also updates
        // mHeaderHeight for the scroll fade; the listener removes itself after one call.
        mHeadView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val params = mHeadView.findViewById<ImageView>(R.id.mBgIv).layoutParams
                mHeaderHeight = mHeadView.findViewById<LinearLayout>(R.id.mContentLay).measuredHeight
                params.height = mHeaderHeight
                mHeadView.findViewById<ImageView>(R.id.mBgIv).layoutParams = params
                mHeadView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Top padding is status bar plus 90 dp so the content clears the transparent title bar.
        mHeadView.findViewById<LinearLayout>(R.id.mContentLay).setPadding(
            0, ScreenUtils.getStatusBarHeight(requireActivity()) +
                    ConvertUtils.dp2px(requireActivity(), 90f), 0, 0
        )

        // Loaded as a bitmap so the same pixels can feed both the avatar view and the blurred
        // background.
        val requestBuilder: RequestBuilder<Bitmap> = Glide.with(this).asBitmap()
        requestBuilder.load(mUserInfo.avatar).placeholder(R.drawable.ic_default_head_circle)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Scaling and blurring run on a new thread; the result returns to mHandler,
                    // which sets it on the view.
                    Thread {
                        processAvatar(bitmap)
                    }.start()
                    mHeadView.findViewById<NiceImageView>(R.id.mAvatarIv).setImageBitmap(bitmap)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // On failure the default vector icon is rasterised and goes through the same
                    // blur path; if that also yields null, nothing changes.
                    val bitmap = BitmapUtil.getVectorBitmap(
                        requireActivity(),
                        R.drawable.ic_default_head_circle
                    ) ?: return
                    Thread {
                        processAvatar(bitmap)
                    }.start()
                    mHeadView.findViewById<NiceImageView>(R.id.mAvatarIv).setImageBitmap(bitmap)
                }
            })
        mHeadView.findViewById<NiceImageView>(R.id.mAvatarIv).setOnClickListener {
            val previewUrl = mUserInfo.avatar
            val previewImageInfo = PreviewImageInfo(previewUrl)
            // The avatar's on-screen bounds are passed to the preview so it can open from that
            // spot.
            val bound = Rect()
            mHeadView.findViewById<NiceImageView>(R.id.mAvatarIv).getGlobalVisibleRect(
                bound
            )
            previewImageInfo.setBounds(bound)
            GPreviewBuilder.from(requireActivity())
                .setData(arrayListOf(previewImageInfo))
                .setUserFragment(PreviewImageFragment::class.java)
                .setCurrentIndex(0)
                .setSingleFling(false)
                .setDrag(false, 0.1f)
                .start()
        }

        mHeadView.findViewById<TextView>(R.id.mNameTv).let { tv ->
            tv.text = mUserInfo.nickname
            // gender 0 is female, 1 is male
            val showGender = if (mUserInfo.isHideGender) {
                false
            } else mUserInfo.gender == 0 || mUserInfo.gender == 1
            // Age is shown only when not hidden and a birthday is present; the birthday is parsed
            // as epoch milliseconds.
            val showAge =
                if (mUserInfo.hideAge || mUserInfo.birthday.isNullOrEmpty()) {
                    false
                } else true
            // The badge is hidden completely when neither gender nor age is shown.
            if (showGender || showAge) {
                mHeadView.findViewById<FrameLayout>(R.id.mGenderAndAgeLay).visibility = View.VISIBLE
                if (showGender) {
                    when (mUserInfo.gender) {
                        0 -> {
                            mHeadView.findViewById<ImageView>(R.id.mGenderIv).visibility =
                                View.VISIBLE
                            mHeadView.findViewById<ImageView>(R.id.mGenderIv).setImageResource(
                                R.drawable.mixchat_female
                            )
                            mHeadView.findViewById<FrameLayout>(R.id.mGenderAndAgeLay).background =
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.gender_female_age_bg
                                )
                        }
                        1 -> {
                            mHeadView.findViewById<ImageView>(R.id.mGenderIv).visibility =
                                View.VISIBLE
                            mHeadView.findViewById<ImageView>(R.id.mGenderIv).setImageResource(
                                R.drawable.mixchat_male
                            )
                            mHeadView.findViewById<FrameLayout>(R.id.mGenderAndAgeLay).background =
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.gender_male_age_bg
                                )
                        }
                        else -> {
                            mHeadView.findViewById<ImageView>(R.id.mGenderIv).visibility =
                                View.GONE
                        }
                    }
                } else {
                    mHeadView.findViewById<ImageView>(R.id.mGenderIv).visibility =
                        View.GONE
                }
                if (showAge) {
                    mHeadView.findViewById<TextView>(R.id.mAgeTv).visibility =
                        View.VISIBLE
                    val calendar = Calendar.getInstance().apply { timeInMillis = mUserInfo.birthday.toLong() }
                    val age = DateUtils.getAge(calendar)
                    mHeadView.findViewById<TextView>(R.id.mAgeTv).text = age.toString()
                    // With age but no gender, a neutral white background is used instead of the
                    // gender colour.
                    if (!showGender) {
                        mHeadView.findViewById<FrameLayout>(R.id.mGenderAndAgeLay).background =
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.gender_male_age_white_bg
                            )
                    }
                } else {
                    mHeadView.findViewById<TextView>(R.id.mAgeTv).visibility =
                        View.GONE
                }
            } else {
                mHeadView.findViewById<FrameLayout>(R.id.mGenderAndAgeLay).visibility =
                    View.GONE
            }

        }
        mHeadView.findViewById<TextView>(R.id.mEditTagTv).setOnClickListener {
            ARouter.getInstance().build("/usercenter/intro_self").withTransition(
                R.anim.bottom_in,
                R.anim.top_out
            ).apply {
                withSerializable("userInfo", mUserInfo)
                // Passes the current interest list; edited values return under
                // kRequestCodeEditTagOrSlogan.
                withSerializable("interestList", mInterestList)
            }.navigation(
                requireActivity(),
                kRequestCodeEditTagOrSlogan
            )
        }
        mHeadView.findViewById<TextView>(R.id.mPraiseCountTv).text = mUserInfo.upvote.toString()
        // Credit text is the level, a separator and the reputation truncated to an integer: 85.7
        // shows as 85 followed by the unit.
        mHeadView.findViewById<TextView>(R.id.mCreditScoreTv).text =
            UserInfoUtils.getCreditLevelStr(mUserInfo) + " · " +
                    "${mUserInfo.reputation.toInt()}分"
        val addressInfoBuilder = StringBuilder()
        // Area and constellation each respect their hide flag; the separator is added only when
        // both are present.
        if (!mUserInfo.hideArea) {
            if (!TextUtils.isEmpty(mUserInfo.areaCode)) {
                addressInfoBuilder.append(
                    AreaUtils.getAreaFullName(requireActivity(), mUserInfo.areaCode)
                )
            }
        }
        if (!mUserInfo.hideConstellation) {
            if (!TextUtils.isEmpty(mUserInfo.birthday)) {
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = mUserInfo.birthday.toLong()
                }
                val constellation = DateUtils.constellation(calendar)
                if (addressInfoBuilder.isNotEmpty()) {
                    addressInfoBuilder.append(" · ")
                }
                addressInfoBuilder.append(constellation)
            }
        }
        // The address line is hidden when both parts are hidden or empty.
        if (addressInfoBuilder.isNotEmpty()) {
            mHeadView.findViewById<TextView>(R.id.mAddressInfoTv).text = addressInfoBuilder.toString()
            mHeadView.findViewById<TextView>(R.id.mAddressInfoTv).visibility = View.VISIBLE
        } else {
            mHeadView.findViewById<TextView>(R.id.mAddressInfoTv).visibility = View.GONE
        }
        // An empty slogan shows a fixed prompt text instead.
        if (TextUtils.isEmpty(mUserInfo.slogan)) {
            mHeadView.findViewById<TextView>(R.id.mIntroTv).text = "介绍自己"
        } else {
            mHeadView.findViewById<TextView>(R.id.mIntroTv).text = mUserInfo.slogan
        }

        refreshTagsView()
    }

    private fun refreshTagsView() {
        // Changing the tags can change the header height, so the background is resized after the
        // next layout, as in refreshHeadView.
        mHeadView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val params = mHeadView.findViewById<ImageView>(R.id.mBgIv).layoutParams
                mHeaderHeight = mHeadView.findViewById<LinearLayout>(R.id.mContentLay).measuredHeight
                params.height = mHeaderHeight
                mHeadView.findViewById<ImageView>(R.id.mBgIv).layoutParams = params
                mHeadView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        mHeadView.findViewById<TagFlowLayout>(R.id.mTagsLay).visibility = View.VISIBLE
        // A new adapter is set on every call; each tag is a plain TextView with the entity's
        // toString.
        mHeadView.findViewById<TagFlowLayout>(R.id.mTagsLay).adapter =
            object : TagAdapter<InterestEntity>(mInterestList) {
                override fun getView(parent: FlowLayout?, position: Int, t: InterestEntity?): View {
                    return TextView(requireActivity()).apply {
                        text = t?.toString()
                    }
                }
            }


        // Opens the share screen for the tapped interest; an edited list comes back under
        // kRequestCodeShareInterest. Returning true marks the click as handled.
        mHeadView.findViewById<TagFlowLayout>(R.id.mTagsLay).setOnTagClickListener { view, position, parent ->
            val interestEntity = mInterestList[position]
            ARouter.getInstance().build("/usercenter/share_interest").withTransition(
                R.anim.bottom_in,
                R.anim.top_out
            ).withSerializable("interest", interestEntity)
                .navigation(requireActivity(), kRequestCodeShareInterest)
            true
        }
    }

    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                kRefreshBlurBg -> {
                    val blurredBitmap = msg.obj as Bitmap
                    mHeadView.findViewById<ImageView>(R.id.mBgIv).setImageBitmap(blurredBitmap)
                }
            }
        }
    }

    /**
     * Runs off the main thread and touches no views; it only posts the result.
     */
    private fun processAvatar(bitmap: Bitmap) {
        var afterScaleBitmap: Bitmap = bitmap
        // Widths over 120 px are scaled to 120 keeping the aspect ratio: 480 x 360 becomes 120 x
        // 90, which keeps the blur cheap.
        if (bitmap.width > 120) {
            val scaleWidth = 120
            val scaleHeight = scaleWidth * bitmap.height / bitmap.width
            afterScaleBitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, false)
        }
        // Blurred with a radius argument of 10 before being sent to mHandler under kRefreshBlurBg.
        val blurredBitmap = BitmapUtil.doBlur(afterScaleBitmap, 10, false)
        val message = Message()
        message.what = kRefreshBlurBg
        message.obj = blurredBitmap
        mHandler.sendMessage(message)
    }

    /**
     * Decided by mStatusList, not mDataList, so it must run after the status list itself has
     * changed.
     */
    private fun refreshFooterView() {
        if (mStatusList.isEmpty()) {
            mAdapter.setFooterView(mFooterView)
        } else {
            mAdapter.removeFooterView(mFooterView)
        }
    }

    /**
     * A null result keeps the cached user shown from onCreateView.
     */
    override fun onGetUserInfo(userInfo: UserInfo?) {
        userInfo?.let {
            mUserInfo = it
            refreshHeadView()
        }
    }

    override fun onDeleteTrend(trendEntity: TrendEntity?) {
        trendEntity?.let {
            val anim =
                AnimationUtils.loadAnimation(requireActivity(), R.anim.session_disappear_anim)
            // The +1 turns the data position into a layout position past the single header row.
            val view = mLayoutManager.findViewByPosition(mCurrentOpPosition!! + 1)
            view?.startAnimation(anim)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // The list is updated only after the fade ends, so the animated view is still
                // bound while it fades.
                override fun onAnimationEnd(animation: Animation?) {
                    for (item in mStatusList) {
                        // Removal is followed by break, so the for-each iterator is never advanced
                        // after the list changes.
                        if (item.type == "moment" && (item.content as TrendEntity).sequence == trendEntity.sequence) {
                            mStatusList.remove(item)

                            (item.content as? TrendEntity)?.let {
                                // Broadcasts event 101 so other screens drop the trend; this
                                // fragment receives it too and removes the matching row from
                                // mDataList.
                                EventBus.getDefault()
                                    .post(
                                        EventMessage<Any>(
                                            101,
                                            null, it
                                        )
                                    )
                            }

                            if (mStatusList.isEmpty()) {
                                refreshFooterView()
                                mAdapter.notifyDataSetChanged()

                            }
                            break
                        }
                    }
                    refreshIsFirstDay()
                    refreshDataList()
                    mAdapter.notifyDataSetChanged()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })

        }
    }

    override fun onRequestStatusList(
        recommendEntities: ArrayList<RecommendEntity<Serializable>>?,
        before: Long
    ) {
        recommendEntities?.let {
            // before = 0 marks the first page, which replaces the list; later pages are appended.
            if (before == 0L) {
                mStatusList.clear()
            }
            mStatusList.addAll(it)
            refreshIsFirstDay()
            refreshDataList()
            refreshFooterView()
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onRequestStatusListComplete(isSuccess: Boolean, hasMoreData: Boolean) {
        // Ends the footer's loading state whether or not the request succeeded.
        mSmartSwipeRefresh.finished(isSuccess)
        // Once the server reports no more pages, the footer shows its end state and load-more
        // stops for good.
        if (!hasMoreData) {
            mSmartSwipeRefresh.footer.setNoMoreData(!hasMoreData)
            mSmartSwipeRefresh.disableLoadMore()
        }
    }

    /**
     * Walks trends newest first and compares each with the previous trend; rooms are skipped and
     * do not break the chain.
     */
    private fun refreshIsFirstDay() {
        var oldCalendar: Calendar? = null
        mStatusList.forEach { data ->
            if (data.type == "moment") {
                val calendar = Calendar.getInstance().apply {
                    time = DateTimeUtils.getStringToDate(
                        (data.content as TrendEntity).createdAt,
                        "yyyy-MM-dd'T'HH:mm:ss"
                    )
                }
                // The first trend always gets both flags. Example: trends at day B 10:00, day B
                // 08:00 and day A 20:00 get isSameDayFirst true, false, true.
                if (oldCalendar == null) {
                    (data.content as TrendEntity).isSameDayFirst = true
                    (data.content as TrendEntity).isDifferentYear = true
                } else {
                    (data.content as TrendEntity).isSameDayFirst =
                        !DateTimeUtils.isSameDay(oldCalendar, calendar)
                    (data.content as TrendEntity).isDifferentYear =
                        calendar[Calendar.YEAR] != oldCalendar!![Calendar.YEAR]
                }
                oldCalendar = calendar
            }
        }
    }

    override fun onRequestRunning(matchRequestEntityArrayList: ArrayList<MatchRequestEntity>?) {
        matchRequestEntityArrayList?.let {
            this.mMatchRequestEntityArrayList = it
            refreshDataList()
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onUpdateRemark(commonResponse: CommonResponse?) {

    }

    override fun onGetTags(tags: ArrayList<String?>?) {

    }

    /**
     * Every state change, whatever its outcome, re-reads the running list, and onRequestRunning
     * then rebuilds the rows.
     */
    override fun onChangeMatchingState(
        matchingId: String?,
        state: Int,
        commonResponse: CommonResponse?
    ) {
        mPresenter.requestRunning()
    }

    private fun showLeaveRoomDialog(roomEntity: RoomEntity) {
        val dialog = AhhAlertDialog(requireActivity())
        dialog.builder()
            .setTitle("确定退出群聊吗？")
            .setPositiveButton("确定") {
                mPresenter.leaveRoom(roomEntity)
            }
            .setNegativeButton("取消") {}
        dialog.show()
    }

    private fun showReportDialog(roomEntity: RoomEntity) {
        val dialog = AhhAlertDialog(requireActivity())
        dialog.builder()
            .setShowEditText(true)
            .setBorder(true)
            .setTitle("请填写举报理由")
            .setPositiveButton("举报") {
                val reason = dialog.contentEt.text.toString()
                // Characters up to the space character are trimmed only for the emptiness check;
                // the reason is sent as typed.
                if (reason.trim { it <= ' ' }.isNotEmpty()) {
                    mPresenter.reportRoom(
                        roomEntity.id, reason
                    )
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "请填写举报理由", Toast.LENGTH_SHORT
                    ).show()
                }
            }
            .setNegativeButton("取消") {}
        dialog.contentEt.hint = "输入"
        dialog.show()
    }

    private fun showJoinRoomDialog(roomEntity: RoomEntity) {
        val dialog = AhhAlertDialog(requireActivity())
        dialog.builder()
            .setShowEditText(true)
            .setBorder(true)
            .setTitle("请用一句话展示自己")
            .setMessage("不超过20个字符")
            .setPositiveButton("确定") {
                val profile = dialog.contentEt.text.toString()
                if (profile.trim { it <= ' ' }.isNotEmpty()) {
                    // The 20 character limit is checked on the trimmed text, while the untrimmed
                    // text is what joinRoom receives.
                    if (profile.trim { it <= ' ' }.length > 20) {
                        Toast.makeText(requireActivity(), "展示信息不能超过20个字符", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        mPresenter.joinRoom(roomEntity, profile)
                    }
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "请填写展示信息", Toast.LENGTH_SHORT
                    ).show()
                }
            }
            .setNegativeButton("取消") {}
        dialog.contentEt.hint = "输入"
        dialog.show()
    }

    override fun onJoinRoomResult(roomEntity: RoomEntity?, groupUser: GroupUser?, errorMsg: String?) {
        // Success needs both a room and a group user; any other combination shows the failure
        // toast.
        if (groupUser != null && roomEntity != null) {
            Toast.makeText(requireActivity(), "加入群聊成功", Toast.LENGTH_LONG).show()
            // The new member entry is built locally from the stored login user and stamped with
            // the current time in the same format the server dates use.
            val user =
                AppPrefsUtils.getObject("key_sp_login_user", UserInfo::class.java)
            val userInfoDetail = UserInfoDetail().apply {
                id = user.id.toLong()
                username = user.username
                nickname = user.nickname
                reputation = user.reputation
                areaCode = user.areaCode
                birthday = user.birthday
                avatar = user.avatar
                gender = user.gender
            }
            groupUser.userInfoDetail = userInfoDetail
            groupUser.createAt =
                DateTimeUtils.getDateToString(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
            roomEntity.users.add(groupUser)
            roomEntity.currentUsersCount += 1
            // Recording the id here makes the join button offer leaving and lets the item open the
            // room detail.
            mAdapter.currentUserRoomIds?.add(roomEntity.id)

            // When this join fills the room the chat opens at once: limit 6 with 5 members becomes
            // 6 and navigates with the title followed by "(6)".
            if (roomEntity.currentUsersCount == roomEntity.userNumLimit) {
                val roomId = StringUtils.getRoomId(roomEntity.id)
                ARouter.getInstance().build("/chat/emotion")
                    .withString("title", roomEntity.title + "(" + roomEntity.currentUsersCount + ")")
                    .withString("roomId", roomId)
                    .navigation(requireActivity())
            }
        } else {
            Toast.makeText(requireActivity(), "此群已满，加入失败", Toast.LENGTH_LONG).show()

        }
    }

    override fun onReportResult(groupReportResponse: GroupReportResponse?, errorMsg: String?) {
        if (groupReportResponse != null) {
            Toast.makeText(requireActivity(), "举报成功", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(requireActivity(), "举报失败", Toast.LENGTH_LONG).show()
        }
    }

    override fun onLeaveRoomResult(roomEntity: RoomEntity?, result: Map<String, String>?, errorMsg: String?) {
        // Success means a result map whose "msg" entry is "ok"; a null map or any other value
        // shows the failure toast.
        if (result != null && "ok" == result["msg"]) {
            val userId = AppPrefsUtils.getString("key_sp_userid").toLong()
            // Removes only the first member whose id equals the stored user id, then stops.
            val mLoop = roomEntity!!.users.iterator()
            while (mLoop.hasNext()) {
                if (mLoop.next().userId == userId) {
                    mLoop.remove()
                    break
                }
            }
            mAdapter.currentUserRoomIds?.remove(roomEntity.id)
            roomEntity.currentUsersCount -= 1
            RoomChatManager.remove(roomEntity)
            Toast.makeText(requireActivity(), "退出群聊成功", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(requireActivity(), "退出群聊失败", Toast.LENGTH_LONG).show()

        }
    }

    override fun onHideRoomResult(roomEntity: RecommendEntity<RoomEntity>?, success: Boolean) {
        if (success) {
            roomEntity?.content?.let { hiddenRoom ->
                val anim =
                    AnimationUtils.loadAnimation(requireActivity(), R.anim.session_disappear_anim)
                // Same +1 header offset as in onDeleteTrend.
                val view = mLayoutManager.findViewByPosition(mCurrentOpPosition!! + 1)
                view?.startAnimation(anim)
                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        for (item in mStatusList) {
                            // Only room entries are compared; a trend sharing the id is never
                            // removed.
                            if (item.type != "room") {
                                continue
                            }
                            if ((item.content as RoomEntity).id == hiddenRoom.id) {
                                mStatusList.remove(item)
                                break
                            }
                        }

                        refreshIsFirstDay()
                        refreshDataList()
                        // Adds the empty-state footer only when no entries remain.
                        if (mStatusList.isEmpty()) {
                            refreshFooterView()
                        }
                        mAdapter.notifyDataSetChanged()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }
        } else {
            Toast.makeText(requireActivity(), "删除失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Replaces the list in place, so the tag adapter and the intro editor keep sharing the same
     * instance.
     */
    override fun onRequestInterestList(interestEntityList: MutableList<InterestEntity>) {
        mInterestList.clear()
        mInterestList.addAll(interestEntityList)
        refreshTagsView()
    }

    override fun onRequestMatching(matchRequestResponseEntity: MatchRequestResponseEntity?) {

    }

    private val loader = object : SmartSwipeRefresh.SmartSwipeRefreshDataLoader {
        // Refresh is disabled when the loader is attached, so this is never reached through a pull
        // gesture.
        override fun onRefresh(ssr: SmartSwipeRefresh) {

        }

        // Pages with the id of the oldest loaded entry as the before cursor, 25 at a time; with no
        // entries there is nothing to page from, so loading ends at once.
        override fun onLoadMore(ssr: SmartSwipeRefresh) {
            if (mStatusList.size > 0) {
                val lastEntity = mStatusList.last()
                mPresenter.requestStatusList(
                    mUserInfo.id,
                    lastEntity.id,
                    25
                )
            } else {
                ssr.finished(true)
            }
        }
    }

    companion object {
        /**
         * The only request code visible outside the class; the other two are private.
         */
        const val kRequestCodeEditTagOrSlogan = 2001
        private const val kRefreshBlurBg = 1000
        private const val kRequestCodeBasicInfo = 2002
        private const val kRequestCodeShareInterest = 2015
    }
}
