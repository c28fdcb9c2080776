/*
 * Describes a to-do task shared by its creator into a conversation, with the target users, each
 * recipient's participant record and the linked message.
 */
package com.calvitia.ahh.model.todo

import com.calvitia.ahh.model.message.MessageModel
import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

/**
 * Every field has a default, so a no-argument instance has zero ids and nulls elsewhere;
 * timestamps stay plain strings.
 */
data class TodoTaskShare(
    val id: Long = 0,
    @JsonName("task_id")
    val taskId: Long = 0,
    @JsonName("creator_user_id")
    val creatorUserId: Long = 0,
    @JsonName("message_origin_id")
    val messageOriginId: String? = null,
    @JsonName("conversation_type")
    val conversationType: String? = null,
    @JsonName("target_user_ids")
    val targetUserIds: List<Long>? = null,
    val participants: List<TodoTaskShareParticipant>? = null,
    val message: MessageModel? = null,
    @JsonName("inserted_at")
    val insertedAt: String? = null,
    @JsonName("updated_at")
    val updatedAt: String? = null
) : Serializable
