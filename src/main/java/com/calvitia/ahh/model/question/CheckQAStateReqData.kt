/*
 * Pairs a type with a code, both required since neither has a default.
 */
package com.calvitia.ahh.model.question

data class CheckQAStateReqData(
    val type: String,
    val code: String
)
