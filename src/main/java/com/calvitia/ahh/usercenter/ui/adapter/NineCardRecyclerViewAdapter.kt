/*
 * Binds a grid of interest cards, painting each one as selected or not according to the hosting
 * activity's current selection.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.ahh.usercenter.ui.activity.ConfigInterestActivity

/**
 * @packageName : com.calvitia.ahh.usercenter.ui.adapter
 * @className : NineCardRecyclerViewAdapter
 */
class NineCardRecyclerViewAdapter : BaseQuickAdapter<InterestEntity, BaseViewHolder>(R.layout.nine_card_item_lay) {
    override fun convert(helper: BaseViewHolder, item: InterestEntity) {

        val mCardView = helper.getView<MaterialCardView>(R.id.mCardView)

        // mContext must be a ConfigInterestActivity or the cast throws. The selection lives in
        // that activity, so a card only changes colour after the host rebinds it.
        if ((mContext as ConfigInterestActivity).containsItem(item)) {
            mCardView.setCardBackgroundColor(Color.parseColor("#FFCC1133"))
            helper.setTextColor(R.id.mNameTv, Color.parseColor("#FFFFFFFF"))
        } else {
            helper.setTextColor(R.id.mNameTv, Color.parseColor("#FF000000"))
            mCardView.setCardBackgroundColor(Color.parseColor("#FFF5F5F5"))
        }

        helper.setText(R.id.mNameTv, item.interestName)
    }
}
