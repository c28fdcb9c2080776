/*
 * Shows the logged-in user's own profile page. It has a header built from the user and their
 * clubs, a title bar that fades in as the app bar collapses, and a ViewPager2 of moment and
 * question lists. The lazily built binding wires every click handler. onViewCreated registers for
 * EventBus, reloads the cached user and starts the club and user requests, whose LiveData results
 * replace userInfo or clubList and redraw the header. EventBus messages that arrive while the page
 * is not resumed are queued and replayed in onPageResume, and activity results can also replace
 * the user or the club list.
 */
package com.calvitia.ahh.usercenter.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

import com.calvitia.module.baselibrary.utils.DensityUtils

import com.google.android.material.appbar.AppBarLayout
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.FragmentMyProfileBinding
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.MomentModel
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.ui.adapter.ProfilePageAdapter
import com.calvitia.ahh.usercenter.data.model.ProfileHeaderData
import com.calvitia.ahh.utils.VersionManager
import com.calvitia.ahh.utils.ActivityClass
import com.calvitia.ahh.utils.ActivityLauncher
import com.calvitia.ahh.utils.AhhUrlHelper
import com.calvitia.ahh.utils.Constant
import com.calvitia.ahh.ui.activity.ShareQuestionBoxActivity
import com.calvitia.ahh.viewmodel.ProfileViewModel
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.ui.fragment.BasePageFragment
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.ToastUtil

import common.CollectionUtils
import com.calvitia.module.baselibrary.utils.SpUtils as Constants
import common.LiveEventBus
import y7.SpanTouchHelper

