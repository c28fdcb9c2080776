/*
 * Describes a quoted message in a reply: its id, type, sender, media, mentions and question tag,
 * all nullable with null defaults.
 */
package com.calvitia.ahh.model.message

import java.io.Serializable

data class MessageReplyModel(
    var messageId: String? = null,
    var type: String? = null,

    var fromId: String? = null,
    var fromUserName: String? = null,
    var media: MessageMediaModel? = null,
    var mentions: List<MentionInfo>? = null,

    var questionReplyTag: String? = null,
) : Serializable
