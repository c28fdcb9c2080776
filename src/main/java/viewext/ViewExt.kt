/* View extensions of the newer code: padding(l, t, r, b) and touchHelper(listener). */
package viewext

import android.view.View

fun View.padding(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)

fun View.touchHelper(listener: View.OnTouchListener) = setOnTouchListener(listener)
