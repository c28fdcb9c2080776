/*
 * What a chat row shows in place of its message body once edited locally (a withdrawn message
 * turns into plain text): the text, its type and an optional extension.
 */
package com.calvitia.ahh.chat.bean

import java.io.Serializable

data class MessageInput(
    var extension: String? = null,
    var body: String? = null,
    var type: String? = null
) : Serializable
