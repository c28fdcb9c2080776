/*
 * Wraps a TextView, plus an optional second child used as the expand control, in a vertical layout
 * and animates the text between its line-limited height and its full height. Every text change
 * returns the layout to the collapsed state and registers a pre-draw listener. That listener
 * measures both heights once, shows or hides the expand control, and then pins the TextView to an
 * explicit height with no line limit. startExpandAnimation can only run after that measurement,
 * because it interpolates the pinned height between the two recorded values, with a duration
 * chosen from the line count.
 */
package com.calvitia.ahh.base.view.widget

import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import y7.SpanTouchHelper

/**
 * Needs one or two children, and the first must be a TextView; onFinishInflate checks this.
 */
class ExpandTextViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * 启动高度动画（线性插值器）
         *
         * @param view 目标 ExpandTextViewLayout
         */
        @JvmStatic
        fun startExpandAnimation(view: ExpandTextViewLayout) {
            // Both heights stay at -1 until the pre-draw listener has run after a text change, so
            // a call made earlier does nothing.
            val collapse: Int = view.shownHeight
            if (collapse == -1) {
                return
            }
            val expand: Int = view.expandedHeight
            if (expand == -1) {
                return
            }
            // While collapsed, the animation runs from shownHeight (the line-limited height) to
            // expandedHeight (the unlimited height); while expanded, it runs the other way.
            val fromHeight: Int = if (!view.expanded) {  //当前未展开，折叠状态要展开
                collapse
            } else {
                expand
            }
            val toHeight: Int = if (view.expanded) collapse else expand
            val animator = view.animator
            // A second call during a running animation is ignored rather than reversing it.
            if (animator != null && animator.isRunning) {
                return
            }
            // The duration is read before the animator starts, so it reflects the current expanded
            // flag.
            val duration = view.getExpandAnimateTimeStrategy()
            val textView = view.textView
            // The start and end actions each receive the layout with the height they belong to,
            // and both are handed to the animator listener below.
            val startAction = Runnable {
                view.textView?.let { it.layoutParams = it.layoutParams.apply { height = fromHeight } }
            }
            val endAction = Runnable {
                view.textView?.let { it.layoutParams = it.layoutParams.apply { height = toHeight } }
                view.expanded = toHeight == expand
                view.onStateChange(view.expanded)
            }
            val linearInterpolator = LinearInterpolator()
            if (textView != null && (view.animator?.isRunning != true)) {
                val heightAnimator = ValueAnimator.ofInt(fromHeight, toHeight).apply {
                    this.duration = duration
                    interpolator = linearInterpolator
                    addUpdateListener {
                        val height = it.animatedValue as Int
                        textView.layoutParams = textView.layoutParams.apply { this.height = height }
                        view.onViewHeightChange?.invoke(height)
                        view.onAnimateChangePercentage(toHeight == expand, it.animatedFraction)
                    }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) = startAction.run()
                        override fun onAnimationEnd(animation: Animator) = endAction.run()
                    })
                }
                // Keeping the animator lets the running check above work and lets onTextChanged
                // and onDetachedFromWindow cancel it.
                view.animator = heightAnimator
                heightAnimator.start()
            }

        }

    }

    /**
     * 根据行数计算动画的执行时长
     */
    private fun getExpandAnimateTimeStrategy(): Long {
        var perLineAnimatorStripDuration = 7
        if (expanded) {
            perLineAnimatorStripDuration = 3
        }
        // A null TextView counts as zero lines and gets the fixed 100 ms.
        val lineCount = textView?.lineCount ?: 0

        /**
         *  不超过10行的固定100
         *  超过10行的部分每行增加时长：展开时7，收起时3
         */
        return if (lineCount > 10) {
            // Example: a 25-line text while collapsed uses 7 per line, giving 100 + 7 × 15 = 205
            // ms; while expanded it uses 3, giving 145 ms.
            100L + perLineAnimatorStripDuration * (lineCount - 10)
        } else {
            100L
        }
    }

    /**
     * Runs once per text change. It unregisters itself on the first pre-draw, records both heights
     * and returns true so the frame is still drawn.
     */
    inner class PreDrawListener : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            textView?.viewTreeObserver?.removeOnPreDrawListener(this)
            val textView = this@ExpandTextViewLayout.textView
            if (textView != null) {
                // When the TextView has no Layout yet, the ellipsis count becomes -1, so overflow
                // is then judged by line count alone.
                val layout = textView.layout
                // 判断是否出现省略号
                val lastEllipsisCount = layout?.getEllipsisCount(textView.lineCount - 1) ?: -1

                // Here maxLines is still originalMaxLines and the height is WRAP_CONTENT, so this
                // is the line-limited height.
                shownHeight = textView.height

                // Text that exactly fills maxLines counts as overflowing only if its last line was
                // ellipsized; for example, 3 lines with maxLines 3 and no ellipsis keeps the
                // expand control hidden.
                val isTextOverflow = textView.lineCount > textView.maxLines ||
                        (textView.lineCount == textView.maxLines && lastEllipsisCount > 0)

                //如果被TextView内部消化了，就直接隐藏展开按钮即可
                if (!isTextOverflow) {
                    expandView?.visibility = View.GONE
                    // The whole text already shows, so its unlimited height is the shown height
                    // and a tap on the layout keeps that height.
                    expandedHeight = shownHeight
                } else {
                    expandView?.visibility = View.VISIBLE
                    // 测量不限行数时的高度
                    var height = 0
                    this@ExpandTextViewLayout.textView?.let { tv ->
                        val view = tv
                        // The TextView is measured again at its current width with no height
                        // limit, and maxLines is lifted only for this measurement, which gives the
                        // height of every line; the old limit is restored right after.
                        val widthSpec = MeasureSpec.makeMeasureSpec(
                            view.measuredWidth, MeasureSpec.EXACTLY
                        )
                        val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        val savedMaxLines: Int = view.maxLines
                        view.maxLines = Int.MAX_VALUE
                        view.measure(widthSpec, heightSpec)
                        height = view.measuredHeight
                        view.maxLines = savedMaxLines
                    }
                    expandedHeight = height
                }

                // The height is pinned to the collapsed value before the line limit is removed.
                // This keeps the visible size unchanged while letting the animation grow the
                // height without the text being cut to fewer lines.
                val lp: ViewGroup.LayoutParams = textView.layoutParams
                lp.height = shownHeight
                textView.layoutParams = lp
                textView.maxLines = Int.MAX_VALUE

                //通知外部是否显示展开按钮
                onShowExpandView?.invoke(expandView != null && expandView?.visibility == View.VISIBLE)
                if (expandView != null) {
                    val visibility = expandView?.visibility
                }

            }
            return true
        }

    }

    //当前显示高度
    private var shownHeight: Int = -1
    //不限行数时的高度
    private var expandedHeight: Int = -1

    //文字内容展示Lines
    private var originalMaxLines: Int = Int.MAX_VALUE

    //展开按钮
    private var expandView: View? = null

    //展开动画
    private var animator: ValueAnimator? = null;

    //展开或隐藏
    var expanded: Boolean = false
        private set

    //整体响应点击展开
    var enableClickLayoutExpand:Boolean = false

    private var collapsedHeight = 0  //折叠高度
    /**
     * Set once in onFinishInflate from the first child.
     */
    var   textView: TextView? = null
        private set
    //通知外部是否显示展开按钮
    var onShowExpandView: ((Boolean) -> Unit)? = null

    //高度变化回调
    var onViewHeightChange: ((Int) -> Unit)? = null

    var onStateChange: (Boolean) -> Unit = {}
    var onAnimateChangePercentage: (Boolean, Float) -> Unit = { _, _ -> }

    /**
     * A single shared instance lets onTextChanged remove the listener before adding it again, so
     * it is never registered twice.
     */
    private val preDrawListener = PreDrawListener()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running height animation once the view leaves the window.
        animator?.cancel()
        textView?.removeCallbacks(null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Throws IllegalStateException after inflation if there are more than two children, no
        // children, or a first child that is not a TextView.
        if (childCount > 2) throw IllegalStateException("ExpandTextViewLayout最多有两个子View")
        if (childCount == DEFAULT_STATE || getChildAt(DEFAULT_STATE) !is TextView) {
            throw IllegalStateException("ExpandTextViewLayout最少有一个子View且是TextView类型")
        }

        textView = getChildAt(DEFAULT_STATE) as TextView //文字TextView
        // A second child, when present, becomes the expand control whose visibility the pre-draw
        // listener sets.
        if (childCount == 2) expandView = getChildAt(1)  //展开view

        orientation = VERTICAL

        //记录原始最大行数
        originalMaxLines = textView?.maxLines ?: DEFAULT_STATE

        // Every text change, including the first setText after inflation, resets to the collapsed
        // layout; the heights are only recomputed on the next pre-draw.
        textView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //发生了文字内容更换，恢复为收起状态
                animator?.cancel()
                expanded = false
                textView?.apply {
                    // Restoring the original limit and WRAP_CONTENT undoes the pinning done in
                    // onPreDraw, so the next measurement sees the collapsed size again.
                    maxLines = originalMaxLines
                    val lp = layoutParams
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = lp
                    // 监听绘制之前的回调
                    this@ExpandTextViewLayout.apply {
                        textView?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
                        textView?.viewTreeObserver?.addOnPreDrawListener(preDrawListener)

                        //注册点击事件
                        if(enableClickLayoutExpand) {
                            // With enableClickLayoutExpand, the whole layout gets
                            // ExpandClickAction; otherwise only the expand control, if there is
                            // one, gets CollapseClickAction.
                            SpanTouchHelper.setClickAction(this@ExpandTextViewLayout) { startExpandAnimation(this) }
                        }else{
                            expandView?.let { SpanTouchHelper.setClickAction(it) { startExpandAnimation(this) } }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {


            }

        })

    }
}
