/*
 * Carries profile fields for display, with flags to hide gender or age.
 */
package com.calvitia.ahh.data

data class UserUIData(
    val province: String,
    val mbti: String,
    val score: String,
    val gender: Int,
    val birthday: String?,
    val hideGender: Boolean,
    val hideAge: Boolean
)
