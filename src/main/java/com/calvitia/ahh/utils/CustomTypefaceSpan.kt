/*
 * Swaps the paint's typeface for the given one during both drawing and measuring, and leaves the
 * paint unchanged when the typeface is null.
 */
package com.calvitia.ahh.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeface(ds)
    }
    /**
     * Applying the typeface in the measure pass too keeps the measured text widths in step with
     * what is drawn.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeface(paint)
    }
    private fun applyCustomTypeface(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
    }
}
