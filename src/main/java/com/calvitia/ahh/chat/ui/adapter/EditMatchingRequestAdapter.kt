/*
 * Binds a sectioned list of matching-request entries to rows: convertHead fills each section
 * header, and convert fills each entry using the layout registered for its item type in init. Type
 * 1 rows show a value or its placeholder, and other rows show up to three images plus an add slot.
 * Click listeners are registered on row views so the hosting screen can react through the
 * adapter's child-click callback.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.data.protocol.MatchingSectionEntity
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.OssFileManager
import com.calvitia.module.baselibrary.utils.ScreenUtils

class EditMatchingRequestAdapter(data: MutableList<MatchingSectionEntity>) :
    BaseSectionMultiItemQuickAdapter<MatchingSectionEntity, BaseViewHolder>(R.layout.edit_matching_request_item_head_lay, data) {


    /**
     * An entry's itemType must be 1 (plain value row) or 2 (picture row) for a layout to exist.
     */
    init {
        addItemType(1, R.layout.edit_matching_request_item_lay_normal)
        addItemType(2, R.layout.edit_matching_request_item_lay_add_pic)
    }

    override fun convertHead(helper: BaseViewHolder?, item: MatchingSectionEntity?) {


        helper?.addOnClickListener(R.id.mAddConditionTv)

        helper?.setText(R.id.mTitle, item?.header)

        helper?.setText(R.id.mDescTv, item?.desc)

        // setGone with true makes the view visible, so only the section whose header equals this
        // fixed title shows the warning area with a bold title; other sections hide it.
        if (item?.header ?: "" == "我的信息") {
            helper?.setGone(R.id.mWarningLay, true)
            helper?.setTypeface(R.id.mTitle, Typeface.DEFAULT_BOLD)
        } else {
            helper?.setGone(R.id.mWarningLay, false)
            helper?.setTypeface(R.id.mTitle, Typeface.DEFAULT)
        }
    }

    override fun convert(helper: BaseViewHolder, item: MatchingSectionEntity?) {
        val control = item?.t

        if (item!!.itemType == 1) {
            helper.addOnClickListener(R.id.view_click_layout)
            helper.setText(R.id.mTitle, control?.title)
            // A non-null value is shown in black via toStringValue; otherwise the placeholder is
            // shown in grey as a hint.
            if (control?.value != null) {
                helper.setText(R.id.conditionValueTv, control.toStringValue())
                helper.setTextColor(R.id.conditionValueTv, Color.BLACK)
            } else {
                helper.setText(R.id.conditionValueTv, control?.placeholder)
                helper.setTextColor(R.id.conditionValueTv, Color.parseColor("#9B9B9B"))
            }
        } else {
            // A null value becomes an empty list, leaving only the add slot; a non-null value must
            // be a list of strings or the cast fails.
            val images = (control?.value ?: arrayListOf<String>()) as MutableList<String>
            helper.addOnClickListener(
                R.id.pic_iv_add, R.id.pic_iv_one_delete_iv,
                R.id.pic_iv_two_delete_iv, R.id.pic_iv_three_delete_iv
            )
            // Three equal squares: screen width minus a 43 dp margin and two 7 dp gaps, split
            // three ways; e.g. 1080 px with conversions of 129 and 21 px gives (1080 - 129 - 42) /
            // 3 = 303 px.
            val width =
                (ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext, 43f) - ConvertUtils.dp2px(mContext, 7f) * 2) / 3

            for (it in arrayListOf<View>(
                helper.getView(R.id.pic_iv_one_lay),
                helper.getView(R.id.pic_iv_two_lay),
                helper.getView(R.id.pic_iv_three_lay),
                helper.getView(R.id.pic_iv_add_lay)
            )) {
                val cloneItemLayoutParams = it.layoutParams
                cloneItemLayoutParams.width = width
                cloneItemLayoutParams.height = width
                it.layoutParams = cloneItemLayoutParams
            }

            // Without a placeholder, the tip text already in the view is left unchanged.
            if (item.t.placeholder != null && item.t.placeholder.isNotEmpty()) {
                helper.setText(R.id.mTipsTv, item.t.placeholder)
            }

            // Each image slot is visible only when the list has an entry at that index.
            if (images.isNotEmpty()) {
                helper.setGone(R.id.pic_iv_one_lay, true)
                Glide.with(mContext)
                    .load(OssFileManager.fullUrl(images[0]))
                    .error(R.drawable.icon_state_error)
                    .into(helper.getView<ImageView>(R.id.pic_iv_one))
            } else {
                helper.setGone(R.id.pic_iv_one_lay, false)
            }

            if (images.size > 1) {
                Glide.with(mContext)
                    .load(OssFileManager.fullUrl(images[1]))
                    .error(R.drawable.icon_state_error)
                    .into(helper.getView<ImageView>(R.id.pic_iv_two))
                helper.setGone(R.id.pic_iv_two_lay, true)
            } else {
                helper.setGone(R.id.pic_iv_two_lay, false)
            }

            // From three images on, the add slot is hidden and any entries beyond index 2 are not
            // shown; with fewer, the add slot stays visible.
            if (images.size > 2) {
                Glide.with(mContext)
                    .load(OssFileManager.fullUrl(images[2]))
                    .error(R.drawable.icon_state_error)
                    .into(helper.getView<ImageView>(R.id.pic_iv_three))
                helper.setGone(R.id.pic_iv_three_lay, true)
                helper.setGone(R.id.pic_iv_add_lay, false)
            } else {
                helper.setGone(R.id.pic_iv_three_lay, false)
                helper.setGone(R.id.pic_iv_add_lay, true)
            }
        }
    }
}
