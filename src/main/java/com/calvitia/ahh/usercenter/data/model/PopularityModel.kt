/*
 * Holds one user's invite count and user id read from JSON keys, plus a mutable user profile slot
 * that has no JSON key.
 */
package com.calvitia.ahh.usercenter.data.model

import com.calvitia.ahh.model.UserInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PopularityModel (
    @SerializedName("invite_count")
    val count: Int,
    @SerializedName("user_id")
    val id: String,

    var userInfo: UserInfo?

) : Serializable
