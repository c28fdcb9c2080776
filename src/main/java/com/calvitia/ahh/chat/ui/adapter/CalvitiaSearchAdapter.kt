/*
 * Shows each string of a plain list as the text of one search item row, set into mTagTv.
 */
package com.calvitia.ahh.chat.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R

class CalvitiaSearchAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.calvitia_search_item_lay) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.mTagTv, item)
    }
}
