/*
 * Binds interest search results with a title, a description that states the member count, a type
 * icon and a divider line. An interestType of "0" or "1" marks one of the two existing club kinds.
 * Any other value is the entry for creating a new club, and only that entry can show the divider.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity

class SearchInterestAdapter : BaseQuickAdapter<InterestEntity, BaseViewHolder>(R.layout.search_interest_item_lay) {

    override fun convert(helper: BaseViewHolder, item: InterestEntity) {
        helper.setText(R.id.mClubTitleTv, item.interestName)

        when (item.interestType) {
            "0" -> { //官方认证club
                // Counts above 9999 are capped in the text: 12000 shows as "9999+", while 9999
                // shows as is.
                if (item.getNum() > 9999) {
                    helper.setText(R.id.mDescTv, "官方认证Club，已有9999+人")
                } else {
                    helper.setText(R.id.mDescTv, "官方认证Club，已有" + item.getNum() + "人")
                }
                helper.setImageResource(R.id.or_icon_iv, R.drawable.interest_type_offical)
                // Existing clubs never show the divider, which also clears it when a recycled view
                // held a custom entry.
                helper.setGone(R.id.mLineView, false)
            }
            "1" -> { //普通club
                if (item.getNum() > 9999) {
                    helper.setText(R.id.mDescTv, "普通Club，已有9999+人")
                } else {
                    helper.setText(R.id.mDescTv, "普通Club，已有" + item.getNum() + "人")
                }
                helper.setImageResource(R.id.or_icon_iv, R.drawable.interest_type_normal)
                helper.setGone(R.id.mLineView, false)
            }
            else -> { //自定义Interest
                helper.setText(R.id.mDescTv, "创建新Club，有机会升级为官方认证Club")
                helper.setImageResource(R.id.or_icon_iv, R.drawable.interest_type_custom)

                // The divider appears under the custom entry only when the adapter reports more
                // than one item, separating it from the matches.
                if (itemCount > 1) {
                    helper.setGone(R.id.mLineView, true)
                } else {
                    helper.setGone(R.id.mLineView, false)
                }
            }
        }
    }
}
