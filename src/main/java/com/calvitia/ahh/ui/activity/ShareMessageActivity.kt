/*
 * Shows a bottom sheet that previews one shared item, which is a chat message, a feed, a profile
 * moment or a question, above a row of share targets and a QR code. start packs whatever models
 * the caller has into extras. onCreate reads them back, and the first non-null model in the order
 * chat, feed, profile, question picks the preview and supplies the user whose hashId builds
 * shareUrl. The preview reuses chat or feed view holders, restyles their views and adds them to
 * shareMessageContainer. shareUrl is set before the QR code is encoded and before any target can
 * be tapped, and back, cancel and most targets close the sheet through the dismissSheet animation.
 */
package com.calvitia.ahh.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.chat.databinding.ItemMixMsgReceiverBinding
import com.calvitia.ahh.chat.ui.adapter.BaseFeedViewHolder
import com.calvitia.ahh.chat.ui.adapter.FeedReceiverMomentViewHolder
import com.calvitia.ahh.chat.ui.adapter.FeedReceiverQuestionViewHolder
import com.calvitia.ahh.chat.ui.adapter.QuestionChildAdapter
import com.calvitia.ahh.chat.ui.viewholder.MixMsgReceiverViewHolder
import com.calvitia.ahh.databinding.ActivityMessageShareBinding
import com.calvitia.ahh.databinding.FeedItemReceiverMomentBgBinding
import com.calvitia.ahh.databinding.FeedItemReceiverQuestionBgBinding
import com.calvitia.ahh.model.FeedsModel
import com.calvitia.ahh.model.MomentModel
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.model.question.QuestionData
import com.calvitia.ahh.ui.adapter.ShareTargetAdapter
import com.calvitia.ahh.utils.AhhUrlHelper
import com.calvitia.ahh.utils.ShareManager
import com.calvitia.ahh.utils.ShareTarget
import com.calvitia.module.baselibrary.ui.activity.BaseActivity
import com.calvitia.module.baselibrary.utils.StatusBarUtil
import com.calvitia.module.baselibrary.utils.DensityUtils
import kotlinx.coroutines.launch
import qrcode.QrCodeEncoder
import com.calvitia.module.baselibrary.utils.ScreenUtils

/**
 * This path must match the string that start builds, because navigation finds the activity by
 * this route.
 */
@Route(path = "/share/message")
class ShareMessageActivity: BaseActivity() {

    companion object ShareNavigator {


        const val DEFAULT_FLAG = 0

        /**
         * Every model is optional and is stored under a fixed key. If the caller passes several,
         * onCreate previews only the first non-null one in the order chat, feed, profile,
         * question.
         */
        fun start(
            context: Context?,
            messageModel: MessageTransformModel? = null,
            feedsModel: FeedsModel? = null,
            profileModel: MomentModel? = null,
            questionData: QuestionData? = null
        ) {
            // A null context makes the call do nothing instead of navigating.
            if (context == null) return
            ARouter.getInstance().build("/share/message")
                .withSerializable("chatModel", messageModel)
                .withSerializable("newsModel", feedsModel)
                .withSerializable("profileModel", profileModel)
                .withSerializable("questionData", questionData)
                .withTransition(R.anim.bottom_in, R.anim.top_out)
                .navigation(context)
        }
    }

    /**
     * The lazy block runs on first access, which is setContentView in onCreate, so this listener
     * and layout setup runs once.
     */
    private val binding by lazy {
        ActivityMessageShareBinding.inflate(LayoutInflater.from(this)).apply {
            (messageShareCancel.layoutParams as FrameLayout.LayoutParams).apply {
                // Lifts the cancel button above the navigation bar, because onCreate lets content
                // draw behind that bar.
                bottomMargin = ScreenUtils.getNavigationBarHeight(this@ShareMessageActivity)
                messageShareCancel.layoutParams = this
            }
            messageShareCancel.setOnClickListener { dismissSheet() }
            // Swallow clicks so they don't fall through the mask
            shareMessageMaskView.setOnClickListener { }
            // The preview is at least 55% of screen height, so a 2000 px screen gives a 1100 px
            // minimum.
            messageShareImageLayout.minHeight =
                (ScreenUtils.getScreenHeight(this@ShareMessageActivity) * 0.55F).toInt()
            shareMainLayout.backType = "back_type_velocity_and_distance"
            shareMainLayout.slideDirection = "slide_direction_down"
            shareMainLayout.onSlideBackCallback = { finish() }
            // This check runs on every touch down. canScrollVertically(-1) is true while the
            // preview can still scroll up, so a downward drag then scrolls the content and does
            // not dismiss the sheet.
            shareMainLayout.eventDownListener = {
                // Only allow sliding back while the preview is scrolled to its top
                shareMainLayout.isEnabled = !messageShareImageScroll.canScrollVertically(-1)
            }
        }
    }

