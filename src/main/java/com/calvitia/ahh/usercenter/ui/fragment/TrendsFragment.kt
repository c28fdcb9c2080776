/*
 * Shows a timeline of trend entries in a RecyclerView and lets the user reply to, forward or
 * delete an entry, or open its author's profile. onCreateView builds the view, the adapter, the
 * emotion input fragment and the swipe loader, then asks the presenter for identities and the
 * first timeline page. The presenter answers through the TrendsView callbacks, which edit
 * mDataList and then notify the adapter. A reply tap stores its target in mTrendEntity and opens
 * the input panel; the input fragment then posts an EventBus message, and that message leads to
 * sendMessage. After location permission is granted, the last known location is read once and
 * passed to the adapter and the presenter.
 */
package com.calvitia.ahh.usercenter.ui.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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
import com.calvitia.ahh.utils.AreaUtils
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.input.data.protocol.EMInputData
import com.calvitia.module.baselibrary.input.ui.fragment.EmotionChatInputFragment
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment
import com.calvitia.module.baselibrary.utils.LocationUtil
import com.calvitia.module.baselibrary.utils.OssFileManager
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog
import com.calvitia.module.baselibrary.widgets.BottomLayoutManager
import com.calvitia.module.baselibrary.widgets.TitleBar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TrendsFragment: BaseMvpFragment<TrendsPresenter>(), TrendsView {

    /**
     * Backing list given to the adapter in initAdapter. Every callback edits it and then calls
     * notifyDataSetChanged, and item-click positions index straight into it.
     */
    private val mDataList = mutableListOf<TrendEntity>()
    private lateinit var mRootView: View
    private lateinit var mAdapter: TrendsAdapter
    private lateinit var mBottomLayoutManager: BottomLayoutManager
    private lateinit var mEmotionChatInputFragment: EmotionChatInputFragment
    private lateinit var mHandler: Handler
    private lateinit var mSmartSwipeRefresh: SmartSwipeRefresh
    /**
     * When true, a user drag hides the input panel. A reply tap clears it while the list scrolls
     * programmatically, and it is set back to true 200 ms after that scroll starts.
     */
    private var mShouldHideWhenScroll = true

    /**
     * Trend that the next submitted input replies to. A reply tap sets it, and closing the panel
     * or sending clears it; while it is null, sendMessage does nothing.
     */
    private var mTrendEntity: TrendEntity? = null
    private var mTrendsIdentityResponse: TrendsIdentityResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mRootView = inflater.inflate(R.layout.activity_trends, null)
        // Registered here and unregistered in onDestroyView, so events arrive only while this view
        // exists.
        EventBus.getDefault().register(this)
        mHandler = Handler()
        // The scroll listener set up in configView reads mEmotionChatInputFragment, which is only
        // assigned in configInputFragment; this works because the listener runs only after a later
        // drag.
        configView()
        initAdapter()
        configInputFragment()
        mPresenter.requestIdentities()

        // Refresh is disabled, so the only data loader path is onLoadMore, which pages from the
        // last entry's sequence.
        mSmartSwipeRefresh = SmartSwipeRefresh
            .translateMode(
                mRootView.findViewById<RecyclerView>(R.id.mRecyclerView),
                false
            ).setDataLoader(loader).disableRefresh()

        // When a response has a requestSequence of zero or less, onRequestTimeline replaces the
        // list instead of appending to it.
        mPresenter.requestTimeline()
        return mRootView
    }

    override fun onDestroyView() {
        // Drops pending scroll and flag-reset runnables so that none of them touches the list
        // after the view is gone.
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun configView() {
        mRootView.findViewById<TitleBar>(R.id.mTitleBar).visibility = View.GONE
        mRootView.findViewById<RecyclerView>(R.id.mRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.i("OnScroll", "onScrollStateChanged $newState")
                // Only SCROLL_STATE_DRAGGING, meaning a finger drag, closes the panel. The
                // smoothScrollToPosition started by a reply tap does not close it, because the
                // flag is off at that time.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && mShouldHideWhenScroll) {
                    mEmotionChatInputFragment.hideKeyboard()
                    view!!.findViewById<FrameLayout>(R.id.mInputViewLay).visibility = View.GONE
                }
            }
        })
    }

    override fun injectComponent() {
        // mPresenter can be used only after this graph has injected it and setView has attached
        // this fragment.
        DaggerTrendsComponent.builder().activityComponent(activityComponent).trendsModule(TrendsModule())
                .build().inject(this)
        mPresenter.setView(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(eventMessage: EventMessage<*>) {
        val code = eventMessage.code
        // 2100: input submitted from the emotion input fragment owned by this fragment
        if (code == 2100 && eventMessage.tag == this) {
            val data = eventMessage.data as EMInputData
            when(data.inputDataType){
                EMInputData.InputDataType.InputData_Text -> {
                    // A text reply sends a single "text" entry with media type "text".
                    val jsonMap = mutableMapOf(Pair("text", data.text))
                    sendMessage("text", jsonMap)
                    showReplyToast("回复成功")
                }
                EMInputData.InputDataType.InputData_Audio -> {
                    // Audio is uploaded first, and the message is sent only on success, with the
                    // returned object key next to the text. On failure, only a toast appears: the
                    // panel stays open and mTrendEntity stays set, so the user can submit again.
                    OssFileManager.getInstance()
                        .uploadFile(data.path, object :
                            OssFileManager.OssTransferListener {
                            override fun onSuccess(objectKey: String) {
                                val jsonMap = mapOf(Pair("text", data.text), Pair("objectKey", objectKey))
                                sendMessage("audio", jsonMap)
                                showReplyToast("回复成功")
                            }

                            override fun onFailure(objectKey: String) {
                                showReplyToast("回复失败")
                            }

                            override fun onProgress(
                                objectKey: String,
                                currentSize: Long,
                                totalSize: Long
                            ) {
                            }
                        })
                }
                else -> {}
            }
        } else if (100 == code) {
            // Code 100 puts a new TrendEntity at the top of the list. The as? cast makes any other
            // payload type return without a change.
            val trendEntity = eventMessage.data as? TrendEntity ?: return
            mDataList.add(0, trendEntity)
            mAdapter.notifyDataSetChanged()
        }
    }

    // OssFileManager calls its listeners on the upload thread, so the toast is shown on the main one.
    private fun showReplyToast(text: String) {
        // If the fragment is detached, activity is null and no toast appears.
        activity?.runOnUiThread {
            val toast = Toast.makeText(activity, null, Toast.LENGTH_SHORT)
            toast.setText(text)
            toast.show()
        }
    }

    /**
     * Sends to the trend author's user id, with the trend attached and the type "reply". It then
     * closes the panel and clears the target, so a second submit sends nothing until another reply
     * tap.
     */
    internal fun sendMessage(mediaType: String, jsonMap: Map<String, String>){
        mTrendEntity?.also {
            ChatUtils.sendMessage(it.user.id.toString(), mediaType, jsonMap, it, "reply")
            mEmotionChatInputFragment.hideKeyboard()
            mRootView.findViewById<FrameLayout>(R.id.mInputViewLay).visibility = View.GONE
            mTrendEntity = null
        }
    }

    private fun initAdapter() {
        mAdapter = TrendsAdapter()
        mBottomLayoutManager = BottomLayoutManager(activity)
        mRootView.findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = mBottomLayoutManager
        // Without an item animator, the full-list notifications used here redraw without
        // animation.
        mRootView.findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator = null
        mRootView.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter

        // Must run after mAdapter is assigned, because doRequestLocation writes mAdapter.location.
        requestLocation()
        mAdapter.setNewData(mDataList)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val trendEntity = mDataList[position]
            when (view.id) {
                R.id.mAvatarIv -> RouterUtils.gotoProfile(activity, trendEntity.user.id.toString())
                R.id.mMoreTv -> showDeleteDlg(trendEntity)
                // Opens the edit screen with this trend serialized under "forward".
                R.id.mForwardTv -> ARouter.getInstance().build("/usercenter/edit_trends")
                        .withTransition(R.anim.bottom_in, R.anim.top_out)
                        .withSerializable("forward", trendEntity).navigation(activity)
                R.id.mReplyTv -> {
                    // Reply works as a toggle. When the panel is hidden, it opens for this trend.
                    // When the panel is shown, any reply tap closes it and drops the target, even
                    // a tap on a different trend.
                    if (mRootView.findViewById<FrameLayout>(R.id.mInputViewLay).visibility == View.GONE) {
                        mRootView.findViewById<FrameLayout>(R.id.mInputViewLay).visibility = View.VISIBLE
                        mEmotionChatInputFragment.showKeyboard()
                        // Cancels runnables from earlier taps, so quick repeated taps leave only
                        // one pending scroll and one flag reset.
                        mHandler.removeCallbacksAndMessages(null)
                        mShouldHideWhenScroll = false
                        // Timing: at 0 ms the flag is off, at 300 ms the list scrolls to the
                        // tapped position, and at 500 ms setShouldHideWhenScrollDelayed turns the
                        // flag back on.
                        mHandler.postDelayed({
                            mBottomLayoutManager.smoothScrollToPosition(mRootView.findViewById(R.id.mRecyclerView), RecyclerView.State(), position)
                            setShouldHideWhenScrollDelayed()
                        }, 300)
                        mTrendEntity = trendEntity

                    } else {
                        mEmotionChatInputFragment.hideKeyboard()
                        mRootView.findViewById<FrameLayout>(R.id.mInputViewLay).visibility = View.GONE
                        mTrendEntity = null
                    }
                }
            }

        }
    }

    private fun showDeleteDlg(trendEntity: TrendEntity) {
        AhhAlertDialog(activity).builder().setTitle("确定删除吗？")
            .setPositiveButton("确定") {
                // Only sends the request. The entry leaves the list when the presenter calls
                // onDeleteTrend.
                mPresenter.deleteTrend(trendEntity.sequence)
            }
            .setNegativeButton("取消") {
            }
            .show()
    }

    private fun setShouldHideWhenScrollDelayed() {
        mHandler.postDelayed({mShouldHideWhenScroll = true}, 200)

    }

    private fun configInputFragment() {
        // The input fragment is placed into mInputViewLay through the child fragment manager.
        // commitAllowingStateLoss does not throw when state has already been saved, but in that
        // case the transaction can be lost on restore.
        mEmotionChatInputFragment = EmotionChatInputFragment.newInstance(EmotionChatInputFragment::class.java, Bundle()) as EmotionChatInputFragment
        mEmotionChatInputFragment.bindToContentView(mRootView.findViewById(R.id.mContentLay))
        val transaction = childFragmentManager
                .beginTransaction()
        transaction
                .replace(R.id.mInputViewLay, mEmotionChatInputFragment)
                .commitAllowingStateLoss()
        mEmotionChatInputFragment.setVoiceRecordView(mRootView.findViewById(R.id.mVoiceRecordView))
    }

    private fun requestLocation() {
        // Asks for fine and coarse location together, and reads location only when both are
        // granted; a denial does nothing. The rationale callback continues the request without
        // showing any explanation.
        Dexter.withContext(requireActivity())
            .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION )
            .withListener(object: MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    report?.let {
                        if (it.areAllPermissionsGranted()) {
                            doRequestLocation()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    requests: List<PermissionRequest>,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }

            })
            .check()

    }

    /**
     * Address fields come from the first geocoder result. For example, if subAdminArea is null and
     * locality is set, city takes the locality. With no result, province, city and district all
     * stay null, but coordinates are still sent.
     */
    private fun doRequestLocation() {
        getLastKnownLocation()?.let {
            mAdapter.location = it
            val addresses = LocationUtil.getAddress(requireActivity(), it)
            var province: String? = null
            var city: String? = null
            var district: String? = null
            if (addresses != null && addresses.isNotEmpty()) {
                province = addresses[0].adminArea
                city = addresses[0].subAdminArea?:addresses[0].locality
                district = addresses[0].subLocality
            }
            AreaUtils.saveAndSendChangeLocateCityBroadcastIfNeeded(requireActivity(), province, city, district)
            mPresenter.updateLocation(LocationEntity(it.longitude, it.latitude, province, city, district))
        }

    }

    // Picks the most accurate last known location among the enabled providers
    private fun getLastKnownLocation(): Location? {
        val locationManager: LocationManager =
            requireActivity().applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are listed; if there are none, the loop is skipped and null is
        // returned.
        val providers = locationManager.getProviders(true)
        var bestLocation: Location? = null
        for (provider in providers) {
            // Returns null if neither fine nor coarse permission is granted. This check sits
            // inside the loop, so with no providers it never runs.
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
            val l = locationManager.getLastKnownLocation(provider) ?: continue
            // Accuracy is a radius in meters, so lower is better. For example, an 8 m fix replaces
            // a 30 m one, and a provider with no cached fix is skipped.
            if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                bestLocation = l
            }
        }
        return bestLocation
    }

    override fun onRequestTimeline(trendEntities: MutableList<TrendEntity>?, requestSequence: Long) {
        // A null list changes nothing. Otherwise the page is appended, or replaces the list when
        // requestSequence is zero or less, and the empty view is set only if the result is empty.
        trendEntities?.also {
            if (requestSequence <= 0){
                mDataList.clear()
            }
            mDataList.addAll(trendEntities)
            if (mDataList.isEmpty()) {
                showEmptyView()
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onDeleteTrend(trendEntity: TrendEntity?) {
        trendEntity?.also {
            // Matched by sequence, not by identity; if no entry matches, neither the list nor the
            // adapter changes.
            val toDeleteTrend = mDataList.find { trendEntity.sequence == it.sequence }
            if (toDeleteTrend != null) {
                mDataList.remove(toDeleteTrend)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Pages 25 entries at a time, starting after the last loaded sequence. With an empty list, it
     * ends loading at once instead of sending a request.
     */
    private val loader = object : SmartSwipeRefresh.SmartSwipeRefreshDataLoader{
        override fun onRefresh(ssr: SmartSwipeRefresh) {
        }

        override fun onLoadMore(ssr: SmartSwipeRefresh) {
            if (mDataList.size > 0){
                mDataList.last().also {
                    mPresenter.requestTimeline(it.sequence, 25)
                }
            } else {
                ssr.finished(true)
            }
        }

    }

    override fun onRefreshIdentifier(trendsIdentityResponse: TrendsIdentityResponse?) {
    }

    override fun onRequestTimelineComplete(hasMore: Boolean) {
        // Ends the loading indicator on every page. When hasMore is false, the footer shows that
        // there is no more data, and load-more stays disabled for this view.
        mSmartSwipeRefresh.finished(true)
        if (!hasMore){
            mSmartSwipeRefresh.footer.setNoMoreData(!hasMore)
            mSmartSwipeRefresh.disableLoadMore()
        }
    }

    private fun showEmptyView() {
        // Inflates the shared empty layout and shows only its trend-specific part, mEmptyTrend.
        val emptyView = LinearLayout.inflate(activity, R.layout.recycler_empty_view, null)
        emptyView.findViewById<LinearLayout>(R.id.mEmptyTrend).visibility = View.VISIBLE
        this.mAdapter.setEmptyView(emptyView)
    }

}
