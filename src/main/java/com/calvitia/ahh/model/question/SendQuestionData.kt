/*
 * Carries a new question's text, target user and question type for sending.
 */
package com.calvitia.ahh.model.question

data class SendQuestionData(
    val questionContent: String,
    val toUser: String,
    val questionType: String,
)
