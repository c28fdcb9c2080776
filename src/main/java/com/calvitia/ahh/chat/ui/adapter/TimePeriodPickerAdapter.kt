/*
 * Shows each string row in a time_period_picker_item_layout, writing the same text into both the
 * short and long week text views.
 */
package com.calvitia.ahh.chat.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R

class TimePeriodPickerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.time_period_picker_item_layout) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.mShortWeekTv, item).setText(R.id.mLongWeekTv, item)
    }

}
