/*
 * Base view holder for one private-chat row: it exposes the sender, receiver and system layouts
 * through shared nullable accessors, so one set of bind methods can fill any of them. Subclasses
 * supply getContext, isSender and whichever binding they own. Each accessor tries the sender
 * binding, then the receiver, then the system one, so a view missing from the active binding
 * resolves to null and its bind step does nothing. Callers fill a row through bindTime,
 * bindContent, bindMedia and bindSendState. Image touches pass raw screen coordinates to
 * touchListener, and uploadCallback writes upload progress into statusText.
 */
package com.calvitia.ahh.ui.viewholder.privatemessage

import actions.MessageActionListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import collection.CollectionUtils
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.base.view.round.RoundCornerImageView
import com.calvitia.ahh.base.view.widget.ExpandTextViewLayout
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.chat.ui.widget.SpannableTextView
import com.calvitia.ahh.databinding.MessagePrivateItemReceiverBgBinding
import com.calvitia.ahh.databinding.MessagePrivateItemSenderBgBinding
import com.calvitia.ahh.databinding.MessagePrivateItemSystemBinding
import com.calvitia.ahh.model.message.MentionInfo
import com.calvitia.ahh.model.message.MessageMediaModel
import com.calvitia.ahh.model.message.SendState
import com.calvitia.ahh.utils.processPreview
import com.calvitia.module.baselibrary.utils.NetworkUtils
import com.calvitia.module.baselibrary.widgets.NiceImageView
import com.zhy.view.flowlayout.TagFlowLayout
import com.calvitia.module.baselibrary.utils.DensityUtils
import dispatch.Dispatcher
import router.RouterHolder
import com.calvitia.module.baselibrary.utils.ScreenUtils
import span.SpanUtils
import timeutils.MessageTimeUtils
import touch.setRawTouchListener
import upload.UploadCallback
import xmpp.XmppConnectionManager

