/*
 * Holds one ban record: its reason, status, type and start and end times as Date values.
 */
package com.calvitia.ahh.model

import java.io.Serializable
import java.util.Date
import com.google.gson.annotations.SerializedName as b

class BanModel(
    val reason: String,
    val status: String,
    @b("ban_type")
    val banType: String,
    @b("start_at")
    val startAt: Date,
    @b("end_at")
    val endAt: Date
) : Serializable
