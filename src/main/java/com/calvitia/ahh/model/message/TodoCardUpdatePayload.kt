/*
 * Carries a change to one recipient's acceptance of a shared to-do card.
 */
package com.calvitia.ahh.model.message

import java.io.Serializable

data class TodoCardUpdatePayload(
    var taskId: Long? = null,
    var recipientUserId: Long? = null,
    var acceptedTaskId: Long? = null,
    var acceptedAt: String? = null,
    var status: String? = null,
) : Serializable
