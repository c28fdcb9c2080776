/*
 * Binds one popularity entry per row; when the entry has user info it loads the avatar, decides
 * from the hide flags and profile data whether gender and age appear, then fills the name,
 * reputation, a location and MBTI summary, and how many people followed this user into the club.
 * Entries whose userInfo is null get a cleared row with the default avatar.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.model.PopularityModel
import com.calvitia.ahh.utils.AreaUtils
import com.calvitia.module.baselibrary.utils.DateUtils
import java.util.Calendar

class ClubPopularAdapter : BaseQuickAdapter<PopularityModel, BaseViewHolder>(R.layout.club_popular_item, null) {

    override fun convert(holder: BaseViewHolder, item: PopularityModel) {
        holder.addOnClickListener(R.id.mAvatarIv)
        item.userInfo?.let { user ->
            Glide
                .with(mContext)
                .load(user.avatar)
                .placeholder(R.drawable.ic_default_head_circle)
                .into(holder.getView<ImageView>(R.id.mAvatarIv))
            // Gender counts only for codes 0 or 1 when not hidden; age counts only when not hidden
            // and birthday is a non-empty string, so a null birthday counts as absent.
            val showGender = if (user.hideGender) false else user.gender == 0 || user.gender == 1
            val showAge = if (user.hideAge) false else user.birthday?.let { it.isNotEmpty() } ?: false
            if (showGender) {
                holder.setGone(R.id.mGenderIv, true)
            } else {
                holder.setGone(R.id.mGenderIv, false)
            }
            if (showAge) {
                holder.setGone(R.id.mAgeTv, true)
            } else {
                holder.setGone(R.id.mAgeTv, false)
            }
            // The combined gender/age layout depends on showGender alone: a user who hides gender
            // gets false for the whole layout even when showAge is true.
            if (showGender) {
                holder.setGone(R.id.mGenderAndAgeLay, true)
                holder.setGone(R.id.mGenderIv, true)
                when (user.gender) {
                    0 -> {
                        holder.setImageResource(R.id.mGenderIv, R.drawable.mixchat_female)
                        holder.setBackgroundRes(R.id.mGenderAndAgeLay, R.drawable.gender_female_age_bg)
                    }

                    1 -> {
                        holder.setImageResource(R.id.mGenderIv, R.drawable.mixchat_male)
                        holder.setBackgroundRes(R.id.mGenderAndAgeLay, R.drawable.gender_male_age_bg)
                    }

                    else -> {
                        holder.setGone(R.id.mGenderAndAgeLay, false)
                        holder.setGone(R.id.mGenderIv, false)
                    }
                }
                if (showAge) {
                    // birthday holds epoch milliseconds
                    holder.setText(R.id.mAgeTv, DateUtils.getAge(Calendar.getInstance().apply { timeInMillis = (user.birthday?.toLong() ?: 0L) }).toString())
                } else {
                    holder.setGone(R.id.mAgeTv, false)
                }
            } else {
                holder.setGone(R.id.mGenderAndAgeLay, false)
            }
            holder.setText(R.id.mNameTv, user.displayName())
            // toInt truncates toward zero, so a reputation of 87.9 shows as "87分".
            holder.setText(R.id.mReputationTv, "${user.reputation.toInt().toString()}分")
            // Area, when not hidden, comes before MBTI; joinToString separates with ", ", giving
            // e.g. "city, INTJ", and yields an empty string when neither is present.
            val descList = arrayListOf<String>()
            if (!user.hideArea && !TextUtils.isEmpty(user.areaCode)) {
                descList.add(AreaUtils.getCityName(holder.itemView.context, user.areaCode))
            }
            if (!TextUtils.isEmpty(user.mbti)) {
                descList.add(user.mbti!!)
            }
            holder.setText(R.id.mContentTv, descList.joinToString { it })
            holder.setText(R.id.mDescriptionTv, "${item.count}人跟着TA进入俱乐部")
        } ?: run {
            Glide.with(mContext).clear(holder.getView<ImageView>(R.id.mAvatarIv))
            holder.setImageResource(R.id.mAvatarIv, R.drawable.ic_default_head_circle)
            holder.setGone(R.id.mGenderAndAgeLay, false)
            holder.setText(R.id.mNameTv, "")
            holder.setText(R.id.mReputationTv, "")
            holder.setText(R.id.mContentTv, "")
            holder.setText(R.id.mDescriptionTv, "")
        }
    }
}
