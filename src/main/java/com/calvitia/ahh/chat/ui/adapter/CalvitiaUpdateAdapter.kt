/*
 * Binds a sectioned list of updates, where header rows show the day of a timestamp string and item
 * rows show an author avatar, name and content. Headers read the entity's header field and items
 * its t field, all supplied through the constructor list. A header dated today collapses to one
 * label, and a read flag from app preferences greys out the content text.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.data.protocol.CalvitiaUpdateSectionEntity
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.DateTimeUtils
import java.util.Calendar
import java.util.Date

class CalvitiaUpdateAdapter(data: List<CalvitiaUpdateSectionEntity>) : BaseSectionQuickAdapter<CalvitiaUpdateSectionEntity, BaseViewHolder>(R.layout.calvitia_update_item_lay, R.layout.calvitia_update_section_lay,data) {

    override fun convertHead(helper: BaseViewHolder?, item: CalvitiaUpdateSectionEntity?) {
        // The header must be non-null and match this pattern; item!! throws on a null section
        // entity.
        val dateTime=DateTimeUtils.getStringToDate(item!!.header,"yyyy-MM-dd'T'HH:mm:ss")
        val today= Date()
        val calendar= Calendar.getInstance()
        calendar.time=dateTime
        val todayCalendar= Calendar.getInstance()
        todayCalendar.time=today

        // Only the calendar day matters, not the time, so any header from today shows the today
        // label and hides the small month label.
        if(DateTimeUtils.isSameDay(calendar,todayCalendar))
        {
            helper?.setText(R.id.mLargeTimeTv,"今天")
            helper?.setGone(R.id.mSmallTimeTv,false)
        }else
        {
            // Calendar.MONTH counts from zero, hence the +1: a header for the 5th day of the third
            // month shows 5 in the large label and /3月 in the small one.
            helper?.setText(R.id.mLargeTimeTv,"${calendar.get(Calendar.DATE)}")
            helper?.setText(R.id.mSmallTimeTv,"/${calendar.get(Calendar.MONTH)+1}月")
            helper?.setGone(R.id.mSmallTimeTv,true)
        }
    }

    override fun convert(helper: BaseViewHolder, item: CalvitiaUpdateSectionEntity?) {
        // Registers avatar taps as child clicks so the screen's item-child listener can react to
        // them.
        helper.addOnClickListener(R.id.mAuthorAvatarIv)
        val update=item!!.t
        Glide.with(mContext).load(update.author.avatarFullPath).error(R.drawable.ic_default_head_circle)
                .placeholder(R.drawable.ic_default_head_circle).
                into(helper.getView<View>(R.id.mAuthorAvatarIv) as ImageView)
        helper.setText(R.id.mTagTv, update.author.username)
        helper.setText(R.id.mContentTv,update.content)

        // Read state is stored in prefs under "calvitia_read_" plus the update id. Both branches set
        // the colour because views are recycled.
        val isRead = AppPrefsUtils.getBoolean("calvitia_read_${item.t.id}")
        if(isRead)
        {
            helper.setTextColor(R.id.mContentTv, Color.parseColor("#8D8D8D"))
        }else
        {
            helper.setTextColor(R.id.mContentTv, Color.parseColor("#202020"))
        }

    }


}
