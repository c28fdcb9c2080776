/*
 * Shows a paged square of group chat rooms that the signed-in user can browse, join, leave, report
 * or create. The presenter loads rooms page by page using a cursor. Each page is appended to
 * mRoomList, and refreshDataList rebuilds the flat mDataList of header and member rows that the
 * adapter renders. Presenter callbacks for join and leave, and rooms that arrive over the event
 * bus, edit mRoomList and the adapter's joined-room id set in place and then rebuild the list.
 * Joining and creating depend on the user record loaded at startup. A granted location permission
 * sends the last known fix and its reverse-geocoded area to the adapter and the presenter.
 */
package com.calvitia.ahh.chat.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.android.swipe.SmartSwipeRefresh;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.injection.component.DaggerGroupComponent;
import com.calvitia.ahh.chat.injection.module.GroupModule;
import com.calvitia.ahh.chat.presenter.GroupSquarePresenter;
import com.calvitia.ahh.chat.presenter.view.GroupSquareView;
import com.calvitia.ahh.chat.ui.adapter.GroupSquareAdapter;
import com.calvitia.ahh.data.protocol.GroupEntity;
import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupSquareEntity;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.data.protocol.UserInfoDetail;
import com.calvitia.ahh.data.protocol.UserRoom;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.utils.RoomChatManager;
import com.calvitia.ahh.utils.AreaUtils;
import com.calvitia.ahh.utils.RouterUtils;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.DateTimeUtils;
import com.calvitia.module.baselibrary.utils.LocationUtil;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog;
import com.calvitia.module.baselibrary.widgets.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view: the presenter calls the on... methods below with request
 * results, and each of them updates local state or shows a dialog or toast.
 */
