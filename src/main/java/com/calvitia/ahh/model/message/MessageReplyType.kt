/*
 * Groups the reply-type strings as const values, so they are compile-time literals.
 */
package com.calvitia.ahh.model.message

object MessageReplyType {
    const val MESSAGE = "message"
    const val MOMENT = "moment"
    const val QUESTION = "question"
}
