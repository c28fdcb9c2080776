/*
 * Records a mentioned user by id and name, with an offset and length.
 */
package com.calvitia.ahh.model.message

import java.io.Serializable

data class MentionInfo(
    val user_id: String,
    val name: String,
    val offset: Int,
    val length: Int
) : Serializable {
}
