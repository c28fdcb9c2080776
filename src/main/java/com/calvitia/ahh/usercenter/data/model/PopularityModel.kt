/*
 * Holds one user's invite count and user id read from JSON keys, plus a mutable user profile slot
 * that has no JSON key.
 */
package com.calvitia.ahh.usercenter.data.model

import com.calvitia.ahh.model.UserInfo
import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

class PopularityModel (
    @JsonKey("invite_count")
    val count: Int,
    @JsonKey("user_id")
    val id: String,

    var userInfo: UserInfo?

) : Serializable
