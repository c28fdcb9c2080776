/*
 * Holds a shared log tag and the string values marking questions versus answers.
 */
package com.calvitia.ahh.data

object QAConstant {
    const val TAG = "qa_log_info"
    //以下类型为 问题 或者回答的 类型
    const val TYPE_QUESTION = "question"
    const val TYPE_ANSWER = "answer"
}
