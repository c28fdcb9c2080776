/*
 * Shows one fixed-width string row per item, with a mark on the row equal to selectItem.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R

class StatusInterestAdapter(private val itemWidth: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.select_rule_status_interest_item_lay) {

    var selectItem: String? = null
    override fun convert(helper: BaseViewHolder, item: String) {
        val view = helper.getView<LinearLayout>(R.id.mRootLay)
        val layoutParams = view.layoutParams
        layoutParams.width = itemWidth
        view.layoutParams = layoutParams

        helper.setText(R.id.mTitleTv, item)
        // Match is by string equality; every bind sets the mark both ways, so recycled rows stay
        // correct.
        if (selectItem == item) {
            helper.setVisible(R.id.mSelectedMarkIv, true)
        } else {
            helper.setVisible(R.id.mSelectedMarkIv, false)
        }
    }
}
