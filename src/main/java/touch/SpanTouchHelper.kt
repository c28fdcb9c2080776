/*
 * Small helpers that attach click handlers to views. The newer code imports this one object
 * under several short package names (touch., touchutil., util., views., viewhelper., spantouch.,
 * y7.); those imports point here.
 */
package touch

import android.view.MotionEvent
import android.view.View

object SpanTouchHelper {
    @JvmStatic
    fun bindClickAndLongClick(view: View, click: View.OnClickListener, longClick: View.OnLongClickListener) {
        view.setOnClickListener(click)
        view.setOnLongClickListener(longClick)
    }

    @JvmStatic
    fun bindViewClickListener(view: View, click: View.OnClickListener) {
        view.setOnClickListener(click)
    }

    /** Hands every touch on the view to the block; the touch is not consumed, so clicks still fire. */
    @JvmStatic
    fun setTouchListener(view: View, block: (MotionEvent) -> Unit) {
        view.setOnTouchListener { _, event ->
            block(event)
            false
        }
    }
}

/** `view.setClickListener { }`: the click handler of the newer code's lists (also imported as views.setClickListener). */
fun View.setClickListener(onClick: (View) -> Unit) = setOnClickListener { onClick(it) }

/** Grows the view's touch area by the given pixels on each side (y7.SpanTouchHelper.expandTouchArea). */
fun View.expandTouchArea(left: Int, top: Int, right: Int, bottom: Int) =
    y7.SpanTouchHelper.expandTouchArea(this, left, top, right, bottom)
