/*
 * Binds each phrase's text into its row and registers the delete button as a child view, so taps
 * on it reach the adapter's child-click listener.
 */
package com.calvitia.ahh.chat.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.data.protocol.CommonPharseEntity

class CommonPharseAdapter : BaseQuickAdapter<CommonPharseEntity, BaseViewHolder>(R.layout.common_phrase_item_lay) {

    override fun convert(helper: BaseViewHolder, item: CommonPharseEntity?) {
        helper.setText(R.id.content_tv, item?.text)
        helper.addOnClickListener(R.id.delete_ib)
    }
}
