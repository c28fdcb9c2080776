/*
 * Looks up a club by id and, when it exists, opens the club share screen for it. A missing club is
 * ignored.
 */
package com.calvitia.ahh.chat.ui.fragment

import com.calvitia.ahh.chat.ui.activity.ShareClubActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.ClubRepository

internal suspend fun MixChatFragmentKt.systemClubClick(clubId: String) {
    val clubInfo = ClubRepository.instance.getClubInfo(clubId)
    if (clubInfo != null) {
        // The activity start is switched onto the main dispatcher.
        withContext(Dispatchers.Main) {
            ShareClubActivity.ShareInterestLauncher.start(
                requireContext(),
                clubInfo,
                null,
                0
            )
        }
    }
}
