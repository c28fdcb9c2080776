/*
 * Groups a code, description and two prices, all defaulting to empty or zero; Serializable permits
 * Java object serialization.
 */
package com.calvitia.ahh.model.question

import java.io.Serializable

data class BoxConfig(
    val code: String = "",
    val description: String = "",
    val ask_price: Float = 0F,
    val view_price: Float = 0F,
) : Serializable
