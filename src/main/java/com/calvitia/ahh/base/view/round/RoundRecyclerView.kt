/*
 * Gives a RecyclerView rounded corners set in XML and leaves the actual rounding to a RoundHelper.
 * The init block reads the radii once and passes them to the helper. draw and onSizeChanged then
 * forward to that same helper, so it holds both the radii and the latest size between calls. Both
 * overrides are final, so a subclass cannot bypass the helper.
 */
package com.calvitia.ahh.base.view.round

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.base.R

open class RoundRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val roundHelper = RoundHelper()

    init {
        // recycle is in finally, so the TypedArray is released even if reading an attribute
        // throws.
        context.obtainStyledAttributes(attrs, R.styleable.RoundRecyclerView).apply {
            try {
                val topLeft = getDimension(R.styleable.RoundRecyclerView_topLeftRadius, 0f)
                val topRight = getDimension(R.styleable.RoundRecyclerView_topRightRadius, 0f)
                val bottomLeft = getDimension(R.styleable.RoundRecyclerView_bottomLeftRadius, 0f)
                val bottomRight = getDimension(R.styleable.RoundRecyclerView_bottomRightRadius, 0f)
                // Example: radius 8dp with only topLeftRadius 4dp set gives corners 4, 8, 8 and
                // 8dp. A corner set explicitly to 0 also takes the shared radius.
                val radius = getDimension(R.styleable.RoundRecyclerView_radius, 0f)

                // A corner without its own radius falls back to the shared radius
                roundHelper.setRadius(
                    this@RoundRecyclerView,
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
        roundHelper.draw(canvas) { super.draw(it) }
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        roundHelper.onSizeChanged(w, h)
    }
}
