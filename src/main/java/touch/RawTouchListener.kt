/*
 * Hands every touch on a view to the block (raw screen coordinates are read from the event) and
 * leaves it unconsumed, so clicks and long clicks still reach the view.
 */
package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

@SuppressLint("ClickableViewAccessibility")
fun View.setRawTouchListener(block: (MotionEvent?) -> Unit) {
    setOnTouchListener { _, event ->
        block(event)
        false
    }
}
