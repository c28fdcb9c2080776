/*
 * Records one recipient's part in a task share, tied to it through shareId.
 */
package com.calvitia.ahh.model.todo

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

/**
 * The accepted task id and time default to null, and status is an unchecked string.
 */
data class TodoTaskShareParticipant(
    val id: Long = 0,
    @JsonName("share_id")
    val shareId: Long = 0,
    @JsonName("recipient_user_id")
    val recipientUserId: Long = 0,
    val status: String? = null,
    @JsonName("accepted_task_id")
    val acceptedTaskId: Long? = null,
    @JsonName("accepted_at")
    val acceptedAt: String? = null
) : Serializable
