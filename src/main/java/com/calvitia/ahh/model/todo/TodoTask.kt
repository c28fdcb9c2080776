package com.calvitia.ahh.model.todo

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b

/**
 * Every field has a default, so an instance can be built with no arguments, and reminderKind then
 * starts as none.
 */
data class TodoTask(
    val id: Long = 0,
    @b("origin_task_id") val originTaskId: String? = null,
    @b("source_message_id") val sourceMessageId: String? = null,
    @b("source_task_id") val sourceTaskId: Long? = null,
    @b("owner_user_id") val ownerUserId: Long? = null,
    val content: String = "",
    @b("reminder_kind") val reminderKind: String = TodoReminderKind.NONE,
    @b("reminder_time") val reminderTime: Map<String, Any>? = null,
    @b("repeat_cycle") val repeatCycle: String? = null,
    @b("next_remind_at") val nextRemindAt: String? = null,
    val timezone: String? = null,
    @b("repeat_manual_completed_for") val repeatManualCompletedFor: String? = null,
    @b("can_undo_repeat_complete") val canUndoRepeatComplete: Boolean = false,
    @b("completed_at") val completedAt: String? = null,
    @b("deleted_at") val deletedAt: String? = null,
    @b("inserted_at") val insertedAt: String? = null,
    @b("updated_at") val updatedAt: String? = null,
    val shares: List<TodoTaskShare>? = null
) : Serializable {
    /**
     * Any non-empty completedAt counts as completed, whatever its format, while null or empty
     * means open.
     */
    val isCompleted: Boolean get() = !completedAt.isNullOrEmpty()
    /** When the task ends: its completion time once done, else its next reminder. */
    val endTime: String? get() = completedAt ?: nextRemindAt
    val isOnceReminder: Boolean get() = reminderKind == TodoReminderKind.ONCE
    val isRepeatReminder: Boolean get() = reminderKind == TodoReminderKind.REPEAT
}
