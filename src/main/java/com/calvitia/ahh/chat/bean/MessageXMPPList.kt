/*
 * Wraps a nullable mutable list of messages, where null differs from empty.
 */
package com.calvitia.ahh.chat.bean

data class MessageXMPPList(
    var messageList: MutableList<MessageTransformModel>? = null
)
