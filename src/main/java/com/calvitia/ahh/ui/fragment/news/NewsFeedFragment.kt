/*
 * Hosts two feed pages in a ViewPager2 fed by NewsFeedAdapter, inside a slide-back layout with two
 * header texts, a close control and a send button. The binding is built lazily on its first use in
 * onCreateView, and all of its listeners are attached at that moment. onAttachFragment passes
 * loading callbacks to the child fragments that the adapter holds through references. A
 * page-change callback switches the header colors and allows slide-back only on the first page.
 */
package com.calvitia.ahh.ui.fragment.news

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.FragmentNewsFeedBinding
import com.calvitia.ahh.ui.adapter.NewsFeedAdapter
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel
import com.calvitia.module.baselibrary.ui.fragment.BasePageFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.module.baselibrary.utils.DensityUtils

@SuppressLint("NonConstantResourceId")
class NewsFeedFragment : BasePageFragment() {
    companion object {
        /**
         * Index of the first page, the only one where slide-back may intercept touches.
         */
        private const val DEFAULT_INDEX = 0
    }

    private val viewModel: MixChatEventViewModel by activityViewModels()

    private val newsFeedAdapter: NewsFeedAdapter by lazy {
        NewsFeedAdapter(this)
    }

    private val viewBinding by lazy {
        // Inflated without a parent, and listeners are attached only once, inside this lazy block.
        FragmentNewsFeedBinding.bind(layoutInflater.inflate(R.layout.fragment_news_feed, null)).apply {
            slideBackLayout.onSlideBackCallback = { requireActivity().onBackPressedDispatcher.onBackPressed() }
            pageClose.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            textView.setOnClickListener { viewPager.currentItem = 0 }
            recommendTitleMask.setOnClickListener { viewPager.currentItem = 1 }
            // 7dp, converted to pixels, is applied as padding on all four sides of the send button
            // through SpanTouchHelper.
            val buttonPadding = DensityUtils.dpToPx(7f)
            sendNewsBtn.setPadding(
                buttonPadding,
                buttonPadding,
                buttonPadding,
                buttonPadding
            )
            sendNewsBtn.setOnClickListener { ARouter.getInstance().build("/usercenter/edit_trends").navigation(requireContext()) }
        }
    }

    /**
     * Runs for every attached child, and either reference may still be empty, so each callback is
     * set only when its fragment exists at that attach.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        newsFeedAdapter.friendFragmentRef.get()?.apply {
            // 设置你的回调
            loadStateCallback = { loading -> this@NewsFeedFragment.viewBinding.recommendTitleMask.visibility = if (loading) View.VISIBLE else View.GONE }
        }
        newsFeedAdapter.recommendFragmentRef.get()?.apply {
            // 设置你的回调
            onLoadingChanged = { loading -> viewBinding.secondProgressBar.visibility = if (loading) View.VISIBLE else View.GONE }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return viewBinding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The slide-back offset is reset whenever the fragment is shown or hidden.
        viewBinding.slideBackLayout.resetPosition()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // 设置ViewPager的适配器
        viewBinding.viewPager.apply {
            // Keeps one neighbouring page created, so both feeds stay alive.
            offscreenPageLimit = 1
            adapter = newsFeedAdapter
            // 注册页面变化回调来更新allowIntercept状态
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // 根据当前选中的页面动态设置allowIntercept
                    viewBinding.slideBackLayout.allowIntercept = position == DEFAULT_INDEX
                    val requireFirstItem = position == DEFAULT_INDEX
                    val blackTextColor = ContextCompat.getColor(requireContext(), R.color.ahh_text_black)
                    val grayTextColor = ContextCompat.getColor(requireContext(), R.color.ahh_text_gray)
                    viewBinding.textView.setTextColor(if (requireFirstItem) blackTextColor else grayTextColor)
                    viewBinding.secondTextView.setTextColor(if (requireFirstItem) grayTextColor else blackTextColor)
                }
            })
        }
    }
}
