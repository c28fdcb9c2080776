/*
 * Shows another user's profile: a header built from that user and their club list, above a
 * ViewPager2 whose pages are switched by a page switch view. setUserId is the entry point. It
 * resets the header state and calls loadProfile, which asks ProfileViewModel for the club list and
 * the user. The view model's LiveData observers store each result and call refreshHeader, which
 * binds the header only once both are present. Presenter callbacks for vote, remark, report and
 * blacklist show toasts and usually reload the profile. The view binding lives from onCreateView
 * to onDestroyView, where page callbacks and child fragment references are released.
 */
package com.calvitia.ahh.usercenter.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.calvitia.module.baselibrary.widgets.DialogBuilder
import com.google.android.material.appbar.AppBarLayout
import com.calvitia.ahh.R
import com.calvitia.ahh.data.QuestionDialogType
import com.calvitia.ahh.databinding.FragmentOtherProfileBinding
import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.ui.adapter.ProfilePageAdapter
import com.calvitia.ahh.ui.dialog.BottomSheetListDialog
import com.calvitia.ahh.usercenter.data.model.ProfileHeaderData
import com.calvitia.ahh.usercenter.data.protocol.VoteStatus
import com.calvitia.ahh.utils.NetUtils
import com.calvitia.ahh.utils.VersionManager
import com.calvitia.ahh.viewmodel.ProfileViewModel
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel
import com.calvitia.module.baselibrary.data.protocol.BaseResp
import com.calvitia.module.baselibrary.data.protocol.CommonResponse
import com.calvitia.module.baselibrary.ui.fragment.BaseMvpFragment
import com.calvitia.module.baselibrary.utils.ToastUtil
import contract.OtherProfileView
import dialog.QuestionSendDialog
import touch.setClickListener as bindClick
import injection.DaggerOtherProfileComponent
import com.calvitia.ahh.usercenter.injection.module.UserModule
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import listener.OtherProfileActionListener
import presenter.OtherProfilePresenter
import com.calvitia.module.baselibrary.utils.DensityUtils

class OtherProfileFragment : BaseMvpFragment<OtherProfilePresenter>(), OtherProfileView {
    private var avatarOffset = 0
    /**
     * Converted once through DensityUtils on first access, then cached.
     */
    private val avatarSize by lazy {
        DensityUtils.dp(70f)
    }
    /**
     * Index of the last selected page, kept in step by pageChangeCallback; a tab click on this
     * index scrolls to the top instead of switching pages.
     */
    private var currentPage = 0
    /**
     * Starts as a no-op; setUserId reports 0f through it whenever the user changes.
     */
    private var onOffsetListener: ((Offset: Float) -> Unit) = {}

