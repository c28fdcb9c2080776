/*
 * Describes a payment to create; only the payee id is required, and target type defaults to
 * question.
 */
package com.calvitia.ahh.model.question

data class CreatePaymentData(
    val payee_user_id: String,// 收款人（被邀请/提问者）UserId
    val target_id: String? = null,// 可选	目标Code
    val trade_type: String = "app",
    val target_type: String = "question",
)
