package com.calvitia.ahh.usercenter.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.database.entity.UserInfo

class SelectedUserAdapter : BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.selected_user_item_lay) {
    override fun convert(helper: BaseViewHolder, item: UserInfo) {
        helper.addOnClickListener(R.id.clear_iv)

        val iconImageView = helper.getView<ImageView>(R.id.avatar_iv)
        // The robot uses a bundled avatar and cancels any pending Glide load. Other users show the default head until
        // their avatar loads.
        if (item.isAhhRobot()) {
            Glide.with(mContext).clear(iconImageView)
            iconImageView.setImageResource(R.drawable.ahh_robot_avatar)
        } else {
            Glide.with(mContext)
                    .load(item.avatar)
                    .placeholder(R.drawable.ic_default_head_circle)
                    .into(iconImageView)
        }
    }
}
