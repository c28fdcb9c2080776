/*
 * Holds one MentionHelper that lives as long as this ViewModel.
 */
package com.calvitia.ahh.viewmodel

import androidx.lifecycle.ViewModel
import com.calvitia.ahh.chat.ui.fragment.MixMentionFragment
import com.calvitia.ahh.model.ClubInfo
import la.MentionHelper
import repository.MessageRepository
import result.ApiResult

class MixMentionViewModel : ViewModel() {
    val mentionHelper = MentionHelper()

    /** The club's members among my contacts (GET /api/v1/contacts?club_id), shown in the picker. */
    suspend fun loadClubMentions(fragment: MixMentionFragment, clubInfo: ClubInfo) {
        val params = mapOf("limit" to "50", "club_id" to clubInfo.id)
        val result = MessageRepository.request { api().contacts(params) }
        val users = (result as? ApiResult.ApiResultSuccess)?.data?.contacts ?: return
        fragment.adapter?.users = users
        fragment.adapter?.notifyDataSetChanged()
    }
}
