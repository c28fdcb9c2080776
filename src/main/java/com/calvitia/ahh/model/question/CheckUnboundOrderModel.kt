/*
 * Holds an optional trade number and a nullable flag that defaults to false, so readers must
 * handle null.
 */
package com.calvitia.ahh.model.question

data class CheckUnboundOrderModel(
    val out_trade_no: String? = null,
    val has_unbound_order: Boolean? = false
)
