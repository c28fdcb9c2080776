/*
 * Wraps a server reply: status code, success flag and an optional list of popularity entries.
 */
package com.calvitia.ahh.usercenter.data.model

import java.io.Serializable

class PopularityResponse(
    val code: Int,
    val data: List<PopularityModel>?,
    val success: Boolean
) : Serializable
