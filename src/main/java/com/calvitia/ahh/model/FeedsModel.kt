/*
 * Describes one feed entry; moment, question and userInfo are all nullable, so any of them may be
 * absent.
 */
package com.calvitia.ahh.model

import com.calvitia.ahh.model.question.QuestionData

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b

data class FeedsModel(
    var id: String,
    @b("created_at")
    var createdAt: String,
    @b("source_type")
    var sourceType: String,
    var moment: MomentModel?,
    var question: QuestionData?,
    @b("user")
    var userInfo: UserInfo?,
) : Serializable
