/*
 * Binds one sidebar entry into a SessionListItemBinding and moves it between a collapsed,
 * avatar-only state and an expanded state that shows the title. bind first sets visibility, text
 * and images for each item type, then calls updateExpanded without animation so the row matches
 * the adapter's current state. Later toggles call updateExpanded with animation. Both paths end in
 * applyProgress, which maps a progress value from 0 to 1 onto the title width, the title offset
 * and the container's end padding. progress and animator persist between calls, so each new
 * animation starts from where the last one stopped.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.SessionListItemBinding
import com.calvitia.ahh.model.message.SidebarModel
import com.calvitia.module.baselibrary.widgets.RoundImageView
import kotlin.math.roundToInt

/**
 * 侧边栏多类型 ViewHolder 基类
 * 封装了侧边栏公共的 binding 引用、视图查找、触摸监听和展开/合并动画。
 * 子类需提供 Context 与对应的 SessionListItemBinding。
 *
 * @param binding 对应该 ViewHolder 的 ViewBinding 实例
 */
abstract class SideBarViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val NO_FLAGS = 0
    }

    abstract fun getContext(): Context
    /**
     * Returns null by default, so every view lookup and every applyProgress step is skipped
     * through safe calls until a subclass overrides this to expose its inflated row.
     */
    internal open fun getBinding(): SessionListItemBinding? = null

    internal var maxOffset = NO_FLAGS.toFloat()

    /**
     * Holds the running expand/collapse animation so that a later call can cancel it before
     * starting another one or snapping to a target.
     */
    internal var animator: ValueAnimator? = null
    internal var targetProgress = NO_FLAGS.toFloat()
    internal var lastProgress = NO_FLAGS.toFloat()

    internal var isDragging = false

    internal var isSelected = false

    /** 是否展开 */
    internal var expanded = true

    /**
     * Current expand fraction, where 1 means fully expanded; it starts at 1 to match expanded =
     * true and is the start value of the next animation.
     */
    internal var progress = 1f
    /**
     * Read lazily because getContext is abstract, and calling it while the base class is being
     * constructed would run before the subclass is initialised.
     */
    internal val touchSlop by lazy {
        ViewConfiguration.get(getContext()).scaledTouchSlop
    }

    // --- 公共视图接口 ---

    internal fun getAvatarView(): RoundImageView? = getBinding()?.avatarImageView
    internal fun getTitleView(): TextView? = getBinding()?.titleTextView
    internal fun getCountView(): TextView? = getBinding()?.countTextView
    internal fun getContainerView(): LinearLayout? = getBinding()?.contentLayout

    // --- 展开/收起 ---

    internal fun updateExpanded(item: SidebarModel, expanded: Boolean, animate: Boolean) {
        val target = if (expanded) 1f else 0f
        if (animate) {
            // When progress already equals the target, nothing is started. A half-finished
            // animation is cancelled and replaced by one that starts from its current value, so
            // reversing direction is smooth.
            if (progress != target) {
                animator?.cancel()
                val anim = ValueAnimator.ofFloat(progress, target)
                anim.duration = 220
                anim.interpolator = DecelerateInterpolator()
                anim.addUpdateListener {
                    val p = it.animatedValue as Float
                    applyProgress(item, p)
                }
                anim.start()
                animator = anim
            }
        } else {
            animator?.cancel()
            applyProgress(item, target)
        }
    }

    /**
     * Example at 3 px per dp: the text measures 80 px with 8 px padding on each side, so
     * titleTarget is 96. At p = 0.5 the container width is 48, the text offset is 48 and the end
     * padding is 30 + (0 − 30) × 0.5 = 15 px.
     */
    private fun applyProgress(item: SidebarModel, p: Float) {
        progress = p

        val normalMargin = DensityUtils.dpToPx(10)
        // Equal to normalMargin, so iconMargin below stays at 10 dp for every p.
        val expandedMargin = DensityUtils.dpToPx(10)

        val titleTextView = getTitleView()

        // 计算标题视图真实的期望宽度
        var titleTarget = 0
        if (titleTextView != null) {
            val paint = titleTextView.paint
            // Measured with the view's own paint so the width matches the drawn text. Null text
            // counts as empty, which leaves only the padding.
            val textWidth = paint.measureText(titleTextView.text?.toString() ?: "").roundToInt()
            // 加上左右 padding
            titleTarget = textWidth + titleTextView.paddingStart + titleTextView.paddingEnd
            // 如果超过最大可用宽度，则限制在最大可用宽度内
            if (titleTarget > titleTextView.maxWidth) {
                // maxWidth is set in bind: 100 dp for stranger and message rows, Int.MAX_VALUE for
                // guide and web rows.
                titleTarget = titleTextView.maxWidth
            }
        }

        // 推进宽度缩放
        val titleExpandedStart = 0
        val titleNormalStart = titleTarget

        // Equals titleTarget × p: 0 when collapsed and the full title width when expanded.
        val widthInterpolated = (titleExpandedStart + (titleNormalStart - titleExpandedStart) * p).roundToInt()
        // 被收起的宽度作为标题的水平偏移，不小于 0
        val hiddenWidth = titleTarget - widthInterpolated
        val translationX = if (hiddenWidth < 0) 0f else hiddenWidth.toFloat()

        // 容器末端 padding 随进度从 normalMargin 过渡到 0
        val marginInterpolated = (normalMargin + (0 - normalMargin) * p).roundToInt()

        // 更新左侧图标的 MarginStart
        getBinding()?.leadingLayout?.let {
            val avatarLayoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            val iconMargin = (normalMargin + (expandedMargin - normalMargin) * p).roundToInt()
            avatarLayoutParams.marginStart = iconMargin
            it.layoutParams = avatarLayoutParams
        }

        // 更新标题容器的可见性与宽度
        getBinding()?.titleContainer?.let {
            // At width 0 the container is made INVISIBLE rather than GONE, so it keeps its slot in
            // the layout.
            it.visibility = if (widthInterpolated > 0) View.VISIBLE else View.INVISIBLE
            val params = it.layoutParams
            params.width = widthInterpolated
            it.layoutParams = params
        }
        if (titleTextView != null) {
            val params = titleTextView.layoutParams
            // The title keeps its full width while its container narrows, so the text never
            // rewraps during the animation.
            params.width = titleTarget
            titleTextView.layoutParams = params
        }
        // 保持文字完全不透明，并按被收起的宽度偏移
        titleTextView?.alpha = 1f
        titleTextView?.translationX = translationX

        getContainerView()?.let {
            // 调用 setPaddingRelative 可以自动兼容各种 RTL（右到左布局）语言环境
            it.setPaddingRelative(0, it.paddingTop, marginInterpolated, it.paddingBottom)
        }
        // 重置容器的 translationX
        getContainerView()?.translationX = 0f

        // The count badge is re-evaluated only below full expansion and only for stranger rows. At
        // p = 1 it stays as bind left it.
        if (p < 1f && item.type == "stranger") {
            getCountView()?.visibility = if (item.newFriends.isEmpty()) View.GONE else View.VISIBLE
        }
        // 无论状态如何，删除按钮时刻保持隐藏
        getBinding()?.deleteImageView?.visibility = View.GONE
    }

    /**
     * Sets the content for each type first, then snaps the expand state with no animation, because
     * a recycled holder may still carry another row's progress.
     */
    internal fun bind(
        item: SidebarModel,
        listener: SidebarAdapter.SidebarItemListener?,
        expanded: Boolean
    ) {
        this.expanded = expanded
        val containerView = getContainerView()
        // A new touch listener is attached on every bind, so it always holds this holder and the
        // adapter's current listener.
        containerView?.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> listener?.onItemPressed(bindingAdapterPosition)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onItemReleased(bindingAdapterPosition)
            }
            false
        }
        containerView?.translationX = 0f

        getCountView()?.minWidth = DensityUtils.dpToPx(14f)
        containerView?.outlineProvider = ViewOutlineProvider.BACKGROUND
        containerView?.elevation = DensityUtils.dpToPx(1f).toFloat()
        containerView?.translationZ = 0f

        when (item.type) {
            "stranger" -> {
                getBinding()?.unreadTextView?.visibility = View.GONE
                getAvatarView()?.visibility = View.GONE
                getBinding()?.newFriendImageView?.visibility = View.VISIBLE
                getTitleView()?.text = item.name
                getTitleView()?.maxWidth = DensityUtils.dpToPx(100)

                val itemCountStr = item.newFriends.size.toString()
                // The string is "0" exactly when newFriends is empty.
                if (itemCountStr == "0") {
                    getCountView()?.visibility = View.GONE
                } else {
                    getCountView()?.visibility = View.VISIBLE
                    getCountView()?.text = itemCountStr
                }
            }
            "message" -> {
                getAvatarView()?.visibility = View.VISIBLE
                getBinding()?.newFriendImageView?.visibility = View.GONE
                getCountView()?.visibility = View.GONE
                getTitleView()?.maxWidth = DensityUtils.dpToPx(100)
                // If senderId or userInfo is null, the avatar image, title text and unread dot are
                // reset to their empty state.
                getAvatarView()?.let {
                    Glide.with(it.context).clear(it)
                    it.setImageResource(R.drawable.ic_default_head_circle)
                }
                getTitleView()?.text = ""
                getBinding()?.unreadTextView?.visibility = View.GONE
                item.senderId?.let { _ ->
                    item.userInfo?.let { friendInfo ->
                        getAvatarView()?.let {
                            Glide.with(it.context)
                                .load(friendInfo.avatar)
                                .placeholder(R.drawable.ic_default_head_circle)
                                .into(it)
                        }
                        getTitleView()?.text = friendInfo.displayName()
                        if (item.messageCount == 0) {
                            getBinding()?.unreadTextView?.visibility = View.GONE
                        } else {
                            getBinding()?.unreadTextView?.visibility = View.VISIBLE
                        }
                    }
                }
            }
            "question_guide", "feature_guide", "web" -> {
                getBinding()?.unreadTextView?.visibility = if (item.showUnreadDot) View.VISIBLE else View.GONE
                getCountView()?.visibility = View.GONE

                getAvatarView()?.visibility = View.VISIBLE
                getBinding()?.newFriendImageView?.visibility = View.GONE

                // A null name falls back to a fixed label.
                getTitleView()?.text = item.name ?: "功能说明"
                // 默认取消最大宽度限制，保持自然宽度
                getTitleView()?.maxWidth = Int.MAX_VALUE

                val avatar = getAvatarView()
                // The icon is chosen by item.id rather than by type. Any id not listed here,
                // including those of web rows, gets ic_sidebar_feature_guide.
                avatar?.setImageResource(
                    when (item.id) {
                        "question_box_guide" -> R.drawable.ic_sidebar_question_guide
                        "todo_reminder" -> R.drawable.ic_sidebar_todo_reminder
                        "feature_guide" -> R.drawable.ic_sidebar_function_guide
                        else -> R.drawable.ic_sidebar_feature_guide
                    }
                )
            }
        }
        updateExpanded(item, expanded, false)
    }
}
