/*
 * Switches between two stacked pages by vertical drags: a top view laid out above the visible
 * area, and a bottom view filling it. onInterceptTouchEvent claims a gesture only after it passes
 * the touch slop in an allowed direction, and records that direction. onTouchEvent then moves both
 * views together and reports progress. On release, animateTo settles on one page. The two
 * children's translation is the shared state that every method reads.
 */
package com.calvitia.ahh.base.view.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.animation.doOnEnd
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import kotlin.math.abs

class DragVerticalLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {
    private lateinit var bottomView: View
    private lateinit var topView: View

    /**
     * The platform's scaled minimum travel in pixels before a move counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var touchStartY: Float = 0f

    // -1: dragging down to reveal the top view, 1: dragging up back to the bottom view, 0: idle
    private var dragDirection: Int = 0

    /**
     * These apply to the halved offset, so 200 needs about 400 px of finger travel and 1800 about
     * 3600 px.
     */
    private val upThreshold = 200
    private val downThreshold = 200
    private val maxDragDistance = 1800
    private val dragFactor = 0.5f
    private var animator: ValueAnimator? = null

    /**
     * Changes only when an animation ends after the threshold was crossed; onMeasure uses it to
     * pick the resting offset.
     */
    var topViewShowing = false
        private set

    // Whether the drag has passed the threshold that switches the page on release
    private var enableTriggered = false

    companion object {
        const val IDLE_STATE = 0
    }

    /**
     * Runs later on the UI thread through bottomView's queue, so onFinishInflate must have run
     * first.
     */
    fun postTopViewState(
        triggered: Boolean = false,
        callback: (() -> Unit)? = null
    ) {
        bottomView.post {
            topViewShowing = triggered
            setDragOffset(if (triggered) height.toFloat() else 0f)
            callback?.invoke()
        }
    }

    var onDragPercentageListener: ((direction: Int, percentage: Float) -> Unit)? = null
    var onPageChangeListener: ((topViewShowing: Boolean) -> Unit)? = null
    /**
     * Asked with -1 or 1 before a drag is claimed; when it is null, no drag ever starts.
     */
    var onEnableDrag: ((direction: Int) -> Boolean)? = null

