/*
 * A text view that reports span clicks and raw touch events to one replaceable SpanClickListener.
 * The init block installs a ClickableMovementMethod and a SpanTouchHelper hook, and both read the
 * listener field at event time. Setting or clearing the listener later therefore takes effect
 * without reinstalling either hook.
 */
package com.calvitia.ahh.chat.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import b8.ClickableMovementMethod
import touch.SpanTouchHelper

class SpannableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var spanClickListener: SpanClickListener? = null

    init {
        movementMethod = ClickableMovementMethod {
            spanClickListener?.onSpanClick(this)
        }

        SpanTouchHelper.setTouchListener(this) { event ->
            spanClickListener?.onSpanTouch(
                this, event
            )
        }
    }


    fun getSpanClickListener(): SpanClickListener? = spanClickListener

    fun setSpanClickListener(listener: SpanClickListener?) {
        spanClickListener = listener
    }

    /**
     * onSpanTouch receives every touch forwarded by SpanTouchHelper, while onSpanClick fires from
     * the movement method's click callback.
     */
    interface SpanClickListener {
        fun onSpanTouch(view: SpannableTextView, event: MotionEvent)
        fun onSpanClick(view: SpannableTextView)
    }
}
