/*
 * Response envelope with a nullable code and success flag around an optional MomentsData payload.
 */
package com.calvitia.ahh.model

import java.io.Serializable

data class MomentsResponse(
    val code: Int?,
    val data: MomentsData?,
    val success: Boolean?
): Serializable
