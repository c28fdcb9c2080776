/*
 * Binds one outgoing chat message into the sender row layout. bind first hides every optional
 * view, then wires the click, long-click and touch listeners, loads the avatar and shows the send
 * status. AvatarLoader then picks a banned, recalled or normal branch, and the normal branch hands
 * content rendering to a lazily built MessageFoldPresenter that shares this holder's views. While
 * an image has a local file but no path, the holder registers itself in UploadTaskRegistry.listeners
 * under the client message id, and reset removes that entry. Long press and single tap go to the
 * companion's popup-menu and quote helpers, which read the message and listener last stored by
 * bind.
 */
package com.calvitia.ahh.chat.ui.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import actions.MessageActionListener
import chatholder.AvatarLoader
import chatholder.MessageFoldPresenter
import com.calvitia.ahh.chat.ui.widget.SpannableTextView
import com.calvitia.module.baselibrary.utils.CopyUtils
import messagetext.MessageTextUtils
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.chat.databinding.ItemMixMsgSenderBinding
import com.calvitia.module.baselibrary.utils.NetworkUtils
import com.calvitia.module.baselibrary.utils.ToastUtil
import com.calvitia.module.baselibrary.widgets.AhhPopupMenu
import com.calvitia.module.baselibrary.utils.DensityUtils
import upload.UploadCallback
import upload.UploadTaskRegistry
import xmpp.XmppConnectionManager

