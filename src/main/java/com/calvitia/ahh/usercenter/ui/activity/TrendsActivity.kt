/*
 * Shows a bottom-anchored list of contacts' trend posts and lets the user reply to, delete or
 * forward a post, or open the poster's profile. The injected TrendsPresenter does the loading:
 * onCreate asks it for identities and the first timeline page, and it answers through the
 * TrendsView callbacks. Those callbacks edit mDataList, the list the adapter displays, and then
 * refresh the adapter. Reply input comes back from the embedded emotion input fragment over
 * EventBus, tagged with this activity, and sendMessage sends it for the trend held in
 * mTrendEntity. mHandler timers and mShouldHideWhenScroll keep the drag-to-hide listener from
 * closing the reply box while the list scrolls to the chosen post.
 */
package com.calvitia.ahh.usercenter.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.billy.android.swipe.SmartSwipeRefresh
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.utils.ChatUtils
import com.calvitia.ahh.data.protocol.LocationEntity
import com.calvitia.ahh.data.protocol.TrendEntity
import com.calvitia.ahh.data.protocol.TrendsIdentityResponse
import com.calvitia.ahh.usercenter.injection.component.DaggerTrendsComponent
import com.calvitia.ahh.usercenter.injection.module.TrendsModule
import com.calvitia.ahh.usercenter.presenter.TrendsPresenter
import com.calvitia.ahh.usercenter.presenter.view.TrendsView
import com.calvitia.ahh.usercenter.ui.adapter.TrendsAdapter
import com.calvitia.ahh.usercenter.utils.SessionListManager
import com.calvitia.ahh.utils.AreaUtils
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.input.data.protocol.EMInputData
import com.calvitia.module.baselibrary.input.ui.fragment.EmotionChatInputFragment
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.LocationUtil
import com.calvitia.module.baselibrary.utils.OssFileManager
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.widgets.AhhActionSheetFragment
import com.calvitia.module.baselibrary.widgets.AhhActionSheetItem
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog
import com.calvitia.module.baselibrary.widgets.BottomLayoutManager
import com.calvitia.module.baselibrary.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_trends.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TrendsActivity : BaseMvpActivity<TrendsPresenter>(),
        TrendsView {
    /**
     * Runs the delayed reply-scroll and flag-reset tasks on the main looper. onDestroy empties its
     * queue so none of them touch views after the activity is gone.
     */
    private lateinit var mHandler: Handler

    private val kRequestCodeLocationPermission = 2010

    /**
     * Holds the last identity answer from the presenter and is only assigned in
     * onRefreshIdentifier.
     */
    private var mTrendsIdentityResponse: TrendsIdentityResponse? = null
    /**
     * initAdapter hands this same list instance to the adapter. Every change made here must
     * therefore be followed by a notify call before it shows on screen.
     */
    private val mDataList = mutableListOf<TrendEntity>()
    private lateinit var mAdapter: TrendsAdapter
    private lateinit var mBottomLayoutManager: BottomLayoutManager
    private lateinit var mEmotionChatInputFragment: EmotionChatInputFragment
    /**
     * Target of the open reply box. It is null when no reply is in progress, and then sendMessage
     * does nothing.
     */
    private var mTrendEntity: TrendEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent)
        setContentView(R.layout.activity_trends)
        // Registration comes before the presenter calls, so code 100 and 2100 events can be
        // received once setup finishes; onDestroy unregisters.
        EventBus.getDefault().register(this)
        mHandler = Handler()
        configTitleBar()
        configView()
        initAdapter()
        configInputFragment()
        // The answer arrives in onRefreshIdentifier, which may show the set-identity dialog on a
        // first visit.
        mPresenter.requestIdentities()
        // Refresh is disabled, so only load-more stays active. This field must be assigned before
        // requestTimeline, because onRequestTimelineComplete reads this lateinit property.
        mSmartSwipeRefresh = SmartSwipeRefresh.translateMode(mRecyclerView, false).setDataLoader(loader).disableRefresh()
        mPresenter.requestTimeline()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * The handler is cleared first so that a pending scroll or flag lambda cannot run against a
     * destroyed view.
     */
    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        // On leaving, the session list manager is called with the "trend" key.
        SessionListManager.getInstance().updateSessionCountAndShow("trend")
        super.onDestroy()
    }

    private fun configView() {
        // Hides the reply box when the user drags the list, except while mShouldHideWhenScroll is
        // false during the scroll started by a reply tap.
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.i("OnScroll", "onScrollStateChanged $newState")
                // Only the dragging state (a user touch) hides the input. Settling and idle
                // states leave it open.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (mShouldHideWhenScroll) {
                        mEmotionChatInputFragment.hideKeyboard()
                        mInputViewLay.visibility = View.GONE
                    }
                }
            }
        })
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so that this slide pair replaces the default exit animation.
        overridePendingTransition(R.anim.right_100_percent_in, R.anim.left_100_percent_out)
    }

    override fun injectComponent() {
        // Builds the Dagger graph on top of the base activity's component and injects mPresenter.
        // onCreate reads mPresenter, so injection and setView must already have run by then.
        DaggerTrendsComponent.builder().activityComponent(activityComponent).trendsModule(
                TrendsModule()).build().inject(this)
        mPresenter.setView(this)
    }

    override fun onBackPressed() {
        // The input fragment handles back first. The activity only closes when the fragment
        // returns false.
        if (!mEmotionChatInputFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Delivered on the main thread, so mDataList and the adapter can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(eventMessage: EventMessage<*>) {
        when (eventMessage.code) {
            // Code 100 carries a TrendEntity, which is inserted at index 0, the head of the list.
            // The safe cast drops data of any other type.
            100 -> {
                val trendEntity = eventMessage.data as? TrendEntity
                trendEntity?.apply {
                    mDataList.add(0, this)
                    mAdapter.notifyDataSetChanged()
                }
            }
            2100 -> {
                // Code 2100 carries EMInputData. The tag check keeps input that was posted for
                // other screens from being sent as a reply here.
                if (eventMessage.tag == this@TrendsActivity) {
                    val data = eventMessage.data as EMInputData
                    when (data.inputDataType) {
                        EMInputData.InputDataType.InputData_Text -> {
                            sendMessage("text", mutableMapOf(
                                    "text" to data.text))
                        }
                        EMInputData.InputDataType.InputData_Audio -> {
                            // Audio is uploaded from data.path first, and the reply is sent only
                            // once onSuccess returns an objectKey. If the upload fails, nothing is
                            // sent and the reply box stays open.
                            OssFileManager.getInstance().uploadFile(data.path, object : OssFileManager.OssTransferListener {
                                override fun onSuccess(objectKey: String) {
                                    val jsonMap = mapOf(
                                            "text" to data.text, "objectKey" to objectKey)
                                    // The upload answers on its own thread; the toast needs the main one.
                                    runOnUiThread { sendMessage("audio", jsonMap) }
                                }

                                override fun onProgress(objectKey: String?, currentSize: Long, totalSize: Long) {

                                }

                                override fun onFailure(objectKey: String?) {

                                }
                            })
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when mTrendEntity is null. Otherwise it sends to the trend's author with the
     * trend as bizContent and "reply" as the last argument, shows a toast, closes the box and
     * clears the target. A further send then needs a new reply tap.
     */
    fun sendMessage(mediaType: String, jsonMap: Map<String, String>) {
        mTrendEntity?.apply {
            // Inside apply, user is the target trend's author.
            val toUserId = user.id.toString()
            val bizContent = mTrendEntity!!
            ChatUtils.sendMessage(toUserId, mediaType, jsonMap, bizContent, "reply")
            Toast.makeText(this@TrendsActivity, null, Toast.LENGTH_SHORT).apply {
                setText("回复成功")
                show()
            }
            mEmotionChatInputFragment.hideKeyboard()
            mInputViewLay.visibility = View.GONE
            mTrendEntity = null
        }
    }

    private fun configTitleBar() {
        mTitleBar.setLeftClickListener {
            finish()
        }
        mTitleBar.setTitle("联系人的动态")
        mTitleBar.setActionTextBold(true)
        // The action sheet routes index 0 to the trend editor and index 1 to identity setting,
        // both with the bottom-in transition.
        mTitleBar.addAction(object : TitleBar.TextAction("编辑") {
            override fun performAction(view: View?) {
                this@TrendsActivity.let {
                    AhhActionSheetFragment.build(supportFragmentManager).setChoice(AhhActionSheetFragment.Builder.CHOICE.ITEM).setItems(
                            arrayOf(AhhActionSheetItem("发动态"),
                                    AhhActionSheetItem("设置身份"))).setTitle(
                            null).setOnItemClickListener(
                            AhhActionSheetFragment.OnActionSheetSelect { index ->
                                when (index) {
                                    0 -> {
                                        ARouter.getInstance().build(
                                                "/usercenter/edit_trends").withTransition(R.anim.bottom_in, R.anim.top_out).navigation(it)
                                    }
                                    1 -> {
                                        ARouter.getInstance().build(
                                                "/usercenter/identity_setting").withTransition(R.anim.bottom_in, R.anim.top_out).navigation(it)
                                    }
                                }
                            }).show()
                }
            }
        })
    }

    /**
     * Called from onRefreshIdentifier only. The positive button opens identity setting and the
     * negative button only dismisses.
     */
    private fun showEditIdentifierDialog() {
        val dialog = AhhAlertDialog(this)
        dialog.builder().setTitle("是否设置身份？").setMessage("设置自己的身份可以发现更多内容哦").setPositiveButton(
                "前往设置") {
            ARouter.getInstance().build("/usercenter/identity_setting").withTransition(
                    R.anim.bottom_in, R.anim.top_out).navigation(this)
        }.setNegativeButton(getString(R.string.cancel)) { }
        dialog.show()
    }

    // 滑动时是否隐藏输入框
    private var mShouldHideWhenScroll = true

    private fun initAdapter() {
        mAdapter = TrendsAdapter()
        mBottomLayoutManager = BottomLayoutManager(this)
        mRecyclerView.layoutManager = mBottomLayoutManager
        mRecyclerView.itemAnimator = null
        mRecyclerView.adapter = mAdapter
        // Runs during list setup. Its permission callback writes mAdapter.location, so mAdapter
        // must already be created above.
        requestLocation()
        mAdapter.setNewData(mDataList)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mDataList[position]
            when (view.id) {
                R.id.mDeleteTv -> {
                    showDeleteDlg(item)
                }
                R.id.mReplyTv -> {
                    // Example: tap reply on item 5 with the box hidden. The box and keyboard show,
                    // older timers are dropped and the flag turns false. After 300 ms the list
                    // scrolls to item 5, and 200 ms later the flag turns true again, so drags in
                    // those 500 ms keep the box open. A tap while the box is shown closes it, even
                    // if the tap is on another item.
                    if (mInputViewLay.visibility == View.GONE) {
                        mInputViewLay.visibility = View.VISIBLE
                        mEmotionChatInputFragment.showKeyboard()
                        // Cancels an earlier tap's pending scroll and reset, so a quick second tap
                        // cannot turn the flag back on too early.
                        mHandler.removeCallbacksAndMessages(null)
                        mShouldHideWhenScroll = false
                        mHandler.postDelayed({
                            mBottomLayoutManager.smoothScrollToPosition(mRecyclerView, RecyclerView.State(), position)
                            setShouldHideWhenScrollDelayed()
                        }, 300)
                        // The target is set at once, so a send within the 300 ms delay still
                        // replies to this item.
                        mTrendEntity = item
                    } else {
                        mEmotionChatInputFragment.hideKeyboard()
                        mInputViewLay.visibility = View.GONE
                        mTrendEntity = null
                    }
                }
                R.id.mAvatarImgView -> {
                    RouterUtils.gotoProfile(this, item.user.id.toString())
                }
                R.id.mForwardTv -> {
                    ARouter.getInstance().build(
                            "/usercenter/edit_trends").withTransition(R.anim.bottom_in, R.anim.top_out).withSerializable(
                            "forward", item).navigation(this)
                }
            }
        }
    }

    /**
     * Deletion only starts after confirmation. The row is removed in onDeleteTrend when the
     * presenter answers, not here.
     */
    private fun showDeleteDlg(trendEntity: TrendEntity) {
        AhhAlertDialog(this).builder().setTitle("确定删除吗？").setPositiveButton(
                "确定") {
            mPresenter.deleteTrend(trendEntity.sequence)
        }.setNegativeButton(
                "取消") { }.show()
    }

    private fun setShouldHideWhenScrollDelayed() {
        // Turns the drag-to-hide behaviour back on 200 ms after the scroll to the replied item
        // begins.
        mHandler.postDelayed({ mShouldHideWhenScroll = true }, 200)
    }

    private fun configInputFragment() {
        // The fragment is tied to mContentLay and placed in mInputContainer.
        // commitAllowingStateLoss lets the transaction commit even after the state has been saved.
        mEmotionChatInputFragment = EmotionChatInputFragment.newInstance(EmotionChatInputFragment::class.java, Bundle()) as EmotionChatInputFragment
        mEmotionChatInputFragment.let {
            it.bindToContentView(mContentLay)
            supportFragmentManager.beginTransaction().replace(R.id.mInputContainer, it).commitAllowingStateLoss()
            it.setVoiceRecordView(mVoiceRecordView)
        }
    }

    private fun requestLocation() {
        // Both location permissions are requested together, and the location work below runs only
        // when every one is granted.
        Dexter.withContext(this).withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).withListener(
                object : MultiplePermissionsListener {
                    @SuppressLint("MissingPermission")
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        report?.apply {
                            if (this.areAllPermissionsGranted()) {
                                val location = getLastKnownLocation()
                                location?.apply {
                                    mAdapter.location = this
                                    // Only the first geocoded address is used. If none is
                                    // returned, all four area fields stay null but coordinates are
                                    // still sent.
                                    val addrs = LocationUtil.getAddress(this@TrendsActivity,
                                            this)
                                    var adminArea: String? = null
                                    var subAdminArea: String? = null
                                    var locality: String? = null
                                    var subLocality: String? = null
                                    if (addrs != null && addrs.size > 0) {
                                        val addr = addrs[0]
                                        adminArea = addr.adminArea
                                        subAdminArea = addr.subAdminArea
                                        locality = addr.locality
                                        subLocality = addr.subLocality
                                    }
                                    // subAdminArea falls back to locality. For example, an address
                                    // with no subAdminArea but a locality sends the locality as
                                    // the second level in both this call and the presenter call.
                                    AreaUtils.saveAndSendChangeLocateCityBroadcastIfNeeded(
                                            this@TrendsActivity, adminArea, subAdminArea
                                            ?: locality, subLocality)
                                    mPresenter.updateLocation(
                                            LocationEntity(this.longitude, this.latitude, adminArea, subAdminArea
                                            ?: locality, subLocality))
                                }
                            }
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        // Continues to the system prompt without showing any custom rationale.
                        token?.continuePermissionRequest()
                    }
                }).check()
    }

    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(): Location? {
        val mLocationManager: LocationManager = applicationContext.getSystemService(
                Context.LOCATION_SERVICE) as LocationManager
        val providers: List<String> = mLocationManager.getProviders(true)
        var bestLocation: Location? = null
        for (provider in providers) {
            // Checked again inside the loop. If both permissions have been lost, the method
            // returns null even when earlier providers gave a fix.
            if (ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null
            }
            val l: Location = mLocationManager.getLastKnownLocation(provider) ?: continue
            if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                bestLocation = l
            }
        }
        return bestLocation
    }

    override fun shouldSwipeBack(): Boolean = true

    override fun swipeDirection(): Int {
        return 2
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    /**
     * A requestSequence of zero or less means a first page, so the list is replaced; a positive
     * value appends. A null list changes nothing. The empty view is set only when the whole list
     * ends up empty.
     */
    override fun onRequestTimeline(trendEntities: MutableList<TrendEntity>?,
            requestSequence: Long) {
        trendEntities?.apply {
            if (requestSequence <= 0) {
                mDataList.clear()
            }
            mDataList.addAll(this)
            if (mDataList.isEmpty()) {
                showEmptyView()
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onDeleteTrend(trendEntity: TrendEntity?) {
        trendEntity?.apply {
            // Matches by sequence, so the list's own instance is removed even if the presenter
            // returns a different object. Only the first match is removed.
            val remove = mDataList.find { sequence == it.sequence }
            remove?.apply {
                mDataList.remove(this)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onRefreshIdentifier(trendsIdentityResponse: TrendsIdentityResponse?) {
        this.mTrendsIdentityResponse = trendsIdentityResponse
        // The dialog is only considered while the pref is unset. A null response counts as zero
        // identities. The pref is written only when the dialog is shown, so visits with identities
        // do not set it.
        if (!AppPrefsUtils.getBoolean("haveEverOpenTrendPage")) {
            if (mTrendsIdentityResponse?.identities?.size ?: 0 == 0) {
                showEditIdentifierDialog()
                AppPrefsUtils.putBoolean("haveEverOpenTrendPage", true)
            }
        }
    }

    private fun showEmptyView() {
        // A new empty view is inflated on each call, and its mEmptyTrend block is made visible.
        val emptyView = LinearLayout.inflate(this, R.layout.recycler_empty_view, null)
        emptyView.findViewById<LinearLayout>(
                com.calvitia.ahh.R.id.mEmptyTrend).visibility = View.VISIBLE
        mAdapter.setEmptyView(emptyView)
    }


    private lateinit var mSmartSwipeRefresh: SmartSwipeRefresh

    /**
     * finished(true) ends the load-more state. When there is no more data, the footer is marked
     * and load-more is disabled, so onLoadMore is not called again.
     */
    override fun onRequestTimelineComplete(hasMore: Boolean) {
        mSmartSwipeRefresh.finished(true)
        if (!hasMore) {
            mSmartSwipeRefresh.footer.setNoMoreData(!hasMore)
            mSmartSwipeRefresh.disableLoadMore()
        }
    }

    private val loader = object : SmartSwipeRefresh.SmartSwipeRefreshDataLoader {
        override fun onRefresh(ssr: SmartSwipeRefresh) {
        }

        override fun onLoadMore(ssr: SmartSwipeRefresh) {
            // Paging is keyed on the last item's sequence, passed with 25. With an empty list
            // there is no key, so the loader is finished at once.
            if (mDataList.size > 0) {
                val entity = mDataList.last()
                mPresenter.requestTimeline(entity.sequence, 25)
            } else {
                ssr.finished(true)
            }
        }
    }
}
