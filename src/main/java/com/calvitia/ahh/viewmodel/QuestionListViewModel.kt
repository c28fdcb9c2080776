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
import sa.QuestionLoader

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
            QuestionLoader(this@QuestionListViewModel, limit, userId, context, paramMap)
        }
    }
}
