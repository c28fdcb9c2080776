/*
 * Shows a paged feed of friends' posts in a RecyclerView inside a pull-to-refresh layout and turns
 * each item action into a dialog, a payment confirmation, a reply on the shared chat view model or
 * a user page. onViewCreated connects the adapter listener, refresh layout, list and a load-state
 * listener, then starts loading through FriendNewsLoader. onDestroyView undoes the listener
 * hookups because the adapter and binding live as long as the fragment, not its view.
 * chatViewModel is shared with the activity, while newsFeedViewModel belongs to this fragment
 * alone.
 */
package com.calvitia.ahh.ui.fragment.news

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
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
import kotlinx.coroutines.launch
import androidx.paging.LoadState
import com.alibaba.android.arouter.launcher.ARouter
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView
import kotlinx.coroutines.flow.collectLatest

class FriendNewsFragment : BaseFragment() {

    /**
     * Latest combined paging load states; stays null until something assigns it.
     */
    var loadStates: CombinedLoadStates? = null
    /**
     * A parent fragment sets this when the fragment is attached; it receives a Boolean loading
     * flag.
     */
    var loadStateCallback: ((Boolean) -> Unit)? = null

    /**
     * Created once per fragment instance, so it outlives each view and must drop its listener in
     * onDestroyView.
     */
    val feedAdapter = FeedAdapter()

    val feedItemListener =
        object : FeedAdapter.ItemActionListener {
            override fun onAvatarClick(model: FeedsModel) {
                // Writing to the activity-scoped currentUser shares the tapped author with
                // anything observing the same view model; posts without userInfo do nothing.
                model.userInfo?.let {
                    chatViewModel.currentUser.value = it
                }
            }

            override fun onContentClick(model: FeedsModel) {
                model.apply {
                    val bundle = Bundle()
                    // The dialog opens only when the post has an author, with request code 1000.
                    if (userInfo != null) {
                        bundle.putString("user_id", userInfo?.id)
                        ARouter.getInstance().build("/usercenter/no_interest_dialog")
                            .with(bundle)
                            .withTransition(R.anim.bottom_in, R.anim.top_out)
                            .navigation(requireActivity(), 1000)
                    }
                }
            }

            override fun onLikeClick(model: FeedsModel) {
                // The apply makes this the fragment, which PaymentConfirmCallback receives, rather
                // than the anonymous listener.
                this@FriendNewsFragment.apply {
                    // Only posts carrying a question start a payment confirmation; the cast throws
                    // if the host is not an AppCompatActivity.
                    model.question?.let {
                        newsFeedViewModel.showPaymentConfirm(
                            requireActivity() as AppCompatActivity,
                            it,
                            { feedAdapter.refresh() }
                        )
                    }
                }
            }

            override fun onCommentClick(model: FeedsModel) {
                ARouter.getInstance().build("/usercenter/report_dialog")
                    .run {
                        // The report dialog gets type "moment" and the post id, with request code
                        // 1000.
                        var bundle = Bundle()
                        bundle.putString("report_type", "moment")
                        bundle.putString("report_id", model.id)
                        this.with(bundle).withTransition(R.anim.bottom_in, R.anim.top_out)
                    }.navigation(requireActivity(), 1000)
            }

            override fun onMoreClick(feedsModel: FeedsModel) {
                val userList = ArrayList<UserInfo>()

                val target = feedsModel.userInfo
                // Both conditions test the same property; when it is null, only an error is
                // logged.
                if (feedsModel.userInfo != null && target != null) {
                    Log.e("FriendNewsFragment", "${feedsModel.userInfo}")

                    userList.add(feedsModel.userInfo!!)
                    // replyType is set to 1 before the reply is posted to a one-user list holding
                    // the author.
                    chatViewModel.replyType.value = 1
                    chatViewModel.postReply(MessageAndFeedReplyModel(feedsModel), userList)
                } else {
                    Log.e("FriendNewsFragment", "点击内容,用户信息不存在")
                }
            }

            override fun onDeleteClick(model: FeedsModel) {
                // Opens the author's page by id; posts without userInfo are ignored.
                model.userInfo?.run {
                    RouterUtils.gotoProfile(requireActivity(), this.id)
                }
            }

            override fun onLoadMore() {
            }
        }

    /**
     * Inflated once per fragment, so every onCreateView returns the same root view.
     */
    val viewBinding: FragmentFriendsNewsBinding by lazy {
        FragmentFriendsNewsBinding.inflate(layoutInflater)
    }

    val chatViewModel: MixChatEventViewModel by activityViewModels()

    val newsFeedViewModel: NewsFeedViewModel by lazy {
        // Scoped to this fragment, unlike chatViewModel, which comes from the activity.
        ViewModelProvider(this).get(NewsFeedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return viewBinding.rootLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Attached on each view creation and cleared in onDestroyView.
        feedAdapter.listener = feedItemListener

        viewBinding.refreshLayout.autoRefresh()
        viewBinding.refreshLayout.setEnableRefresh(true)
        viewBinding.refreshLayout.setEnableLoadMore(true)
        viewBinding.refreshLayout.setOnRefreshListener { feedAdapter.refresh() }
        viewBinding.refreshLayout.setOnLoadMoreListener { it.finishLoadMore() }
        val footer = ClassicsFooter(requireContext())
        footer.setFinishDuration(0)
        viewBinding.refreshLayout.setRefreshFooter(footer)

        // RecyclerView setup
        viewBinding.recyclerView.apply {
            setSwipeListener { if (it == SwipeRecyclerView.SwipeDirection.left2right) requireActivity().onBackPressedDispatcher.onBackPressed() }
            layoutManager = LinearLayoutManager(activity)
            // With no item animator, item updates apply without change animations.
            itemAnimator = null
            adapter = feedAdapter
            // Posting defers the scroll until after the list's next layout pass.
            post { viewBinding.recyclerView.smoothScrollToPosition(0) }
        }

        // 添加加载状态监听器
        loadStateListener = { states: CombinedLoadStates ->
            loadStates = states
            val loading = states.refresh is LoadState.Loading
            loadStateCallback?.invoke(loading)
            if (!loading) {
                viewBinding.refreshLayout.finishRefresh()
                viewBinding.refreshLayout.finishLoadMore()
                viewBinding.emptyView.visibility = if (feedAdapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        }.also {
            feedAdapter.addLoadStateListener(it)
        }

        // Runs in the view's lifecycle scope, so the collector ends with the view and each
        // onViewCreated launches a new one.
        viewLifecycleOwner.lifecycleScope.launch {
            newsFeedViewModel.friendNewsDataFlow.collectLatest { feedAdapter.submitData(it) }
        }

        // 添加LiveData观察者
        chatViewModel.isRefreshing.observe(
            viewLifecycleOwner,
            { if (it == true) feedAdapter.refresh() }
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // 重置根布局的动画与位移状态
        viewBinding.rootLayout.apply {
            // The running animation is cancelled first so it cannot overwrite the reset
            // translation and alpha.
            animate().cancel()
            translationX = 0f
            translationY = 0f
            alpha = 1f
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        feedAdapter.listener = null

        // 移除加载状态监听器
        loadStateListener?.let {
            feedAdapter.removeLoadStateListener(it)
            loadStateListener = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
