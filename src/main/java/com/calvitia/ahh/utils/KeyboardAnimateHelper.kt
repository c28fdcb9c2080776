/*
 * Animates an integer, such as a keyboard area's height, from one value to another and passes each
 * frame's value to a callback. handleView treats any nonzero target as showing and any zero target
 * as hiding, then picks the duration and wraps the callbacks so they receive that flag.
 * viewAnimateChange does the animating. The single valueAnimator field is the only shared state,
 * so one helper runs at most one animation at a time.
 */
package com.calvitia.ahh.utils

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

/**
 * 键盘区域显示/隐藏时的数值动画
 */
class KeyboardAnimateHelper {

    private var valueAnimator: ValueAnimator? = null

    /**
     * 使用注意  会在动画更新的时候回调
     */
    private fun valueChanged(
        valueChange: ((value: Int) -> Unit),
        animation: ValueAnimator
    ) {
        valueChange(animation.animatedValue as Int)
    }

    /**
     * @param valueChange 值改变回调
     * @param startAction 动画开始回调
     * @param endAction 动画结束回调
     */
    fun handleView(
        from: Int, to: Int, immediate: Boolean = false,
        showDuration: Long = 200L,
        hideDuration: Long = 200L,
        startAction: ((isShow: Boolean) -> Unit)? = null,
        endAction: ((isShow: Boolean) -> Unit)? = null,
        onVisibilityChange: ((isShow: Boolean) -> Unit)? = null,
        valueChange: ((value: Int) -> Unit),
    ) {
        // A target of 600 from 0 counts as a show, and a target of 0 from 600 counts as a hide;
        // the start value plays no part in the decision.
        val showKeyboardLayout = to != 0
        // This callback runs at once, before the animation starts, so listeners can react ahead of
        // the first frame.
        onVisibilityChange?.invoke(showKeyboardLayout)
        //showKeyboardLayout true 展示
        viewAnimateChange(
            from,
            to,
            if (immediate) 0L else if (showKeyboardLayout) showDuration else hideDuration,
            if (showKeyboardLayout) LinearInterpolator() else LinearInterpolator(),
            startAction = { startAction?.invoke(showKeyboardLayout) },
            endAction = { endAction?.invoke(showKeyboardLayout) },
            force = true,
            valueChange = valueChange
        )
    }

    private fun viewAnimateChange(
        from: Int,
        to: Int,
        duration: Long = 300L,
        interpolator: TimeInterpolator = LinearInterpolator(),
        startAction: () -> Unit = {},
        endAction: () -> Unit = {},
        force: Boolean = false,
        valueChange: ((value: Int) -> Unit),
    ) {

        //如果当前有在执行的动画  是否强制执行
        if (valueAnimator?.isRunning == true) {
            // Without force, a request made while an animation is running is dropped; handleView
            // always passes force = true.
            if (!force) {
                return
            }
            // end() jumps the old animation to its final value and fires its end listener, so the
            // previous endAction runs before the new animation starts.
            valueAnimator?.end()
        }
        // With a duration of 0, as handleView passes for immediate, the value reaches the target
        // in a single update.
        valueAnimator = ValueAnimator.ofInt(from, to).apply {
            this.duration = duration
            this.interpolator = interpolator
            addUpdateListener {
                valueChanged(valueChange, it)
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    startAction.invoke()
                }

                // This runs both on natural completion and when a newer request calls end() on
                // this animator.
                override fun onAnimationEnd(animation: Animator) {
                    endAction.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
        valueAnimator?.start()
    }


}
