/*
 * Wraps a ConstraintLayout so that its corners are rounded by a RoundHelper. Radii are read from
 * XML attributes once, during construction. Drawing runs through the helper, and size changes are
 * passed to it so it can follow the view's bounds. Each corner uses its own attribute when that is
 * nonzero and the shared radius otherwise, so a radius of 8 with only the left-top set to 16 gives
 * 16, 8, 8, 8.
 */
package com.calvitia.ahh.base.view.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import res.Styleables

class RoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val roundHelper: RoundHelper = RoundHelper()

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            Styleables.RoundConstraintLayout,
            0, 0
        )
        try {
            val radius = ta.getDimension(2, 0f)
            val leftTopRadius = ta.getDimension(3, 0f)
            val rightTopRadius = ta.getDimension(4, 0f)
            val leftBottomRadius = ta.getDimension(0, 0f)
            val rightBottomRadius = ta.getDimension(1, 0f)

            // A zero value counts as unset, so a corner cannot be made square while a nonzero
            // shared radius is set.
            roundHelper.applyAttributes(
                this,
                leftTopRadius.takeIf { it != 0f } ?: radius,
                rightTopRadius.takeIf { it != 0f } ?: radius,
                leftBottomRadius.takeIf { it != 0f } ?: radius,
                rightBottomRadius.takeIf{ it != 0f } ?: radius
            )
        } finally {
            // Recycling in finally returns the TypedArray even if applyAttributes throws.
            ta.recycle()
        }
    }


    override fun draw(canvas: Canvas) {
        // The normal drawing is passed to the helper as a lambda, so it runs on whatever canvas
        // setup the helper applies.
        roundHelper.draw(canvas) { super.draw(it) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The helper is told only after the superclass has handled the new size.
        roundHelper.onSizeChanged(w, h)
    }
}
