/*
 * Carries a message list and a sidebar list, either of which may be null.
 */
package com.calvitia.ahh.model.message

import com.google.gson.annotations.SerializedName as b

data class MessageResponseData (
    @field:b("messages") var messageList: List<MessageModel>?,

    @field:b("bars") var sidebarList : List<SidebarModel>?,
)
