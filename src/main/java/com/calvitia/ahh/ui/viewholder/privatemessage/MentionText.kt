/*
 * Puts a text message's content into its view with each mention (offset and length of its token in
 * the content) drawn as a MentionSpan in the given colour; mentions outside the text are skipped.
 */
package com.calvitia.ahh.ui.viewholder.privatemessage

import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import com.calvitia.ahh.model.message.MentionInfo
import mention.MentionSpan

fun setMentionText(view: TextView?, content: String?, mentions: List<MentionInfo>?, color: Int?) {
    if (view == null) return
    val text = SpannableString(content ?: "")
    mentions?.forEach { m ->
        if (m.offset >= 0 && m.length > 0 && m.offset + m.length <= text.length) {
            val span = MentionSpan(view.context, m.user_id, m.name, view.textSize, color ?: view.currentTextColor)
            text.setSpan(span, m.offset, m.offset + m.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    view.text = text
}
