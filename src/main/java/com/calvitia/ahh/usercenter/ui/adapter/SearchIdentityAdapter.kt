/*
 * Binds identity search results, where an item with a null id is the create-new-identity entry and
 * gets its own description text and divider choice.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo

class SearchIdentityAdapter : BaseQuickAdapter<MyIdentityInfo, BaseViewHolder>(R.layout.search_identity_item_lay, null) {

    override fun convert(holder: BaseViewHolder, item: MyIdentityInfo) {
        holder.setText(R.id.mInterestNameTv, item.identityName)
        if (item.id == null) {
            holder.setGone(R.id.mDescTv, true)
            holder.setText(R.id.mDescTv, "创建新身份")
            // The divider flag is true only when the adapter holds more than one row, so a lone
            // create entry gets false.
            if (itemCount > 1){
                holder.setGone(R.id.mLineView, true)
            }else{
                holder.setGone(R.id.mLineView, false)
            }
        } else {
            holder.setGone(R.id.mDescTv, false)
        }
    }
}
