/*
 * Binds each MultiSelectEntity row by setting its title and giving the row's TagFlowLayout a new
 * TagAdapter over the entity's tag list, which inflates one text item per tag. Which tags are
 * selected is kept by the flow layout, not by this adapter.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.data.protocol.MultiSelectEntity
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * One group of MultiSelectActivity per row: the group's title over its tags, which the user
 * selects in the flow layout.
 */
class MultiSelectAdapter : BaseQuickAdapter<MultiSelectEntity, BaseViewHolder>(R.layout.multi_select_item_lay) {

    override fun convert(helper: BaseViewHolder, item: MultiSelectEntity) {
        helper.setText(R.id.mTitleTv, item.title)
        val tagFlowLayout = helper.getView<TagFlowLayout>(R.id.mTagFlowLayout)
        // A new TagAdapter is made on every bind, so a recycled row shows only the current
        // entity's tags, not those of the row it was reused from.
        tagFlowLayout.adapter = object : TagAdapter<String>(item.tagList) {
            override fun getView(parent: FlowLayout, position: Int, tag: String): View {
                // Inflated with a null parent, so the layout params of the item layout's root are
                // not applied; the flow layout measures and places the view itself.
                val view = LayoutInflater.from(mContext).inflate(R.layout.multi_select_tag_item_lay, null)
                view.findViewById<TextView>(R.id.content_tv).text = tag
                return view
            }
        }
    }
}
