/*
 * Holds one chat message as a mutable, Serializable data class whose fields all have defaults, so
 * it can be built with no arguments. Every field except timestamp carries a b annotation with a
 * snake_case key.
 */
package com.calvitia.ahh.model.message

import java.io.Serializable
import java.util.Date

import com.google.gson.annotations.SerializedName as b

/**
 * toUserIds is a list, so one message can name several recipients; deletedAt and all String fields
 * stay null until set.
 */
data class MessageModel(
    var timestamp: Long = 0,
    @field:b("message_id") var messageId: Int = 0,
    @field:b("is_sender") var isSender: Boolean = false,
    @field:b("message_type")  var messageType: String? = null,
    @field:b("payload") var payload: String? = null,
    @field:b("ejabberd_created_at") var ejabberdCreatedAt: String? = null,
    @field:b("ejabberd_message_id") var ejabberdMessageId: String? = null,
    @field:b("from_user_id") var fromUserId: String? = null,
    @field:b("to_user_ids") var toUserIds: List<String>? = null,

    @field:b("club_id") var clubId: String? = null,
    @field:b("deleted_at") var deletedAt: Date? = null,
    @field:b("is_banned") var isBanned: Boolean = false,
) : Serializable
