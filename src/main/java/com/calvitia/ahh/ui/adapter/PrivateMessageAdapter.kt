/*
 * Binds a list of private chat messages to one of three row layouts, chosen by comparing each
 * message's sender with a stored admin id and the current user id. The list is shared with the
 * creator and grows only through appendMessages, which announces the inserted range. A full bind
 * first resets every optional view, because holders are recycled, and then fills time, avatar,
 * body or system-action content, send state and click or touch handlers. Rows showing a local
 * image that has not finished uploading register their upload callback in UploadTaskRegistry, and
 * onViewRecycled removes that entry. A partial bind with a "send_state" or "update_time" payload
 * refreshes just that part of a row.
 */
package com.calvitia.ahh.ui.adapter

import actions.MessageActionListener as RowActionListener
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.databinding.MessagePrivateItemReceiverBgBinding
import com.calvitia.ahh.databinding.MessagePrivateItemSenderBgBinding
import com.calvitia.ahh.databinding.MessagePrivateItemSystemBinding
import com.calvitia.ahh.ui.activity.ShareMessageActivity
import com.calvitia.ahh.chat.ui.widget.SpannableTextView
import com.calvitia.ahh.ui.viewholder.privatemessage.PrivateMessageViewHolder
import com.calvitia.module.baselibrary.utils.CopyUtils
import com.calvitia.module.baselibrary.widgets.AhhPopupMenu
import com.calvitia.module.baselibrary.utils.DensityUtils
import messagetext.MessageTextUtils
import touch.SpanTouchHelper
import prefs.Constants
import timeutils.MessageTimeUtils
import upload.UploadTaskRegistry

/**
 * 私聊消息适配器，负责展示私聊消息列表及交互逻辑
 */
