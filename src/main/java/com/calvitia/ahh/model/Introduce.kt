/*
 * Pairs a user_id with its introduce text; unlike most models here, it is not Serializable.
 */
package com.calvitia.ahh.model

data class Introduce(
    val user_id: String,
    val introduce: String
)
