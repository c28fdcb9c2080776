package com.calvitia.ahh.todo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvitia.ahh.R
import com.calvitia.ahh.base.view.round.RoundCornerTextView
import com.calvitia.ahh.base.view.round.RoundFrameLayout
import com.calvitia.ahh.model.todo.TodoTask
import com.calvitia.ahh.todo.databinding.ActivityTodoTaskBinding
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.utils.SpUtils as Constants
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.utils.ToastUtil
import common.LiveEventBus as EventPoster
import s9.TodoEditDialog
import y7.SpanTouchHelper

/**
 * ARouter registers this activity under this path, so it can be opened by path as well as through
 * start.
 */
@Route(path = "/todo/task_list")
class TodoTaskActivity : BaseActivity() {

    /**
     * Created in onCreate; the scroll listener and scrollToTarget both read it, so neither may run
     * before onCreate.
     */
    lateinit var taskLayoutManager: LinearLayoutManager
    private var initialized = false
    var shareArgs: ShareArgs? = null
        private set

    companion object {
        private const val EXTRA_TARGET_TASK_ID = "extra_target_task_id"
        private const val EXTRA_SHARE_CONVERSATION_TYPE = "extra_share_conversation_type"
        private const val EXTRA_SHARE_TARGET_USER_IDS = "extra_share_target_user_ids"
        private const val EXTRA_SHARE_TARGET_TEXT = "extra_share_target_text"
        private const val EVENT_TODO_REMINDER_BADGE_CHANGE = "todo_reminder_badge_change"

        /**
         * The task id is put only when it is positive, so a null, zero or negative id leaves the
         * extra unset and the activity reads -1, meaning no target. User ids travel as a
         * LongArray, which readShareArgs reads back. The slide-in animation applies only when
         * context is an Activity.
         */
        fun start(context: Context, taskId: Long?, shareArgs: ShareArgs?) {
            val intent = Intent(context, TodoTaskActivity::class.java).apply {
                taskId?.takeIf { it > 0 }?.let { putExtra(EXTRA_TARGET_TASK_ID, it) }
                shareArgs?.let {
                    putExtra(EXTRA_SHARE_CONVERSATION_TYPE, it.conversationType)
                    putExtra(EXTRA_SHARE_TARGET_USER_IDS, it.targetUserIds.toLongArray())
                    putExtra(EXTRA_SHARE_TARGET_TEXT, it.targetText)
                }
            }
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(R.anim.bottom_in, R.anim.top_out)
        }
    }

    /**
     * readShareArgs builds this only when the conversation type is non-blank and at least one
     * positive user id remains.
     */
    data class ShareArgs(
        val conversationType: String,
        val targetUserIds: List<Long>,
        val targetText: String
    )

    override fun shouldSwipeBack(): Boolean {
        return false
    }

