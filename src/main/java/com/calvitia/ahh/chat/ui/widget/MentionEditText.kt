/*
 * An edit field that deletes a mention as one unit on backspace and reports a typed '@' to a
 * listener. Every constructor attaches a MentionTextWatcher and turns off long-click and text
 * selection. onKeyDown catches the delete key: if the selection overlaps a MentionSpan, or one
 * covers the character before the cursor, it calls deleteMentionSpan, which removes that span's
 * whole range, and consumes the key. Otherwise the default handling runs. The watcher only checks
 * single-character inserts for '@', and it asks mentionInputListener.canInputMention before it
 * calls onMentionInput.
 */
package com.calvitia.ahh.chat.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

import mention.MentionSpan

class MentionEditText : AppCompatEditText {
    constructor(context: Context) : super(context) {
        // The same setup is repeated in every constructor, so '@' detection works whichever
        // constructor builds the view.
        addTextChangedListener(MentionTextWatcher())


        setLongClickable(false)
        setTextIsSelectable(false)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addTextChangedListener(MentionTextWatcher())

        setLongClickable(false)
        setTextIsSelectable(false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        addTextChangedListener(MentionTextWatcher())

        setLongClickable(false)
        setTextIsSelectable(false)
    }

    companion object {
        @JvmField
        val INITIAL_MODE = 0
    }

    // @功能处理
    var mentionInputListener: MentionInputListener? = null

    /**
     * 删除整个MentionSpan
     */
    fun deleteMentionSpan() {
        // Selection and text are read once, so both branches work on one snapshot taken before the
        // deletion moves the cursor.
        val selectionStart = selectionStart
        val selectionEnd = selectionEnd
        val editable = text

        // 如果用户选择了一段文本，删除选中范围内的第一个MentionSpan
        if (selectionStart != selectionEnd) {
            // Only mentionSpans[0] is deleted. If the selection covers two mentions, the second
            // one stays, along with any plain selected text.
            editable?.let {
                val mentionSpans: Array<MentionSpan> =
                    it.getSpans(selectionStart, selectionEnd, MentionSpan::class.java)
                if (mentionSpans.isNotEmpty()) {
                    it.delete(
                        it.getSpanStart(mentionSpans[0]),
                        it.getSpanEnd(mentionSpans[0])
                    )
                }
            }

        } else {

            // 如果光标前有MentionSpan，删除它
            editable?.let {
                // The range (selectionStart - 1, selectionStart) finds a span covering the
                // character just before the cursor. For "hi @Bob" with a span over 3..7 and the
                // cursor at 7, it queries 6..7 and deletes 3..7. Callers need selectionStart > 0,
                // which onKeyDown checks.
                val mentionSpans =
                    editable.getSpans(selectionStart - 1, selectionStart, MentionSpan::class.java)
                if (mentionSpans.isNotEmpty()) {
                    val mentionSpan = mentionSpans[0]
                    val spanStart = editable.getSpanStart(mentionSpan)
                    val spanEnd = editable.getSpanEnd(mentionSpan)
                    editable.delete(spanStart, spanEnd)
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 当用户按下退格键时
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // With no text, there is nothing to inspect, so the key goes to the default handling.
            val editable = text ?: return super.onKeyDown(keyCode, event)
            val selectionStart = selectionStart
            val selectionEnd = selectionEnd

            // 如果有字符被选中
            if (selectionStart != selectionEnd) {
                // 检查选中的字符范围内是否有MentionSpan
                val mentionSpans =
                    editable.getSpans(selectionStart, selectionEnd, MentionSpan::class.java)
                if (mentionSpans.isNotEmpty()) {
                    // 如果有MentionSpan，那么删除整个MentionSpan
                    deleteMentionSpan()
                    // Returning true consumes the key, so the default handling does not also
                    // delete a character after the span is gone.
                    return true
                }
            } else if (selectionStart > 0) {
                // 如果光标位置前有字符，检查是否有MentionSpan
                val mentionSpans =
                    editable.getSpans(selectionStart - 1, selectionStart, MentionSpan::class.java)
                if (mentionSpans.isNotEmpty()) {
                    // 如果光标前有MentionSpan，那么删除整个MentionSpan
                    deleteMentionSpan()
                    return true
                }
            }
        }

        // Other keys, and deletes that touch no MentionSpan, get the normal EditText behaviour.
        return super.onKeyDown(keyCode, event)
    }

    fun setOnContentStateChangedListener(listener: ContentStateListener){

    }

    interface ContentStateListener {

    }

    /**
     * An inner class, so it can read the outer view's mentionInputListener.
     */
    inner class MentionTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // 当仅输入一个字符时
            if (count == 1) {
                // count == 1 means exactly one character was inserted at start. A paste of "@a"
                // has count 2 and is not reported.
                val ch = charSequence[start]

                if (ch == '@') {
                    // The listener receives the full text after the change, and only when
                    // canInputMention allows it.
                    if (mentionInputListener != null && mentionInputListener!!.canInputMention()) {
                        mentionInputListener!!.onMentionInput(charSequence)
                    }
                }
            }
        }

        override fun afterTextChanged(editable: Editable) {
            val mode = INITIAL_MODE
        }
    }

    /**
     * 用户输入@的监听器
     */
    interface MentionInputListener {
        /**
         * 当用户输入了@
         * @param inputContent 输入后的完整文本
         */
        fun onMentionInput(inputContent: CharSequence)

        /**
         * 查看能不能输入@
         */
        fun canInputMention(): Boolean
    }
}
