/*
 * Puts each control's title into its picker row; the item is force-unwrapped, so a null entry in
 * the list throws.
 */
package com.calvitia.ahh.chat.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.controls.ControlEntity

class ControlPickerAdapter : BaseQuickAdapter<ControlEntity, BaseViewHolder>(R.layout.control_picker_item_lay) {

    override fun convert(helper: BaseViewHolder, item: ControlEntity?) {
        helper.setText(R.id.control_title_tv, item!!.title)
    }
}