    /**
     * These four fields are filled from intent extras in onCreate, and only the first non-null one
     * is previewed.
     */
    private var messageModel: MessageTransformModel? = null
    private var feedsModel: FeedsModel? = null
    private var profileModel: MomentModel? = null
    private var questionData: QuestionData? = null
    /**
     * Stays empty until onCreate calls updateShareUrl, and both the QR code and every share target
     * read it.
     */
    private var shareUrl: String = ""
    private val backgroundColor = Color.parseColor("#DDEEFF")

    private val shareTargetAdapter = ShareTargetAdapter()

    fun useDefaultStatusBar(): Boolean = false

    override fun shouldSwipeBack(): Boolean = false

    /**
     * Slides the sheet down by the full real screen height over 300 ms while fading the root.
     * finish runs only when the slide ends, so the exit animation stays visible.
     */
    private fun dismissSheet() {
        val screenHeight = ScreenUtils.getRealScreenHeight(this).toFloat()
        binding.shareMainLayout.animate().translationY(screenHeight).setDuration(300L)
            .withEndAction { finish() }
            .start()
        binding.root.animate().alpha(0.0F).setDuration(300L).start()
    }

    /**
     * A null user or hashId falls back to an empty id, so shareUrl is reassigned on every call.
     */
    private fun updateShareUrl(userInfo: UserInfo?) {
        val userId = userInfo?.hashId
        shareUrl = AhhUrlHelper.encoderUrlHost(
            AhhUrlHelper.getUserShareUrl(userId ?: ""))

    }

