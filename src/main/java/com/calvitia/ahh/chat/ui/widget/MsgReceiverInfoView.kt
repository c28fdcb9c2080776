/*
 * Shows a horizontally scrolling row naming who a chat message went to. For someone else's message
 * a sender chip and a direction icon come first; for the user's own message the recipients come
 * first and the icon comes last. bind turns the message into ChatListItem entries, inflates one
 * child per entry into contentLayout, then posts setScrollState. setScrollState measures overflow,
 * pads the edge recipient chips, scrolls to the relevant end and toggles the fade masks. Touch
 * dispatch posts the last measured overflow flag on the event bus, and both user ids are read from
 * SpUtils on every access.
 */
package com.calvitia.ahh.chat.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import common.LiveEventBus
import com.calvitia.module.baselibrary.utils.SpUtils
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.base.view.round.RoundCornerImageView
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.chat.databinding.ViewMsgReceiverInfoBinding
import com.calvitia.ahh.model.UserInfo
import router.RouterHolder
import java.util.regex.Pattern
import z7.ChatListItem

class MsgReceiverInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Set through the public properties and invoked only from onReceiverClick and onSenderClick,
     * which skip the call while hideUserAvatar is true.
     */
    private var msgReceiverClickListener: (() -> Unit)? = null
    private var msgSenderClickListener: (() -> Unit)? = null
    /**
     * True when the scroll view can move in either direction. Only setScrollState sets it, so it
     * stays false until the first posted measurement runs after bind.
     */
    private var canScroll = false
    private val viewBinding: ViewMsgReceiverInfoBinding by lazy {
        ViewMsgReceiverInfoBinding.inflate(
            LayoutInflater.from(context), this
        )
    }
    /**
     * The last bound message, compared with == so that rebinding an equal message outside share
     * mode does nothing.
     */
    private var message: MessageTransformModel? = null
    /**
     * Rebuilt on every bind. Its indices match the order of contentLayout's children, which the
     * padding and trailing-comma rules depend on.
     */
    private val contentItems: MutableList<ChatListItem> = mutableListOf()
    private var shareMode = false
    /**
     * Holds one of the MESSAGE_KIND_* values and is read by hideUserAvatar.
     */
    private var msgKind = 0
    /**
     * isMine is the caller's choice of layout direction, while isMyMsg is true when the stored
     * user id equals the message sender's id; share mode uses isMyMsg.
     */
    private var isMine = true
    private var isMyMsg = true

    var onMsgReceiverClickListener: (() -> Unit)?
        get() = msgReceiverClickListener
        set(value) {
            msgReceiverClickListener = value
        }

    var onMsgSenderClickListener: (() -> Unit)?
        get() = msgSenderClickListener
        set(value) {
            msgSenderClickListener = value
        }

    /**
     * On ACTION_DOWN it publishes canScroll under the disallow_intercept_event key. On ACTION_UP
     * or ACTION_CANCEL it publishes false, so the flag never outlives the gesture. The event is
     * then dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            LiveEventBus.post(canScroll, "disallow_intercept_event")
        }
        if (ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) {
            LiveEventBus.post(
                false, "disallow_intercept_event"
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    private var hasScrollOverflow = false
    /**
     * Must run after the new children have been measured, because canScrollHorizontally depends on
     * the content width; bind therefore posts it.
     */
    private fun setScrollState() {
        val scrollView = viewBinding.scrollView
        canScroll =
            (scrollView.canScrollHorizontally(1) ||// right
                    scrollView.canScrollHorizontally(-1)) // left

        hasScrollOverflow = canScroll
        // Only recipient chips (tag 1) get an edge inset. With overflow and isMine, the chip at
        // index 0 gets 6dp left padding. Otherwise, a chip at the last item index gets 6dp right
        // padding. For example, the items [SENDER, SPLIT, R, R] with overflow pad only index 3 on
        // the right.
        viewBinding.contentLayout.children.forEachIndexed { index, view ->
            if (view.tag == 1) {
                val leftPadding = if (hasScrollOverflow && index == 0) DensityUtils.dpToPx(6) else 0
                val rightPadding =
                    if (hasScrollOverflow && index == contentItems.lastIndex) DensityUtils.dpToPx(6)
                    else 0
                if (isMine) {
                    view.setPadding(leftPadding, view.paddingTop, 0, view.paddingBottom)
                } else {
                    view.setPadding(0, view.paddingTop, rightPadding, view.paddingBottom)
                }
            }
        }

        // Overflowing content is scrolled to the end that holds the direction icon: the right end
        // for the user's own message and the left end otherwise. Both fade masks are then shown.
        if (canScroll) {
            if (isMine) {
                viewBinding.scrollView.fullScroll(FOCUS_RIGHT)
            } else {
                viewBinding.scrollView.fullScroll(FOCUS_LEFT)
            }

            viewBinding.maskLeft.visibility = View.VISIBLE
            viewBinding.maskRight.visibility = View.VISIBLE
        } else {
            // Without overflow the row is reset to offset 0 and both masks are removed, so a
            // recycled view doesn't keep an old offset.
            viewBinding.scrollView.scrollTo(0, 0)
            viewBinding.maskLeft.visibility = View.GONE
            viewBinding.maskRight.visibility = View.GONE
        }
    }

    /**
     * Hidden outright when ahRobotOrMe is true. Otherwise an authLevel of 1 or 2 picks a drawable,
     * and any other level, including 0, hides the icon.
     */
    private fun bindAuthIcon(iv: ImageView, userInfo: UserInfo, ahRobotOrMe: Boolean) {
        if (ahRobotOrMe) {
            iv.visibility = View.GONE
            return
        }
        val imgRes = when (userInfo.authLevel) {
            0 -> 0
            1 -> R.drawable.official_certification_icon
            2 -> R.drawable.ic_auth_wran
            else -> 0
        }
        if (imgRes > 0) {
            iv.setImageResource(imgRes)
            iv.visibility = View.VISIBLE
        } else {
            iv.visibility = View.GONE
        }
    }

    /**
     * Passes only the user id to the router, and does nothing while hideUserAvatar is true.
     */
    private fun openUserProfile(userInfo: UserInfo) {
        if (!hideUserAvatar) {
            RouterHolder.service.openUrl(context, userInfo.id)
        }
    }

    // Same exception as a generated view binding throws when a child view is absent
    private fun missingViewException(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Fills contentLayout from scratch. isMine and shareMode must be stored first, because
     * hideUserAvatar reads them while the children are inflated.
     */
    fun bind(message: MessageTransformModel, isMine: Boolean, shareMode: Boolean) {
        // Share mode always rebinds, even for an equal message.
        if (this.message == message && !shareMode) return
        this.message = message
        this.shareMode = shareMode
        this.isMine = isMine

        isMyMsg = SpUtils.getString("key_sp_userid") == message.fromUserInfo?.id
        if (contentItems.isNotEmpty()) contentItems.clear()

        // 用户头像
        if (!isMine) {
            if (!message.isQuestionMsg) {
                message.fromUserInfo?.let {
                    contentItems.add(ChatListItem(KIND_SENDER, it))
                }
            }
            val imgRes = if (message.isQuestionMsg) {
                R.drawable.to_question_other
            } else {
                if (message.isAnswerMsg) R.drawable.to_anwser_other else R.drawable.to_mark_other
            }

            contentItems.add(ChatListItem(KIND_SPLIT, imgRes))
        }

        // 接收者
        when (message.type) {
            TYPE_PRIVATE, TYPE_MULTIPLE_CHAT -> {
                // This local id is the one dropped from the recipient list: the current user for
                // their own message, otherwise the sender.
                val myId = if (isMine) SpUtils.getString("key_sp_userid")
                else message.fromId

                val list = mutableListOf<UserInfo>()
                message.toUserInfos?.let {
                    list.addAll(it)
                    // Only the first recipient with a matching id is removed. For example,
                    // recipients [A, me, B] with myId "me" leave [A, B]. A null toUserInfos adds
                    // no recipient chips.
                    list.firstOrNull { userInfo -> userInfo.id == myId }?.let { userInfo ->
                        list.remove(userInfo)
                    }
                }
                list.forEach { userInfo ->
                    contentItems.add(ChatListItem(KIND_RECEIVER, userInfo))
                }
            }

            TYPE_CLUB_MESSAGE -> {
                // Null toIds gives an empty label. An empty toIds outside share mode gives the
                // current-user label. Otherwise the club's interestName is used, and a null name
                // becomes an empty label.
                val name = message.toIds?.let { toIds ->
                    val isAllMember =
                        (toIds.isEmpty() && !shareMode)
                    (if (isAllMember) "我"
                    else message.clubInfo?.interestName).orEmpty()
                } ?: ""

                contentItems.add(ChatListItem(KIND_CLUB, name))
            }

            else -> {}
        }

        // For the user's own message the direction icon goes after the recipients, using the
        // "mine" drawables.
        if (isMine) {
            val imgRes = if (message.isQuestionMsg) {
                R.drawable.to_question_mine
            } else {
                if (message.isAnswerMsg) R.drawable.to_answer_mine else R.drawable.to_mark_mine
            }

            contentItems.add(ChatListItem(KIND_SPLIT, imgRes))
        }

        // Must be assigned before the views below are built, since hideUserAvatar, and therefore
        // every chip's content and click handling, depends on it.
        msgKind = when {
            message.isQuestionMsg -> MESSAGE_KIND_QUESTION
            message.isAnswerMsg -> MESSAGE_KIND_ANSWER
            else -> MESSAGE_KIND_MARK
        }

        // All previous children are discarded, so each bind inflates fresh views and no state
        // carries over between messages.
        viewBinding.contentLayout.removeAllViews()
        contentItems.forEachIndexed { index, chatListItem ->
            val view = when (chatListItem.kind) {
                KIND_SENDER -> {
                    val userInfo = chatListItem.value as UserInfo
                    val root = LayoutInflater.from(context)
                        .inflate(R.layout.item_rec_info, viewBinding.contentLayout, false)
                    // Each required child lookup throws if the item layout lacks that id, instead
                    // of failing later on a null view.
                    val ahMarkIv = ViewBindings.findChildViewById<ImageView>(root, R.id.ah_mark_iv)
                        ?: throw missingViewException(root, R.id.ah_mark_iv)
                    val contactMarkIv = ViewBindings.findChildViewById<ImageView>(root, R.id.contact_mark_iv)
                        ?: throw missingViewException(root, R.id.contact_mark_iv)
                    val senderTv = ViewBindings.findChildViewById<TextView>(root, R.id.sender_tv)
                        ?: throw missingViewException(root, R.id.sender_tv)
                    // Tags repeat the KIND constants (4 sender, 1 receiver, 2 split, 3 club);
                    // setScrollState uses them to find recipient chips.
                    root.tag = 4

                    root.setOnClickListener {
                        onSenderClick()
                    }

                    senderTv.text = userInfo.displayName()
                    // The contact mark shows for any followStatus except "none" and "follower",
                    // including null or unknown values.
                    contactMarkIv.isVisible =
                        !(userInfo.followStatus == "none" || userInfo.followStatus == "follower")
                    bindAuthIcon(ahMarkIv, userInfo, false)
                    root
                }

                KIND_RECEIVER -> {
                    val userInfo = chatListItem.value as UserInfo
                    val root = LayoutInflater.from(context)
                        .inflate(R.layout.item_to_user_item, viewBinding.contentLayout, false)
                    val ahMarkIv = ViewBindings.findChildViewById<ImageView>(root, R.id.ah_mark_iv)
                        ?: throw missingViewException(root, R.id.ah_mark_iv)
                    val contactMarkIv = ViewBindings.findChildViewById<ImageView>(root, R.id.contact_mark_iv)
                        ?: throw missingViewException(root, R.id.contact_mark_iv)
                    val toMultiUserAvatar =
                        ViewBindings.findChildViewById<RoundCornerImageView>(root, R.id.to_multi_user_avatar)
                            ?: throw missingViewException(root, R.id.to_multi_user_avatar)
                    val toMultiUserRankAndName =
                        ViewBindings.findChildViewById<TextView>(root, R.id.to_multi_user_rank_and_name)
                            ?: throw missingViewException(root, R.id.to_multi_user_rank_and_name)
                    root.tag = 1

                    root.setOnClickListener {
                        openUserProfile(userInfo)
                    }
                    // Horizontal padding starts at zero; setScrollState adds the 6dp edge inset
                    // after measuring.
                    root.setPadding(0, root.paddingTop, 0, root.paddingBottom)
                    // In the hidden case every recipient shows the same placeholder avatar with no
                    // name or marks, and openUserProfile ignores clicks.
                    if (hideUserAvatar) {
                        toMultiUserAvatar.setImageResource(R.drawable.ahh_qa_avatar)
                        toMultiUserAvatar.visibility = View.VISIBLE
                        contactMarkIv.visibility = View.GONE
                        ahMarkIv.visibility = View.GONE
                        toMultiUserRankAndName.text = ""
                    } else {
                        val userId = userInfo.id
                        // The current user's own chip has no avatar. In share mode it shows their
                        // nickname instead of the self label.
                        if (userId == myId) {
                            toMultiUserAvatar.visibility = View.GONE
                            toMultiUserRankAndName.text =
                                if (shareMode) "${userInfo.nickname},"
                                else "我,"
                        } else if (userId == robotId) {
                            toMultiUserAvatar.visibility = View.VISIBLE
                            toMultiUserRankAndName.text = "「啊」,"
                            Glide.with(context)
                                .load(userInfo.avatar)
                                .placeholder(R.drawable.ic_default_head_circle)
                                .into(toMultiUserAvatar)
                        } else {
                            toMultiUserAvatar.visibility = View.VISIBLE
                            toMultiUserRankAndName.text = ","
                            Glide.with(context)
                                .load(userInfo.avatar)
                                .placeholder(R.drawable.ic_default_head_circle)
                                .into(toMultiUserAvatar)
                        }

                        // For every id other than the current user, the label ends up as the
                        // display name plus a comma, and the contact mark follows the follow
                        // status.
                        if (userInfo.id != myId) {
                            toMultiUserRankAndName.text = "${userInfo.displayName()},"
                            contactMarkIv.isVisible =
                                !(userInfo.followStatus == "none" || userInfo.followStatus == "follower")
                        }

                        // The trailing comma is removed from the last recipient's label. With isMine the
                        // split icon is the final item, so the target is lastIndex - 1. For
                        // example, [R, R, SPLIT] strips index 1, while [SENDER, SPLIT, R, R]
                        // strips index 3. The pattern removes either the ASCII or the full-width
                        // comma at the end of that label.
                        if (index == (if (isMine) contentItems.lastIndex - 1 else contentItems.lastIndex)) {
                            val text = toMultiUserRankAndName.text.toString()
                            val pattern = Pattern.compile("[,，]$")
                            val newText = pattern.matcher(text).replaceAll("")
                            toMultiUserRankAndName.text = newText
                        }
                    }

                    bindAuthIcon(ahMarkIv, userInfo, hideUserAvatar)
                    root
                }

                KIND_SPLIT -> {
                    val rid = chatListItem.value as Int
                    FrameLayout(context).apply {
                        tag = 2
                        // The container fills the row height, so the fixed 12.5dp icon can be
                        // centred vertically inside it.
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        addView(ImageView(context).apply {
                            layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                DensityUtils.dpToPx(12.5f)
                            ).apply {
                                gravity = Gravity.CENTER_VERTICAL
                                // Margins mirror the icon's position: 4dp before and 3dp after it
                                // when it trails the recipients, and only 4dp after it when it
                                // follows the sender.
                                if (isMine) {
                                    leftMargin = DensityUtils.dpToPx(4)
                                    rightMargin = DensityUtils.dpToPx(3)
                                } else {
                                    leftMargin = 0
                                    rightMargin = DensityUtils.dpToPx(4)
                                }
                            }
                            setImageResource(rid)
                        })
                    }
                }

                // The club label is plain 13dp grey text, and tapping it goes through
                // onReceiverClick.
                KIND_CLUB -> {
                    val interestName = chatListItem.value as String
                    TextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        tag = 3
                        setTextColor(ContextCompat.getColor(context, R.color.ahh_text_gray))
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                        text = interestName
                        setOnClickListener {
                            onReceiverClick()
                        }
                    }
                }

                else -> View(context)
            }

            viewBinding.contentLayout.addView(view)
        }

        // Share mode uses its own pair of mask backgrounds. Their visibility is decided later in
        // setScrollState.
        val maskLeftDrawableRID = if (shareMode) {
            R.drawable.share_multiple_user_msg_mask_left_bg
        } else {
            R.drawable.multiple_user_msg_mask_left_bg
        }
        val maskRightDrawableRID = if (shareMode) {
            R.drawable.share_multiple_user_msg_mask_right_bg
        } else {
            R.drawable.multiple_user_msg_mask_right_bg
        }

        viewBinding.maskLeft.setBackgroundResource(maskLeftDrawableRID)
        viewBinding.maskRight.setBackgroundResource(maskRightDrawableRID)

        // Deferred to the scroll view's message queue so the children added above can be laid out
        // before overflow is checked.
        viewBinding.scrollView.post {
            setScrollState()
        }
    }

    /**
     * Both ids are read from SpUtils on each access, so a change to stored values shows up on the
     * next bind.
     */
    private val myId: String
        get() = SpUtils.getString("key_sp_userid")

    private val robotId: String
        get() = SpUtils.getString("key_sp_ah_user_id")

    /**
     * True only for answer messages that are either shown as the user's own or, in share mode,
     * were sent by the current user. It hides recipient identities and blocks every click path.
     */
    private val hideUserAvatar: Boolean
        get() {
            return (isMine || (shareMode && isMyMsg)) &&
                    msgKind == MESSAGE_KIND_ANSWER
        }

    private fun onSenderClick() {
        if (!hideUserAvatar) {
            msgSenderClickListener?.invoke()
        }
    }

    private fun onReceiverClick() {
        if (!hideUserAvatar) {
            msgReceiverClickListener?.invoke()
        }
    }

    /**
     * The KIND values double as view tags. MESSAGE_KIND values are internal, and TYPE strings are
     * matched against message.type.
     */
    private companion object {
        private const val KIND_RECEIVER = 1
        private const val KIND_SPLIT = 2
        private const val KIND_CLUB = 3
        private const val KIND_SENDER = 4

        private const val MESSAGE_KIND_MARK = 0
        private const val MESSAGE_KIND_QUESTION = 1
        private const val MESSAGE_KIND_ANSWER = 2

        private const val TYPE_PRIVATE = "private"
        private const val TYPE_MULTIPLE_CHAT = "multicast"
        private const val TYPE_CLUB_MESSAGE = "club"
    }
}
