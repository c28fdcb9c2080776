/*
 * Binds each GroupUser of a room into a row with an avatar, display name, an optional intro block
 * and two text lines built from styled spans. The first extra line holds the reputation score. The
 * second chains a gender icon, age, city, join time and distance, and each piece is appended only
 * when its data exists and the user has not hidden it. City and distance also require the room's
 * areaLimitType to be 2. The viewer's own position comes from the location property, and setting
 * it rebinds every row so that distances are recomputed.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import android.graphics.Color
import android.location.Location
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.GroupUser
import com.calvitia.ahh.data.protocol.RoomEntity
import com.calvitia.module.baselibrary.utils.AppPrefsUtils
import com.calvitia.module.baselibrary.utils.DateTimeUtils
import com.calvitia.module.baselibrary.utils.DateUtils
import com.calvitia.module.baselibrary.utils.LocationUtil

import java.util.Calendar

/**
 * roomEntity is shared by every row, and its areaLimitType decides whether city and distance are
 * drawn at all.
 */
class RoomUserAdapter(var roomEntity: RoomEntity) : BaseQuickAdapter<GroupUser, BaseViewHolder>(R.layout.group_square_expand_content) {

    /**
     * The viewer's position, or null while unknown; a null value suppresses the distance segment
     * on every row.
     */
    var location: Location? = null
        set(value) {
            field = value
            // Distances are computed only during binding, so all rows must rebind when the
            // position changes.
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: GroupUser) {
        val avatarImageView = helper.getView<ImageView>(R.id.avatar_iv)
        avatarImageView.isClickable = false

        Glide.with(mContext).load(item.userInfoDetail.avatar).error(R.drawable.icon_state_error).into(avatarImageView)
        helper.setText(R.id.name_txt, item.userInfoDetail.displayName())
        val personalIntro = item.introMsg

        // setGone's second argument true means visible and false means gone, so a null intro and
        // an empty intro both collapse mSecondLay.
        if (personalIntro != null) {
            if (personalIntro.isNotEmpty()) {
                helper.setText(R.id.mPersonalIntro, personalIntro)
                helper.setGone(R.id.mSecondLay, true)
            } else {
                helper.setGone(R.id.mSecondLay, false)
            }
        } else {
            helper.setGone(R.id.mSecondLay, false)
        }

        helper.setText(R.id.mExtraInfoTv, buildItemExtraSpan(item, roomEntity))
        helper.setText(R.id.mExtraInfoLineTwoTv, buildItemExtraLineTwoSpan(item, roomEntity))
        helper.addOnClickListener(R.id.mMoreCb)
        // setVisible with false makes the button invisible but keeps its space, so row layouts
        // stay aligned whether or not it shows.
        helper.setVisible(R.id.mMoreCb, item.isShowMore)
    }

