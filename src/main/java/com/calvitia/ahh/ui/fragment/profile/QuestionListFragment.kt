/*
 * Shows one user's question list in a swipeable RecyclerView inside a pull-to-refresh layout, with
 * pages loaded through QuestionListViewModel. The view model's questions LiveData delivers a first
 * page that replaces the list, and pagedQuestions delivers pages appended at the end. Both go to
 * onQuestionsLoaded, which also sets the footer state and the empty view. Whether the list belongs
 * to the current user is read from the arguments in onCreate, and it decides the header, the empty
 * button and whether loading starts at once. For another user, switchUser sets userId, and the
 * reload either runs right away or waits in pendingRefresh until onViewCreated.
 */
package com.calvitia.ahh.ui.fragment.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import prefs.Constants
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.FragmentQuestionListBinding
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.ui.adapter.QuestionListAdapter
import com.calvitia.ahh.viewmodel.QuestionListViewModel
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView
import touch.SpanTouchHelper
import android.view.MotionEvent
import androidx.core.util.set
import com.calvitia.ahh.model.question.QuestionData

class QuestionListFragment : BaseFragment() {
    var userInfo: UserInfo? = null
    private var isCurrentUser: Boolean = false

    /**
     * Starts as the id stored under "key_sp_userid" and is replaced by switchUser; every load and
     * loadMore call passes it as the uid.
     */
    var userId: String = Constants.getString("key_sp_userid")

    /**
     * The observers are attached on first access and bound to the fragment's own lifecycle, so they
     * keep delivering to the same binding across view recreation; here first access happens through
     * loadFirstPage or the scroll and load-more listeners.
     */
    private val questionViewModel by lazy {
        ViewModelProvider(this).get(QuestionListViewModel::class.java).apply {
            questions.observe(this@QuestionListFragment) { onQuestionsLoaded(it, false) }
            pagedQuestions.observe(this@QuestionListFragment) { onQuestionsLoaded(it, true) }
        }
    }

    private val mixChatEventViewModel by activityViewModels<MixChatEventViewModel>()

    val binding by lazy {FragmentQuestionListBinding.inflate(layoutInflater)}
    /**
     * The adapter reads isCurrentUser once, when it is built, so it must not be touched before
     * onCreate has read the argument.
     */
    private val adapter by lazy {
        QuestionListAdapter(isCurrentUser).apply {
            onItemClick = { position, data -> ItemClickListener().onItemClick(data, binding.recyclerView, position, data.type ?: "") }
            onItemTouch = { _, _, event -> ItemTouchListener()(event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) }
        }
    }


