/*
 * Posted on LiveEventBus under "todo_card_accepted_change" when the current user accepts a shared
 * todo card: which share (the card's shareId), who accepted it, and the task it became and when.
 */
package com.calvitia.ahh.model.message

data class TodoCardAcceptedChange(
    val shareId: Long?,
    val recipientUserId: Long?,
    val taskId: Long?,
    val acceptedAt: String?
)
