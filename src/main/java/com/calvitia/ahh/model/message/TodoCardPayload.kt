/*
 * Describes a shared to-do card sent in a message: the task, its owner, reminder settings and each
 * participant's share status.
 */
package com.calvitia.ahh.model.message

import java.io.Serializable

/**
 * All fields default to null; acceptLoading is transient, so Java serialization skips it and it
 * reads back false.
 */
data class TodoCardPayload(
    var taskId: Long? = null,
    var shareId: Long? = null,
    var originTaskId: String? = null,
    var ownerUserId: Long? = null,
    var content: String? = null,
    var reminderKind: String? = null,
    var reminderTime: Map<String, Any?>? = null,
    var repeatCycle: String? = null,
    var nextRemindAt: String? = null,
    var status: String? = null,
    var participants: List<TodoShareParticipantPayload>? = null,
    @Transient var acceptLoading: Boolean = false,
) : Serializable