    var loadCallback: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to false when the arguments or the key are missing.
        isCurrentUser = arguments?.getBoolean("KEY_IS_CURRENT_USER", false) ?: false

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }

    fun switchUser(otherUserId: String){
        this.userId = otherUserId

        // Clearing the list before loadFirstPage keeps the previous user's questions off screen
        // while the new first page loads.
        val refresh = Runnable {
            adapter.questions.run{
                clear()
                adapter.notifyDataSetChanged()
            }
            loadFirstPage()
        }

        // Without a view yet, the reload waits until onViewCreated
        if (view != null) {
            // Drops any reload stored by an earlier call, because the view already exists and
            // onViewCreated will not run it.
            pendingRefresh = null
            view?.post(refresh)
        } else {
            pendingRefresh = refresh
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        mixChatEventViewModel.isRefreshing.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emptyBtn.apply {
            visibility = if(isCurrentUser) View.GONE else View.VISIBLE
            SpanTouchHelper.bindViewClickListener(this, EmptyButtonListener())
        }

        binding.recyclerView.apply {
            adapter = this@QuestionListFragment.adapter
            itemAnimator = null
            val wrapContentLayoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            layoutManager = wrapContentLayoutManager
            setSwipeListener(SwipeListener())
            // Prefetches the next page when a drag starts near the end. With 30 items, a drag
            // while position 11 or later is visible calls loadMore, since 11 > 30 - 20; with fewer
            // than 20 items, any visible position qualifies.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        // The same guard as in LoadMoreListener stops requests past the last page
                        // and requests that overlap a running load.
                        if (questionViewModel.hasMore && !questionViewModel.isLoading) {
                            val lastVisibleItemPosition =
                                (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                            if (lastVisibleItemPosition > (this@QuestionListFragment.adapter.itemCount - 20)) {
                                questionViewModel.loadMore(userId = userId)
                            }
                        }
                    }
                }
            })

        }

        binding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)

            setOnLoadMoreListener(LoadMoreListener(this))

            val footer = ClassicsFooter(requireContext())
            footer.setFinishDuration(0)
            setRefreshFooter(footer)

            // Only the current user's list gets the MaterialHeader and RefreshListener for
            // pull-to-refresh.
            if (isCurrentUser){
                setEnableRefresh(true)
                setOnRefreshListener(RefreshListener(this))
                val header = MaterialHeader(requireContext())
                header.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.ahh_theme))
                header.setProgressBackgroundColorSchemeColor(Color.WHITE)
                setRefreshHeader(header)
            }


        }


        // The current user's list loads at once, while another user's list waits for switchUser
        // and runs the reload it may already have stored.
        if (isCurrentUser){
            loadFirstPage()
        }else{
            pendingRefresh?.also {
                view.post(it)
            }
        }


        mixChatEventViewModel.isRefreshing.observe(
            viewLifecycleOwner,
            QuestionDetailRefreshObserver()
        )

    }

    /**
     * Holds the reload built by switchUser while there is no view; loadFirstPage clears it so the
     * reload cannot run twice.
     */
    private var pendingRefresh: Runnable? = null

    /**
     * Requests the first page for the current userId; the result comes back through the questions
     * observer as a replacing load.
     */
    /** Loads the first page again (after a question was asked). */
    fun refreshList() = loadFirstPage()

    private fun loadFirstPage(){
        pendingRefresh = null
        binding.refreshLayout.setNoMoreData(false)
        questionViewModel.loadQuestions(userId)
    }

    private inner class QuestionDetailRefreshObserver :
        Observer<Boolean> {
        override fun onChanged(value: Boolean) {
        }
    }


    private inner class RefreshListener(private val refreshLayout: SmartRefreshLayout) :
        com.scwang.smart.refresh.layout.listener.OnRefreshListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            // Pulling down restarts from the first page, so the loaded list is replaced rather
            // than merged.
            loadFirstPage()
        }
    }

    private inner class LoadMoreListener(private val refreshLayout: SmartRefreshLayout) :
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            if (questionViewModel.hasMore && !questionViewModel.isLoading) {
                questionViewModel.loadMore(userId = userId)
            }
        }

    }


    private fun updateEmptyView() {
        // The empty view is visible exactly when the adapter holds no items.
        binding.emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * A null value changes no items; for a first page it only re-checks the empty view, and for
     * load-more it does nothing.
     */
    private fun onQuestionsLoaded(
        value: List<QuestionData>?,
        isLoadMore: Boolean
    ) {
        when (value) {
            null -> {
                if (!isLoadMore) {
                    updateEmptyView()
                }
            }

            else -> {
                // Which footer call is made depends on whether the view model reports more pages.
                if (questionViewModel.hasMore) {
                    binding.refreshLayout.finishLoadMore(0, true, false)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

                // A first page replaces everything. The remove range uses the old count taken
                // before clear, and the insert range uses the new size; for example, 25 old and 10
                // new items give a remove of (0, 25) and then an insert of (0, 10).
                if (!isLoadMore){
                    adapter.questions.run {
                        if (isNotEmpty()){
                            val length = adapter.itemCount
                            clear()
                            adapter.notifyItemRangeRemoved(0, length)
                        }
                        addAll(value)
                        adapter.notifyItemRangeInserted(0, value.size)
                    }
                    if (isCurrentUser) {
                        binding.refreshLayout.finishRefresh()
                    }
                }
                else {
                    // Appended items go after the existing ones; with 25 items and a page of 10,
                    // positions 25 to 34 are notified.
                    val startPosition = adapter.itemCount // 当前Adapter中的项数
                    adapter.questions.addAll(value)

                    adapter.notifyItemRangeInserted(startPosition, value.size)
                }
                updateEmptyView()
            }
        }
    }

    private inner class EmptyButtonListener : View.OnClickListener {
        override fun onClick(v: View) {
            loadCallback?.invoke()
        }
    }

    /**
     * A true touch state disables the RecyclerView and sets B to false; a false state enables the
     * list and sets B to true.
     */
    private inner class ItemTouchListener: ((Boolean)->Unit) {
        override fun invoke(data: Boolean) {
            if (data){
                binding.refreshLayout.setEnableRefresh(false)
                binding.recyclerView.isEnabled = false
            } else {
                binding.refreshLayout.setEnableRefresh(isCurrentUser)
                binding.recyclerView.isEnabled = true
            }


        }
    }

    private inner class ItemClickListener: ARouterItemClickListener() {
        override fun onItemClick(data: Any, v: View, position: Int, viewType: String) {

        }
    }

    private inner class SwipeListener: SwipeRecyclerView.SwipeListener {
        override fun swipe(direction: SwipeRecyclerView.SwipeDirection) {
        }

        override fun SwipeStatus(swipeViewHolder: SwipeRecyclerView.SwipeViewHolder) : Boolean {
            // An item can swipe only while its repeatedQuestions entry is below Repeated.Reset.
            return (adapter.repeatedQuestions[swipeViewHolder.adapterPosition] < Repeated.Reset)
        }
        override fun deleteContent(swipeViewHolder: SwipeRecyclerView.SwipeViewHolder?) {

        }

        override fun collectContent(swipeViewHolder: SwipeRecyclerView.SwipeViewHolder) {
            // Only view types listed by getAllowRepeatedNames respond to the collect swipe.
            if (swipeViewHolder.viewType !in binding.recyclerView.getAllowRepeatedNames()){
                return
            }

            // The entry at this position advances through Repeated.next. The row is then redrawn,
            // and the view model is passed the same position so its local indexes match the
            // adapter.
            swipeViewHolder.safeAdapterPosition.also { position ->
                adapter.repeatedQuestions[position].also{ curIndex ->
                    adapter.repeatedQuestions[position] = Repeated.next(curIndex)

                    adapter.notifyItemChanged(position)
                    questionViewModel.changeLocalIndexesSetType(position)

                }

            }

        }

    }
}