public class GroupSquareActivity extends BaseMvpActivity<GroupSquarePresenter> implements View.OnClickListener, GroupSquareView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Unbinder unbinder;

    private static final int kRequestCodeLocationPermission = 2010;
    private GroupEntity mGroupEntity;
    /**
     * Rows rendered by the adapter. The same list instance is handed to the adapter in
     * initAdapter, so it is cleared and refilled rather than replaced.
     */
    private List<GroupSquareEntity> mDataList;
    private GroupSquareAdapter mGroupSquareAdapter;

    private SmartSwipeRefresh mSmartSwipeRefresh;

    private int userId;
    private List<UserRoom> userRooms = new ArrayList<>();
    /**
     * Every room loaded so far across pages, plus rooms created through the event bus. mDataList
     * is always rebuilt from this list.
     */
    private List<RoomEntity> mRoomList = new ArrayList<>();
    /**
     * Cursor for the next page request. It starts at 0 for the first page and is replaced by the
     * cursor each response returns.
     */
    private long mCursor = 0;
    /**
     * Taken from each page response. Once it is false, onRequestComplete switches load-more off.
     */
    private boolean hasMore = true;
    /**
     * Set by onRequestUserInfo and null until then. While it is null, the join button on rooms not
     * yet joined and the create action do nothing.
     */
    private UserInfo userInfo;
    // 分页大小
    private static final int kPageSize = 8;

    /**
     * Only load-more does any work, because refresh is disabled when the swipe helper is built.
     * Each load-more asks for the next kPageSize rooms starting at mCursor.
     */
    SmartSwipeRefresh.SmartSwipeRefreshDataLoader loader = new SmartSwipeRefresh.SmartSwipeRefreshDataLoader() {
        @Override
        public void onRefresh(SmartSwipeRefresh refresh) {

        }

        @Override
        public void onLoadMore(SmartSwipeRefresh refresh) {
            mPresenter.requestAllGroupRoom(mCursor, kPageSize, 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent);
        setContentView(R.layout.activity_group_square_lay);
        // Views must be bound before initTitle and initAdapter use titleBar and recyclerView.
        unbinder = ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. While registered, onReceiveEventMessage
        // receives newly created rooms.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        String k_userId = AppPrefsUtils.getString("key_sp_userid");
        // The reply lands in onRequestUserInfo, which sets userInfo for the reputation checks.
        mPresenter.requestUserInfo(k_userId);
        initTitle();
        initAdapter();
        // First page request, made with cursor 0.
        mPresenter.requestAllGroupRoom(mCursor, kPageSize, 0);

        // Wraps the recycler view with refresh disabled, so only the load-more gesture reaches the
        // loader.
        mSmartSwipeRefresh = SmartSwipeRefresh.translateMode(recyclerView, false)
                .setDataLoader(loader).disableRefresh();

    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields before the activity is torn down.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Creates the row list and the adapter, then routes child clicks by view id. The join button
     * toggles between joining and leaving, the face opens a profile, a header row opens group
     * detail only for joined rooms, and the more checkbox flips a room's expanded flag. The
     * location request starts here, after the adapter exists, because its callback writes into
     * mGroupSquareAdapter.
     */
    private void initAdapter() {
        mDataList = new ArrayList<>();
        mGroupSquareAdapter = new GroupSquareAdapter(R.layout.group_square_expand_content,
                R.layout.group_square_item_expand, mDataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(mGroupSquareAdapter);

        mGroupSquareAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes mDataList directly; this matches the adapter's rows because both
            // hold the same list.
            GroupSquareEntity groupSquareEntity = mDataList.get(position);
            if (view.getId() == R.id.mRoomJoinButton) {
                //已加入群且点击，执行退出群聊操作
                if (mGroupSquareAdapter.getCurrentUserRoomIds().contains(groupSquareEntity.getRoomEntity().getId())) {
                    showLeaveRoomDialog(groupSquareEntity);
                } else if (userInfo != null) {
                    if (userInfo.getReputation() >= 40) {
                        //执行加入群聊操作
                        showJoinRoomDialog(groupSquareEntity);
                    } else {
                        AhhAlertDialog dialog = new AhhAlertDialog(GroupSquareActivity.this);
                        dialog.builder()
                                .setTitle("信誉积分过低")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                        dialog.show();
                    }
                }
            } else if (view.getId() == R.id.mFaceIv) {
                // Member rows carry their user in t. The id is turned into a string for the
                // router.
                RouterUtils.gotoProfile(this, groupSquareEntity.t.getUserId() + "");
            } else if (view.getId() == R.id.mSquareItemLay) {
                //头部跳转群聊详情
                if (groupSquareEntity.isHeader) {
                    if (mGroupSquareAdapter.getCurrentUserRoomIds().contains(groupSquareEntity.getRoomEntity().getId())) {
                        ARouter.getInstance().build("/chat/group/detail")
                                .withLong("groupId", groupSquareEntity.getRoomEntity().getId())
                                .navigation(GroupSquareActivity.this);
                    } else {
                        showNotJoinRoomDlg();
                    }
                }
            } else if (view.getId() == R.id.mMoreCb) {
                // The expanded flag lives on the RoomEntity that the room's header and member rows
                // all share, so the rebuild below applies it to the whole room.
                groupSquareEntity.getRoomEntity().setExpanded(!groupSquareEntity.getRoomEntity().isExpanded());
                refreshDataList();
            }
        });

        mGroupSquareAdapter.setOnReportClickListener((adapter, position) -> {
            // Reports target the room of the clicked row, whether that row is a header or a
            // member.
            showReportDialog(mDataList.get(position));
        });
        requestLocations();
    }


    /**
     * Shown when a header of a room the user has not joined is tapped. Its button only closes the
     * alert.
     */
    private void showNotJoinRoomDlg() {
        new AhhAlertDialog(this).builder()
                .setTitle("请先加入群聊")
                .setPositiveButton("OK", (view) -> {

                }).show();
    }

    /**
     * Asks for a short self-introduction, whose trimmed length must be 1 to 20 characters. For
     * example, 25 characters shows the length toast and joinRoom is not called. When the check
     * passes, the untrimmed text is sent, and the result arrives in onJoinRoomResult.
     */
    private void showJoinRoomDialog(GroupSquareEntity groupSquareEntity) {
        final AhhAlertDialog dialog = new AhhAlertDialog(this);
        dialog.builder()
                .setShowEditText(true)
                .setBorder(true)
                .setTitle("请用一句话展示自己")
                .setMessage("不超过20个字符")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = dialog.getContentEt().getText().toString();
                        if (content == null || content.trim().length() == 0) {
                            Toast.makeText(GroupSquareActivity.this, "请填写展示信息", Toast.LENGTH_SHORT).show();
                        } else if (content.trim().length() > 20) {
                            Toast.makeText(GroupSquareActivity.this, "展示信息不能超过20个字符", Toast.LENGTH_SHORT).show();
                        } else {
                            mPresenter.joinRoom(groupSquareEntity.getRoomEntity(), content);
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.getContentEt().setHint("输入");

        dialog.show();
    }

    /**
     * Confirms before calling leaveRoom. The result arrives in onLeaveRoomResult.
     */
    private void showLeaveRoomDialog(GroupSquareEntity groupSquareEntity) {
        final AhhAlertDialog dialog = new AhhAlertDialog(this);
        dialog.builder()
                .setTitle("确定退出群聊吗？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.leaveRoom(groupSquareEntity.getRoomEntity());
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        dialog.show();
    }

    /**
     * Needs a reason that is not blank, then sends the room id and the reason. Success or failure
     * is shown by onReportResult.
     */
    private void showReportDialog(GroupSquareEntity groupSquareEntity) {
        final AhhAlertDialog dialog = new AhhAlertDialog(this);
        dialog.builder()
                .setShowEditText(true)
                .setBorder(true)
                .setTitle("请填写举报理由")
                .setPositiveButton("举报", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = dialog.getContentEt().getText().toString();
                        if (content == null || content.trim().length() == 0) {
                            Toast.makeText(GroupSquareActivity.this, "请填写举报理由", Toast.LENGTH_SHORT).show();
                        } else {
                            mPresenter.reportRoom(groupSquareEntity.getRoomEntity().getId(), content);
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.getContentEt().setHint("输入");

        dialog.show();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Builds the group component from the activity component and injects this activity. setView
     * comes after injection so the presenter's callbacks reach this activity.
     */
    @Override
    public void injectComponent() {
        DaggerGroupComponent.builder()
                .activityComponent(getActivityComponent())
                .groupModule(new GroupModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }


    /**
     * Sets the title, makes the left button finish the activity, and adds the create action.
     */
    private void initTitle() {
        titleBar.setTitle("群广场");
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setActionTextSize(18);
        // Create uses the same reputation threshold of 40 as joining. At 40 or more it asks the
        // presenter whether a room can be created, and the answer arrives in
        // onRequestCreateRoomCapacity.
        titleBar.addAction(new TitleBar.TextAction("建群") {
            @Override
            public void performAction(View view) {
                if (userInfo != null) {
                    if (userInfo.getReputation() < 40) {
                        AhhAlertDialog dialog = new AhhAlertDialog(GroupSquareActivity.this);
                        dialog.builder()
                                .setTitle("信誉积分过低")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                        dialog.show();
                    } else {
                        mPresenter.createRoomCapacity();
                    }
                }
            }
        });
    }


    /**
     * Rebuilds mDataList from mRoomList. Each room that is not full adds a header row followed by
     * its member rows. A collapsed room shows at most three members, and the third carries the
     * show-more flag only when there are more than three; an expanded room shows all members with
     * no flag. Example: a collapsed room with 5 users yields a header plus users 0, 1 and 2, with
     * show-more on user 2; with 3 users none is flagged.
     */
    private void refreshDataList() {
        mDataList.clear();
        for (int i = 0; i < mRoomList.size(); i++) {
            RoomEntity roomEntity = mRoomList.get(i);
            //满员群不显示在群广场
            if (roomEntity.getUserNumLimit() != roomEntity.getCurrentUsersCount()) {
                GroupSquareEntity entity = new GroupSquareEntity(true, roomEntity.getTitle(), roomEntity);
                mDataList.add(entity);
                int size = roomEntity.getUsers().size();
                if (!roomEntity.isExpanded()) {
                    size = roomEntity.getUsers().size() > 3 ? 3 : roomEntity.getUsers().size();
                }
                for (int j = 0; j < size; j++) {
                    GroupSquareEntity GroupSquareEntity2 = new GroupSquareEntity(roomEntity.getUsers().get(j));
                    GroupSquareEntity2.setRoomEntity(roomEntity);
                    if (roomEntity.isExpanded()) {
                        GroupSquareEntity2.t.setShowMore(false);
                    } else {
                        GroupSquareEntity2.t.setShowMore(roomEntity.getUsers().size() > 3 && j == 2);
                    }

                    mDataList.add(GroupSquareEntity2);
                }
            }
        }
        // Uses a full notify because row positions shift whenever any room changes size or
        // expands.
        mGroupSquareAdapter.notifyDataSetChanged();
    }

    /**
     * Appends one page. Its rooms join mRoomList, its joined-room ids are handed to the adapter,
     * and the cursor and hasMore advance for the next load. A null response leaves all state
     * unchanged.
     */
    @Override
    public void onRequestAllRoom(GroupEntity groupEntity) {
        if (groupEntity != null) {
            mRoomList.addAll(groupEntity.getRooms());
            mGroupSquareAdapter.setCurrentUserRoomIds(groupEntity.getCurrentUserRoomIds());
            mCursor = groupEntity.getCursor();
            hasMore = groupEntity.isHasMore();
            refreshDataList();
        }
    }

    /**
     * Ends the loading footer after every request. When the last page has been reached, it also
     * shows the no-more footer and stops further load-more calls.
     */
    @Override
    public void onRequestComplete() {
        mSmartSwipeRefresh.finished(true);
        if (!hasMore) {
            mSmartSwipeRefresh.getFooter().setNoMoreData(!hasMore);
            mSmartSwipeRefresh.disableLoadMore();
        }
    }

    /**
     * A non-null response counts as success, and null counts as failure.
     */
    @Override
    public void onReportResult(GroupReportResponse response, String error) {
        if (response != null) {
            Toast.makeText(this, "举报成功", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "举报失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On success, mirrors the join locally instead of reloading. It registers the room with
     * RoomChatManager, fills the returned member with the stored login user's profile and the
     * current time, adds that member to the room, raises the count, marks the room joined and
     * rebuilds the list. A null result is shown as a full-room failure.
     */
    @Override
    public void onJoinRoomResult(RoomEntity roomEntity, GroupUser result, String error) {
        if (result != null) {
            RoomChatManager.INSTANCE.add(roomEntity);
            Toast.makeText(this, "加入群聊成功", Toast.LENGTH_LONG).show();
            // The profile comes from the stored login user, not from the userInfo field. Its id is
            // held as a string and parsed to a long.
            UserInfo userInfo = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
            UserInfoDetail infoDetail = new UserInfoDetail();
            infoDetail.setId(Long.parseLong(userInfo.getId()));
            infoDetail.setUsername(userInfo.getUsername());
            infoDetail.setNickname(userInfo.getNickname());
            infoDetail.setReputation(userInfo.getReputation());
            infoDetail.setAreaCode(userInfo.getAreaCode());
            infoDetail.setBirthday(userInfo.getBirthday());
            infoDetail.setAvatar(userInfo.getAvatar());
            infoDetail.setGender(userInfo.getGender());
            // TODO 这里可能会空指针
            result.setUserInfoDetail(infoDetail);
            // Local time, formatted without a zone.
            result.setCreateAt(DateTimeUtils.getDateToString(System.currentTimeMillis(),"yyyy-MM-dd'T'HH:mm:ss"));
            roomEntity.getUsers().add(result);
            // The count is raised before the rebuild, so a join that fills the room also hides it
            // from the square.
            roomEntity.setCurrentUsersCount(roomEntity.getCurrentUsersCount() + 1);
            mGroupSquareAdapter.getCurrentUserRoomIds().add(roomEntity.getId());
            refreshDataList();
            //加入群聊成功，FIXME 如果群聊满员需要跳转到聊天室，否则跳转到广场
            if (roomEntity.getCurrentUsersCount() == roomEntity.getUserNumLimit()) {
                String roomId = StringUtils.getRoomId(roomEntity.getId());
                ARouter.getInstance()
                        .build("/chat/emotion")
                        .withString("title", roomEntity.getTitle() + "(" + roomEntity.getCurrentUsersCount() + ")")
                        .withString("roomId", roomId)
                        .navigation(this);
            }


        } else {
            Toast.makeText(this, "此群已满，加入失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Success needs a non-null map whose msg equals ok; anything else shows the failure toast. On
     * success it removes the current user from the room, unmarks the room, lowers the count,
     * rebuilds the list and drops the room from RoomChatManager.
     */
    @Override
    public void onLeaveRoomResult(RoomEntity roomEntity, Map<String, String> result, String error) {
        if (result == null || !"ok".equals(result.get("msg"))) {
            Toast.makeText(this, "退出群聊失败", Toast.LENGTH_LONG).show();
        } else {
            // Members are matched by the user id stored in preferences, parsed to a long.
            long userId = Long.parseLong(AppPrefsUtils.getString("key_sp_userid"));
            for (int i = 0; i < roomEntity.getUsers().size(); i++) {
                if (roomEntity.getUsers().get(i).getUserId() == userId) {
                    roomEntity.getUsers().remove(i);
                    // Stops at the first match, so only one entry is removed and the loop never
                    // moves on to shifted indexes.
                    break;
                }
            }
            mGroupSquareAdapter.getCurrentUserRoomIds().remove(roomEntity.getId());
            roomEntity.setCurrentUsersCount(roomEntity.getCurrentUsersCount() - 1);
            refreshDataList();
            RoomChatManager.INSTANCE.remove(roomEntity);
            Toast.makeText(this, "退出群聊成功", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stores the user record for the reputation checks. If gender is -1 or the birthday is null,
     * it offers a route to the basic-info editor; cancelling only closes the dialog.
     */
    @Override
    public void onRequestUserInfo(UserInfo result) {
        UserInfo userInfo = new UserInfo();
        this.userInfo = result;
        if (result.getGender() == -1 || result.getBirthday() == null) {
            final AhhAlertDialog dialog = new AhhAlertDialog(this);
            dialog.builder()
                    .setTitle("为完善个人信息")
                    .setMessage(getResources().getString(R.string.group_user_info))
                    .setPositiveButton(getString(R.string.group_user_info_perfect), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance()
                                    .build("/usercenter/edit_basic_info")
                                    .navigation();
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), view -> {

                    });
            dialog.show();
        }
    }

    @Override
    public void onRequestRoom(List<UserRoom> result) {
        this.userRooms = result;
    }

    /**
     * Parses the reply's toString as JSON into a map. If can is true, the create screen opens with
     * a bottom-in transition; otherwise the map's msg becomes the alert title.
     */
    @Override
    public void onRequestCreateRoomCapacity(Object result) {
        Gson gson = new Gson();
        Map<String, Object> map = gson.fromJson(result.toString(), Map.class);
        // Gson reads JSON true and false into Boolean, which is unboxed by the if below.
        Boolean can = (Boolean) map.get("can");
        if (can) {
            ARouter.getInstance()
                    .build("/chat/group/create")
                    .withTransition(R.anim.bottom_in, R.anim.top_out)
                    .navigation(this);

        } else {
            AhhAlertDialog dialog = new AhhAlertDialog(this);
            String msg = (String) map.get("msg");
            dialog.builder()
                    .setTitle(msg)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
            dialog.show();
        }
    }

    /**
     * Asks for fine and coarse location. Only when both are granted does it take the best last
     * known fix and reverse-geocode it. From the first address it takes the admin area as
     * province, the sub-admin area or else the locality as city, and the sub-locality as district.
     * The fix goes to the adapter, the area goes to AreaUtils, and all of it goes to
     * updateLocation. With no fix nothing happens; with no address the names stay null but the
     * coordinates are still sent.
     */
    private void requestLocations() {
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport != null && multiplePermissionsReport.areAllPermissionsGranted()) {

                            Location loc = getLastKnownLocation();
                            if (loc != null) {
                                List<Address> adds = LocationUtil.getAddress(GroupSquareActivity.this, loc);
                                String province = null, city = null, district = null;
                                if (adds != null && adds.size() > 0) {
                                    Address address = adds.get(0);
                                    province = address.getAdminArea();
                                    city = address.getSubAdminArea();
                                    if (city == null) {
                                        city = address.getLocality();
                                    }
                                    district = address.getSubLocality();
                                }
                                mGroupSquareAdapter.setLocation(loc);
                                AreaUtils.saveAndSendChangeLocateCityBroadcastIfNeeded(GroupSquareActivity.this, province, city, district);
                                LocationEntity locationEntity = new LocationEntity(loc.getLongitude(), loc.getLatitude(), province, city, district);
                                mPresenter.updateLocation(locationEntity);
                            }

                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        if (permissionToken != null) {
                            // Continues straight to the system prompt without showing a rationale
                            // of its own.
                            permissionToken.continuePermissionRequest();
                        }
                    }
                })
                .check();

    }
    /**
     * Checks each enabled provider's last fix and keeps the one with the smallest accuracy radius.
     * For example, fixes of 30 m and 12 m yield the 12 m fix. Returns null when no provider has a
     * fix, or when neither location permission is held.
     */
    private Location getLastKnownLocation() {
        LocationManager mLocationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (int i = 0; i < providers.size(); i++) {
            // getLastKnownLocation requires a location permission, so the loop stops early without
            // one.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            Location l = mLocationManager.getLastKnownLocation(providers.get(i));
            if (l != null) {
                if (bestLocation == null) {
                    bestLocation = l;
                } else if (l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            }
        }
        return bestLocation;
    }

    /**
     * Runs on the main thread because it edits mRoomList and the adapter. A newly created room is
     * put first in mRoomList, so after the rebuild it appears at the top unless it is already
     * full.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEventMessage(EventMessage message) {
        //新建房间
        if (message.getCode() == EventMessage.CODE_SEND_GROUP_SUCCESS) {
            RoomEntity newRoom = (RoomEntity) message.getData();
            mRoomList.add(0, newRoom);
            refreshDataList();
        }
    }

    @Override
    public boolean shouldSwipeBack() {
        return true;
    }
}
