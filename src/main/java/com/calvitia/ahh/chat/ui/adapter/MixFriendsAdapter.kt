/*
 * Binds a mixed recommendation feed where each RecommendEntity is a room (itemType 1), a trend
 * post (2) or a personal card (3), each with its own layout registered in init. The public convert
 * casts the entity's content and passes it to the matching private convert overload, then fills
 * shared rows (gender and age, tags, extra info) and makes the final call on mJudgeTv. Expand and
 * overflow state lives on the data objects themselves (isExpanded, overFlow, isCanExpand), so each
 * rebind from notifyDataSetChanged or notifyItemChanged reads it back rather than keeping it in
 * views. The constructor's position value, not the adapter position, decides whether the
 * no-interest and judge controls appear, and setting location rebinds every row so distances are
 * recomputed.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.GroupUser
import com.calvitia.ahh.data.protocol.RoomEntity
import com.calvitia.ahh.data.protocol.TrendEntity
import com.calvitia.ahh.data.protocol.UserInfoDetail
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity
import com.calvitia.ahh.usercenter.ui.adapter.RoomUserAdapter
import com.calvitia.ahh.usercenter.utils.RoomChatManager
import com.calvitia.ahh.utils.AreaUtils
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.ahh.utils.StringUtils
import com.calvitia.ahh.utils.isContain
import com.calvitia.ahh.utils.processPreview
import com.calvitia.module.baselibrary.rx.BaseVoidSubscriber
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.DateTimeUtils
import com.calvitia.module.baselibrary.utils.DateUtils
import com.calvitia.module.baselibrary.utils.LocationUtil
import com.calvitia.module.baselibrary.utils.MediaPlayerHelper
import com.calvitia.module.baselibrary.utils.OssFileManager
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.widgets.AhhClickableSpan
import com.calvitia.module.baselibrary.widgets.EllipsizeTextView
import com.calvitia.module.baselibrary.widgets.RoundImageView
import com.calvitia.module.baselibrary.widgets.TextViewFixTouchConsume
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import java.util.Calendar
import java.util.Date

class MixFriendsAdapter(data: List<RecommendEntity<*>>, var position: Int) : BaseMultiItemQuickAdapter<RecommendEntity<*>, BaseViewHolder>(data) {
    /**
     * Ids of rooms the current user is already in. Room binding uses it to choose between the exit
     * and join labels. It is replaced with a snapshot from RoomChatManager in init and is not
     * refreshed by this adapter afterwards.
     */
    private var mCurrentUserRoomIds: MutableList<Long> = arrayListOf()

    /**
     * The viewer's own location, used by buildExtraInfo to show the distance to each user; while
     * it is null, no distance is shown.
     */
    var location: Location? = null
        set(value) {
            field = value
            // A full rebind is needed because the distance text of every visible row depends on
            // this value.
            notifyDataSetChanged()
        }

    /**
     * Binds a trend post: author header, text or audio content, images, link card, repost chain,
     * visibility rule and bottom bar. Each of these sections sets its views to shown or gone on
     * every bind, so a recycled holder never keeps content from a previous row.
     */
    private fun convert(helper: BaseViewHolder, item: TrendEntity) {
        // Registering these ids sends taps to the host's item-child click listener instead of
        // handling them here.
        helper.addOnClickListener(R.id.mMoreLay)
        helper.addOnClickListener(R.id.mReplyTv)
        helper.addOnClickListener(R.id.mForwardTv)
        helper.addOnClickListener(R.id.mAvatarIv)

        // The no-interest and judge controls are wired and shown only when the constructor's
        // position is 0. The public convert later overrides mJudgeTv again.
        if (position == 0) {
            helper.addOnClickListener(R.id.mNoInterestTv)
            helper.addOnClickListener(R.id.mJudgeTv)

            helper.setGone(R.id.mNoInterestTv, true)
            helper.setGone(R.id.mJudgeTv, true)
        } else {
            helper.setGone(R.id.mNoInterestTv, false)
            helper.setGone(R.id.mJudgeTv, false)
        }

        //头像昵称
        Glide.with(mContext).load(item.user.avatar).placeholder(R.drawable.ic_default_head_circle).into(helper.itemView.findViewById<RoundImageView>(R.id.mAvatarIv))
        helper.itemView.findViewById<TextView>(R.id.mNameTv).setText(item.user.displayName())
        //信用分
        if (item.user.reputation > 0) {
            helper.setGone(R.id.mCreditScoreLay, true)
            helper.itemView.findViewById<TextView>(R.id.mCreditScoreTv).text = "${item.user.reputation.toInt()}分"
        } else {
            helper.setGone(R.id.mCreditScoreLay, false)
        }


        //内容
        val currentUserId = AppPrefsUtils.getString("key_sp_userid")
        // The content block is shown when there is audio or non-blank text; a post with only
        // images or a link hides it.
        if ((item.audio != null) || (item.content != null && item.content.isNotBlank())) {
            helper.itemView.findViewById<LinearLayout>(R.id.mContentLay).visibility = View.VISIBLE
            // The click callback toggles playback. If this post's audio is the one currently
            // playing, it stops it; otherwise it starts it and rebinds when the player's callback
            // fires. The rebind straight after updates the play state right away.
            helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).text = StringUtils.buildContentSpan(mContext, item, 20f, {
                if (MediaPlayerHelper.isPlaying(item.audio) && item.audio == MediaPlayerHelper.getPlayingObjectKey()) {
                    MediaPlayerHelper.stop()
                } else {
                    MediaPlayerHelper.play(mContext.applicationContext, item.audio) {
                        notifyDataSetChanged()
                    }
                }
                notifyDataSetChanged()
            })
            // Without a LinkMovementMethod, the clickable spans built into the content would not
            // receive taps.
            helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).movementMethod = LinkMovementMethod()

            // Collapsed posts measure overflow only once: the result is cached on item.overFlow,
            // so later binds skip the posted measurement.
            if (!item.isExpanded) {
                if (item.overFlow == null) {
                    // The posted block runs after layout, so the holder may by then be bound to a
                    // different row. Comparing adapterPosition with the value captured here drops
                    // a stale measurement instead of writing it to the wrong item.
                    val bindPosition = helper.adapterPosition
                    helper.itemView.post {
                        if (helper.adapterPosition != bindPosition) return@post
                        val isOverFlow = StringUtils.isContentOverflow(helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv))
                        // Caching the result before notifyItemChanged means the rebind takes the
                        // cached branch, so this block does not run again.
                        item.overFlow = isOverFlow
                        // When reposts exist, the more checkbox is hidden even on overflow,
                        // because the expand control is placed on the origin's forward view
                        // instead.
                        helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility = if (item.overFlow == true) View.VISIBLE else View.GONE
                        if (item.overFlow == true) {
                            item.isCanExpand = true
                            if ((item.reposts?.size ?: 0) > 0) {
                                helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility = View.GONE
                            }
                        }
                        notifyItemChanged(helper.adapterPosition)
                    }
                } else {
                    helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility = if (item.overFlow == true) View.VISIBLE else View.GONE
                    if (item.overFlow == true) {
                        item.isCanExpand = true
                        if ((item.reposts?.size ?: 0) > 0) {
                            helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility = View.GONE
                        }
                    }
                }
                // Set synchronously during the bind, so the posted overflow check above measures
                // the text against this four-line limit.
                helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).ellipsize = TextUtils.TruncateAt.END
                helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).maxLines = 4
            } else {
                // When expanded, the ellipsis and single-line mode are removed and the more
                // checkbox is hidden.
                helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).ellipsize = null
                helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).setSingleLine(false)
                helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility = View.GONE
            }
            helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).setOnClickListener {
                // Expansion only goes one way here: nothing in this adapter sets isExpanded back
                // to false.
                item.isExpanded = true
                notifyDataSetChanged()
            }
        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.mContentLay).visibility = View.GONE
        }

        //图片
        if ((item.images?.size ?: 0) > 0) {
            // The image grid uses square tiles one third of (screen width − 62dp) wide, rounded
            // down by integer division. For example, on a 1080px screen at density 3: (1080 − 186)
            // / 3 = 298px.
            val layout = object : TagAdapter<String>(item.images) {
                override fun getView(parent: FlowLayout, position: Int, t: String): View {
                    val view = LayoutInflater.from(mContext).inflate(R.layout.trends_single_image_lay, null)

                    val itemWidth = ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext, 62f)
                    val layoutParams = view.findViewById<RoundImageView>(R.id.mImageIv).layoutParams
                    layoutParams.width = (itemWidth / 3)
                    layoutParams.height = (itemWidth / 3)

                    view.findViewById<RoundImageView>(R.id.mImageIv).layoutParams = layoutParams

                    Glide.with(mContext).load(OssFileManager.fullUrl(t))
                            .placeholder(R.drawable.main_bg_color_img)
                            .into(view.findViewById<RoundImageView>(R.id.mImageIv))
                    return view
                }
            }
            helper.itemView.findViewById<TagFlowLayout>(R.id.mImagesLay).adapter = layout
            (mContext as Activity).processPreview(helper.itemView.findViewById<TagFlowLayout>(R.id.mImagesLay), item.images)
            helper.itemView.findViewById<TagFlowLayout>(R.id.mImagesLay).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<TagFlowLayout>(R.id.mImagesLay).visibility = View.GONE
        }
        //链接
        if (item.link != null) {
            helper.itemView.findViewById<LinearLayout>(R.id.mLinkLay).visibility = View.VISIBLE
            Glide.with(mContext).load(item.link.icon).into(helper.itemView.findViewById<ImageView>(R.id.mLinkIconIv))
            helper.itemView.findViewById<TextView>(R.id.mLinkTitleTv).setText(item.link.title)
            helper.itemView.findViewById<LinearLayout>(R.id.mLinkLay).setOnClickListener {
                ARouter.getInstance().build("/baselibrary/ahh_webview")
                        .withString("title", item.link.title)
                        .withString("url", item.link.url)
                        .navigation(mContext)
            }
        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.mLinkLay).visibility = View.GONE
        }

        //转发
        if ((item.reposts?.size ?: 0) > 0) {
            // When expanded, every repost is listed, and the origin is added after them unless
            // origin.isContain(reposts) reports it is already among them. When collapsed, only the
            // origin is listed.
            val reposts = mutableListOf<TrendEntity>()
            if (item.isExpanded) {
                reposts.addAll(item.reposts)
                if ((item.origin != null) && !(item.origin?.isContain(item.reposts)!!)) {
                    reposts.add(item.origin)
                }
            } else {
                if (item.origin != null) {
                    reposts.add(item.origin)
                }
                // With two or more reposts, a collapsed post is always expandable. The top-level
                // more checkbox is hidden so the control on the origin's forward view is used.
                if (item.reposts.size >= 2) {
                    item.isCanExpand = true
                    helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility = View.GONE
                }
            }

            helper.itemView.findViewById<TagFlowLayout>(R.id.mTransmitLay).visibility = View.VISIBLE
            // One forward view is inflated for each entry in the list, every time the flow layout
            // asks for it, so none of its state carries over.
            helper.itemView.findViewById<TagFlowLayout>(R.id.mTransmitLay).adapter = object : TagAdapter<TrendEntity>(reposts) {
                override fun getView(parent: FlowLayout?, position: Int, trendEntity: TrendEntity): View {
                    val forwardView = LayoutInflater.from(mContext).inflate(R.layout.trends_transmit_item_lay, null)
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    forwardView.layoutParams = LinearLayout.LayoutParams(-1, -2)

                    // The name click opens the author's profile, and the audio callback toggles
                    // playback the same way as the main content. The text is set only when the
                    // subscriber's onNext delivers the built span.
                    StringUtils.buildTrendForwardSpan(mContext, trendEntity, View.OnClickListener {
                        RouterUtils.gotoProfile(mContext, trendEntity.user.id.toString())
                    }, {
                        if (MediaPlayerHelper.isPlaying(trendEntity.audio) && trendEntity.audio == MediaPlayerHelper.getPlayingObjectKey()) {
                            MediaPlayerHelper.stop()
                        } else {
                            MediaPlayerHelper.play(mContext.applicationContext, trendEntity.audio) {
                                notifyDataSetChanged()
                            }
                        }
                        notifyDataSetChanged()
                    }, object : BaseVoidSubscriber<SpannableStringBuilder>() {
                        override fun onNext(t: SpannableStringBuilder) {
                            forwardView.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).text = t
                            forwardView.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).movementMethod = LinkMovementMethod()
                        }
                    })

                    // While the post is collapsed, each forward entry measures its own overflow
                    // once and caches it on trendEntity. Any overflowing entry marks the parent as
                    // expandable, and the row is rebound so the checkbox logic below sees it.
                    if (!item.isExpanded) {
                        if (trendEntity.overFlow == null) {
                            forwardView.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).post {
                                val isOverFlow = StringUtils.isContentOverflow(forwardView.findViewById<EllipsizeTextView>(R.id.mForwardContentTv))
                                if (isOverFlow) {
                                    trendEntity.overFlow = true
                                    item.isCanExpand = true
                                } else {
                                    trendEntity.overFlow = false
                                }

                                notifyItemChanged(helper.adapterPosition)
                            }
                        } else if (trendEntity.overFlow == true) {
                            item.isCanExpand = true
                        }
                    }

                    // Only the forward view whose sequence matches the origin's gets a visible
                    // expand checkbox. The others use INVISIBLE, which still reserves its space.
                    if (!item.isExpanded && item.isCanExpand) {
                        if (trendEntity.sequence == item.origin.sequence) {
                            forwardView.findViewById<CheckBox>(R.id.mForwardTrendMoreCb).visibility = View.VISIBLE
                            forwardView.findViewById<CheckBox>(R.id.mForwardTrendMoreCb).setOnClickListener {
                                item.isExpanded = true
                                notifyDataSetChanged()
                            }
                        } else {
                            forwardView.findViewById<CheckBox>(R.id.mForwardTrendMoreCb).visibility = View.INVISIBLE
                        }
                    } else {
                        forwardView.findViewById<CheckBox>(R.id.mForwardTrendMoreCb).visibility = View.INVISIBLE
                    }

                    forwardView.findViewById<TextView>(R.id.mEllipsisTv).visibility = View.GONE
                    // The ellipsis marker appears only on an expanded post, on the origin's view,
                    // and only when the origin was appended after the reposts rather than being
                    // found among them.
                    if (item.isExpanded) {
                        if (item.origin != null && !item.origin.isContain(item.reposts) && item.origin.sequence == trendEntity.sequence) {
                            forwardView.findViewById<TextView>(R.id.mEllipsisTv).visibility = View.VISIBLE
                        }
                    }

                    // The same rule as the main content: four lines with an end ellipsis while
                    // collapsed, unlimited once expanded.
                    if (item.isExpanded) {
                        forwardView.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).ellipsize = null
                        forwardView.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).setSingleLine(false)
                    } else {
                        forwardView.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).ellipsize = TextUtils.TruncateAt.END
                        forwardView.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).maxLines = 4
                    }

                    /**
                     * 判断图片
                     */
                    val itemWidth = ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext, 62f)
                    // Forward images use the same one-third tile size as the main grid; itemWidth
                    // is computed once per forward view and captured by the tile adapter.
                    if (trendEntity.images != null && trendEntity.images.size > 0) {
                        forwardView.findViewById<TagFlowLayout>(R.id.mForwardImagesLay).visibility = View.VISIBLE
                        forwardView.findViewById<TagFlowLayout>(R.id.mForwardImagesLay).adapter = object : TagAdapter<String>(trendEntity.images) {
                            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                                val singleImage = LayoutInflater.from(mContext).inflate(R.layout.trends_single_image_lay, null)
                                val layoutParams = singleImage.findViewById<RoundImageView>(R.id.mImageIv).layoutParams
                                layoutParams.width = itemWidth / 3
                                layoutParams.height = itemWidth / 3

                                singleImage.findViewById<RoundImageView>(R.id.mImageIv).layoutParams = layoutParams
                                Glide.with(mContext).load(OssFileManager.fullUrl(t))
                                        .placeholder(R.drawable.main_bg_color_img)
                                        .into(singleImage.findViewById<RoundImageView>(R.id.mImageIv))
                                return singleImage
                            }
                        }
                        (mContext as Activity).processPreview(forwardView.findViewById<TagFlowLayout>(R.id.mForwardImagesLay), trendEntity.images)
                    } else {
                        forwardView.findViewById<TagFlowLayout>(R.id.mForwardImagesLay).visibility = View.GONE
                    }

                    /**
                     * 链接
                     */
                    if (trendEntity.link != null) {
                        forwardView.findViewById<RelativeLayout>(R.id.mForwardLinkLay).visibility = View.VISIBLE
                        forwardView.findViewById<TextView>(R.id.mForwardLinkTitleTv).text = trendEntity.link.title
                        Glide.with(mContext).load(trendEntity.link.icon)
                                .placeholder(R.drawable.main_bg_color_img)
                                .into(forwardView.findViewById<ImageView>(R.id.mForwardLinkIconIv))
                        forwardView.findViewById<RelativeLayout>(R.id.mForwardLinkLay).setOnClickListener {
                            ARouter.getInstance().build("/baselibrary/ahh_webview")
                                    .withString("title", trendEntity.link.title)
                                    .withString("url", trendEntity.link.url)
                                    .navigation(mContext)
                        }
                    } else {
                        forwardView.findViewById<RelativeLayout>(R.id.mForwardLinkLay).visibility = View.GONE
                    }

                    return forwardView
                }

            }
        } else {
            helper.itemView.findViewById<TagFlowLayout>(R.id.mTransmitLay).visibility = View.GONE
        }

        //可见
        if (item.rule != null && item.rule.size > 0) {
            // Rule names are joined by single spaces and followed by "可见", for example ["A", "B"]
            // becomes "A B可见". A null or empty list clears the text.
            helper.itemView.findViewById<TextView>(R.id.mRuleTv).text = (item.rule.reduce { acc, next -> "$acc $next" }.trim()) + "可见"
        } else {
            helper.itemView.findViewById<TextView>(R.id.mRuleTv).text = ""
        }

        helper.itemView.findViewById<RelativeLayout>(R.id.mBottomLay).visibility = View.VISIBLE
        // The author sees a delete button in place of the function row; everyone else sees the
        // function row.
        if (item.user.id.toString() == currentUserId) {
            helper.itemView.findViewById<LinearLayout>(R.id.mFuncLay).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.mDeleteTv).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.mFuncLay).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.mDeleteTv).visibility = View.GONE
        }
    }

    /**
     * Binds a personal card: avatar, slogan, name, credit badge and the controls gated by
     * position.
     */
    private fun convert(helper: BaseViewHolder, item: UserInfoDetail) {
        Glide.with(mContext)
                .load(item.avatar)
                .placeholder(R.drawable.ic_default_head_circle)
                .into(helper.itemView.findViewById<RoundImageView>(R.id.mAvatarIv))

        // TextUtils.isEmpty treats null as empty, so a null or empty slogan falls back to the
        // fixed greeting.
        if (TextUtils.isEmpty(item.slogan)) {
            helper.setText(R.id.mCardContentTv, "我来了")
        } else {
            helper.setText(R.id.mCardContentTv, item.slogan)
        }
        helper.setText(R.id.mPersonalCardNameTv, item.displayName())


        helper.addOnClickListener(R.id.mAvatarIv)
        helper.addOnClickListener(R.id.mPersonalCardReplyTv)
        //信用分
        if (item.reputation > 0) {
            helper.setGone(R.id.mCreditScoreLay, true)
            helper.itemView.findViewById<TextView>(R.id.mCreditScoreTv).text = "${item.reputation.toInt()}分"
        } else {
            helper.setGone(R.id.mCreditScoreLay, false)
        }

        // The same position-0 rule as trend posts, applied to this layout's no-interest view.
        if (position == 0) {
            helper.addOnClickListener(R.id.mPersonalCardNoInterestTv)
            helper.addOnClickListener(R.id.mJudgeTv)

            helper.setGone(R.id.mPersonalCardNoInterestTv, true)
            helper.setGone(R.id.mJudgeTv, true)
        } else {
            helper.setGone(R.id.mPersonalCardNoInterestTv, false)
            helper.setGone(R.id.mJudgeTv, false)
        }
    }

    /**
     * Binds a room card: its title with tags, its visibility rule, the owner, member or visitor
     * controls, and a nested list of its members.
     */
    private fun convert(helper: BaseViewHolder, item: RoomEntity) {
        if (position == 0) {
            helper.addOnClickListener(R.id.mRoomNoInterestTv)
            helper.addOnClickListener(R.id.mJudgeTv)

            helper.setGone(R.id.mRoomNoInterestTv, true)
            helper.setGone(R.id.mJudgeTv, true)
        } else {
            helper.setGone(R.id.mRoomNoInterestTv, false)
            helper.setGone(R.id.mJudgeTv, false)
        }

        // Sets the movement method before the text so that spans in the title can handle touches.
        helper.getView<TextViewFixTouchConsume>(R.id.mRoomNameTv).movementMethod = TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
        helper.getView<TextViewFixTouchConsume>(R.id.mRoomNameTv).text = buildSectionTitleSpan(item)

        // Elvis binds tighter than ">", so this reads (size ?: 0) > 0. The rule names are joined
        // by spaces without trimming, for example ["A", "B"] becomes "A B可见".
        if (item.ruleList?.size ?: 0 > 0) {
            helper.setText(R.id.mRoomRuleTv, "${item.ruleList.reduce { acc, s -> "$acc $s" }}可见")
            helper.setGone(R.id.mRoomRuleTv, true)
        } else {
            helper.setGone(R.id.mRoomRuleTv, false)
        }

        // The stored user id must parse as a Long; an empty or non-numeric value throws
        // NumberFormatException here.
        val currentUserId = AppPrefsUtils.getString("key_sp_userid").toLong()
        // There are three states. The owner sees "(current/limit)" and delete. A member listed in
        // mCurrentUserRoomIds sees "退出(current/limit)". Anyone else sees "加入(current/limit)". For
        // example, 3 users with a limit of 10 shows "加入(3/10)".
        if (item.userId == currentUserId) {
            helper.setGone(R.id.mOwnerRoomCountTv, true)
            helper.setGone(R.id.mRoomJoinButton, false)
            helper.setText(R.id.mOwnerRoomCountTv, "(${item.currentUsersCount}/${item.userNumLimit})")
            helper.setGone(R.id.mRoomDeleteTv, true)
            helper.addOnClickListener(R.id.mRoomDeleteTv)
        } else if (mCurrentUserRoomIds.contains(item.id)) {
            helper.setGone(R.id.mRoomDeleteTv, false)
            helper.setGone(R.id.mOwnerRoomCountTv, false)
            helper.setGone(R.id.mRoomJoinButton, true)
            helper.setText(R.id.mRoomJoinButton, "退出(${item.currentUsersCount}/${item.userNumLimit})")
        } else {
            helper.setGone(R.id.mRoomDeleteTv, false)
            helper.setGone(R.id.mOwnerRoomCountTv, false)
            helper.setGone(R.id.mRoomJoinButton, true)
            helper.setText(R.id.mRoomJoinButton, "加入(${item.currentUsersCount}/${item.userNumLimit})")
        }
        // The join button is registered in every state, so the host's handler receives taps on
        // both its join and exit labels.
        helper.addOnClickListener(R.id.mRoomJoinButton)
        helper.addOnClickListener(R.id.mSquareItemLay)

        //房间用户列表
        val userRecyclerView = helper.getView<RecyclerView>(R.id.mRoomMemberLay)
        // The nested list gets a new layout manager and a new RoomUserAdapter on every bind, so no
        // member state carries over between rows.
        userRecyclerView.layoutManager = LinearLayoutManager(mContext)
        //禁用动画
        userRecyclerView.itemAnimator = null
        val userAdapter = RoomUserAdapter(item)

        // When expanded, every member is listed and each member's isShowMore flag is cleared, so
        // no more toggle remains.
        if (item.isExpanded) {
            for (userIndex in 0 until item.users.size) {
                item.users[userIndex].isShowMore = false
            }
            userAdapter.setNewData(item.users)
        } else {
            // When collapsed, at most the first three members are listed. If there are more than
            // three, the third is flagged isShowMore. For example, 5 users shows users 0 to 2 with
            // users[2] flagged; 2 users shows both with no flag.
            val temp = mutableListOf<GroupUser>()
            for (index in 0 until 3) {
                if (index < item.users.size) {
                    temp.add(item.users[index])
                    if ((item.users.size > 3) && (index == 2)) {
                        item.users[index].isShowMore = true
                    }
                }
            }
            userAdapter.setNewData(temp)
        }

        // The position here is the nested adapter's index and shadows the constructor field. The
        // collapsed list is a prefix of item.users, so the index maps straight onto item.users.
        userAdapter.setOnItemClickListener { adapter, view, position ->
            if (position < item.users.size) {
                RouterUtils.gotoProfile(mContext, item.users[position].userId.toString())
            }
        }
        userAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // The more checkbox expands the room and rebinds the outer adapter, which rebuilds
                // this nested list with every member.
                R.id.mMoreCb -> {
                    item.isExpanded = true
                    this@MixFriendsAdapter.notifyDataSetChanged()
                }
            }
        }
        userRecyclerView.adapter = userAdapter
    }

    /**
     * Dispatches on itemType, using the same values registered with addItemType in init. A content
     * object that does not match its itemType throws ClassCastException at the cast.
     */
    override fun convert(helper: BaseViewHolder, item: RecommendEntity<*>) {
        when (item.itemType) {
            1 -> {
                //圈子
                this.convert(helper, item.content as RoomEntity)
            }
            2 -> {
                //话题
                this.convert(helper, item.content as TrendEntity)
                // For a trend, the post's author supplies the gender and age row and the extra
                // info line. createdAt is parsed with the pattern "yyyy-MM-dd HH:mm:ss" so that a
                // relative time can be added.
                val user = (item.content as TrendEntity).user
                buildGenderAndAgeLay(helper, user)
                buildTagsInfoLay(helper, item)
                val date = DateTimeUtils.getStringToDate((item.content as TrendEntity).createdAt, "yyyy-MM-dd HH:mm:ss")
                val extraInfo = buildExtraInfo((item.content as TrendEntity).user, date)
                helper.setText(R.id.mExtraInfoLineTwoTv, extraInfo)
            }
            3 -> {
                //名片
                this.convert(helper, item.content as UserInfoDetail)
                buildGenderAndAgeLay(helper, item.content as UserInfoDetail)
                buildTagsInfoLay(helper, item)
                // A personal card has no date, so the extra line shows only city and distance, and
                // it is hidden when both are missing.
                val extraInfo = buildExtraInfo(item.content as UserInfoDetail, null)
                helper.setGone(R.id.mExtraInfoLineTwoTv, !TextUtils.isEmpty(extraInfo))
                helper.setText(R.id.mExtraInfoLineTwoTv, extraInfo)
            }
        }

        // This runs after the type-specific binding and has the final say on mJudgeTv. It is shown
        // only at position 0, for an "identity" match with at least one recommended identity.
        if (position == 0) {
            if (item.matchType != null && item.matchType == "identity" && item.recommendIdentity.size > 0) {
                helper.setGone(R.id.mJudgeTv, true)
            } else {
                helper.setGone(R.id.mJudgeTv, false)
            }
        } else {
            helper.setGone(R.id.mJudgeTv, false)
        }
    }

    /**
     * Joins the tags into one grey clickable line separated by coloured "·" dots; for example
     * ["a", "b", "c"] becomes "a·b·c". Each tag opens the share_interest route with that tag. An
     * empty list still sets empty text, which clears a recycled row.
     */
    private fun buildTagsInfoLay(helper: BaseViewHolder, item: RecommendEntity<*>) {
        val tags = buildTagsInfo(item)
        val tagsSpanBuilder = SpannableStringBuilder()
        if (tags.isNotEmpty()) {
            tags.forEachIndexed { index, s ->
                val sequenceSpan = SpannableString(s)
                sequenceSpan.setSpan(ForegroundColorSpan(Color.parseColor("#FF909999")), 0, sequenceSpan.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
                sequenceSpan.setSpan(AhhClickableSpan(mContext, Color.parseColor("#FF909999"), {
                    ARouter.getInstance()
                            .build("/usercenter/share_interest")
                            .withTransition(R.anim.bottom_in, R.anim.top_out)
                            .withSerializable("tag", s)
                            .navigation(mContext)
                }), 0, sequenceSpan.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
                tagsSpanBuilder.append(sequenceSpan)
                if (index < tags.size - 1) {
                    val dotSpan = ForegroundColorSpan(Color.parseColor("#CC33EE99"))
                    val dotString = SpannableString("·")
                    dotString.setSpan(dotSpan, 0, dotString.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
                    tagsSpanBuilder.append(dotString)
                }
            }
        }
        helper.setText(R.id.mTagsInfoLineOneTv, tagsSpanBuilder)
        helper.getView<TextView>(R.id.mTagsInfoLineOneTv).movementMethod = LinkMovementMethod()
    }

    /**
     * Adds recommendIdentity entries first, then the user's own tags. It chooses the source by the
     * string type ("moment" or "personal_card"), not by itemType. A safe cast means a content
     * object of the wrong class adds no user tags.
     */
    private fun buildTagsInfo(recommendEntity: RecommendEntity<*>): List<String> {
        val tags = mutableListOf<String>()
        recommendEntity.recommendIdentity?.forEach {
            StringUtils.addItemToList(tags, it)
        }
        if (recommendEntity.type == "moment") {
            (recommendEntity.content as? TrendEntity)?.user?.tags?.forEach {
                StringUtils.addItemToList(tags, it)
            }
        } else if ("personal_card" == recommendEntity.type) {
            (recommendEntity.content as? UserInfoDetail)?.tags?.forEach {
                StringUtils.addItemToList(tags, it)
            }
        }
        return tags
    }

    /**
     * Gender shows only if it is not hidden and is 1 (male) or 0 (female); age needs it not hidden
     * and a non-empty birthday. Age sits inside the gender layout, so when gender is not shown the
     * whole layout is gone even if the age is valid.
     */
    private fun buildGenderAndAgeLay(helper: BaseViewHolder, userInfo: UserInfoDetail) {
        val showGenderLay = !userInfo.isHideGender && (userInfo.gender == 1 || userInfo.gender == 0)
        helper.setGone(R.id.mGenderView, showGenderLay)

        //年龄
        val showAgeLay = !userInfo.isHideAge && userInfo.birthday != null && userInfo.birthday.isNotEmpty()
        helper.setGone(R.id.mAgeTv, showAgeLay)
        if (showGenderLay) {
            helper.setGone(R.id.mGenderAgeLay, true)
            helper.setGone(R.id.mGenderView, true)
            if (userInfo.gender == 1) {
                helper.setImageResource(R.id.mGenderView, R.drawable.mixchat_male)
                helper.setBackgroundRes(R.id.mGenderAgeLay, R.drawable.gender_male_age_bg)
            } else if (userInfo.gender == 0) {
                helper.setImageResource(R.id.mGenderView, R.drawable.mixchat_female)
                helper.setBackgroundRes(R.id.mGenderAgeLay, R.drawable.gender_female_age_bg)
            } else {
                helper.setGone(R.id.mAgeTv, false)
                helper.setGone(R.id.mGenderAgeLay, false)
            }
            if (showAgeLay) {
                val calendar = Calendar.getInstance()
                // The birthday string is read as epoch milliseconds; a non-numeric value throws
                // NumberFormatException.
                calendar.timeInMillis = userInfo.birthday.toLong()
                helper.setText(R.id.mAgeTv, "" + DateUtils.getAge(calendar))
            } else {
                helper.setGone(R.id.mAgeTv, false)
            }
        } else {
            helper.setGone(R.id.mGenderAgeLay, false)
        }
    }

    /**
     * Builds up to three parts joined by " · ": city name, relative time and distance, in that
     * order. isHideArea suppresses both city and distance. Returns an empty string when no part
     * applies.
     */
    private fun buildExtraInfo(user: UserInfoDetail, dateTime: Date?): String {
        val extraInfo = mutableListOf<String>()
        if (!user.isHideArea && !TextUtils.isEmpty(user.areaCode)) {
            extraInfo.add(AreaUtils.getCityName(mContext, user.areaCode))
        }
        if (dateTime != null) {
            extraInfo.add(DateTimeUtils.computeShowTimeAsString(dateTime))
        }

        if (!user.isHideArea && location != null && user.location != null) {
            // A temporary Location holds the user's coordinates. Location.distanceTo returns
            // meters, which are passed to LocationUtil.formatDistance.
            val userLocation = Location("")
            userLocation.latitude = user.location.latitude
            userLocation.longitude = user.location.longitude
            extraInfo.add(LocationUtil.formatDistance(location!!.distanceTo(userLocation)))
        }
        return extraInfo.joinToString(" · ")
    }

    /**
     * Builds the room title as bold black 16dp text, followed by a leading space and "#name " for
     * each tag at 12dp. For example, title "Room" with tags x and y gives "Room #x #y ". A null
     * tag list leaves a single trailing space.
     */
    private fun buildSectionTitleSpan(roomEntity: RoomEntity): SpannableStringBuilder {
        val titleSpanBuilder = SpannableStringBuilder()
        val sequence = roomEntity.title
        val sequenceSpan = SpannableString(sequence)
        val foregroundSpan = ForegroundColorSpan(Color.parseColor("#FF000000"))
        sequenceSpan.setSpan(foregroundSpan, 0, sequenceSpan.length, SpannableString.SPAN_INCLUSIVE_INCLUSIVE)
        val textSizeSpan = AbsoluteSizeSpan(16, true)
        sequenceSpan.setSpan(textSizeSpan, 0, sequenceSpan.length, SpannableString.SPAN_INCLUSIVE_INCLUSIVE)
        sequenceSpan.setSpan(StyleSpan(Typeface.BOLD), 0, sequenceSpan.length, SpannableString.SPAN_INCLUSIVE_INCLUSIVE)
        titleSpanBuilder.append(sequenceSpan)

        val tagBuilder = StringBuilder()
        tagBuilder.append(" ")
        if (roomEntity.tags != null) {
            for (index in 0 until roomEntity.tags.size) {
                tagBuilder.append("#" + roomEntity.tags[index].name + " ")
            }
        }
        val arbSpan = SpannableString(tagBuilder.toString())
        arbSpan.setSpan(ForegroundColorSpan(Color.parseColor("#FF000000")), 0, tagBuilder.toString().length, SpannableString.SPAN_INCLUSIVE_INCLUSIVE)
        val timeSpan = AbsoluteSizeSpan(12, true)
        arbSpan.setSpan(timeSpan, 0, tagBuilder.toString().length, SpannableString.SPAN_INCLUSIVE_INCLUSIVE)
        titleSpanBuilder.append(arbSpan)
        return titleSpanBuilder
    }

    /**
     * Returns the live list, not a copy, so changes made by callers affect the join and exit
     * labels on the next bind.
     */
    fun getCurrentUserRoomIds(): MutableList<Long> {
        return mCurrentUserRoomIds
    }

    init {
        // Init runs after the property initializers, so this snapshot replaces the empty default
        // list. Rooms the user joins or leaves later are reflected only through changes made via
        // getCurrentUserRoomIds.
        mCurrentUserRoomIds = RoomChatManager.getRoomList().map { it.id }.toMutableList()

        addItemType(1, R.layout.item_group_room_entity_lay)
        addItemType(2, R.layout.chat_trends_item_lay)
        addItemType(3, R.layout.item_personal_card_lay)
    }
}
