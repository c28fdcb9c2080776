/*
 * Binds a sectioned list of matching requests. Header rows show only a time label. Item rows show
 * purpose, role, a state-driven colour mark and buttons, creation time, a joined requirement line,
 * two tag clouds and up to three square images. Taps on the more, again, start and completed
 * controls go to the base adapter's item-child click listener. The only state kept between binds
 * is moreMenuPosition, which picks the single row whose menu is shown. Most sections set
 * visibility in both branches because holders are recycled.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.controls.ControlEntity
import com.calvitia.ahh.usercenter.data.protocol.ProfileMatchingSectionEntity
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.DateTimeUtils
import com.calvitia.module.baselibrary.utils.OssFileManager
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * @packageName : com.calvitia.ahh.usercenter.ui.adapter
 * @className : MatchingRequestAdapter
 */
class MatchingRequestAdapter(data: MutableList<ProfileMatchingSectionEntity>) :
    BaseSectionQuickAdapter<ProfileMatchingSectionEntity, BaseViewHolder>(R.layout.profile_task_item_lay, R.layout.profile_section_header_lay, data) {

    /**
     * Adapter position of the row whose mMenuLay is visible; -1 matches no row, so every menu
     * stays hidden. It is only read in convert, so a change appears once the affected rows are
     * rebound.
     */
    var moreMenuPosition = -1

    /**
     * Header rows carry only the header text; a null holder skips the call, and a null item sets
     * null text.
     */
    override fun convertHead(helper: BaseViewHolder?, item: ProfileMatchingSectionEntity?) {
        helper?.setText(R.id.mMatchingTimeTv, item?.header)
    }

    override fun convert(helper: BaseViewHolder, item: ProfileMatchingSectionEntity?) {
        val mMoreCb = helper.getView<CheckBox>(R.id.mMoreCb)
        val mMoreInfoLay = helper.getView<LinearLayout>(R.id.mMoreInfoLay)
        // Registers these child views so their taps reach the adapter's item-child click listener
        // instead of being handled here.
        helper.addOnClickListener(R.id.mMoreIb)
        helper.addOnClickListener(R.id.mAgainBtn)
        helper.addOnClickListener(R.id.mStartBtn)
        helper.addOnClickListener(R.id.mCompletedTv)
        helper.setText(R.id.mPurposeTv, item?.t?.purpose)
        // Role codes are strings: "1" and "2" pick their own labels, and any other value,
        // including a missing one, falls to the third label.
        if (item?.t?.role == "1") {
            helper.setText(R.id.mRoleTv, "需求方")
        } else if (item?.t?.role == "2") {
            helper.setText(R.id.mRoleTv, "服务方")
        } else {
            helper.setText(R.id.mRoleTv, "平等关系")
        }
        val mColorMarkCardView: CardView = helper.getView(R.id.mColorMarkCardView)
        // States 0 and 1 show the status bar and swap the start button's text and icon; 2 hides
        // the status bar and shows the again button. No branch matches other values or null, so
        // for those the views keep whatever the holder last showed.
        when(item?.t?.state){
            0 -> {
                // 匹配中
                helper.setGone(R.id.mStateLay, true)
                helper.setGone(R.id.mAgainBtn, false)
                helper.setText(R.id.mStatusTv, "查找中")
                val mStartBtn = helper.getView<TextView>(R.id.mStartBtn)
                mStartBtn.text = "暂停"
                // setCompoundDrawables needs explicit bounds, so the drawable is sized to its own
                // minimum size first; a null drawable just clears the left icon.
                val drawable = ContextCompat.getDrawable(mContext, R.drawable.matching_pause)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                mStartBtn.setCompoundDrawables(drawable, null, null, null)
                mColorMarkCardView.setCardBackgroundColor(Color.parseColor("#7ED321"))
                helper.setTextColor(R.id.mRoleTv, Color.parseColor("#676767"))
            }
            1 -> {
                // 已暂停
                helper.setGone(R.id.mStateLay, true)
                helper.setGone(R.id.mAgainBtn, false)
                helper.setText(R.id.mStatusTv, "已暂停")
                val mStartBtn = helper.getView<TextView>(R.id.mStartBtn)
                mStartBtn.text = "开始"
                val drawable = ContextCompat.getDrawable(mContext, R.drawable.matching_start)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                mStartBtn.setCompoundDrawables(drawable, null, null, null)
                mColorMarkCardView.setCardBackgroundColor(Color.parseColor("#CF1B3B"))
                helper.setTextColor(R.id.mRoleTv, Color.parseColor("#676767"))
            }
            2 -> {
               // 已结束
                helper.setGone(R.id.mStateLay, false)
                helper.setGone(R.id.mAgainBtn, true)
                mColorMarkCardView.setCardBackgroundColor(Color.parseColor("#BEBEBE"))
                helper.setTextColor(R.id.mRoleTv, Color.parseColor("#676767"))
            }
        }

        // Compared with moreMenuPosition so that exactly one row shows the menu, or none when it
        // is -1.
        val position = helper.adapterPosition
        if (this.moreMenuPosition == position) {
            helper.setGone(R.id.mMenuLay, true)
        } else {
            helper.setGone(R.id.mMenuLay, false)
        }

        // A missing creation time falls back to the current time, so the label is never empty.
        val time = item?.t?.createdAt?.toLong() ?: System.currentTimeMillis()
        helper.setText(R.id.mUpdateTimeTv, DateTimeUtils.format(time, "yyyy-MM-dd HH:mm"))

        val mRequirementLength = item?.t?.requirements?.size ?: 0
        if (mRequirementLength > 0) {
            helper.setGone(R.id.mRequirementTv, true)
            // Each requirement is appended followed by " ·" and the last two characters are then
            // cut, which is sound only because the count is above zero. For values A and B the
            // text grows to prefix + "A ·B ·" and ends as prefix + "A ·B".
            var requirement = "要求："
            item?.t?.requirements?.forEach {
                requirement += it.toStringValue() + " ·"
            }

            helper.setText(R.id.mRequirementTv, requirement.removeRange(requirement.length-2, requirement.length))
        } else {
            helper.setGone(R.id.mRequirementTv, false)
        }

        val mSupplementLength = item?.t?.extra?.size ?: 0
        // Holds the extra entry of type "images"; if several exist, the last one wins. The image
        // grid reads it later even when no text tags are built.
        var mSupplementIvDataList: ControlEntity? = null
        if (mSupplementLength > 0) {
            val mSupplementList = ArrayList<String>()
            val extra = item?.t?.extra
            if (extra != null) {
                for (entity in extra) {
                    // Non-image extras become "title:value" tags; if only image entries exist, the
                    // tag section is hidden.
                    if (entity.type != "images") {
                        mSupplementList.add("${entity.title}:${entity.toStringValue()}")
                    } else {
                       mSupplementIvDataList = entity
                    }
                }
            }

            if (mSupplementList.size > 0) {
                helper.setGone(R.id.matchingSupplementLay, true)
                val mTagFlowLayout = helper.getView<TagFlowLayout>(R.id.matchingSupplementTagFlowLayout)
                // A new TagAdapter is set on every bind so the recycled flow layout shows this
                // row's tags; each tag inflates its own view without a parent.
                mTagFlowLayout.adapter = object : TagAdapter<String>(mSupplementList) {
                    override fun getView(parent: FlowLayout, position: Int, t: String): View {
                        val inflater =
                            LayoutInflater.from(mContext).inflate(R.layout.user_tag_item_lay, null)
                        inflater.findViewById<TextView>(R.id.content_tv).text = t
                        return inflater
                    }
                }
            } else {
                helper.setGone(R.id.matchingSupplementLay, false)
            }

        } else {
            helper.setGone(R.id.matchingSupplementLay, false)
        }

        val mySupplementLength = item?.t?.userInfoControlList?.size ?: 0
        if (mySupplementLength > 0) {
            // User info controls become "title:value" tags like the extras, without image
            // filtering, and each tag is drawn in a fixed highlight colour.
            helper.setGone(R.id.mySupplementLay, true)   // 我的补充
            val mMySupplementList = ArrayList<String>()
            item?.t?.userInfoControlList?.forEach {
                mMySupplementList.add("${it.title}:${it.toStringValue()}")
            }

            val mTagFlowLayout = helper.getView<TagFlowLayout>(R.id.mySupplementTagFlowLayout)
            mTagFlowLayout.adapter = object : TagAdapter<String>(mMySupplementList) {
                override fun getView(parent: FlowLayout, position: Int, t: String): View {
                    val inflater =
                        LayoutInflater.from(mContext).inflate(R.layout.user_tag_item_lay, null)
                    val mContentTv = inflater.findViewById<TextView>(R.id.content_tv)
                    mContentTv.text = t
                    mContentTv.setTextColor(Color.parseColor("#F61B3C"))
                    return inflater
                }
            }

        } else {
            helper.setGone(R.id.mySupplementLay, false)
        }

        // Side of each square image: the screen width minus 54dp of padding and two 7dp gaps,
        // split three ways. On a 1080px screen at density 3 this is about (1080 - 162 - 42) / 3 =
        // 292px.
        val totalWidth = (ScreenUtils.getScreenWidth(mContext)
                - ConvertUtils.dp2px(mContext, 54.0f) - ConvertUtils.dp2px(mContext, 7.0f) * 2) / 3

        val mSupplementIvViews = arrayListOf<View>(
            helper.getView(R.id.supplementIv1),
            helper.getView(R.id.supplementIv2),
            helper.getView(R.id.supplementIv3)
        )

        // All three slots are sized on every bind, before any image is known, so the grid keeps
        // its square geometry.
        mSupplementIvViews.forEach { it ->
            val layoutParam = it.layoutParams
            layoutParam.width = totalWidth
            layoutParam.height = totalWidth
            it.layoutParams = layoutParam
        }


        if (mSupplementIvDataList != null && mSupplementIvDataList?.value != null) {

            // The value is cast to a list of image keys, and each key is passed through
            // OssFileManager.fullUrl before loading. Only the first three entries are shown.
            val mSupplementIvData = mSupplementIvDataList?.value as MutableList<String>
            helper.setGone(R.id.mySupplementIvLay, true)

            // An empty list hides the whole image row. setVisible hides unused slots as invisible
            // rather than gone, so the remaining images keep their grid positions.
            if (mSupplementIvData.size > 0) {
                helper.setVisible(R.id.supplementIv1, true)
                Glide.with(mContext)
                    .load(OssFileManager.fullUrl(mSupplementIvData[0]))
                    .error(R.drawable.icon_state_error)
                    .into(helper.getView<ImageView>(R.id.supplementIv1))
            } else {
                helper.setGone(R.id.mySupplementIvLay, false)
                helper.setVisible(R.id.supplementIv1, false)
            }

            if (mSupplementIvData.size > 1) {
                helper.setVisible(R.id.supplementIv2, true)
                Glide.with(mContext)
                    .load(OssFileManager.fullUrl(mSupplementIvData[1]))
                    .error(R.drawable.icon_state_error)
                    .into(helper.getView<ImageView>(R.id.supplementIv2))
            } else {
                helper.setVisible(R.id.supplementIv2, false)
            }

            if (mSupplementIvData.size > 2) {
                helper.setVisible(R.id.supplementIv3, true)
                Glide.with(mContext)
                    .load(OssFileManager.fullUrl(mSupplementIvData[2]))
                    .error(R.drawable.icon_state_error)
                    .into(helper.getView<ImageView>(R.id.supplementIv3))
            } else {
                helper.setVisible(R.id.supplementIv3, false)
            }

        } else {
            helper.setGone(R.id.mySupplementIvLay, false)
        }


        // The listener is replaced on each bind so it refers to this holder's views. Checking the
        // box shows the extra info and switches the label; unchecking hides it and switches the
        // label back.
        mMoreCb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mMoreInfoLay.visibility = View.VISIBLE
                mMoreCb.text = "收起"
            } else {
                mMoreInfoLay.visibility = View.GONE
                mMoreCb.text = "更多"
            }
        }
    }
}
