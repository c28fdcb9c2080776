/*
 * Holds the fields of an Alipay app-pay trade response; every value, including total_amount and
 * timestamp, is kept as a String.
 */
package com.calvitia.ahh.model.pay

data class AlipayTradeAppPayResponse(
    val code: String,
    val msg: String,
    val app_id: String,
    val auth_app_id: String,
    val charset: String,
    val timestamp: String,
    val out_trade_no: String,
    val total_amount: String,
    val trade_no: String,
    val seller_id: String
)
