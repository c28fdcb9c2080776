/*
 * Wraps one nullable order string that stays null when no value is given.
 */
package com.calvitia.ahh.model.question

data class CreatePaymentResult(
    val order: String? = null
)
