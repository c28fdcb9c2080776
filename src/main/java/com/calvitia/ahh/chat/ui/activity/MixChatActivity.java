/*
 * Hosts the main three-page pager (friends, mixed chat, profile), which opens on the chat page. On
 * creation it also sets up push notifications, speech, crash reporting and an update check. Most
 * public methods forward to the chat fragment and do nothing when it does not exist. Other
 * components can switch pages through a local broadcast. When the presenter's update info names a
 * newer version, UpgradeActivity opens two seconds later. Back from the friends or profile page
 * returns to chat; on the chat page, the fragment gets the first chance to consume back.
 */
package com.calvitia.ahh.chat.ui.activity;

import android.Manifest;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.iflytek.cloud.SpeechUtility;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.injection.component.DaggerUpdateComponent;
import com.calvitia.ahh.chat.injection.module.UpdateModule;
import com.calvitia.ahh.chat.presenter.UpdatePresenter;
import com.calvitia.ahh.chat.presenter.view.UpdateView;
import com.calvitia.ahh.chat.ui.adapter.MixChatAdapter;
import com.calvitia.ahh.chat.ui.adapter.MixChatPageTransformer;
import com.calvitia.ahh.chat.ui.adapter.MixChatPagerAdapter;
import com.calvitia.ahh.chat.ui.fragment.MixChatFragment;
import com.calvitia.ahh.chat.ui.fragment.MixFriendsFragment;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.manager.FollowingManager;
import com.calvitia.ahh.usercenter.ui.fragment.ProfileFragment;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;
import com.calvitia.module.baselibrary.data.protocol.UpdateJson;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity;
import com.calvitia.module.baselibrary.ui.activity.UpgradeActivity;
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment;
import com.calvitia.module.baselibrary.utils.OssFileManager;
import com.calvitia.module.baselibrary.utils.ScreenUtils;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;
import com.calvitia.module.baselibrary.utils.VersionUtils;
import com.calvitia.module.baselibrary.widgets.CustomViewPager;
import com.calvitia.module.baselibrary.widgets.FixedSpeedScroller;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * UpdatePresenter is wired in injectComponent, and its result arrives in onRequestUpdateJson.
 */
public class MixChatActivity extends BaseMvpActivity<UpdatePresenter> implements UpdateView {
    @BindView(R.id.mMainLay)
    View mMainLay;

    /**
     * Page references kept for forwarding. initViewPager fixes their positions: 0 friends, 1 chat,
     * 2 profile.
     */
    private MixChatFragment mixChatFragment;
    private MixFriendsFragment mixFriendsFragment;
    private ProfileFragment profileFragment;

    @BindView(R.id.mViewPager)
    CustomViewPager mViewPager;
    private MixChatPagerAdapter mixChatPagerAdapter;
    private MixChatPageTransformer mixChatPageTransformer;
    private FixedSpeedScroller mScroller;

    private Uri mShareImageUri;

