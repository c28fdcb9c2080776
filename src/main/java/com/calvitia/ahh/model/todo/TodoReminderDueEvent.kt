/*
 * Carries the task, message and schedule fields of a reminder that has come due. dedupeId turns
 * these fields into one string key for each occurrence.
 */
package com.calvitia.ahh.model.todo

import java.io.Serializable

data class TodoReminderDueEvent(
    val taskId: Long? = null,
    val messageId: String? = null,
    val content: String? = null,
    val body: String? = null,
    val reminderKind: String? = null,
    val repeatCycle: String? = null,
    val nextRemindAt: String? = null
) : Serializable {
    /**
     * With task 7 and nextRemindAt "T1" the key is "7-T1". Otherwise it is a nonblank messageId,
     * else the task id, else an empty string.
     */
    val dedupeId: String
        get() = if (taskId != null && !nextRemindAt.isNullOrBlank()) {
            "$taskId-$nextRemindAt"
        } else {
            messageId?.takeIf { it.isNotBlank() } ?: taskId?.toString().orEmpty()
        }
}
