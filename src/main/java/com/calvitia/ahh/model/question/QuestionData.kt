/*
 * Holds one question with its answer, its child questions and local display flags, and decides for
 * a given viewer id whether it may be shown and whether its answer is revealed; toFeed wraps it as
 * a feed entry.
 */
package com.calvitia.ahh.model.question

import android.util.Log
import com.calvitia.ahh.model.FeedsModel
import com.calvitia.ahh.model.UserInfo
import java.io.Serializable

data class QuestionData(
    val id: Long,
    var children: List<QuestionData>,
    val user_id: Long,
    val updated_at: String,
    val created_at: String,
    val from_user_id: Long,
    val pome_question_code: String,
    val displayable: Boolean,
    var pay_status: Int,
    val view_price: Float,
    val question_created_at: String,
    val answer_status: Int,
    val answer_content: String?,
    val parent_question_code: String?,
    val question_status: Int,
    val answer_code: String?,
    val answer_created_at: String,
    val answer_images: List<String>,
    val from_user_phone: String?,
    val question_content: String,
    val question_images: List<String>,
    val to_user_phone: String?,
    var needShowMonthAndDay: Boolean = false,
    var needShowYear: Boolean = false,
    var type: String? = "",
    var userInfo: UserInfo? = null,
) : Serializable {

    fun enableDisplay(selfId: String): Boolean {
        // Ids are compared as strings, so a question that is not displayable still shows to the
        // user whose id is from_user_id or user_id; e.g. selfId "42" matches user_id 42.
        return this.displayable || selfId == this.from_user_id.toString() || selfId == this.user_id.toString()
    }

    fun enableShowContent(selfId: String): Boolean {
        // An answer counts as absent only when its text is null or empty and it has no images, so
        // a priced, unpaid question with no answer still shows.
        val noAnswer = answer_content.isNullOrEmpty() && answer_images.isEmpty()

        Log.i(
            "qa_log_info",
            "enableShowContent question: $question_content, selfId: $selfId, from_user_id: $from_user_id, view_price: $view_price, pay_status: $pay_status, noAnswer: $noAnswer"
        )

        // 如果自己是提问者、或者免费、或者已付费、或者没有答案，则显示
        if (selfId == this.from_user_id.toString() || view_price == 0f || pay_status != 0 || noAnswer) {
            return true
        }
        return false
    }

    fun toFeed(): FeedsModel {
        // The type is fixed to "question" and the code becomes the first argument; userInfo may
        // still be null here.
        return FeedsModel(
            pome_question_code,
            created_at,
            "question",
            null,
            this,
            userInfo
        )
    }
}
