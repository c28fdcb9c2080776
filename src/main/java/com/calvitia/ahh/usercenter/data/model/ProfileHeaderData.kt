/*
 * Bundles a user's profile and club list, both nullable and reassignable, for display as one
 * serializable header.
 */
package com.calvitia.ahh.usercenter.data.model

import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.UserInfo
import java.io.Serializable
import java.util.ArrayList

data class  ProfileHeaderData(
    var userInfo: UserInfo?,
    var clubs: ArrayList<ClubInfo>?
) : Serializable