class MixMsgSenderViewHolder(val binding: ItemMixMsgSenderBinding) :
    MixMsgBaseViewHolder(binding.root) {

    val context: Context = binding.root.context
    /**
     * Null until bind or updateSendStatus runs; while null, the popup and quote helpers do
     * nothing.
     */
    var message: MessageTransformModel? = null
    var listener: MessageActionListener? = null
    val gestureDetector: GestureDetector

    val bubbleRenderer = AvatarLoader()
    /**
     * Built on first use, which happens only in bind's normal branch, so banned or recalled rows
     * never create it; later binds reuse the same renderer and views.
     */
    val lazyPresenter by lazy {
        MessageFoldPresenter(
            bubbleRenderer,
            MessageFoldPresenter.Views(
                contentLayout = binding.messageContentLayout,
                textLayout = binding.chatTextLayout,
                textView = binding.chatTextView,
                arrow = binding.chatTextExpandArrow,
                imageView = binding.chatImageView,
                quoteLayout = binding.quoteLayout,
                quoteTitle = binding.quoteTitle,
                quoteContent = binding.quoteContent,
                quoteImagesLayout = binding.quoteImagesLayout,
                cardContainer = binding.cardContainer
            ),
            { onQuoteClick(this) },
            onSizeChanged
        )
    }

    init {
        // The AvatarLoader callbacks and the gesture detector both route into the same companion
        // helpers, so menu and quote behaviour is the same whichever path raises the event.
        bubbleRenderer.onPopupMenu = { x, y -> showPopupMenu(this, x, y) }
        bubbleRenderer.onActionClick = { onAction?.let { it.invoke() } }
        gestureDetector = GestureDetector(
            itemView.context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    // Raw coordinates are screen positions, so the popup appears at the finger
                    // rather than at an offset within the view.
                    val x = e.rawX
                    val y = e.rawY
                    showPopupMenu(this@MixMsgSenderViewHolder, x, y)
                }

                // 处理单击事件
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    onQuoteClick(this@MixMsgSenderViewHolder)

                    return true // 返回 true 表示事件已被处理
                }
            })
    }

    @SuppressLint("SetTextI18n")
    override fun bind(
        item: MessageTransformModel,
        messageListener: MessageActionListener?,
        showTime: Boolean
    ) {
        listener = messageListener
        message = item
        // Holders are recycled, so every optional part is hidden and the card container emptied
        // first. Without this, a previous message's image, quote, card or status would stay
        // visible when the new message lacks them.
        binding.messageContentLayout.visibility = View.VISIBLE
        binding.chatImageView.visibility = View.GONE
        binding.chatTextView.visibility = View.GONE
        binding.quoteLayout.visibility = View.GONE
        binding.quoteContent.visibility = View.GONE
        binding.quoteImagesLayout.visibility = View.GONE
        binding.cardContainer.visibility = View.GONE
        binding.cardContainer.removeAllViews()
        binding.statusText.visibility = View.GONE
        binding.recallHint.visibility = View.GONE
        binding.avatarIv.setOnClickListener { messageListener?.onAvatarClick(item) }
        binding.avatarIv.setOnLongClickListener { messageListener?.onMentionClick(item, false); true }

        binding.userInfoLay.onMsgReceiverClickListener = { messageListener?.onNicknameClick(item) }
        binding.touchLayout.setOnTouchListener { _, e -> gestureDetector.onTouchEvent(e) }
        binding.messageContentLayout.setOnTouchListener { _, e -> gestureDetector.onTouchEvent(e) }

        binding.chatTextView.setSpanClickListener(object : SpannableTextView.SpanClickListener {
            override fun onSpanTouch(view: SpannableTextView, event: MotionEvent) {
                gestureDetector.onTouchEvent(event)
            }

            override fun onSpanClick(view: SpannableTextView) {}
        })
        // 失败 → resend; the hint under a recalled message puts it back for editing.
        binding.statusText.setOnClickListener { messageListener?.onResendClick(item) }
        binding.recallHint.setOnClickListener { messageListener?.onMessageSelected(item) }
        message = item
        item.fromUserInfo?.let { userInfo ->
            bubbleRenderer.loadAvatar(
                binding.avatarIv,
                userInfo
            )
        }
        updateSendStatus(item)
        //处理消息发送中文件状态，注册回调
        val json = item.json
        val mediaList = json?.media ?: null
        // Only the first media entry of type "image" is checked, so other media types never
        // register an upload callback.
        val imageModel = mediaList?.firstOrNull {
            it.type == "image"
        }
        imageModel?.let {
            val localFilePath = it.localFilePath
            // The callback is registered only when the image has a local file path but no path
            // yet; an empty local path skips it entirely.
            if (localFilePath.isNullOrEmpty()) return@let
            val path = it.path
            if (path.isNullOrEmpty()) {
                UploadTaskRegistry.listeners.put(item.clientMsgId, object : UploadCallback {
                    override fun onProgress(progress: Float) {
                        binding.statusText.visibility = View.VISIBLE
                        binding.statusText.text = "${progress.toInt().coerceAtMost(99)}%"
                    }

                    override fun onSuccess(url: String) {}
                    override fun onError(errMsg: String) {}
                    override fun onTaskId(taskId: String) {}
                })
            }

        }
        binding.userInfoLay.bind(item, isMine = true, shareMode = false)
        //时间
        bindTimestamp(item, showTime)


        // Exactly one branch runs. A recalled Q&A, card, audio or image message shows the
        // placeholder without the recall hint. The normal branch restores the 12 dp bottom padding
        // before the presenter draws the content.
        bubbleRenderer.applyState(
            message = item,
            onBanned = {
                showPlaceholder(this, "消息已封禁")
            },
            onRecalled = {
                showPlaceholder(this, "消息已撤回")
                val isDisableRecall = (item.isQAMsg) || (item.isCard) ||
                        (item.isAudioMsg) || (item.isImageMsg)
                binding.recallHint.visibility = if (isDisableRecall) View.GONE else View.VISIBLE
            },
            onNormal = {
                updateContentPadding(false)
                lazyPresenter.bind(item, listener)
            }
        )
    }

    override fun bindTimestamp(item: MessageTransformModel, showTime: Boolean) {
        bubbleRenderer.bindTimestamp(showTime, item.timestamp, binding.messageTime)
    }

    /**
     * Removes the upload callback keyed by the last bound clientMsgId, so a recycled holder no
     * longer receives updates for the old message; a null or empty id is skipped.
     */
    override fun reset() {
        val clientMsgId = message?.clientMsgId
        if (!clientMsgId.isNullOrEmpty()) {
            UploadTaskRegistry.listeners.remove(clientMsgId)
        }
    }

    fun updateContentPadding(isDisableMessage: Boolean) {
        // For example, false gives 12, converted to pixels by DensityUtils.dp2px, while true gives
        // 0. The left, top and right padding are kept as they are.
        val padding = if (isDisableMessage) 0 else 12
        binding.messageContentLayout.setPadding(
            binding.messageContentLayout.paddingLeft,
            binding.messageContentLayout.paddingTop,
            binding.messageContentLayout.paddingRight,
            DensityUtils.dp2px(padding)
        )
    }

    @SuppressLint("SetTextI18n")
    fun updateSendStatus(message: MessageTransformModel) {
        // Stores the message so that later popup and quote actions see the state shown here.
        this.message = message
        // ordinal of the send state whose code equals sendState, -1 if none
        val status = if (message.sendState in 1..7) message.sendState else -1
        // The index selects the label. 4 and 7 show red failure text. 3 hides the label. 1, 2, 5
        // and 6 show the themed in-progress text only when the network is unavailable or XMPP is
        // disconnected, so a connected device hides it. -1 falls to else.
        when (status) {
            4 -> {
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.text = "失败"
                binding.statusText.setTextColor("#FFFF0000".toColorInt())
            }

            1, 2, 5, 6 -> {
                val isShow = !(NetworkUtils.isNetworkAvailable(context) && XmppConnectionManager.isConnected())
                binding.statusText.visibility = if (isShow) View.VISIBLE else View.GONE
                binding.statusText.text = "发送中"
                binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.ahh_theme))
            }

            3 -> {
                binding.statusText.visibility = View.GONE
                binding.statusText.text = "成功"
            }

            7 -> {
                binding.statusText.visibility = View.VISIBLE
                binding.statusText.text = "上传失败"
                binding.statusText.setTextColor("#FFFF0000".toColorInt())
            }

            else -> {
                binding.statusText.visibility = View.GONE
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0


        /**
         * Banned or deleted messages are ignored. Card messages can always be quoted. Other
         * messages are quoted only when the raw sendState is -1, 2 (also a sent message echoed back,
         * see SendStateDispatcher) or 3; any other value shows a toast.
         */
        fun onQuoteClick(viewHolder: MixMsgSenderViewHolder) {

            viewHolder.message?.let {
                if (it.isBanned) return
                if (it.deleteAt != null) return
                val card = it.json?.card
                if (card != null) {
                    viewHolder.listener?.onQuote(it)
                } else {
                    if (it.sendState == -1 || it.sendState == 2 || it.sendState == 3) {
                        viewHolder.listener?.onQuote(it)
                    } else {
                        ToastUtil.show("消息发送中，无法引用")
                    }
                }

            }
        }

        /**
         * Only the text view is reused for the placeholder, in the disabled colour, while the card
         * container is emptied. The other content views rely on bind having already hidden them.
         */
        fun showPlaceholder(viewHolder: MixMsgSenderViewHolder, text: String) {
            val binding = viewHolder.binding

            binding.messageContentLayout.visibility = View.VISIBLE
            binding.cardContainer.visibility = View.GONE
            binding.cardContainer.removeAllViews()

            binding.chatTextView.visibility = View.VISIBLE
            binding.chatTextView.setTextColor(
                ContextCompat.getColor(
                    binding.chatTextView.context,
                    R.color.message_disable_content_color
                )
            )
            binding.chatTextView.text = text
        }

        fun showPopupMenu(viewHolder: MixMsgSenderViewHolder, x: Float, y: Float) {
            val message = viewHolder.message
            if (message?.deleteAt != null) return
            if (message?.isBanned == true) return
            if (message == null) return
            val list = arrayListOf<String>()
            list.add("分享")
            if (!message.isQAMsg) {
                list.add("撤回")
            }
            if (message.json?.card?.todo != null || (!message.isImageMsg && !message.isAudioMsg)) {
                list.add("复制")
            }
            list.add("引用")
            val menu = AhhPopupMenu(viewHolder.context, itemList = list)
            menu.showAt(x, y) { item ->
                when (item) {
                    "分享" -> viewHolder.listener?.onShareClick(message)
                    "撤回" -> viewHolder.listener?.onLongClick(message)
                    "复制" -> (MessageTextUtils.getCopyText(message) ?: message.body
                        ?: message.json?.media?.firstOrNull { it.type == "text" }?.content)?.let { CopyUtils.copy(it) }
                    "引用" -> viewHolder.listener?.onQuote(message)
                }
                menu.dismiss()
            }
        }

    }


}
