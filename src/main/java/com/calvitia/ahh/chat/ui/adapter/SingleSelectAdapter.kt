/*
 * Shows single_select_item_lay rows that each have a title and a mark whose selected state comes
 * from the entity's isSelected flag.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.data.protocol.SingleSelectEntity

class SingleSelectAdapter : BaseQuickAdapter<SingleSelectEntity, BaseViewHolder>(R.layout.single_select_item_lay) {
    override fun convert(helper: BaseViewHolder, item: SingleSelectEntity?) {
        helper.setText(R.id.content_tv, item?.title)
        // A null item clears the mark, so a recycled row never keeps an old selection.
        helper.getView<ImageView>(R.id.mSelectMarkIv).isSelected = item?.isSelected ?: false
    }

}
