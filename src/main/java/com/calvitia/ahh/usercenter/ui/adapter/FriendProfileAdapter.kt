/*
 * Binds the two row kinds of a user's profile list: type 1 rows show a room and type 2 rows show a
 * trend. A trend row sets its date headers, content text with voice playback, image grid, link
 * row, a forward strip delegated to ForwardTrendAdapter, a visibility-rule line and owner-only
 * controls. Expansion and overflow state live on the entities, so every toggle changes the entity
 * and then calls notifyDataSetChanged or notifyItemChanged to rebind. The ids of rooms the current
 * user is in are captured once at construction and decide each room row's join or leave label.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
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
import com.calvitia.ahh.data.protocol.GroupTag
import com.calvitia.ahh.data.protocol.GroupUser
import com.calvitia.ahh.data.protocol.RoomEntity
import com.calvitia.ahh.data.protocol.TrendEntity
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity
import com.calvitia.ahh.usercenter.utils.RoomChatManager
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.ahh.utils.StringUtils
import com.calvitia.ahh.utils.isContain
import com.calvitia.ahh.utils.processPreview
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.DateTimeUtils
import com.calvitia.module.baselibrary.utils.MediaPlayerHelper
import com.calvitia.module.baselibrary.utils.OssFileManager
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.calvitia.module.baselibrary.widgets.EllipsizeTextView
import com.calvitia.module.baselibrary.widgets.RoundImageView
import com.calvitia.module.baselibrary.widgets.TextViewFixTouchConsume
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import java.util.Calendar

/**
 * 用户中心Adapter
 */
class FriendProfileAdapter(data: MutableList<RecommendEntity<*>>?) : BaseMultiItemQuickAdapter<RecommendEntity<*>, BaseViewHolder>(data) {

    /**
     * This is a snapshot taken in init. map builds a new list, so later changes to
     * RoomChatManager.roomList are not seen, and the private setter keeps outside code from
     * replacing it.
     */
    var currentUserRoomIds: MutableList<Long> = ArrayList()
        private set

    /** 供转发列表的 TagAdapter 获取上下文 */
    internal val adapterContext: Context
        get() = mContext

    init {
        val roomList = RoomChatManager.roomList
        currentUserRoomIds = roomList.map {
            it.id
        }.toMutableList()

        // These keys must match RecommendEntity.itemType; convert dispatches only on 1 and 2, so a
        // row of any other type gets no binding.
        addItemType(1, R.layout.group_room_item_lay) //房间
        addItemType(2, R.layout.profile_trends_lay) //动态

    }

    override fun convert(helper: BaseViewHolder, item: RecommendEntity<*>) {
        // Each cast relies on itemType agreeing with the real class of content; a mismatch throws
        // ClassCastException.
        when (item.itemType) {
            1 -> {
                convert(helper, item.content as RoomEntity)
            }
            2 -> {
                convert(helper, item.content as TrendEntity)
            }
        }
    }

