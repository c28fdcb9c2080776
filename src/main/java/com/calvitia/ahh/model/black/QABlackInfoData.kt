/*
 * Holds one block record: two user ids, the block type and the creation time.
 */
package com.calvitia.ahh.model.black

data class QABlackInfoData(
    val user_id: String,
    val created_at: String,
    val blocked_type: String,
    val blocked_user_id: String
)
