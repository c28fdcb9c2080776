/*
 * Lists identities by name in the interest picker row layout.
 */
package com.calvitia.ahh.chat.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo

class IdentifyPickerAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.interest_picker_recycler_item_lay) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Items are typed Any, so anything other than a MyIdentityInfo makes this cast throw.
        item as MyIdentityInfo
        holder.setText(R.id.mInterestNameTv, item.identityName)
    }
}