class PrivateMessageAdapter(items: ArrayList<MessageTransformModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list passed to the constructor is kept as it is, not copied, so appendMessages also
     * changes the caller's list.
     */
    val messages: MutableList<MessageTransformModel> = items
    /**
     * Read once at construction, so later changes to either stored id do not affect rows already
     * typed. If the preference is absent, the literal default is used. The current user id is
     * force-unwrapped, so it must already be stored when the adapter is created.
     */
    val adminUserId: String = Constants.preferences.getString("key_sp_admin_user_id", "42306")!!
    val currentUserId: String = Constants.getString("key_sp_userid")!!

    // 列表位置回调
    var positionListener: ((Int) -> Unit)? = null

    // 消息操作回调接口
    interface MessageActionListener {
        fun onQuote(model: MessageTransformModel)
        fun onShare(model: MessageTransformModel)
        fun onCopy(model: MessageTransformModel)
        fun onReport(model: MessageTransformModel)
        fun onRecall(model: MessageTransformModel)
        fun onDelete(model: MessageTransformModel)
        fun onEdit(model: MessageTransformModel)
        fun onSelect(model: MessageTransformModel)
        fun onExpandChanged(model: MessageTransformModel, isExpanded: Boolean)
        fun onResend(model: MessageTransformModel)
    }

    /**
     * Of these callbacks, only onRecall, onReport and onQuote are invoked in this file, all from
     * the popup menu.
     */
    var actionListener: MessageActionListener? = null

    // 消息是否已封禁或已撤回
    fun isMessageUnavailable(model: MessageTransformModel): Boolean {
        // This is the same test that onBindViewHolder uses to choose the placeholder text and that
        // showMessageMenu uses to refuse a menu.
        return model.isBanned || model.deleteAt != null
    }

    // 添加新消息并通知适配器
    fun appendMessages(newMessages: List<MessageTransformModel>) {
        // An empty list returns early so that no zero-length insertion is announced.
        if (newMessages.isEmpty()) return
        // The insertion starts at the old size. For example, 10 existing items plus 3 new ones are
        // announced as positions 10 to 12.
        val startPos = messages.size
        messages.addAll(newMessages)
        notifyItemRangeInserted(startPos, newMessages.size)
    }

    override fun getItemCount(): Int = messages.size

    /**
     * 获取指定位置消息项的类型。
     * 根据消息的发送者ID判断消息类型：管理员消息、当前用户消息或其他用户消息。
     *
     * @param position 消息在列表中的位置
     * @return 消息类型：0代表当前用户消息，1代表其他用户消息，2代表管理员消息
     */
    override fun getItemViewType(position: Int): Int {
        // 根据消息在列表中的位置，判断消息的发送者，返回相应的类型标识
        return when (messages[position].fromId) {
            // The admin id is checked before the current user. If both ids are equal, the user's
            // own messages therefore get the system layout (type 2).
            adminUserId -> 2 // 管理员消息类型
            currentUserId -> 0 // 当前用户消息类型
            else -> 1 // 其他用户消息类型
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // The types here must match what getItemViewType returns. Any other value throws.
        return when (viewType) {
            0 -> {
                val bind = MessagePrivateItemSenderBgBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PrivateMessageSenderViewHolder(bind)
            }

            1 -> {
                val bind = MessagePrivateItemReceiverBgBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PrivateMessageReceiverViewHolder(bind)
            }

            2 -> {
                val bind = MessagePrivateItemSystemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PrivateMessageSystemViewHolder(bind)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Every holder made by onCreateViewHolder is assumed to be a PrivateMessageViewHolder, and
        // the cast throws otherwise.
        holder as PrivateMessageViewHolder
        super.onViewRecycled(holder)
        val msg = holder.message
        val clientMsgId = msg?.clientMsgId
        if (!clientMsgId.isNullOrEmpty()) {
            // This removes the upload callback that onBindViewHolder registered for this message,
            // so a recycled row is not updated by another message's upload.
            UploadTaskRegistry.listeners.remove(clientMsgId)
        }
    }

    /**
     * 绑定ViewHolder，用于设置消息列表项的显示内容和行为
     *
     * @param holder   RecyclerView的ViewHolder，用于显示消息内容
     * @param position 消息在列表中的位置
     * 这个函数主要负责根据消息的不同类型（文本、图片、链接等）来设置视图的可见性和内容，
     * 同时处理点击事件、长按事件等交互行为。
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PrivateMessageViewHolder
        holder.adapter = this
        // 隐藏所有媒体和内容相关的视图，准备重新根据消息类型进行绑定
        holder.mediaImage?.visibility = View.GONE
        holder.contentText?.visibility = View.GONE
        holder.tagLayout?.visibility = View.GONE
        (holder.senderBinding?.mQuoteContentLay ?: holder.receiverBinding?.mQuoteContentLay)?.visibility =
            View.GONE
        holder.quoteLayout?.visibility = View.GONE
        holder.statusText?.visibility = View.GONE
        holder.senderBinding?.msgStateEdit?.visibility = View.GONE
        holder.receiverBinding?.btnTip?.visibility = View.GONE
        holder.container?.visibility = View.GONE
        // This clears any child views left in the container by a previous bind of this recycled
        // holder.
        holder.container?.removeAllViews()
        // Card and mention taps of the row go to this adapter's listener.
        holder.transformCallback = object : RowActionListener {
            override fun onQuote(messageTransformModel: MessageTransformModel) {
                actionListener?.onQuote(messageTransformModel)
            }

            override fun onTodoAcceptClick(messageTransformModel: MessageTransformModel) {
                actionListener?.onDelete(messageTransformModel)
            }
        }
        // 获取当前消息的数据传输模型
        val shouldShowTime = shouldShowTimestamp(position)
        val model = messages[position]
        // 实例化一个动作回调，用于处理与消息相关的操作
        val actionCallback: (MessageTransformModel) -> Unit = { actionListener?.onQuote(it) }
        // 将当前消息模型绑定到ViewHolder，方便后续操作
        holder.message = model
        holder.bindTime(model, shouldShowTime)

        // The layout kind is taken from the binding's runtime type, not from getItemViewType.
        val holderType = when (holder.binding) {
            is MessagePrivateItemSenderBgBinding -> "sender"
            is MessagePrivateItemReceiverBgBinding -> "receiver"
            is MessagePrivateItemSystemBinding -> "system"
            else -> "unknown"
        }
        // System rows show content text by default. That text is hidden again only when a finished
        // action is found.
        if (holderType == "system") {
            holder.contentText?.visibility = View.VISIBLE
            val json = model.json
            if (json != null) {
                if (!json.actions.isNullOrEmpty()) {
                    // Each action's label in the template opens the action's target.
                    val actionBinder = {
                        val text = SpannableStringBuilder(json.template ?: "")
                        json.actions!!.forEach { action ->
                            val label = action.label ?: return@forEach
                            val start = text.indexOf(label)
                            if (start < 0) return@forEach
                            text.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    val id = action.target?.id ?: return
                                    if (action.target?.type == "user") holder.transformCallback?.onFloatingAvatarClick(id)
                                    else holder.transformCallback?.onSystemClubClick(id)
                                }
                            }, start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        holder.contentText?.movementMethod = LinkMovementMethod.getInstance()
                        holder.contentText?.text = text
                    }
                    // 撤回、封禁、退款或卡片更新类的操作不再展示消息内容
                    val finishedAction = json.actions!!.firstOrNull {
                        it.type == "recall" || it.type == "ban" || it.type == "refund" || it.type == "card_update"
                    }
                    if (finishedAction != null) {
                        holder.contentText?.visibility = View.GONE
                        // If any action is a recall, ban, refund or card update, the whole message
                        // is hidden and ActionBinder is never run.
                        holder.setSystemItemVisible(false)
                    } else {
                        holder.setSystemItemVisible(true)
                        actionBinder.invoke()
                    }
                } else {
                    // When there are no actions, the raw template string is shown as the content.
                    holder.contentText?.text = json.template
                }
            }
        } else {
            // 设置消息发送者的头像图片
            val fromUserInfo = model.fromUserInfo
            if (fromUserInfo != null) {
                // The result is null when the avatar is null or there is no image view. In that
                // case Glide is skipped and the default head image is set below.
                val target = fromUserInfo.avatar?.let { avatar ->
                    holder.imageView?.let { view ->
                        val url = if (avatar.isNotEmpty() && !avatar.startsWith("http")) {
                            "https://files.example/media/" + avatar
                        } else {
                            avatar
                        }
                        Glide.with(holder.itemView.context)
                            .load(url)
                            .placeholder(R.drawable.ic_default_head_circle)
                            .into(view)
                    }
                }
                if (target == null) {
                    holder.imageView?.setImageResource(R.drawable.ic_default_head_circle)
                }
            }
            // The body: its media (text, image, audio; several make a grid), else the plain body,
            // and the quoted message, whose tap goes to actionCallback.
            val bodyBinder = {
                val media = model.json?.media
                if (!media.isNullOrEmpty()) {
                    media.forEach {
                        holder.bindMedia(it, holder.contentText, holder.tagLayout, model.json?.mentions, media.size > 1)
                    }
                } else {
                    holder.bindContent(model.body)
                }
                if (model.json?.messageReplyModel != null) {
                    holder.quoteLayout?.visibility = View.VISIBLE
                    holder.quoteLayout?.setOnClickListener { actionCallback(model) }
                }
            }
            // Messages that are neither banned nor recalled get their normal body from BodyBinder.
            // Otherwise greyed placeholder text is shown, and banned takes precedence over
            // recalled.
            if (!model.isBanned && model.deleteAt == null) {
                holder.contentText?.setTextColor(
                    ContextCompat.getColor(holder.getContext(), R.color.ahh_text_black)
                )
                bodyBinder.invoke()
            } else {
                holder.contentText?.visibility = View.VISIBLE
                holder.contentText?.setTextColor(
                    ContextCompat.getColor(holder.getContext(), R.color.message_disable_content_color)
                )
                if (model.isBanned) {
                    holder.contentText?.text = "消息已封禁"
                } else if (model.deleteAt != null) {
                    holder.contentText?.text = "消息已撤回"
                    // The edit control on a recalled message appears only for plain messages: not
                    // Q&A, card, audio or image.
                    if (!model.isQAMsg && !model.isCard && !model.isAudioMsg && !model.isImageMsg) {
                        holder.senderBinding?.msgStateEdit?.visibility = View.VISIBLE
                    } else {
                        holder.senderBinding?.msgStateEdit?.visibility = View.GONE
                    }
                }
            }
        }
        // Send state is bound for every layout, including system rows.
        holder.bindSendState(model)

        // 本地图片尚未上传完成时，登记上传进度回调
        val imageMedia = model.json?.media?.firstOrNull { it.type == "image" }
        // The callback is registered only while the image has a local file path but no remote
        // path, meaning the upload has not produced a path yet. The callback is keyed by
        // clientMsgId.
        if (imageMedia != null && !imageMedia.localFilePath.isNullOrEmpty()) {
            if (imageMedia.path.isNullOrEmpty()) {
                UploadTaskRegistry.listeners[model.clientMsgId] = holder.uploadCallback
            }
        }

        val context = holder.itemView.context

        // Every listener is created again on each bind with this holder and adapter, so it always
        // acts on the message currently bound.
        holder.imageView?.setOnClickListener { holder.message?.let { actionListener?.onCopy(it) } }
        // 长按监听
        holder.imageView?.setOnLongClickListener {
            holder.message?.let { actionListener?.onSelect(it) }
            true
        }

        // 设置内容布局的点击事件监听器
        holder.bodyLayout?.setOnClickListener { holder.message?.let { actionListener?.onShare(it) } }

        // A long press on the row opens the message menu at the touch point.
        val menuGesture = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                holder.message?.let { showMessageMenu(it, e.rawX, e.rawY, context) }
            }
        })
        // 添加span点击监听器
        holder.contentText?.setSpanClickListener(object : SpannableTextView.SpanClickListener {
            override fun onSpanTouch(view: SpannableTextView, event: MotionEvent) {
                menuGesture.onTouchEvent(event)
            }

            override fun onSpanClick(view: SpannableTextView) {
                holder.message?.let { actionListener?.onQuote(it) }
            }
        })

        // 添加触摸帮助器，处理内容布局的触摸事件
        holder.bodyLayout?.let { it ->
            SpanTouchHelper.setTouchListener(it) { event -> menuGesture.onTouchEvent(event) }
        }

        // Image touches (raw screen coordinates) are left to the row's own click handlers.
        holder.touchListener = { _, _ -> }

        // 发送状态点击
        holder.statusText?.setOnClickListener { holder.message?.let { actionListener?.onResend(it) } }
        holder.senderBinding?.msgStateEdit?.setOnClickListener { holder.message?.let { actionListener?.onEdit(it) } }
        //如果是最后一条消息,则设置底部边距
        if (position == itemCount - 1) {
            holder.itemView.setPadding(
                holder.itemView.paddingLeft,
                holder.itemView.paddingTop,
                holder.itemView.paddingRight,
                DensityUtils.px(12)
            )
        } else {
            holder.itemView.setPadding(
                holder.itemView.paddingLeft, holder.itemView.paddingTop, holder.itemView.paddingRight, 0
            )
        }


    }

    /**
     * 判断是否需要显示消息时间
     */
    fun shouldShowTimestamp(position: Int): Boolean {
        // At position 0 the previous timestamp is null. At position 5, for example, the timestamp
        // of item 4 is passed.
        val previousTimestamp = if (position - 1 >= 0) messages[position - 1].timestamp else null
        return MessageTimeUtils.needShowTime(
            position, messages[position].timestamp, previousTimestamp
        )
    }

    /**
     * 消息操作菜单
     */
    fun showMessageMenu(
        model: MessageTransformModel,
        x: Float,
        y: Float,
        context: Context?
    ) {
        // Banned or recalled messages, or a missing context, get no menu at all.
        if (model.deleteAt != null || model.isBanned) return
        if (context == null) return
        val menuItems = ArrayList<String>()
        menuItems.add("分享")
        if (model.isSender) menuItems.add("撤回") else menuItems.add("举报")

        val isSupportCopy = (model.json?.card?.todo != null) || (!model.isImageMsg && !model.isAudioMsg)
        if (isSupportCopy) menuItems.add("复制")
        menuItems.add("引用")

        val popupMenu = AhhPopupMenu(context, itemList = menuItems)
        popupMenu.showAt(x, y) { menuItem ->
            when (menuItem) {
                "分享" -> {
                    ShareMessageActivity.start(context, messageModel = model)
                }
                "复制" -> {
                    // The copied text falls back in order: MessageTextUtils copy text, then the
                    // body, then the first text-type media content. Nothing is copied when all
                    // three are null or empty.
                    val text = MessageTextUtils.getCopyText(model)
                        ?: model.body
                        ?: model.json?.media?.firstOrNull { it.type == "text" }?.content
                    if (!text.isNullOrEmpty()) {
                        CopyUtils.copy(text)
                    }
                }
                "撤回" -> actionListener?.onRecall(model)
                "举报" -> actionListener?.onReport(model)
                "引用" -> {
                    actionListener?.onQuote(model)
                }
            }
            // The popup is dismissed after any selection, including labels that match no branch.
            popupMenu.dismiss()
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        holder as PrivateMessageViewHolder
        // With no payload, the default implementation delegates to the two-argument
        // onBindViewHolder and performs a full rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is examined. Any other string leaves the row unchanged.
            when (payloads.first().toString()) {
                "send_state" -> {
                    holder.bindSendState(messages[position])
                }
                "update_time" -> {
                    val showTimestamp = shouldShowTimestamp(position)
                    holder.bindTime(messages[position], showTimestamp)
                }
            }
        }
    }
}
