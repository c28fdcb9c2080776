/*
 * Renders a sectioned list with one header row per room and member rows beneath it. A header shows
 * the room title, its tags and a report link, plus either an occupancy count or a button whose
 * label depends on whether the current user owns the room or has joined it. A member row shows
 * avatar, name, intro and one styled line of gender, score, age, city, join time and distance. The
 * adapter holds the current user's joined room ids, the device location and a report listener.
 * Header and item clicks go through the base adapter's child-click mechanism, while the report
 * link goes to OnReportClickListener.
 */
package com.calvitia.ahh.chat.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitia.ahh.R;
import com.calvitia.ahh.data.protocol.GroupSquareEntity;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.DateTimeUtils;
import com.calvitia.module.baselibrary.utils.DateUtils;
import com.calvitia.module.baselibrary.utils.LocationUtil;
import com.calvitia.module.baselibrary.widgets.AhhClickableSpan;
import com.calvitia.module.baselibrary.widgets.TextViewFixTouchConsume;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GroupSquareAdapter extends BaseSectionQuickAdapter<GroupSquareEntity, BaseViewHolder> {

    /**
     * Ids of rooms the current user has joined; convertHead checks room ids against it to pick the
     * join or leave label. It starts empty, so every non-owned room shows as not joined until a
     * list is set.
     */
    private List<Long> mCurrentUserRoomIds = new ArrayList<>();
    /**
     * Device location, null until setLocation is called; buildItemExtraSpan computes distances
     * only while it is non-null.
     */
    private Location location;
    /**
     * Optional; report taps are ignored while it is null.
     */
    private OnReportClickListener onReportClickListener;

    public GroupSquareAdapter(int layoutResId, int sectionHeadResId, List<GroupSquareEntity> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    public void setCurrentUserRoomIds(List<Long> mCurrentUserRoomIds) {
        // Stores the given list itself and triggers no refresh, so visible headers change only on
        // their next bind.
        this.mCurrentUserRoomIds = mCurrentUserRoomIds;
    }

    public List<Long> getCurrentUserRoomIds() {
        return mCurrentUserRoomIds;
    }

    public void setOnReportClickListener(OnReportClickListener onReportClickListener) {
        this.onReportClickListener = onReportClickListener;
    }

    @Override
    protected void convertHead(final BaseViewHolder helper, GroupSquareEntity item) {
        // The header at adapter position 0 hides its separator line, and every later header shows
        // one.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.mSepLine, false);
        } else {
            helper.setGone(R.id.mSepLine, true);
        }
        TextViewFixTouchConsume mRoomNameTv = (TextViewFixTouchConsume) helper.getView(R.id.mRoomNameTv);
        mRoomNameTv.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance());
        mRoomNameTv.setText(buildSectionTitleSpan(item, v -> {
            if (onReportClickListener != null) {
                // The position is read at click time rather than bind time, so the listener gets
                // the header's current position even if rows moved after binding.
                onReportClickListener.onReportClicked(this, helper.getAdapterPosition());
            }
        }));
        // The stored current user id is parsed as a long and compared with the room owner's id.
        long userId = Long.parseLong(AppPrefsUtils.getString("key_sp_userid"));
        boolean isRoomOwner = item.getRoomEntity().getUserId() == userId;
        boolean hasJoin = mCurrentUserRoomIds.contains(item.getRoomEntity().getId());
        // Three cases: the owner sees only a count such as "(3/10)" and no button; a joined user
        // and any other user see the button, whose text is one of two label prefixes followed by
        // the same count.
        if (isRoomOwner) {
            helper.setGone(R.id.mOwnerRoomCountTv, true);
            helper.setGone(R.id.mRoomJoinButton, false);
            helper.setText(R.id.mOwnerRoomCountTv, "("+item.getRoomEntity().getCurrentUsersCount()+"/"+ item.getRoomEntity().getUserNumLimit()+")");
        } else if (hasJoin) {
            helper.setGone(R.id.mOwnerRoomCountTv, false);
            helper.setGone(R.id.mRoomJoinButton, true);
            helper.setText(R.id.mRoomJoinButton, "退出("+item.getRoomEntity().getCurrentUsersCount()+"/"+ item.getRoomEntity().getUserNumLimit()+")");
        } else {
            helper.setGone(R.id.mOwnerRoomCountTv, false);
            helper.setGone(R.id.mRoomJoinButton, true);
            helper.setText(R.id.mRoomJoinButton, "加入("+item.getRoomEntity().getCurrentUsersCount()+"/"+ item.getRoomEntity().getUserNumLimit()+")");
        }
        // These ids are registered on every bind, so the adapter's child-click listener fires for
        // the button and for the whole header layout.
        helper.addOnClickListener(R.id.mRoomJoinButton);
        helper.addOnClickListener(R.id.mSquareItemLay);
    }

    @Override
    protected void convert(final BaseViewHolder holder, GroupSquareEntity item) {
        //用户头像
        ImageView mFaceIv = (ImageView) holder.getView(R.id.mFaceIv);
        // item.t is the member wrapped by the section entity. Without user details, the avatar and
        // name are left as the recycled view had them.
        if (item.t.getUserInfoDetail() != null) {
            Glide.with(mContext)
                    .load(item.t.getUserInfoDetail().getAvatar())
                    .error(R.drawable.icon_state_error)
                    .into(mFaceIv);
            holder.setText(R.id.mNameTv, item.t.getUserInfoDetail().displayName());
        }
        // A null or empty intro collapses the whole second line with GONE.
        if (item.t.getIntroMsg() != null && item.t.getIntroMsg().length() > 0) {
            holder.setText(R.id.mPersonalIntro, item.t.getIntroMsg());
            holder.setGone(R.id.mSecondLay, true);
        } else {
            holder.setGone(R.id.mSecondLay, false);
        }
        holder.setText(R.id.mExtraInfoTv, buildItemExtraSpan(item.t, item));
        holder.addOnClickListener(R.id.mFaceIv);
        holder.addOnClickListener(R.id.mMoreCb);
        // The "more" control uses INVISIBLE when hidden, so the row layout does not shift.
        holder.setVisible(R.id.mMoreCb, item.t.isShowMore());
    }

    /**
     * Builds title, then tags, then the report link. The title is bold, black and 16dp. The tags
     * and report link are 12dp, and both sizes use dip units.
     */
    private SpannableStringBuilder buildSectionTitleSpan(final GroupSquareEntity item, final View.OnClickListener clickListener) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        SpannableString roomNameSpan = new SpannableString(item.getRoomEntity().getTitle());
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#FF000000"));
        roomNameSpan.setSpan(fcs, 0, roomNameSpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
        roomNameSpan.setSpan(ass, 0, roomNameSpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        roomNameSpan.setSpan(styleSpan, 0, roomNameSpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.append(roomNameSpan);

        // Tags become " #a #b " for tags a and b. With no tags the segment is a single space,
        // which still separates the title from the report link.
        StringBuilder tagSb = new StringBuilder(" ");
        if (item.getRoomEntity().getTags() != null) {
            for (int j = 0; j < item.getRoomEntity().getTags().size(); j++) {
                tagSb.append(("#" + item.getRoomEntity().getTags().get(j).getName() + " "));
            }
        }
        SpannableString tagSpan = new SpannableString(tagSb.toString());
        tagSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FF000000")), 0, tagSb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan tagStrSzie = new AbsoluteSizeSpan(12, true);
        tagSpan.setSpan(tagStrSzie, 0, tagSb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.append(tagSpan);

        SpannableString endSpan = new SpannableString("举报 ");
        endSpan.setSpan(new AbsoluteSizeSpan(12, true), 0, endSpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The clickable span stops one character short, so the trailing space is not tappable.
        endSpan.setSpan(new AhhClickableSpan(mContext, Color.parseColor("#FF9D9D9D"), clickListener), 0, endSpan.length()-1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.append(endSpan);
        return span;
    }

    /**
     * Appends each part only when its data exists, in this order: gender icon, score, age, city,
     * join time and distance. An empty builder results when nothing applies.
     */
    private SpannableStringBuilder buildItemExtraSpan(GroupUser item, GroupSquareEntity room) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        if (item.getUserInfoDetail() != null) {
            if (item.getUserInfoDetail().getGender() == 0) {
                SpannableString genderSpan = new SpannableString("  ");
                ImageSpan imageSpan = new ImageSpan(mContext, R.drawable.ic_gender_female);
                // The ImageSpan replaces the first space with the gender drawable.
                genderSpan.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                span.append(genderSpan);
            } else if (item.getUserInfoDetail().getGender() == 1) {
                SpannableString genderSpan = new SpannableString(" ");
                ImageSpan imageSpan = new ImageSpan(mContext, R.drawable.ic_gender_male);
                genderSpan.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                span.append(genderSpan);
            }
            // A score of zero or less is omitted entirely. Otherwise the truncated number is shown
            // in one color and followed by a unit suffix in grey.
            if (item.getUserInfoDetail().getReputation() > 0) {
                SpannableString scoreNumSpan = new SpannableString(""+(int) item.getUserInfoDetail().getReputation());
                scoreNumSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FFDBB95B")), 0, scoreNumSpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                span.append(scoreNumSpan);
                SpannableString scoreSpan = new SpannableString("分 ");
                scoreSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FF949494")), 0, scoreSpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                span.append(scoreSpan);
            }

            // Unlike the detail adapter, this also skips an empty birthday string before parsing
            // it as epoch milliseconds.
            if (item.getUserInfoDetail().getBirthday() != null && item.getUserInfoDetail().getBirthday().length() > 0) {
                Calendar bitrhDayCalendar = Calendar.getInstance();
                long birth1 = Long.parseLong(item.getUserInfoDetail().getBirthday());
                bitrhDayCalendar.setTimeInMillis(birth1);
                int age = DateUtils.getAge(bitrhDayCalendar);
                SpannableString ageSpan = new SpannableString(age + "岁 ");
                ageSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9D9D9D")), 0, ageSpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                span.append(ageSpan);
            }
        }
        // City and distance are shown only for rooms whose area limit type is 2. Inside this
        // block, location is a local LocationEntity that shadows the field.
        if (room.getRoomEntity().getAreaLimitType() == 2) {
            LocationEntity location = item.getUserInfoDetail() != null ? item.getUserInfoDetail().getLocation() : null;
            if (location != null && location.getCity() != null && location.getCity().length() > 0) {
                SpannableString citySpan = new SpannableString(location.getCity() + " ");
                citySpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9D9D9D")), 0, citySpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                span.append(citySpan);
            }
        }

        if (item.getCreateAt() != null) {
            String formatTime = DateTimeUtils.computeShowTimeAsString(DateTimeUtils.getStringToDate(item.getCreateAt(), "yyyy-MM-dd'T'HH:mm:ss"));
            if (formatTime != null && formatTime.length() > 0) {
                // The first of the two leading spaces is replaced by the time icon. The grey color
                // starts at index 2, so for time text "5m" it covers only "5m".
                SpannableString timeSpan = new SpannableString("  " + formatTime);
                ImageSpan imageSpan = new ImageSpan(mContext, R.drawable.search_user_time_mark);
                timeSpan.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                timeSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9D9D9D")), 2, timeSpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                span.append(timeSpan);
            }
        }

        if (room.getRoomEntity().getAreaLimitType() == 2) {
            final String userId = AppPrefsUtils.getString("key_sp_userid");
            // Here location is the device Location field again. A distance is shown only when it
            // is set, the member is not the current user, and the member has a stored location.
            if (location != null && Long.parseLong(userId) != item.getUserId() && item.getUserInfoDetail() != null && item.getUserInfoDetail().getLocation() != null) {
                LocationEntity local = item.getUserInfoDetail().getLocation();
                Location builderLocation = new Location("");
                builderLocation.setLatitude(local.getLatitude());//已知坐标点的纬度
                builderLocation.setLongitude(local.getLongitude());//已知坐标点的经度
                // Location.distanceTo returns metres, which LocationUtil.formatDistance turns into
                // display text appended after a " · " separator.
                String distance = LocationUtil.formatDistance(location.distanceTo(builderLocation));
                SpannableString distanceSpan = new SpannableString(" · " + distance);
                distanceSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9D9D9D")), 0, distanceSpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                span.append(distanceSpan);
            }
        }
        return span;
    }

    public void setLocation(Location location) {
        this.location = location;
        // Rebinds every row, because each member line's distance depends on this value.
        notifyDataSetChanged();
    }

    /**
     * Receives report-link taps with the adapter and the header's current adapter position.
     */
    public interface OnReportClickListener {
        void onReportClicked(GroupSquareAdapter dataAdapter, int position);
    }
}
