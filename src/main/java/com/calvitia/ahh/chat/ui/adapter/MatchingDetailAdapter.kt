package com.calvitia.ahh.chat.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.matching.MatchingItem
import com.calvitia.ahh.usercenter.manager.FollowingManager

/**
 * The results of a matching request (MatchingDetailActivity): each matched user with avatar,
 * name, the latest unread message, a chat button and a follow button. While isEditing, each row
 * shows a check box that selects it for a group message.
 */
class MatchingDetailAdapter : BaseQuickAdapter<MatchingItem, BaseViewHolder>(R.layout.matching_detail_item_lay) {

    var isEditing = false

    override fun convert(helper: BaseViewHolder, item: MatchingItem) {
        val user = item.userInfo
        Glide.with(mContext).load(user.avatar)
                .placeholder(R.drawable.ic_default_head_circle)
                .into(helper.getView<ImageView>(R.id.mAvatarIv))
        helper.setText(R.id.mNameTv, user.displayName())
        helper.setText(R.id.mContentTv, item.unReadMessage?.txt ?: user.slogan ?: "")
        helper.setGone(R.id.mAddFriendIb, !FollowingManager.getInstance().isFollowingUser(user.id))
        val checkBox = helper.getView<CheckBox>(R.id.mSelectMarkCb)
        checkBox.visibility = if (isEditing) View.VISIBLE else View.GONE
        checkBox.isChecked = item.isSelected
        helper.addOnClickListener(R.id.mAvatarIv)
        helper.addOnClickListener(R.id.mChatLay)
        helper.addOnClickListener(R.id.mAddFriendIb)
        helper.addOnClickListener(R.id.mSelectMarkCb)
    }
}