    var draggingListener: (Boolean) -> Unit = {}
    /**
     * Called with the direction each time the offset crosses the threshold outward, so crossing
     * back and forth calls it again.
     */
    var onEnableChangeViewCallback: (Int) -> Unit = {}

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child order in XML decides the roles: index 0 is the top page and index 1 the bottom
        // page.
        if (childCount != 2) {
            throw IllegalStateException("DragVerticalLayout必须有且仅有两个子View")
        }
        topView = getChildAt(0)
        bottomView = getChildAt(1)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = ev.rawY
                dragDirection = IDLE_STATE
                enableTriggered = false
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_MOVE -> {
                val dy = ev.rawY - touchStartY
                if (dy > touchSlop) {
                    // Translation 0 means the top page is hidden, so only a downward drag can
                    // start.
                    if (bottomView.translationY == 0f && onEnableDrag?.invoke(-1) == true) {
                        draggingListener(true)
                        dragDirection = -1
                        parent.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                }
                if (dy < -touchSlop) {
                    // Translation equal to the height means the top page covers the view, so only
                    // an upward drag applies.
                    if (topView.translationY == height.toFloat() && onEnableDrag?.invoke(1) == true) {
                        draggingListener(true)
                        dragDirection = 1
                        parent.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The top view sits above the visible area and is moved in by translation
        topView.layout(0, -height, width, 0)
        bottomView.layout(0, 0, width, height)
    }

    private var lastMeasuredHeight = -1
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The resting offset is reapplied only when the height changes, so a resized view keeps
        // showing the same page at the new height.
        if (measuredHeight != lastMeasuredHeight) {
            lastMeasuredHeight = measuredHeight
            val offset = measuredHeight.toFloat()
            if (!topViewShowing) {
                setDragOffset(0f)
            } else {
                setDragOffset(offset)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches without a claimed drag are handled as a plain FrameLayout.
        if (dragDirection != -1 && dragDirection != 1) {
            return super.onTouchEvent(event)
        }

        // Finger travel is halved, so 600 px down gives 300. The cap applies only to positive
        // offsets.
        var dragOffset = (event.rawY - touchStartY) * dragFactor
        if (dragOffset > maxDragDistance) {
            dragOffset = maxDragDistance.toFloat()
        }
        // Set to zero when the finger passes back over its start, so a page never moves against
        // the drag.
        if (dragDirection == -1 && dragOffset < 0) {
            dragOffset = 0f
        } else if (dragDirection == 1 && dragOffset > 0) {
            dragOffset = 0f
        }
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                updateDragPercentage(dragOffset)
                when (dragDirection) {
                    -1 -> {
                        // Example: dragging down 400 px gives offset 200 and reaches upThreshold.
                        // The callback fires once, and release will switch pages.
                        if (!enableTriggered && dragOffset >= upThreshold) {
                            onEnableChangeViewCallback(-1)
                            enableTriggered = true
                        }
                        if (enableTriggered && dragOffset < upThreshold) {
                            enableTriggered = false
                        }
                    }

                    1 -> {
                        // Upward offsets are negative, so the check is against -downThreshold.
                        if (!enableTriggered && dragOffset <= -downThreshold) {
                            onEnableChangeViewCallback(1)
                            enableTriggered = true
                        }
                        if (enableTriggered && dragOffset > -downThreshold) {
                            enableTriggered = false
                        }

                    }
                }

                // Upward drags start from the showing position. With height 2000, offset -150 sets
                // the translation to 1850.
                if (dragDirection == 1) dragOffset += height
                setDragOffset(dragOffset)
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                val crossed = if (dragDirection == -1) dragOffset >= upThreshold else dragOffset <= -downThreshold
                if (crossed && !enableTriggered) onEnableChangeViewCallback(dragDirection)
                enableTriggered = crossed
                // The unshifted offset is passed because animateTo adds the height itself for
                // direction 1.
                animateTo(dragOffset, enableTriggered, dragDirection, 300, null)
                draggingListener(false)
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Direction 1 animates from offset plus height to 0 when opening, or back to height otherwise.
     * Direction -1 animates from offset to height when opening, or back to 0. Offset 0, direction
     * -1 and isOpen true slides the top page fully in.
     */
    fun animateTo(
        offset: Float,
        isOpen: Boolean,
        direction: Int,
        duration: Long,
        onEnd: (() -> Unit)?
    ) {
        // Flips topViewShowing and notifies only when the page changed. It always clears
        // dragDirection and runs onEnd.
        val onAnimationEnd = {
            if (isOpen) {
                when (direction) {
                    -1 -> topViewShowing = true
                    1 -> topViewShowing = false
                }
                onPageChangeListener?.invoke(topViewShowing)
            }

            dragDirection = IDLE_STATE
            onEnd?.invoke()
        }
        when (direction) {
            1 -> {
                // While an animation runs, the request is dropped and its onEnd never runs. Any
                // other direction value does nothing.
                if (animator?.isRunning == true) return
                animator = ValueAnimator.ofFloat(offset + height, if (isOpen) 0f else height.toFloat()).apply {
                    this.duration = duration
                    interpolator = LinearInterpolator()
                    addUpdateListener { setDragOffset(it.animatedValue as Float) }

                    doOnEnd {
                        onAnimationEnd()
                    }

                    start()
                }
            }

            -1 -> {
                if (animator?.isRunning == true) return
                animator = ValueAnimator.ofFloat(offset, if (isOpen) height.toFloat() else 0f).apply {
                    this.duration = duration
                    interpolator = LinearInterpolator()
                    addUpdateListener { setDragOffset(it.animatedValue as Float) }
                    doOnEnd {
                        onAnimationEnd()
                    }

                    start()
                }
            }
        }
    }

    /**
     * Progress is the distance divided by the threshold, capped at 1: an offset of 100 gives 0.5.
     */
    fun updateDragPercentage(dragOffset: Float) {
        val absMaxDistance = abs(dragOffset)
        var percentage = when (dragDirection) {

            -1 -> {
                absMaxDistance / upThreshold
            }

            1 -> {
                absMaxDistance / downThreshold
            }

            else -> 0f
        }
        if (percentage < 0f) {
            percentage = 0f
        }
        if (percentage > 1f) {
            percentage = 1f
        }

        onDragPercentageListener?.invoke(dragDirection, percentage)
    }


    /**
     * Equal translations keep the top view's bottom edge on the bottom view's top edge.
     */
    fun setDragOffset(offset: Float) {
        bottomView.translationY = offset
        topView.translationY = offset
    }

}
