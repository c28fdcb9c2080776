/*
 * Binds a received chat message row. bind first hides every optional view and empties the card
 * container, so a recycled row keeps nothing from its previous message. It then wires the avatar,
 * user-info, touch and button listeners, and fills the gender/age or Ai tag, the avatar and the
 * user info. Finally, AvatarLoader.bindStateActions picks one of three paths: a banned
 * placeholder, a retracted placeholder, or normal content rendered by MessageFoldPresenter. Long
 * presses from the GestureDetector and from AvatarLoader's onPopupMenu both end in showPopupMenu,
 * which reads the currentMessage set by the latest bind.
 */
package com.calvitia.ahh.chat.ui.viewholder

import android.graphics.drawable.GradientDrawable
import common.Constants
import com.calvitia.ahh.chat.ui.widget.SpannableTextView
import com.calvitia.ahh.viewmodel.chat.MixChatViewModel
import com.calvitia.module.baselibrary.utils.CopyUtils
import androidx.fragment.app.FragmentActivity
import messagetext.MessageTextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.adapter.MixMessageAdapter
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.chat.databinding.ItemMixMsgReceiverBinding
import com.calvitia.module.baselibrary.utils.BrandUtil
import com.calvitia.module.baselibrary.utils.DateUtils
import com.calvitia.module.baselibrary.widgets.AhhPopupMenu
import chatholder.AvatarLoader
import chatholder.MessageFoldPresenter
import actions.MessageActionListener
import java.util.Calendar

class MixMsgReceiverViewHolder(val binding: ItemMixMsgReceiverBinding) : MixMsgBaseViewHolder(binding.root) {
    private val context = binding.root.context

    /**
     * bind sets this, and the gesture callbacks and showPopupMenu read it. Before the first bind
     * it is null, so both ignore touches.
     */
    private var currentMessage: MessageTransformModel? = null
    private var actionListener: MessageActionListener? = null
    private val viewHelper = AvatarLoader()

    /**
     * The presenter is created on first access, which is the first bind that reaches normal
     * content. The current onSizeChanged value is copied at that moment, so it must be assigned
     * before then. A later assignment is not seen by the presenter.
     */
    private val presenter by lazy {
        MessageFoldPresenter(
            viewHelper = viewHelper,
            views = MessageFoldPresenter.Views(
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
            callback = { currentMessage?.let { actionListener?.onMessageClick(it) } },
            sizeChangedCallback = onSizeChanged
        )
    }

    init {
        // 绑定长按与动作回调
        viewHelper.apply {
            // Long presses reported by AvatarLoader go through the same menu logic as the gesture
            // detector.
            onPopupMenu = { x, y -> showPopupMenu(x, y) }
            // onAction is read when the callback fires, not here, so assigning it after
            // construction still takes effect.
            onActionClick = { onAction?.invoke() }
        }
    }

    // 结合 GestureDetector 监听长按与单击事件
    val gestureDetector: GestureDetector = GestureDetector(
        itemView.context,
        object : GestureDetector.SimpleOnGestureListener() {
            // Raw screen coordinates, not view-relative ones, are passed on to the menu.
            override fun onLongPress(e: MotionEvent) {
                showPopupMenu(e.rawX, e.rawY)
            }

            // Only a message that is neither banned nor deleted forwards the tap to
            // onMessageClick.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // 单击触发 onMessageClick
                currentMessage?.let { msg ->
                    if (!msg.isBanned && msg.deleteAt == null) {
                        actionListener?.onMessageClick(msg)
                    }
                }
                // Returns true even when nothing is forwarded, so the tap counts as handled either
                // way.
                return true
            }
        })

    companion object {
        const val defaultFlag = 0
    }

