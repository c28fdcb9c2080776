/*
 * Holds configuration values as one serializable record, carrying a nested Features object and an
 * optional InputHintConfig.
 */
package com.calvitia.ahh.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b

/**
 * Only inputHint may be omitted when constructing; it defaults to null.
 */
data class ConfigData(
    val features: Features,
    val versions: List<String>,
    val slogan: String,
    @b("admin_user_id")
    val adminUserId: String,
    @b("ah_user_id")
    val ahUserId: String,
    @b("apple_release")
    val appleRelease: String,
    @b("benefit_rule")
    val benefitRule: String,
    @b("input_hint")
    val inputHint: InputHintConfig? = null,
) : Serializable