    private fun buildItemExtraSpan(groupUser: GroupUser, roomEntity: RoomEntity): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        // A zero or negative reputation returns an empty builder, which leaves the first extra
        // line blank.
        if (groupUser.userInfoDetail.reputation > 0) {
            // toInt() drops any fraction, so if reputation is fractional, 87.6 shows as "87"
            // followed by the grey suffix.
            val reputationSpan = SpannableString("" + groupUser.userInfoDetail.reputation.toInt())
            reputationSpan.setSpan(ForegroundColorSpan(Color.parseColor("#FFDBB95B")), 0, reputationSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableStringBuilder.append(reputationSpan)
            val reputation1Span = SpannableString("分 ")
            reputation1Span.setSpan(ForegroundColorSpan(Color.parseColor("#FF949494")), 0, reputation1Span.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannableStringBuilder.append(reputation1Span)
        }
        return spannableStringBuilder
    }

    private fun buildItemExtraLineTwoSpan(groupUser: GroupUser, roomEntity: RoomEntity): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val gender = groupUser.userInfoDetail.gender
        //sex未设置隐私
        if (!groupUser.userInfoDetail.isHideGender) {
            // Only 0 and 1 map to icons; any other gender value adds nothing.
            if (gender == 0) {
                val span = SpannableString("  ")
                val imageSpan = ImageSpan(mContext, R.drawable.ic_gender_female)
                // The image replaces only index 0, and the second space stays as a gap before the
                // next segment.
                span.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannableStringBuilder.append(span)
            } else if (gender == 1) {
                val span = SpannableString("  ")
                val imageSpan = ImageSpan(mContext, R.drawable.ic_gender_male)
                span.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannableStringBuilder.append(span)
            }
        }

        val birthday = groupUser.userInfoDetail.birthday
        if (!groupUser.userInfoDetail.isHideAge && birthday != null) {
            if (birthday.isNotEmpty()) {
                val calendar = Calendar.getInstance()
                // birthday is text holding epoch milliseconds, which is parsed to a Long before
                // the age is derived from the Calendar.
                calendar.timeInMillis = birthday.toLong()
                val age = DateUtils.getAge(calendar)
                val span = SpannableString("${age}岁 ")
                span.setSpan(ForegroundColorSpan(Color.parseColor("#FF9D9D9D")), 0, span.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannableStringBuilder.append(span)
            }
        }

        //location
        if (roomEntity.areaLimitType == 2 && !groupUser.userInfoDetail.isHideArea) {
            // The city is added only when location, city and its text are all present, so any
            // missing level silently skips it.
            groupUser.userInfoDetail.location?.let { location ->
                location.city?.let { city ->
                    if (city.isNotEmpty()) {
                        val span = SpannableString(city + " ")
                        span.setSpan(ForegroundColorSpan(Color.parseColor("#FF9D9D9D")), 0, span.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        spannableStringBuilder.append(span)
                    }
                }
            }
        }

        //增加时间显示
        val createStringDate = groupUser.createAt
        if (createStringDate != null) {
            // createAt is parsed as a local date-time without zone or fraction, for example
            // 2020-05-01T08:30:00.
            val createDate = DateTimeUtils.getStringToDate(createStringDate, "yyyy-MM-dd'T'HH:mm:ss")
            val showTimeStr = DateTimeUtils.computeShowTimeAsString(createDate)

            // A null or empty display string skips the whole time segment, including its icon.
            if (showTimeStr != null && showTimeStr.isNotEmpty()) {
                // With showTimeStr "3h" the text is "  3h": index 0 becomes the clock image, index
                // 1 stays a space, and the colour spans indices 2 to 4 so only the time is tinted.
                val timeSpannable = SpannableString("  $showTimeStr")
                timeSpannable.setSpan(ImageSpan(mContext, R.drawable.search_user_time_mark),
                        0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                timeSpannable.apply {
                    setSpan(ForegroundColorSpan(Color.parseColor("#FF9D9D9D")), 2, timeSpannable.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                spannableStringBuilder.append(timeSpannable)
            }
        }

        if (roomEntity.areaLimitType == 2 && !groupUser.userInfoDetail.isHideArea) {
            // The signed-in user's id is read from preferences so the viewer's own row gets no
            // distance.
            val accountId = AppPrefsUtils.getString("key_sp_userid")

            //计算距离
            if (location != null) {
                // The comparison is made as a Long against userId, so the stored id must be
                // numeric text.
                if (accountId.toLong() != groupUser.userId) {
                    val friendLatLng = groupUser.userInfoDetail.location
                    if (friendLatLng != null) {
                        val friendLocation = Location("")
                        friendLocation.latitude = friendLatLng.latitude
                        friendLocation.longitude = friendLatLng.longitude
                        // distanceTo returns metres between the two points, and that value is
                        // formatted for display.
                        val distanceValue = LocationUtil.formatDistance(location!!.distanceTo(friendLocation))

                        val distanceStr = " · $distanceValue"
                        val distanceSpan = SpannableString(distanceStr)
                        distanceSpan.setSpan(ForegroundColorSpan(Color.parseColor("#FF9D9D9D")), 0, distanceSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        spannableStringBuilder.append(distanceSpan)
                    }
                }
            }
        }
        return spannableStringBuilder
    }
}
