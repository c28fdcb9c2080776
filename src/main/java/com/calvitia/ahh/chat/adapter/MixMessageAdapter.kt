/*
 * Shows a chat list of MessageTransformModel items in a RecyclerView, picking one of four row
 * layouts per message from its sender and fold flags. getItemViewType chooses the type, and
 * onCreateViewHolder builds the matching binding and holder. onBindViewHolder sets fresh click and
 * resize listeners before handing the message, config and time-visibility flag to the holder.
 * Messages are appended only through addMessages, which keeps the list and RecyclerView
 * notifications in step. Payload binds refresh avatar, timestamp or send state without a full
 * rebind, and recycled holders are reset before reuse.
 */
package com.calvitia.ahh.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import common.Constants

import com.google.android.material.imageview.ShapeableImageView
import com.calvitia.ahh.R
import com.calvitia.ahh.base.view.widget.ExpandTextViewLayout
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.chat.databinding.ItemMixMessageSystemBinding
import com.calvitia.ahh.chat.databinding.ItemMixMsgFoldedBinding
import com.calvitia.ahh.chat.databinding.ItemMixMsgReceiverBinding
import com.calvitia.ahh.chat.databinding.ItemMixMsgSenderBinding
import com.calvitia.ahh.chat.ui.viewholder.MixMsgBaseViewHolder
import com.calvitia.ahh.chat.ui.viewholder.MixMsgFoldedViewHolder
import com.calvitia.ahh.chat.ui.viewholder.MixMsgReceiverViewHolder
import com.calvitia.ahh.chat.ui.viewholder.MixMsgSenderViewHolder
import com.calvitia.ahh.chat.ui.viewholder.MixMsgSystemViewHolder
import com.calvitia.ahh.chat.ui.widget.MsgReceiverInfoView
import com.calvitia.ahh.chat.ui.widget.SpannableTextView
import com.zhy.view.flowlayout.TagFlowLayout

import timeutils.MessageTimeUtils
import chatholder.AvatarLoader


import actions.MessageActionListener

class MixMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passed to every holder on a full bind; a null value is forwarded as is.
     */
    var config: MessageActionListener? = null
    var onItemAction: ((action: Int) -> Unit)? = null
    var onMessageResized: ((prevHeight: Float, currentHeight: Float, message: MessageTransformModel) -> Unit)? = null
    /**
     * Backing list for all rows; change it through addMessages so RecyclerView receives the
     * matching insert notification.
     */
    val messages: ArrayList<MessageTransformModel> = arrayListOf()
    /**
     * Both user ids are read once when the adapter is created, so later preference changes are not
     * seen by this instance.
     */
    val currentUserId: String = Constants.getString("key_sp_userid")
    /**
     * Falls back to a fixed default id when the preference is absent; messages from this id always
     * get the system layout.
     */
    val adminUserId: String = Constants.prefs.getString("key_sp_admin_user_id", "42306")!!

    /**
     * Appends at the end and notifies only the new range. For example, with 5 existing and 3 new
     * messages it reports 3 items inserted at position 5. An empty list returns early, so no empty
     * range is notified.
     */
    fun addMessages(msgList: List<MessageTransformModel>) {
        if (msgList.isEmpty()) {
            return
        }
        val position = messages.size
        messages.addAll(msgList)
        notifyItemRangeInserted(position, msgList.size)
    }

    /**
     * Compares a message's timestamp with the previous row's. Position 0 has no previous row and
     * passes null, so the decision there rests on MessageTimeUtils alone.
     */
    fun shouldShowTime(position: Int) = MessageTimeUtils.needShowTime(
        position,
        messages[position].timestamp?.let { AvatarLoader.toMillis(it) },
        if (position - 1 >= 0) messages[position - 1].timestamp?.let { AvatarLoader.toMillis(it) } else null
    )

    override fun getItemCount(): Int = messages.size

    /**
     * Checks run in order: the admin sender wins over folding, and folding wins over the
     * current-user check. So a folded message the user sent shows the folded layout, while a
     * folded admin message still shows the system layout.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        return when {
            message.fromId == adminUserId -> {
                MESSAGE_SYSTEM_AI
            }
            message.shouldFold && message.folded -> {
                FOLDED_MESSAGE_LAYOUT
            }
            message.fromId == currentUserId -> {
                MESSAGE_SENDER
            }
            else -> {
                MESSAGE_RECEIVER
            }
        }
    }

    /**
     * Casts without checking, relying on every holder from onCreateViewHolder being a
     * MixMsgBaseViewHolder. New listener objects are set on each bind, and the click listener
     * keeps the position it was bound at.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as MixMsgBaseViewHolder
        // A row that opens or folds its text reports the height change; the page scrolls by it.
        h.onSizeChanged = { delta -> onItemAction?.invoke(delta) }
        h.onAction = { onItemAction?.invoke(position) }
        h.bind(messages[position], config, shouldShowTime(position))
    }

    /**
     * Sender, system and folded rows inflate their layout without attaching it, then look up each
     * child by id. A missing child throws NullPointerException naming its id. The receiver row
     * uses its generated binding's inflate, and an unknown view type throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            MESSAGE_SENDER -> {
                val view = inflater.inflate(R.layout.item_mix_msg_sender, parent, false)
                // 依次查找必需的子视图，缺失时抛出异常
                val avatarIv = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.avatar_iv)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.avatar_iv))
                val cardContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.card_container)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.card_container))
                val chatImageView = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.chat_image_view)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chat_image_view))
                val chatTextExpandArrow = ViewBindings.findChildViewById<ImageView>(view, R.id.chat_text_expand_arrow)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chat_text_expand_arrow))
                // Only checked for presence; the binding is built without this view.
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.chat_text_expand_layout)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chat_text_expand_layout))
                val chatTextLayout = ViewBindings.findChildViewById<ExpandTextViewLayout>(view, R.id.chat_text_layout)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chat_text_layout))
                val chatTextView = ViewBindings.findChildViewById<SpannableTextView>(view, R.id.chat_text_view)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chat_text_view))
                val messageBodyContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.message_body_container)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.message_body_container))
                val messageContentLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.message_content_layout)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.message_content_layout))
                val messageTime = ViewBindings.findChildViewById<TextView>(view, R.id.message_time)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.message_time))
                val msgStateEdit = ViewBindings.findChildViewById<TextView>(view, R.id.msg_state_edit)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.msg_state_edit))
                val msgStateTip = ViewBindings.findChildViewById<TextView>(view, R.id.msg_state_tip)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.msg_state_tip))
                val quoteContent = ViewBindings.findChildViewById<TextView>(view, R.id.quote_content)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.quote_content))
                val quoteImagesLayout = ViewBindings.findChildViewById<TagFlowLayout>(view, R.id.quote_images_layout)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.quote_images_layout))
                val quoteLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.quote_layout)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.quote_layout))
                val quoteTitle = ViewBindings.findChildViewById<TextView>(view, R.id.quote_title)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.quote_title))
                val userInfoLay = ViewBindings.findChildViewById<MsgReceiverInfoView>(view, R.id.user_info_lay)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.user_info_lay))
                // Argument order must follow the binding constructor's parameter order. Several
                // views share a type, so a swapped pair would still compile but bind the wrong
                // view.
                val binding = ItemMixMsgSenderBinding(
                    view as RelativeLayout,
                    avatarIv, cardContainer, chatImageView, chatTextExpandArrow, chatTextLayout,
                    chatTextView, messageBodyContainer, messageContentLayout, messageTime, msgStateEdit,
                    msgStateTip, quoteContent, quoteImagesLayout, quoteLayout, quoteTitle,
                    userInfoLay
                )
                // The holder takes the binding built from these looked-up views, so every id above
                // must exist in the sender layout.
                MixMsgSenderViewHolder(binding)
            }
            MESSAGE_SYSTEM_AI -> {
                val view = inflater.inflate(R.layout.item_mix_message_system, parent, false)
                val messageTime = ViewBindings.findChildViewById<TextView>(view, R.id.message_time)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.message_time))
                val tvMessage = ViewBindings.findChildViewById<SpannableTextView>(view, R.id.tvMessage)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvMessage))
                // The system and folded rows need only a time view and a message text view, cast
                // onto a LinearLayout root.
                val binding = ItemMixMessageSystemBinding(view as LinearLayout, messageTime, tvMessage)
                MixMsgSystemViewHolder(binding)
            }
            FOLDED_MESSAGE_LAYOUT -> {
                val view = inflater.inflate(R.layout.item_mix_msg_folded, parent, false)
                val messageTime = ViewBindings.findChildViewById<TextView>(view, R.id.message_time)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.message_time))
                val tvMessage = ViewBindings.findChildViewById<SpannableTextView>(view, R.id.tvMessage)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvMessage))
                val binding = ItemMixMsgFoldedBinding(view as LinearLayout, messageTime, tvMessage)
                MixMsgFoldedViewHolder(binding)
            }
            MESSAGE_RECEIVER -> {
                val binding = ItemMixMsgReceiverBinding.inflate(inflater, parent)
                MixMsgReceiverViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * The base method runs first, then reset clears the holder before RecyclerView can bind it to
     * another position.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val h = holder as MixMsgBaseViewHolder
        super.onViewRecycled(h)
        h.reset()
    }

    /**
     * With no payloads, the base implementation falls through to the full two-argument bind.
     * Otherwise only the first payload picks a partial update,
     * through its string form, and an unrecognised value updates nothing.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        val h = holder as MixMsgBaseViewHolder
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (payloads.first().toString()) {
                "sender_avatar" -> {
                    if (h is MixMsgSenderViewHolder) {
                        val item = messages[position]
                        h.message = item
                        val fromUserInfo = item.fromUserInfo
                        if (fromUserInfo != null) {
                            val avatarIv = h.binding.avatarIv
                            h.bubbleRenderer.loadAvatar(avatarIv, fromUserInfo)
                        }
                    }
                }
                "update_time" -> {
                    // Applies to every row type and recomputes time visibility against the
                    // previous message, just as a full bind does.
                    h.bindTimestamp(messages[position], shouldShowTime(position))
                }
                "send_state" -> {
                    // Receiver, system and folded rows ignore send-state updates.
                    if (h is MixMsgSenderViewHolder) {
                        h.updateSendStatus(messages[position])
                    }
                }
            }
        }
    }

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder. They must stay distinct, and
     * each one needs a branch in onCreateViewHolder or creation throws.
     */
    companion object {
        private const val MESSAGE_SENDER = 0
        private const val MESSAGE_RECEIVER = 1
        private const val MESSAGE_SYSTEM_AI = 2
        private const val FOLDED_MESSAGE_LAYOUT = 3
    }
}
