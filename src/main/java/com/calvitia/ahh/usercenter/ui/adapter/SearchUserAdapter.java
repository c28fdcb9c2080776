/*
 * Binds a RecyclerView of user groups. Each group is a header row followed by user rows or a
 * footer row, and every position is resolved through mIndexMap into a group index and a child
 * index. Header rows show titles, counts, a collapse arrow and the stranger-notification switch;
 * the "关注 & Club好友" header also holds an interest filter that is drawn either as a wrapped tag
 * layout or as a horizontal strip. User rows show avatar, name, gender and age badge, city, time,
 * last message or tags, notification switches, chat shortcuts and, in pick mode, selection
 * checkmarks. Every row reads the same adapter-wide state: the chosen interest, the picked users,
 * the notification maps, the interest-expand flag and the last long-pressed position. Most changes
 * are reported through SearchUserAdapterListener and then redrawn with a full
 * notifyDataSetChanged.
 */
package com.calvitia.ahh.usercenter.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.calvitia.ahh.R;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.ExpandGroupIndexEntity;
import com.calvitia.ahh.usercenter.data.protocol.ExpandGroupItemEntity;
import com.calvitia.ahh.usercenter.data.protocol.GroupItem;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.ListUserEntity;
import com.calvitia.ahh.usercenter.data.protocol.UserListResponse;
import com.calvitia.ahh.usercenter.manager.FollowingManager;
import com.calvitia.ahh.usercenter.manager.UserInfoManager;
import com.calvitia.ahh.usercenter.ui.activity.SearchUserActivity;
import com.calvitia.ahh.utils.AhhMessageUtil;
import com.calvitia.ahh.utils.AreaUtils;
import com.calvitia.ahh.utils.RouterUtils;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.ConvertUtils;
import com.calvitia.module.baselibrary.utils.DateTimeUtils;
import com.calvitia.module.baselibrary.utils.DateUtils;
import com.calvitia.module.baselibrary.utils.NoticeClickableSpan;
import com.calvitia.module.baselibrary.utils.VibrateUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Expandable adapter whose groups have GroupItem parents and ListUserEntity children. It is also
 * the click listener for user-row roots, the stranger switch and pick-mode card and name taps, and
 * it builds the context menu for long-pressed user rows.
 */
public class SearchUserAdapter extends RecyclerExpandBaseAdapter<GroupItem, ListUserEntity, RecyclerView.ViewHolder>  implements View.OnClickListener,View.OnCreateContextMenuListener {

    /**
     * Read only by the per-user notification switch, which checks whether the tapped user is in
     * getFollowing() to choose which manager call and which map to update; it has to be set before
     * that switch is tapped.
     */
    private UserListResponse userListResponse;
    private final Activity mActivity;

    /**
     * Fixed at construction. When true, rows show checkmarks and taps toggle selection; when
     * false, checkmarks stay invisible and row taps outside the "我" group do nothing.
     */
    private final boolean mShouldPickUser;
    /**
     * Both interest views and both of their click handlers index into this same list with the
     * tapped position, so it has to stay in step with what the views were given.
     */
    private ArrayList<InterestEntity> interestList;
    /**
     * Active interest filter, or null for none. It is matched by interest name, not by identity,
     * and it is also passed to the share-interest screen from the footer.
     */
    private InterestEntity selectInterestEntity;
    /**
     * Keyed by user id and checked first when a user row decides its switch state; the switch
     * handler writes into this same map object.
     */
    private Map<String, Boolean> notificationOn;
    /**
     * Keyed by user id and checked only when notificationOn has no entry for the user.
     */
    private Map<String, Boolean> friendCircleNotificationOn;
    /**
     * Checked state of the header switch. Clicks flip it here, and the next header bind copies it
     * into the CheckBox.
     */
    private boolean strangerNotification;
    private SearchUserAdapterListener searchUserAdapterListener;
    /**
     * Refreshed after every pick toggle, so it has to be set whenever mShouldPickUser is true.
     */
    private SelectedUserAdapter selectedUserAdapter;
    /**
     * Users picked in pick mode, capped at 9 by onClick. Membership tests use UserInfo.equals, and
     * the getter hands out this list itself, so callers see later toggles.
     */
    private ArrayList<UserInfo> mSelectUserInfoList;

    public SearchUserAdapterListener getSearchUserAdapterListener() {
        return searchUserAdapterListener;
    }

    public void setSearchUserAdapterListener(SearchUserAdapterListener searchUserAdapterListener) {
        this.searchUserAdapterListener = searchUserAdapterListener;
    }

    /**
     * Layout position of the most recently long-pressed user row. It stays -1 until a long press
     * happens, and getExpandGroupIndexEntity resolves it to a group and child.
     */
    private int mPosition = -1;
    public SearchUserAdapter(Activity activity, boolean shouldPickUser) {
        mActivity = activity;
        mShouldPickUser = shouldPickUser;
        // Starts empty; setSelectUserInfoList can replace it with a caller-owned list later.
        mSelectUserInfoList = new ArrayList<UserInfo>();
    }

    /**
     * Does not refresh the list; the new highlight shows only after the next rebind.
     */
    public void setSelectInterestEntity(InterestEntity interestEntity) {
        this.selectInterestEntity = interestEntity;
    }

    public InterestEntity getSelectInterestEntity() {
        return this.selectInterestEntity;
    }

    /**
     * Stored without a refresh because only click handlers read it.
     */
    public void setUserListResponse(UserListResponse userListResponse) {
        this.userListResponse = userListResponse;
    }

    /**
     * Refreshes at once, because both interest views are rebuilt from this list on every header
     * bind.
     */
    public void setInterestList(ArrayList<InterestEntity> interestList) {
        this.interestList = interestList;
        notifyDataSetChanged();
    }

    /**
     * Kept by reference, so the switch handler's put calls change the caller's map as well.
     */
    public void setNotificationOn(Map<String, Boolean> notificationOn) {
        this.notificationOn = notificationOn;
    }

    /**
     * Kept by reference like notificationOn; it is written for users who are not in the following
     * list.
     */
    public void setFriendCircleNotificationOn(Map<String, Boolean> friendCircleNotificationOn) {
        this.friendCircleNotificationOn = friendCircleNotificationOn;
    }

