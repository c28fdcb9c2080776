/*
 * The handlers MixChatViewModel.handleSystemActions tries, in order, for each action of a system
 * message. Each returns the list positions it changed. The one handler here applies a
 * "card_update" action to the shared to-do cards in the list: the recipient's participant entry
 * takes the new status and acceptance.
 */
package systemaction

import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.model.message.MessageActionModel
import com.calvitia.ahh.model.message.TodoShareParticipantPayload

class SystemActionRegistry {
    interface Handler {
        fun canHandle(action: MessageActionModel): Boolean
        fun handle(action: MessageActionModel, messages: MutableList<MessageTransformModel>): List<Int>
    }

    val handlers: List<Handler> = listOf(TodoCardUpdateHandler())

    class TodoCardUpdateHandler : Handler {
        override fun canHandle(action: MessageActionModel): Boolean =
            action.type == "card_update" && action.target?.payload?.todo != null

        override fun handle(action: MessageActionModel, messages: MutableList<MessageTransformModel>): List<Int> {
            val update = action.target?.payload?.todo ?: return emptyList()
            val positions = ArrayList<Int>()
            messages.forEachIndexed { index, message ->
                val todo = message.json?.card?.todo ?: return@forEachIndexed
                val sameCard = message.originId != null && message.originId == action.target?.id ||
                        (update.taskId != null && todo.taskId == update.taskId)
                if (!sameCard) return@forEachIndexed
                val participants = todo.participants.orEmpty().toMutableList()
                val i = participants.indexOfFirst { it.recipientUserId == update.recipientUserId }
                val entry = if (i >= 0) participants[i] else TodoShareParticipantPayload(recipientUserId = update.recipientUserId)
                entry.status = update.status ?: entry.status
                entry.acceptedTaskId = update.acceptedTaskId ?: entry.acceptedTaskId
                entry.acceptedAt = update.acceptedAt ?: entry.acceptedAt
                if (i < 0) participants.add(entry)
                todo.participants = participants
                positions.add(index)
            }
            return positions
        }
    }
}
