/*
 * Wraps an AppCompatImageView so that its corners are rounded by a RoundHelper. Corner radii are
 * read once from XML attributes in the constructor, drawing runs through the helper, and size
 * changes are passed to it. Each corner uses its own attribute when that is nonzero and the shared
 * radius otherwise, so a radius of 10 with only the left-bottom set to 4 gives 10, 10, 4, 10. The
 * draw and size overrides are final, so subclasses cannot bypass the rounding.
 */
package com.calvitia.ahh.base.view.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import res.Styleables

open class RoundCornerImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    val roundHelper: RoundHelper = RoundHelper()

    init {
        kotlin.run {
            val ta = context.obtainStyledAttributes(attrs, Styleables.RoundCornerImageView, 0, 0)
            try {
                val leftTopRadius = ta.getDimension(7, 0f)
                val rightTopRadius = ta.getDimension(8, 0f)
                val leftBottomRadius = ta.getDimension(0, 0f)
                val rightBottomRadius = ta.getDimension(1, 0f)
                val radius = ta.getDimension(4, 0f)
                // A zero value counts as unset, so a corner cannot be made square while a nonzero
                // shared radius is set.
                roundHelper.applyAttributes(
                    this,
                    leftTopRadius.takeIf { it != 0f } ?: radius,
                    rightTopRadius.takeIf { it != 0f } ?: radius,
                    leftBottomRadius.takeIf { it != 0f } ?: radius,
                    rightBottomRadius.takeIf { it != 0f } ?: radius
                )
            } finally {
                // Recycling in finally returns the TypedArray even if applyAttributes throws.
                ta.recycle()
            }
        }
    }

    final override fun draw(canvas: Canvas) {
        // The image's normal drawing is passed to the helper as a lambda, so it runs on whatever
        // canvas setup the helper applies.
        roundHelper.draw(canvas) { super.draw(it) }
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The helper is told only after the superclass has handled the new size.
        roundHelper.onSizeChanged(w, h)
    }
}
