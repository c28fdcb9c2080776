/*
 * Binds interest tags for a user search. Each tag shows its name and a leading icon chosen by
 * interestType. The tag whose name equals the interestEntity passed at construction is drawn as
 * selected.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import android.widget.FrameLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity

class SearchUserInterestAdapter(
        val interestEntity: InterestEntity?) : BaseQuickAdapter<InterestEntity, BaseViewHolder>(R.layout.search_user_interest_item_lay) {


    override fun convert(helper: BaseViewHolder, item: InterestEntity) {
        helper.setText(R.id.mTagTv, item.interestName)
        val mTagTv = helper.getView<TextView>(R.id.mTagTv)
        val interestType = item.interestType
        // setCompoundDrawables uses the drawable's own bounds, so each icon is first sized to its
        // minimum width and height.
        if ("0".contentEquals(interestType)) {
            val drawable = mContext.resources.getDrawable(R.drawable.interest_type_offical_grey)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mTagTv.setCompoundDrawables(drawable, null, null, null)
        } else if ("3".contentEquals(interestType)) {
            val drawable = mContext.resources.getDrawable(R.drawable.search_user_tag_other)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mTagTv.setCompoundDrawables(drawable, null, null, null)
        } else {
            // Other types clear the icon, so a recycled view does not keep an icon from an earlier
            // row.
            mTagTv.setCompoundDrawables(null, null, null, null)
        }

        // Matching is by interestName alone, and with no given interest no tag is selected.
        if (interestEntity != null) {
            helper.getView<FrameLayout>(R.id.mTagLay).isSelected = item.interestName == interestEntity.interestName
        } else {
            helper.getView<FrameLayout>(R.id.mTagLay).isSelected = false
        }
    }
}
