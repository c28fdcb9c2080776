/*
 * Lets the user drag this rounded frame layout to the right or downward, and calls
 * onSlideBackCallback once the drag passes a distance or velocity threshold; otherwise it animates
 * the layout back. dispatchTouchEvent sees every event first and, for the velocity-based back
 * types, keeps a smoothed velocity in the tracker, storing its magnitude when the gesture ends.
 * onInterceptTouchEvent records the down position and takes over the gesture once it moves past
 * twice the system touch slop; onTouchEvent then follows the finger with a translation and decides
 * on UP or CANCEL. An unknown direction string never starts a drag, and an unknown back type
 * always snaps back.
 */
package com.calvitia.ahh.base.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import b8.SwipeVelocityTracker
import com.calvitia.ahh.base.view.round.RoundFrameLayout

class SlideBackLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : RoundFrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private var isDragging = false
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Doubling the slop means that with a slop of 8 px, for example, the drag starts only after
     * more than 16 px of movement.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop * 2

    private val velocityTracker: SwipeVelocityTracker = SwipeVelocityTracker()
    /**
     * Absolute velocities in px/s. They are written only at the end of a gesture, and only when
     * backType uses velocity, so their sign is dropped.
     */
    private var velocityX = 0
    private var velocityY = 0

    // 滑动返回的回调
    var onSlideBackCallback: () -> Unit = {}
    
    // 是否允许拦截 MotionEvent
    var allowIntercept = true
    
    // 滑动过程回调
    var sliding: (Boolean) -> Unit = {}

    // 滑动方向：向右或向下
    var slideDirection: String = "slide_direction_right"

    // 回退类型：滑动距离、滑动速度、滑动距离和速度
    var backType: String = "back_type_distance"

    // 外部获取down事件的回调
    var eventDownListener: ((event: MotionEvent) -> Unit)? = null

    init {
        // Registering a click listener marks the view clickable, so it can consume the DOWN event
        // itself.
        setOnClickListener { }
    }

    // 滑动的距离
    fun slideDistance(event: MotionEvent): Float {
        // Only movement along the chosen direction counts, as a signed value from the down
        // position; moving left or up gives a negative distance.
        return when (slideDirection) {
            "slide_direction_right" -> event.rawX - downRawX
            "slide_direction_down" -> event.rawY - downRawY
            else -> 0F
        }
    }

    // 重置位置
    fun resetPosition() {
        // Cancelling first stops a pending snap-back animation from overwriting the reset values.
        animate().cancel()
        translationX = 0F
        translationY = 0F
        alpha = 1f
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Velocity is tracked here because dispatch receives every event, even while a child still
        // owns the gesture.
        if (allowIntercept && ev != null &&
            (backType == "back_type_velocity" || backType == "back_type_velocity_and_distance")
        ) {
            val tracker = velocityTracker
            if (ev.action == MotionEvent.ACTION_DOWN) {
                // 新的手势开始，重置速度
                tracker.lastTime = 0L
                tracker.smoothedVelocityX = 0F
                tracker.smoothedVelocityY = 0F
            }
            val currentTime = System.currentTimeMillis()
            val elapsed = currentTime - tracker.lastTime
            // The elapsed time is clamped to at least 1 ms so events within the same millisecond
            // do not divide by zero.
            val deltaTime = if (elapsed < 1L) 1L else elapsed
            val deltaX = ev.rawX - tracker.lastX
            val deltaY = ev.rawY - tracker.lastY
            val instantVelocityX = deltaX / deltaTime * 1000
            val instantVelocityY = deltaY / deltaTime * 1000
            // 速度较大时提高当前速度的权重
            val smoothing = if (Math.abs(instantVelocityX) > 2000F || Math.abs(instantVelocityY) > 2000F) {
                0.5F
            } else {
                0.2F
            }
            // Example: 10 px in 5 ms is 2000 px/s, which is not above 2000, so the weight is 0.2;
            // from 0 this smooths to 400, and the final blend is 400 × 0.9 + 2000 × 0.1 = 560.
            val smoothedX = tracker.smoothedVelocityX * (1 - smoothing) + smoothing * instantVelocityX
            val smoothedY = (1 - smoothing) * tracker.smoothedVelocityY + smoothing * instantVelocityY
            val resultX = smoothedX * 0.9F + instantVelocityX * 0.1F
            val resultY = smoothedY * 0.9F + instantVelocityY * 0.1F
            tracker.lastTime = currentTime
            tracker.lastX = ev.rawX
            tracker.lastY = ev.rawY
            // The blended result, not the pure smoothed value, becomes the next smoothed velocity.
            tracker.smoothedVelocityX = resultX
            tracker.smoothedVelocityY = resultY
            if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
                // The value is stored before super dispatches, so onTouchEvent already sees it for
                // this UP or CANCEL.
                velocityX = Math.abs(resultX.toInt())
                velocityY = Math.abs(resultY.toInt())
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // The down listener is called whether or not interception is allowed.
            eventDownListener?.invoke(ev)
        }
        if (allowIntercept) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downRawX = ev.rawX
                    downRawY = ev.rawY
                    // isDragging is cleared on every DOWN, so a new gesture never inherits the
                    // previous drag.
                    isDragging = false
                }

                MotionEvent.ACTION_MOVE -> {
                    if (slideDistance(ev) > touchSlop) {
                        sliding.invoke(true)
                        isDragging = true
                        // Returning true takes the rest of the gesture from the child, which
                        // receives CANCEL, and later events go to onTouchEvent.
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (allowIntercept) {
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    if (!isDragging && slideDistance(event) > touchSlop) {
                        sliding.invoke(true)
                        isDragging = true
                    }
                    if (isDragging) {
                        val distance = slideDistance(event)
                        // Movement back past the start point is ignored, so the last positive
                        // translation stays in place.
                        if (distance > 0) {
                            if (slideDirection == "slide_direction_right") {
                                translationX = distance
                            } else if (slideDirection == "slide_direction_down") {
                                translationY = distance
                            }
                        }
                        return true
                    }
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    if (isDragging) {
                        // sliding is told false before the decision, whichever way it goes.
                        sliding.invoke(false)
                        isDragging = false
                        val distance = slideDistance(event)
                        if (slideDirection == "slide_direction_right") {
                            // 是否触发返回
                            val flag = when (backType) {
                                "back_type_distance" -> {
                                    // The width is divided as an integer, so for a 1080 px width
                                    // the drag must exceed 270 px.
                                    distance > width / 4
                                }

                                "back_type_velocity" -> {
                                    velocityX > 8000
                                }

                                "back_type_velocity_and_distance" -> {
                                    velocityX > 8000 || distance > width / 4
                                }

                                else -> {
                                    false
                                }
                            }

                            // On success the translation is left as it is; resetPosition puts it
                            // back.
                            if (flag) {
                                onSlideBackCallback.invoke()
                            } else {
                                animate()
                                    .translationX(0F)
                                    .setDuration(200)
                                    .setInterpolator(AccelerateDecelerateInterpolator())
                                    .start()
                            }
                        } else if (slideDirection == "slide_direction_down") {
                            // 是否触发返回
                            val flag = when (backType) {
                                "back_type_distance" -> {
                                    // The distance rule differs by type: a quarter of the height
                                    // alone, but half when combined with velocity; for a 1600 px
                                    // height that means more than 400 px or more than 800 px.
                                    distance > height / 4
                                }

                                "back_type_velocity" -> {
                                    // The vertical velocity limit of 1000 px/s is far below the
                                    // horizontal 8000.
                                    velocityY > 1000
                                }

                                "back_type_velocity_and_distance" -> {
                                    velocityY > 1000 || distance > height / 2
                                }

                                else -> {
                                    false
                                }
                            }

                            if (flag) {
                                onSlideBackCallback.invoke()
                            } else {
                                animate()
                                    .translationY(0F)
                                    .setDuration(200)
                                    .setInterpolator(AccelerateDecelerateInterpolator())
                                    .start()
                            }
                        }
                        // Consumes the event after any drag, whether the layout went back or
                        // snapped back.
                        return true
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
