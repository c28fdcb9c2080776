package com.calvitia.ahh.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.FragmentMomentListBinding
import com.calvitia.ahh.model.MomentModel
import com.calvitia.ahh.ui.adapter.InnerMomentAdapter
import com.calvitia.ahh.viewmodel.MomentListViewModel
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel
import com.calvitia.module.baselibrary.data.protocol.EventMessage
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment

import com.calvitia.module.baselibrary.widgets.DialogBuilder
import com.alibaba.android.arouter.launcher.ARouter
import prefs.Constants as SPUtils

import org.greenrobot.eventbus.EventBus

/**
 * Shows one user's moments in a RecyclerView inside a refresh layout. Pages arrive through
 * MomentListViewModel LiveData and are merged into the adapter's own list by applyMoments, which
 * then updates the empty view.
 */
class MomentListFragment : BaseFragment() {

    companion object {
        /**
         * Passed as the first argument to refreshLayout.finishLoadMore in applyMoments whenever
         * more pages remain.
         */
        const val DEFAULT_INT = 0
    }

    /**
     * The binding is built once per fragment instance, so every call to onCreateView returns the
     * same root view.
     */
    val binding: FragmentMomentListBinding by lazy { FragmentMomentListBinding.inflate(layoutInflater) }

    private val chatEventViewModel by activityViewModels<MixChatEventViewModel>()
    /**
     * The observers attach on the first access of viewModel and bind to the fragment's own
     * lifecycle, so they keep updating the retained binding each time the view is recreated.
     */
    val viewModel: MomentListViewModel by lazy {
        ViewModelProvider(this).get(MomentListViewModel::class.java).apply {
            // moments replaces the whole list, while pagedMoments appends to it; both go through
            // applyMoments.
            moments.observe(this@MomentListFragment) { list -> applyMoments(list, isLoadMore = false) }
            pagedMoments.observe(this@MomentListFragment) { list -> applyMoments(list, isLoadMore = true) }
            // deleteResult carries the adapter index given to deleteMoment, and a null index
            // changes nothing. The item leaves the backing list before the notify so the adapter
            // count matches.
            deleteResult.observe(this@MomentListFragment) { result ->
                result?.takeIf { it.success }?.position?.let {
                    momentAdapter.moments.removeAt(it)
                    momentAdapter.notifyItemRemoved(it)
                    updateEmptyState()
                }
            }
        }
    }

    /**
     * This field must stay above the init block, which sets callbacks on it during construction.
     */
    private val momentAdapter = InnerMomentAdapter()
    /**
     * Holds a reload queued by setTargetUserId while there is no view. onViewCreated posts it,
     * onDestroyView cancels it, and loadMoments clears it.
     */
    private var pendingRefresh: Runnable? = null

    /**
     * Stays the id stored under key_sp_userid until setTargetUserId replaces it.
     */
    private var targetUserId: String = SPUtils.getString("key_sp_userid")
    private var isCurrentUser: Boolean = false
    /**
     * Set by the host and run each time chatEventViewModel.isRefreshing emits true.
     */
    var refreshAction: (() -> Unit)? = null

    init {
        // Adapter 的举报回调：打开举报弹窗
        momentAdapter.contentClickCallback = { moment ->
            val momentId = moment.id
            if (momentId != null) {
                // Only moments with a non-null id open the report dialog, which receives the type
                // and id and is started with request code 1000.
                val params = Bundle()
                params.putString("report_type", "moment")
                params.putString("report_id", momentId)

                ARouter.getInstance()
                    .build("/usercenter/report_dialog")
                    .with(params)
                    .withTransition(R.anim.bottom_in, R.anim.top_out)
                    .navigation(requireActivity(), 1000)
            }
        }

        // 监听 Adapter 的删除点击，确认后删除该动态
        momentAdapter.itemClickCallback = { moment, position ->
            val builder = DialogBuilder(requireActivity())
            builder.create()
            builder.setTitle("确定删除吗？")
            builder.addItem("取消", 0) {}
            builder.addItem("确定", 0) { viewModel.deleteMoment(moment, position) }
            builder.show()
        }

        // 通过 EventBus 转发该动态 (事件码 6003)
        momentAdapter.moreClickCallback = { moment ->
            EventBus.getDefault().post(EventMessage(0x1773, null, moment))
        }
    }



