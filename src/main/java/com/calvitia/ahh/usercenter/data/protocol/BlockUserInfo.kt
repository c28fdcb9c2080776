/*
 * Gson-mapped record of one listed user: the target's id, a creation timestamp string and that
 * user's profile.
 */
package com.calvitia.ahh.usercenter.data.protocol

import com.google.gson.annotations.SerializedName
import com.calvitia.ahh.database.entity.UserInfo

data class BlockUserInfo(
        @SerializedName("block_user_id") val blockUserId: Int,
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("block_user_info") val blockUserInfo: UserInfo
)
