package y7

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * View touch helpers: a click action on a view, and a touch area grown beyond the view's bounds.
 */
object SpanTouchHelper {
    fun setClickAction(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }

    /**
     * Grows the view's touch area by the given pixels on each side, through a TouchDelegate on its
     * parent, once the view is laid out.
     */
    fun expandTouchArea(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val parent = view.parent as? View ?: return
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.left -= left
            rect.top -= top
            rect.right += right
            rect.bottom += bottom
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }
}