abstract class PrivateMessageViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * uploadCallback and setSystemItemVisible resolve colors and dimensions through this, not
     * through itemView.context.
     */
    abstract fun getContext(): Context

    // 子类提供具体的 Binding (Sender/Receiver/System)
    // 如果子类没有对应的 Binding，返回 null
    open val senderBinding: MessagePrivateItemSenderBgBinding? get() = null
    open val receiverBinding: MessagePrivateItemReceiverBgBinding? get() = null
    open val systemBinding: MessagePrivateItemSystemBinding? get() = null

    // 图片
    val imageView: NiceImageView? get() = senderBinding?.avatarImageView ?: receiverBinding?.avatarImageView

    // 内容容器
    val container: FrameLayout? get() = senderBinding?.containerLayout ?: receiverBinding?.containerLayout

    // 媒体图片
    val mediaImage: RoundCornerImageView? get() = senderBinding?.contentImageView ?: receiverBinding?.contentImageView

    // 内容布局
    val contentLayout: ExpandTextViewLayout? get() = senderBinding?.expandLayout ?: receiverBinding?.expandLayout

    // 主体布局
    val bodyLayout: LinearLayout? get() = senderBinding?.tailBackLayout ?: receiverBinding?.tailBackLayout

    // 仅在 ViewHolder 仍绑定在列表中的位置上时回调
    fun runWithPosition(block: (Int) -> Unit) {
        // A holder that has been removed or is waiting to rebind reports NO_POSITION (-1), so
        // block never receives -1.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            block(bindingAdapterPosition)
        }
    }

    // 内容文本 (兼容普通消息文本和系统消息文本)
    val contentText: SpannableTextView?
        get() = senderBinding?.messageContentTextView
            ?: receiverBinding?.messageContentTextView
            ?: systemBinding?.systemNoticeDetail

    // 标签布局
    val tagLayout: TagFlowLayout? get() = senderBinding?.reactionFlowLayout ?: receiverBinding?.reactionFlowLayout

    // 底部布局
    val footerLayout: LinearLayout? get() = senderBinding?.reactionLayout ?: receiverBinding?.reactionLayout

    // 时间文本
    val timeText: TextView? get() = senderBinding?.tailBackLayoutTxt ?: receiverBinding?.tailBackLayoutTxt ?: systemBinding?.systemNotice

    // 状态文本
    val statusText: TextView? get() = senderBinding?.statusText

    // 引用布局
    val quoteLayout: LinearLayout? get() = senderBinding?.mQuoteContentLay ?: receiverBinding?.mQuoteContentLay

    var adapter: RecyclerView.Adapter<*>? = null
    var transformCallback: MessageActionListener? = null
    /**
     * Within this class it is assigned only by bindSendState.
     */
    var message: MessageTransformModel? = null

    /**
     * Image touches from showImagePreview and bindMedia report rawX and rawY here; the default
     * lambda ignores them until a caller replaces it.
     */
    var touchListener: (x: Float, y: Float) -> Unit = { _, _ -> }
    val dispatcher = Dispatcher(0)

    /**
     * Returns before touching visibility when the layout is null or the list is null or empty.
     * Relative paths get the fixed media base URL prepended, and "http..." and empty strings pass
     * through unchanged: "a/b.jpg" becomes base plus "a/b.jpg", while "" stays "".
     */
    fun showImagePreview(mediaLayout: TagFlowLayout?, list: List<String>?, context: Context) {
        if (mediaLayout == null) return
        if (list.isNullOrEmpty()) return
        val imageData = list.map { item ->
            if (item.isNotEmpty() && !item.startsWith("http") && !item.contains("://")) {
                "https://minio-api.example/media/" + item
            } else {
                item
            }
        }
        mediaLayout.visibility = View.VISIBLE
        mediaLayout.adapter = ImagePreviewAdapter(imageData, context)
        // Only the first child view forwards touches; if the layout has no child yet, the ?. call
        // skips the listener.
        mediaLayout.getChildAt(0)?.apply {
            setRawTouchListener { ev ->
                ev?.apply {
                    touchListener.invoke(rawX, rawY)
                }
            }
        }
        (context as Activity).processPreview(mediaLayout, imageData)
    }

    /**
     * Chooses the views by media.type; any type other than "text", "image" or "audio" leaves every
     * view as it was. For images, isMulti decides between the imageLayout grid and the single
     * mediaImage view.
     */
    fun bindMedia(media: MessageMediaModel, contentView: TextView?, imageLayout: TagFlowLayout?, mentionInfoList: List<MentionInfo>?, isMulti: Boolean) {
        val context = itemView.context
        when (media.type) {
            "text" -> {
                contentView?.run {
                    visibility = View.VISIBLE
                }
                setMentionText(contentView, media.content, mentionInfoList, contentView?.currentTextColor)
            }

            "image" -> {
                if (isMulti) {
                    // Multi-media messages show the image as a one-item grid in imageLayout
                    // instead of in mediaImage.
                    val previewPath = if (media.path.isNullOrEmpty()) {
                        CollectionUtils.getUriForPath(context, media.localFilePath)?.toString() ?: ""
                    } else {
                        media.path.toString()
                    }
                    showImagePreview(imageLayout, CollectionUtils.singletonList(previewPath), context)
                } else {
                    mediaImage?.let { imageView ->

                        // 优先使用本地文件的 Uri，否则使用完整的远程地址
                        val path = media.path
                        // A null or empty path with no local file gives "", and then nothing below
                        // runs, so mediaImage keeps its previous visibility and image.
                        val finalUrl = CollectionUtils.getUriForPath(imageView.context, media.localFilePath)?.toString()
                            ?: if (path.isNullOrEmpty()) {
                                path ?: ""
                            } else if (!path.startsWith("http")) {
                                "https://minio-api.example/media/$path"
                            } else {
                                path
                            }
                        if (finalUrl.isNotEmpty()) {
                            // The image is square. For example, on a 1080 px wide screen at
                            // density 3, 187 dp is 561 px, so each side is (1080 - 561) / 2 = 259
                            // px.
                            val width = (ScreenUtils.getScreenWidth(imageView.context) - DensityUtils.dpToPx(187f)) / 2
                            imageView.visibility = View.VISIBLE
                            // The cast needs mediaImage's parent to be a LinearLayout. Gravity
                            // pins the image to the end side for sent rows and to the start side
                            // for received ones.
                            imageView.layoutParams = (imageView.layoutParams as LinearLayout.LayoutParams).apply {
                                gravity = if (isSender()) Gravity.END else Gravity.START
                                this.width = width
                                this.height = width
                            }
                            // 设置 Touch 监听
                            imageView.setRawTouchListener { ev ->
                                ev?.apply {
                                    touchListener.invoke(rawX, rawY)
                                }
                            }
                            // 加载图片
                            Glide.with(imageView.context).load(finalUrl).placeholder(R.drawable.main_bg_color_img).into(imageView)
                            RouterHolder.openWebImg(imageView.context as Activity, imageView, finalUrl)
                        }
                    }
                }
            }

            "audio" -> {
                // Audio prefers the remote path and falls back to the local file when the path is
                // null or empty. A null result becomes "" for the span, and a null content becomes
                // an empty duration.
                val url = if (media.path.isNullOrEmpty()) {
                    media.localFilePath
                } else {
                    media.path
                }
                val duration = media.content ?: ""
                contentView?.apply {
                    visibility = View.VISIBLE
                    text = SpanUtils.buildAudioSpan(context, url ?: "", duration) {
                    }
                }
            }
        }
    }

    val uploadCallback = object : UploadCallback {
        @SuppressLint("SetTextI18n")
        override fun onProgress(progress: Float) {

            // toInt truncates, so 99.7 shows as 99%, and 100.0 is lowered to 99%; progress alone
            // never shows 100%.
            var progressResult = progress.toInt()
            if (progressResult == 100) progressResult = 99

            statusText?.let { textView ->
                textView.visibility = View.VISIBLE
                textView.text = "$progressResult%"
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.ahh_theme))
            }
        }

        override fun onSuccess(url: String) {
        }

        override fun onError(errMsg: String) {
        }

        override fun onTaskId(taskId: String) {
        }
    }

    /**
     * Returns at once for a holder without a time view, and does nothing when the timestamp is
     * null. Only system rows show the formatted time; sender and receiver rows hide it. Every row
     * gets a 24 dp top margin except the first adapter position, which gets 0.
     */
    fun bindTime(item: MessageTransformModel, isSystem: Boolean) {
        if (timeText == null) return

        item.timestamp?.run {
            timeText?.visibility = if (isSystem) View.VISIBLE else View.GONE
            if (isSystem) {
                timeText?.text = MessageTimeUtils.formatTime(item.timestamp!!)
            }

            val mediumMarginTop: Int = if (bindingAdapterPosition == 0) 0 else DensityUtils.dpToPxInt(24)

            // 获取当前的 item view，用于修改 margin
            (senderBinding?.root ?: receiverBinding?.root ?: systemBinding?.root)?.apply {
                // The root must be a direct RecyclerView child, so its params are
                // RecyclerView.LayoutParams; any other type throws here.
                layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                    topMargin = mediumMarginTop
                }
            }
        }
    }

    /**
     * Affects only system rows. Hiding sets the view INVISIBLE and shrinks it to 1 px height and 1
     * px top margin instead of GONE. Showing restores WRAP_CONTENT and the chat_item_margin_top
     * dimension.
     */
    fun setSystemItemVisible(isVisible: Boolean) {
        val mediumMarginTop: Int = getContext().resources.getDimension(R.dimen.chat_item_margin_top).toInt()
        systemBinding?.root?.apply {
            visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                height = if (isVisible) {
                    RecyclerView.LayoutParams.WRAP_CONTENT
                } else {
                    1
                }
                topMargin = if (!isVisible) {
                    1
                } else {
                    mediumMarginTop
                }
            }
        }
    }

    fun bindContent(content: String?) {
        // Null, empty or whitespace-only content such as "  " returns without any change, so the
        // view keeps its earlier visibility and text.
        if (content?.trim()?.isNotEmpty() == true) {
            contentText?.run { visibility = View.VISIBLE }
            contentText?.text = content
        }
    }

    fun bindSendState(item: MessageTransformModel) {
        message = item

        // 将 Int 转换为枚举
        val sendState = SendState.entries.find { it.value == item.sendState }
        val context = itemView.context

        when (sendState) {
            SendState.SENDING, SendState.SENDING_V2, SendState.DEFAULT, SendState.UPLOADING_FILE -> {
                statusText?.run {
                    // While a message is pending, the "sending" label is hidden as long as the
                    // network is up and XMPP is connected; it appears only when either is down.
                    visibility = if (NetworkUtils.isNetworkAvailable(context) && XmppConnectionManager.isConnected()) View.GONE else View.VISIBLE
                }
                statusText?.text = "发送中"
                statusText?.setTextColor(ContextCompat.getColor(context, R.color.ahh_theme))
            }

            SendState.SEND_SUCCESS -> {
                statusText?.visibility = View.GONE
                statusText?.text = "成功"
            }

            SendState.SEND_FAILURE -> {
                statusText?.visibility = View.VISIBLE
                statusText?.text = "失败"
                statusText?.setTextColor(Color.RED)
            }

            // This state is shown as an upload failure in red.
            SendState.UPLOADING_FILE_V2 -> {
                statusText?.visibility = View.VISIBLE
                statusText?.text = "上传失败"
                statusText?.setTextColor(Color.RED)
            }
            else -> {
                statusText?.visibility = View.GONE
            }
        }
    }

    // 抽象方法，判断是否是发送者
    abstract fun isSender(): Boolean
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
