/*
 * Reuses a shared list-row layout as a plain user picker row. Every extra part of the layout is
 * hidden and only the name and avatar are filled in. Clicks are routed to the adapter's
 * child-click listener.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.database.entity.UserInfo

class UserPickerAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.expand_content_layout) {
    override fun convert(helper: BaseViewHolder, item: UserInfo) {
        // The layout also serves richer rows, so each optional part is switched to gone on every
        // bind, which keeps recycled views consistent.
        helper.setGone(R.id.index_title_tv, false)
        helper.setGone(R.id.right_lay, false)
        helper.setGone(R.id.check_mark, false)
        helper.setGone(R.id.count_txt, false)
        helper.setGone(R.id.last_msg_txt, false)
        helper.setGone(R.id.time_txt, false)
        helper.setGone(R.id.chat_iv, false)

        // The avatar and chat icon both report child clicks, which callers tell apart by view id.
        helper.addOnClickListener(R.id.avatar_iv, R.id.chat_iv)

        helper.setText(R.id.name_txt, item.displayName())
        Glide.with(mContext)
                .load(item.avatar)
                .placeholder(R.drawable.ic_default_head_circle)
                .into(helper.getView<ImageView>(R.id.avatar_iv))
    }
}
