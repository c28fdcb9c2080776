/*
 * Shows a paged feed of recommended posts in a pull-to-refresh list and sends each item action to
 * a dialog, a user page or the activity-wide chat view model. The fragment-scoped
 * NewsFeedViewModel supplies PagingData to FeedAdapter. MixChatEventViewModel is shared with the
 * host activity and carries refresh signals, replies and the selected user. The adapter and its
 * listener exist from construction, are attached to the list in onViewCreated and are detached in
 * onDestroyView.
 */
package com.calvitia.ahh.ui.fragment.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.ui.adapter.FeedAdapter
import com.calvitia.ahh.databinding.FragmentFriendsNewsBinding
import com.calvitia.ahh.model.FeedsModel
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.message.MessageAndFeedReplyModel
import com.calvitia.ahh.viewmodel.NewsFeedViewModel
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 推荐新世界
 */
class RecommendNewsFragment : BaseFragment() {
    /**
     * ViewBinding 委托，确保懒加载
     */
    private val binding by lazy { FragmentFriendsNewsBinding.inflate(layoutInflater) }

    /**
     * Activity 范围的 ViewModel
     */
    private val chatViewModel by activityViewModels<MixChatEventViewModel>()

    /**
     * feed ViewModel
     */
    private val newsFeedViewModel by lazy {
        // Scoped to this fragment, not the activity, so sibling fragments get their own instance;
        // the lazy block creates it on first use in onViewCreated.
        ViewModelProvider(this).get(NewsFeedViewModel::class.java)
    }

    /**
     * 创建时回调
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * 当前fragment视图创建
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is lazy, so this always returns the same root for the life of this fragment
        // instance.
        return binding.root
    }

    /**
     * 销毁时回调
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.refreshLayout) {
            autoRefresh()
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener { feedAdapter.refresh() }
            setOnLoadMoreListener { it.finishLoadMore() }

            //加载Footer视图
            val footer = ClassicsFooter(requireContext())
            footer.setFinishDuration(0)
            setRefreshFooter(footer)
        }
        binding.recyclerView.setSwipeListener {
            if (it == SwipeRecyclerView.SwipeDirection.left2right) requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.itemAnimator = null

        //feed点击监听
        feedAdapter.listener = feedActionListener
        binding.recyclerView.adapter = feedAdapter
        // Posting waits until the list is attached; if no host has set onLoadingChanged, nothing
        // happens.
        binding.recyclerView.post { onLoadingChanged?.invoke(true) }

        // The same lambda instance is kept so onDestroyView can remove it; each event overwrites
        // loadStates with the newest states.
        feedAdapter.addLoadStateListener({ states: CombinedLoadStates ->
            val wasRefreshing = loadStates?.refresh is LoadState.Loading
            loadStates = states
            if (wasRefreshing && states.refresh !is LoadState.Loading) {
                binding.refreshLayout.finishRefresh()
                onLoadingChanged?.invoke(false)
            }
        }.also {
            loadStateListener = it
        })

        // This runs in the view lifecycle's scope, so it lasts until the view is destroyed;
        // collectLatest abandons an unfinished submitData when newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            newsFeedViewModel.recommendNewsDataFlow.collectLatest {
                feedAdapter.submitData(it)
            }
        }

        // 使用 viewLifecycleOwner 观察 LiveData
        chatViewModel.isRefreshing.observe(viewLifecycleOwner) {
            feedAdapter.refresh()
        }

    }

    /**
     * Feed item 点击监听
     */
    private val feedActionListener =
        object : FeedAdapter.ItemActionListener {
            /**
             * 打开举报弹窗
             */
            override fun onCommentClick(model: FeedsModel) {
                val bd = Bundle()
                bd.putString("report_type", "moment")
                bd.putString("report_id", model.id)

                ARouter.getInstance()
                    .build("/usercenter/report_dialog")
                    .with(bd)
                    .withTransition(R.anim.bottom_in, R.anim.top_out)
                    .navigation(this@RecommendNewsFragment.requireActivity(), 1000)
            }

            /**
             * 打开发布者对应的页面
             */
            override fun onDeleteClick(model: FeedsModel) {
                // Posts without an author are ignored.
                if (model.userInfo != null) {
                    RouterUtils.gotoProfile(requireActivity(), model.userInfo!!.id)
                }
            }

            /**
             * 付费问题的确认
             */
            override fun onLikeClick(model: FeedsModel) {
                // Only posts with a question show the confirmation; its completion callback
                // reloads the whole feed.
                if (model.question != null) {
                    newsFeedViewModel.showPaymentConfirm(
                        requireActivity() as AppCompatActivity,
                        model.question!!
                    ) {
                        feedAdapter.refresh()
                    }
                }
            }

            /**
             * 回复该 feed
             */
            override fun onMoreClick(feedsModel: FeedsModel) {
                // The mention list holds only the post's author; posts with no author post no
                // reply and leave unreadCount unchanged.
                val usersMentioned = mutableListOf<UserInfo>()
                val userInfo = feedsModel.userInfo
                if (feedsModel.userInfo != null && userInfo != null) {
                    usersMentioned.add(feedsModel.userInfo!!)
                    chatViewModel.unreadCount.value = 1

                    chatViewModel.postReply(
                        feedInfo = MessageAndFeedReplyModel(feedsModel),
                        users = ArrayList(usersMentioned)
                    )
                }
            }

            /**
             * Feed item 头像点击监听
             */
            override fun onAvatarClick(model: FeedsModel) {
                model.userInfo?.let {
                    // Setting the activity-scoped currentUser lets other observers in the host
                    // activity react to the tapped author.
                    chatViewModel.currentUser.value = it
                }
            }

            /**
             * 打开不感兴趣弹窗
             */
            override fun onContentClick(model: FeedsModel) {
                val bd = Bundle()
                // The bundle is used only when an author exists; otherwise no dialog opens.
                if (model.userInfo != null) {
                    bd.putString("user_id", model.userInfo?.id)
                    ARouter.getInstance()
                        .build("/usercenter/no_interest_dialog")
                        .with(bd)
                        .withTransition(R.anim.bottom_in, R.anim.top_out)
                        .navigation(this@RecommendNewsFragment.requireActivity(), 1000)
                }
            }

            /**
             * 加载更多监听回调
             */
            override fun onLoadMore() {
            }
        }

    /**
     * 显示/隐藏切换时重置根视图的动画状态
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding and showing both cancel any running animation and restore position and full
        // opacity, so an interrupted transition cannot leave the root offset or faded.
        binding.root.apply {
            animate().cancel()
            translationX = 0f
            translationY = 0f
            alpha = 1f
        }
    }

    /**
     * 创建适配器，并监听对当前item点击事件
     */
    private val feedAdapter = FeedAdapter()

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so detaching both listeners stops callbacks until
        // onViewCreated attaches them again; nulling the field makes a repeat call skip the
        // removal.
        feedAdapter.listener = null
        loadStateListener?.let {
            feedAdapter.removeLoadStateListener(it)
            loadStateListener = null
        }
    }

    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * Null until the adapter reports its first load state; it keeps the last value after the view
     * is destroyed.
     */
    var loadStates: CombinedLoadStates? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Set by the host; this fragment invokes it with true once per created view and with false
     * when a refresh finishes.
     */
    var onLoadingChanged: ((shouldLoad: Boolean) -> Unit)? = null
}
