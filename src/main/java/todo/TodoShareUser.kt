package todo

import com.calvitia.ahh.model.todo.TodoTaskShareParticipant

/**
 * One recipient of a shared todo, as the share-status list shows it: who (id, name, avatar),
 * whether they added the task to their own list, and when.
 */
data class TodoShareUser(
    val userId: Long,
    val nombreUsuario: String = "",
    val avatarUrl: String? = null,
    val addedTime: String? = null,
    val status: String? = null
) {
    fun isAccepted(): Boolean = status == "accepted"

    companion object {
        fun from(participant: TodoTaskShareParticipant) = TodoShareUser(
            userId = participant.recipientUserId,
            addedTime = participant.acceptedAt,
            status = participant.status
        )
    }
}
