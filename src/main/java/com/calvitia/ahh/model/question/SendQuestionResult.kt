/*
 * Holds the id returned after sending a question; it is empty by default.
 */
package com.calvitia.ahh.model.question

data class SendQuestionResult(
    val id: String? = ""
)
