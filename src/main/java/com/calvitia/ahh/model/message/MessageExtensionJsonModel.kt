/*
 * Holds the optional extra data carried with a message, such as reply target, mentioned users,
 * actions, media, card and client identifiers, and is Serializable so it can travel as one value.
 */
package com.calvitia.ahh.model.message

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b

/**
 * Only type and displayable have non-null defaults, MessageJsonType.SIMPLE and true; every other
 * field starts null.
 */
data class MessageExtensionJsonModel(
    var type: String? = MessageJsonType.SIMPLE,
    var event: String? = null,
    @field:b("message_reply_model")
    var messageReplyModel: MessageReplyModel? = null,
    @field:b("mention_user_ids")
    var mentionUserIds: List<String>? = null,
    var template: String? = null,
    var actions: List<MessageActionModel>? = null,
    var media: List<MessageMediaModel>? = null,
    var mentions: List<MentionInfo>? = null,
    var displayable: Boolean? = true,
    var outTradeNo: String? = null,
    var clientMsgId: String? = null,
    var card: MessageCardModel? = null,
) : Serializable