    private val qaFeatureEnabled = VersionManager.enableQAFeature()
    private var onUserSelectListener: (UserInfo) -> Unit = { _ ->

    }
    /**
     * Created on first use with false as its second argument; its momentListFragmentRef and
     * questionListFragmentRef are read and cleared throughout this class.
     */
    private val pageAdapter: ProfilePageAdapter by lazy {
        ProfilePageAdapter(this@OtherProfileFragment, false)
    }
    /**
     * Whenever it is non-empty, onHiddenChanged republishes it to memberListLive.
     */
    var pendingUsers: ArrayList<UserInfo> = ArrayList()
    /**
     * Null until setUserId runs; loadProfile does nothing while it is null or empty.
     */
    private var userId: String? = null
    /**
     * Receives true only while page 0 is selected.
     */
    private var onTabChangeListener: ((titlePageShow: Boolean) -> Unit)? = null
    /**
     * Scoped to the host activity, so memberListLive values are shared with that activity's other
     * fragments.
     */
    private val chatEventViewModel: MixChatEventViewModel by activityViewModels()
    private var viewBinding: FragmentOtherProfileBinding? = null
    /**
     * Reads the current viewBinding each time and throws if read while no view exists.
     */
    private val binding: FragmentOtherProfileBinding
        get() = viewBinding!!
    /**
     * The observers attach to each new viewLifecycleOwner in onViewCreated.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this)[ProfileViewModel::class.java]
    }
    /**
     * Together with userInfo, the input to refreshHeader; setUserId resets both so the previous
     * user's header is not rebound.
     */
    private var clubList: ArrayList<ClubInfo>? = null
    private var userInfo: UserInfo? = null
    /**
     * Holds the last non-null status from a vote response; its remain count feeds the vote toasts.
     */
    private var voteStatus: VoteStatus? = null
    /**
     * Registered in onViewCreated and unregistered in onDestroyView.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            onTabChangeListener?.invoke(position == 0)
            binding.profilePageSwitch.selectIndex = position
        }
    }

    /**
     * Handed to the header view in refreshHeader, which triggers these actions.
     */
    private val actionListener = object : OtherProfileActionListener {
        override fun onReport() {
            // Returns early when detached, since requireContext would otherwise throw.
            context ?: return
            val items = listOf(
                requireContext().getString(R.string.report_content),
                requireContext().getString(R.string.blacklist)
            )
            val dialog = BottomSheetListDialog(requireContext())
            dialog.setItems({
            }, items)
            dialog.show("BottomSheetListDialog")
        }

        override fun onVote(userInfo: UserInfo) {
            val builder = DialogBuilder(requireContext())
            builder.build()
            builder.setTitle(getString(R.string.vote_dialog_title))

            val content = getString(R.string.vote_dialog_content)
            // An empty string hides the content area instead of leaving a blank centred line.
            if (content.isNullOrEmpty()) {
                builder.contentView.text = ""
                builder.showContent = false
            } else {
                builder.contentView.text = content
                builder.contentView.gravity = Gravity.CENTER
                builder.showContent = true
            }
            builder.addButton(
                getString(R.string.vote_dialog_up),
                R.style.DialogButtonGreen
            ) {
            }
            builder.addButton(
                getString(R.string.vote_dialog_down),
                R.style.DialogButtonRed
            ) {
            }
            builder.addButton(
                getString(R.string.vote_dialog_cancel),
                R.style.DialogButtonBlack
            ) {
            }
            builder.show()
        }

        override fun onRemark(data: ProfileHeaderData) {
            val remark = data.userInfo?.remarkTitle
            val dialog = DialogBuilder(requireContext())
            dialog.build()
            dialog.canceledOutside = true
            dialog.cancelable = false
            dialog.setTitle(getString(R.string.set_memo_name))
            dialog.addButton(getString(R.string.cancel), 0) {
            }
            dialog.addButton(getString(R.string.confirm), 0) {
            }

            dialog.editText.setHint(R.string.set_memo_name)
            dialog.editText.setText(remark)

            // Places the cursor after the prefilled remark, e.g. selection 4 for a four-character
            // remark; skipped for null or empty, where length is unavailable.
            if (!remark.isNullOrEmpty()) {
                dialog.editText.setSelection(remark.length)
            }

            dialog.show()
        }
    }

    companion object {
        const val NO_VALUE = 0

        /**
         * 显示提问的弹窗
         */
        fun showQuestionDialog(fragment: OtherProfileFragment) {
            // No dialog is shown until the user info has loaded.
            val user = fragment.userInfo ?: return
            QuestionSendDialog(
                fragment.requireActivity() as AppCompatActivity
            ).apply {
                this.remoteUserInfo = user
                this.type = QuestionDialogType.FIRST
                // After sending, reloads the profile, moves to page 1 and refreshes the question
                // list if that child fragment is still referenced; viewBinding is read null-safely
                // in case the view is gone.
                this.onQuestionSent = {
                    fragment.loadProfile()
                    fragment.viewBinding?.viewPager?.currentItem = 1
                    fragment.pageAdapter.questionListFragmentRef.get()?.refreshList()
                }
            }.show("QuestionSendDialog")
        }
    }

    override fun onBlacklistResult(success: Boolean) {
        if (success) {
            ToastUtil.show("已将用户添加到黑名单")
        } else {
            ToastUtil.show("添加黑名单失败")
        }
    }


    /**
     * A null response shows nothing; a failure shows the server message only when it is non-empty.
     */
    override fun onReportResult(resp: CommonResponse?) {
        if (resp != null) {
            if (resp.isSuccess) {
                ToastUtil.show("已举报")
            } else {
                if (!resp.msg.isNullOrEmpty()) {
                    ToastUtil.show(resp.msg)
                }
            }
        }
    }

