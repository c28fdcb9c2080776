/*
 * Gives a RelativeLayout rounded corners configured in XML by sharing one RoundHelper between
 * construction, drawing and resizing. The radii are passed in once from init. Each draw hands the
 * helper the canvas and a callback that runs the normal drawing. Each size change reports the new
 * width and height to the helper, which keeps them for later draws.
 */
package com.calvitia.ahh.base.view.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.calvitia.ahh.base.R

open class RoundRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val roundHelper = RoundHelper()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout).apply {
            try {
                val topLeft = getDimension(R.styleable.RoundRelativeLayout_topLeftRadius, 0f)
                val topRight = getDimension(R.styleable.RoundRelativeLayout_topRightRadius, 0f)
                val bottomLeft = getDimension(R.styleable.RoundRelativeLayout_bottomLeftRadius, 0f)
                val bottomRight = getDimension(R.styleable.RoundRelativeLayout_bottomRightRadius, 0f)
                // A zero means the corner was not set, so radius 6dp with bottomRightRadius 12dp
                // gives 6, 6, 6 and 12dp, and 0 everywhere gives square corners.
                val radius = getDimension(R.styleable.RoundRelativeLayout_radius, 0f)

                // A corner without its own radius falls back to the shared radius
                roundHelper.setRadius(
                    this@RoundRelativeLayout,
                    if (topLeft == 0f) radius else topLeft,
                    if (topRight == 0f) radius else topRight,
                    if (bottomLeft == 0f) radius else bottomLeft,
                    if (bottomRight == 0f) radius else bottomRight
                )
            } finally {
                recycle()
            }
        }
    }

    final override fun draw(canvas: Canvas) {
        // super.draw also draws the children, so they pass through the helper along with the
        // layout's own content.
        roundHelper.draw(canvas) { super.draw(it) }
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        roundHelper.onSizeChanged(w, h)
    }
}
