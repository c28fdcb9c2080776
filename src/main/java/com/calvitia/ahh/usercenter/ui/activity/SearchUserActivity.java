/*
 * Shows a contacts list that can be searched and, when shouldPickUser is set, used to pick users,
 * in a full-width window anchored to the bottom of the screen. The presenter fetches either the
 * full list or search results. onGetUserListResponse stores the response, refreshDataList rebuilds
 * dataList as up to four groups, and SearchUserAdapter renders them. Picked users live in
 * mPickedUserList, which is given to both the main adapter and the horizontal SelectedUserAdapter,
 * and the selected strip shows only while that list holds more than one entry. A context menu
 * unfollows, blocks or deletes a row and animates it out on success.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.android.swipe.internal.ActivityTranslucentUtil;
import com.google.gson.Gson;
import com.calvitia.ahh.R;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.ExpandGroupIndexEntity;
import com.calvitia.ahh.usercenter.data.protocol.ExpandGroupItemEntity;
import com.calvitia.ahh.usercenter.data.protocol.GroupItem;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.ListUserEntity;
import com.calvitia.ahh.usercenter.data.protocol.UserListResponse;
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent;
import com.calvitia.ahh.usercenter.injection.module.UserModule;
import com.calvitia.ahh.usercenter.manager.FollowingManager;
import com.calvitia.ahh.usercenter.presenter.SearchUserPresenter;
import com.calvitia.ahh.usercenter.presenter.view.SearchUserView;
import com.calvitia.ahh.usercenter.ui.adapter.SearchUserAdapter;
import com.calvitia.ahh.usercenter.ui.adapter.SelectedUserAdapter;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.Cn2Spell;
import com.calvitia.module.baselibrary.utils.ScreenUtils;
import com.calvitia.module.baselibrary.utils.SoftKeyBoardListener;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog;
import com.calvitia.module.baselibrary.widgets.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Implements SearchUserView so the presenter can call back onGetUserListResponse,
 * onRequestStrangerSetting and onRequestInterestList. mPresenter is wired up in injectComponent.
 */
public class SearchUserActivity extends BaseMvpActivity<SearchUserPresenter> implements SearchUserView {

    @BindView(R.id.search_et)
    EditText searchEt;