import kotlin.math.abs

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyProfileFragment : BasePageFragment() {
    /**
     * Written only by updateTitleAlpha and applied to the title right away, so this and
     * titleTextColor always hold the colors currently shown.
     */
    private var titleBackgroundColor = 0
    private var titleTextColor = 0

    /**是否开启问答功能*/
    val qaFeatureEnabled = VersionManager.enableQAFeature()


    /**登录用户的信息，不一定是最新的*/
    private var userInfo: UserInfo? = Constants.get<UserInfo>("key_sp_login_user")

    /**用户所属圈列表*/
    private val clubList = arrayListOf<ClubInfo>()

    /**接收到的EventMessage队列*/
    private val pendingEvents = arrayListOf<EventMessage<*>>()

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null


    /**
     * Collapse distance over which the title goes from transparent to opaque; an app bar offset
     * equal to it gives alpha 1.
     */
    private val scrollRangeHeight by lazy {
        DensityUtils.dp(70f)
    }

    /**
     * Lazy, so onViewCreated, scrollContentToTop and onDestroyView all use one adapter; its list
     * fragment references are read by scrollContentToTop and the send_moment observer.
     */
    private val pageAdapter by lazy {
        ProfilePageAdapter(this, true)
    }

    /**
     * Scoped to the host activity, so the member list and unread count written here are seen by
     * other screens of that activity.
     */
    val chatViewModel by activityViewModels<MixChatEventViewModel>()

    /** Starts the moment editor, the settings and the question-box share page, and asks for location. */
    private val launcher = ActivityLauncher(this)

    /**
     * Built once per fragment instance on first access, so every onCreateView returns the same
     * root and the listeners below are attached only once.
     */
    private val binding by lazy {
        FragmentMyProfileBinding.inflate(layoutInflater).apply {
            root.onSlideBackCallback = {
                parentFragmentManager.popBackStack()
            }
            userPageClose.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
            // Enlarges the send button's touch area by the same delta on all four sides.
            val delta = DensityUtils.dp(7f)
            SpanTouchHelper.expandTouchArea(sendNewsBtn, delta, delta, delta, delta)
            sendNewsBtn.setOnClickListener { // 点击【发动态】入口
                // clubList is read when the button is clicked, so the screen gets the latest
                // loaded clubs; with an empty list the club extras are null and the count is 0.
                launcher.launchActivity(
                    className = ActivityClass.YourActivity.ContactsCaptureActivity,
                    cancelledBlock = null,
                    requestBlock = { intent ->
                        intent.putExtra("club", clubList.firstOrNull()) //向页面添加数据
                        intent.putExtra(Constant.ACTION_PARAM_CLUB_ID, clubList.firstOrNull()?.id) //向页面添加数据
                        intent.putExtra("clubName", clubList.firstOrNull()?.interestName) //向页面添加数据
                        intent.putExtra("clubCount", clubList.size) //向页面添加数据
                    },
                    callback = { _ -> }
                )
            }
            // Builds a new settings VIEW intent on each title click instead of reusing one Intent
            // object.
            val funcGetSettingsActivityIntent = {
                Intent("android.intent.action.VIEW").apply {
                    data = Uri.parse("ahh://settings")
                }
            }
            SpanTouchHelper.setClickAction(userPageTitle, { v ->
                launcher.launchActivity(
                    intent = funcGetSettingsActivityIntent(),
                    cancelledBlock = null,
                    callback = { _ -> }
                )
            })
            profilePageSwitch.run {
                updateQuestionTabs(
                    true,
                    false,
                    qaFeatureEnabled
                )
                // A tab click switches pages with animation and then expands the app bar and
                // scrolls that page's list back to the top.
                onPageIndexClickListener = { tabPosition ->
                    viewPager.setCurrentItem(tabPosition, true)
                    scrollContentToTop()
                }
                onPageScrollTop = {
                    scrollContentToTop()
                }
                onQuestionClickListener = {
                    // Runs in lifecycleScope, so it is cancelled with the fragment;
                    // openQuestionRequest runs only when the permission check returns true.
                    lifecycleScope.launch {
                        if(launcher.checkQuestionLocationPermission()){
                            openQuestionRequest()
                        }
                    }
                }
            }
            // With the question feature off, swiping between pages is disabled.
            viewPager.isUserInputEnabled = qaFeatureEnabled
        }
    }

    /**
     * The observers use viewLifecycleOwner, so onViewCreated calls observeProfileViewModel to
     * attach them to each new view lifecycle.
     */
    private val profileViewModel by lazy {
        ViewModelProvider(this)[ProfileViewModel::class.java]
    }

    private fun observeProfileViewModel() {
        profileViewModel.apply {
            clubInfoLive.observe(viewLifecycleOwner) {
                // Results are applied only when bmob(it.code) is true; otherwise the current list
                // and header are kept.
                if (bmob(it.code)) {
                    clubList.run {
                        clear()
                        // Null data leaves the list empty after the clear, and the header is still
                        // redrawn.
                        it.data?.let { clubList -> addAll(clubList) }
                        refreshHeader()
                    }
                }
            }
            refreshedUserLive.observe(viewLifecycleOwner) {
                if (bmob(it.code)) {
                    userInfo = it.data
                    refreshHeader()
                }
            }
            // Replaces clubList without redrawing the header; the header shows the new list on the
            // next refreshHeader call.
            joinedClubsLive.observe(viewLifecycleOwner) {
                if (bmob(it.code)) {
                    clubList.run {
                        clear()
                        it.data?.let { clubList -> addAll(clubList) }
                    }
                }
            }
        }
    }

    /**
     * Requests clubs and user again on every resume, then replays queued events. Each queued code
     * 2 event adds one more refreshLocalUser call, so two queued events give three calls in total.
     * The queue is cleared so an event is never replayed twice.
     */
    override fun onPageResume() {
        binding.userPageTitle.text = userInfo?.nickname
        profileViewModel.run {
            loadKknClubInfo() // 请求用户所属圈
            refreshLocalUser() // 请求当前用户
        }

        pendingEvents.run {
            forEach { eventMessage ->
                if (isAdded && !isDetached) {
                    if (2 == eventMessage.code) {
                        profileViewModel.refreshLocalUser() // 请求当前用户
                    }
                }
            }
            clear()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        offsetChangedListener?.let { binding.profileAppbar.removeOnOffsetChangedListener(it) }
        offsetChangedListener = null

        // Detaches the adapter so the pager does not hold it after the view is gone.
        binding.viewPager.adapter = null

        LiveEventBus.removeObserver("send_moment", viewLifecycleOwner)

        // Pairs with the register in onViewCreated; a new view registers again, and greenrobot
        // EventBus throws if a subscriber is registered twice.
        EventBus.getDefault().unregister(this)
        pageAdapter.run {
            momentListFragmentRef.clear()
            questionListFragmentRef.clear()
        }
    }

    /**
     * When shown again, publishes a list built from userInfo to the shared member list; the root
     * position is reset on both hide and show.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) (userInfo?.let{
            chatViewModel.memberListLive.value = CollectionUtils.toList(it)
        })
        binding.root.resetPosition()
    }

    /**
     * Optionally expands the app bar, then scrolls the list of the current page. post delays the
     * scroll until after pending layout, and nothing scrolls if the page fragment reference is
     * empty.
     */
    private fun scrollContentToTop(
        scrollAppBarToTop: Boolean = true
    ) {
        if (scrollAppBarToTop) {
            binding.profileAppbar.setExpanded(true, true)
        }
        if (binding.viewPager.currentItem == DEFAULT_PAGE_INDEX) {
            pageAdapter.momentListFragmentRef.get()?.run {
                binding.recyclerView.post {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        } else {
            pageAdapter.questionListFragmentRef.get()?.run {
                binding.recyclerView.post {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        }
    }


    /**
     * Delivered on the main thread, so the queue and view model calls need no locking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEventMessage(eventMessage: EventMessage<*>) {
        // While not resumed, every event is queued, whatever its code; onPageResume later acts on
        // code 2 only.
        if (isResumed) {
            if (isAdded && !isDetached) {
                when (eventMessage.code) {
                    2 -> {
                        profileViewModel.refreshLocalUser()
                    }
                }
            }
        } else {
            pendingEvents.add(eventMessage)
        }
    }

    /**
     * Combines the current userInfo and clubList, so it is called after any change to either.
     */
    private fun refreshHeader() {
        val interestObject = ProfileHeaderData(userInfo, clubList)
        binding.profileHeaderView.bindProfile(interestObject, true, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        // Read again here because the field initializer ran when the fragment was built, and the
        // cached user may have changed since.
        userInfo = Constants.get<UserInfo>("key_sp_login_user")

        refreshHeader()
        binding.userPageTitle.text = userInfo?.nickname
        observeProfileViewModel()
        profileViewModel.run {
            loadKknClubInfo() // 请求用户所属圈
            refreshLocalUser() // 请求当前用户
        }

        binding.run {
            viewPager.offscreenPageLimit = 1
            viewPager.adapter = pageAdapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Only page 0 allows the root to intercept; the tab switch follows the
                    // selected page, so swipes and tab clicks stay in sync.
                    root.allowIntercept = position == 0
                    profilePageSwitch.selectIndex = position
                }
            }.also { pageChangeCallback = it })
            profileAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                updateTitleAlpha(verticalOffset)
            }.also { offsetChangedListener = it })
        }
        // Sets the title transparent before the first offset callback arrives.
        updateTitleAlpha(0)

        LiveEventBus.observe(viewLifecycleOwner, "send_moment") { receiver ->
            val receiverContent = receiver as MomentModel
            receiverContent.toString()
            val fragment = pageAdapter.momentListFragmentRef.get()

            chatViewModel.unreadCount.value = 3

            fragment?.run {
                // Skips the insert when the moment list fragment is not attached.
                if (!isAdded || isDetached) return@run

                // 把新发送的动态交给动态列表页处理
                val momentList = arrayListOf<MomentModel>()
                momentList.add(receiverContent)
                // The insert runs in the list fragment's own view model scope.
                viewModel.viewModelScope.launch {
                    insertMoments(momentList)
                }
            }
        }
    }

    private fun updateTitleAlpha(verticalOffset: Int) {
        // Worked example: with scrollRangeHeight 210, an offset of -105 gives 0.5, so both the
        // background and the text are drawn at half alpha.
        val alpha = abs(verticalOffset).toFloat() / scrollRangeHeight
        // An offset of 0 gives a transparent title, and any offset at or beyond the range gives
        // opaque white and black.
        if (alpha > 0 && alpha < 1) {
            titleBackgroundColor = ConvertUtils.getColorWithAlpha(alpha, Color.WHITE)
            titleTextColor = ConvertUtils.getColorWithAlpha(alpha, Color.BLACK)
        } else if (alpha <= 0) {
            titleBackgroundColor = Color.TRANSPARENT
            titleTextColor = Color.TRANSPARENT
        } else if (alpha >= 1) {
            titleBackgroundColor = Color.WHITE
            titleTextColor = Color.BLACK
        }
        binding.userPageTitle.setBackgroundColor(titleBackgroundColor)
        binding.userPageTitle.setTextColor(titleTextColor)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored. 2001 and 2002 read the same user and club
        // extras and differ only in order, 2015 updates only the clubs, and 2009 adds one club.
        if (resultCode == RESULT_OK) {
            if (2001 == requestCode) {
                updateClubList(data)
                val tmpUserInfo = data?.getSerializableExtra("userInfo")
                if (tmpUserInfo is UserInfo) {
                    userInfo = tmpUserInfo
                    refreshHeader()
                }

            } else if (2002 == requestCode) {

                val tmpUserInfo = data?.getSerializableExtra("userInfo")
                if (tmpUserInfo is UserInfo) {
                    userInfo = tmpUserInfo
                    refreshHeader()
                }
                updateClubList(data)

            } else if (2015 == requestCode) {
                updateClubList(data)
            } else if (2009 == requestCode) {

                data?.run {
                    val data = getSerializableExtra("data") as ClubInfo?
                    var existInfo: ClubInfo? = null
                    // Compares by clubId; when the returned club is null, nothing matches.
                    for (info in clubList) {
                        if (data != null && data.clubId == info.clubId) {
                            existInfo = info
                            break
                        }
                    }
                    if (existInfo != null) {
                        ToastUtil.show(requireContext().getString(R.string.tag_exist_tip))
                        // Returns from onActivityResult itself, so a duplicate club is never sent
                        // to addKknClub.
                        return
                    }
                    // A missing extra passes null as the id.
                    profileViewModel.addKknClub(data?.id)
                }

            }
        }
    }

    /**
     * A missing or wrongly typed extra leaves clubList unchanged, while a present list, even an
     * empty one, replaces it and redraws the header.
     */
    private fun updateClubList(data: Intent?) {
        val kktInterestList =
            data?.getSerializableExtra("interestList") as? ArrayList<ClubInfo>
        kktInterestList?.run {
            clubList.clear()
            clubList.addAll(this)
            refreshHeader()
        }
    }

    /** Whether a response code is the backend's success code. */
    private fun bmob(code: Int) = code == 0

    /** The question button: shares the own question box (its link and QR code). */
    private fun openQuestionRequest() {
        val boxCode = userInfo?.boxConfig?.code
        if (boxCode.isNullOrEmpty()) return
        launcher.launchActivity(
            intent = Intent(requireContext(), ShareQuestionBoxActivity::class.java)
                .putExtra("share_link", AhhUrlHelper.getQuestionBoxShareUrl(boxCode)),
            cancelledBlock = null,
            callback = { _ -> }
        )
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 0 // 动态页面
    }
}
