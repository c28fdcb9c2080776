/*
 * Binds rows of blocked users: avatar, an optional gender and age badge, name, city and a tag
 * line. Taps on the avatar and remove views go to the adapter's item-child click listener. Two
 * flags computed first decide what the badge shows.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.BlockUserInfo
import com.calvitia.ahh.utils.AreaUtils
import com.calvitia.module.baselibrary.utils.DateUtils
import java.util.Calendar

/**
 * @packageName : com.calvitia.ahh.usercenter.ui.adapter
 * @className : NoInterestListAdapter
 */
class NoInterestListAdapter : BaseQuickAdapter<BlockUserInfo, BaseViewHolder>(R.layout.no_interest_list_item_lay) {

    override fun convert(helper: BaseViewHolder, item: BlockUserInfo) {
        helper.addOnClickListener(R.id.mAvatarIv)
        helper.addOnClickListener(R.id.mRemoveTv)
        val blockUserInfo = item.blockUserInfo
        Glide.with(mContext).load(blockUserInfo.avatar).placeholder(R.drawable.ic_default_head_circle).into(helper.getView<ImageView>(R.id.mAvatarIv))
        var mShowGenderAge = false
        var mShowAge = false
        // Gender counts only when it is not hidden and equals 0 or 1; any other code hides the
        // icon.
        if (!blockUserInfo.isHideGender && (blockUserInfo.gender == 0 || blockUserInfo.gender == 1)) {
            mShowGenderAge = true
            helper.setGone(R.id.mGenderIv, true)
        } else {
            helper.setGone(R.id.mGenderIv, false)
        }
        // Age counts only when it is not hidden and the birthday string is non-empty.
        if (!blockUserInfo.hideAge && blockUserInfo.birthday != null && blockUserInfo.birthday.length > 0) {
            mShowAge = true
            helper.setGone(R.id.mAgeTv, true)
        } else {
            helper.setGone(R.id.mAgeTv, false)
        }

        // The age text sits inside mAgeLay, so when gender is not shown the whole badge is gone
        // and the age is hidden too, even if it is allowed.
        if (mShowGenderAge) {
            helper.setGone(R.id.mAgeLay, true)
            helper.setGone(R.id.mGenderIv, true)
            when(blockUserInfo.gender){
                0 -> {
                    helper.setImageResource(R.id.mGenderIv, R.drawable.mixchat_female)
                    helper.setBackgroundRes(R.id.mAgeLay, R.drawable.gender_female_age_bg)
                }
                1 -> {
                    helper.setImageResource(R.id.mGenderIv, R.drawable.mixchat_male)
                    helper.setBackgroundRes(R.id.mAgeLay, R.drawable.gender_male_age_bg)
                }
                else -> {
                    helper.setGone(R.id.mAgeLay, false)
                    helper.setGone(R.id.mGenderIv, false)
                }
            }
            if (mShowAge) {
                val mCalendar = Calendar.getInstance()
                // The birthday string is read as epoch milliseconds and the resulting calendar is
                // passed to DateUtils.getAge.
                mCalendar.timeInMillis = blockUserInfo.birthday.toLong()
                helper.setText(R.id.mAgeTv, DateUtils.getAge(mCalendar).toString())
            } else {
                helper.setGone(R.id.mAgeTv, false)
            }
        } else {
            helper.setGone(R.id.mAgeLay, false)
        }

        helper.setText(R.id.mNameTv, blockUserInfo.displayName())
        // The area code is resolved through AreaUtils with the context. Setting empty text instead
        // of hiding the view keeps it in place.
        if (!blockUserInfo.hideArea && !TextUtils.isEmpty(blockUserInfo.areaCode)) {
            helper.setText(R.id.mCityTv, AreaUtils.getCityName(mContext, blockUserInfo.areaCode))
        } else {
            helper.setText(R.id.mCityTv, "")
        }

        // Tags are joined with a middle dot, so ["a", "b"] shows as a·b.
        if (blockUserInfo.tags.isNotEmpty()) {
            helper.setText(R.id.mInterestTv, blockUserInfo.tags.joinToString(separator = "·"))
            helper.setGone(R.id.mInterestTv, true)
        } else {
            helper.setGone(R.id.mInterestTv, false)
        }
    }

}
