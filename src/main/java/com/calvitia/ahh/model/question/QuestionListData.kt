/*
 * Pairs one list of questions with its MetaData for a list response.
 */
package com.calvitia.ahh.model.question

import com.calvitia.ahh.model.MetaData

data class QuestionListData(
    val metadata: MetaData,
    val questions: List<QuestionData>
)
