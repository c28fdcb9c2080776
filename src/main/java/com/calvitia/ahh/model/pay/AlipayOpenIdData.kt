/*
 * Holds a single Alipay open_id string, with the field name kept in snake_case.
 */
package com.calvitia.ahh.model.pay

data class AlipayOpenIdData(val open_id: String)
