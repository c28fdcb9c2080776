/*
 * Holds one pass/fail flag and, unlike the moment models, is not Serializable.
 */
package com.calvitia.ahh.model

data class SafeCheckData(
    val passed:Boolean
)
