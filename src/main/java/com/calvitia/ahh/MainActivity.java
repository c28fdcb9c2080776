/*
 * Takes the user from launch to the chat screen: a logged-in user is forwarded at once to
 * MixChatActivity, otherwise a LoginFragment is shown and a chain of login steps runs. Login
 * results come in either through the two broadcast receivers or through onActivityResult; both
 * store userInfo and call doLogin. The chain runs doLogin (EULA screen, request 102), then
 * checkUserInfo (phone screen, request 104), then doBeforeRealLogin (asks FollowingManager whether
 * the profile is collected), and ends in doRealLogin, which persists the user and opens chat.
 * userInfo is the state shared by every step and is kept across recreation through the
 * saved-instance bundle. Shares carrying ACTION_SEND in the "action" extra are forwarded with
 * their uri when logged in, or raise an alert when not.
 */
package com.calvitia.ahh;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.chat.ui.activity.MixChatActivity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.manager.FollowingManager;
import com.calvitia.ahh.usercenter.ui.fragment.LoginFragment;
import com.calvitia.ahh.utils.AuthManager;
import com.calvitia.ahh.utils.UserInfoUtils;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog;

import org.jivesoftware.smack.android.AndroidSmackInitializer;

public class MainActivity extends AppCompatActivity {

    /**
     * The user being logged in, read by every step of the chain; it is restored in onCreate so a
     * recreated activity can continue the chain.
     */
    private UserInfo userInfo = null;

    /**
     * Handles the WeChat-login broadcast: it replaces userInfo with the delivered extra and starts
     * the chain again from doLogin.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            userInfo = (UserInfo) intent.getSerializableExtra("user_info");
            doLogin();
        }
    };

    /**
     * Handles the profile-completion broadcast: it sets the interest-info flag for this user id
     * and goes straight to doRealLogin, skipping the EULA, phone and profile checks.
     */
    private BroadcastReceiver mCompleteUserInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            userInfo = (UserInfo) intent.getSerializableExtra("user_info");
            if (userInfo != null) {
                AppPrefsUtils.putBoolean("isSettingInterestInfo" + userInfo.getId(), true);
                doRealLogin();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            userInfo = (UserInfo) savedInstanceState.getSerializable("user_info");
        }
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        setContentView(R.layout.activity_main);

        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("com.calvitia.ahh.WECHAT_LOGIN_BROADCAST");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app; both
        // registrations are matched by the unregister calls in onDestroy.
        registerReceiver(mReceiver, mFilter, Context.RECEIVER_NOT_EXPORTED);

        IntentFilter completeUserInfoFilter = new IntentFilter();
        completeUserInfoFilter.addAction("com.calvitia.ahh.COMPLETE_USER_INFO_BROADCAST");
        registerReceiver(mCompleteUserInfoReceiver, completeUserInfoFilter, Context.RECEIVER_NOT_EXPORTED);

