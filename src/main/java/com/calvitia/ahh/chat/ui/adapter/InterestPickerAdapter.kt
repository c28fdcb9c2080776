/*
 * Fills each interest row with its name and an icon chosen by the interest's type.
 */
package com.calvitia.ahh.chat.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity

class InterestPickerAdapter :
    BaseQuickAdapter<InterestEntity, BaseViewHolder>(R.layout.interest_picker_recycler_item_lay) {

    override fun convert(helper: BaseViewHolder, item: InterestEntity) {
        helper.setText(R.id.mValueTv, item.interestName)

        val interestType = item.interestType

        // Only an interestType whose content is exactly "0" gets the official icon; every other
        // value gets the normal one.
        if ("0".contentEquals(interestType)) {
            helper.setImageResource(R.id.mInterestTypeIv, R.drawable.interest_type_offical)
        } else {
            helper.setImageResource(R.id.mInterestTypeIv, R.drawable.interest_type_normal)
        }
    }

}