    /**
     * Depends only on the adapter's item count, so every list change above calls it afterwards.
     */
    fun updateEmptyState() {
        val isEmpty = momentAdapter.itemCount == 0
        binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Clears any queued reload, because this load replaces it.
     */
    fun loadMoments() {
        pendingRefresh = null
        binding.refreshLayout.setNoMoreData(false)
        viewModel.loadMoments(targetUserId)
    }

    /**
     * Called before the view exists, the clear-and-reload task is stored and later posted by
     * onViewCreated. Called with a view, it is posted to the view's queue and runs after the
     * current work on the main thread.
     */
    fun setTargetUserId(otherUserId: String) {
        targetUserId = otherUserId
        val refreshTask = Runnable {
            momentAdapter.moments.clear()
            momentAdapter.notifyDataSetChanged()
            loadMoments()
        }
        if (view != null) {
            pendingRefresh = null
            view?.post(refreshTask)
        } else {
            pendingRefresh = refreshTask
        }
    }

    /** Puts moments just posted at the top of the list. */
    fun insertMoments(moments: List<MomentModel>) {
        momentAdapter.moments.addAll(0, moments)
        momentAdapter.notifyItemRangeInserted(0, moments.size)
        updateEmptyState()
    }

    private fun applyMoments(moments: List<MomentModel>?, isLoadMore: Boolean) {
        // A null first page only re-checks the empty view against the current items. A null
        // load-more page does nothing.
        if (moments == null) {
            if (!isLoadMore) updateEmptyState()
            return
        }

        moments.size
        viewModel.hasMore

        if (viewModel.hasMore) {
            binding.refreshLayout.finishLoadMore(DEFAULT_INT, true, false)
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }

        if (!isLoadMore) {
            // 首页数据：先清空旧列表再整体插入
            val items = momentAdapter.moments
            // The removal is reported with the old count before the insert, so the RecyclerView
            // sees a remove followed by an insert.
            if (items.isNotEmpty()) {
                val removedCount = momentAdapter.itemCount
                items.clear()
                momentAdapter.notifyItemRangeRemoved(0, removedCount)
            }
            items.addAll(moments)
            momentAdapter.notifyItemRangeInserted(0, moments.size)

            if (isCurrentUser) {
                binding.refreshLayout.finishRefresh()
            }
        } else {
            // Example: with 20 items shown and a page of 10, the notify covers positions 20 to 29.
            val insertStart = momentAdapter.itemCount
            momentAdapter.moments.addAll(moments)
            momentAdapter.notifyItemRangeInserted(insertStart, moments.size)
        }

        updateEmptyState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or missing arguments both give false, because of the == true check.
        isCurrentUser = arguments?.getBoolean("KEY_IS_CURRENT_USER", false) == true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 1. 初始化 RecyclerView
        val recyclerView = binding.recyclerView
        // With no item animator, the remove and insert notifications take effect without
        // animation.
        recyclerView.setItemAnimator(null)
        recyclerView.setAdapter(momentAdapter)

        val layoutManager = LinearLayoutManager(recyclerView.getContext())
        layoutManager.setOrientation(androidx.recyclerview.widget.RecyclerView.VERTICAL)
        recyclerView.setLayoutManager(layoutManager)

        // 2. 配置侧滑监听和滚动加载更多
        recyclerView.setSwipeListener { isAdded }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The check runs only when a drag starts, not during a fling or when idle.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    viewModel.hasMore
                    viewModel.isLoading
                    if (viewModel.hasMore && !viewModel.isLoading) {
                        val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        // Example: with 30 items and last visible index 11, 11 > 10 triggers
                        // loadMore. With fewer than 20 items, even an empty list (-1 > -20)
                        // passes, so any drag loads more.
                        if (lastVisibleItem > momentAdapter.itemCount - 20) {
                            viewModel.loadMore(targetUserId)
                        }
                    }
                }
            }
        })

        // 3. 初始化 SmartRefreshLayout
        val refreshLayout = binding.refreshLayout
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnLoadMoreListener { viewModel.loadMore(targetUserId) }

        val footer = ClassicsFooter(requireContext())
        footer.setFinishDuration(0)
        refreshLayout.setRefreshFooter(footer)

        // Only the current user's own list gets the pull-down header with a theme-coloured ring on
        // a white background.
        if (isCurrentUser) {
            refreshLayout.setEnableRefresh(true)
            refreshLayout.setOnRefreshListener { loadMoments() }

            val header = MaterialHeader(requireContext())
            val themeColor = ContextCompat.getColor(requireContext(), R.color.ahh_theme)
            val colors = intArrayOf(themeColor)
            // 设置刷新圈的配色并从第一个颜色开始
            header.setColorSchemeColors(*colors)
            header.setProgressBackgroundColorSchemeColor(android.graphics.Color.WHITE)

            refreshLayout.setRefreshHeader(header)
        }

        // 4. 空状态页
        if (isCurrentUser) {
            binding.momentEmptyTitle.setText("没有动态")
            binding.momentEmptyBtn.setText("发一条动态")
        } else {
            binding.momentEmptyTitle.setText("这孩子没发动态")
            binding.momentEmptyBtn.setText("劝劝这孩子")
        }

        binding.momentEmptyBtn.setOnClickListener { if (isCurrentUser) ARouter.getInstance().build("/usercenter/edit_trends").navigation(requireActivity()) }

        // 5. 加载数据
        if (isCurrentUser) {
            loadMoments()
        } else {
            // The posted task stays in pendingRefresh, so onDestroyView can still cancel it if it
            // has not run yet.
            pendingRefresh?.let { view.post(it) }
        }

        // 6. 监听聊天刷新事件
        chatEventViewModel.isRefreshing.observe(viewLifecycleOwner) { needRefresh ->
            if (needRefresh) {
                refreshAction?.invoke()
            }
        }
    }

    override fun onDestroyView() {
        chatEventViewModel.isRefreshing.removeObservers(viewLifecycleOwner)
        // This uses view?. because the view may already be detached, and the later assignment
        // stops a stale task from being posted on the next onViewCreated.
        pendingRefresh?.let { view?.removeCallbacks(it) }
        pendingRefresh = null
        super.onDestroyView()
    }
}
