/*
 * Builds one card for each trend in the forward strip of a profile trend row: its text span, the
 * overflow check, the expand button, the ellipsis marker, the image grid and the link row. It
 * reads and writes expansion state both on the parent item and on each forwarded trend. When that
 * state changes, it asks the owning FriendProfileAdapter to rebind. Content text arrives through
 * ForwardTrendSubscriber, which writes into this card's inflated view.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.TrendEntity
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.ahh.utils.StringUtils
import com.calvitia.ahh.utils.isContain
import com.calvitia.ahh.utils.processPreview
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.MediaPlayerHelper
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.widgets.EllipsizeTextView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 动态转发栏的 TagAdapter
 */
class ForwardTrendAdapter(val adapter: FriendProfileAdapter, items: MutableList<TrendEntity>,
                          val item: TrendEntity, val helper: BaseViewHolder) : TagAdapter<TrendEntity>(items) {

    override fun getView(parent: FlowLayout?, position: Int, t: TrendEntity): View {
        val view = LayoutInflater.from(adapter.adapterContext).inflate(R.layout.trends_transmit_item_lay, null)
        // The view is inflated with a null parent, so the root's XML layout attributes are dropped
        // and width and height must be set here.
        val mForwardItemLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        view.layoutParams = mForwardItemLayoutParams

        // The first callback opens the author's profile, the second toggles this trend's voice
        // clip, and the subscriber receives the finished text span.
        StringUtils.buildTrendForwardSpan(adapter.adapterContext, t, View.OnClickListener {
            RouterUtils.gotoProfile(adapter.adapterContext, t.user.id.toString())
        }, {
            //点击了转发内容部分的语音
            if (MediaPlayerHelper.isPlaying(t.audio) && t.audio == MediaPlayerHelper.getPlayingObjectKey()) {
                // Playback stops only when the playing key equals this trend's audio; a tap while
                // a different clip plays falls through to play this one.
                MediaPlayerHelper.stop()
            } else {
                MediaPlayerHelper.play(adapter.adapterContext.applicationContext, t.audio) {
                    adapter.notifyDataSetChanged()
                }
            }
            // Rebinding at once refreshes the play or stop state of every visible row, without
            // waiting for the playback callback.
            adapter.notifyDataSetChanged()
        }, ForwardTrendSubscriber(view))

        // Overflow is measured only while the parent is collapsed. overFlow works as a cache with
        // three states: null means not measured yet, so the check is posted to run after the text
        // view is laid out, and a cached true or false is reused on later binds.
        if (!item.isExpanded) {
            if (t.overFlow == null) {
                view.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).post {
                    if (StringUtils.isContentOverflow(view.findViewById<EllipsizeTextView>(R.id.mForwardContentTv))) {
                        t.overFlow = true
                        item.isCanExpand = true
                    } else {
                        t.overFlow = false
                    }
                    // Rebinding the parent row lets the expand button see the isCanExpand just
                    // set; on that next bind overFlow is non-null, so no second check is posted.
                    adapter.notifyItemChanged(helper.adapterPosition)
                }
            } else {
                // A cached true still sets isCanExpand, so a parent whose forwarded text overflows
                // stays expandable across rebinds.
                if (t.overFlow) {
                    item.isCanExpand = true
                }
            }
        }

        // For example, a collapsed parent with isCanExpand true shows the button only on the card
        // whose sequence equals the origin's; every other card uses INVISIBLE and so keeps its
        // space.
        if (!item.isExpanded && item.isCanExpand) {
            //展开按钮只显示在原文上
            if (t.sequence == item.origin.sequence) {
                view.findViewById<CheckBox>(R.id.mForwardTrendMoreCb).visibility = View.VISIBLE
                view.findViewById<CheckBox>(R.id.mForwardTrendMoreCb).setOnClickListener {
                    // The click only expands: it sets isExpanded and rebinds all rows, and nothing
                    // in this adapter collapses the item again.
                    item.isExpanded = true
                    adapter.notifyDataSetChanged()
                }
            } else {
                view.findViewById<CheckBox>(R.id.mForwardTrendMoreCb).visibility = View.INVISIBLE
            }
        } else {
            view.findViewById<CheckBox>(R.id.mForwardTrendMoreCb).visibility = View.INVISIBLE
        }


        view.findViewById<TextView>(R.id.mEllipsisTv).visibility = View.GONE
        // When expanded, the marker shows only on the origin card, and only if isContain finds the
        // origin absent from reposts; that is the case in which FriendProfileAdapter appended the
        // origin after the reposts.
        if (item.isExpanded) {
            val origin = item.origin
            val reposts = item.reposts
            if (!isContain(origin, reposts) && item.origin.sequence == t.sequence) {
                view.findViewById<TextView>(R.id.mEllipsisTv).visibility = View.VISIBLE
            }
        }

        if (item.isExpanded) {
            // Expanded text drops the ellipsis and single-line mode; collapsed text is cut at four
            // lines with an end ellipsis, the state in which overflow is measured.
            view.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).ellipsize = null
            view.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).isSingleLine = false
        } else {
            view.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).ellipsize = TextUtils.TruncateAt.END
            view.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).maxLines = 4
        }

        // The grid width is the screen width less 155dp. For example, a 1080px screen at density 3
        // gives 1080 - 465 = 615, so each thumbnail is 205px.
        val groupAdapterWidth = ScreenUtils.getScreenWidth(adapter.adapterContext) - ConvertUtils.dp2px(adapter.adapterContext, 155F).toInt()
        if (t.images != null && t.images.size > 0) {
            view.findViewById<TagFlowLayout>(R.id.mForwardImagesLay).visibility = View.VISIBLE
            val flowAdapter = ForwardImageAdapter(adapter, groupAdapterWidth, t.images)
            view.findViewById<TagFlowLayout>(R.id.mForwardImagesLay).adapter = flowAdapter
            // The cast requires FriendProfileAdapter to hold an Activity context; any other
            // Context throws ClassCastException here.
            processPreview(adapter.adapterContext as Activity, view.findViewById<TagFlowLayout>(R.id.mForwardImagesLay), t.images)
        } else {
            view.findViewById<TagFlowLayout>(R.id.mForwardImagesLay).visibility = View.GONE
        }

        if (t.link != null) {
            view.findViewById<RelativeLayout>(R.id.mForwardLinkLay).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.mForwardLinkTitleTv).text = t.link.title
            Glide.with(adapter.adapterContext).load(t.link.icon).into(view.findViewById<ImageView>(R.id.mForwardLinkIconIv))
            // Opens the web view route with the link's title and url as extras.
            view.findViewById<RelativeLayout>(R.id.mForwardLinkLay).setOnClickListener {
                ARouter.getInstance().build("/baselibrary/ahh_webview")
                        .withString("title", t.link.title)
                        .withString("url", t.link.url)
                        .navigation(adapter.adapterContext)
            }
        } else {
            view.findViewById<RelativeLayout>(R.id.mForwardLinkLay).visibility = View.GONE
        }

        return view
    }
}
