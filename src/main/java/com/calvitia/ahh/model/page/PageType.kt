/*
 * Enumerates page kinds; each constant carries in value a lowercase snake_case string that mirrors
 * its name.
 */
package com.calvitia.ahh.model.page

enum class PageType(val value: String) {
    NONE("none"),
    MY_PROFILE("my_profile"),
    PRIVATE_CHAT("private_chat"),
    MENTION("mention"),
    SLIDE_BAR("slide_bar"),
    NEWS("news"),
    OTHER_PROFILE("other_profile"),
    SEARCH_USER("search_user"),
    CHAT_AND_PROFILE("chat_and_profile")
}
