/*
 * Defines the string constants for a message's type field, covering plain text, mixed content,
 * replies, questions, answers, system messages, cards and mentions.
 */
package com.calvitia.ahh.model.message

object MessageJsonType {
    /**
     * 纯文本
     */
    const val SIMPLE = "simple"

    /**
     * 混合消息
     */
    const val MIXED = "mixed"

    /**
     * 回复
     */
    const val REPLY = "reply"

    /**
     * 提问
     */
    const val QUESTION = "question"

    /**
     * 回答
     */
    const val ANSWER = "answer"

    /**
     * 系统消息
     */
    const val SYSTEM = "system"

    /**
     * 卡片消息
     */
    const val CARD = "card"

    /**
     * 提到某个人
     */
    const val MENTION = "mention"
}
