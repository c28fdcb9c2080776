/*
 * Binds each TrendEntity of a feed into one row: the poster's avatar, name, relative time and
 * optional distance, a text body with an audio toggle, an image grid, a link card, a list of
 * origin and repost cards, the visibility rule line and an action bar. Binding reads and writes
 * the entity's own flags isExpanded, overFlow and isCanExpand, so those flags carry state between
 * binds of the same row. Text overflow can only be measured after layout, so the first bind posts
 * a measurement, caches the result in overFlow and asks for a rebind that uses the cached value.
 * Tapping any "more" control sets isExpanded and rebinds everything, and setting location rebinds
 * all rows so distances are recomputed.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import android.app.Activity
import android.location.Location
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.TrendEntity
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.ahh.utils.StringUtils
import com.calvitia.ahh.utils.isContain
import com.calvitia.ahh.utils.processPreview
import com.calvitia.module.baselibrary.rx.BaseVoidSubscriber
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.DateTimeUtils
import com.calvitia.module.baselibrary.utils.LocationUtil
import com.calvitia.module.baselibrary.utils.MediaPlayerHelper
import com.calvitia.module.baselibrary.utils.OssFileManager
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.widgets.EllipsizeTextView
import com.calvitia.module.baselibrary.widgets.RoundImageView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class TrendsAdapter : BaseQuickAdapter<TrendEntity, BaseViewHolder>(R.layout.trends_item_lay) {

    /**
     * Viewer position used for the distance shown next to each post's time; the setter refreshes
     * every row because each row's text depends on it, and null turns distances off.
     */
    var location : Location? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: TrendEntity) {
        // These ids are registered as child-click targets, so taps on favorite, reply, forward and
        // delete reach the adapter's item-child-click listener instead of being handled here.
        helper.addOnClickListener(R.id.mFavoriteCb)
        helper.addOnClickListener(R.id.mReplyTv)
        helper.addOnClickListener(R.id.mForwardTv)
        helper.addOnClickListener(R.id.mDeleteTv)

        Glide.with(mContext).load(item.user.avatar)
            .placeholder(R.drawable.ic_default_head_circle)
            .into(helper.itemView.findViewById(R.id.mAvatarIv) as ImageView)
        helper.itemView.findViewById<TextView>(R.id.mNameTv).text = item.user.displayName()
        // updatedAt is parsed with the given pattern and then turned into a relative time string;
        // the distance is appended to this same string below.
        var timeAndDistance = DateTimeUtils.computeShowTimeAsString(
            DateTimeUtils.getStringToDate(item.updatedAt, "yyyy-MM-dd'T'HH:mm:ss")
        )
        // The logged-in user's id is read from preferences once per bind and compared as a string
        // with the poster's id, both for the distance check and for the own-post action bar at the
        // end.
        val mine: String = AppPrefsUtils.getString("key_sp_userid")
        // Distance is shown only when both the viewer and the poster have a location and the post
        // is not the viewer's own; otherwise the line shows the time alone.
        if (location != null && item.user.location != null && item.user.id.toString() != mine) {
            // A Location is built from the poster's coordinates only so that distanceTo can be
            // used, which returns meters before formatDistance turns them into text.
            val local = Location("")
            local.latitude = item.user.location.latitude
            local.longitude = item.user.location.longitude
            val distance = location!!.distanceTo(local)
            timeAndDistance += " · ${LocationUtil.formatDistance(distance)}"
        }
        helper.itemView.findViewById<TextView>(R.id.mTimeAndDistanceTv).text = timeAndDistance
        // The body block is shown when there is audio or non-blank text, so an audio-only post
        // still gets the content area for its play span.
        if ((item.audio != null || !item.content.isNullOrBlank())) {
            helper.itemView.findViewById<LinearLayout>(R.id.mContentLay).visibility = View.VISIBLE
            helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).text =
                StringUtils.buildContentSpan(mContext, item, 20F, {
                    if (MediaPlayerHelper.isPlaying(item.audio) && item.audio == MediaPlayerHelper.getPlayingObjectKey()) {
                        MediaPlayerHelper.stop()
                    } else {
                        MediaPlayerHelper.play(mContext.applicationContext, item.audio) {
                            notifyDataSetChanged()
                        }
                    }
                    notifyDataSetChanged()
                })
            // LinkMovementMethod is needed for the clickable spans built above to react to taps.
            helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).movementMethod =
                LinkMovementMethod()
            // Collapsed bodies are limited to four lines; whether the text overflows decides if
            // the expand control is shown.
            if (!item.isExpanded) {
                if (item.overFlow == null) {
                    // 如果内容溢出则显示“展开”图标
                    val bindPosition = helper.adapterPosition
                    helper.itemView.post {
                        if (helper.adapterPosition != bindPosition) return@post
                        // Caching the measurement in overFlow means later binds of this item take
                        // the else branch and skip the post, so the measure-then-rebind cycle
                        // happens once per item.
                        item.overFlow =
                            StringUtils.isContentOverflow(helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv))
                        helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility =
                            if (item.overFlow) View.VISIBLE else View.INVISIBLE
                        if (item.overFlow) {
                            item.isCanExpand = true
                            // 有转发且具备可展开条件
                            if ((item.reposts?.size ?: 0) > 0) {
                                helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility =
                                    View.INVISIBLE
                            }
                        }
                        // Rebinding the row applies the newly cached overflow flag and the
                        // isCanExpand value that the repost cards read.
                        notifyItemChanged(helper.adapterPosition)
                    }
                } else {
                    // 如果内容溢出则显示“展开”图标
                    helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility =
                        if (item.overFlow) View.VISIBLE else View.INVISIBLE
                    if (item.overFlow) {
                        item.isCanExpand = true
                        // 有转发且具备可展开条件
                        if ((item.reposts?.size ?: 0) > 0) {
                            helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility =
                                View.INVISIBLE
                        }
                    }
                }
                // These limits are set on every collapsed bind, so the post-layout overflow check
                // measures against four lines with an end ellipsis.
                helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).ellipsize =
                    TextUtils.TruncateAt.END
                helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).maxLines = 4
            } else {
                // Expanded bodies drop the ellipsis and line limit so the whole text shows, and
                // the expand icon is hidden because nothing in this class sets isExpanded back to
                // false.
                helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).ellipsize = null
                helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).isSingleLine = false
                helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility =
                    View.INVISIBLE
            }
            // 内容展开时，完整的显示文本内容
            helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).setOnClickListener {
                // Expansion is stored on the entity, not the view, so it survives recycling; the
                // full refresh rebinds this row in expanded form.
                item.isExpanded = true
                notifyDataSetChanged()
            }
        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.mContentLay).visibility = View.GONE
        }
        // A null or empty images list hides the grid; otherwise each URL becomes one square
        // thumbnail.
        if ((item.images?.size ?: 0) > 0) {
            helper.itemView.findViewById<TagFlowLayout>(R.id.mImagesLay).adapter =
                object : TagAdapter<String>(item.images) {
                    override fun getView(parent: FlowLayout, position: Int, t: String): View {
                        val picContainer: View = LayoutInflater.from(mContext)
                            .inflate(R.layout.trends_single_image_lay, null)
                        // Thumbnail side is a third of the screen width minus 155dp; for example a
                        // 1080px screen at density 3 gives (1080 − 465) / 3 = 205px.
                        val picLayWidth =
                            ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext, 155f)
                        val layoutParams =
                            picContainer.findViewById<RoundImageView>(R.id.mImageIv).layoutParams
                        layoutParams.apply {
                            width = picLayWidth / 3
                            height = picLayWidth / 3
                        }
                        picContainer.findViewById<RoundImageView>(R.id.mImageIv).layoutParams =
                            layoutParams
                        Glide.with(mContext)
                            .load(OssFileManager.fullUrl(t))
                            .placeholder(R.drawable.main_bg_color_img)
                            .into(picContainer.findViewById<RoundImageView>(R.id.mImageIv))
                        return picContainer
                    }
                }
            (mContext as Activity).processPreview(
                helper.itemView.findViewById<TagFlowLayout>(R.id.mImagesLay), item.images
            )
            helper.itemView.findViewById<TagFlowLayout>(R.id.mImagesLay).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<TagFlowLayout>(R.id.mImagesLay).visibility = View.GONE
        }
        // A link card shows its icon and title, and tapping it opens the routed web view with the
        // link's title and url as extras.
        if (item.link != null) {
            helper.itemView.findViewById<LinearLayout>(R.id.mLinkLay).visibility = View.VISIBLE
            Glide.with(mContext).load(item.link.icon).into(helper.itemView.findViewById<ImageView>(R.id.mLinkIconIv))
            helper.itemView.findViewById<TextView>(R.id.mLinkTitleTv).text = item.link.title
            helper.itemView.findViewById<LinearLayout>(R.id.mLinkLay).setOnClickListener {
                ARouter.getInstance()
                    .build("/baselibrary/ahh_webview")
                    .withString("title", item.link.title)
                    .withString("url", item.link.url)
                    .navigation(mContext)
            }
        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.mLinkLay).visibility = View.GONE
        }
        // The repost list is built only when reposts exist; a post with an origin but no reposts
        // shows no forward cards.
        if ((item.reposts?.size ?: 0) > 0) {
            val transmitList: MutableList<TrendEntity> = mutableListOf()
            // 展开原贴子和所有转发
            if (item.isExpanded) {
                // Expanded: all reposts in order, then the origin appended at the end unless
                // isContain reports it is already among them.
                transmitList.addAll(item.reposts)
                if (item.origin != null && !item.origin.isContain(item.reposts)) {
                    transmitList.add(item.origin)
                }
            } else {
                // 不展开，显示原贴
                if (item.origin != null) {
                    // Collapsed: only the origin card is listed, so the reposts stay hidden until
                    // the row is expanded.
                    transmitList.add(item.origin)
                }
                // Two or more reposts make the row expandable and move the expand control onto the
                // origin card; with three reposts, for example, the collapsed row shows one origin
                // card carrying the "more" box.
                if (item.reposts.size >= 2) {
                    item.isCanExpand = true
                    helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility =
                        View.INVISIBLE
                }
            }
            helper.itemView.findViewById<TagFlowLayout>(R.id.mTransmitLay).visibility = View.VISIBLE
            helper.itemView.findViewById<TagFlowLayout>(R.id.mTransmitLay).adapter =
                object : TagAdapter<TrendEntity>(transmitList) {
                    override fun getView(
                        parent: FlowLayout?,
                        position: Int,
                        trendEntity: TrendEntity
                    ): View {
                        val forwardContainer: View = LayoutInflater.from(mContext)
                            .inflate(R.layout.trends_transmit_item_lay, null)
                        // The card is inflated without a parent, so its layout params are set by
                        // hand to fill the width and wrap the height inside the flow layout.
                        forwardContainer.layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        // The first lambda opens the forward author's profile, the second toggles
                        // that card's audio in the same way as the main body, and the built span
                        // is delivered through onNext, which sets it as the card text and enables
                        // link clicks.
                        StringUtils.buildTrendForwardSpan(mContext, trendEntity, {
                            // goto profile page
                            RouterUtils.gotoProfile(mContext, trendEntity.user.id.toString())
                        }, {
                            if (MediaPlayerHelper.isPlaying(trendEntity.audio) && trendEntity.audio == MediaPlayerHelper.getPlayingObjectKey()) {
                                MediaPlayerHelper.stop()
                            } else {
                                MediaPlayerHelper.play(mContext.applicationContext, trendEntity.audio) {
                                    this@TrendsAdapter.notifyDataSetChanged()
                                }
                            }
                            this@TrendsAdapter.notifyDataSetChanged()
                        }, object : BaseVoidSubscriber<SpannableStringBuilder?>() {
                            override fun onNext(t: SpannableStringBuilder?) {
                                forwardContainer.findViewById<EllipsizeTextView>(R.id.mForwardContentTv)
                                    .text =
                                    t
                                forwardContainer.findViewById<EllipsizeTextView>(R.id.mForwardContentTv)
                                    .movementMethod =
                                    LinkMovementMethod()
                            }

                        })

                        // Each collapsed forward card measures its own text once after layout and
                        // caches the result on that forward entity; an overflowing card marks the
                        // whole row as expandable and rebinds it so the check below can show the
                        // control.
                        if (!item.isExpanded) {
                            if (trendEntity.overFlow == null) {
                                // 如果内容溢出则显示“展开”图标
                                forwardContainer.findViewById<EllipsizeTextView>(R.id.mForwardContentTv)
                                    .post {
                                        if (StringUtils.isContentOverflow(forwardContainer.findViewById<EllipsizeTextView>(R.id.mForwardContentTv))) {
                                            trendEntity.overFlow = true
                                            item.isCanExpand = true
                                        } else {
                                            trendEntity.overFlow = false
                                        }
                                        this@TrendsAdapter.notifyItemChanged(helper.adapterPosition)
                                    }
                            } else {
                                // 如果内容溢出则显示“展开”图标
                                if (trendEntity.overFlow) {
                                    item.isCanExpand = true
                                }
                            }
                        }

                        // 原贴且有条件展开所有转发
                        if (!item.isExpanded && item.isCanExpand) {
                            if (trendEntity.sequence == item.origin.sequence) {
                                forwardContainer.findViewById<CheckBox>(R.id.mForwardTrendMoreCb).visibility =
                                    View.VISIBLE
                                forwardContainer.findViewById<CheckBox>(R.id.mForwardTrendMoreCb).setOnClickListener {
                                    item.isExpanded = true
                                    this@TrendsAdapter.notifyDataSetChanged()
                                }
                            } else {
                                forwardContainer.findViewById<CheckBox>(R.id.mForwardTrendMoreCb).visibility =
                                    View.INVISIBLE
                            }
                        } else {
                            forwardContainer.findViewById<CheckBox>(R.id.mForwardTrendMoreCb).visibility =
                                View.INVISIBLE
                        }
                        // The ellipsis row is reset to gone first because cards are recreated on
                        // each bind, then shown only on the origin card when it was appended after
                        // the reposts in the expanded list.
                        forwardContainer.findViewById<TextView>(R.id.mEllipsisTv).visibility =
                            View.GONE
                        if (item.isExpanded && !item.origin.isContain(item.reposts) && item.origin.sequence == trendEntity.sequence) {
                            forwardContainer.findViewById<TextView>(R.id.mEllipsisTv).visibility =
                                View.VISIBLE
                        }
                        // Forward text follows the row's expand state: unlimited when expanded,
                        // four lines with an end ellipsis when collapsed, matching the limit the
                        // overflow check measures against.
                        if (item.isExpanded) {
                            forwardContainer.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).ellipsize =
                                null
                            forwardContainer.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).isSingleLine =
                                false
                        } else {
                            forwardContainer.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).ellipsize =
                                TextUtils.TruncateAt.END
                            forwardContainer.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).maxLines =
                                4
                        }
                        // pic
                        val picLayWidth =
                            ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext, 155f)
                        // Forward images use the same sizing, placeholder and preview handling as
                        // the main grid; a null or empty list hides the grid.
                        if (trendEntity.images != null && (trendEntity.images?.size ?: 0) > 0) {
                            forwardContainer.findViewById<TagFlowLayout>(R.id.mForwardImagesLay).visibility =
                                View.VISIBLE
                            forwardContainer.findViewById<TagFlowLayout>(R.id.mForwardImagesLay).adapter =
                                object : TagAdapter<String>(trendEntity.images) {
                                    override fun getView(
                                        parent: FlowLayout,
                                        position: Int,
                                        t: String
                                    ): View {
                                        val picContainer: View =
                                            LayoutInflater.from(mContext)
                                                .inflate(R.layout.trends_single_image_lay, null)
                                        val layoutParams =
                                            picContainer.findViewById<RoundImageView>(R.id.mImageIv).layoutParams
                                        layoutParams.apply {
                                            width = picLayWidth / 3
                                            height = picLayWidth / 3
                                        }
                                        picContainer.findViewById<RoundImageView>(R.id.mImageIv).layoutParams =
                                            layoutParams
                                        Glide.with(mContext)
                                            .load(OssFileManager.fullUrl(t))
                                            .placeholder(R.drawable.main_bg_color_img)
                                            .into(picContainer.findViewById(R.id.mImageIv) as ImageView)
                                        return picContainer
                                    }
                                }
                            (mContext as Activity).processPreview(
                                forwardContainer.findViewById<TagFlowLayout>(R.id.mForwardImagesLay), trendEntity.images
                            )
                        } else {
                            forwardContainer.findViewById<TagFlowLayout>(R.id.mForwardImagesLay).visibility =
                                View.GONE
                        }
                        // A forward card's link behaves like the main link card, opening the
                        // routed web view with that forward's own title and url.
                        if (trendEntity.link != null) {
                            forwardContainer.findViewById<RelativeLayout>(R.id.mForwardLinkLay).visibility =
                                View.VISIBLE
                            forwardContainer.findViewById<TextView>(R.id.mForwardLinkTitleTv).text =
                                trendEntity.link.title
                            Glide.with(mContext).load(trendEntity.link.icon)
                                .placeholder(R.drawable.main_bg_color_img)
                                .into(
                                    forwardContainer.findViewById<ImageView>(
                                        R.id.mForwardLinkIconIv
                                    )
                                )
                            forwardContainer.findViewById<RelativeLayout>(R.id.mForwardLinkLay).setOnClickListener {
                                ARouter.getInstance()
                                    .build("/baselibrary/ahh_webview")
                                    .withString("title", trendEntity.link.title)
                                    .withString("url", trendEntity.link.url)
                                    .navigation(mContext)
                            }
                        } else {
                            forwardContainer.findViewById<RelativeLayout>(R.id.mForwardLinkLay).visibility =
                                View.GONE
                        }

                        return forwardContainer
                    }
                }
        } else {
            helper.itemView.findViewById<TagFlowLayout>(R.id.mTransmitLay).visibility = View.GONE
        }
        // The rule entries are joined with single spaces and a fixed suffix is appended; the size
        // check matters because reduce throws on an empty list, and with no rules the text is
        // cleared so a recycled row shows nothing.
        if (item.rule != null && item.rule.size > 0) {
            helper.itemView.findViewById<TextView>(R.id.mRuleTv).text =
                "${item.rule.reduce { total, cur -> "$total $cur" }.trim()}可见"
        } else {
            helper.itemView.findViewById<TextView>(R.id.mRuleTv).text = ""
        }
        // The bottom bar is always shown; only its contents change with ownership.
        helper.itemView.findViewById<RelativeLayout>(R.id.mBottomLay).visibility = View.VISIBLE
        // 自己看自己的帖子,隐藏功能选项，只显示规则和删除功能
        if (item.user.id.toString() == mine) {
            helper.itemView.findViewById<LinearLayout>(R.id.mFuncLay).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.mDeleteTv).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.mFuncLay).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.mDeleteTv).visibility = View.GONE
        }
    }
}
