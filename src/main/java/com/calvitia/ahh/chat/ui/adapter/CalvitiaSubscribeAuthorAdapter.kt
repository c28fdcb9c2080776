/*
 * Shows subscribed authors as rows, each with a round avatar loaded from avatarFullPath and the
 * user name in mTagTv.
 */
package com.calvitia.ahh.chat.ui.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.matching.CalvitiaUser
import com.calvitia.module.baselibrary.widgets.RoundImageView

class CalvitiaSubscribeAuthorAdapter : BaseQuickAdapter<CalvitiaUser, BaseViewHolder>(R.layout.calvitia_subscribe_author_item_lay) {

    override fun convert(helper: BaseViewHolder, item: CalvitiaUser) {
        val authorAvatarIv=helper.itemView.findViewById<RoundImageView>(R.id.mAuthorAvatarIv)
        // Glide shows the default circle head while the avatar loads, then puts the image into the
        // RoundImageView found in the row.
        Glide.with(mContext).load(item.avatarFullPath)
                .placeholder(R.drawable.ic_default_head_circle)
                .into(authorAvatarIv)
        helper.setText(R.id.mTagTv, item.username)
    }
}