    /**
     * Every section is set both ways on each bind, because a recycled holder would otherwise keep
     * the previous row's visibility and text.
     */
    fun convert(helper: BaseViewHolder, item: TrendEntity) {
        //回复和转发点击
        helper.addOnClickListener(R.id.mReplyTv)
        helper.addOnClickListener(R.id.mForwardTv)

        //时间显示
        val stringToDate = DateTimeUtils.getStringToDate(item.createdAt, "yyyy-MM-dd'T'HH:mm:ss")
        // The parsed date feeds the header texts and also this Calendar, which supplies the year
        // label.
        val instance = Calendar.getInstance()
        instance.time = stringToDate
        // Only a trend marked as the first of its day shows a header. If the month text comes back
        // empty, only the date category label shows; otherwise the month and day block shows, and
        // the category label goes INVISIBLE but keeps its space.
        if (item.isSameDayFirst) {
            helper.itemView.findViewById<LinearLayout>(R.id.mMonthDayLay).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.mDateCategoryTv).text = DateTimeUtils.getDateToString(stringToDate.time)
            helper.itemView.findViewById<TextView>(R.id.mDayTv).text = DateTimeUtils.getDayFromDateMillis(stringToDate.time)
            helper.itemView.findViewById<TextView>(R.id.mMonthTv).text = DateTimeUtils.getMonthFromDateMillis(stringToDate.time)
            if (TextUtils.isEmpty(helper.itemView.findViewById<TextView>(R.id.mMonthTv).text)) {
                helper.itemView.findViewById<LinearLayout>(R.id.mMonthDayLay).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.mDateCategoryTv).visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<LinearLayout>(R.id.mMonthDayLay).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.mDateCategoryTv).visibility = View.INVISIBLE
            }
        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.mMonthDayLay).visibility = View.GONE
        }

        if (item.isDifferentYear) {
            // The label is the Calendar year followed by 年, and it shows only when isDifferentYear
            // is set.
            helper.itemView.findViewById<TextView>(R.id.mYearTv).text = instance.get(Calendar.YEAR).toString() + "年"
            helper.itemView.findViewById<TextView>(R.id.mYearTv).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.mYearTv).visibility = View.GONE
        }

        // The content block is hidden only when there is no audio and the text is null or blank;
        // audio alone keeps it visible, so the playback callback given to buildContentSpan can
        // still be reached.
        if (item.audio == null && (item.content == null || item.content.isBlank())) {
            helper.itemView.findViewById<LinearLayout>(R.id.mContentLay).visibility = View.GONE
        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.mContentLay).visibility = View.VISIBLE
            //内容显示
            helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).text = StringUtils.buildContentSpan(mContext, item, 20F) {
                // This is the same toggle as in ForwardTrendAdapter: it stops only when this
                // trend's clip is the one playing, and otherwise it starts this clip with a
                // completion callback that rebinds the list.
                if (MediaPlayerHelper.isPlaying(item.audio) && item.audio == MediaPlayerHelper.getPlayingObjectKey()) {
                    MediaPlayerHelper.stop()
                } else {
                    MediaPlayerHelper.play(mContext.applicationContext, item.audio) {
                        notifyDataSetChanged()
                    }
                }
                notifyDataSetChanged()
            }
            // Without LinkMovementMethod, clickable spans in the built text would not receive
            // taps.
            helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).movementMethod = LinkMovementMethod()

            if (!item.isExpanded) {
                if (item.overFlow == null) {
                    // bindPosition guards the posted check: if the holder was rebound to another
                    // row before layout ran, the stale callback returns without touching this
                    // item.
                    val bindPosition = helper.adapterPosition
                    helper.itemView.post {
                        if (helper.adapterPosition != bindPosition) return@post
                        item.overFlow = StringUtils.isContentOverflow(helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv))
                        // For example, overflowing text with no reposts shows the more button;
                        // with reposts the button stays INVISIBLE, because the forward strip then
                        // offers expansion through its button on the origin card.
                        helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility = if (item.overFlow!!) View.VISIBLE else View.INVISIBLE
                        if (item.overFlow!!) {
                            item.isCanExpand = true
                            if (null != item.reposts && item.reposts.size > 0) {
                                helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility = View.INVISIBLE
                            }
                        }
                        // The rebind lets the forward strip see isCanExpand; overFlow is now
                        // cached, so the next bind takes the else branch and posts nothing.
                        notifyItemChanged(helper.adapterPosition)
                    }
                } else {
                    helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility = if (item.overFlow!!) View.VISIBLE else View.INVISIBLE
                    if (item.overFlow!!) {
                        item.isCanExpand = true
                        if (null != item.reposts && item.reposts.size > 0) {
                            helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility = View.INVISIBLE
                        }
                    }
                }
                helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).ellipsize = TextUtils.TruncateAt.END
                helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).maxLines = 4
            } else {
                helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).ellipsize = null
                helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).isSingleLine = false
                // Expanded rows never show the more button.
                helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility = View.INVISIBLE
            }

            // The listener is attached on every bind, even while the button is hidden, and it only
            // ever expands.
            helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).setOnClickListener {
                item.isExpanded = true
                notifyDataSetChanged()
            }

        }

        //图片显示
        if (null != item.images && item.images.size > 0) {
            helper.itemView.findViewById<TagFlowLayout>(R.id.mImagesFlowLay).visibility = View.VISIBLE
            // This is the same sizing as ForwardImageAdapter, recomputed for each cell from the
            // screen width less 155dp and split into thirds.
            val flowAdapter = object : TagAdapter<String>(item.images) {
                override fun getView(parent: FlowLayout, position: Int, t: String): View {
                    val view = LayoutInflater.from(mContext).inflate(R.layout.trends_single_image_lay, null)
                    val groupAdapterWidth = ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext, 155F).toInt()
                    val layoutParams = view.findViewById<RoundImageView>(R.id.mImageIv).layoutParams
                    layoutParams.height = groupAdapterWidth / 3
                    layoutParams.width = groupAdapterWidth / 3
                    view.findViewById<RoundImageView>(R.id.mImageIv).layoutParams = layoutParams
                    Glide.with(mContext).load(OssFileManager.fullUrl(t)).placeholder(R.drawable.main_bg_color_img).into(view.findViewById<ImageView>(R.id.mImageIv))
                    return view
                }
            }
            helper.itemView.findViewById<TagFlowLayout>(R.id.mImagesFlowLay).adapter = flowAdapter
            // mContext must be an Activity for this cast; any other Context throws
            // ClassCastException.
            processPreview(mContext as Activity, helper.itemView.findViewById<TagFlowLayout>(R.id.mImagesFlowLay), item.images)
        } else {
            helper.itemView.findViewById<TagFlowLayout>(R.id.mImagesFlowLay).visibility = View.GONE
        }

        //处理link章节
        if (item.link != null) {
            // The link row opens the web view route with the link's title and url, as the forward
            // cards do.
            helper.itemView.findViewById<LinearLayout>(R.id.mLinkLay).visibility = View.VISIBLE
            Glide.with(mContext).load(item.link.icon).into(helper.itemView.findViewById<ImageView>(R.id.mLinkIconIv))
            helper.itemView.findViewById<TextView>(R.id.mLinkTitleTv).text = item.link.title
            helper.itemView.findViewById<LinearLayout>(R.id.mLinkLay).setOnClickListener {
                ARouter.getInstance().build("/baselibrary/ahh_webview")
                        .withString("title", item.link.title)
                        .withString("url", item.link.url)
                        .navigation(mContext)
            }
        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.mLinkLay).visibility = View.GONE
        }

        //转发栏
        if (null != item.reposts && item.reposts.size > 0) {

            // For example, a collapsed item with an origin and three reposts shows only the origin
            // card and is marked expandable. Expanded, it shows all three reposts, plus the origin
            // at the end when isContain finds it missing. A null origin while collapsed leaves the
            // strip visible but empty.
            val forwards = mutableListOf<TrendEntity>()

            if (item.isExpanded) {
                //展开状态直接显示全部的repose
                forwards.addAll(item.reposts)
                //原文不在转发列表中时追加到末尾
                if (null != item.origin) {
                    val origin = item.origin
                    if (!isContain(origin, item.reposts)) {
                        forwards.add(origin)
                    }
                }
            } else {
                //非展开状态只显示原文
                if (null != item.origin) {
                    forwards.add(item.origin)
                }
                // Two or more reposts make the item expandable even without text overflow; the
                // row's own button stays hidden because the strip shows its button on the origin
                // card.
                if (item.reposts.size >= 2) {
                    item.isCanExpand = true
                    helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility = View.INVISIBLE
                }
            }

            helper.itemView.findViewById<TagFlowLayout>(R.id.mForwardLay).visibility = View.VISIBLE
            // The holder is passed along so that overflow checks posted in ForwardTrendAdapter can
            // rebind this row by its adapter position.
            val forwardAdapter = ForwardTrendAdapter(this, forwards, item, helper)
            helper.itemView.findViewById<TagFlowLayout>(R.id.mForwardLay).adapter = forwardAdapter
        } else {
            helper.itemView.findViewById<TagFlowLayout>(R.id.mForwardLay).visibility = View.GONE
        }

        if (null != item.rule && item.rule.size > 0) {
            // reduce joins the rule names with single spaces and needs a non-empty list, which the
            // size check ensures; for example, [a, b] gives "a b可见".
            val tagsStr = item.rule.reduce { acc: String, s: String -> "$acc $s" }
            helper.itemView.findViewById<TextView>(R.id.mRuleTv).text = "${tagsStr.trim()}可见"
        } else {
            // The text is cleared explicitly so that a recycled holder drops the previous row's
            // rule text.
            helper.itemView.findViewById<TextView>(R.id.mRuleTv).text = ""
        }

        helper.itemView.findViewById<RelativeLayout>(R.id.mBottomLay).visibility = View.VISIBLE
        //判断是否是自己的动态，或者别人的
        val currentUserId = AppPrefsUtils.getString("key_sp_userid")
        // The user id is compared as a string with the value stored under key_sp_userid; on a
        // match the action bar is swapped for the delete button.
        if (item.user.id.toString() == currentUserId) {
            helper.itemView.findViewById<LinearLayout>(R.id.mFuncLay).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.mDeleteTv).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.mFuncLay).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.mDeleteTv).visibility = View.GONE
        }
    }

    private fun convert(helper: BaseViewHolder, item: RoomEntity) {
        // Not-interested and report entries are always hidden here, although the report click is
        // still registered below.
        helper.setGone(R.id.mRoomNoInterestTv, false)
        helper.setGone(R.id.mRoomReportTv, false)

        val textTv = helper.getView<TextViewFixTouchConsume>(R.id.mRoomNameTv)
        textTv.movementMethod = TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
        textTv.text = buildSectionTitleSpan(item)

        if (null != item.ruleList && item.ruleList.size > 0) {
            // Rule names are joined with spaces and followed by the visibility suffix and a
            // separator dot.
            helper.setText(R.id.mRoomRuleTv,
                    StringBuilder().append(item.ruleList.reduce { acc, s -> "$acc $s" }).append("可见 · ").toString())
            helper.setGone(R.id.mRoomRuleTv, true)
        } else {
            helper.setGone(R.id.mRoomRuleTv, false)
        }

        //设置人数和加入按钮
        val currentUserId = AppPrefsUtils.getString("key_sp_userid").toLong()
        // The stored id must be numeric, because toLong throws NumberFormatException on an empty
        // or non-numeric string.
        val isOwner = item.userId == currentUserId
        val isInRoom = currentUserRoomIds.contains(item.id)
        // The owner check comes first, so an owner whose room id is also in currentUserRoomIds
        // still sees the count label rather than a leave button.
        if (isOwner) {
            helper.setGone(R.id.mOwnerRoomCountTv, true)
            helper.setGone(R.id.mRoomJoinButton, false)
            helper.setText(R.id.mOwnerRoomCountTv, "(${item.currentUsersCount}/${item.userNumLimit})")
        } else if (isInRoom) {
            helper.setGone(R.id.mOwnerRoomCountTv, false)
            helper.setGone(R.id.mRoomJoinButton, true)
            helper.setText(R.id.mRoomJoinButton, "退出(${item.currentUsersCount}/${item.userNumLimit})")
        } else {
            helper.setGone(R.id.mOwnerRoomCountTv, false)
            helper.setGone(R.id.mRoomJoinButton, true)
            helper.setText(R.id.mRoomJoinButton, "加入" + "(${item.currentUsersCount}/${item.userNumLimit})")
        }

        // These clicks reach whoever listens through this adapter's item-child click listener.
        helper.addOnClickListener(R.id.mRoomJoinButton)
        helper.addOnClickListener(R.id.mSquareItemLay)

        //添加举报功能
        helper.addOnClickListener(R.id.mRoomReportTv)

        val mUserList = helper.getView<RecyclerView>(R.id.mRoomMemberLay)
        mUserList.layoutManager = LinearLayoutManager(mContext)
        // With no item animator, member rows swap content without animating on each rebind.
        mUserList.itemAnimator = null
        val mUserAdapter = RoomUserAdapter(item)
        // Expanded rooms list every user and clear each isShowMore flag. Collapsed rooms list at
        // most the first three, and the third gets isShowMore only when there are more than three.
        // For example, five users collapsed show users 0 to 2, with the more control on user 2.
        if (item.isExpanded) {
            for (index in 0 until item.users.size) {
                (item.users[index] as GroupUser).isShowMore = false
            }
            mUserAdapter.setNewData(item.users)
        } else {
            val list = arrayListOf<GroupUser>()
            for (index in 0..2) {
                if (index < item.users.size) {
                    list.add(item.users[index] as GroupUser)
                    if (item.users.size > 3 && index == 2) {
                        (item.users[index] as GroupUser).isShowMore = true
                    }
                }
            }
            mUserAdapter.setNewData(list)
        }
        // position indexes item.users directly; this holds in collapsed mode too, because the
        // shown list is a prefix of users.
        mUserAdapter.setOnItemClickListener { adapter, view, position ->
            RouterUtils.gotoProfile(mContext, (item.users[position] as GroupUser).userId.toString())
        }
        mUserAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.mMoreCb -> {
                    // The more control expands the room permanently and rebinds all rows.
                    item.isExpanded = true
                    notifyDataSetChanged()
                }
            }
        }
        mUserList.adapter = mUserAdapter
    }

    /**
     * Builds the bold 16dp title, then a leading space and "#name " for each tag at 12dp. For
     * example, title Chat with tags A and B gives "Chat #A #B ". A null title becomes empty, and
     * null tags leave only the space. Each tag must be a GroupTag, or the cast throws.
     */
    private fun buildSectionTitleSpan(item: RoomEntity): SpannableStringBuilder {
        val spanBuilder = SpannableStringBuilder()

        val titleSpan = SpannableString(item.title ?: "")
        val mTitleColorSpan = ForegroundColorSpan(Color.parseColor("#FF000000"))
        titleSpan.setSpan(mTitleColorSpan, 0, titleSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        titleSpan.setSpan(AbsoluteSizeSpan(16, true), 0, titleSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        titleSpan.setSpan(StyleSpan(Typeface.BOLD), 0, titleSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spanBuilder.append(titleSpan)

        val section = StringBuilder(" ")
        item.tags?.let {
            for (index in 0 until it.size) {
                section.append("#" + (item.tags[index] as GroupTag).name + " ")
            }
        }
        val sectionSpan = SpannableString(section.toString())
        // A separate color span of the same color is applied to the second string.
        sectionSpan.setSpan(ForegroundColorSpan(Color.parseColor("#FF000000")), 0, section.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        sectionSpan.setSpan(AbsoluteSizeSpan(12, true), 0, section.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spanBuilder.append(sectionSpan)

        return spanBuilder
    }

}