    @BindView(R.id.edittext_right_close_iv)
    ImageButton editTextCloseIv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.mTitleBar)
    TitleBar mTitleBar;

    @BindView(R.id.mSelectUserRecyclerView)
    RecyclerView mSelectUserRecyclerView;

    @BindView(R.id.mSelectedUserLay)
    LinearLayout mSelectedUserLay;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Groups the adapter shows. refreshDataList rebuilds this list in place, and findPosition
     * reads it.
     */
    private List<ExpandGroupItemEntity<GroupItem, ListUserEntity>> dataList;

    /**
     * Interest list from the presenter plus the catch-all type "3" entry. refreshDataList uses it
     * to decide who falls under that entry.
     */
    private ArrayList<InterestEntity> interestList;

    private SearchUserAdapter mAdapter;

    private SelectedUserAdapter mSelectedUserAdapter;

    private SoftKeyBoardListener softKeyBoardListener;

    /**
     * Latest response accepted by onGetUserListResponse. refreshDataList and the context-menu
     * actions read it, so they need a response to have arrived first.
     */
    private UserListResponse userListResponse;

    public final static int REQUEST_CODE = 5001;

    /**
     * This field and the three below are filled from intent extras by the ARouter injection in
     * onCreate, which is why they are not private.
     */
    boolean shouldPickUser = false;

    ArrayList<UserInfo> mPickedUserList;

    String searchKey;

    InterestEntity mInterestEntity;

    /**
     * Lets onResume skip the first resume, because onCreate already issues the first request.
     */
    private boolean isFirstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.transparencyBar(this);
        setContentView(R.layout.activity_search_user);
        // Sizes the window to the full screen width and to the screen height minus the status bar.
        // With bottom gravity the window sits just below the status bar.
        getWindow().setLayout(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusBarHeight(this));
        getWindow().setGravity(Gravity.BOTTOM);

        // Extras must be injected before initAdapter, which reads shouldPickUser and
        // mPickedUserList. Binding must also precede the init calls, which use the bound views.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);

        initTitleBar();
        initView();
        initAdapter();

        mPresenter.requestStrangerSetting();

        // The cursor shows only while the soft keyboard is up, and the listener below toggles it.
        searchEt.setCursorVisible(false);
        softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                searchEt.setCursorVisible(true);
            }

            @Override
            public void keyBoardHide(int height) {
                searchEt.setCursorVisible(false);
            }
        });

        // Requests the friend-circle member list with a null callback, so nothing here waits on
        // the result.
        FollowingManager.getInstance().requestFriendCircleMemberList(null);

        configSwipe(4);
        ActivityTranslucentUtil.convertActivityToTranslucent(this, null);

        // With no search key the full list is requested. Otherwise setting the text fires
        // searchEtOnTextChanged, which issues the search through requestFromServer.
        if (TextUtils.isEmpty(searchKey)) {
            mPresenter.requireUserListV2(shouldPickUser);
        } else {
            searchEt.setText(searchKey);
        }

        // If the interest list arrives after the user list, onRequestInterestList rebuilds the
        // groups with the filter applied.
        mPresenter.requestInterestListV1();

        // An interest passed in the intent becomes the adapter's selection, so refreshDataList
        // filters the following group once a response arrives.
        if (mInterestEntity != null) {
            mAdapter.setSelectInterestEntity(mInterestEntity);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes re-request using whatever text is in the search box.
        if (isFirstLoad) {
            isFirstLoad = false;
        } else {
            requestFromServer();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish(){
        // The adapter's configIntent runs before super.finish(). The closing animation is
        // overridden right after the finish call.
        mAdapter.configIntent();

        super.finish();
        overridePendingTransition(R.anim.top_in, R.anim.bottom_out);
    }

    @Override
    public void injectComponent() {
        // Builds the user component and injects the presenter, which must exist before setView
        // hands this view to it.
        DaggerUserComponent.builder()
                .activityComponent(getActivityComponent())
                .userModule(new UserModule())
                .build()
                .inject(SearchUserActivity.this);
        mPresenter.setView(SearchUserActivity.this);
    }

    private void initTitleBar() {
        mTitleBar.setLeftImageResource(0);
        mTitleBar.setTitle("通讯录");
        // The only title action closes the screen through the overridden finish().
        mTitleBar.addAction(new TitleBar.ImageAction(R.drawable.search_user_finish_icon) {
            @Override
            public void performAction(View view) {
                finish();
            }
        });
        mTitleBar.setTitleSize(16);
    }

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // 去除条目动画
        recyclerView.setItemAnimator(null);

    }

    private void initAdapter() {
        // The adapter starts in picking mode when shouldPickUser is set. A missing picked list
        // becomes an empty one, so later size checks never see null.
        mAdapter = new SearchUserAdapter(this, shouldPickUser);
        if (mPickedUserList == null) {
            mPickedUserList = new ArrayList<>();
        }
        mAdapter.setSelectUserInfoList(mPickedUserList);
        recyclerView.setAdapter(mAdapter);

        // This header sits at position 0 of the selected strip, which is why removals below notify
        // position + 1.
        View mSelectedHeaderView = LayoutInflater.from(this).inflate(
                R.layout.selected_user_title_item_lay, null);
        mSelectedUserAdapter = new SelectedUserAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSelectUserRecyclerView.setLayoutManager(linearLayoutManager);
        mSelectUserRecyclerView.setAdapter(mSelectedUserAdapter);
        mSelectedUserAdapter.setNewData(mPickedUserList);
        mSelectedUserAdapter.addHeaderView(mSelectedHeaderView, -1, 0);
        mAdapter.setSelectedUserAdapter(mSelectedUserAdapter);

        updateSelectUserVisibility();

        // Both callbacks rebuild the groups from the stored userListResponse, treating any text in
        // the search box as search mode.
        mAdapter.setSearchUserAdapterListener(new SearchUserAdapter.SearchUserAdapterListener() {

            @Override
            public void onInterestSelect(InterestEntity interest) {
                refreshDataList(!TextUtils.isEmpty(searchEt.getText()));
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onUserListSelect(List<UserInfo> followingList) {
                refreshDataList(!TextUtils.isEmpty(searchEt.getText()));
            }
        });

        // When a removal leaves one entry, the groups are rebuilt so that the 我 group, which
        // refreshDataList adds only for at most one picked user, returns. Example: 2 picked minus
        // 1 leaves 1, so the list is rebuilt and the strip is hidden.
        mSelectedUserAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.clear_iv) {
                mPickedUserList.remove(position);
                mSelectedUserAdapter.notifyItemRemoved(position + 1);
                if (mPickedUserList.size() == 1) {
                    refreshDataList(!TextUtils.isEmpty(searchEt.getText()));
                }
                updateSelectUserVisibility();
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Two or more picked users show the strip, and zero or one hide it.
     */
    public void updateSelectUserVisibility() {
        if (mPickedUserList.size() > 1) {
            mSelectedUserLay.setVisibility(View.VISIBLE);
        } else {
            mSelectedUserLay.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // Item 0 acts on the row whose group and child index the adapter last recorded.
        if (item.getItemId() == 0) {
            ExpandGroupIndexEntity currentGroupIndexEntity = mAdapter.getExpandGroupIndexEntity();
            final int position = currentGroupIndexEntity.getGroupIndex();
            final int positionChild = currentGroupIndexEntity.getChildIndex();

            // The group index selects the group in the adapter data, and the child index selects
            // the row within it. Both are kept final for use in the callbacks.
            final ExpandGroupItemEntity currentExpandGroupItemEntity = (ExpandGroupItemEntity) mAdapter.getData().get(position);
            ListUserEntity listUserEntity = (ListUserEntity) currentExpandGroupItemEntity.getChildList().get(positionChild);
            UserInfo currentUserInfo = listUserEntity.getUserInfo();
            // On success, animates the view at the adapter's recorded position. When the animation
            // ends, it removes the child and drops the group if it has become empty.
            FollowingManager.FollowingCallbackListener listener = success -> {
                if (success) {

                    Animation animation = AnimationUtils.loadAnimation(SearchUserActivity.this, R.anim.session_disappear_anim);
                    linearLayoutManager.findViewByPosition(mAdapter.getPosition()).startAnimation(animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            currentExpandGroupItemEntity.getChildList().remove(positionChild);
                            if (currentExpandGroupItemEntity.getChildList().size() == 0) {
                                mAdapter.getData().remove(position);
                            }
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            };
            // The action depends on the group title. In the following group it depends on whether
            // the stored response lists the user under following, friend-circle members or both,
            // and in the 新朋友 group the user is deleted.
            String parentTitle = ((GroupItem) currentExpandGroupItemEntity.getParent()).getTitle();
            if ("关注 & Club好友".equalsIgnoreCase(parentTitle)) {
                boolean containsFollowing = false;
                boolean containFriendCircle = false;
                if (userListResponse.getFollowing() != null) {
                    containsFollowing = userListResponse.getFollowing().contains(currentUserInfo);
                }
                if (userListResponse.getFriendCircleMembers() != null) {
                    containFriendCircle = userListResponse.getFriendCircleMembers().contains(currentUserInfo);
                }

                // For a user in both lists, the positive button toggles follow state and, on
                // success, removes the user from following and has the presenter rebuild from the
                // stored response. The negative button toggles follow state and then blocks
                // through the presenter, whose callback runs the row animation.
                if (containsFollowing && containFriendCircle) {
                    AhhAlertDialog dialog = new AhhAlertDialog(SearchUserActivity.this);
                    dialog.builder()
                            .setTitle("该用户也是您的AI好友，要保留AI好友吗？")
                            .setPositiveButton("保留", view -> {
                                FollowingManager.getInstance().toggleFollowState(currentUserInfo, success -> {
                                    if (success) {
                                        userListResponse.getFollowing().remove(currentUserInfo);
                                        mPresenter.refreshDataList(userListResponse, shouldPickUser, searchKey);
                                    }
                                });
                            }).setNegativeButton("不保留", view -> {
                        FollowingManager.getInstance().toggleFollowState(currentUserInfo, success -> mPresenter.blockUser(currentUserInfo.getId(), null, true,
                                null, new ArrayList<>(), listener));
                    });
                    dialog.show();

                } else if (containsFollowing) {
                    // The row is animated out once the toggle callback arrives and reports
                    // success.
                    FollowingManager.getInstance().toggleFollowState(currentUserInfo, success -> {
                        if (listener != null) {
                            listener.callback(success);
                        }
                    });
                } else if (containFriendCircle) {
                    // A user who is only in the friend circle is blocked through the presenter,
                    // and the shared listener animates the row out on success.
                    mPresenter.blockUser(currentUserInfo.getId(), null, true,
                            null, new ArrayList<>(), listener);
                }
            } else if ("新朋友".equalsIgnoreCase(parentTitle)) {
                // Rows in 新朋友 are deleted through FollowingManager and use the same
                // animate-and-remove listener.
                FollowingManager.getInstance().deleteUnFollowUser(currentUserInfo.getId(), listener);
            }
        }
        // Always delegates to the superclass, whose result is returned even after item 0 has been
        // handled.
        return super.onContextItemSelected(item);
    }

    @OnTextChanged(R.id.search_et)
    void searchEtOnTextChanged(CharSequence text, int start, int before, int count) {
        // Runs on every change, including setText from code, so each keystroke and each clear
        // issues a request.
        if (TextUtils.isEmpty(text)) {
            editTextCloseIv.setVisibility(View.INVISIBLE);
        } else {
            editTextCloseIv.setVisibility(View.VISIBLE);
        }

        requestFromServer();
    }

    @OnClick(R.id.edittext_right_close_iv)
    void onEditTextRightCloseIvClicked(View view) {
        // Clearing fires searchEtOnTextChanged, which hides this button and requests the full
        // list.
        searchEt.setText("");
    }

    private void requestFromServer() {
        // Stores the trimmed text as searchKey before the request, so onGetUserListResponse
        // compares replies against the newest key. Text made only of spaces counts as empty and
        // loads the full list.
        searchKey = searchEt.getText().toString().trim();
        if (searchKey == null || searchKey.length() == 0) {
            mPresenter.requireUserListV2(shouldPickUser);
        } else {
            mPresenter.searchUserList(searchKey, shouldPickUser);
        }
    }

    @Override
    public void onGetUserListResponse(UserListResponse userListResponse,
                                      String[] userIds, boolean isSearch,
                                      String reqSearchKey) {
        // A response whose key differs from the current one (ignoring case) is neither stored
        // nor handed to the adapter, and does not rebuild the list.
        // Example: typing "ab" and then "abc" means a late "ab" response leaves the rows
        // unchanged.
        if (searchKey != null && reqSearchKey != null && !searchKey.equalsIgnoreCase(reqSearchKey)) {
            return;
        }
        // The field is assigned before refreshDataList because the rebuild reads
        // this.userListResponse, not the parameter.
        this.userListResponse = userListResponse;
        mAdapter.setUserListResponse(userListResponse);
        refreshDataList(isSearch);

        if (userListResponse.getNotificationOn() != null) {
            mAdapter.setNotificationOn(userListResponse.getNotificationOn());
        }
        if (userListResponse.getFriendCircleNotificationOn() != null) {
            mAdapter.setFriendCircleNotificationOn(userListResponse.getFriendCircleNotificationOn());
        }

        // The adapter receives the rebuilt dataList after both notification flags are set.
        mAdapter.setData(dataList);
    }

    /**
     * Rebuilds dataList in place from userListResponse in the order 我, 新朋友, 关注 & Club好友, 可能的新朋友.
     * Each group after 我 is added only when its list is non-empty, and userListResponse must be
     * non-null.
     */
    private void refreshDataList(boolean isSearch) {
        // A–Z are the letters an index may keep. Any other first letter falls back to "#".
        String[] indexStrs = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        List<String> indexStrList = new ArrayList<>(Arrays.asList(indexStrs));

        if (dataList == null) {
            dataList = new ArrayList<>();
        } else {
            dataList.clear();
        }

        // 我
        if (!isSearch && mPickedUserList.size() <= 1) {
            // The 我 group appears only outside search mode with at most one picked user. It holds
            // the logged-in user from preferences, or no row if none is stored.
            ExpandGroupItemEntity<GroupItem, ListUserEntity> mGroupItem = new ExpandGroupItemEntity<>();

            mGroupItem.setExpand(true);

            GroupItem mParent = new GroupItem();
            mParent.setTitle("我");
            mParent.setUnreadCount(0);
            mParent.setShowCollapseMark(false);
            mParent.setShowNotiLabel(false);
            mParent.setShowIndexLabel(false);
            mGroupItem.setParent(mParent);

            List<ListUserEntity> mChildList = new ArrayList<>();
            UserInfo loginUser = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
            if (loginUser != null) {
                ListUserEntity listUserEntity = new ListUserEntity(loginUser);
                mChildList.add(listUserEntity);
            }
            mGroupItem.setChildList(mChildList);
            dataList.add(mGroupItem);
        }

        // 新朋友
        List<String> newFriends = userListResponse.getNewFriends();
        // New friends arrive as ids only. Each id becomes a row and adds its message to the batch
        // synced below.
        if (newFriends != null && newFriends.size() > 0) {
            ExpandGroupItemEntity<GroupItem, ListUserEntity> mGroupItem = new ExpandGroupItemEntity<>();
            // Expanded state comes from preferences and defaults to true, and each group uses its
            // own key.
            mGroupItem.setExpand(AppPrefsUtils.getBoolean("CONTACT_NEW_FRIEND_EXPAND", true));

            GroupItem mParent = new GroupItem();
            mParent.setTitle("新朋友");
            mParent.setShowCollapseMark(true);
            mParent.setShowNotiLabel(false);
            mParent.setShowIndexLabel(false);
            // Example: three ids give the text （3人）.
            String memberCountText = "（" + newFriends.size() + "人）";
            mParent.setMemberCountText(memberCountText);
            mGroupItem.setParent(mParent);

            List<ListUserEntity> mChildList = new ArrayList<>();
            List<AhhMessage> ahhMessageList = new ArrayList<>();
            for (String id : newFriends) {
                ListUserEntity mListUserEntity = new ListUserEntity(id);
                mListUserEntity.setGroupItem(mParent);
                mChildList.add(mListUserEntity);
                ahhMessageList.add(mListUserEntity.getAhhMessage());
            }

            // Messages are synced only when no search key is set. The unread count is computed
            // after the sync, so it reflects any synced messages.
            if (searchKey == null || searchKey.isEmpty()) {
                FollowingManager.getInstance().syncStrangerMessage(ahhMessageList);
            }

            int totalUnreadCount = FollowingManager.getInstance().computeUnreadCount();
            mParent.setUnreadCount(totalUnreadCount);

            mGroupItem.setChildList(mChildList);
            dataList.add(mGroupItem);
        }

        // 关注 & Club 好友
        List<UserInfo> followingAndFriendCircleList = userListResponse.getFollowingAndFriendCircleList();
        // Entries whose position in the full list is below headerCount get no index letter. With
        // two followed users headerCount is 3, so entries 0 to 2 show none, and a null following
        // list leaves it at 1.
        int headerCount = 1;
        if (userListResponse.getFollowing() != null) {
            headerCount = userListResponse.getFollowing().size() + 1;
        }
        if (followingAndFriendCircleList != null && followingAndFriendCircleList.size() > 0) {
            ExpandGroupItemEntity<GroupItem, ListUserEntity> mGroupItem = new ExpandGroupItemEntity<>();
            mGroupItem.setExpand(AppPrefsUtils.getBoolean("CONTACT_FOLLOWING_EXPAND", true));

            GroupItem mParent = new GroupItem();
            mParent.setTitle("关注 & Club好友");
            mParent.setUnreadCount(0);
            mParent.setShowCollapseMark(false);
            mParent.setShowNotiLabel(true);
            mParent.setShowIndexLabel(false);
            mGroupItem.setParent(mParent);

            List<ListUserEntity> mChildList = new ArrayList<>();

            String preIndexStr = "";
            int followingCount = 0;
            int strangerCount = 0;
            // The interest selected in the adapter decides which users become rows.
            InterestEntity selectInterestEntity = mAdapter.getSelectInterestEntity();
            for (int i = 0; i < followingAndFriendCircleList.size(); ++i) {
                boolean inList = true;
                UserInfo user = followingAndFriendCircleList.get(i);
                if (selectInterestEntity != null) {
                    // Type "3" is the catch-all entry added in onRequestInterestList. A user with
                    // no tags is kept, and a tagged user is kept only when no tag matches the name
                    // of any other interest. Example: tags [x] with an interest named x present
                    // drop the user.
                    if ("3".contentEquals(selectInterestEntity.getInterestType())) { // 选中的其他
                        if (user.getTags() != null && !user.getTags().isEmpty()) { // 用户有兴趣标签
                            boolean isOther = true;
                            for (InterestEntity temp : interestList != null ? interestList : new ArrayList<InterestEntity>()) {
                                if (!"3".contentEquals(temp.getInterestType()))
                                    if (user.getTags().contains(temp.getInterestName())) {
                                        isOther = false;
                                        break;
                                    }
                            }
                            if (!isOther) {
                                inList = false;
                            }
                        }
                    } else {
                        // 选中了某个兴趣标签
                        if (user.getTags() == null || !user.getTags().contains(selectInterestEntity.getInterestName())) {
                            // Any other selected interest keeps only users whose tags contain its
                            // name, and users without tags are dropped.
                            inList = false;
                        }
                    }
                }

                if (inList) {
                    // These counts build the member text as followed+others. Example: 2 followed
                    // and 3 others give （2+3人）.
                    if (FollowingManager.getInstance().isFollowingUser(user.getId())) {
                        followingCount += 1;
                    } else {
                        strangerCount += 1;
                    }
                    // The index is the uppercased pinyin first letter of the display name,
                    // anything outside A–Z becomes "#", and the id bot001 always gets 啊.
                    String indexStr = Cn2Spell.getPinYinFirstLetter(user.displayName()).toUpperCase();
                    if (!indexStrList.contains(indexStr)) { // 不含A～Z
                        indexStr = "#";
                    }
                    if ("bot001".equals(user.getId())) {
                        indexStr = "啊";
                    }
                    ListUserEntity mListUserEntity = new ListUserEntity(user);
                    mListUserEntity.setGroupItem(mParent);
                    // Only the first row in a run of the same letter shows it. Example: letters A,
                    // A, B past the header range show A, blank, B. preIndexStr advances only over
                    // kept users, while i counts every user in the list.
                    if (preIndexStr.equalsIgnoreCase(indexStr)) {
                        mListUserEntity.setIndex("");
                    } else {
                        if (i < headerCount) {
                            mListUserEntity.setIndex("");
                        } else {
                            mListUserEntity.setIndex(indexStr);
                        }
                    }
                    mChildList.add(mListUserEntity);
                    preIndexStr = indexStr;
                }
            }

            // When a specific interest is selected, an extra row built from that interest is
            // appended after the users.
            if (selectInterestEntity != null && !selectInterestEntity.getInterestType().contentEquals("3")) {
                mChildList.add(new ListUserEntity(selectInterestEntity));
            }

            String memberCountText = "（" + followingCount + "+" + strangerCount + "人）";
            mParent.setMemberCountText(memberCountText);

            mGroupItem.setChildList(mChildList);

            dataList.add(mGroupItem);
        }

        // 其他
        List<UserInfo> otherList = userListResponse.getOther();
        // Other users form the 可能的新朋友 group with empty member text and no index letters.
        if (otherList != null && otherList.size() > 0) {
            ExpandGroupItemEntity<GroupItem, ListUserEntity> mGroupItem = new ExpandGroupItemEntity<>();
            mGroupItem.setExpand(AppPrefsUtils.getBoolean("CONTACT_OTHER_EXPAND", true));

            GroupItem mParent = new GroupItem();
            mParent.setTitle("可能的新朋友");
            mParent.setUnreadCount(0);
            mParent.setShowCollapseMark(false);
            mParent.setShowNotiLabel(false);
            mParent.setShowIndexLabel(false);
            mGroupItem.setParent(mParent);

            List<ListUserEntity> mChildList = new ArrayList<>();
            for (UserInfo user : otherList) {
                ListUserEntity mListUserEntity = new ListUserEntity(user);
                mListUserEntity.setGroupItem(mParent);
                mChildList.add(mListUserEntity);
            }
            mParent.setMemberCountText("");

            mGroupItem.setChildList(mChildList);
            dataList.add(mGroupItem);
        }
    }

    @Override
    public void onRequestStrangerSetting(Object object) {
        // Parses the object's string form as JSON into a map and reads its "data" entry as the
        // stranger-notification flag, then redraws all rows.
        String jsonString = object.toString();
        Gson gson = new Gson();
        Map<String, Boolean> resultMap = gson.fromJson(jsonString, Map.class);
        boolean strangerNotification = resultMap.get("data");
        mAdapter.setStrangerNotification(strangerNotification);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestInterestList(ArrayList<InterestEntity> arrayList) {
        // Appends the catch-all 其他 entry of type "3" to the received list, which is then stored
        // and given to the adapter.
        arrayList.add(new InterestEntity("3", "其他"));
        interestList = arrayList;

        mAdapter.setInterestList(arrayList);
        // Rebuilds only when a response is already stored and an interest is selected, because the
        // type "3" filter depends on interestList.
        if (userListResponse != null && mAdapter.getSelectInterestEntity() != null) {
            refreshDataList(!TextUtils.isEmpty(searchEt.getText()));
            mAdapter.setData(dataList);
        }
    }

    // region Indexer

    private int findPosition(String str) {
        // Counts rows up to the first following-group child whose index letter equals str. 我 adds
        // one, an expanded 新朋友 adds its child count, and the following group adds one for its
        // header plus one per child up to and including the match. Example: groups 我 and following
        // with letters A, A, B and str "B" give 1 + 1 + 3 = 5. With no match, every child is
        // counted.
        int mPos = 0;
        String[] indexStrs = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
        List<String> indexStrList = new ArrayList<>(Arrays.asList(indexStrs));
        for (int i = 0; i < dataList.size(); i++) {
            ExpandGroupItemEntity<GroupItem, ListUserEntity> groupItem = dataList.get(i);
            String title = groupItem.getParent().getTitle();
            if (title.equals("我")) {
                mPos++;
            } else if (title.equals("新朋友")) {
                if (groupItem.isExpand()) {
                    mPos += groupItem.getChildList().size();
                }
            } else if (title.equals("关注 & Club好友")) {
                mPos++;
                List<ListUserEntity> childList = groupItem.getChildList();
                for (int j = 0; j < childList.size(); ++j) {
                    String indexStr = Cn2Spell.getPinYinFirstLetter(childList.get(j).getUserInfo().displayName()).toUpperCase();
                    if (!indexStrList.contains(indexStr)) { // 不含A～Z
                        indexStr = "#";
                    }
                    if (indexStr.equals(str)) {
                        mPos++;
                        break;
                    } else {
                        mPos++;
                    }
                }
            }
        }
        return mPos;
    }

    // endregion
}
