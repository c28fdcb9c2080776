/*
 * Builds each tag view of an interest flow layout. For every entry it inflates an item, picks an
 * icon from interestType, formats the member count, shows the selected mark and forces the item
 * width. Selection is decided only inside getView, so changing selectItem shows nothing until the
 * tag views are built again.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.select_rule_visible_interest_item_lay.view.*

class SelectRuleInterestTagAdapter(val context: Context, val dataList: List<InterestEntity>, val itemWidth: Int
) : TagAdapter<InterestEntity>(dataList) {
    // Entry that gets the selected mark; null marks none.
    var selectItem: InterestEntity? = null
    override fun getView(parent: FlowLayout, position: Int, t: InterestEntity): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.select_rule_visible_interest_item_lay, null)
        // A type other than "0", "1" or "2" leaves the icon the layout already has.
        when (t.interestType) {
            "0" -> {
                // 官方
                view.mTypeIv.setImageResource(R.drawable.interest_type_offical)
            }
            "1" -> {
                // 普通
                view.mTypeIv.setImageResource(R.drawable.interest_type_normal)
            }
            "2" -> {
                // 自定义
                view.mTypeIv.setImageResource(R.drawable.interest_type_custom)
            }
        }
        // Counts of 10000 or more are shown in units of 10000 with integer division, so 25300
        // shows as "2w人", while 9999 stays "9999人".
        if (t.num >= 10000) {
            view.mNumTv.text = "${t.num / 10000}w人"
        } else {
            view.mNumTv.text = "${t.num}人"
        }
        view.mInterestTv.text = t.interestName

        // The match is by interestName, not by object, so entries sharing a name are all marked.
        if (selectItem != null && t.interestName == selectItem!!.interestName) {
            view.mSelectedMarkIv.visibility = View.VISIBLE
        } else {
            view.mSelectedMarkIv.visibility = View.INVISIBLE
        }

        val layoutParams = view.mRootLay.layoutParams
        // Five dp is taken off each side of the given width; at density 2 an itemWidth of 300 px
        // becomes 280 px.
        layoutParams.width = itemWidth - (ScreenUtils.dp2px(context, 5f) * 2)
        view.mRootLay.layoutParams = layoutParams
        return view
    }

}
