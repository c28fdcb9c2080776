/*
 * Binds each blocked-user record into one list row. The avatar loads through Glide, an optional
 * badge shows gender and age, and two text views show the name and the time of blocking. Clicks on
 * the remove card and on the avatar are registered as child clicks, so the host screen's item
 * child listener decides what they do. The badge container is shown only when gender is shown, so
 * an age without a visible gender is never displayed.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.BlockUserInfo
import com.calvitia.module.baselibrary.utils.DateTimeUtils
import com.calvitia.module.baselibrary.utils.DateUtils
import java.util.Calendar

class BlackListAdapter : BaseQuickAdapter<BlockUserInfo, BaseViewHolder>(R.layout.black_list_item_lay) {
    override fun convert(helper: BaseViewHolder, item: BlockUserInfo) {
        val user = item.blockUserInfo
        // Registration runs on every bind and only routes the tap, with this row's position, to
        // the adapter's child click listener.
        helper.addOnClickListener(R.id.mRemoveCardView)
        helper.addOnClickListener(R.id.mUserIconImage)
        Glide
            .with(mContext)
            .load(item.blockUserInfo.avatar)
            .placeholder(R.drawable.ic_default_head_circle)
            .into(helper.getView<ImageView>(R.id.mUserIconImage))

        var showAge = false
        // Gender counts as shown only when it is not hidden and its code is 0 or 1. Any other
        // code, such as 2, hides the icon.
        var showGender = if (!user.isHideGender &&
            (user.gender == 0 || user.gender == 1)
        ) {
            helper.setGone(R.id.mGenderImageView, true)
            true
        } else {
            helper.setGone(R.id.mGenderImageView, false)
            false
        }
        // Comparing with true treats a null hideAge as not hidden. A null or empty birthday also
        // hides the age.
        if (user.hideAge == true || user.birthday == null) {
            helper.setGone(R.id.mAgeTv, false)
        } else {
            if (user.birthday!!.isNotEmpty()) {
                helper.setGone(R.id.mAgeTv, true)
                showAge = true
            } else {
                helper.setGone(R.id.mAgeTv, false)
                showAge = false
            }
        }
        if (showGender){
            helper.setGone(R.id.mRoundLayout, true)
            helper.setGone(R.id.mGenderImageView, true)
            when (user.gender){
                0 -> {
                    helper.setImageResource(R.id.mGenderImageView, R.drawable.mixchat_female)
                    helper.setBackgroundRes(R.id.mRoundLayout, R.drawable.gender_female_age_bg)
                }
                1 -> {
                    helper.setImageResource(R.id.mGenderImageView, R.drawable.mixchat_male)
                    helper.setBackgroundRes(R.id.mRoundLayout, R.drawable.gender_male_age_bg)
                }
                else -> {
                    helper.setGone(R.id.mRoundLayout, false)
                    helper.setGone(R.id.mGenderImageView, false)
                }
            }
            if(showAge){
                // birthday holds epoch milliseconds
                val birth = Calendar.getInstance()
                // toLong throws on text that is not a whole number, so a non-numeric birthday
                // makes this bind fail.
                birth.setTimeInMillis(user.birthday!!.toLong())
                helper.setText(R.id.mAgeTv, DateUtils.getAge(birth).toString())
            } else{
                helper.setGone(R.id.mAgeTv, false)
            }
        }
        else {
            helper.setGone(R.id.mRoundLayout, false)
        }
        helper.setText(R.id.mBlackNameTv, item.blockUserInfo.displayName())
        // createdAt is parsed and then formatted with the same pattern, so the shown time keeps
        // that layout after the fixed label prefix.
        helper.setText(R.id.mBlackTimeTv, "拉黑时间："+DateTimeUtils.getDateToString(
            DateTimeUtils.getStringToDate(item.createdAt,"yyyy-MM-dd HH:mm:ss").time,
            "yyyy-MM-dd HH:mm:ss")
        )
    }
}
