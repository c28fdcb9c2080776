/*
 * A three-step onboarding overlay that shows one speech-bubble tip at a time over the screen.
 * Tapping the bubble moves to the next step, and tapping on the last step fades everything out and
 * then calls onFinished. In init the single GuideBubbleView is added and the first showStep is
 * posted. For each step, showStep fills the bubble's texts and dots, sets its arrow fields,
 * reorders its two children and calls positionBubble to set gravity and margins. GuideBubbleView
 * draws its rounded, arrowed background in dispatchDraw from those fields, and dispatchTouchEvent
 * only accepts touches that land on the bubble.
 */
package com.calvitia.ahh.chat.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.calvitia.ahh.R
import com.calvitia.module.baselibrary.utils.DensityUtils

class MixChatGuideTipView : FrameLayout {

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Called once, 120 ms after the overlay's own fade starts; the view does not remove itself, so
     * the caller does that here.
     */
    var onFinished: (() -> Unit)? = null
    /**
     * The only child; every step restyles and moves this same instance rather than creating a new
     * one.
     */
    private val bubble = GuideBubbleView(context)
    /**
     * Index into steps, from 0 to steps.lastIndex; it also picks which dot is highlighted and the
     * "n / total" progress text.
     */
    private var currentStep = 0
    /**
     * Set in the dismiss end listener so the fade and onFinished run at most once, even if that
     * listener fires again.
     */
    private var dismissed = false
    /**
     * Lazy because the first accent colour needs context resources. GuideBubbleView has exactly
     * three dot views, so the number of steps and the number of dots must stay equal.
     */
    private val steps by lazy {
        listOf(
            GuideStep(
                title = "选择聊天对象",
                message = "点这里快速选择，或点左下角打开通讯录",
                accentColor = ContextCompat.getColor(context, R.color.ahh_theme),
                alignment = AlignmentMode.LEFT,
                verticalInsetDp = 0
            ),
            GuideStep(
                title = "看看大家的动态",
                message = "向上滑一下，就能展开动态列表",
                accentColor = Color.parseColor("#37B4FF"),
                alignment = AlignmentMode.CENTER,
                verticalInsetDp = 60
            ),
            GuideStep(
                title = "这里还有更多功能",
                message = "提问箱配置、快捷功能和最近私聊都在这里",
                accentColor = Color.parseColor("#FF9F43"),
                alignment = AlignmentMode.RIGHT,
                verticalAlignment = VerticalAlignment.TOP,
                arrowEdge = ArrowEdge.TOP,
                verticalInsetDp = 0,
                arrowEndInsetDp = 0
            )
        )
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Posting defers the first step until after attach, so width is usually known; positionBubble
     * still re-posts itself if it is 0.
     */
    init {
        clipChildren = false
        clipToPadding = false
        addView(bubble, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        bubble.setOnClickListener {
            advanceOrDismiss()
        }
        post {
            showStep(animateIn = true)
        }
    }

    private fun showStep(animateIn: Boolean) {
        val step = steps[currentStep]
        val title = step.title
        val currentIndex = currentStep + 1
        val totalSteps = steps.size
        val isLastStep = currentStep == steps.lastIndex
        val arrowAlignment = step.alignment
        // Null leaves arrowOffset null, which makes the bubble fall back to arrowInset for a RIGHT
        // arrow. The third step's 0 puts the arrow base right against the top-right corner curve.
        val arrowOffset = step.arrowEndInsetDp?.let { DensityUtils.dpToPx(it).toFloat() }
        val arrowEdge = step.arrowEdge

        bubble.apply {
            titleText.text = title
            messageText.text = step.message
            // For example, currentStep 1 with three steps gives "2 / 3".
            progressText.text = "$currentIndex / $totalSteps"
            val actionLabel = if (isLastStep) "轻触完成" else "轻触继续"
            actionText.text = actionLabel
            actionText.setTextColor(step.accentColor)
            badgeText.text = "功能说明"
            badgeText.setTextColor(step.accentColor)
            badgeText.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = DensityUtils.dpToPx(9).toFloat()
                // Alpha 36 of 255 gives a faint tint of the accent behind the badge text.
                setColor(ColorUtils.setAlphaComponent(step.accentColor, 36))
            }
            // The current dot becomes an 18dp pill in the full accent, and the others become 6dp
            // squares at alpha 46. Reassigning layoutParams makes the new widths take effect.
            dotViews.forEachIndexed { index, dot ->
                dot.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = DensityUtils.dpToPx(3).toFloat()
                    setColor(
                        if (index == currentStep) {
                            step.accentColor
                        } else {
                            ColorUtils.setAlphaComponent(step.accentColor, 46)
                        }
                    )
                }
                (dot.layoutParams as LinearLayout.LayoutParams).apply {
                    width = if (index == currentStep) DensityUtils.dpToPx(18) else DensityUtils.dpToPx(6)
                    height = DensityUtils.dpToPx(6)
                    dot.layoutParams = this
                }
            }
            // These three fields are read only by dispatchDraw, so they must be set before the
            // invalidate below.
            this.arrowOffset = arrowOffset
            this.arrowAlignment = arrowAlignment
            this.arrowEdge = arrowEdge
            // The children are cleared and re-added on every step because arrowEdge can change
            // between steps, so the spacer must move to the other end. The same two instances are
            // reused each time.
            removeAllViews()
            val noticeContent = contentContainer
            val messageContent = contentView
            // The arrow spacer sits on the side the arrow points to.
            if (arrowEdge == ArrowEdge.TOP) {
                addView(noticeContent)
                addView(messageContent)
            } else {
                addView(messageContent)
                addView(noticeContent)
            }
            // Forces the background to redraw with the new arrow even when the layout size does
            // not change.
            invalidate()
        }

        positionBubble(step)

        // The bubble starts 8dp away from its anchored edge and slides into place. A
        // bottom-anchored bubble starts lower and a top-anchored one starts higher, and cancel
        // first stops any half-finished animation from a fast earlier tap.
        if (animateIn) {
            bubble.animate().cancel()
            bubble.alpha = 0f
            bubble.translationY = if (step.verticalAlignment == VerticalAlignment.BOTTOM) {
                DensityUtils.dpToPxFloat(8f)
            } else {
                DensityUtils.dpToPxFloat(-8f)
            }
            bubble.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(220L)
                .start()
        }
    }

