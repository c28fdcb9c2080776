/*
 * Animates a view's height with a decelerating ValueAnimator, writing each frame's value into its
 * layout params and switching visibility so a view being shown appears before it grows and a view
 * being hidden disappears after it shrinks.
 */
package com.calvitia.module.baselibrary.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.jvm.JvmStatic

/**
 * 动画工具类
 */
object AnimationUtils {

    /**
     * 改变view的高度
     *
     * @param view     view对象
     * @param start 开始高度
     * @param end   结束高度
     * @param isToShow 是否要显示view
     * @param duration 动画的时长
     */
    @JvmStatic
    fun animateHeight(view: View, start: Int, end: Int, isToShow: Boolean, duration: Long) {
        val vAnimator = ValueAnimator.ofInt(start, end)
        // A single LayoutParams object is changed and reassigned on every frame.
        val layoutParams = view.layoutParams
        vAnimator.addUpdateListener {
            val height = it.animatedValue
            // Falls back to 0 if the animated value is not an Int.
            layoutParams.height = if (height is Int) height else 0
            view.layoutParams = layoutParams
            view.requestLayout()
        }
        vAnimator.addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animator: Animator) {
                        super.onAnimationStart(animator)
                        if (isToShow) {
                            // Set at start so the growth is visible from the first frame.
                            view.visibility = View.VISIBLE
                        }
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        super.onAnimationEnd(animator)
                        if (!isToShow) {
                            // Set only at the end so the shrink plays out before the view leaves
                            // layout.
                            view.visibility = View.GONE
                        }
                    }
                }
        )
        vAnimator.duration = duration
        vAnimator.interpolator = DecelerateInterpolator()
        vAnimator.start()
    }

}
