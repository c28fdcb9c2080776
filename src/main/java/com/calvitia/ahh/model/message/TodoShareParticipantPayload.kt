/*
 * Records one recipient's status on a shared to-do, with its accepted task id and time.
 */
package com.calvitia.ahh.model.message

import java.io.Serializable

data class TodoShareParticipantPayload(
    var recipientUserId: Long? = null,
    var status: String? = null,
    var acceptedTaskId: Long? = null,
    var acceptedAt: String? = null,
) : Serializable
