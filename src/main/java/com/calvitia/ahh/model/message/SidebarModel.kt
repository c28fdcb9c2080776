package com.calvitia.ahh.model.message

import com.calvitia.ahh.model.UserInfo
import java.io.Serializable
import com.google.gson.annotations.SerializedName as b

/**
 * One row of the hub's sidebar ("bars" in a message response): new friends, a stranger's messages
 * or a feature row, told apart by type.
 */
data class SidebarModel(
    var id: String?,
    var type: String?,
    var name: String?,
    @b("new_friends") var newFriends: List<UserInfo> = emptyList(),
    @b("sender_id") var senderId: String?,
    @b("user") var userInfo: UserInfo?,
    @b("message_count") var messageCount: Int = 0,
    @b("show_unread_dot") var showUnreadDot: Boolean = false,
) : Serializable
