package com.calvitia.ahh.chat.ui.fragment

import common.Constants
import common.LiveEventBus
import com.calvitia.ahh.model.message.TodoCardAcceptedChange
import com.calvitia.ahh.model.message.TodoCardPayload
import com.calvitia.ahh.model.message.TodoShareParticipantPayload
import com.calvitia.ahh.model.todo.TodoTask
import com.calvitia.module.baselibrary.utils.ToastUtil

/** Handles the result of accepting a shared todo card. */
internal fun TodoAcceptCallback(
    payload: TodoCardPayload,
    kt: MixChatFragmentKt,
    messageId: Long,
    position: Int,
) = { task: TodoTask?, s: String?, code: Int? ->
    payload.acceptLoading = false

    if (task == null && (code == null || code != 4103)) {
        // The server message is shown when present; otherwise a fixed fallback text is used.
        ToastUtil.show(s ?: "添加失败")
    } else {
        // If the stored user id is not numeric, myId is null and the participant list is left as
        // it was.
        val myId = Constants.getString(Constants.KEY_SP_USERID).toLongOrNull()
        val oldParticipants = payload.participants

        // Replace or append the current user's entry, marked as accepted
        val updated = myId?.let { uid ->
            val list = if (oldParticipants != null) {
                oldParticipants.toMutableList()
            } else {
                mutableListOf()
            }
            // Matching by user id replaces the existing entry instead of adding a duplicate. For
            // example, for [A pending, B pending] where B accepts, the result is [A pending, B
            // accepted].
            val idx = list.indexOfFirst { it.recipientUserId == uid }
            val newEntity = TodoShareParticipantPayload(
                uid,
                "accepted",
                task?.id,
                task?.insertedAt
            )
            if (idx >= 0) list[idx] = newEntity else list.add(newEntity)
            list
        } ?: oldParticipants

        payload.participants = updated

        // Under code 4103 with no task, the task id and time are posted as null.
        LiveEventBus.post(
            TodoCardAcceptedChange(
                messageId,
                myId,
                task?.id,
                task?.insertedAt
            ),
            "todo_card_accepted_change"
        )

        ToastUtil.show(s ?: "已添加到我的待办")
    }
    position.takeIf { it >= 0 && it < kt.adapter.itemCount }
        ?.let { kt.adapter.notifyItemChanged(it) }
    Unit
}
