/*
 * Binds system notices in the chat list. bind shows the timestamp and returns early when the
 * message has no json. If the json has actions, any recall, ban, refund or card_update action
 * collapses the row; otherwise the row is made visible and ActionCallback fills it. Without
 * actions, the template text is shown.
 */
package com.calvitia.ahh.chat.ui.viewholder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import actions.MessageActionListener
import android.text.style.ClickableSpan
import chatholder.AvatarLoader
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.chat.databinding.ItemMixMessageSystemBinding

class MixMsgSystemViewHolder(val binding: ItemMixMessageSystemBinding) :
    MixMsgBaseViewHolder(binding.root) {
    val context: Context = binding.root.context
    val bubbleRenderer = AvatarLoader()

    /**
     * Hiding keeps the row in the list at 1 px high with a 1 px top margin, while showing restores
     * wrap_content and the dimension margin. The params are assigned back so the change takes
     * effect.
     */
    fun updateVisibility(isVisible: Boolean) {
        val marginTopDp = context.resources.getDimension(R.dimen.chat_item_margin_top).toInt()
        binding.root.visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
        val params = binding.root.layoutParams as RecyclerView.LayoutParams
        params.height =
            if (isVisible) RecyclerView.LayoutParams.WRAP_CONTENT else 1
        params.topMargin = if (isVisible) marginTopDp else 1
        binding.root.layoutParams = params
    }

    override fun bind(
        item: MessageTransformModel,
        messageListener: MessageActionListener?,
        showTime: Boolean
    ) {
        bindTimestamp(item, showTime)
        binding.spannableTextView.visibility = View.VISIBLE

        val json = item.json
        if (json == null) {
            binding.spannableTextView.text = ""
            updateVisibility(true)
            return
        }

// 如果有 actions 数组，优先展示
        if (!json.actions.isNullOrEmpty()) {
            val template = json.template
            val actions = json.actions.toString()
            // Each action's label, where the template shows it, opens the action's target.
            val actionCallback = {
                val text = SpannableStringBuilder(template ?: "")
                json.actions!!.forEach { action ->
                    val label = action.label ?: return@forEach
                    val start = text.indexOf(label)
                    if (start < 0) return@forEach
                    text.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val id = action.target?.id ?: return
                            if (action.target?.type == "user") messageListener?.onFloatingAvatarClick(id)
                            else messageListener?.onSystemClubClick(id)
                        }
                    }, start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.spannableTextView.movementMethod = LinkMovementMethod.getInstance()
                binding.spannableTextView.text = text
            }
            // A single matching action hides the whole notice; for example, actions of types
            // "notice" and "recall" collapse the row, and ActionCallback is never invoked.
            val shouldHide = json.actions!!.any { action ->
                action.type == "recall" ||
                        action.type == "ban" ||
                        action.type == "refund" ||
                        action.type == "card_update"
            }
            if (shouldHide) {
                updateVisibility(false)
            } else {
                updateVisibility(true)
                actionCallback.invoke()
            }
        } else {
// 没有 actions，展示 template
            updateVisibility(true)
            binding.spannableTextView.text = json.template
        }
    }

    override fun bindTimestamp(item: MessageTransformModel, showTime: Boolean) {
        bubbleRenderer.bindTimestamp(showTime, item.timestamp,binding.messageTime)
    }

    /**
     * Places a square icon of size pixels over the two characters starting at position, so the
     * builder must hold at least position + 2 characters. LinkMovementMethod makes clickable spans
     * respond, and the transparent highlight removes the tap tint.
     */
    fun addImageSpan(
        spannableString: SpannableStringBuilder,
        position: Int,
        drawable: Drawable,
        size: Int
    ) {
        drawable.setBounds(0, 0, size, size)

        spannableString.setSpan(
            ImageSpan(drawable),
            position,
            position + 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.spannableTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.spannableTextView.highlightColor = Color.TRANSPARENT
        binding.spannableTextView.text = spannableString
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