    /**
     * Success reloads the profile so the header reflects the new remark; a null response counts as
     * failure.
     */
    override fun onRemarkResult(resp: CommonResponse?) {
        if (resp != null && resp.isSuccess) {
            ToastUtil.show("修改成功")
            loadProfile()
        } else {
            ToastUtil.show("修改失败")
        }
    }

    override fun onVoteResult(resp: BaseResp<VoteStatus?>?) {
        // The status is stored before the toast, which reads voteStatus; e.g. remain 2 shows a
        // toast with 2, while remain 0 or null data shows none.
        handleVoteStatus(resp)
        loadProfile()
        if ((resp?.data?.remain ?: 0) > 0) {
            ToastUtil.show("您还有${voteStatus?.remain}次评价机会")
        }
    }

    override fun onEmptyState() {
    }

    /**
     * Builds the profile component from mActivityComponent and gives the presenter its model, plus
     * the lifecycle provider and context taken from the activity component. Both are checked
     * non-null, and the view is attached after mPresenter is set.
     */
    override fun injectComponent() {
        val component = activityComponent
        val module = UserModule()
        val profileComponent = DaggerOtherProfileComponent(module, component)
        val presenter = OtherProfilePresenter(DaggerOtherProfileComponent.provideModel())
        val activityComponent = profileComponent.activityComponent
        val lifecycleProvider = activityComponent.lifecycleProvider()
        requireNotNull(lifecycleProvider)
        presenter.lifecycleProvider = lifecycleProvider
        val context = activityComponent.context()
        requireNotNull(context)
        presenter.context = context
        presenter.model = DaggerOtherProfileComponent.provideModel()
        mPresenter = presenter
        presenter.view = this
    }

    /**
     * A null response is ignored silently; null data keeps the previous voteStatus and shows the
     * server message if there is one.
     */
    fun handleVoteStatus(resp: BaseResp<VoteStatus?>?) {
        if (resp != null) {
            if (resp.data != null) {
                voteStatus = resp.data!!
            } else {
                if (!resp.msg.isNullOrEmpty()) {
                    ToastUtil.show(resp.msg)
                }
            }
        }
    }

    fun loadProfile() {
        profileViewModel.apply {
            val target = this@OtherProfileFragment.userId
            // Because apply is inline, this return leaves loadProfile itself, so neither request
            // starts.
            if (target.isNullOrEmpty()) {
                return
            }
            // The club list loads in a coroutine, while the user loads only when
            // NetUtils.hasNetwork runs its block.
            viewModelScope.launch {
                loadClubList(target)
            }
            NetUtils.hasNetwork {
                loadUser(target)
            }
        }
    }

    fun refreshHeader() {
        // Copied to locals so both can be smart-cast to non-null for the check.
        val userInfo = userInfo
        val clubList = clubList
        if (userInfo != null && clubList != null) {
            val headerData = ProfileHeaderData(userInfo, clubList)
            binding.profileHeaderView.bindProfile(headerData, false, actionListener)
        }
    }

