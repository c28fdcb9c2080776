/*
 * Hosts a private-chat child on top and another user's profile child below, inside a vertical drag
 * layout with a title bar. onPageCreate reads the "subPage" param to choose which part is shown
 * and passes user data to the children, and onPageRepeat runs the same path again. applyTitleAlpha
 * maps an alpha to title background and text colours. Listeners are attached when the binding is
 * first inflated, and in onViewCreated the children are added, the view model is observed and the
 * child callbacks are set. The children are plain fields, so onPageCreate can feed them data
 * before their views exist.
 */
package com.calvitia.ahh.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.ui.fragment.PrivateChatFragmentKt
import com.calvitia.ahh.databinding.FragmentChatProfileBinding
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.page.PageType
import com.calvitia.ahh.model.wrap.SwitchPageData
import com.calvitia.ahh.usercenter.ui.fragment.OtherProfileFragment
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel
import com.calvitia.module.baselibrary.ui.fragment.BasePageFragment
import com.calvitia.module.baselibrary.utils.ConvertUtils

class ChatAndProfileFragment : BasePageFragment() {
    companion object {
        @JvmStatic
        fun updateTitleWithNickname(fragment: ChatAndProfileFragment) {
            fragment.userInfo?.let { info ->
                fragment.viewBinding.userPageTitle.text = "与${info.nickname}的私聊"
                fragment.applyTitleAlpha(1.0f, true)
            }
        }
    }

    /**
     * Lazy, so the listeners are attached only once, on first access. onCreateView,
     * onHiddenChanged and applyTitleAlpha all get this same binding.
     */
    val viewBinding: FragmentChatProfileBinding by lazy {
        FragmentChatProfileBinding.inflate(layoutInflater).also { binding ->
            binding.root.onSlideBackCallback = { requireActivity().onBackPressedDispatcher.onBackPressed() }
            binding.titleBarLayout.setOnClickListener {
                if (!binding.dragVerticalLayout.topViewShowing) binding.dragVerticalLayout.postTopViewState(true) { updateTitleWithNickname(this) }
            }
            binding.dragVerticalLayout.apply {
                onEnableChangeViewCallback = { performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP) }
                onDragPercentageListener = { _, percentage -> applyTitleAlpha(if (topViewShowing) 1f - percentage else percentage, topViewShowing) }
                onPageChangeListener = { chatShowing -> if (chatShowing) updateTitleWithNickname(this@ChatAndProfileFragment) else applyTitleAlpha(0f, false) }
                onEnableDrag = { userInfo != null }
            }
            binding.userPageClose.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            binding.topPrivateChat.setOnClickListener { }
            binding.bottomProfile.setOnClickListener { }
        }
    }

    private val privateChatFragment = PrivateChatFragmentKt()
    private val otherProfileFragment = OtherProfileFragment()

    /**
     * Set only by the private-chat branch, so a profile-only page keeps whatever user an earlier
     * call stored.
     */
    private var userInfo: UserInfo? = null

    private val mixChatViewModel by activityViewModels<MixChatEventViewModel>()

    override fun onPageCreate(data: SwitchPageData) {
        // If params are null or "subPage" matches neither type, no branch runs and the page is
        // left as it was.
        when (data.params?.get("subPage")) {
            PageType.PRIVATE_CHAT -> viewBinding.dragVerticalLayout.let { dragVerticalLayout ->
                dragVerticalLayout.postTopViewState(true) {
                    updateTitleWithNickname(this)
                }

                (data.params?.get("userInfo") as? UserInfo)?.let(privateChatFragment::switchUser)

                (data.params?.get("userInfo") as? UserInfo)?.let { userInfo ->
                    this@ChatAndProfileFragment.userInfo = userInfo
                    // The userId is passed as a string, the same form the profile branch gives to
                    // loadUserProfile.
                    otherProfileFragment.setUserId(userInfo.userId.toString())
                }
            }

            PageType.OTHER_PROFILE -> viewBinding.dragVerticalLayout.let { dragVerticalLayout ->
                dragVerticalLayout.postTopViewState(true)

                otherProfileFragment.apply {
                    // An existing user list is handed over as pendingUsers only when it is not
                    // empty.
                    mixChatViewModel.userListLive.value?.takeIf(List<UserInfo>::isNotEmpty)
                        ?.let {
                            otherProfileFragment.pendingUsers = it
                        }

                    (data.params?.get("userId") as? String)?.takeIf { it.isNotEmpty() && it != "null" }
                        ?.let {
                            otherProfileFragment.setUserId(it)
                        }
                }

                // In profile mode the title is fully transparent, with white as its base colour.
                applyTitleAlpha(alpha = 0f, isChat = false)
            }
        }
    }

    override fun onPageRepeat(data: SwitchPageData) {
        onPageCreate(data)
    }

    override fun onPageResume() {
        privateChatFragment.onPageResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The slide is reset on every hidden change, in both directions.
        viewBinding.root.resetPosition()
    }

    @Suppress("MagicNumber")
    fun applyTitleAlpha(alpha: Float, isChat: Boolean) {
        val baseBackground =
            if (isChat) {
                ContextCompat.getColor(requireContext(), R.color.ahh_background)
            } else Color.WHITE
        when {
            alpha > 0f && alpha < 1f -> {
                backgroundColor = ConvertUtils.getColorWithAlpha(alpha, baseBackground)
                textColor = ConvertUtils.getColorWithAlpha(alpha, Color.BLACK)
            }

            alpha <= 0f -> {
                backgroundColor = Color.TRANSPARENT
                textColor = Color.TRANSPARENT
            }

            alpha >= 1f -> {
                backgroundColor = baseBackground
                textColor = Color.BLACK
            }
        }

        viewBinding.userPageTitle.setBackgroundColor(backgroundColor)
        viewBinding.userPageTitle.setTextColor(textColor)
    }

    /**
     * These hold the last applied colours. Both start at 0 until applyTitleAlpha runs.
     */
    private var backgroundColor = 0
    private var textColor = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the subscription to this view, so it ends when
        // the view is destroyed.
        mixChatViewModel.switchPage.observe(viewLifecycleOwner) { if (it.params?.get("subPage") != null) onPageCreate(it) }

        // Each child replaces whatever is in its container. commit is asynchronous, so the
        // children attach later.
        childFragmentManager.beginTransaction()
            .replace(R.id.top_private_chat, privateChatFragment)
            .replace(R.id.bottom_profile, otherProfileFragment)
            .commit()

        // Each callback wraps this fragment, which connects the child's events back to this page.
        otherProfileFragment.setOnUserSelectListener { user -> privateChatFragment.switchUser(user) }
        otherProfileFragment.setOnOffsetListener { offset -> applyTitleAlpha(offset, false) }
        otherProfileFragment.setOnTabChangeListener { titlePageShow -> viewBinding.userPageTitle.visibility = if (titlePageShow) View.VISIBLE else View.INVISIBLE }
        privateChatFragment.onMessageSelected = { mixChatViewModel.selectedMessage.value = it }
    }
}
