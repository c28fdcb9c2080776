/*
 * A character span that sets a shadow layer with the given radius, offset and colour on the paint
 * used to draw its text; MultipleStringUtils uses it in styles 2 and 4.
 */
package com.calvitia.ahh.utils

import android.text.TextPaint
import android.text.style.CharacterStyle
import androidx.annotation.ColorInt

class TextShadowSpan(
    private val radius: Float,
    private val dx: Float,
    private val dy: Float,
    @ColorInt private val shadowColor: Int
): CharacterStyle() {

    override fun updateDrawState(tp: TextPaint) {
        val originalColor = tp.color

        tp.setShadowLayer(radius, dx, dy, shadowColor)
        tp.color = originalColor
    }

}
