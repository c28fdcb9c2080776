/*
 * Watches every touch that passes through this layout, classifies a drag as one of four directions
 * and streams its distance to a SwipeListener, and also reports single taps. For each event,
 * dispatchTouchEvent runs first: it feeds the tap detector, records the down point, locks a
 * direction once movement passes the touch slop, and forwards each move and the final event
 * through dispatchSwipe. onInterceptTouchEvent then reads the direction already locked for that
 * same event to decide whether to take the gesture from the children.
 * forceDisallowInterceptAndSwipe switches off tap detection, swipe tracking and interception
 * together.
 */
package com.calvitia.ahh.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs
import swipe.SwipeDirection

class SwipeDetectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {


    interface SwipeListener {
        fun onSwipe(
            swipeDirection: SwipeDirection,
            swipeDistance: Float,
            isActionUp: Boolean
        )
    }

    var swipeListener: SwipeListener? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = DEFAULT_SWIPE_FLAG.toFloat()
    private var downY = DEFAULT_SWIPE_FLAG.toFloat()
    /**
     * When true, holding a touch still past the long-press timeout sets swipeStarted, and
     * dispatchSwipe then drops the rest of that gesture.
     */
    var disableLongPressingSwipe: Boolean = false
    var forceDisallowInterceptAndSwipe: Boolean = false

    var singleTapConfirmedListener: (() -> Unit)? = null
    /**
     * Returning true bypasses the tap detector, so taps fire immediateSingleTapListener on
     * ACTION_UP instead.
     */
    var immediateSingleTapEnabledProvider: (() -> Boolean)? = null
    var immediateSingleTapListener: (() -> Boolean)? = null

    private var swipeStarted = false
    private var swipeDirection = SwipeDirection.NONE
    private val longPressTimeout = ViewConfiguration.getLongPressTimeout()

    // Posted on touch down; marks a long press so that later swipes are ignored.
    private val longPressRunnable = Runnable {
        swipeStarted = true
    }

    var interceptSwipeDirection: SwipeDirection = SwipeDirection.NONE

    private val tapGestureDetector by lazy {
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                singleTapConfirmedListener?.invoke() ?: return false
                return true
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val shouldTapGestureDetect = forceDisallowInterceptAndSwipe.not() &&
                (immediateSingleTapEnabledProvider?.invoke() == true).not()
        if (shouldTapGestureDetect) {
            ev?.let { tapGestureDetector.onTouchEvent(it) }
        }
        // Swipe state is tracked only while a listener is set; without one, no direction is ever
        // locked and onInterceptTouchEvent never intercepts.
        if (forceDisallowInterceptAndSwipe.not() && ev != null && swipeListener != null) {
            val action = ev.action
            if (action == MotionEvent.ACTION_DOWN) {
                val curDownX = ev.rawX
                val curDownY = ev.rawY
                downX = curDownX
                downY = curDownY
                swipeDirection = SwipeDirection.NONE
                swipeStarted = false
                @Suppress("UNUSED_VARIABLE") val downTime = System.currentTimeMillis()
                if (disableLongPressingSwipe) {
                    postDelayed(longPressRunnable, longPressTimeout.toLong())
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                val curMoveX = ev.rawX
                val curMoveY = ev.rawY
                // Deltas are down minus current, so a finger moving left or up gives positive
                // values. E.g. down at x=500 and a move to x=470 with y unchanged gives moveX=30,
                // which with a slop of 24 locks TO_LEFT and reports 30.
                val moveX = downX - curMoveX
                val moveY = downY - curMoveY
                if (abs(moveX) > touchSlop || abs(moveY) > touchSlop) {
                    removeCallbacks(longPressRunnable)
                    // The first move that crosses the slop fixes the direction, and it is kept
                    // until the gesture ends even if the drag turns.
                    if (swipeDirection == SwipeDirection.NONE) {
                        swipeDirection = if (abs(moveX) > abs(moveY)) {
                            if (moveX > 0) SwipeDirection.TO_LEFT else SwipeDirection.TO_RIGHT
                        } else {
                            if (moveY > 0) SwipeDirection.TO_UP else SwipeDirection.TO_DOWN
                        }
                    }
                    dispatchSwipe(swipeDirection, moveX, moveY, false)
                }
            } else {
                // Every non-move action lands here, including ACTION_CANCEL and pointer events, so
                // a cancel is also reported with isActionUp=true.
                removeCallbacks(longPressRunnable)
                val curUpX = ev.rawX
                val curUpY = ev.rawY
                val upX = downX - curUpX
                val upY = downY - curUpY
                dispatchSwipe(swipeDirection, upX, upY, true)
                if (ev.action == MotionEvent.ACTION_UP) {
                    val shouldSingleTap = forceDisallowInterceptAndSwipe.not() &&
                            swipeStarted.not() &&
                            immediateSingleTapEnabledProvider?.invoke() == true
                    if (shouldSingleTap && swipeDirection == SwipeDirection.NONE) {
                        immediateSingleTapListener?.invoke()
                    }
                }
                // Resetting here stops onInterceptTouchEvent from matching a stale direction on
                // the next gesture.
                swipeDirection = SwipeDirection.NONE
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // Reports the distance as positive in the direction of the swipe.
    fun dispatchSwipe(swipeDirection: SwipeDirection, moveX: Float, moveY: Float, isActionUp: Boolean) {
        // swipeStarted is set only by longPressRunnable, so this blocks reports only after a held
        // long press.
        if (disableLongPressingSwipe && swipeStarted) {
            return
        }
        when (swipeDirection) {
            SwipeDirection.TO_UP -> {
                swipeListener?.onSwipe(swipeDirection, moveY, isActionUp)
            }

            SwipeDirection.TO_DOWN -> {
                swipeListener?.onSwipe(swipeDirection, -moveY, isActionUp)
            }

            SwipeDirection.TO_LEFT -> {
                swipeListener?.onSwipe(swipeDirection, moveX, isActionUp)
            }

            SwipeDirection.TO_RIGHT -> {
                swipeListener?.onSwipe(swipeDirection, -moveX, isActionUp)
            }

            else -> {
                // Reached with NONE when the touch ends without crossing the slop; the vertical
                // delta is passed through unchanged.
                swipeListener?.onSwipe(swipeDirection, moveY, isActionUp)
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // dispatchTouchEvent has already handled this move, so swipeDirection is current. Only
        // moves in the configured direction are intercepted, and returning true makes the
        // framework send the children a cancel.
        if (forceDisallowInterceptAndSwipe.not() && ev != null && ev.action == MotionEvent.ACTION_MOVE && interceptSwipeDirection != SwipeDirection.NONE && interceptSwipeDirection == swipeDirection) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    companion object {
        private const val DEFAULT_SWIPE_FLAG = 0
    }

}
