package com.calvitia.ahh.base.view.round

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.view.View

/**
 * Rounds a view's corners: its drawing is clipped to a rounded rectangle of the view's size, each
 * corner with its own radius (left-top, right-top, left-bottom, right-bottom).
 */
class RoundHelper {
    private val path = Path()
    private val rect = RectF()
    private var radii = FloatArray(8)
    private var rounded = false

    fun applyAttributes(view: View, leftTop: Float, rightTop: Float, leftBottom: Float, rightBottom: Float) {
        radii = floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom)
        rounded = radii.any { it > 0f }
        // A view group draws nothing itself unless this is cleared, and then draw() would not run.
        view.setWillNotDraw(false)
        onSizeChanged(view.width, view.height)
        view.invalidate()
    }

    fun setRadius(view: View, leftTop: Float, rightTop: Float, leftBottom: Float, rightBottom: Float) =
        applyAttributes(view, leftTop, rightTop, leftBottom, rightBottom)

    fun onSizeChanged(w: Int, h: Int) {
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
    }

    fun draw(canvas: Canvas, superDraw: (Canvas) -> Unit) {
        if (!rounded || rect.isEmpty) {
            superDraw(canvas)
            return
        }
        val save = canvas.save()
        canvas.clipPath(path)
        superDraw(canvas)
        canvas.restoreToCount(save)
    }

    /** Shadow on or off under the view (RecentlyContactsView's cards while the mask is shown). */
    fun setShadow(view: View, show: Boolean) {
        view.elevation = if (show) 4f * view.resources.displayMetrics.density else 0f
    }
}