    /**
     * Passes results on to ShareManager so it gets results for requests started from this
     * activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ShareManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the window full width and full real height, anchors it at the bottom and removes
        // the dim. It also lets content draw under the system bars, which is why the cancel button
        // needs a navigation bar margin.
        window.setLayout(ScreenUtils.getScreenWidth(this), ScreenUtils.getRealScreenHeight(this))
        window.setGravity(Gravity.BOTTOM)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        StatusBarUtil.setNavbarColor(this, Color.WHITE)
        // This is the first access to binding, so the lazy setup runs here.
        setContentView(binding.root)
        intent?.apply {
            // From Android 13 the typed getSerializableExtra is used, and older versions cast the
            // untyped result with as?. On both paths a missing extra gives null.
            messageModel =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("chatModel", MessageTransformModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializableExtra("chatModel") as? MessageTransformModel
            }
            feedsModel =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("newsModel",FeedsModel::class.java )
            } else {
                @Suppress("DEPRECATION")
                getSerializableExtra("newsModel") as? FeedsModel
            }
            profileModel =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("profileModel",MomentModel::class.java )
            } else {
                @Suppress("DEPRECATION")
                getSerializableExtra("profileModel") as? MomentModel
            }
            questionData =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("questionData",QuestionData::class.java )
            } else {
                @Suppress("DEPRECATION")
                getSerializableExtra("questionData") as? QuestionData
            }
        }

        // The share targets sit in a single horizontal row with no item animations.
        binding.shareTargetList.itemAnimator = null
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.shareTargetList.layoutManager = linearLayoutManager
        binding.shareTargetList.adapter = shareTargetAdapter




        // Each id is paired with its icon, and list order sets display order. An id must match a
        // branch of the click handler below, or tapping it does nothing.
        val targets = arrayListOf(
            "share_target_local" to R.drawable.share_save_to_local,
            "share_target_qq" to R.drawable.share_qq,
            "share_target_wx" to R.drawable.share_wechat,
            "share_target_wb" to R.drawable.share_weibo,
            "share_target_wx_timeline" to R.drawable.share_friend,
            "share_target_copy" to R.drawable.share_target_cop_link,
        )
        // Each branch hands the current shareUrl to ShareManager. The app targets close with the
        // slide animation, and copy finishes at once.
        shareTargetAdapter.onTargetClick = { id ->
            when (id) {
                "share_target_wx" -> {
                    ShareManager.handleShare(ShareTarget.WeChat, this, shareUrl)
                    dismissSheet()
                }
                "share_target_wb" -> {
                    ShareManager.handleShare(ShareTarget.Weibo, this, shareUrl)
                    dismissSheet()
                }
                "share_target_qq" -> {
                    ShareManager.handleShare(ShareTarget.QQ, this, shareUrl)
                    dismissSheet()
                }
                "share_target_wx_timeline" -> {
                    ShareManager.handleShare(ShareTarget.WeChatTimeline, this, shareUrl)
                    dismissSheet()
                }
                "share_target_copy" -> {
                    ShareManager.handleShare(ShareTarget.Copy, this, shareUrl)
                    finish()
                }
                "share_target_local" -> {
                    // This work runs in lifecycleScope, so it is cancelled if the activity is
                    // destroyed. Unlike the other branches, it leaves the sheet open afterwards.
                    lifecycleScope.launch {
                        ShareManager.handleShare(ShareTarget.Copy, this@ShareMessageActivity, shareUrl)
                        ShareTarget.Copy.copyView(binding.bottomMenuLayout)
                    }

                }
            }
        }

        // The click handler is set before targets are supplied, so every target the adapter shows
        // already has a handler.
        shareTargetAdapter.updateTargets(this, targets)

        // Each elvis branch runs only when every model before it is null. The let and apply blocks
        // here end in non-null values, so a previewed model never falls through to the next
        // branch.
        messageModel?.let {
            // Inside this apply, binding means the holder's item binding, not the activity's
            // binding.
            val holder = MixMsgReceiverViewHolder(ItemMixMsgReceiverBinding.inflate(layoutInflater)).apply {
                val onExpandChanged: (Boolean) -> Unit = { isExpand ->
                    showQuoteContent(isExpand, it)
                }

                bind(it, null, false)
                binding.apply {
                    (avatarIv.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // The avatar gets a 12 dp start margin, and the message body has its side
                        // margins removed so it fills the sheet width.
                        marginStart = DensityUtils.dpToPx(12)
                        avatarIv.layoutParams = this
                    }
                    (messageBodyContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginStart = 0
                        marginEnd = 0
                        messageBodyContainer.layoutParams = this
                    }
                    messageContentLayout.setBackgroundResource(R.drawable.message_share_corner_bg)
                    quoteLayout.setBackgroundResource(R.drawable.background_with_corner_15)
                    // The first child of cardContainer, if there is one, is restyled as a card. It
                    // copies its horizontal padding from messageContentLayout so its content lines
                    // up, and it keeps its own vertical padding.
                    val cardView = cardContainer.getChildAt(0)
                    cardView?.apply {
                        setBackgroundResource(R.drawable.message_share_corner_bg)
                        val paddingLeft = messageContentLayout.paddingLeft
                        val paddingRight = messageContentLayout.paddingRight
                        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

                        // Each tag view id is paired with the radius passed to
                        // createRoundedBackground, and ids that are not found are skipped.
                        val tagViews = arrayOf(
                            R.id.todo_type_tv to 11,
                            R.id.todo_reminder_tv to 11
                        )
                        tagViews.forEach { (id, r) ->
                            findViewById<View>(id)?.background =  createRoundedBackground(r)
                        }

                        val todo = it.json?.card?.todo
                        val isActionRowVisible =
                            it.json != null && it.json?.card != null && todo != null && (if (it.isSender) {
                                val participants = todo.participants ?: emptyList()
                                participants.none { p -> p.status == "accepted" }
                            } else {
                                todo.status == "completed"
                            })

                        if (isActionRowVisible) {
                            findViewById<View>(R.id.todo_action_row)?.background =
                                createRoundedBackground(15)
                        }
                    }


                    userInfoLayout.bind(it, false, true)
                }
                val chatTextLayout = binding.chatTextLayout
                // Posted so the text has been laid out before isExpanded is read and the quote
                // area is shown or hidden to match.
                chatTextLayout.textView?.post {
                    onExpandChanged(chatTextLayout.expanded)
                }

                binding.apply {
                    avatarIv.setBackgroundResource(R.color.transparent)

                }
                // The qualifier is needed because the plain binding here means the holder's
                // binding.
                this@ShareMessageActivity.binding.shareMessageContainer.addView(itemView)
            }

            // The link is built from the message's fromUserInfo.
            updateShareUrl(it.fromUserInfo)
        } ?: let {
            feedsModel?.apply {
                bindFeedPreview(this)
                updateShareUrl(userInfo)
            } ?: let {
                profileModel?.apply {
                    // Wraps the moment in a FeedsModel, with createdAt turned into a string, so
                    // the profile case can reuse bindFeedPreview.
                    val feeds = FeedsModel(
                        "100001",
                        createdAt.toString(),
                        "moment", this, null, userInfo
                    )
                    bindFeedPreview(feeds)
                    updateShareUrl(feeds.userInfo)
                } ?: let {
                    questionData?.apply {
                        // The question is turned into a feed, and the same feed's userInfo then
                        // builds the link.
                        val feeds = this.toFeed()
                        bindFeedPreview(feeds)
                        updateShareUrl(feeds.userInfo)
                    }
                }
            }
        }


        // Keeps the click-swallowing mask above the preview views that were added after it.
        binding.shareMessageMaskView.bringToFront()
        // The preview is capped at 72% of screen height, so a 2000 px screen gives a 1440 px cap.
        // The check is posted because height is only known after layout.
        val height = (ScreenUtils.getScreenHeight(this) * 0.72F).toInt()
        binding.messageShareImageLayout.post {
            // Cap the preview height; the scroll view handles any overflow
            if (binding.messageShareImageLayout.height > height) {
                binding.messageShareImageScroll.layoutParams =
                    binding.messageShareImageScroll.layoutParams.apply { this.height = height }
            }
        }
        // The QR code is 25 dp square, uses error correction level M and has no margin. It encodes
        // shareUrl, which the model branches above have already set.
        val qrSize = DensityUtils.dpToPx(25)
        val hints = mapOf(
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
            EncodeHintType.CHARACTER_SET to "utf-8",
            EncodeHintType.MARGIN to 0
        )
        val bitmap = QrCodeEncoder.encode(shareUrl, qrSize, qrSize, hints)
        binding.messageShareQrcode.setImageBitmap(bitmap)
        // Back goes through dismissSheet, so it animates like cancel and does not finish at once.
        onBackPressedDispatcher.addCallback(this) {
            dismissSheet()
        }

    }

    /**
     * A null feed adds nothing. A sourceType of moment selects the moment holder, and any other
     * value selects the question holder.
     */
    private fun bindFeedPreview(feeds: FeedsModel?) {
        if (feeds == null) return

        val holder: BaseFeedViewHolder = if (feeds.sourceType == "moment") {
            FeedReceiverMomentViewHolder(FeedItemReceiverMomentBgBinding.inflate(layoutInflater))
        } else {
            FeedReceiverQuestionViewHolder(FeedItemReceiverQuestionBgBinding.inflate(layoutInflater))
        }

        holder.bind(feeds)
        // Whichever of the two bindings is present has its left padding set to zero, and its other
        // padding is kept.
        holder.getReceiverQuestionBinding()?.root?.let {
            it.setPadding(0, it.paddingTop, it.paddingRight, it.paddingBottom)
        }
        holder.getReceiverMomentBinding()?.root?.let {
            it.setPadding(0, it.paddingTop, it.paddingRight, it.paddingBottom)
        }
       (holder.getReceiverQuestionBinding()?.trendContentLayout ?: holder.getReceiverMomentBinding()?.trendContentLayout)?.let {container->
            (container.layoutParams as RelativeLayout.LayoutParams).apply {
                marginStart = 0
                marginEnd = 0
                container.layoutParams = this
            }
        }
        // Removes the tag layout's end margin so its background reaches the container edge.
        holder.getTagLayout()?.apply {
            (layoutParams as LinearLayout.LayoutParams).apply {
                marginEnd = 0
                layoutParams = this
            }
        }
        holder.getTagLayout()?.setBackgroundResource(R.drawable.message_share_corner_bg)
        // Hides visibilityView in the shared preview.
        holder.getVisibilityView()?.visibility = View.GONE


        holder.getAvatarView()?.setBackgroundResource(R.color.transparent)

        ((holder.getReceiverQuestionBinding()?.questionRecyclerView?.adapter) as QuestionChildAdapter?)?.apply {
            // Marks the question rows as highlighted. notifyDataSetChanged is called so rows that
            // are already bound redraw with the new flag.
            highlighted = true
            notifyDataSetChanged()
        }

        // The finished holder view goes into the activity's preview container.
        binding.shareMessageContainer.addView(holder.itemView)
    }


}
