/*
 * Shows each identity as a card whose colors mark whether ConfigIdentityActivity currently holds
 * it as selected. Selected cards get an opaque red fill with white text, and the others get a
 * light gray fill with black text.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo
import com.calvitia.ahh.usercenter.ui.activity.ConfigIdentityActivity

class ConfigIdentityRecyclerViewAdapter : BaseQuickAdapter<MyIdentityInfo, BaseViewHolder>(R.layout.nine_card_item_lay) {
    override fun convert(helper: BaseViewHolder, item: MyIdentityInfo) {
        val identityCard = helper.getView<MaterialCardView>(R.id.mCardView)

        // The cast is unchecked, so binding in any other context throws ClassCastException.
        if ((mContext as ConfigIdentityActivity).containsItem(item)){
            identityCard.setCardBackgroundColor(Color.parseColor("#FFCC1133"))
            helper.setTextColor(R.id.mIdentityNameTv, Color.WHITE)
        } else{
            helper.setTextColor(R.id.mIdentityNameTv, Color.BLACK)
            identityCard.setCardBackgroundColor(Color.parseColor("#FFF5F5F5"))
        }
        helper.setText(R.id.mIdentityNameTv, item.identityName)
    }
}
