/*
 * Carries a to-do task's content and reminder settings; only content is required, reminders
 * default to none and the timezone to UTC.
 */
package com.calvitia.ahh.model.todo

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

data class TodoTaskRequest(
    val content: String,
    @JsonName("reminder_kind")
    val reminderKind: String = "none",
    @JsonName("reminder_time")
    val reminderTime: Map<String, Any?>? = null,
    @JsonName("repeat_cycle")
    val repeatCycle: String? = null,
    val timezone: String = "Etc/UTC"
) : Serializable