    /**
     * Other components switch the visible page by sending a local broadcast with action
     * com.calvitia.ahh.CHANGE_MAIN_PAGE_CURRENT_ITEM and an int "position" extra. A missing extra
     * selects page 0, the friends page.
     */
    private BroadcastReceiver mChangeCurrentItemBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            int position = intent.getIntExtra("position", 0);
            MixChatActivity.this.setCurrentItem(position);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent);

        // Starts loading the friend circle member list before the layout exists, with a null
        // callback.
        FollowingManager.getInstance().requestFriendCircleMemberList(null);

        // The java.time backport must be initialized with an application context before any of its
        // date classes are used.
        AndroidThreeTen.init(getApplicationContext());

        // Called only for its side effects; the returned instance is discarded.
        OssFileManager.getInstance();

        // SDK setup runs before the layout is set. configBugly starts crash reporting only once
        // its permission check completes.
        configJPush();
        configIfly();
        configBugly();

        setContentView(R.layout.activity_mix_chat);
        // Binding must come before initViewPager and the margin change, which use mViewPager and
        // mMainLay.
        ButterKnife.bind(this);

        initViewPager();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.calvitia.ahh.CHANGE_MAIN_PAGE_CURRENT_ITEM");
        // Paired with the unregister in onDestroy. LocalBroadcastManager delivers only broadcasts
        // sent within this app.
        LocalBroadcastManager.getInstance(this).registerReceiver(mChangeCurrentItemBroadcastReceiver, intentFilter);

        // A negative top margin equal to the status bar height pulls the content under the
        // transparent status bar. For example, a 24 px bar gives a margin of -24. The cast
        // requires mMainLay's layout params to be FrameLayout params.
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) mMainLay.getLayoutParams();
        linearParams.setMargins(0, -ScreenUtils.getStatusBarHeight(this), 0, 0);

        mMainLay.setLayoutParams(linearParams);

        // The result comes back in onRequestUpdateJson.
        mPresenter.requestUpdateJson();

        // Posts an EventMessage with code 1, null data and empty text on the default EventBus for
        // any subscribers.
        EventMessage eventMessage = new EventMessage<>(1, null, "");
        EventBus.getDefault().post(eventMessage);
    }

    @Override
    public void injectComponent() {
        // mPresenter must be set by this inject call before setView attaches this activity as the
        // presenter's view.
        DaggerUpdateComponent.builder()
                .activityComponent(getActivityComponent())
                .updateModule(new UpdateModule())
                .build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mChangeCurrentItemBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // On the chat page (position 1), a false return from the fragment lets the activity handle
        // back normally. Any other page slides back to chat instead of leaving.
        if (mViewPager.getCurrentItem() == 1) {
            boolean ret = mixChatFragment.onBackPressed();
            if (!ret) {
                super.onBackPressed();
            }
        } else {
            setCurrentItem(1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the chat fragment only when it exists.
        if (mixChatFragment != null) {
            mixChatFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    private void initViewPager() {
        mixFriendsFragment = new MixFriendsFragment();
        mixChatFragment = new MixChatFragment();
        profileFragment = new ProfileFragment();

        List<BaseFragment> baseFragmentList = new ArrayList<>();
        baseFragmentList.add(mixFriendsFragment);
        baseFragmentList.add(mixChatFragment);
        baseFragmentList.add(profileFragment);

        // The resume-only-current behavior keeps only the shown page resumed. The list order sets
        // the positions 0, 1 and 2.
        mixChatPagerAdapter = new MixChatPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, baseFragmentList);
        mViewPager.setAdapter(mixChatPagerAdapter);
        // A limit of 5 is more than the 3 pages, so every page stays alive once created.
        mViewPager.setOffscreenPageLimit(5);

        //配置翻页动画
        mixChatPageTransformer = new MixChatPageTransformer();
        mViewPager.setPageTransformer(true, mixChatPageTransformer);
        // Set before the listener is added, so onPageSelected does not fire for this first page.
        mViewPager.setCurrentItem(1);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The navigation bar matches the chat page's #f5f6fa background and is white on
                // the other pages.
                if (position == 1) {
                    StatusBarUtil.setNavbarColor(MixChatActivity.this, Color.parseColor("#f5f6fa"));
                } else {
                    StatusBarUtil.setNavbarColor(MixChatActivity.this, Color.parseColor("#FFFFFF"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all);
    }

    /**
     * Animated switch used by the broadcast receiver and by back handling. ViewPager clamps an
     * out-of-range item to 0..2.
     */
    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item, true);
    }

    public void setAllowedSwipeDirection(CustomViewPager.SwipeDirection direction) {
        mViewPager.setAllowedSwipeDirection(direction);
    }

    private void configBugly() {
        // onPermissionsChecked starts crash reporting without reading the report, so it starts
        // whether or not the storage permissions were granted.
        MultiplePermissionsListener dialogMultiplePermissionsListener =
                new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        CrashReport.initCrashReport(MixChatActivity.this.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                    }
                };

        Dexter.withContext(MixChatActivity.this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(dialogMultiplePermissionsListener)
                .check();
    }

    private void configJPush() {
        JPushInterface.setDebugMode(false);

        JPushInterface.init(this);
        // Notifications from this builder use the round launcher icon and cancel when tapped. They
        // also flash the light and use the default sound, vibration and lights. The builder is
        // registered under id 1.
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this.getApplicationContext());
        builder.statusBarDrawable = R.mipmap.ic_launcher_round;

        int flags = Notification.FLAG_AUTO_CANCEL
                | Notification.FLAG_SHOW_LIGHTS;  //设置为自动消失和呼吸灯闪烁

        builder.notificationFlags = flags;

        builder.notificationDefaults = Notification.DEFAULT_SOUND
                | Notification.DEFAULT_VIBRATE
                | Notification.DEFAULT_LIGHTS;  //设置为铃声、 震动、 呼吸灯闪烁都要
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    private void configIfly() {
        //初始化SDK
        SpeechUtility.createUtility(this.getApplicationContext(), "appid=" + "YOUR_IFLYTEK_APP_ID");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwarded only when the chat fragment exists.
        if (mixChatFragment != null) {
            mixChatFragment.onNewIntent(intent);
        }
    }

    /**
     * This method and the forwarders below it pass straight to the chat fragment and do nothing
     * when it has not been created.
     */
    public void appendChatUser(UserInfo userInfo) {
        if (mixChatFragment != null) {
            mixChatFragment.appendChatUser(userInfo);
        }
    }

    public void setPickedUserList(ArrayList<UserInfo> pickedUsers, boolean needSendMessage) {
        if (mixChatFragment != null) {
            mixChatFragment.setPickedUserList(pickedUsers, needSendMessage);
        }
    }

    public void configBottomCover(boolean showCover) {
        if (mixChatFragment != null) {
            mixChatFragment.configBottomCover(showCover);
        }
    }

    public void hideKeyBoard() {
        if (mixChatFragment != null) {
            mixChatFragment.hideKeyBoard();
        }
    }

    public void processJoinRoom(long roomId) {
        if (mixChatFragment != null) {
            mixChatFragment.processJoinRoom(roomId);
        }
    }

    public void showCustomKeyBoard() {
        if (mixChatFragment != null) {
            mixChatFragment.showCustomKeyBoard();
        }
    }

    public void setPickedUserInfo(UserInfo userInfo) {
        if (mixChatFragment != null) {
            mixChatFragment.setPickedUserInfo(userInfo);
        }
    }

    public void findPeopleAgain(String keyWord) {
        if (mixChatFragment != null) {
            mixChatFragment.findPeopleAgain(keyWord);
        }
    }

    public void showPrivateFragment(UserInfo userInfo) {
        if (mixChatFragment != null) {
            mixChatFragment.showPrivateFragment(userInfo);
        }
    }

    public void showPrivateChatFragment(UserInfo userInfo) {
        if (mixChatFragment != null) {
            mixChatFragment.showPrivateChatFragment(userInfo);
        }
    }

    public void onItemChildClick(MixChatAdapter adapter, View view, int position) {
        if (mixChatFragment != null) {
            mixChatFragment.onItemChildClick(adapter, view, position);
        }
    }

    public void onItemChildLongClick(MixChatAdapter adapter, View view, int position) {
        if (mixChatFragment != null) {
            mixChatFragment.onItemChildLongClick(adapter, view, position);
        }
    }

    /**
     * Forwards to the friends fragment, so initViewPager must have run first, as it does in
     * onCreate.
     */
    public void showOrHideEditButton(boolean needShow) {
        mixFriendsFragment.showOrHideEditButton(needShow);
    }

    @Override
    public void onRequestUpdateJson(UpdateJson updateJson) {
        // A null result is ignored.
        if (updateJson != null) {
            processUpdateJson(updateJson);
        }
    }

    private void processUpdateJson(final UpdateJson updateJson) {
        String versionName = VersionUtils.getVersionName(this);
        VersionUtils.getVersionCode(this);

        // A negative result from comparing the installed version name with the server's version
        // opens the update screen. Zero or positive does nothing.
        int ret = VersionUtils.compare(versionName, updateJson.getVersion());
        if (ret < 0) {
            // Posted on the main looper with a 2000 ms delay, so the update screen opens two
            // seconds after the check returns.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showUpdateDialog(updateJson);
                }
            }, 2000L);
        }
    }

    private void showUpdateDialog(UpdateJson updateJson) {
        Intent intent = new Intent(this, UpgradeActivity.class);
        intent.putExtra("updateJson", updateJson);
        // Starts UpgradeActivity in a new task. To fit in the extra, UpdateJson must be
        // Serializable or Parcelable.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /** The mixed chat page's input bar, which the chat list's rows act on. */
    public com.calvitia.ahh.chat.ui.fragment.MixChatInputFragment getInputFragment() {
        return mixChatFragment.getInputFragment();
    }
}
