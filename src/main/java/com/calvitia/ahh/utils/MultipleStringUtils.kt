/*
 * Bolds and colours keywords inside text, and reveals text one character at a time in a TextView.
 * highlightKeywords styles the first match of each keyword in a finished string.
 * typewriterWithHighlight animates an integer from 0 to the text length, and on every frame it
 * rebuilds a SpannableString of the visible prefix through highlightPartialText. As a result, a
 * keyword gets its style only once all of it is visible. applyEnhancement maps the numeric style
 * to a set of spans over one range. All functions sit in the companion, so no state is shared
 * between calls.
 */
package com.calvitia.ahh.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.calvitia.ahh.R

class MultipleStringUtils {
    companion object {
        /**
         * 多字符串处理
         *  1. 支持多样式文字增强
         *  2. 支持打字机效果逐字显示文本
         */


        private fun onTextAnimationUpdate(
            textView: TextView, text: String, animation: ValueAnimator
        ) {
            // The value runs from 0 to text.length inclusive, so the substring stays in range;
            // frames can skip characters when the text is long and the duration is short.
            val animatedValue = animation.animatedValue as Int
            val textToDisplay = text.substring(0, animatedValue)
            textView.text = textToDisplay
        }

        /**
         * The duration is fixed regardless of length, so a 100-character text at the default 2000
         * ms reveals about one character every 20 ms.
         */
        fun animateText(textView: TextView, text: String, duration: Long = 2000) {
            val animator = ValueAnimator.ofInt(0, text.length).apply {
                this.duration = duration
                addUpdateListener { this@Companion.onTextAnimationUpdate(textView, text, it) }
            }

            animator.start()
        }

        fun highlightKeywords(
            context: Context,
            content: String,
            keywords: Map<String, Int>, // Key: 关键字, Value: 颜色资源ID
            style: Int = 1
        ): SpannableString {
            val spannable = SpannableString(content)
            keywords.forEach { (keyword, colorRes) ->
                val color = ContextCompat.getColor(context, colorRes)

                // Only the first occurrence is styled; in "ab ab" with keyword "ab", only the
                // range 0 to 2 gets spans.
                content.indexOf(keyword).takeIf { it != -1 }?.let { startIndex ->
                    val endIndex = startIndex + keyword.length

                    applyEnhancement(
                        context,
                        spannable,
                        startIndex,
                        endIndex,
                        color,
                        style
                    )
                }
            }
            return spannable
        }


        fun typewriterWithHighlight(
            textView: TextView,
            content: String,
            keywords: Map<String, Int>,
            duration: Long = 2000,
            style: Int = 1,
            onAnimationEnd: (() -> Unit)? = null
        ): ValueAnimator {
            // The view is cleared first so the previous text does not stay on screen until the
            // first frame.
            textView.text = ""
            // The animator is returned already started, so a caller can cancel it.
            return ValueAnimator.ofInt(0, content.length).apply {
                this.duration = duration
                addUpdateListener {
                    val visibleLength = it.animatedValue as Int
                    val displayedText = content.substring(0, visibleLength)
                    textView.text =
                        highlightPartialText(textView.context, content, displayedText, keywords, style)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // AnimatorListenerAdapter also calls onAnimationEnd after a cancel, so
                        // this callback runs on cancellation as well.
                        onAnimationEnd?.invoke()
                    }
                })
                start()
            }
        }

        private fun highlightPartialText(
            context: Context,
            fullText: String,
            displayedText: String,
            keywords: Map<String, Int>,
            style: Int
        ): SpannableString {
            val spannable = SpannableString(displayedText)
            keywords.forEach { (keyword, colorRes) ->
                var searchIndex = 0
                while (true) {
                    // The search runs over the full text, and the positions still line up because
                    // displayedText is always a prefix of fullText.
                    val start = fullText.indexOf(keyword, searchIndex, ignoreCase = false)
                    if (start == -1) break

                    // In "hello world" the keyword "world" starts at 6 and ends at 11, so it stays
                    // plain until at least 11 characters are shown.
                    if (start + keyword.length <= displayedText.length) {
                        val color = ContextCompat.getColor(context, colorRes)
                        val end = start + keyword.length
                        applyEnhancement(context, spannable, start, end, color, style)
                    }

                    // Advancing by one, rather than by the keyword length, also finds overlapping
                    // matches: "aa" in "aaa" is found at 0 and at 1.
                    searchIndex = start + 1
                }
            }

            return spannable
        }

        private fun applyEnhancement(
            context: Context,
            spannable: SpannableString,
            start: Int,
            end: Int,
            color: Int,
            style: Int
        ) {
            // Any value other than 1 to 4, such as 0 or 5, gets the same result as style 1.
            when (style) {
                1 -> setDefaultBold(spannable, start, end, color)
                2 -> setBoldWithShadow(spannable, start, end, color)
                3 -> setCustomTypeface(context, spannable, start, end, color)
                4 -> setUltraEffect(context, spannable, start, end, color)
                else -> setDefaultBold(spannable, start, end, color)
            }
        }

        private fun setDefaultBold(
            spannable: SpannableString,
            start: Int,
            end: Int,
            color: Int
        ) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        private fun setBoldWithShadow(
            spannable: SpannableString,
            start: Int,
            end: Int,
            color: Int
        ) {
            // Style 2 is style 1 plus a thin black shadow with no offset.
            setDefaultBold(spannable, start, end, color)
            spannable.setSpan(
                TextShadowSpan(
                    radius = 0.5f,
                    dx = 0f,
                    dy = 0f,
                    shadowColor = Color.parseColor("#000000")
                ),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        private fun setCustomTypeface(
            context: Context,
            spannable: SpannableString,
            start: Int,
            end: Int,
            color: Int
        ) {
            // This style gets its weight from the font resource rather than a StyleSpan; the
            // colour span is added separately.
            val typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
            spannable.setSpan(CustomTypefaceSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        private fun setUltraEffect(
            context: Context,
            spannable: SpannableString,
            start: Int,
            end: Int,
            color: Int
        ) {
            // Style 4 stacks bold, text 15% larger, a shadow offset one pixel downward and the
            // keyword colour.
            val effects = mutableListOf<CharacterStyle>(
                StyleSpan(Typeface.BOLD),
                RelativeSizeSpan(1.15f),
                TextShadowSpan(
                    radius = 3f,
                    dx = 0f,
                    dy = 1f,
                    shadowColor = Color.BLACK
                ),
                ForegroundColorSpan(color)
            )

            ResourcesCompat.getFont(context, R.font.roboto_bold)?.let {
                // The typeface span is inserted first in the list, and it is added only when the
                // font resource loads to a non-null value.
                effects.add(0, CustomTypefaceSpan(it))
            }

            effects.forEach {
                spannable.setSpan(it, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }


}
