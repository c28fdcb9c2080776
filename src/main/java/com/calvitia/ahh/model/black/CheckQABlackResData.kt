/*
 * Holds a block-check result, with blocked false unless it is set.
 */
package com.calvitia.ahh.model.black

data class CheckQABlackResData(
    val blocked: Boolean = false
)