    /**
     * Width 0 means this overlay has not been laid out yet, so the call retries on the next frame.
     * The bubble width is min(236dp, parent − 32dp): on a 300dp-wide parent that is 236dp, and on
     * a 250dp one it is 218dp. The inset is applied only as a margin on the anchored edge, and the
     * other margin is reset to 0 so a previous step's value does not carry over.
     */
    private fun positionBubble(step: GuideStep) {
        if (width == 0) {
            post { positionBubble(step) }
            return
        }
        val preferredWidth = DensityUtils.dpToPx(236)
        val horizontalPadding = DensityUtils.dpToPx(32)
        val actualWidth = minOf(preferredWidth, width - horizontalPadding)
        val params = bubble.layoutParams as LayoutParams
        params.width = actualWidth
        params.gravity = when (step.alignment) {
            AlignmentMode.LEFT -> Gravity.START
            AlignmentMode.RIGHT -> Gravity.END
            AlignmentMode.CENTER -> Gravity.CENTER_HORIZONTAL
        } or when (step.verticalAlignment) {
            VerticalAlignment.TOP -> Gravity.TOP
            VerticalAlignment.BOTTOM -> Gravity.BOTTOM
        }
        params.topMargin = if (step.verticalAlignment == VerticalAlignment.TOP) {
            DensityUtils.dpToPx(step.verticalInsetDp)
        } else {
            0
        }
        params.bottomMargin = if (step.verticalAlignment == VerticalAlignment.BOTTOM) {
            DensityUtils.dpToPx(step.verticalInsetDp)
        } else {
            0
        }
        // Reassigning the params requests a new layout with the new gravity and margins.
        bubble.layoutParams = params
    }

    /**
     * On the last step (or past it) a tap dismisses instead of advancing. Taps during the dismiss
     * animation call dismiss again, and the dismissed flag keeps the follow-up work from
     * repeating.
     */
    private fun advanceOrDismiss() {
        if (currentStep >= steps.lastIndex) {
            dismiss()
            return
        }
        currentStep += 1
        bubble.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        showStep(animateIn = true)
    }

