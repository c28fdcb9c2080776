/*
 * Loads a club by id; if it exists, sets reply mode 1 and passes it to the input fragment.
 */
package com.calvitia.ahh.chat.ui.fragment

import repository.ClubRepository

internal suspend fun MixChatFragmentKt.startClubChat(clubId: String) {
    val clubInfo = ClubRepository.instance.getClubInfo(clubId)
    if (clubInfo != null) {
        setReplyMode(1)
        getEventViewModel().clubInfo.value = clubInfo
    }
}
