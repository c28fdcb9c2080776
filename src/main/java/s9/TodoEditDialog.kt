package s9

import android.app.AlertDialog
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.model.todo.TodoTask
import com.calvitia.ahh.todo.TodoShareStatusAdapter
import com.calvitia.ahh.todo.TodoTaskActivity
import com.calvitia.ahh.todo.TodoTaskViewModel
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.calvitia.module.baselibrary.utils.ToastUtil
import todo.TodoShareUser

/**
 * The todo screen's task sheet. A new task (id 0) gets a text field and "保存", which creates it.
 * An existing task shows its text, who it was shared with and whether they added it, and, when
 * the screen was opened from a chat (TodoTaskActivity.shareArgs), "分享给…" to share it there;
 * "完成"/"重新打开" toggles it. One sheet per tag is open at a time.
 */
class TodoEditDialog(
    private val activity: TodoTaskActivity,
    private val viewModel: TodoTaskViewModel,
    private val task: TodoTask
) {
    fun show(tag: String) {
        if (!showing.add(tag)) return
        val pad = DensityUtils.dpToPx(20)
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad / 2, pad, 0)
        }
        val builder = AlertDialog.Builder(activity).setView(content)
            .setNegativeButton("关闭", null)
            .setOnDismissListener { showing.remove(tag) }
        if (task.id <= 0L) {
            val input = EditText(activity).apply { hint = "添加待办事项" }
            content.addView(input)
            builder.setTitle("新建待办").setPositiveButton("保存") { _, _ ->
                val text = input.text.toString().trim()
                if (text.isEmpty()) ToastUtil.show("请输入待办内容") else viewModel.createTask(text) { }
            }
        } else {
            content.addView(TextView(activity).apply { text = task.content; textSize = 16f })
            val users = task.shares.orEmpty().flatMap { it.participants.orEmpty() }.map { TodoShareUser.from(it) }
            if (users.isNotEmpty()) {
                val statusAdapter = TodoShareStatusAdapter().apply { items.addAll(users) }
                content.addView(RecyclerView(activity).apply {
                    layoutManager = LinearLayoutManager(activity)
                    adapter = statusAdapter
                })
            }
            builder.setTitle("待办详情")
            builder.setNeutralButton(if (task.isCompleted) "重新打开" else "完成") { _, _ ->
                viewModel.updateTaskCheckedLocal(task, !task.isCompleted)
            }
            activity.shareArgs?.let { args ->
                builder.setPositiveButton("分享给${args.targetText}") { _, _ ->
                    viewModel.shareTodoTask(task, args.conversationType, args.targetUserIds) { share, message ->
                        ToastUtil.show(if (share != null) "已分享" else message ?: "分享失败")
                    }
                }
            }
        }
        builder.show()
    }

    companion object {
        private val showing = HashSet<String>()
    }
}