    /**
     * Dismissal has two stages. First the bubble shrinks to 96%, fades and drops 6dp over 180 ms.
     * Then the whole overlay fades over 120 ms, and onFinished is posted with the same 120 ms
     * delay so it runs as that fade ends.
     */
    private fun dismiss() {
        bubble.animate()
            .alpha(0f)
            .scaleX(0.96f)
            .scaleY(0.96f)
            .translationY(DensityUtils.dpToPxFloat(6f))
            .setDuration(180L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (dismissed) return
                    dismissed = true
                    // The fade starts from the overlay's current alpha, not from 1.
                    ObjectAnimator.ofFloat(this@MixChatGuideTipView, View.ALPHA, alpha, 0f)
                        .setDuration(120L)
                        .start()
                    postDelayed({ onFinished?.invoke() }, 120L)
                }
            })
            .start()
    }

    // Only touches on the bubble are handled; everything else passes through.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The hit test uses the bubble's layout bounds in this view's coordinates, so translationY
        // is ignored. During the 8dp slide-in, the tappable area is already the resting position.
        val insideBubble = ev.x >= bubble.left &&
                ev.x <= bubble.right &&
                ev.y >= bubble.top &&
                ev.y <= bubble.bottom
        if (!insideBubble) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * alignment sets both the bubble's horizontal gravity and where the arrow sits on it.
     * verticalInsetDp is the margin from the anchored top or bottom edge. arrowEndInsetDp only
     * changes a RIGHT arrow's distance from the right corner.
     */
    data class GuideStep(
        val title: String,
        val message: String,
        val accentColor: Int,
        val alignment: AlignmentMode,
        val verticalAlignment: VerticalAlignment,
        val arrowEdge: ArrowEdge,
        val verticalInsetDp: Int,
        val arrowEndInsetDp: Int? = null
    ) {
        /**
         * The short form anchors the bubble to the bottom with the arrow on the bottom edge; the
         * first two steps use it.
         */
        constructor(
            title: String,
            message: String,
            accentColor: Int,
            alignment: AlignmentMode,
            verticalInsetDp: Int
        ) : this(title, message, accentColor, alignment, VerticalAlignment.BOTTOM, ArrowEdge.BOTTOM, verticalInsetDp)
    }

    enum class AlignmentMode {
        LEFT,
        CENTER,
        RIGHT
    }

    enum class VerticalAlignment {
        TOP,
        BOTTOM
    }

    enum class ArrowEdge {
        TOP,
        BOTTOM
    }

    /**
     * A vertical LinearLayout holding the inflated content and an empty spacer strip that leaves
     * room for the arrow. Its background is drawn as a path in dispatchDraw before the children,
     * so the text sits on top of it.
     */
    class GuideBubbleView(context: Context) : LinearLayout(context) {
        val contentContainer = FrameLayout(context)
        /**
         * Kept as fields and reset on each draw, so drawing does not allocate a new Path or rect
         * every frame.
         */
        private val arrowPath = Path()
        private val bubbleRect = RectF()
        /**
         * A shadow layer on a path is only reliably drawn in a software layer on older API levels,
         * which is why init sets LAYER_TYPE_SOFTWARE.
         */
        private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#FFFFFFFF")
            setShadowLayer(
                DensityUtils.dpToPxFloat(8f),
                0f,
                DensityUtils.dpToPxFloat(2f),
                Color.parseColor("#26112233")
            )
        }
        private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.parseColor("#E8FFFFFF")
            strokeWidth = DensityUtils.dpToPx(1).toFloat()
        }
        var arrowAlignment = AlignmentMode.LEFT
        var arrowEdge = ArrowEdge.BOTTOM
        /**
         * Null means "use the defaults": a RIGHT arrow uses arrowInset, and the right clamp limit
         * uses 8dp.
         */
        var arrowOffset: Float? = null

        private val cornerRadius = DensityUtils.dpToPx(20).toFloat()
        private val arrowInset = DensityUtils.dpToPx(34).toFloat()
        private val arrowWidth = DensityUtils.dpToPx(22).toFloat()
        private val arrowHeight = DensityUtils.dpToPx(12).toFloat()

        val contentView: View
        val badgeText: TextView
        val progressText: TextView
        val titleText: TextView
        val messageText: TextView
        val actionText: TextView
        val dotViews: List<View>

        init {
            val horizontalPadding = DensityUtils.dpToPx(10)
            val verticalPadding = DensityUtils.dpToPx(12)
            orientation = VERTICAL
            clipChildren = false
            clipToPadding = false
            setWillNotDraw(false)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

            // Inflated without being attached; the view only gains children in showStep, so before
            // the first step it draws nothing.
            contentView = LayoutInflater.from(context)
                .inflate(R.layout.view_mix_chat_guide_bubble, this, false)
            contentView.background = null
            badgeText = contentView.findViewById(R.id.guide_badge_tv)
            progressText = contentView.findViewById(R.id.guide_progress_tv)
            titleText = contentView.findViewById(R.id.guide_title_tv)
            messageText = contentView.findViewById(R.id.guide_message_tv)
            actionText = contentView.findViewById(R.id.guide_action_tv)
            dotViews = listOf<View>(
                contentView.findViewById(R.id.guide_dot_1),
                contentView.findViewById(R.id.guide_dot_2),
                contentView.findViewById(R.id.guide_dot_3)
            )
            // The spacer is exactly arrowHeight tall, which is the strip dispatchDraw cuts off the
            // rect for the arrow.
            contentContainer.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, arrowHeight.toInt())
            contentContainer.clipChildren = false
            contentContainer.clipToPadding = false
        }

        /**
         * The shape fills the padded area minus an arrowHeight strip on the arrow side. The path
         * goes clockwise from the top-left corner and inserts the arrow triangle on the bottom
         * edge (drawn right to left) or the top edge (drawn left to right).
         */
        override fun dispatchDraw(canvas: Canvas) {
            val startX = paddingLeft.toFloat()
            val startY = paddingTop.toFloat()
            val endX = (width - paddingRight).toFloat()
            val endY = (height - paddingBottom).toFloat()
            // If the view has no room inside its padding, the children are drawn with no
            // background.
            if (endX <= startX || endY <= startY) {
                super.dispatchDraw(canvas)
                return
            }

            bubbleRect.set(startX, startY, endX, endY)
            val resolvedArrowHeight = arrowHeight
            if (arrowEdge == ArrowEdge.TOP) {
                bubbleRect.top += resolvedArrowHeight
            } else {
                bubbleRect.bottom -= resolvedArrowHeight
            }
            if (bubbleRect.width() <= 0f || bubbleRect.height() <= 0f) {
                super.dispatchDraw(canvas)
                return
            }
            arrowPath.reset()

            // Worked example with a 236dp bubble and 10dp padding, so the rect spans 10–226dp. For
            // LEFT: 10 + 34 = 44 is raised to the minimum 10 + 20 + 11 + 8 = 49. For RIGHT with
            // offset 0: 226 − 20 − 11 = 195, which equals the maximum. For CENTER the arrow is at
            // 118.
            val half = arrowWidth / 2f
            val maxOffset = DensityUtils.dpToPxFloat(8f)
            val explicitOffset = arrowOffset ?: maxOffset
            val minAllowed = bubbleRect.left + cornerRadius + half + DensityUtils.dpToPxFloat(8f)
            val maxAllowed = bubbleRect.right - cornerRadius - half - explicitOffset
            val centerX = when (arrowAlignment) {
                AlignmentMode.LEFT -> bubbleRect.left + arrowInset
                AlignmentMode.CENTER -> bubbleRect.centerX()
                AlignmentMode.RIGHT -> {
                    val explicit = arrowOffset
                    if (explicit != null) {
                        bubbleRect.right - cornerRadius - half - explicit
                    } else {
                        bubbleRect.right - arrowInset
                    }
                }
            }.coerceIn(minAllowed, maxAllowed)

            // The path starts just after the top-left corner and runs clockwise, so each arcTo
            // continues from where the previous line ended.
            arrowPath.moveTo(bubbleRect.left + cornerRadius, bubbleRect.top)
            arrowPath.lineTo(bubbleRect.right - cornerRadius, bubbleRect.top)
            val arcSize = 2f * cornerRadius
            arrowPath.arcTo(
                RectF(
                    bubbleRect.right - arcSize,
                    bubbleRect.top,
                    bubbleRect.right,
                    bubbleRect.top + arcSize
                ),
                -90f,
                90f,
                false
            )
            arrowPath.lineTo(bubbleRect.right, bubbleRect.bottom - cornerRadius)
            arrowPath.arcTo(
                RectF(
                    bubbleRect.right - arcSize,
                    bubbleRect.bottom - arcSize,
                    bubbleRect.right,
                    bubbleRect.bottom
                ),
                0f,
                90f,
                false
            )
            // The bottom edge is traced right to left, so the triangle's right base comes first,
            // then the tip below the rect, then the left base.
            if (arrowEdge == ArrowEdge.BOTTOM) {
                arrowPath.lineTo(centerX + half, bubbleRect.bottom)
                arrowPath.lineTo(centerX, bubbleRect.bottom + resolvedArrowHeight)
                arrowPath.lineTo(centerX - half, bubbleRect.bottom)
            }
            arrowPath.lineTo(bubbleRect.left + cornerRadius, bubbleRect.bottom)
            arrowPath.arcTo(
                RectF(
                    bubbleRect.left,
                    bubbleRect.bottom - arcSize,
                    bubbleRect.left + arcSize,
                    bubbleRect.bottom
                ),
                90f,
                90f,
                false
            )
            arrowPath.lineTo(bubbleRect.left, bubbleRect.top + cornerRadius)
            arrowPath.arcTo(
                RectF(
                    bubbleRect.left,
                    bubbleRect.top,
                    bubbleRect.left + arcSize,
                    bubbleRect.top + arcSize
                ),
                180f,
                90f,
                false
            )
            // The top arrow is added after the last corner arc, left to right, and close() then
            // joins it back to the starting point.
            if (arrowEdge == ArrowEdge.TOP) {
                arrowPath.lineTo(centerX - half, bubbleRect.top)
                arrowPath.lineTo(centerX, bubbleRect.top - resolvedArrowHeight)
                arrowPath.lineTo(centerX + half, bubbleRect.top)
            }
            arrowPath.close()

            // The fill, with its shadow, is drawn first and the thin stroke after it so the border
            // stays on top. super draws the children last, over both.
            canvas.drawPath(arrowPath, fillPaint)
            canvas.drawPath(arrowPath, strokePaint)
            super.dispatchDraw(canvas)
        }
    }
}
