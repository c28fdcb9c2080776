/*
 * Holds a user id, float coordinates and an update time string.
 */
package com.calvitia.ahh.model

data class UserLocationData(
    val user_id:String = "",
    val loc_latitude: Float,
    val loc_longitude: Float,
    val loc_update_at: String
)
