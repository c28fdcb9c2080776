/*
 * Request body for blocking a user, with blocked_type defaulting to "user".
 */
package com.calvitia.ahh.model.black

data class QABlackReqData(
    val blocked_user_id: String,
    val blocked_type: String = "user"
)
