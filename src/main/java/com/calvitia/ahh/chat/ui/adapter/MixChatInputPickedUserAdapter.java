/*
 * Binds each picked user to an avatar and a delete button whose taps go to the adapter's child
 * click listener; robot users get a fixed drawable, others their avatar loaded by Glide with a
 * default head placeholder.
 */
package com.calvitia.ahh.chat.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitia.ahh.R;
import com.calvitia.ahh.database.entity.UserInfo;

public class MixChatInputPickedUserAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public MixChatInputPickedUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfo item) {
        holder.addOnClickListener(R.id.delete_ib);
        ImageView avatarImageView = holder.getView(R.id.avatar_iv);
        if (item.isAhhRobot()){
            avatarImageView.setImageResource(R.drawable.input_ahh_robot_avatar);
        }else {
            Glide.with(mContext).load(item.getAvatar()).placeholder(R.drawable.ic_default_head_circle).into(avatarImageView);
        }
    }

}