    override fun finish() {
        // The exit animation is set after super.finish so that it replaces the default close
        // transition; the root tap and the close button both close through here.
        super.finish()
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out)
    }

    val viewModel: TodoTaskViewModel by lazy {
        ViewModelProvider(this).get(TodoTaskViewModel::class.java)
    }

    private val adapter = TodoTaskAdapter()
    private var targetTaskId = -1L
    /**
     * True means there is nothing left to scroll to; onCreate and onNewIntent set it to false only
     * when an id was passed.
     */
    private var targetHandled = true
    private val pendingItems = LinkedHashSet<Any>()
    private val collapsedItems = LinkedHashSet<Any>()
    /**
     * Bound to the main looper, so the runnable touches the adapter on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Refreshes tasks that have an upcoming reminder once a minute
    private val reminderRunnable = object : Runnable {
        override fun run() {
            // Only Task rows with a non-blank nextRemindAt are rebound; headers and rows without a
            // reminder keep their views.
            adapter.items.forEachIndexed { index, item ->
                if (item is TodoTaskAdapter.ListItem.Task && !item.task.nextRemindAt.isNullOrBlank()) {
                    adapter.notifyItemChanged(index)
                }
            }
            // Re-posts itself, so the refresh repeats every 60 s until onPause removes it.
            handler.postDelayed(this, 60_000L)
        }
    }

    /**
     * The binding is built by hand. Before each lookup, missingId moves to the id about to be
     * checked, so the exception names the first view that was not found. Example: if close_btn
     * exists but content_layout does not, the throw reports content_layout.
     */
    val binding: ActivityTodoTaskBinding by lazy(
        fun(): ActivityTodoTaskBinding {
            val root = layoutInflater.inflate(R.layout.activity_todo_task, null, false)
            var missingId = R.id.close_btn
            val closeBtn = ViewBindings.findChildViewById<ImageView>(root, R.id.close_btn)
            if (closeBtn != null) {
                missingId = R.id.content_layout
                if (ViewBindings.findChildViewById<RoundFrameLayout>(root, R.id.content_layout) != null) {
                    missingId = R.id.create_new_task
                    val title = ViewBindings.findChildViewById<RoundCornerTextView>(root, R.id.create_new_task)
                    if (title != null) {
                        missingId = R.id.empty_title
                        if (ViewBindings.findChildViewById<TextView>(root, R.id.empty_title) != null) {
                            missingId = R.id.empty_view
                            val emptyView = ViewBindings.findChildViewById<LinearLayout>(root, R.id.empty_view)
                            if (emptyView != null) {
                                missingId = R.id.task_recycler_view
                                val taskList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.task_recycler_view)
                                if (taskList != null) {
                                    val binding = ActivityTodoTaskBinding(
                                        root as FrameLayout,
                                        closeBtn,
                                        title,
                                        emptyView,
                                        taskList
                                    )

                                    binding.rootLayout.setOnClickListener { finish() }

                                    // Enlarges the close button's touch area by 12 dp on every
                                    // side, converted to pixels.
                                    val shareCloseZoneExpandPx = DensityUtils.dp2px(12)
                                    SpanTouchHelper.expandTouchArea(
                                        binding.closeBtn,
                                        shareCloseZoneExpandPx,
                                        shareCloseZoneExpandPx,
                                        shareCloseZoneExpandPx,
                                        shareCloseZoneExpandPx
                                    )

                                    binding.closeBtn.setOnClickListener { finish() }

                                    binding.createNewTask.setOnClickListener { showEditDialog(TodoTask()) }

                                    return binding
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(missingId)
            )
        }
    )

    private fun showEditDialog(task: TodoTask) {
        // The tag includes the task id, so each task's dialog has its own tag.
        TodoEditDialog(this, viewModel, task)
            .show("TodoEditDialog_${task.id}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each time the screen is created, it clears the unhandled-reminder flag and posts the
        // badge-change event with false.
        Constants.put("key_todo_reminder_unhandled", false)
        EventPoster.post(false, EVENT_TODO_REMINDER_BADGE_CHANGE)
        // Reading binding here runs the lazy inflation and attaches the click listeners.
        setContentView(binding.rootLayout)
        targetTaskId = intent?.getLongExtra(EXTRA_TARGET_TASK_ID, -1L) ?: -1L
        // A missing extra yields -1, so targetHandled starts true and scrollToTarget returns at
        // once.
        targetHandled = targetTaskId == -1L
        readShareArgs(intent)
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT)
        StatusBarUtil.statusBarLightMode(this)
        StatusBarUtil.setNavbarColor(this, Color.WHITE)
        // The window is sized to the full screen and pinned to the bottom, and the layout flags
        // let content draw behind the status and navigation bars.
        window.setLayout(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this))
        window.setGravity(Gravity.BOTTOM)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        taskLayoutManager = LinearLayoutManager(this)
        val animator = DefaultItemAnimator()
        animator.addDuration = 220L
        animator.removeDuration = 220L
        animator.moveDuration = 220L
        animator.changeDuration = 120L
        binding.recyclerView.itemAnimator = animator
        binding.recyclerView.layoutManager = taskLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can start a load.
                if (dy <= 0) return
                val total = adapter.itemCount
                if (total == 0) return
                val model = viewModel
                // Stops when nothing is left to fetch: there must be more pending pages, or, once
                // pending tasks are loaded, more completed pages.
                if (!(model.hasPendingAfter || (model.pendingExhausted && model.hasMorePending))) return
                val loading = model.completedFetching
                if (loading) return

                val lastVisible = taskLayoutManager.findLastVisibleItemPosition()
                val threshold = total - 4//4:预加载的item数量
                // Example: with 30 items the threshold is 26, so a load starts once position 26 or
                // later is visible.
                if (lastVisible >= threshold) {
                    // The flag is set before the request, so further scroll events return early at
                    // the loading check and a fast fling cannot start a second load.
                    model.completedFetching = true
                    model.loadMoreTasks(100)
                }
            }
        })
        // This version's list has no merged rows: a tap or a long press edits the task itself, and
        // the check box toggles it between open and done.
        adapter.onItemClick = { task ->
            showEditDialog(task)
        }
        adapter.onItemLongPress = { task, _, _ ->
            showEditDialog(task)
        }
        adapter.onCheckChanged = { task ->
            viewModel.updateTaskCheckedLocal(task, !task.isCompleted)
        }
        // Each published list replaces the adapter items. The empty view then follows
        // adapter.hasRealTasks, and the pending target scroll is retried now that rows exist.
        viewModel.liveTasks.observe(this, Observer { list ->
            adapter.submitItems(list)
            binding.emptyView.isVisible = !adapter.hasRealTasks()
            scrollToTarget()
        })
        viewModel.uiState.observe(this, Observer { state ->
            if (!state.success && !state.message.isNullOrEmpty()) ToastUtil.show(state.message)
        })
        // Swipe down from the top closes the sheet.
        configSwipe(4)

        // Loads the first page of pending tasks; later pages come from the scroll listener.
        viewModel.loadPendingTasks(100)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest intent; the target and share args are
        // read again, and the scroll is tried against the current list.
        setIntent(intent)
        targetTaskId = intent?.getLongExtra(EXTRA_TARGET_TASK_ID, -1L) ?: -1L
        targetHandled = targetTaskId == -1L
        readShareArgs(intent)
        scrollToTarget()
    }

    override fun onPause() {
        handler.removeCallbacks(reminderRunnable)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Removing the callback first stops a second chain from starting if onResume runs twice
        // without onPause.
        handler.removeCallbacks(reminderRunnable)
        // First refresh is aligned to the next full minute
        val now = System.currentTimeMillis()
        // Example: 12 s into a minute, now % 60000 is 12000, so the delay is 48000 ms; exactly on
        // the minute it is a full 60000.
        val delay = 60_000L - (now % 60_000L)
        handler.postDelayed(reminderRunnable, delay)
    }

    // Scrolls once to the task requested through the intent
    private fun scrollToTarget() {
        if (targetHandled || targetTaskId == -1L) return
        // Marked handled before the lookup, so a target that is not in the current list is not
        // retried when later pages arrive.
        targetHandled = true
        val idx = adapter.items.indexOfFirst { it is TodoTaskAdapter.ListItem.Task && it.task.id == targetTaskId }
        if (idx < 0) return
        // Posting waits until the RecyclerView has laid out the newly submitted items; offset 0
        // puts the row at the top.
        binding.recyclerView.post { taskLayoutManager.scrollToPositionWithOffset(idx, 0) }
    }

    private fun readShareArgs(intent: Intent?) {
        val conversationType = intent?.getStringExtra(EXTRA_SHARE_CONVERSATION_TYPE)
            ?.takeIf { it.isNotBlank() }
        // Non-positive ids are dropped and duplicates are removed, keeping the first occurrence of
        // each.
        val targetUserIds = intent?.getLongArrayExtra(EXTRA_SHARE_TARGET_USER_IDS)
            ?.map { it.toLong() }
            ?.filter { it > 0L }
            ?.distinct()
            ?: emptyList()
        // Share args are cleared unless both a type and ids are present; a missing or blank text
        // falls back to a fixed label.
        shareArgs = if (!conversationType.isNullOrEmpty() && targetUserIds.isNotEmpty()) {
            ShareArgs(
                conversationType = conversationType,
                targetUserIds = targetUserIds,
                targetText = intent?.getStringExtra(EXTRA_SHARE_TARGET_TEXT)?.ifBlank { "当前聊天对象" } ?: "当前聊天对象"
            )
        } else {
            null
        }
    }
}