        // Runs after both receivers are registered because it may call finish() at once for a
        // logged-in user.
        initFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the ACTION_SEND value carried in the "action" extra, as SplashActivity puts it, is
        // acted on; any other new intent is ignored.
        String action = intent.getStringExtra("action");
        if (action != null && Intent.ACTION_SEND.equals(action)) {
            if (UserInfoUtils.isLogin()) {
                Uri uri = intent.getParcelableExtra("uri");
                startMixChatActivity(action, uri);
                finish();
            } else {
                showNoLoginAlert(intent);
            }
        }
    }

    /**
     * Picks the first screen. When logged in, the launch intent's action and uri go to chat and
     * this activity closes. Otherwise the login fragment is added to mContaier;
     * commitAllowingStateLoss lets the commit go through even after state has been saved.
     */
    private void initFragment() {
        if (UserInfoUtils.isLogin()) {
            String action = getIntent().getStringExtra("action");
            Uri uri = getIntent().getParcelableExtra("uri");
            startMixChatActivity(action, uri);
            finish();
        } else {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            LoginFragment fragment = new LoginFragment();
            ft.add(R.id.mContaier, fragment);
            ft.commitAllowingStateLoss();
            showNoLoginAlert(getIntent());
        }
    }

    /**
     * Smack is initialized before the chat activity starts, and each extra is copied only when
     * non-null, so the chat screen sees an absent key rather than a null value.
     */
    private void startMixChatActivity(String action, Uri uri) {
        AndroidSmackInitializer.initialize(getApplicationContext());
        Intent intent = new Intent(MainActivity.this, MixChatActivity.class);
        if (uri != null) {
            intent.putExtra("uri", uri);
        }
        if (action != null) {
            intent.putExtra("action", action);
        }
        startActivity(intent);
    }

    /**
     * The alert appears only for an ACTION_SEND share, so a plain launch shows the login screen
     * without it; the positive button's click handler is empty.
     */
    private void showNoLoginAlert(Intent intent) {
        if (intent != null && Intent.ACTION_SEND.equals(intent.getStringExtra("action"))) {
            AhhAlertDialog mAlertDialog = new AhhAlertDialog(this);
            mAlertDialog.builder().setTitle("您尚未登录").setCanceledOnTouchOutside(false).setPositiveButton("确定", v -> {
            });
            mAlertDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the chain stopped. 102 (EULA) continues at the phone
        // check, 103 and 104 go on to the profile check, and any other code is treated as a login
        // screen returning "user_info". For example, the phone screen opened with 104 and
        // returning OK leads to doBeforeRealLogin.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                checkUserInfo();
            } else if (requestCode == 103) {
                doBeforeRealLogin();
            } else if (requestCode == 104) {
                doBeforeRealLogin();
            } else {
                userInfo = (UserInfo) data.getSerializableExtra("user_info");
                doLogin();
            }

        }
    }

    private void doLogin() {
        if (userInfo != null) {
            // A user who has not agreed opens the EULA screen with request 102, and its OK result
            // brings the flow back into checkUserInfo.
            if (userInfo.getAgreeEula()) {
                checkUserInfo();
            } else {
                ARouter.getInstance().build("/usercenter/eula").withTransition(R.anim.bottom_in, R.anim.top_out).navigation(this, 102);
            }
        }
    }

    private void checkUserInfo() {
        if (userInfo == null) {
            return;
        }
        // Numbers shorter than 8 characters count as missing: "1234567" (7 characters) opens the
        // input screen with 104, while "12345678" goes on.
        if (userInfo.getPhoneNumber() == null || userInfo.getPhoneNumber().length() < 8) {
            ARouter.getInstance().build("/usercenter/input_phone_number").withTransition(R.anim.bottom_in, R.anim.top_out).navigation(MainActivity.this, 104);
        } else {
            doBeforeRealLogin();
        }
    }

    private void doBeforeRealLogin() {
        // The answer comes through an asynchronous callback. When the profile is not collected,
        // the user is stored under key_sp_login_user for the profile screens, and a gender of 0 or
        // 1 goes to the birthday screen, any other value to the gender screen. These screens are
        // opened without a request code, so their result never reaches onActivityResult.
        FollowingManager.getInstance().requestIsUserProfileCollected(new FollowingManager.IUserProfileCollectedListener() {
            @Override
            public void onUserProfileCollectedResultRetrieved(boolean isUserProfileCollected) {
                if (isUserProfileCollected) {
                    doRealLogin();
                } else {
                    AppPrefsUtils.putObject("key_sp_login_user", userInfo);
                    if (userInfo.getGender() == 0 || userInfo.getGender() == 1) {
                        ARouter.getInstance().build("/usercenter/config_birthday2").withTransition(R.anim.bottom_in, R.anim.top_out).navigation(MainActivity.this);
                    } else {
                        ARouter.getInstance().build("/usercenter/config_gender").withTransition(R.anim.bottom_in, R.anim.top_out).navigation(MainActivity.this);
                    }
                }
            }
        });
    }

    private void doRealLogin() {
        AppPrefsUtils.putString("key_sp_userid", userInfo.getId());
        AppPrefsUtils.putObject("key_sp_login_user", userInfo);
        // The first-login time is written only while the stored value for this user id is 0, so it
        // keeps the earliest login.
        if (AppPrefsUtils.getLong("key_first_login_time" + userInfo.getId()) == 0) {
            AppPrefsUtils.putLong("key_first_login_time" + userInfo.getId(), System.currentTimeMillis());
        }
        startActivity(new Intent(MainActivity.this, MixChatActivity.class));
        ((App) getApplication()).tryConnectXmppFiveTimes();
        AuthManager.Companion.getInstance().notifyLoginSuccess();
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when non-null, to match the null check on restore in onCreate.
        if (userInfo != null) {
            outState.putSerializable("user_info", userInfo);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mReceiver);
        unregisterReceiver(mCompleteUserInfoReceiver);
        super.onDestroy();
    }
}