    /**
     * Hooks callbacks into child fragments as they attach; either reference may still be empty,
     * which skips that part.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        with(pageAdapter) {
            momentListFragmentRef.get()?.apply {
                this.refreshAction = {
                }
            }

            questionListFragmentRef.get()?.apply {
                this.loadCallback = {
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no container, so nothing is attached
        // to a parent here.
        return FragmentOtherProfileBinding.inflate(layoutInflater).apply {
            attentionButton.onAttentionClickListener = { }

            userPageTitle.bindClick { }

            // PageSwitchView
            val enableQAFeature = VersionManager.enableQAFeature()
            profilePageSwitch.updateQuestionTabs(false, false, enableQAFeature)
            // Tapping the shown tab scrolls up with animation; any other tab changes the page,
            // which in turn fires pageChangeCallback.
            profilePageSwitch.onPageIndexClickListener = { index ->
                if (index == currentPage) {
                    scrollToTop(animate = true)
                } else {
                    viewPager.currentItem = index
                }
            }
            profilePageSwitch.onPageScrollTop = { scrollToTop(true) }
            profilePageSwitch.onQuestionClickListener = {
                showQuestionDialog(this@OtherProfileFragment)
            }
        }.let { newBinding ->
            viewBinding = newBinding
            // viewBinding is assigned before binding is read, because binding unwraps it.
            binding.root
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Child callbacks are dropped and the page callback and adapter are detached before the
        // references are cleared and viewBinding is nulled.
        pageAdapter.momentListFragmentRef.get()?.refreshAction = null
        pageAdapter.questionListFragmentRef.get()?.loadCallback = null
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.adapter = null
        pageAdapter.momentListFragmentRef.clear()
        pageAdapter.questionListFragmentRef.clear()

        viewBinding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Republishes on both hide and show.
        if (pendingUsers.isNotEmpty()) {
            chatEventViewModel.memberListLive.value = pendingUsers
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Keeps one page on each side of the current one alive off screen.
            viewPager.offscreenPageLimit = 1
            viewPager.adapter = pageAdapter
            viewPager.registerOnPageChangeCallback(pageChangeCallback)
            profileAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
            })
        }

        profileViewModel.apply {
            // Each arrival stores the value and retries the header, which stays unbound until both
            // the user and the club list are non-null.
            userInfoLive.observe(viewLifecycleOwner) { user ->
                this@OtherProfileFragment.userInfo = user
                refreshHeader()
            }
            clubListLive.observe(viewLifecycleOwner) { clubList ->
                this@OtherProfileFragment.clubList = clubList
                refreshHeader()
            }
        }
    }

    /**
     * Handled the same way as onVoteResult: store the status, reload, and show the remaining count
     * only when it is above zero.
     */
    override fun onVoteStatusChanged(resp: BaseResp<VoteStatus?>?) {
        handleVoteStatus(resp)
        loadProfile()
        val remain = resp?.data?.remain ?: 0
        if (remain > 0) {
            ToastUtil.show("您还有${voteStatus?.remain}次评价机会")
        }
    }

    /**
     * Page 0 scrolls the moment list and any other page scrolls the question list; post defers the
     * scroll until after pending layout. The app bar is expanded only when animate is true.
     */
    fun scrollToTop(animate: Boolean) {
        binding.apply {
            if (animate) {
                profileAppbar.setExpanded(true, true)
            }
            if (viewPager.currentItem == 0) {
                pageAdapter.momentListFragmentRef.get()?.apply {
                    val list = this.binding.list
                    list.post { scrollListToTop(list) }
                }
            } else {
                pageAdapter.questionListFragmentRef.get()?.apply {
                    val list = this.binding.list
                    list.post { scrollListToTop(list) }
                }

            }

        }
    }


    /**
     * Needs a created view, since it reads binding. A new id hides the title and attention button,
     * expands the app bar without animation, clears header data, reports offset 0 and reloads. The
     * same id only republishes the loaded user as a one-element list.
     */
    fun setUserId(userId: String) {
        if (userId != this.userId) {
            this.userId = userId
            binding.apply {
                userPageTitle.visibility = View.GONE
                attentionButton.visibility = View.GONE
                profileAppbar.setExpanded(true, false)
            }
            this.userInfo = null
            // Reset to an empty list rather than null, yet the header still waits for the new
            // userInfo before binding.
            this.clubList = ArrayList()
            refreshHeader()
            onOffsetListener(0f)

            loadProfile()
            view?.post {
            }

        } else {
            userInfo?.apply {
                chatEventViewModel.memberListLive.value = arrayListOf(this)
            }

        }
    }

    private fun scrollListToTop(list: RecyclerView) {
        list.scrollToPosition(0)
    }

    fun setOnUserSelectListener(onUserSelectListener: (UserInfo) -> Unit) {
        this.onUserSelectListener = onUserSelectListener
    }

    fun setOnOffsetListener(onOffsetListener: (Float) -> Unit) {
        this.onOffsetListener = onOffsetListener
    }

    /**
     * Passing null stops tab notifications.
     */
    fun setOnTabChangeListener(onTabChangeListener: ((titlePageShow: Boolean) -> Unit)?) {
        this.onTabChangeListener = onTabChangeListener
    }
}
