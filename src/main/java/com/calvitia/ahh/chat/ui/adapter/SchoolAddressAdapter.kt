/*
 * Shows a list of plain strings, putting each one unchanged into the mSchoolName text of its own
 * school_address_item_lay row.
 */
package com.calvitia.ahh.chat.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R

class SchoolAddressAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.school_address_item_lay) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.mSchoolName, item)
    }
}
