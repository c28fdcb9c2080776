/*
 * Loads moments page by page for an optional user and exposes the results and delete outcomes as
 * LiveData. loadMoments builds the request parameters and passes them to MomentLoader inside
 * viewModelScope, together with this ViewModel. loadMore continues from afterCursor.
 */
package com.calvitia.ahh.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvitia.ahh.model.MomentModel
import kotlinx.coroutines.launch
import repository.MessageRepository
import result.ApiResult

class MomentListViewModel : ViewModel() {
    val moments = MutableLiveData<List<MomentModel>>()
    val pagedMoments = MutableLiveData<List<MomentModel>>()
    val deleteResult = MutableLiveData<ProfileViewModel.DeleteMomentResultData>()

    // 分页相关的变量
    var afterCursor = ""
    var isLoading = false
    var hasMore = true

    fun loadMore(userId: String?) {
        // isLoading is set at the start of loadMoments, so a second call made before the load
        // finishes does nothing.
        if (!hasMore || isLoading) return
        loadMoments(userId = userId, after = afterCursor)
    }

    fun loadMoments(
        userId: String?,
        after: String = "",
        limit: Int = 20
    ) {
        isLoading = true
        // A non-empty cursor marks a follow-up page. An empty cursor means the first page, so no
        // after key is sent. For example, after = "abc" gives {after=abc, limit=20}.
        val context = after.isNotEmpty()

        val paramMap =
            mutableMapOf<String, Any>().apply {
                // user_id is left out for a null or empty id.
                if (!userId.isNullOrEmpty()) {
                    put("user_id", userId)
                }
                if (context) {
                    put("after", after)
                }
                put("limit", limit)
            }

        viewModelScope.launch {
            // The page goes to pagedMoments when it follows a cursor, else to moments; a failed
            // first page posts null, which the list takes as "nothing new".
            val result = MessageRepository.request { feedApiService.getMoments(paramMap) }
            val page = (result as? ApiResult.ApiResultSuccess)?.data
            if (page != null || !context) {
                afterCursor = page?.metadata?.after ?: ""
                hasMore = afterCursor.isNotEmpty() && (page?.moments?.size ?: 0) >= limit
            }
            isLoading = false
            if (context) pagedMoments.value = page?.moments ?: emptyList() else moments.value = page?.moments
        }
    }

    /** Deletes moment (shown at position); deleteResult reports the outcome with the position. */
    fun deleteMoment(moment: MomentModel, position: Int) {
        val id = moment.id ?: return
        viewModelScope.launch {
            val result = MessageRepository.request { feedApiService.deleteMoment(id) }
            deleteResult.value = ProfileViewModel.DeleteMomentResultData(result !is ApiResult.ApiResultError, position)
        }
    }
}
