package com.calvitia.ahh.usercenter.ui.adapter

import android.app.Activity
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
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.GroupUser
import com.calvitia.ahh.data.protocol.RoomEntity
import com.calvitia.ahh.data.protocol.TrendEntity
import com.calvitia.ahh.data.protocol.UserInfoDetail
import com.calvitia.ahh.data.protocol.controls.ControlEntity
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity
import com.calvitia.ahh.usercenter.data.protocol.ProfileMultiEntity
import com.calvitia.ahh.usercenter.data.protocol.ProfileSectionMultiEntity
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity
import com.calvitia.ahh.usercenter.utils.RoomChatManager
import com.calvitia.ahh.utils.RouterUtils
import com.calvitia.ahh.utils.StringUtils
import com.calvitia.ahh.utils.isContain
import com.calvitia.ahh.utils.processPreview
import com.calvitia.module.baselibrary.rx.BaseVoidSubscriber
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
import java.util.Date

class ProfileAdapter(data: List<ProfileSectionMultiEntity>?) :
    BaseSectionMultiItemQuickAdapter<ProfileSectionMultiEntity, BaseViewHolder>(R.layout.profile_section_head_new_lay, data) {

    //最多展开的位置（只能有一个展开）
    var moreMenuPosition: Int = -1
    //用户已加入的群聊房间
    public var currentUserRoomIds: MutableList<Long> = ArrayList()
        private set

    init {
        // Joined room ids are read once, at construction. The setter is private, and the shown
        // code assigns this list only here, so join state reflects that moment.
        currentUserRoomIds = RoomChatManager.getRoomList().map { it.id }.toMutableList()
        // These type numbers must match the item types dispatched in convert.
        addItemType(0, R.layout.profile_item_lay)
        addItemType(1, R.layout.group_room_item_lay)
        addItemType(2, R.layout.profile_trends_lay)
    }

    override fun convertHead(helper: BaseViewHolder, entity: ProfileSectionMultiEntity) {
        helper.setText(R.id.mSectionHeader, entity.header)
        helper.addOnClickListener(R.id.mMoreLay)
    }

    /**
     * Type 0 holds a MatchRequestEntity directly, while types 1 and 2 wrap their content in a
     * RecommendEntity. Any other shape makes the cast throw ClassCastException.
     */
    override fun convert(helper: BaseViewHolder, entity: ProfileSectionMultiEntity) {
        when (entity.getItemType()) {
            0 -> {
                convert(
                    helper,
                    (entity.t as ProfileMultiEntity).data as MatchRequestEntity
                )
            }
            1 -> {
                convert(
                    helper,
                    ((entity.t as ProfileMultiEntity).data as RecommendEntity<*>).content as RoomEntity
                )
            }

            2 -> {
                convert(
                    helper,
                    ((entity.t as ProfileMultiEntity).data as RecommendEntity<*>).content as TrendEntity
                )

            }
        }
    }

    private fun convert(helper: BaseViewHolder, matchRequestEntity: MatchRequestEntity) {
        val mMoreCb = helper.getView<CheckBox>(R.id.mMoreCb)
        val mHiddenLay = helper.getView<LinearLayout>(R.id.mHiddenLay)
        helper.addOnClickListener(R.id.mMoreIb)
        helper.addOnClickListener(R.id.mPauseLay)
        helper.addOnClickListener(R.id.mDeleteLay)
        helper.setText(R.id.mPuposeTv, matchRequestEntity.purpose)
        mMoreCb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mHiddenLay.visibility = View.VISIBLE
                mMoreCb.text = "收起"
            } else {
                mHiddenLay.visibility = View.GONE
                mMoreCb.text = ""
            }
        }

        //需求方
        val role = matchRequestEntity.role
        // "1" is the demand side and "2" the service side. Any other value, including null, is
        // shown as an equal relationship.
        if (role == "1") {
            helper.setText(R.id.mRoleTv, "需求方")
        } else if (role == "2") {
            helper.setText(R.id.mRoleTv, "服务方")
        } else {
            helper.setText(R.id.mRoleTv, "平等关系")
        }
        //色块标记CardView
        val mColorMarkCardView = helper.getView<CardView>(R.id.mColorMarkCardView)
        // Only states 0, 1 and 2 are handled. Any other state value changes none of these views.
        when {
            matchRequestEntity.state == 0 -> {
                //匹配进行中
                helper.setGone(R.id.mStateLay, true)
                helper.setText(R.id.mStatusTv, "查找中")
                val mPauseTv = helper.getView<TextView>(R.id.mPauseLay)
                mPauseTv.text = "暂停"
                var drawable = ContextCompat.getDrawable(mContext, R.drawable.matching_pause)
                // setCompoundDrawables draws nothing unless bounds are set, so the drawable's
                // minimum size is applied first.
                drawable?.setBounds(0, 0, drawable!!.minimumWidth, drawable!!.minimumHeight)
                mPauseTv.setCompoundDrawables(drawable, null, null, null)
                mColorMarkCardView.setCardBackgroundColor(Color.parseColor("#7ED321"))
                helper.setTextColor(R.id.mRoleTv, Color.parseColor("#676767"))
            }
            matchRequestEntity.state == 1 -> {
                //匹配已暂停
                helper.setGone(R.id.mStateLay, true)
                helper.setText(R.id.mStatusTv, "已暂停")
                val mPauseTv = helper.getView<TextView>(R.id.mPauseLay)
                mPauseTv.text = "开始"
                var drawable = ContextCompat.getDrawable(mContext, R.drawable.matching_start)
                drawable?.setBounds(0, 0, drawable!!.minimumWidth, drawable!!.minimumHeight)
                mPauseTv.setCompoundDrawables(drawable, null, null, null)
                mColorMarkCardView.setCardBackgroundColor(Color.parseColor("#CF1B3B"))
                helper.setTextColor(R.id.mRoleTv, Color.parseColor("#676767"))
            }
            matchRequestEntity.state == 2 -> {
                helper.setGone(R.id.mStateLay, false)
                mColorMarkCardView.setCardBackgroundColor(Color.parseColor("#BEBEBE"))
                helper.setTextColor(R.id.mRoleTv, Color.parseColor("#676767"))
            }
        }
        //处理菜单显示收起
        if (moreMenuPosition == helper.adapterPosition) {
            helper.setGone(R.id.mMenuLay, true)
        } else {
            helper.setGone(R.id.mMenuLay, false)
        }

        val createdAt = matchRequestEntity.createdAt
        // A missing creation time falls back to the current time.
        val date: Long = if (createdAt != null) {
            createdAt.toLong()
        } else {
            System.currentTimeMillis()
        }

        helper.setText(R.id.mTimeTv, DateTimeUtils.computeShowTimeAsString(Date(date)))

        val requirements = matchRequestEntity.requirements
        // Every requirement is followed by " ·", and the last two characters are then cut off. For
        // example, A and B give "要求：A · B". The size check ensures the cut only removes that
        // trailing separator.
        if ((requirements?.size ?: 0) > 0) {
            helper.setGone(R.id.mRequirementTv, true)
            var sb = StringBuilder("要求：")
            matchRequestEntity.requirements?.forEach {
                sb.append(it.toStringValue()).append(" ·")
            }
            helper.setText(R.id.mRequirementTv, sb.removeRange(sb.length - 2, sb.length).toString())
        } else {
            helper.setGone(R.id.mRequirementTv, false)

        }
        //如果有补充说明
        //图片
        var imagesControl: ControlEntity? = null
        val extra = matchRequestEntity.extra
        // Entries of type "images" are kept aside for the attachment area, and all other entries
        // become "title:value" tags. If several images entries exist, the last one wins.
        if ((extra?.size ?: 0) > 0) {
            val projectsSrc = ArrayList<String>()
            matchRequestEntity.extra?.forEach {
                if (it.type != "images") {
                    projectsSrc.add("${it.title}:${it.toStringValue()}")
                } else {
                    imagesControl = it
                }
            }
            if (projectsSrc.size > 0) {
                helper.setGone(R.id.mSupplementLay, true)
                helper.getView<TagFlowLayout>(R.id.mSupplementLay)
                    .adapter = object : TagAdapter<String>(projectsSrc) {
                    override fun getView(parent: FlowLayout, position: Int, s: String): View {
                        val v = LayoutInflater.from(mContext).inflate(R.layout.user_tag_item_lay, null)
                        val contentTv = v.findViewById<TextView>(R.id.content_tv)
                        contentTv.text = s
                        return v
                    }

                }
            } else {
                helper.setGone(R.id.mSupplementLay, false)
            }
        } else {
            //如果没有补充信息则隐藏
            helper.setGone(R.id.mSupplementLay, false)
        }

        //如果有图片附件，需要显示图片
        //设置附件图片区宽度
        val circleImageWidth =
            (ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext, 54F) - 2 * ConvertUtils.dp2px(mContext, 7F)) / 3

        arrayListOf<View>(
            helper.getView(R.id.supplementIv1),
            helper.getView(R.id.supplementIv2),
            helper.getView(R.id.supplementIv3)
        ).forEach{
            val imageParams = it.layoutParams
            imageParams.width = circleImageWidth
            imageParams.height = circleImageWidth
            it.layoutParams = imageParams
        }
        if (imagesControl != null && imagesControl!!.value != null) {
            // The value is treated as a list of image keys. At most the first three are shown, and
            // an empty list hides the whole attachment area.
            val images = imagesControl!!.value as MutableList<String>
            helper.setGone(R.id.mImageAttachLay, true)
            if (images.size > 0) {
                helper.setVisible(R.id.supplementIv1, true)
                Glide.with(mContext)
                    .load(OssFileManager.fullUrl(images[0]))
                    .error(R.drawable.icon_state_error)
                    .into(helper.getView<ImageView>(R.id.supplementIv1))
            } else {
                helper.setGone(R.id.mImageAttachLay, false)
                helper.setVisible(R.id.supplementIv1, false)
            }

            if (images.size > 1) {
                helper.setVisible(R.id.supplementIv2, true)
                Glide.with(mContext)
                    .load(OssFileManager.fullUrl(images[1]))
                    .error(R.drawable.icon_state_error)
                    .into(helper.getView<ImageView>(R.id.supplementIv2))
            } else {
                helper.setVisible(R.id.supplementIv2, false)
            }

            if (images.size > 2) {
                helper.setVisible(R.id.supplementIv3, true)
                Glide.with(mContext)
                    .load(OssFileManager.fullUrl(images[2]))
                    .error(R.drawable.icon_state_error)
                    .into(helper.getView<ImageView>(R.id.supplementIv3))
            } else {
                helper.setVisible(R.id.supplementIv3, false)
            }
        } else {
            //没有图片,隐藏图片附件显示区域
            helper.setGone(R.id.mImageAttachLay, false)
        }

        //如果有标签，则显示标签
        val userInfoControlList = matchRequestEntity.userInfoControlList
        if ((userInfoControlList?.size ?: 0) > 0) {
            helper.setGone(R.id.mMinTagLay, true)

            val tags = ArrayList<String>()
            matchRequestEntity.userInfoControlList?.forEach {
                tags.add("${it.title}:${it.toStringValue()}")
            }
            helper.itemView.findViewById<TagFlowLayout>(R.id.mMinTagLay).adapter = object : TagAdapter<String>(tags) {
                override fun getView(parent: FlowLayout, position: Int, s: String): View {
                    val v = LayoutInflater.from(mContext).inflate(R.layout.user_tag_item_lay, null)
                    val contentTv = v.findViewById<TextView>(R.id.content_tv)
                    contentTv.text = s
                    contentTv.setTextColor(Color.parseColor("#F61B3C"))
                    return v
                }

            }
        } else {
            //没有标签，隐藏标签显示区域
            helper.setGone(R.id.mMinTagLay, false)
        }
    }

    private fun convert(helper: BaseViewHolder, item: TrendEntity) {
        helper.addOnClickListener(R.id.mTopRlay)
        helper.addOnClickListener(R.id.mDeleteTv)
        val inputFormat = "yyyy-MM-dd'T'HH:mm:ss"
        val date = DateTimeUtils.getStringToDate(item.createdAt, inputFormat)
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Only the first trend of a day shows the date header. When no month text is produced, the
        // category label is shown in place of the month and day block.
        if (item.isSameDayFirst) {
            helper.itemView.findViewById<TextView>(R.id.mDateCategoryTv)
                .text = DateTimeUtils.getDateToString(date.time)
            helper.itemView.findViewById<TextView>(R.id.mDayTv).text = DateTimeUtils.getDayFromDateMillis(date.time)
            helper.itemView.findViewById<TextView>(R.id.mMonthTv).text = DateTimeUtils.getMonthFromDateMillis(date.time)
            if (TextUtils.isEmpty(helper.itemView.findViewById<TextView>(R.id.mMonthTv).text)) {
                helper.itemView.findViewById<LinearLayout>(R.id.mMonthDayLay).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.mDateCategoryTv).visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<LinearLayout>(R.id.mMonthDayLay).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.mDateCategoryTv).visibility = View.INVISIBLE
            }

        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.mMonthDayLay).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.mDateCategoryTv).visibility = View.INVISIBLE
        }

        // The year label appears only for items flagged as falling in a different year. The year
        // comes from the parsed creation time.
        if (item.isDifferentYear) {
            helper.itemView.findViewById<TextView>(R.id.mYearTv).text = "${calendar.get(Calendar.YEAR)}年"
            helper.itemView.findViewById<TextView>(R.id.mYearTv).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.mYearTv).visibility = View.GONE
        }

        // The content block is shown when there is audio or non-blank text.
        if (item.audio != null || (item.content != null && !item.content!!.isBlank())) {
            helper.itemView.findViewById<LinearLayout>(R.id.mContentLay).visibility = View.VISIBLE
            helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).text =
                StringUtils.buildContentSpan(mContext, item, 20F) {
                    // Tapping the audio span stops playback if this audio is the one playing, and
                    // otherwise starts it. The list is refreshed right away and again from the
                    // completion callback, which is passed to play.
                    if (MediaPlayerHelper.isPlaying(item.audio) && item.audio == MediaPlayerHelper.getPlayingObjectKey()) {
                        MediaPlayerHelper.stop()
                    } else {
                        MediaPlayerHelper.play(mContext.applicationContext, item.audio) {
                            notifyDataSetChanged()
                        }
                    }
                    notifyDataSetChanged()
                }
            helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).movementMethod = LinkMovementMethod()
            if (!item.isExpanded) {
                // Overflow can only be measured after layout, so the first bind posts the check,
                // caches the result in item.overFlow and rebinds the row. Later binds take the
                // else branch and reuse the cached flag without posting again.
                if (item.overFlow == null) {
                    val bindPosition = helper.adapterPosition
                    helper.itemView.post {
                        if (helper.adapterPosition != bindPosition) return@post
                        item.overFlow = StringUtils.isContentOverflow(helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv))
                        helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility =
                            if (true == item.overFlow) View.VISIBLE else View.INVISIBLE
                        if (true == item.overFlow) {
                            item.isCanExpand = true
                            // When the trend has reposts, its own "more" box stays hidden.
                            // Expansion is offered on the origin's forward view instead.
                            if (true == !item.reposts.isNullOrEmpty()) {
                                helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility = View.INVISIBLE
                            }
                        }
                        notifyItemChanged(helper.adapterPosition)
                    }
                } else {
                    helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility =
                        if (true == item.overFlow) View.VISIBLE else View.INVISIBLE
                    if (true == item.overFlow) {
                        item.isCanExpand = true
                        if (true == !item.reposts.isNullOrEmpty()) {
                            helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility = View.INVISIBLE
                        }
                    }
                }

                // A collapsed trend is limited to four lines with an end ellipsis.
                helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).ellipsize = TextUtils.TruncateAt.END
                helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).maxLines = 4
            } else {
                helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).ellipsize = null
                helper.itemView.findViewById<EllipsizeTextView>(R.id.mContentTv).isSingleLine = false
                helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility = View.INVISIBLE
            }

            // Expanding is one way here: nothing in this adapter sets isExpanded back to false.
            helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).setOnClickListener {
                item.isExpanded = true
                notifyDataSetChanged()
            }

        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.mContentLay).visibility = View.GONE
        }
        //图片
        if (item.images != null && item.images!!.size > 0) {
            helper.itemView.findViewById<TagFlowLayout>(R.id.mImagesFlowLay).visibility = View.VISIBLE
            val adapter = object : TagAdapter<String>(item.images) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    val view = LayoutInflater.from(mContext).inflate(R.layout.trends_single_image_lay, null)
                    // Each image is a third of the width left after 155dp. For example, a 1080px
                    // screen at density 3 gives (1080 - 465) / 3 = 205px.
                    val viewMaxWidth = (ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext,155F))
                    val imageParams = view.findViewById<RoundImageView>(R.id.mImageIv).layoutParams
                    imageParams.width = viewMaxWidth / 3
                    imageParams.height = viewMaxWidth / 3
                    view.findViewById<RoundImageView>(R.id.mImageIv).layoutParams = imageParams
                    Glide.with(mContext).load(OssFileManager.fullUrl(t))
                        .placeholder(R.drawable.main_bg_color_img)
                        .into(view.findViewById<RoundImageView>(R.id.mImageIv))
                    return view
                }
            }
            helper.itemView.findViewById<TagFlowLayout>(R.id.mImagesFlowLay).adapter = adapter
            processPreview(
                mContext as Activity,
                helper.itemView.findViewById<TagFlowLayout>(R.id.mImagesFlowLay), item.images
            )
        } else {
            helper.itemView.findViewById<TagFlowLayout>(R.id.mImagesFlowLay).visibility = View.GONE
        }
        //连接
        if (item.link != null) {
            helper.itemView.findViewById<LinearLayout>(R.id.mLinkLay).visibility = View.VISIBLE
            Glide.with(mContext)
                .load(item.link!!.icon)
                .into(helper.itemView.findViewById<ImageView>(R.id.mLinkIconIv))
            helper.itemView.findViewById<TextView>(R.id.mLinkTitleTv).text = item.link!!.title
            helper.itemView.findViewById<LinearLayout>(R.id.mLinkLay).setOnClickListener {
                ARouter.getInstance().build("/baselibrary/ahh_webview")
                    .withString("title", item.link!!.title)
                    .withString("url", item.link!!.url)
                    .navigation(mContext)
            }
        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.mLinkLay).visibility = View.GONE
        }
        //转发
        if (item.reposts != null && item.reposts!!.size > 0) {
            val repostsItemViews = ArrayList<TrendEntity>()
            if (item.isExpanded) {
                repostsItemViews.addAll(item.reposts!!)
                //不重复
                if (item.origin != null && !isContain(item.origin!!, item.reposts!!)) {
                    repostsItemViews.add(item.origin!!)
                }
            } else {
                if (item.origin != null) {
                    repostsItemViews.add(item.origin!!)
                }
                // Two or more reposts always make the item expandable, even when no text
                // overflows.
                if (item.reposts!!.size >= 2) {
                    item.isCanExpand = true
                    helper.itemView.findViewById<CheckBox>(R.id.mTrendMoreCb).visibility = View.INVISIBLE
                }

            }

            helper.itemView.findViewById<TagFlowLayout>(R.id.mForwardLay).visibility = View.VISIBLE
            val adapter = object : TagAdapter<TrendEntity>(repostsItemViews) {
                override fun getView(parent: FlowLayout?, position: Int, t: TrendEntity): View {
                    val view = LayoutInflater.from(mContext).inflate(R.layout.trends_transmit_item_lay, null)
                    view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                    val authorClickListener = View.OnClickListener {
                        RouterUtils.gotoProfile(mContext, t.user.id.toString())
                    }
                    val mediaClickListener = View.OnClickListener {
                        if (MediaPlayerHelper.isPlaying(t.audio) && t.audio == MediaPlayerHelper.getPlayingObjectKey()) {
                            MediaPlayerHelper.stop()
                        } else {
                            MediaPlayerHelper.play(mContext.applicationContext, t.audio) {
                                notifyDataSetChanged()
                            }
                        }
                        notifyDataSetChanged()
                    }
                    // Forward text is produced through this subscriber, and onNext writes it into
                    // this inflated view.
                    val subscriber = object : BaseVoidSubscriber<SpannableStringBuilder>() {
                        override fun onNext(s: SpannableStringBuilder) {
                            view.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).text = s
                            view.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).movementMethod = LinkMovementMethod()
                        }
                    }
                    StringUtils.buildTrendForwardSpan(mContext, t, authorClickListener, mediaClickListener, subscriber)

                    if (!item.isExpanded) {
                        // Each forwarded entity caches its own overflow flag the same way. Any
                        // overflowing forward marks the whole item expandable, and then the row is
                        // rebound.
                        if (t.overFlow == null) {
                            val mForwardContentTv = view.findViewById<EllipsizeTextView>(R.id.mForwardContentTv)
                            mForwardContentTv.post {
                                if ((true == StringUtils.isContentOverflow(view.findViewById<EllipsizeTextView>(R.id.mForwardContentTv)))) {
                                    t.overFlow = true
                                    item.isCanExpand = true
                                } else {
                                    t.overFlow = false
                                }
                                notifyItemChanged(helper.adapterPosition)
                            }
                        } else {
                            if (true == t.overFlow) {
                                item.isCanExpand = true
                            }
                        }
                    }

                    view.findViewById<CheckBox>(R.id.mForwardTrendMoreCb).visibility = View.INVISIBLE
                    // The forward "more" box is shown only on the view whose sequence matches the
                    // origin's. So one expand control appears per item, even when several forwards
                    // overflow.
                    if (!item.isExpanded && item.isCanExpand && t.sequence == item.origin.sequence) {
                        view.findViewById<CheckBox>(R.id.mForwardTrendMoreCb).visibility = View.VISIBLE
                        view.findViewById<CheckBox>(R.id.mForwardTrendMoreCb).setOnClickListener {
                            item.isExpanded = true
                            notifyDataSetChanged()
                        }
                    }
                    // When expanded, the ellipsis marker appears only on the origin view, and only
                    // if the origin was appended after the reposts rather than found among them.
                    view.findViewById<TextView>(R.id.mEllipsisTv).visibility = View.GONE
                    if (item.isExpanded) {
                        if (item.origin != null && item.reposts != null && !isContain(
                                item.origin!!,
                                item.reposts!!
                            ) && item.origin!!.sequence == t.sequence
                        ) {
                            view.findViewById<TextView>(R.id.mEllipsisTv).visibility = View.VISIBLE
                        }
                    }

                    if (item.isExpanded) {
                        view.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).ellipsize = null
                        view.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).isSingleLine = false
                    } else {
                        view.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).ellipsize = TextUtils.TruncateAt.END
                        view.findViewById<EllipsizeTextView>(R.id.mForwardContentTv).maxLines = 4
                    }
                    // Forwarded images use the same sizing as the item's own images: a third of
                    // the screen width minus 155dp.
                    val screenWidth = ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext,155F)
                    if (t.images != null && t.images!!.size > 0) {
                        view.findViewById<TagFlowLayout>(R.id.mForwardImagesLay).visibility = View.VISIBLE
                        val imageAdapter = object : TagAdapter<String>(t.images) {
                            override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                                val childView = LayoutInflater.from(mContext).inflate(R.layout.trends_single_image_lay, null)
                                val imageParams = childView.findViewById<RoundImageView>(R.id.mImageIv).layoutParams
                                imageParams.width = screenWidth / 3
                                imageParams.height = screenWidth / 3
                                childView.findViewById<RoundImageView>(R.id.mImageIv).layoutParams = imageParams
                                Glide.with(mContext).load(OssFileManager.fullUrl(s))
                                    .placeholder(R.drawable.main_bg_color_img)
                                    .into(childView.findViewById<RoundImageView>(R.id.mImageIv))
                                return childView
                            }
                        }
                        view.findViewById<TagFlowLayout>(R.id.mForwardImagesLay).adapter = imageAdapter
                        processPreview(
                            mContext as Activity,
                            view.findViewById<TagFlowLayout>(R.id.mForwardImagesLay), t.images
                        )
                    } else {
                        view.findViewById<TagFlowLayout>(R.id.mForwardImagesLay).visibility = View.GONE
                    }

                    if (t.link != null) {
                        view.findViewById<RelativeLayout>(R.id.mForwardLinkLay).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.mForwardLinkTitleTv).text = t.link?.title
                        Glide.with(mContext)
                            .load(t.link!!.icon)
                            .into(view.findViewById<ImageView>(R.id.mForwardLinkIconIv))

                        view.findViewById<RelativeLayout>(R.id.mForwardLinkLay).setOnClickListener {
                            ARouter.getInstance().build("/baselibrary/ahh_webview")
                                .withString("title", t.link?.title)
                                .withString("url", t.link?.url)
                                .navigation(mContext)
                        }
                    } else {
                        view.findViewById<RelativeLayout>(R.id.mForwardLinkLay).visibility = View.GONE
                    }
                    return view
                }
            }
            helper.itemView.findViewById<TagFlowLayout>(R.id.mForwardLay).adapter = adapter
        } else {
            helper.itemView.findViewById<TagFlowLayout>(R.id.mForwardLay).visibility = View.GONE
        }

        helper.itemView.findViewById<TextView>(R.id.mRuleTv).visibility = View.VISIBLE
        helper.itemView.findViewById<TagFlowLayout>(R.id.mWatchedUserLayout).visibility = View.INVISIBLE
        val mCurrentUserId = AppPrefsUtils.getString("key_sp_userid")
        // Trends posted by the current user show delete and viewer details instead of the function
        // bar. The check compares the user id as a string with the stored id.
        if (item.user.id.toString() == mCurrentUserId) {
            helper.itemView.findViewById<LinearLayout>(R.id.mFuncLay).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.mDeleteTv).visibility = View.VISIBLE
            if (item.watchedUserList != null) {
                helper.itemView.findViewById<TagFlowLayout>(R.id.mWatchedUserLayout).visibility = View.VISIBLE
                //看过用户最多显示几个
                val showUserCount = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 200F)) / ScreenUtils.dp2px(mContext, 20F)
                val wateredUserList = if (((item?.watchedUserList?.size ?: 0)) > showUserCount) {
                    item?.watchedUserList?.subList(0, showUserCount)
                } else {
                    item?.watchedUserList
                }
                val adapter = object : TagAdapter<UserInfoDetail>(wateredUserList) {
                    override fun getView(parent: FlowLayout, position: Int, t: UserInfoDetail): View {
                        val view = LayoutInflater.from(mContext).inflate(R.layout.watched_user_item_lay, null)
                        val params = LinearLayout.LayoutParams(ConvertUtils.dp2px(mContext, 20F), ViewGroup.LayoutParams.WRAP_CONTENT)
                        // Every avatar after the first is pulled back 10dp so that the avatars
                        // overlap by half their width.
                        if (position > 0) {
                            params.marginStart = ConvertUtils.dp2px(mContext, -10F)
                        }
                        view.layoutParams = params
                        view.setBackgroundColor(Color.TRANSPARENT)
                        Glide.with(mContext).load(t.avatar)
                            .placeholder(R.drawable.ic_default_head_circle)
                            .into(view.findViewById<RoundImageView>(R.id.mWatchedAvatarIv))
                        //点击头像跳转到用户详情
                        view.findViewById<RoundImageView>(R.id.mWatchedAvatarIv).setOnClickListener {
                            // The index is looked up in the full watchedUserList. This matches the
                            // tapped avatar because the shown list is always a prefix starting at
                            // 0.
                            val wateredUser = item.watchedUserList[position]
                            //点选其他人的资料
                            RouterUtils.gotoProfile(mContext, wateredUser.id.toString())
                        }
                        return view
                    }

                }
                helper.itemView.findViewById<TagFlowLayout>(R.id.mWatchedUserLayout).adapter = adapter
            }

            //看过人数文字描述“等x人看过”
            if ( item?.watchedNum?:0 > 0) {
                helper.setGone(R.id.mWatchedTv, true)
                val watchTvText = SpannableStringBuilder()
                if ((item?.watchedUserList?.size ?: 0) > 0) {
                    watchTvText.append(SpannableString("等"))
                }
                val watchNum = SpannableString("${item?.watchedNum}")
                watchNum.setSpan(
                    StyleSpan(Typeface.BOLD), 0,
                    watchNum.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                watchNum.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF333333")), 0,
                    watchNum.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                watchTvText.append(watchNum)
                watchTvText.append(SpannableString("人看过"))
                helper.setText(R.id.mWatchedTv, watchTvText)
            } else {
                helper.setGone(R.id.mWatchedTv, false)
            }

        } else {
            //只有不是自己发表的才显示“禁说“
            helper.itemView.findViewById<LinearLayout>(R.id.mFuncLay).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.mDeleteTv).visibility = View.GONE
        }

        if (item.rule != null && item.rule!!.size > 0) {
            // Rules are joined in list order with single spaces. For example, ["A","B"] gives "A
            // B可见". reduce needs a non-empty list, which the size check guarantees.
            val ruleString = item.rule!!.reduce { acc, s -> "$acc $s" }.trim()
            helper.itemView.findViewById<TextView>(R.id.mRuleTv).text = "$ruleString" + "可见"
        } else {
            helper.itemView.findViewById<TextView>(R.id.mRuleTv).text = ""
        }
    }

    private fun convert(helper: BaseViewHolder, roomEntity: RoomEntity) {
        // Room rows always hide "not interested" and report, and always show delete.
        helper.setGone(R.id.mRoomNoInterestTv, false)
        helper.setGone(R.id.mRoomDeleteTv, true)
        helper.setGone(R.id.mRoomReportTv, false)
        val mRoomNameTv = helper.getView<TextViewFixTouchConsume>(R.id.mRoomNameTv)
        mRoomNameTv.movementMethod = TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
        val titleText = buildSectionTitleSpan(roomEntity)
        //标题文本及话题
        mRoomNameTv.text = titleText
        if ( true == !roomEntity.ruleList.isNullOrEmpty()) {
            // This join keeps the rules in order. For example, ["A","B"] gives "A B可见 · ". It
            // runs only on a non-empty list.
            val ruleString = roomEntity.ruleList!!.reduce { acc, s -> "$acc $s" }
            helper.setText(R.id.mRoomRuleTv, "$ruleString" + "可见" + " · ")
            helper.setGone(R.id.mRoomRuleTv, true)
        } else {
            helper.setGone(R.id.mRoomRuleTv, false)
        }


        val mCurrentUserId = AppPrefsUtils.getString("key_sp_userid")
        // The stored user id must parse as a Long, or toLong throws.
        val foundRoom = (roomEntity.userId == mCurrentUserId.toLong())
        //用户已加入了房间
        val setInRoom = currentUserRoomIds.contains(roomEntity.id)
        // The owner sees only the member count, such as "(3/10)". Other users get a join or leave
        // button showing the same count.
        if (foundRoom) {
            //房主不能加入自己的房间
            helper.setGone(R.id.mOwnerRoomCountTv, true)
            helper.setGone(R.id.mRoomJoinButton, false)
            helper.setText(R.id.mOwnerRoomCountTv, "(${roomEntity.currentUsersCount}/${roomEntity.userNumLimit})")
        } else {
            helper.setGone(R.id.mOwnerRoomCountTv, false)
            //否则加入了才能退出
            if (setInRoom) {
                //退出
                helper.setGone(R.id.mRoomJoinButton, true)
                helper.setText(
                    R.id.mRoomJoinButton,
                    "退出(${roomEntity.currentUsersCount}/${roomEntity.userNumLimit})"
                )
            } else {
                //加入
                helper.setGone(R.id.mRoomJoinButton, true)
                helper.setText(
                    R.id.mRoomJoinButton,
                    "加入(${roomEntity.currentUsersCount}/${roomEntity.userNumLimit})"
                )
            }
        }
        helper.addOnClickListener(R.id.mRoomJoinButton)
        helper.addOnClickListener(R.id.mSquareItemLay)
        helper.addOnClickListener(R.id.mRoomReportTv)
        helper.addOnClickListener(R.id.mRoomDeleteTv)

        val mMemberLay = helper.getView<RecyclerView>(R.id.mRoomMemberLay)
        mMemberLay.layoutManager = LinearLayoutManager(mContext)
        mMemberLay.itemAnimator = null
        val detailAdapter = RoomUserAdapter(roomEntity)

        // A null member list is replaced with an empty one on the entity itself, so the non-null
        // access and indexing below are valid.
        roomEntity.run {
            if (null == this.users) {
                this.users = arrayListOf()
            }
        }

        val userList = roomEntity.users!!

        //若果展开更多标志
        if (roomEntity.isExpanded) {
            userList.forEach { it.isShowMore = false }
            detailAdapter.setNewData(userList)
        } else {
            val users = ArrayList<GroupUser>()
            for (i in 0..2) {
                if (i < userList.size) {
                    users.add(userList[i])
                    if (userList.size > 3 && i == 2) {
                        userList[i].isShowMore = true
                    }
                }
            }
            detailAdapter.setNewData(users)
        }
        // The position indexes roomEntity.users. In collapsed mode, the first three positions line
        // up with it.
        detailAdapter.setOnItemClickListener { _, _, position ->
            RouterUtils.gotoProfile(mContext, roomEntity.users[position].userId.toString() + "")
        }
        // Tapping "more" expands the room for good and rebinds the whole list.
        detailAdapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.mMoreCb) {
                roomEntity.isExpanded = true
                notifyDataSetChanged()
            }
        }
        mMemberLay.adapter = detailAdapter
    }

    /**
     * 标题文本与话题样式
     */
    private fun buildSectionTitleSpan(roomEntity: RoomEntity): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        //标题文本
        val titleText = SpannableString(roomEntity.title?:"")
        val titleColor = ForegroundColorSpan(Color.parseColor("#FF000000"))
        titleText.setSpan(titleColor, 0, titleText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val jumpTitleSize = AbsoluteSizeSpan(16, true)
        titleText.setSpan(jumpTitleSize, 0, titleText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val titleBoldStyle = StyleSpan(Typeface.BOLD)
        titleText.setSpan(titleBoldStyle, 0, titleText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.append(titleText)

        //话题
        val tagText = StringBuilder(" ")
        roomEntity.tags?.forEachIndexed { index, _ ->
            tagText.append("#${roomEntity.tags?.get(index)?.name} ")
        }
        val mTrendsTag = SpannableString(tagText.toString())
        mTrendsTag.setSpan(ForegroundColorSpan(Color.parseColor("#FF000000")), 0, mTrendsTag.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val jumpTagSize = AbsoluteSizeSpan(12, true)
        mTrendsTag.setSpan(jumpTagSize, 0, mTrendsTag.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.append(mTrendsTag)
        return spannableStringBuilder
    }

}
