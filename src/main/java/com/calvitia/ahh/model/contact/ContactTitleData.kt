/*
 * Header state for a contact list section; count is fixed when it is built, while unread, expand,
 * notify and search flags can change.
 */
package com.calvitia.ahh.model.contact

data class ContactTitleData(
    val count: Int = 0,
    var unreadCount: Int = 0,
    var expand: Boolean = true,
    var notifyOpen: Boolean = false,
    var isSearchContact: Boolean = false,
    var isSearchNewFriend: Boolean = false
)
