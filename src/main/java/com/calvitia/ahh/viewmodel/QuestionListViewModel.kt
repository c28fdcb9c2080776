/*
 * Loads questions page by page, using a cursor and loading flags, and passes the request
 * parameters to QuestionLoader inside viewModelScope. loadMore does nothing while a load is
 * running or when no pages remain.
 */
package com.calvitia.ahh.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvitia.ahh.model.question.QuestionData
import kotlinx.coroutines.launch
import repository.MessageRepository
import result.ApiResult

class QuestionListViewModel : ViewModel() {
    var isLoading = false
    var afterCursor = ""
    var hasMore = true
    val questions = MutableLiveData<List<QuestionData>>()
    val pagedQuestions = MutableLiveData<List<QuestionData>>()

    fun loadMore(userId: String?) {
        if (!hasMore || isLoading) return
        loadQuestions(userId, afterCursor)
    }

    fun loadQuestions(userId: String?, after: String = "", limit: Int = 20) {
        isLoading = true
        // An empty cursor means the first page, so no after key is sent. user_id is added only for
        // a non-empty id, and the raw userId is also passed to QuestionLoader.
        val context = after.isNotEmpty()
        val paramMap = mutableMapOf<String, Any>().apply {
            if (userId?.isNotEmpty() == true) put("user_id", userId!!)
            if (context) put("after", after)
            put("limit", limit)
        }
        viewModelScope.launch {
            val result = MessageRepository.request { feedApiService.getQuestions(paramMap) }
            val page = (result as? ApiResult.ApiResultSuccess)?.data
            if (page != null || !context) {
                afterCursor = page?.metadata?.after ?: ""
                hasMore = afterCursor.isNotEmpty() && (page?.questions?.size ?: 0) >= limit
            }
            isLoading = false
            if (context) pagedQuestions.value = page?.questions ?: emptyList() else questions.value = page?.questions
        }
    }

    /** Rows (by position) collected with a swipe; a second collect takes a row out again. */
    val collectedPositions = mutableSetOf<Int>()

    fun changeLocalIndexesSetType(position: Int) {
        if (!collectedPositions.add(position)) collectedPositions.remove(position)
    }
}