    /**
     * Also called by onClick to flip the value; no refresh follows, because the CheckBox has
     * already toggled itself.
     */
    public void setStrangerNotification(boolean strangerNotification) {
        this.strangerNotification = strangerNotification;
    }

    public void setSelectedUserAdapter(SelectedUserAdapter selectedUserAdapter) {
        this.selectedUserAdapter = selectedUserAdapter;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<UserInfo> getSelectUserInfoList() {
        return mSelectUserInfoList;
    }

    /**
     * Replaces the selection without a refresh; checkmarks change on the next bind.
     */
    public void setSelectUserInfoList(ArrayList<UserInfo> selectUserInfoList) {
        this.mSelectUserInfoList = selectUserInfoList;
    }

    /**
     * Same value as mPosition, the last long-pressed layout position, or -1.
     */
    public int getPosition() {
        return mPosition;
    }

    /**
     * Flips the expanded flag of the group owning this header position. For the "新朋友" group the
     * new value is also saved under the CONTACT_NEW_FRIEND_EXPAND preference; other titles are not
     * saved. The whole list is then refreshed, because expanding or collapsing changes which rows
     * follow.
     */
    public void switchExpand(int position) {
        int groupIndex = mIndexMap.get(position).getGroupIndex();
        ExpandGroupItemEntity<GroupItem, ListUserEntity> groupItem = getData().get(groupIndex);
        GroupItem parent = groupItem.getParent();
        boolean nextExpand = !groupItem.isExpand();
        switch (parent.getTitle()) {
            case "新朋友":{
                AppPrefsUtils.setValue("CONTACT_NEW_FRIEND_EXPAND", nextExpand);
                break;
            }
        }
        groupItem.setExpand(nextExpand);
        notifyDataSetChanged();
    }

    /**
     * Group and child indexes of the row that was last long-pressed, looked up through mPosition.
     */
    public ExpandGroupIndexEntity getExpandGroupIndexEntity() {
        return mIndexMap.get(mPosition);
    }

    /**
     * View type 0 inflates a header, 1 a user row and 2 the footer; any other type gets a null
     * holder. Only user rows register this adapter as the root click listener, and onClick reads
     * the Integer position tag that binding puts on that root.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expand_title_layout, parent, false);

            holder = new TitleItemHolder(view);

        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expand_content_layout, parent, false);
            view.setOnClickListener(this);
            holder = new SubItemHolder(view);

        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_user_footer_layout, parent, false);
            holder = new FooterItemHolder(view);

        }


        return holder;
    }

    /**
     * Header positions keep the base class's type 0. Every other position takes its type from its
     * child entity, so a child whose getItemType() returns 2 is drawn as the footer inside its
     * group. For example, a position that maps to group 1, child 3, with that child's type being
     * 2, yields 2.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = super.getItemViewType(position);

        if (viewType == 0) {
            return viewType;
        }
        int groupIndex = mIndexMap.get(position).getGroupIndex();
        int childIndex = mIndexMap.get(position).getChildIndex();

        ExpandGroupItemEntity<GroupItem, ListUserEntity> groupItem = getData().get(groupIndex);
        ListUserEntity child = groupItem.getChildList().get(childIndex);
        return child.getItemType();
    }

    /**
     * Pinned headers are created exactly as the base class does it.
     */
    @Override
    public RecyclerView.ViewHolder onCreatePinnedViewHolder(ViewGroup parent, int viewType) {

        return super.onCreatePinnedViewHolder(parent, viewType);
    }

    /**
     * Both helpers expose the mIndexMap lookup so callers can turn an adapter position into group
     * and child indexes.
     */
    public int getGroupIndex(int position) {
        return mIndexMap.get(position).getGroupIndex();
    }

    public int getChildIndex(int position) {
        return mIndexMap.get(position).getChildIndex();
    }

    /**
     * Type 0 binds a group header; any other type reads the child entity and binds it as a user
     * row when its type is 1, or as the footer otherwise.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            int groupIndex = mIndexMap.get(position).getGroupIndex();
            TitleItemHolder titleItemHolder = (TitleItemHolder) holder;
            final ExpandGroupItemEntity<GroupItem, ListUserEntity> groupItem = getData().get(groupIndex);
            GroupItem parent = groupItem.getParent();

            // A null member-count text clears the count view, so a recycled header does not keep
            // the previous group's count.
            if(parent.getMemberCountText() != null) {
                titleItemHolder.mTitleTxt.setText(parent.getTitle());
                titleItemHolder.mMemberCountTv.setText(parent.getMemberCountText());
            } else {
                titleItemHolder.mTitleTxt.setText(parent.getTitle());
                titleItemHolder.mMemberCountTv.setText("");
            }
            // The unread badge appears only for a positive count; zero or negative hides it.
            if(parent.getUnreadCount() > 0) {
                titleItemHolder.mCountTxt.setText(parent.getUnreadCount()+"");
                titleItemHolder.mCountTxt.setVisibility(View.VISIBLE);
            } else {
                titleItemHolder.mCountTxt.setVisibility(View.GONE);
            }
            // The gray separator is hidden only above the first group.
            if (groupIndex == 0) {
                titleItemHolder.mTopGrayLay.setVisibility(View.GONE);
            } else {
                titleItemHolder.mTopGrayLay.setVisibility(View.VISIBLE);
            }
            if(parent.isShowNotiLabel()) {
                titleItemHolder.mTipsTxt.setVisibility(View.VISIBLE);
            } else {
                titleItemHolder.mTipsTxt.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE, so the index label keeps its space when hidden.
            if (parent.isShowIndexLabel()) {
                titleItemHolder.mIndexTitleTv.setVisibility(View.VISIBLE);
            } else {
                titleItemHolder.mIndexTitleTv.setVisibility(View.INVISIBLE);
            }

            // The collapse arrow points at 0 degrees when collapsed and is rotated 90 when
            // expanded. The tap area calls switchExpand with the position captured at this bind,
            // which matches the current layout because every toggle refreshes and rebinds the
            // whole list.
            if(parent.isShowCollapseMark()) {
                titleItemHolder.mImageExpandFlag.setVisibility(View.VISIBLE);
                titleItemHolder.mNotiSwitch.setChecked(strangerNotification);
                if (groupItem.isExpand()) {
                    titleItemHolder.mImageExpandFlag.setRotation(90);
                } else {
                    titleItemHolder.mImageExpandFlag.setRotation(0);
                }

                titleItemHolder.mCollapseTapLay.setOnClickListener(v -> {
                    switchExpand(position);
                });
                // Taps on the stranger switch go to the noti_switch_stranger branch of onClick.
                titleItemHolder.mNotiSwitch.setOnClickListener(this);
            } else {
                titleItemHolder.mImageExpandFlag.setVisibility(View.GONE);
                titleItemHolder.mNotiSwitchLay.setVisibility(View.GONE);
            }
            // The whole header of the "我" group is hidden; its user rows are still bound and
            // shown.
            if (parent.getTitle().contentEquals("我")) {
                titleItemHolder.mRootView.setVisibility(View.GONE);
            } else {
                titleItemHolder.mRootView.setVisibility(View.VISIBLE);
            }

            // Runs after the collapse-mark block, so the switch layout's visibility comes from
            // this title check: shown only for "新朋友" and gone for every other header.
            if (parent.getTitle().contentEquals("新朋友")) {
                titleItemHolder.mNotiSwitchLay.setVisibility(View.VISIBLE);
            } else {
                titleItemHolder.mNotiSwitchLay.setVisibility(View.GONE);
            }
            // Only this header has the interest filter. isInterestExpanded chooses between the
            // wrapped tag layout and the horizontal strip, and the expand icon's selected state
            // mirrors that choice.
            if (parent.getTitle().contentEquals("关注 & Club好友")) {
                titleItemHolder.mInterestLay.setVisibility(View.VISIBLE);
                titleItemHolder.mInterestExpandIv.setSelected(isInterestExpanded);
                if (isInterestExpanded) {
                    titleItemHolder.mInterestRecyclerView.setVisibility(View.GONE);
                    titleItemHolder.mInterestFlowLayout.setVisibility(View.VISIBLE);
                    // A new TagAdapter is built on every bind, so tag highlights always reflect
                    // the current selectInterestEntity.
                    titleItemHolder.mInterestFlowLayout.setAdapter(new TagAdapter<InterestEntity>(interestList) {
                        // Each call inflates a new tag view, marks it selected when its name
                        // equals the selected interest's name, picks a leading icon from the
                        // interest type and applies 5dp top and bottom margins.
                        @Override
                        public View getView(FlowLayout parent, int position, InterestEntity interest) {
                            View tagView = LayoutInflater.from(mActivity).inflate(R.layout.search_user_interest_item_lay, null);
                            TextView tagTv = tagView.findViewById(R.id.mTagTv);
                            tagTv.setText(interest.getInterestName());
                            FrameLayout tagLay=tagView.findViewById(R.id.mTagLay);
                            if (selectInterestEntity != null) {
                                tagLay.setSelected(interest.getInterestName().contentEquals(selectInterestEntity.getInterestName()));
                            } else {
                                tagLay.setSelected(false);
                            }

                            // Type strings "0" and "3" each get their own leading drawable; every
                            // other type gets none.
                            if ("0".contentEquals(interest.getInterestType())) {
                                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.interest_type_offical_grey);
                                // setCompoundDrawables draws nothing for a drawable without
                                // bounds, so bounds are set to the drawable's minimum size first.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tagTv.setCompoundDrawables(drawable, null, null, null);
                            } else if ("3".contentEquals(interest.getInterestType())) {
                                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.search_user_tag_other);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tagTv.setCompoundDrawables(drawable, null, null, null);
                            } else {
                                tagTv.setCompoundDrawables(null, null, null, null);
                            }
                            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.topMargin = ConvertUtils.dp2px(mActivity, 5);
                            lp.bottomMargin = ConvertUtils.dp2px(mActivity, 5);
                            tagView.setLayoutParams(lp);

                            return tagView;
                        }
                    });
                    // Tapping the tag that is already selected clears the filter, and tapping any
                    // other tag selects it. For example, with "A" selected, tapping "A" gives null
                    // and tapping "B" gives "B". The listener hears the new value, the full
                    // refresh rebuilds this header with the new highlight, and returning true
                    // marks the tap as handled.
                    titleItemHolder.mInterestFlowLayout.setOnTagClickListener((view, tagPosition, flowLayout) -> {

                        if (selectInterestEntity != null && selectInterestEntity.getInterestName().contentEquals(interestList.get(tagPosition).getInterestName())) {
                            selectInterestEntity = null;
                        } else {
                            selectInterestEntity = interestList.get(tagPosition);

                        }
                        if (searchUserAdapterListener != null) {
                            searchUserAdapterListener.onInterestSelect(selectInterestEntity);
                        }
                        notifyDataSetChanged();
                        return true;
                    });
                } else {
                    titleItemHolder.mInterestRecyclerView.setVisibility(View.VISIBLE);
                    titleItemHolder.mInterestFlowLayout.setVisibility(View.GONE);
                    // The collapsed form is a horizontal RecyclerView that gets a new layout
                    // manager and a new SearchUserInterestAdapter on each bind, the adapter seeded
                    // with the current selection.
                    final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    titleItemHolder.mInterestRecyclerView.setLayoutManager(layoutManager);
                    SearchUserInterestAdapter adapter = new SearchUserInterestAdapter(selectInterestEntity);
                    titleItemHolder.mInterestRecyclerView.setAdapter(adapter);
                    adapter.setNewData(interestList);
                    // A blank view 53dp wide and 10px tall is added after the tags as a footer;
                    // the click handler below scrolls toward it when the last tag is tapped.
                    View emptyView = new View(mActivity);
                    emptyView.setLayoutParams(new ViewGroup.LayoutParams(ConvertUtils.dp2px(mActivity, 53), 10));
                    adapter.addFooterView(emptyView, -1, LinearLayout.HORIZONTAL);
                    // Follows the same toggle rule as the tag layout: tapping the selected
                    // interest clears it, and tapping another one selects it.
                    adapter.setOnItemClickListener((baseQuickAdapter, view, itemPosition) -> {
                        if (selectInterestEntity != null && selectInterestEntity.getInterestName().contentEquals(interestList.get(itemPosition).getInterestName())) {
                            selectInterestEntity = null;
                        } else {
                            selectInterestEntity = interestList.get(itemPosition);

                        }
                        if (searchUserAdapterListener != null) {
                            searchUserAdapterListener.onInterestSelect(selectInterestEntity);
                        }
                        notifyDataSetChanged();
                        // Posted so it runs after the current click handling. itemPosition + 1
                        // targets the item after the tapped tag, which for the last tag is the
                        // spacer footer.
                        view.post(() -> {
                            titleItemHolder.mInterestRecyclerView.scrollToPosition(itemPosition + 1);
                        });
                    });
                }
                // The flag belongs to the adapter, not to one header, so flipping it and
                // refreshing switches the filter form for every bind that follows.
                titleItemHolder.mInterestExpandIv.setOnClickListener(v -> {
                    isInterestExpanded = !isInterestExpanded;
                    notifyDataSetChanged();
                });
            } else {
                // Headers other than "关注 & Club好友" hide the whole interest area.
                titleItemHolder.mInterestLay.setVisibility(View.GONE);
            }
        } else {

            // Child rows fetch the group's child list once; the async avatar callback below writes
            // a fetched user back into that same list.
            int groupIndex = mIndexMap.get(position).getGroupIndex();
            int childIndex = mIndexMap.get(position).getChildIndex();
            final ExpandGroupItemEntity<GroupItem, ListUserEntity> groupItem = getData().get(groupIndex);
            final List<ListUserEntity> friendList = groupItem.getChildList();
            ListUserEntity childListUserEntity = friendList.get(childIndex);
            // Only item type 1 is a user row; anything else reaching this branch is bound as the
            // footer.
            if (childListUserEntity.getItemType() == 1) {
                final SubItemHolder subHolder = (SubItemHolder) holder;
                UserInfo userInfo = childListUserEntity.getUserInfo();
                // A row for the logged-in user is rebound with the user object stored under
                // "key_sp_login_user", so it shows the locally saved profile instead of the list
                // entry.
                if (StringUtils.isFromMe(userInfo.getId())) {
                    userInfo = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
                }
                AhhMessage ahhMessage = childListUserEntity.getAhhMessage();
                // The old START_OF rule is removed first because a recycled holder keeps the rule
                // from its previous row. With a message the info block ends before the chat icon;
                // without one it ends before the check mark.
                RelativeLayout.LayoutParams imageViewParams = (RelativeLayout.LayoutParams) subHolder.mInfoLay.getLayoutParams();
                imageViewParams.removeRule(RelativeLayout.START_OF);
                if (ahhMessage != null) {
                    imageViewParams.addRule(RelativeLayout.START_OF, R.id.chat_iv);
                    subHolder.mInfoLay.setLayoutParams(imageViewParams);
                    // The badge shows this user's unread count from FollowingManager only when it
                    // is positive, and tapping the badge opens the private chat, just like the
                    // chat icon.
                    int unreadCount = FollowingManager.getInstance().computeUnreadCount(userInfo.getId());
                    if(unreadCount > 0) {
                        subHolder.mCountTv.setVisibility(View.VISIBLE);
                        subHolder.mCountTv.setText(""+unreadCount);
                    } else {
                        subHolder.mCountTv.setVisibility(View.GONE);
                    }
                    // Effectively final copy of userInfo, needed because userInfo may be
                    // reassigned above and the lambdas can only capture a final value.
                    UserInfo info = userInfo;
                    subHolder.mCountTv.setOnClickListener(v -> {
                        gotoChatPage(info.getId());
                    });
                    subHolder.mTimeTv.setVisibility(View.VISIBLE);
                    subHolder.mContactMarkIv.setVisibility(View.GONE);
                    // Users for whom isAhhRobot() is true get an INVISIBLE chat icon, which keeps
                    // its space as the anchor the info block is placed against.
                    if (userInfo.isAhhRobot()) {
                        subHolder.mChatIv.setVisibility(View.INVISIBLE);
                    } else {
                        subHolder.mChatIv.setOnClickListener(v -> {
                            gotoChatPage(info.getId());
                        });
                        subHolder.mChatIv.setVisibility(View.VISIBLE);
                        subHolder.mChatIv.setImageResource(R.drawable.search_user_chat);
                    }
                } else {
                    // Rows without a message hide the unread badge and the chat icon and anchor
                    // the info block to the check mark.
                    imageViewParams.addRule(RelativeLayout.START_OF, R.id.check_mark);
                    subHolder.mInfoLay.setLayoutParams(imageViewParams);
                    subHolder.mCountTv.setVisibility(View.GONE);

                    subHolder.mChatIv.setVisibility(View.GONE);
                }
                // The contact mark shows only in the "关注 & Club好友" group, for robot users and for
                // users FollowingManager reports as followed. The title match ignores case.
                if(groupItem.getParent().getTitle().equalsIgnoreCase("关注 & Club好友")) {
                    if (userInfo.isAhhRobot() || FollowingManager.getInstance().isFollowingUser(userInfo.getId())) {
                        subHolder.mContactMarkIv.setVisibility(View.VISIBLE);
                    } else {
                        subHolder.mContactMarkIv.setVisibility(View.GONE);
                    }

                } else {
                    subHolder.mContactMarkIv.setVisibility(View.GONE);
                }
                // Because && binds tighter than ||, this reads as (the follow group AND not a
                // robot) OR the "新朋友" group. Each long-press listener records the row's layout
                // position in mPosition and returns false, so the press goes on to open the
                // context menu.
                if (groupItem.getParent().getTitle().equalsIgnoreCase("关注 & Club好友") && !userInfo.isAhhRobot()
                    || groupItem.getParent().getTitle().equalsIgnoreCase("新朋友")) {
                    View.OnLongClickListener longClickListener = v -> {
                        mPosition = subHolder.getLayoutPosition();
                        return false;
                    };
                    subHolder.mUserInfoLay.setOnLongClickListener(longClickListener);
                    subHolder.mCardView.setOnLongClickListener(longClickListener);
                    subHolder.itemView.setOnLongClickListener(longClickListener);
                    subHolder.mChatIv.setOnLongClickListener(longClickListener);
                    subHolder.mUserInfoLay.setOnCreateContextMenuListener(this);
                    subHolder.mCardView.setOnCreateContextMenuListener(this);
                    subHolder.itemView.setOnCreateContextMenuListener(this);
                    subHolder.mChatIv.setOnCreateContextMenuListener(this);
                } else {
                    // Listeners are cleared here so a recycled holder that last showed a
                    // menu-enabled row does not keep the long press or the menu.
                    subHolder.mUserInfoLay.setOnLongClickListener(null);
                    subHolder.mCardView.setOnLongClickListener(null);
                    subHolder.itemView.setOnLongClickListener(null);
                    subHolder.mChatIv.setOnLongClickListener(null);
                    subHolder.mUserInfoLay.setOnCreateContextMenuListener(null);
                    subHolder.mCardView.setOnCreateContextMenuListener(null);
                    subHolder.itemView.setOnCreateContextMenuListener(null);
                    subHolder.mChatIv.setOnCreateContextMenuListener(null);
                }
                // Only "关注 & Club好友" rows show the per-user notification switch, and the "bot001"
                // id is excluded.
                if (groupItem.getParent().getTitle().equalsIgnoreCase("关注 & Club好友") && !"bot001".equals(userInfo.getId())){
                    subHolder.mNotiSwitch.setVisibility(View.VISIBLE);
                    boolean checked = false;

                    // The state is looked up in notificationOn first, then in
                    // friendCircleNotificationOn, and defaults to unchecked. For example, an id
                    // found in neither map gives false; an id that maps to true only in the second
                    // map gives true.
                    if (notificationOn != null && notificationOn.containsKey(userInfo.getId())) {
                        checked = notificationOn.get(userInfo.getId());
                    } else if (friendCircleNotificationOn != null && friendCircleNotificationOn.containsKey(userInfo.getId())) {
                        checked = friendCircleNotificationOn.get(userInfo.getId());
                    }
                    subHolder.mNotiSwitch.setChecked(checked);


                    UserInfo info = userInfo;
                    // The click sends the inverse of the state captured at this bind. Then
                    // notifyItemChanged rebinds the row, which reads the updated map value back.
                    boolean finalChecked = checked;
                    subHolder.mNotiSwitch.setOnClickListener(v -> {
                        VibrateUtil.vibrate(mActivity, 10);
                        // contains depends on UserInfo.equals. Followed users update
                        // notificationOn through toggleNotification; everyone else updates
                        // friendCircleNotificationOn through toggleCircleFriendNotification.
                        if (userListResponse.getFollowing().contains(info)) {
                            FollowingManager.getInstance().toggleNotification(info, !finalChecked);
                            notificationOn.put(info.getId(), !finalChecked);
                        } else {
                            FollowingManager.getInstance().toggleCircleFriendNotification(info.getId(), !finalChecked);
                            friendCircleNotificationOn.put(info.getId(), !finalChecked);
                        }
                        notifyItemChanged(position);
                    });
                    subHolder.mNotiSwitch.setTag(userInfo);
                } else {
                    // INVISIBLE keeps the switch's space so row layouts line up whether or not it
                    // is shown.
                    subHolder.mNotiSwitch.setVisibility(View.INVISIBLE);
                }
                subHolder.mIndexTitleTv.setText(childListUserEntity.getIndex());
                if ("bot001".equals(userInfo.getId())) {
                    subHolder.mOpenTv.setVisibility(View.VISIBLE);
                } else {
                    subHolder.mOpenTv.setVisibility(View.GONE);
                }
                // With exactly one user picked, every row uses the private-chat check drawable;
                // with zero or two or more, it uses the group-chat one. For example, picking a
                // second user switches every visible mark on the next refresh. The mark is visible
                // only on rows whose user is in the selection.
                if (mShouldPickUser) {
                    if (mSelectUserInfoList.size() == 1) {
                        subHolder.mCheckMarkIv.setImageResource(R.drawable.private_chat_checkmark);
                    } else {
                        subHolder.mCheckMarkIv.setImageResource(R.drawable.group_chat_checkmark);
                    }
                    if (mSelectUserInfoList.contains(userInfo)) {
                        subHolder.mCheckMarkIv.setVisibility(View.VISIBLE);
                    } else {
                        subHolder.mCheckMarkIv.setVisibility(View.INVISIBLE);
                    }
                } else {
                    subHolder.mCheckMarkIv.setVisibility(View.INVISIBLE);
                }
                // In pick mode, taps on the card and the name reach onClick through the card_view
                // or name_txt branch with a UserInfo tag. Taps on the info layout reach the
                // user_info_lay branch with the position tag set further down.
                if (mShouldPickUser) {
                    subHolder.mCardView.setOnClickListener(this);
                    subHolder.mNameTv.setOnClickListener(this);
                    subHolder.mCardView.setTag(userInfo);
                    subHolder.mNameTv.setTag(userInfo);
                    subHolder.mUserInfoLay.setOnClickListener(this);
                }
                // True only for the "bot001" id. That is a separate test from
                // userInfo.isAhhRobot() used above.
                boolean isAhhRobot = "bot001".equals(userInfo.getId());
                if (isAhhRobot) {
                    subHolder.mAvatarView.setBackgroundColor(mActivity.getResources().getColor(android.R.color.transparent));
                    subHolder.mAvatarView.setImageResource(R.drawable.ahh_robot_avatar);
                    subHolder.mAvatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The robot avatar drawable is set before the Glide call and also serves as
                    // its placeholder and error image, so an exception thrown here leaves that
                    // drawable showing.
                    try {
                        Glide.with(mActivity)
                            .load("bot001")
                            .placeholder(R.drawable.ahh_robot_avatar)
                            .error(R.drawable.ahh_robot_avatar)
                            .into(subHolder.mAvatarView);
                    } catch (Exception e) {
                    }
                    // The "bot001" row gets a fixed name, black text and a certification icon to
                    // the right of the name. The gender and age badge, the time text and the last
                    // message are all cleared.
                    subHolder.mNameTv.setText("啊机器人");
                    subHolder.mNameTv.setTextColor(Color.BLACK);
                    Drawable rightDrawable = mActivity.getResources().getDrawable(R.drawable.official_certification_icon);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    subHolder.mNameTv.setCompoundDrawables(null, null, rightDrawable, null);
                    // Position tags are read back by onClick to find this row's group and child.
                    subHolder.itemView.setTag(Integer.valueOf(position));
                    subHolder.mUserInfoLay.setTag(Integer.valueOf(position));

                    subHolder.mGenderAndAgeLay.setVisibility(View.GONE);
                    subHolder.mTimeTv.setText("");
                    subHolder.mLastMsgTv.setVisibility(View.GONE);
                } else {
                    // Resets styling the "bot001" branch may have left on this recycled holder:
                    // the right-hand icon, the scale type and the text color.
                    subHolder.mNameTv.setCompoundDrawables(null, null, null, null);
                    subHolder.mAvatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    subHolder.mNameTv.setTextColor(Color.BLACK);
                    // A null or empty avatar triggers a full user-info fetch. Until it returns,
                    // only the name from the list entry is shown.
                    if(!(userInfo.getAvatar() != null && userInfo.getAvatar().length() > 0)) {
                        // No avatar yet: fetch the full user info before binding
                        UserInfo finalUserInfo = userInfo;
                        subHolder.mNameTv.setText(userInfo.displayName());
                        subHolder.itemView.setTag(Integer.valueOf(position));
                        subHolder.mUserInfoLay.setTag(Integer.valueOf(position));
                        UserInfoManager.getInstance().requestUserInfo(userInfo.getId(), fetchedUserInfo -> {
                            // The reply is applied only if it is for the same id and not the
                            // "bot001" user. Storing it in the child list means later binds take
                            // the avatar branch and skip the request. The views are updated only
                            // while the holder is still bound to this position.
                            if (finalUserInfo.getId().equals(fetchedUserInfo.getId()) && !"bot001".equals(finalUserInfo.getId())) {
                                friendList.get(childIndex).setUserInfo(fetchedUserInfo);
                                if (Integer.valueOf(position).equals(subHolder.itemView.getTag())) {
                                Glide.with(mActivity)
                                    .load(fetchedUserInfo.getAvatar())
                                    .placeholder(R.drawable.ic_default_head_circle)
                                    .into(subHolder.mAvatarView);
                                subHolder.mNameTv.setText(fetchedUserInfo.displayName());
                                subHolder.itemView.setTag(Integer.valueOf(position));
                                subHolder.mUserInfoLay.setTag(Integer.valueOf(position));

                                configAvatarLay(subHolder, fetchedUserInfo);
                                configTimeAndMessageInfo(subHolder, fetchedUserInfo, ahhMessage);
                                }
                            } else {
                                Log.i("", "");
                            }
                        });
                    } else {
                        // Users who already have an avatar bind straight away, with no request.
                        Glide.with(mActivity)
                            .load(userInfo.getAvatar())
                            .placeholder(R.drawable.ic_default_head_circle)
                            .into(subHolder.mAvatarView);
                        subHolder.mNameTv.setText(userInfo.displayName());
                        subHolder.itemView.setTag(Integer.valueOf(position));
                        subHolder.mUserInfoLay.setTag(Integer.valueOf(position));

                        configAvatarLay(subHolder, userInfo);
                        configTimeAndMessageInfo(subHolder, userInfo, ahhMessage);
                    }
                }

            } else {
                // The footer text is 20 characters long. Bold covers all of it, and a clickable
                // span in #33ee99 covers the four characters from index 4. Both the span and a
                // plain tap on the text open the share-interest screen with the current interest
                // filter, which may be null.
                FooterItemHolder footerItemHolder = (FooterItemHolder) holder;
                SpannableString spannableString = new SpannableString("到底了，邀请熟人进Club让AI更了解我");
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                NoticeClickableSpan noticeClickableSpan = new NoticeClickableSpan(mActivity, widget -> {
                    // Cancels the TextView's pending input events before navigating, so the same
                    // tap does not also fire the text view's own click listener and open the
                    // screen twice.
                    footerItemHolder.mFooterTv.cancelPendingInputEvents();
                    ARouter.getInstance().build("/usercenter/share_interest")
                        .withTransition(R.anim.bottom_in, R.anim.top_out)
                        .withSerializable("interest",selectInterestEntity)
                        .navigation(mActivity);
                }, Color.parseColor("#33ee99"), false);
                spannableString.setSpan(noticeClickableSpan, 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                footerItemHolder.mFooterTv.setText(spannableString);
                // Without LinkMovementMethod the clickable span would not get touch events.
                footerItemHolder.mFooterTv.setMovementMethod(LinkMovementMethod.getInstance());
                footerItemHolder.mFooterTv.setOnClickListener(v -> {
                    ARouter.getInstance().build("/usercenter/share_interest")
                        .withTransition(R.anim.bottom_in, R.anim.top_out)
                        .withSerializable("interest",selectInterestEntity)
                        .navigation(mActivity);
                });
            }
        }

    }

    @Override
    public void onBindPinnedViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindPinnedViewHolder(holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * The view id chooses the action. User-row roots and info layouts carry an Integer position
     * tag, the stranger switch needs no tag, and the card and name carry their UserInfo tag.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.item_lay || v.getId()==R.id.user_info_lay){
            // The tag was set while binding, so the position can be stale if the list changed
            // without a rebind; the null check below covers positions that mIndexMap no longer
            // resolves.
            int position = (Integer) v.getTag();
            if (getItemViewType(position) == 1) {

                if(mIndexMap.get(position) == null) {

                    return;
                }
                int groupIndex = mIndexMap.get(position).getGroupIndex();
                int childIndex = mIndexMap.get(position).getChildIndex();

                ExpandGroupItemEntity<GroupItem, ListUserEntity> groupItem = getData().get(groupIndex);
                ListUserEntity child = groupItem.getChildList().get(childIndex);
                // Taps in the "我" group always open that user's profile, even in pick mode.
                if ("我".contentEquals(groupItem.getParent().getTitle())) {
                    RouterUtils.gotoProfile(mActivity, child.getUserInfo().getId());
                } else {
                    // Pick mode toggles the tapped user, with a cap of 9. With 9 picked, tapping
                    // an unpicked user only shows the limit toast, while tapping a picked one
                    // still removes it. The listener, the selected-user strip, the host activity's
                    // selection view and this list are all refreshed, because the check drawable
                    // depends on the total count.
                    if (mShouldPickUser) {
                        if (mSelectUserInfoList.contains(child.getUserInfo())) {
                            mSelectUserInfoList.remove(child.getUserInfo());
                        } else {
                            if (mSelectUserInfoList.size() >= 9) {
                                Toast.makeText(mActivity, "您多选上限：9人", Toast.LENGTH_SHORT).show();
                            } else {
                                mSelectUserInfoList.add(child.getUserInfo());
                                VibrateUtil.vibrate(mActivity, 10);
                            }
                        }
                        if(searchUserAdapterListener != null ) {
                            searchUserAdapterListener.onUserListSelect(mSelectUserInfoList);
                        }

                        selectedUserAdapter.notifyDataSetChanged();
                        if (mActivity instanceof SearchUserActivity) {
                            ((SearchUserActivity) mActivity).updateSelectUserVisibility();

                        }
                        notifyDataSetChanged();
                    }
                }
            }
        } else if (v.getId() == R.id.noti_switch_stranger) {
            // Vibrates, flips the local flag and asks FollowingManager to toggle the stranger
            // setting. No refresh follows, since the CheckBox has already changed its own state.
            VibrateUtil.vibrate(mActivity, 10);
            setStrangerNotification(!strangerNotification);
            FollowingManager.getInstance().requestToggleStrangerSetting();
        } else if (v.getId() == R.id.card_view || v.getId() == R.id.name_txt) {
            // Any user other than "bot001" opens the profile. "bot001" does nothing unless in pick
            // mode, where the activity finishes with RESULT_OK and an empty intent.
            UserInfo userInfo = (UserInfo) v.getTag();
            if (userInfo != null) {
                String userId = userInfo.getId();

                if (!"bot001".equals(userId)) {
                    RouterUtils.gotoProfile(mActivity, userId);
                } else {
                    if (mShouldPickUser) {
                        Intent intent = new Intent();
                        mActivity.setResult(Activity.RESULT_OK, intent);
                        mActivity.finish();
                    }
                }
            }
        }
    }

    /**
     * Every view in a user row registers this listener, and Android also asks the pressed view's
     * parents to add items to the same menu, so the menu is cleared first and ends with the single
     * item "删除" under id 0.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.clear();
        menu.add(0, 0, 0, "删除");
    }

    /**
     * Builds the time line from the city, when the area is not hidden and an area code exists,
     * plus the message time, joined with "·". For example, a city and a message give "city·time",
     * a message without a city gives just the time, and neither gives an empty line. The text
     * below is the built last message; without a message it is the user's tags joined with "·", or
     * hidden when there are none.
     */
    private void configTimeAndMessageInfo(SubItemHolder subHolder, UserInfo userInfo, AhhMessage ahhMessage) {
        subHolder.mLastMsgTv.setVisibility(View.VISIBLE);
        StringBuilder timeBuilder = new StringBuilder();
        if(!userInfo.getHideArea() && !TextUtils.isEmpty(userInfo.getAreaCode())) {
            timeBuilder.append(AreaUtils.getCityName(mActivity, userInfo.getAreaCode()));
        }
        if (ahhMessage != null) {
            if (timeBuilder.length() > 0) {
                timeBuilder.append("·");
            }
            timeBuilder.append(DateTimeUtils.computeShowTimeAsString(ahhMessage.getCreateAt()));
            subHolder.mLastMsgTv.setText(AhhMessageUtil.buildLastMessage(userInfo, ahhMessage));
        } else {

            if(userInfo.getTags() !=null && userInfo.getTags().size()>0){
                subHolder.mLastMsgTv.setText(StringUtils.list2Str(userInfo.getTags(),"·"));
            }else{
                subHolder.mLastMsgTv.setText("");
                subHolder.mLastMsgTv.setVisibility(View.GONE);
            }

        }
        subHolder.mTimeTv.setText(timeBuilder.toString());
    }
    /**
     * The badge appears only when gender is shown, meaning not hidden and equal to 0 or 1. Age is
     * added when it is not hidden and a birthday string exists, so an age with a hidden gender
     * shows no badge at all. The birthday is parsed as epoch milliseconds; for example, a birthday
     * string plus gender 1 gives the male background with the computed age.
     */
    private void configAvatarLay(SubItemHolder subHolder, UserInfo userInfo) {
        boolean hasGender = false;
        boolean hasAge = false;
        // gender: 1 = male, 0 = female
        if (!userInfo.isHideGender() && (userInfo.getGender() == 0 || userInfo.getGender() == 1)) {
            hasGender = true;
            subHolder.mGenderIv.setVisibility(View.VISIBLE);
        } else {
            subHolder.mGenderIv.setVisibility(View.GONE);
        }

        if (!userInfo.getHideAge() && userInfo.getBirthday() != null && userInfo.getBirthday().length() > 0) {
            hasAge = true;
            subHolder.mAgeTv.setVisibility(View.VISIBLE);
        } else {
            subHolder.mAgeTv.setVisibility(View.GONE);
        }
        if (hasGender) {
            subHolder.mGenderAndAgeLay.setVisibility(View.VISIBLE);
            subHolder.mGenderIv.setVisibility(View.VISIBLE);
            if (userInfo.getGender() == 1) {
                subHolder.mGenderIv.setImageResource(R.drawable.mixchat_male);
                subHolder.mGenderAndAgeLay.setBackgroundResource(R.drawable.gender_male_age_bg);
            } else if (userInfo.getGender() == 0) {
                subHolder.mGenderIv.setImageResource(R.drawable.mixchat_female);
                subHolder.mGenderAndAgeLay.setBackgroundResource(R.drawable.gender_female_age_bg);
            } else {
                subHolder.mGenderIv.setVisibility(View.GONE);
                subHolder.mGenderAndAgeLay.setVisibility(View.GONE);
            }
            if (hasAge) {
                Calendar calendar = Calendar.getInstance();
                // Long.parseLong expects the birthday as a plain millisecond number; any other
                // text throws NumberFormatException.
                calendar.setTimeInMillis(Long.parseLong(userInfo.getBirthday()));
                int age = DateUtils.getAge(calendar);
                subHolder.mAgeTv.setText("" + age);
            } else {
                subHolder.mAgeTv.setVisibility(View.GONE);
            }
        } else {
            subHolder.mGenderAndAgeLay.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the header row's views once per holder, including the collapse tap area, the stranger
     * switch and both forms of the interest filter.
     */
    static class TitleItemHolder extends RecyclerView.ViewHolder {
        LinearLayout mRootView;
        TextView mIndexTitleTv;
        View mTopGrayLay;
        TextView mTitleTxt;
        TextView mMemberCountTv;
        TextView mCountTxt;
        ImageView mImageExpandFlag;
        TextView mTipsTxt;
        LinearLayout mNotiSwitchLay;
        CheckBox mNotiSwitch;
        TagFlowLayout mInterestFlowLayout;
        RecyclerView mInterestRecyclerView;
        LinearLayout mInterestLay;
        ImageView mInterestExpandIv;
        LinearLayout mCollapseTapLay;
        TitleItemHolder(View itemView) {
            super(itemView);
            mRootView = itemView.findViewById(R.id.mRootView);
            mIndexTitleTv = itemView.findViewById(R.id.index_title);
            mTopGrayLay = itemView.findViewById(R.id.top_gray_lay);
            mTitleTxt = itemView.findViewById(R.id.title_txt);
            mMemberCountTv = itemView.findViewById(R.id.member_count_tv);
            mCountTxt = itemView.findViewById(R.id.count_txt);
            mImageExpandFlag = itemView.findViewById(R.id.collapse_iv);
            mTipsTxt = itemView.findViewById(R.id.tips_txt);
            mNotiSwitchLay = itemView.findViewById(R.id.noti_switch_lay);
            mNotiSwitch = itemView.findViewById(R.id.noti_switch_stranger);
            mInterestFlowLayout = itemView.findViewById(R.id.mInterestFlowLayout);
            mInterestRecyclerView = itemView.findViewById(R.id.mInterestRecyclerView);
            mInterestLay = itemView.findViewById(R.id.mInterestLay);
            mInterestExpandIv = itemView.findViewById(R.id.mInterestExpandIv);
            mCollapseTapLay = itemView.findViewById(R.id.collapse_tap_lay);
        }


    }

    /**
     * Caches the user row's views. onClick tells them apart by id: card_view, name_txt and
     * user_info_lay.
     */
    static class SubItemHolder extends RecyclerView.ViewHolder {
        FrameLayout mCardView;
        ImageView mAvatarView;
        LinearLayout mUserInfoLay;
        LinearLayout mInfoLay;
        TextView mIndexTitleTv;
        TextView mCountTv;
        ImageView mChatIv;
        TextView mNameTv;
        TextView mLastMsgTv;
        TextView mTimeTv;
        CheckBox mNotiSwitch;
        ImageView mCheckMarkIv;
        TextView mOpenTv;
        FrameLayout mGenderAndAgeLay;
        ImageView mGenderIv;
        TextView mAgeTv;
        ImageView mContactMarkIv;

        SubItemHolder(View itemView) {
            super(itemView);
            mIndexTitleTv = itemView.findViewById(R.id.index_title_tv);
            mCardView = itemView.findViewById(R.id.card_view);
            mAvatarView = itemView.findViewById(R.id.avatar_iv);
            mInfoLay = itemView.findViewById(R.id.info_lay);
            mUserInfoLay = itemView.findViewById(R.id.user_info_lay);
            mNameTv = itemView.findViewById(R.id.name_txt);
            mLastMsgTv = itemView.findViewById(R.id.last_msg_txt);
            mNotiSwitch = itemView.findViewById(R.id.noti_switch);
            mCheckMarkIv = itemView.findViewById(R.id.check_mark);
            mCountTv = itemView.findViewById(R.id.count_txt);
            mChatIv = itemView.findViewById(R.id.chat_iv);
            mTimeTv = itemView.findViewById(R.id.time_txt);
            mOpenTv = itemView.findViewById(R.id.open_tv);
            mGenderAndAgeLay = itemView.findViewById(R.id.mGenderAndAgeLay);
            mGenderIv = itemView.findViewById(R.id.mGenderIv);
            mAgeTv = itemView.findViewById(R.id.mAgeTv);
            mContactMarkIv = itemView.findViewById(R.id.contact_mark_iv);
        }
    }

    /**
     * Holds only the footer text, which binding fills with the spanned invitation line.
     */
    static class FooterItemHolder extends RecyclerView.ViewHolder {
        TextView mFooterTv;
        public FooterItemHolder(View itemView) {
            super(itemView);
            mFooterTv = itemView.findViewById(R.id.mFooterTv);
        }
    }

    /**
     * onUserListSelect receives the live selection list after each pick toggle; onInterestSelect
     * receives the new filter, or null once it is cleared.
     */
    public interface SearchUserAdapterListener {
        void onUserListSelect(List<UserInfo> list);

        void onInterestSelect(InterestEntity selectInterestEntity);
    }

    /**
     * Puts the current selection into the result intent under "select_user" with RESULT_OK. It
     * does not finish the activity.
     */
    public void configIntent() {
        Intent intent = new Intent();
        intent.putExtra("select_user", mSelectUserInfoList);
        mActivity.setResult(Activity.RESULT_OK, intent);
    }
    /**
     * Fetches the user's info first and then opens "/chat/private" with both the fetched object
     * and the id; nothing opens until that fetch reports back.
     */
    private void gotoChatPage(String userId) {
        UserInfoManager.getInstance().requestUserInfo(userId,userInfo -> {
            ARouter.getInstance().build("/chat/private")
                .withSerializable("userInfo",userInfo)
                .withString("userId", userId)
                .navigation(mActivity);
        });
    }

    /**
     * One flag shared by all header binds; false, the start value, shows the horizontal strip.
     */
    private boolean isInterestExpanded = false;
}
