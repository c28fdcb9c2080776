/*
 * Names message action kinds as compile-time string constants, which are inlined wherever they are
 * referenced.
 */
package com.calvitia.ahh.model.message

object MessageActionType {
    const val ACTION = "action"
    const val ROUTE = "route"
    const val BAN = "ban"
    const val REFUND = "refund"
    const val CARD_UPDATE = "card_update"
    const val RECALL = "recall"
    const val CHAT = "chat"
}
