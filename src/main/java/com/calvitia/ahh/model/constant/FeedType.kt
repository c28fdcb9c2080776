/*
 * Feed item kinds as strings: a moment or a question.
 */
package com.calvitia.ahh.model.constant

object FeedType {
    const val MOMENT = "moment"
    const val QUESTION = "question"
}
