/*
 * Renders a folded message as one line of styled text. The line holds an avatar icon, the sender's
 * nickname, a chat-type label and an "展开" toggle. bind first refreshes the time and the bubble
 * style. It then builds a SpannableStringBuilder whose character offsets decide where IconSpan,
 * NicknameSpan and ExpandSpan sit. Last, it feeds avatar drawables into an IconDrawableSetter,
 * first the default head and then Glide's result through AvatarTarget.
 */
package com.calvitia.ahh.chat.ui.viewholder

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.chat.databinding.ItemMixMsgFoldedBinding
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import chatholder.AvatarLoader
import actions.MessageActionListener

class MixMsgFoldedViewHolder(private val binding: ItemMixMsgFoldedBinding) : MixMsgBaseViewHolder(binding.root) {
    private var actionListener: MessageActionListener? = null
    private val context = binding.root.context
    private val viewHelper = AvatarLoader()
    private var avatarTarget: CustomTarget<Drawable>? = null

    companion object {
        const val defaultFlag = 0
    }

    override fun bind(
        value: MessageTransformModel,
        onActionListener: MessageActionListener?,
        showTime: Boolean
    ) {
        this.actionListener = onActionListener
        bindTimestamp(value, showTime)

        with(binding) {
            viewHelper.applyBubbleStyle(root, value)

            spannableTextView.run {
                visibility = View.VISIBLE
                // LinkMovementMethod lets spans in the text receive taps. The transparent
                // highlight hides the tint shown while a span is pressed.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT

                val fromNickname = value.fromUserInfo?.nickname
                // "multicast" maps to the group-chat label and "club" to the club label. Any other
                // type value falls back to the private-chat label.
                val chatType = when (value.type) {
                    "multicast" -> "群聊"
                    "club" -> "俱乐部消息"
                    else -> "私聊"
                }

                val prefix = "新朋友 "
                val sb = SpannableStringBuilder()

                // 虚拟 Icon
                sb.append(prefix)

                // 补充两个空格
                sb.append("  ")
                // The two spaces after the four-character prefix "新朋友 " are the slot for the
                // IconSpan. iconStart is 4 and iconEnd is 6, so the span covers exactly those two
                // spaces.
                val iconStart = prefix.length
                val iconEnd = iconStart + 2
                sb.setSpan(
                    clickSpan(null) { actionListener?.onAvatarClick(value) },
                    iconStart, iconEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 昵称
                sb.append(" ${fromNickname.orEmpty()}")
                // One separator space comes first, so the nickname starts at iconEnd + 1 = 7.
                // "Amy" gets a NicknameSpan over 7..10. A null nickname leaves a zero-length span
                // at 7.
                val nicknameStart = iconEnd + 1
                sb.setSpan(
                    clickSpan(Color.parseColor("#FF555454")) { actionListener?.onUserCardClick(value) },
                    nicknameStart,
                    nicknameStart + (fromNickname?.length ?: 0),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 类型
                sb.append(" 的${chatType}")

                // 空格
                sb.append("\t\t")

                // 展开按钮
                val toggleText = SpannableString("展开")
                // The span covers both characters of "展开" (0..2). Appending the SpannableString
                // carries the span into the builder at its new offset.
                toggleText.setSpan(
                    clickSpan(ContextCompat.getColor(context, R.color.blue)) {
                        // 展开: the row is drawn again with the full message layout.
                        value.folded = false
                        bindingAdapter?.notifyItemChanged(bindingAdapterPosition)
                    },
                    0, 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.append(toggleText)

                // 触发加载
                val headUrl = value.fromUserInfo?.avatar
                // The avatar is requested at the text's line height, so the icon matches the line
                // it sits in.
                val iconSize = lineHeight
                val textView = this
                val setter: (Drawable) -> Unit = { drawable ->
                    drawable.setBounds(0, 0, iconSize, iconSize)
                    sb.getSpans(iconStart, iconEnd, ImageSpan::class.java).forEach { sb.removeSpan(it) }
                    sb.setSpan(ImageSpan(drawable), iconStart, iconStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    textView.text = sb
                }

                // 默认头像
                ContextCompat.getDrawable(this@MixMsgFoldedViewHolder.context, R.drawable.ic_default_head_circle)?.let {
                    setter(it)
                }

                // 相对路径补全为完整地址
                val avatarUrl = if (headUrl.isNullOrEmpty()) {
                    headUrl ?: ""
                } else if (!headUrl.startsWith("http")) {
                    "https://files.example/media/".plus(headUrl)
                } else {
                    headUrl
                }

                // Glide loads a square of iconSize, crops it to a circle and shows the default
                // head while loading. The result goes to an AvatarTarget that wraps the same
                // setter.
                Glide.with(this@MixMsgFoldedViewHolder.context).clear(avatarTarget)
                avatarTarget = Glide.with(this@MixMsgFoldedViewHolder.context)
                    .load(avatarUrl)
                    .placeholder(R.drawable.ic_default_head_circle)
                    .override(iconSize, iconSize)
                    .circleCrop()
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = setter(resource)
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }
    }


    /** A tappable stretch of the folded line; color null keeps the text colour. */
    private fun clickSpan(color: Int?, onClick: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
        override fun updateDrawState(ds: TextPaint) {
            if (color != null) ds.color = color
            ds.isUnderlineText = false
        }
    }

    /**
     * bind calls this first. It can also be called alone to change only the time view.
     */
    override fun bindTimestamp(value: MessageTransformModel, showTime: Boolean) {
        viewHelper.bindTimestamp(showTime, value.timestamp, binding.messageTime)
    }
}