    override fun bind(
        value: MessageTransformModel,
        onActionListener: MessageActionListener?,
        showTime: Boolean
    ) {
        this.currentMessage = value
        this.actionListener = onActionListener

        // 初始化 UI 状态
        with(binding) {
            // Every optional view is reset here because holders are recycled. The steps below only
            // switch views on, so without this reset a fold button, tag or card from an earlier
            // message could stay visible.
            messageContentLayout.isVisible = true
            chatImageView.isVisible = false
            chatTextView.isVisible = false
            quoteLayout.isVisible = false
            quoteContent.isVisible = false
            quoteImagesLayout.isVisible = false
            cardContainer.isVisible = false
            // Card views are removed, not only hidden, so no child views from the previous message
            // stay in the container.
            cardContainer.removeAllViews()
            foldButton.isVisible = false
            noInterestButton.isVisible = false
            tipButton.isVisible = false
        }

        // 设置监听
        with(binding) {
            // Listeners are created fresh on each bind and capture the current model and listener,
            // so they act on the message now bound.
            avatarIv.setOnClickListener { onActionListener?.onAvatarClick(value) }
            avatarIv.setOnLongClickListener { onActionListener?.onMentionClick(value, false); true }
            userInfoLay.onMsgSenderClickListener = { onActionListener?.onUserCardClick(value) }
            userInfoLay.onMsgReceiverClickListener = { onActionListener?.onNicknameClick(value) }
            messageBodyContainer.setOnTouchListener { _, e -> gestureDetector.onTouchEvent(e) }
            messageContentLayout.setOnTouchListener { _, e -> gestureDetector.onTouchEvent(e) }
            noInterestButton.setOnClickListener { onActionListener?.onNoInterestClick(value) }
            // 折叠按钮
            binding.foldButton.setOnClickListener {
                value.folded = true
                bindingAdapter?.notifyItemChanged(bindingAdapterPosition)
            }
            chatTextView.setSpanClickListener(object : SpannableTextView.SpanClickListener {
                override fun onSpanTouch(view: SpannableTextView, event: MotionEvent) {
                    gestureDetector.onTouchEvent(event)
                }

                override fun onSpanClick(view: SpannableTextView) {}
            })
        }

        // 绑定时间戳
        bindTimestamp(value, showTime)
        // 气泡样式：使用统一工具
        viewHelper.applyBubbleStyle(binding.root, value)

        // 设置用户信息标签
        value.fromUserInfo?.let { userInfo ->
            // 俱乐部用户且关注状态为 none 或 follower 时展示按钮
            if (userInfo.isFromClub) {
                // Only club senders with follow status "none" or "follower" get the button. For
                // everyone else it stays hidden from the reset above.
                binding.noInterestButton.isVisible = userInfo.followStatus == "none" || userInfo.followStatus == "follower"
            }

            // 如果发送者ID是AI 则展示一个"合成"的标签
            if (Constants.getString("key_sp_ah_user_id") == userInfo.id &&
                (BrandUtil.isHuawei() || BrandUtil.isOppoFamily())
            ) {
                // The tag needs both the f_2.i check on the sender id and one of the BrandUtil
                // brand checks. Otherwise it stays hidden from the reset.
                binding.tipButton.isVisible = true
                binding.tipButton.text = "合成"
            }

            // 如果包含提问msg布局则不显示年龄和性别
            val isQuestionMsg = value.isQuestionMsg
            // 年龄处理
            val age = userInfo.birthday?.toLongOrNull()?.let {
                // birthday is parsed as epoch milliseconds. A missing or non-numeric string gives
                // a null age, which hides the age below.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = it
                DateUtils.getAge(calendar)
            }

            // 如果发送者ID是AI 则展示"Ai"标签
            if (Constants.getString("key_sp_ah_user_id") == userInfo.id) {
                // The Ai tag sets a 23dp minimum width and clears any gender icon left on this
                // recycled view.
                val textView = binding.genderAgeText
                textView.isVisible = true
                textView.background = ContextCompat.getDrawable(itemView.context, R.drawable.gender_ai_bg)
                textView.text = "Ai"
                textView.minWidth = DensityUtils.dp(23)
                textView.setCompoundDrawables(null, null, null, null)
            } else {
                // Gender shows only for values 0 or 1 when hideGender is not true, so a null
                // hideGender counts as shown. Age needs hideAge not true and a parsed age.
                val showGender = userInfo.hideGender != true && userInfo.gender in 0..1
                val showAge = userInfo.hideAge != true && age != null
                val textView = binding.genderAgeText

                // A question message never shows the label. Otherwise the label appears when
                // either part is shown.
                textView.isVisible = (showGender || showAge) && !isQuestionMsg
                // Clears the minimum width the Ai branch may have left on this recycled view.
                textView.minWidth = 0
                if (textView.isVisible) {
                    // 性别标签
                    if (showGender) {
                        // 0 selects the female icon and background, 1 the male ones. The icon
                        // bounds are set to 8dp because setCompoundDrawables draws using the
                        // drawable's own bounds.
                        val (icon, bgColor) = when (userInfo.gender) {
                            0 -> R.drawable.mixchat_female to R.drawable.gender_female_age_bg
                            1 -> R.drawable.mixchat_male to R.drawable.gender_male_age_bg
                            else -> return@let
                        }
                        ContextCompat.getDrawable(context, icon)?.let {
                            it.setBounds(0, 0, DensityUtils.dp(8), DensityUtils.dp(8))
                            textView.setCompoundDrawables(it, null, null, null)
                        }
                        textView.background = ContextCompat.getDrawable(context, bgColor)
                    } else {
                        // Age only: no icon and the white background.
                        textView.setCompoundDrawables(null, null, null, null)
                        textView.background = ContextCompat.getDrawable(context, R.drawable.gender_male_age_white_bg)
                    }
                    // The gap between icon and text is needed only when there is age text. For
                    // example, gender 1 with hideAge true gives the male icon, 0 padding and empty
                    // text. Gender 2 with age 25 gives the white label reading "25".
                    textView.compoundDrawablePadding = if (showAge) DensityUtils.dp(2) else 0

                    // 年龄标签
                    textView.text = if (showAge) age.toString() else ""
                }
            }
        }

        // 折叠按钮展示逻辑
        if (value.shouldFold) {
            // This line only switches the button on; when shouldFold is false, the reset above
            // keeps it hidden.
            binding.foldButton.isVisible = true
        }

        // 头像
        if (value.isQuestionMsg && !value.isSender) {
            // A question message that was not sent by the user gets the fixed Q&A avatar instead
            // of the sender's.
            binding.avatarIv.setImageResource(R.drawable.ahh_qa_avatar)
        } else {
            // 使用统一工具设置头像
            value.fromUserInfo?.let { viewHelper.loadAvatar(binding.avatarIv, it) }
        }

        // 绑定用户信息
        binding.userInfoLay.bind(value, false, false)

        // 内容处理：封禁、撤回、正常内容
        viewHelper.applyState(
            value,
            { showPlaceholder(this, "消息已封禁") },
            { showPlaceholder(this, "消息已撤回") },
            {
                // 渲染消息内容
                updateContentPadding(false)
                // The normal path restores the 12dp bottom padding, then hands the message and
                // listener to the presenter for rendering and folding.
                presenter.bind(value, actionListener)
            }
        )
    }


