/*
 * Pairs a numeric result code with its BansData payload, and both can be serialized.
 */
package com.calvitia.ahh.model

import java.io.Serializable

class BansResponse(
    val code: Int,
    val data: BansData
) : Serializable
