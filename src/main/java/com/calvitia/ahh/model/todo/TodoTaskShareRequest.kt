/*
 * Names the conversation type and target users for sharing a task; both are required.
 */
package com.calvitia.ahh.model.todo

import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

data class TodoTaskShareRequest(
    @JsonName("conversation_type")
    val conversationType: String,
    @JsonName("target_user_ids")
    val targetUserIds: List<Long>
) : Serializable
