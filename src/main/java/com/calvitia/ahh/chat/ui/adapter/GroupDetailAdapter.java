/*
 * Binds each group member to a list row showing avatar, gender icon, name, reputation score, age
 * and intro text. It registers the avatar and the delete icon as child-click targets, so the host
 * reacts through the base adapter's child-click callback. The delete icon is hidden on the item at
 * the head of the data list and shown on every other row.
 */
package com.calvitia.ahh.chat.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitia.ahh.R;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.module.baselibrary.utils.DateUtils;
import com.calvitia.module.baselibrary.widgets.RoundImageView;

import java.util.Calendar;

public class GroupDetailAdapter extends BaseQuickAdapter<GroupUser, BaseViewHolder> {

    public GroupDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupUser item) {
        helper.addOnClickListener(R.id.mFaceIv);
        helper.addOnClickListener(R.id.mDeleteMemberIv);
        //用户头像
        RoundImageView mFaceIv = (RoundImageView) helper.getView(R.id.mFaceIv);
        Glide.with(mContext)
                .load(item.getUserInfoDetail().getAvatar())
                .placeholder(R.drawable.ic_default_head_circle)
                .into(mFaceIv);
        ImageView mGenderIv = (ImageView) helper.getView(R.id.mGenderIv);
        // Gender 1 shows the male icon and 0 the female icon. Any other value hides the icon with
        // GONE, so the row is laid out as if it were absent.
        switch (item.getUserInfoDetail().getGender()) {
            case 1:
                Glide.with(mContext)
                        .load(R.drawable.ic_gender_male)
                        .placeholder(R.drawable.ic_default_head_circle)
                        .into(mGenderIv);
                mGenderIv.setVisibility(View.VISIBLE);
                break;
            case 0:
                Glide.with(mContext)
                        .load(R.drawable.ic_gender_female)
                        .placeholder(R.drawable.ic_default_head_circle)
                        .into(mGenderIv);
                mGenderIv.setVisibility(View.VISIBLE);
                break;
            default:
                mGenderIv.setVisibility(View.GONE);
                break;
        }

        GroupUser ownerInfo = getItem(0);
        ImageView mDeleteMemberIv = (ImageView) helper.getView(R.id.mDeleteMemberIv);
        // This is a reference comparison with the object at index 0, so only that exact instance
        // loses the delete icon; an equal copy elsewhere would still show it.
        if (ownerInfo == item) mDeleteMemberIv.setVisibility(View.GONE);
        else {
            Glide.with(mContext)
                    .load(R.drawable.group_member_delete)
                    .placeholder(R.drawable.ic_default_head_circle)
                    .into(mDeleteMemberIv);
            mDeleteMemberIv.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.mNameTv, item.getUserInfoDetail().displayName());

        // The int cast drops the fraction, so a reputation of 87.9 is passed on as "87".
        String scoreString = String.valueOf((int) item.getUserInfoDetail().getReputation());
        helper.setText(R.id.mScoreTv, StringUtils.buildGroupDetailScoreSpan(mContext, scoreString));

        if (item.getUserInfoDetail().getBirthday() != null) {
            Calendar bitrhDayCalendar = Calendar.getInstance();
            // The birthday string is read as epoch milliseconds, and DateUtils.getAge derives the
            // age from the resulting calendar.
            long birth1 = Long.parseLong(item.getUserInfoDetail().getBirthday());
            bitrhDayCalendar.setTimeInMillis(birth1);
            int age = DateUtils.getAge(bitrhDayCalendar);
            helper.setText(R.id.mAgeTv, age + "岁");
            helper.setVisible(R.id.mAgeTv, true);
        } else {
            // setVisible(false) makes the view INVISIBLE, not GONE, so the age slot keeps its
            // space in the layout.
            helper.setVisible(R.id.mAgeTv, false);
        }

        helper.setText(R.id.mPersonalIntro, item.getIntroMsg());
    }
}