    /**
     * Refreshes only the time view, so the time can be toggled without a full bind.
     */
    override fun bindTimestamp(value: MessageTransformModel, showTime: Boolean) {
        viewHelper.bindTimestamp(showTime, value.timestamp, binding.messageTime)
    }

    /**
     * isCompact true removes the bottom padding, and false sets 12dp converted by DensityUtils.dp.
     * The other three paddings are kept.
     */
    fun updateContentPadding(isCompact: Boolean) {
        binding.apply {
            val paddingBottomDp = if (isCompact) 0 else 12

            // 更新 messageContentLayout 的底部 padding
            messageContentLayout.setPadding(
                messageContentLayout.paddingLeft,
                messageContentLayout.paddingTop,
                messageContentLayout.paddingRight,
                DensityUtils.dp(paddingBottomDp)
            )
        }
    }

    /**
     * Used for banned and retracted messages. It clears any card and shows only the text view,
     * with the given text in the disabled color.
     */
    private fun showPlaceholder(holder: MixMsgReceiverViewHolder, text: String) {
        with(holder.binding) {
            messageContentLayout.isVisible = true
            cardContainer.isVisible = false
            cardContainer.removeAllViews()
            chatTextView.isVisible = true
            chatTextView.setTextColor(
                ContextCompat.getColor(
                    chatTextView.context,
                    R.color.message_disable_content_color
                )
            )
            chatTextView.text = text
        }
    }


    /**
     * Builds a white rectangle whose corner radius is radiusDp converted to pixels; for example, 8
     * gives DensityUtils.dp(8) px.
     */
    fun createRoundedBackground(radiusDp: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(context, R.color.white))
            cornerRadius = DensityUtils.dp(radiusDp).toFloat()
        }
    }

    /**
     * 显示消息弹出菜单
     * @param x 弹窗 x 坐标
     * @param y 弹窗 y 坐标
     */
    private fun showPopupMenu(x: Float, y: Float) {
        // 1. 消息不存在、已被删除或封禁，直接返回
        if (currentMessage == null || currentMessage?.deleteAt != null || currentMessage?.isBanned == true) return
        // 2. 如果是提问消息，走 onMessageResized 回调，不弹普通菜单
        if (currentMessage?.isQuestionMsg == true) {
            (bindingAdapter as? MixMessageAdapter)?.onMessageResized?.invoke(x, y, currentMessage!!)
            // If the adapter is not a MixMessageAdapter or its onMessageResized is null, the long
            // press does nothing.
            return
        }
        // 3. 其他消息弹出普通 Popup 菜单
        currentMessage?.let { message ->
            // 3.1 设置菜单项，根据消息类型决定是否展示“复制”选项
            val actions = mutableListOf<String>()
            // Share and report always come first and quote last, so copy, when added, is third.
            actions.add("分享")
            actions.add("举报")
            if (message.json?.card?.todo != null || !message.isImageMsg && !message.isAudioMsg) actions.add("复制")
            actions.add("引用")

            // 3.2 创建弹出菜单实例
            val popupMenu = AhhPopupMenu(context, itemList = ArrayList(actions))
            // PopupActionHandler receives this holder, the message captured when the menu opened,
            // and the menu instance.
            popupMenu.showAt(x, y) { item ->
                when (item) {
                    "分享" -> actionListener?.onShareClick(message)
                    "举报" -> message.originId?.let { MixChatViewModel.openReportDialog(context as FragmentActivity, it) }
                    "复制" -> (MessageTextUtils.getCopyText(message) ?: message.body
                        ?: message.json?.media?.firstOrNull { it.type == "text" }?.content)?.let { CopyUtils.copy(it) }
                    "引用" -> actionListener?.onQuote(message)
                }
                popupMenu.dismiss()
            }
        }
    }

    /**
     * The quoted message shows while the text is unfolded (ShareMessageActivity's preview matches
     * it to the text's fold state once laid out); a message without a quote shows none.
     */
    fun showQuoteContent(isExpand: Boolean, message: MessageTransformModel) {
        binding.quoteLayout.isVisible = isExpand && message.json?.messageReplyModel != null
    }

}
