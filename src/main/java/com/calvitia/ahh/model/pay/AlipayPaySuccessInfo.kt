/*
 * Groups an Alipay trade response with its sign and sign_type strings.
 */
package com.calvitia.ahh.model.pay

data class AlipayPaySuccessInfo(
    val alipay_trade_app_pay_response: AlipayTradeAppPayResponse,
    val sign: String,
    val sign_type: String
)
