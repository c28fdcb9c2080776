/*
 * Binds each PurposeEntity to one search_matching_item_lay row, showing only its purpose text in
 * title_tv.
 */
package com.calvitia.ahh.chat.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.matching.PurposeEntity

class SearchMacthingAdapter : BaseQuickAdapter<PurposeEntity, BaseViewHolder>(R.layout.search_matching_item_lay) {

    override fun convert(helper: BaseViewHolder, item: PurposeEntity?) {
        // A null item passes null straight through as the text.
        helper.setText(R.id.title_tv, item?.purpose)
    }
}
