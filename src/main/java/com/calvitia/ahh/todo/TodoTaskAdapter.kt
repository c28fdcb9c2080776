package com.calvitia.ahh.todo

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.ahh.model.todo.TodoTask
import com.calvitia.ahh.todo.databinding.ItemTodoTaskBinding
import com.calvitia.module.baselibrary.utils.dp
import timeutil.ReminderTimeFormatter
import touch.expandTouchArea

class TodoTaskAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((TodoTask) -> Unit)? = null
    /**
     * Receives the task plus the raw screen coordinates of the last touch on the row, for example
     * to place a menu.
     */
    var onItemLongPress: ((TodoTask, Float, Float) -> Unit)? = null
    var onCheckChanged: ((TodoTask) -> Unit)? = null

    /**
     * Read directly by position in every adapter method, so any change to it must be followed by a
     * matching RecyclerView notify call or a diff result.
     */
    val items = ArrayList<ListItem>()

    /**
     * Shows the published tasks in their order, with a section header wherever the list passes
     * from done to open tasks or back, and animates the change.
     */
    fun submitItems(tasks: List<TodoTask>?) {
        val newItems = ArrayList<ListItem>()
        var lastCompleted: Boolean? = null
        tasks.orEmpty().forEach { task ->
            if (task.isCompleted != lastCompleted) {
                newItems.add(ListItem.Header(if (task.isCompleted) "已完成" else "待办"))
                lastCompleted = task.isCompleted
            }
            newItems.add(ListItem.Task(task))
        }
        val diff = DiffUtil.calculateDiff(ItemDiffCallback(ArrayList(items), newItems))
        items.clear()
        items.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }

    fun hasRealTasks(): Boolean = items.any { it is ListItem.Task }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ListItem.Header -> VIEW_TYPE_HEADER
            is ListItem.Task -> VIEW_TYPE_TASK
        }
    }

    /**
     * Any view type other than VIEW_TYPE_HEADER gets a task holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val textView = TextView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        parent.context.resources.getDimensionPixelSize(R.dimen.todo_task_section_header_height)
                    )
                    gravity = Gravity.CENTER_VERTICAL
                    setPadding(
                        parent.context.resources.getDimensionPixelSize(R.dimen.todo_task_section_horizontal_padding),
                        0,
                        parent.context.resources.getDimensionPixelSize(R.dimen.todo_task_section_horizontal_padding),
                        0
                    )
                    setTextColor(parent.context.getColor(R.color.todo_task_secondary))
                    textSize = 13f
                    paint.isFakeBoldText = true
                }
                HeaderViewHolder(textView)
            }
            else -> {
                val binding = ItemTodoTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * isLast marks the end of a section. With [Header A, Task1, Task2, Header B, Task3], Task2 is
     * last because a header follows it, and Task3 is last because it sits at lastIndex.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is ListItem.Header -> (holder as HeaderViewHolder).bind(item.title)
            is ListItem.Task -> (holder as TaskViewHolder).bind(
                task = item.task,
                isLast = position == items.lastIndex || items.getOrNull(position + 1) is ListItem.Header,
                onItemClick = onItemClick,
                onItemLongPress = onItemLongPress,
                onCheckChanged = onCheckChanged
            )
        }
    }

    class TaskViewHolder(
        private val binding: ItemTodoTaskBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            task: TodoTask,
            isLast: Boolean,
            onItemClick: ((TodoTask) -> Unit)?,
            onItemLongPress: ((TodoTask, Float, Float) -> Unit)?,
            onCheckChanged: ((TodoTask) -> Unit)?
        ) {
            // Local to each bind. The touch listener below writes these and the long-click
            // listener reads them, so a recycled row never reports the coordinates of an earlier
            // task.
            var longPressX = 0f
            var longPressY = 0f

            binding.titleTv.text = task.content
            binding.titleTv.setTextColor(
                itemView.context.getColor(
                    if (task.isCompleted) R.color.todo_task_secondary else android.R.color.black
                )
            )

            // Completed tasks fade both the icon and the text block to 0.55, and open tasks keep
            // both at 1.
            val alpha = if (task.isCompleted) COMPLETED_ALPHA else NORMAL_ALPHA
            binding.taskIcon.alpha = alpha
            binding.textLay.alpha = if (task.isCompleted) DIM_ALPHA else alpha

            binding.taskIcon.setImageResource(
                when (task.reminderKind) {
                    "once" -> R.drawable.ic_todo_task_once
                    "repeat" -> R.drawable.ic_todo_task_repeat
                    else -> R.drawable.ic_todo_task_plain
                }
            )

            val timeText = when (task.reminderKind) {
                "once" -> {
                    // A blank nextRemindAt counts as missing, so it falls back to the stored
                    // datetime.
                    val effectiveTime = task.nextRemindAt?.takeIf { it.isNotBlank() }
                    if (effectiveTime != null) {
                        ReminderTimeFormatter.format(effectiveTime)
                    } else {
                        // The fallback reads a "datetime" string from the reminderTime map. If it
                        // parses and is at or before now, the expired label is shown; if it parses
                        // and is in the future, it is formatted; if it doesn't parse, the raw
                        // string is shown; if it is absent, the text is empty.
                        val raw = task.reminderTime?.get("datetime") as? String
                        if (raw != null) {
                            val datetime = ReminderTimeFormatter.parse(raw)
                            when {
                                datetime != null && datetime.time <= System.currentTimeMillis() -> "已过期"
                                datetime != null -> ReminderTimeFormatter.format(raw)
                                else -> raw
                            }
                        } else {
                            ""
                        }
                    }
                }
                "repeat" -> ReminderTimeFormatter.format(task.nextRemindAt)
                else -> ""
            }
            binding.timeTv.text = timeText
            // Empty time text hides the view, which in turn decides whether the divider and the
            // meta row show below.
            binding.timeTv.visibility = if (binding.timeTv.text.isNullOrBlank()) View.GONE else View.VISIBLE

            binding.typeTv.text = when (task.reminderKind) {
                "once" -> "单次提醒"
                "repeat" -> when (task.repeatCycle) {
                    "day" -> "每天提醒"
                    "week" -> "每周提醒"
                    "month" -> "每月提醒"
                    "year" -> "每年提醒"
                    else -> "周期提醒"
                }
                else -> "常驻待办"
            }
            binding.typeTv.visibility = if (binding.typeTv.text.isNullOrBlank()) View.GONE else View.VISIBLE
            // The divider only appears between two visible labels, and the whole meta row hides
            // when neither label is visible.
            binding.metaDividerTv.visibility = if (binding.typeTv.isVisible && binding.timeTv.isVisible) View.VISIBLE else View.GONE
            binding.metaLay.visibility = if (binding.typeTv.isVisible || binding.timeTv.isVisible) View.VISIBLE else View.GONE

            // Clears any listener left on a recycled holder before setting the checked state, so
            // restoring it cannot fire a callback.
            binding.checkIv.setOnCheckedChangeListener(null)
            binding.checkIv.isChecked = task.isCompleted
            // Puts the box back to the model's state, so the checkbox only changes when the caller
            // updates the task and the row is bound again.
            binding.checkIv.setOnClickListener {
                binding.checkIv.isChecked = task.isCompleted
                onCheckChanged?.invoke(task)
            }
            // Enlarges the checkbox tap target by 12dp on each side.
            val checkTouchExtra = dp(12)
            binding.checkIv.expandTouchArea(checkTouchExtra, checkTouchExtra, checkTouchExtra, checkTouchExtra)

            // Hides the row separator on the last task of each section.
            binding.dividerView.visibility = if (isLast) View.GONE else View.VISIBLE

            // Last touch position, handed to the long-press callback.
            binding.root.setOnTouchListener { _, event ->
                longPressX = event.rawX
                longPressY = event.rawY
                // Returning false leaves the event unconsumed, so click and long-click detection
                // still run.
                false
            }
            binding.root.setOnClickListener { onItemClick?.invoke(task) }
            binding.root.setOnLongClickListener {
                onItemLongPress?.invoke(task, longPressX, longPressY)
                // Consuming the long press stops a normal click from also firing on release.
                true
            }
        }
    }

    class HeaderViewHolder(
        itemView: TextView
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(title: String) {
            (itemView as TextView).text = title
        }
    }

    sealed class ListItem {
        data class Header(val title: String) : ListItem()
        data class Task(val task: TodoTask) : ListItem()

        /**
         * Gives DiffUtil an identity for each row. Tasks match by id and headers by title, so two
         * headers with the same title share a key.
         */
        fun key(): String {
            return when (this) {
                is Header -> "header:$title"
                is Task -> "task:${task.id}"
            }
        }
    }

    class ItemDiffCallback(
        private val oldItems: ArrayList<ListItem>,
        private val newItems: ArrayList<ListItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].key() == newItems[newItemPosition].key()
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition] == newItems[newItemPosition] &&
                isLastIn(oldItems, oldItemPosition) == isLastIn(newItems, newItemPosition)
        }

        private fun isLastIn(list: ArrayList<ListItem>, position: Int): Boolean =
            position == list.lastIndex || list.getOrNull(position + 1) is ListItem.Header
    }

    /**
     * DIM_ALPHA and COMPLETED_ALPHA hold the same value, so the icon and the text block fade to
     * the same level.
     */
    private companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_TASK = 2
        const val DIM_ALPHA = 0.55f
        const val COMPLETED_ALPHA = 0.55f
        const val NORMAL_ALPHA = 1f
    }
}
