/*
 * Shows the logged-in user's profile and privacy settings, and lets the user edit them. The user
 * is read from preferences, drawn by refreshView, and each row opens a routed picker screen with
 * its own request code. onActivityResult compares the picked value with userInfo and sends only
 * changed fields to the presenter. The presenter reports back through onUpdateUserInfo, which
 * replaces userInfo and redraws the screen. The four privacy switches send inverted hide flags,
 * and the bottom actions either post an account-cancellation chat message or tear down the whole
 * login session.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.utils.ChatUtils;
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.database.manager.AhhDaoManager;
import com.calvitia.ahh.database.manager.ManagerFactory;
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent;
import com.calvitia.ahh.usercenter.injection.module.UserModule;
import com.calvitia.ahh.usercenter.manager.FollowingManager;
import com.calvitia.ahh.usercenter.manager.UserInfoManager;
import com.calvitia.ahh.usercenter.presenter.BasicInfoPresenter;
import com.calvitia.ahh.usercenter.presenter.view.BasicInfoView;
import com.calvitia.ahh.utils.AreaUtils;
import com.calvitia.module.baselibrary.common.AppManager;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.BrandUtil;
import com.calvitia.module.baselibrary.utils.DateUtils;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;
import com.calvitia.module.baselibrary.utils.VibrateUtil;
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog;
import com.calvitia.module.baselibrary.widgets.SingleLineView;
import com.calvitia.module.baselibrary.widgets.TitleBar;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BasicInfoActivity extends BaseMvpActivity<BasicInfoPresenter> implements BasicInfoView {
    /**
     * Each picker screen gets a distinct request code, so onActivityResult can tell which one
     * returned.
     */
    private static final int REQUEST_CODE_GENDER = 1001;
    private static final int REQUEST_CODE_BIRTHDAY = 1002;
    private static final int REQUEST_CODE_AREA = 1003;
    private static final int REQUEST_CODE_CHANGE_AVATAR = 1004;
    private static final int REQUEST_CODE_MODIFY_NICKNAME = 1005;
    private static final int REQUEST_CODE_IDENTITY = 1006;

    /**
     * User ids of the official customer service account, one for the TEST environment and one for
     * PRODUCTION; both are turned into strings before they are used as a user-info request id or a
     * chat target.
     */
    private static final int OFFICIAL_CUSTOMER_SERVICE_TEST = 11;
    private static final int OFFICIAL_CUSTOMER_SERVICE_PRODUCTION = 14;
    @BindView(R.id.title_bar) TitleBar titleBar;
    @BindView(R.id.avatar_iv) ImageView avatarIv;
    @BindView(R.id.name_line) SingleLineView nameLine;
    @BindView(R.id.gender_line) SingleLineView genderLine;
    @BindView(R.id.birthday_line) SingleLineView birthdayLine;
    @BindView(R.id.area_line) SingleLineView areaLine;
    @BindView(R.id.identity_line) SingleLineView identityLine;
    @BindView(R.id.gender_switch_line) SingleLineView genderSwitchLine;
    @BindView(R.id.area_switch_line) SingleLineView areaSwitchLine;
    @BindView(R.id.age_switch_line) SingleLineView ageSwitchLine;
    @BindView(R.id.constellation_switch_line) SingleLineView constellationSwitchLine;
    @BindView(R.id.privacy_policy_line) SingleLineView privacyPolicyLine;
    @BindView(R.id.feedback_line) SingleLineView feedbackLine;
    @BindView(R.id.feedback_linearlay) View feedbackLinearlay;

    /**
     * The logged-in user. It is loaded from preferences in onCreate, replaced by onUpdateUserInfo,
     * and has its avatar changed in place. The click handlers read it without a null check, so
     * they expect a user to be stored.
     */
    private UserInfo userInfo;
    /**
     * Cache for the customer service account's info, filled by onNoticeUserInfoRequested and
     * reused by requestServiceUserInfo once it holds a non-empty id.
     */
    private UserInfo serviceUserInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColorByResourceId(this, R.color.transparent);
        setContentView(R.layout.activity_basic_info);
        ButterKnife.bind(this);
        // The layout is SettingsActivity's too: the rows only that page handles are hidden here.
        for (int id : new int[] {R.id.mbti_line, R.id.introduction_line, R.id.my_club_line, R.id.balance_line,
                R.id.balance_switch_line, R.id.my_club_switch_line, R.id.alipay_line, R.id.feature_guide_line,
                R.id.contact_us_line}) {
            findViewById(id).setVisibility(View.GONE);
        }
        initTitleBar();
        // This same preference key is removed by the exit-login handler, so after logout this read
        // finds nothing.
        userInfo = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
        refreshView();
        // The switch listeners are attached only after the first refreshView, so the setChecked
        // calls that draw the stored state do not send updates. A checked switch means "shown", so
        // the flag sent is the inverse: switching gender on sends hideGender=false.
        genderSwitchLine.getSwitchLine().setOnCheckedChangeListener((buttonView, isChecked) -> {
            VibrateUtil.vibrate(BasicInfoActivity.this, 10);
            Map<String, Object> map = new HashMap<>();
            map.put("hideGender", new Boolean(!isChecked));
            mPresenter.updateUserInfo(map, false);
        });
        // Same inverted mapping as the gender switch: checked sends hideArea=false.
        areaSwitchLine.getSwitchLine().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VibrateUtil.vibrate(BasicInfoActivity.this, 10);
                Map<String, Object> map = new HashMap<>();
                map.put("hideArea", new Boolean(!isChecked));
                mPresenter.updateUserInfo(map, false);
            }
        });
        // Checked sends hideAge=false.
        ageSwitchLine.getSwitchLine().setOnCheckedChangeListener((buttonView, isChecked) -> {
            VibrateUtil.vibrate(BasicInfoActivity.this, 10);
            Map<String, Object> map = new HashMap<>();
            map.put("hideAge", new Boolean(!isChecked));
            mPresenter.updateUserInfo(map, false);
        });
        // Checked sends hideConstellation=false.
        constellationSwitchLine.getSwitchLine().setOnCheckedChangeListener((buttonView, isChecked) -> {
            VibrateUtil.vibrate(BasicInfoActivity.this, 10);
            Map<String, Object> map = new HashMap<>();
            map.put("hideConstellation", new Boolean(!isChecked));
            mPresenter.updateUserInfo(map, false);
        });
    }

    @Override
    public void injectComponent() {
        // Builds the user component from the activity component and injects mPresenter. It then
        // registers this activity as the view, which is how onUpdateUserInfo gets called back.
        DaggerUserComponent.builder()
                .activityComponent(getActivityComponent())
                .userModule(new UserModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public boolean shouldSwipeBack() {
        return true;
    }

    private void initTitleBar() {
        titleBar.setLeftClickListener(view -> finish());
        titleBar.setTitle(getString(R.string.basic_info_title));
    }

    /**
     * Hands the customer service user to the listener. It answers from the cache when the cached
     * id is non-empty, otherwise it requests the id for the current environment. In an environment
     * that is neither TEST nor PRODUCTION, no request is made and the listener is never called.
     */
    private void requestServiceUserInfo(UserInfoManager.RequestUserInfoListener listener) {
        if (serviceUserInfo != null && serviceUserInfo.getId() != null && serviceUserInfo.getId().length() > 0) {
            onNoticeUserInfoRequested(serviceUserInfo, listener);
        } else {
            if (AppConfig.environment.equals(AppConfig.Environment.TEST)) {
                UserInfoManager.getInstance().requestUserInfo(String.valueOf(OFFICIAL_CUSTOMER_SERVICE_TEST), (info) -> {
                    onNoticeUserInfoRequested(info, listener);
                });
            } else if (AppConfig.environment.equals(AppConfig.Environment.PRODUCTION)) {
                UserInfoManager.getInstance().requestUserInfo(String.valueOf(OFFICIAL_CUSTOMER_SERVICE_PRODUCTION), (info) -> {
                    onNoticeUserInfoRequested(info, listener);
                });
            }
        }
    }

    /**
     * Caches whatever arrived, null included, before forwarding it, so a null result leaves the
     * cache empty and the next call requests again.
     */
    private void onNoticeUserInfoRequested(UserInfo userInfo, UserInfoManager.RequestUserInfoListener listener) {
        serviceUserInfo = userInfo;
        if (listener != null) {
            listener.onRequestUserInfo(userInfo);
        }
    }

    @OnClick(R.id.name_line)
    void nameLineOnClick(View view) {
        // Passes the current nickname as "text"; the edit screen returns the new one under the
        // same extra key.
        ARouter.getInstance().build("/usercenter/edit_user_name")
                .withString("text", userInfo.getNickname())
                .navigation(this, REQUEST_CODE_MODIFY_NICKNAME);
    }

    @OnClick(R.id.gender_line)
    void genderLineOnClick(View view) {
        // The picker receives the raw gender int; refreshView reads 0 as female and positive
        // values as male.
        ARouter.getInstance().build("/usercenter/choose_gender")
                .withInt("gender", userInfo.getGender())
                .withTransition(R.anim.bottom_in, R.anim.top_out)
                .navigation(this, REQUEST_CODE_GENDER);
    }

    @OnClick(R.id.birthday_line)
    void birthdayLineOnClick(View view) {
        // Birthday is stored as a string of epoch milliseconds; a missing birthday is sent as 0.
        ARouter.getInstance().build("/usercenter/choose_birthday")
                .withLong("birthday", Long.parseLong(userInfo.getBirthday() == null ? "0" : userInfo.getBirthday()))
                .withTransition(R.anim.bottom_in, R.anim.top_out)
                .navigation(this, REQUEST_CODE_BIRTHDAY);
    }

    @OnClick(R.id.area_line)
    void areaLineOnClick(View view) {
        // The current area code may be null here; the picker gets it as is.
        ARouter.getInstance().build("/usercenter/choose_area")
                .withString("areaCode", userInfo.getAreaCode())
                .withTransition(R.anim.bottom_in, R.anim.top_out)
                .navigation(this, REQUEST_CODE_AREA);
    }

    @OnClick(R.id.identity_line)
    void identityLineClick(View view) {
        // No value is passed; the only effect on return is the cache reset in onActivityResult.
        ARouter.getInstance().build("/usercenter/identity_setting")
                .withTransition(R.anim.bottom_in, R.anim.top_out)
                .navigation(this, REQUEST_CODE_IDENTITY);
    }

    @OnClick(R.id.black_list_line)
    void blackListLineOnClick(View view) {
        ARouter.getInstance().build("/usercenter/black_list")
                .navigation(this);
    }

    @OnClick(R.id.no_interest_list_line)
    void noInterestListLineOnClick(View view) {
        ARouter.getInstance().build("/usercenter/no_interest_list")
                .navigation(this);
    }

    @OnClick(R.id.privacy_policy_line)
    void privacyPolicyLineOnClick(View view) {
        // showBottomBtn=false opens the policy for reading only, the same as the user policy row
        // below.
        ARouter.getInstance().build("/usercenter/privacy_policy")
                .withBoolean("showBottomBtn", false)
                .navigation(this);
    }

    @OnClick(R.id.user_policy_line)
    void userPolicyLineOnClick(View view) {
        ARouter.getInstance().build("/usercenter/user_policy")
                .withBoolean("showBottomBtn", false)
                .navigation(this);
    }

    @OnClick(R.id.logout_lay)
    void logoutLayOnClick(View view) {
        AhhAlertDialog dialog = new AhhAlertDialog(this).builder();
        // The cancellation request is a chat message to the test service id in TEST and to the
        // production service id otherwise. The toast promises cancellation within 14 days, but nothing
        // here changes local state.
        dialog.setTitle("确定要注销吗？").setPositiveButton("确定", (v) -> {
            Toast toast = Toast.makeText(BasicInfoActivity.this, "", Toast.LENGTH_LONG);
            toast.setText("14天内自动注销");
            toast.show();
            Map<String, String> map = new HashMap<>();
            map.put("text", userInfo.displayName() + " 请求注销账号");
            ChatUtils.sendMessage(String.valueOf(AppConfig.environment.equals(AppConfig.Environment.TEST)
                    ? OFFICIAL_CUSTOMER_SERVICE_TEST : OFFICIAL_CUSTOMER_SERVICE_PRODUCTION), "text", map);
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    @OnClick(R.id.feedback_line)
    void feedbackLineOnClick(View view) {
        ARouter.getInstance().build("/baselibrary/feedback")
                .navigation(this);
    }

    @OnClick(R.id.exit_lay)
    void exitLayOnClick(View view) {
        AhhAlertDialog dialog = new AhhAlertDialog(this).builder();
        // Tears down the session locally: closes the database and drops cached DB managers,
        // removes the token, stored user and user id, and opens the main action. It then removes
        // the push alias, finishes all activities, disconnects the XMPP service and clears the
        // following cache.
        dialog.setTitle("确定要退出登录？").setPositiveButton("退出登录", (v) -> {
            AhhDaoManager.getInstance(getApplicationContext()).closeDataBase();
            ManagerFactory.getInstance(getApplicationContext()).clearDbManager();
            AppPrefsUtils.remove("token");
            AppPrefsUtils.remove("key_sp_login_user");
            AppPrefsUtils.remove("key_sp_userid");
            startActivity(new Intent("com.calvitia.ahh.action.MAIN"));
            JPushInterface.deleteAlias(this, 10);
            AppManager.shared().finishAllActivity();
            XmppServiceCommand.disconnect(this);

            FollowingManager.getInstance().clear();
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    @OnClick(R.id.avatar_iv)
    void onTapAvatarIv(View view) {
        ARouter.getInstance().build("/usercenter/user_avatar")
                .withString("url", userInfo.getAvatar())
                .navigation(this, REQUEST_CODE_CHANGE_AVATAR);
    }

    /**
     * Does nothing when userInfo is null, so rows keep their layout defaults. Fields that are null
     * or empty leave their row unchanged, and a negative gender shows no gender text.
     */
    private void refreshView() {
        if (userInfo != null) {
            if (userInfo.getAvatar() != null) {
                Glide.with(this).load(userInfo.getAvatar())
                        .placeholder(R.drawable.ic_default_head_circle)
                        .into(avatarIv);
            } else {
                avatarIv.setImageResource(R.drawable.ic_default_head_circle);
            }

            if (userInfo.getNickname() != null) {
                nameLine.setDetailText(userInfo.getNickname());
            }
            if (userInfo.getGender() == 0) {
                genderLine.setDetailText(getString(R.string.female));
            } else if (userInfo.getGender() > 0) {
                genderLine.setDetailText(getString(R.string.male));
            }
            // The birthday string must parse as a long of epoch milliseconds and is shown as
            // yyyy-MM-dd.
            if (userInfo.getBirthday() != null) {
                long birthdayTime = Long.parseLong(userInfo.getBirthday());
                String birthday = DateUtils.format(new Date(birthdayTime), "yyyy-MM-dd");
                birthdayLine.setDetailText(birthday);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(birthdayTime);
            }
            if (userInfo.getAreaCode() != null && userInfo.getAreaCode().length() > 0) {
                // The area code is resolved to a full place name through AreaUtils.
                String area = AreaUtils.getAreaFullName(this, userInfo.getAreaCode());
                areaLine.setDetailText(area);
            }
            // Each switch is checked when the field is not hidden, and its hint text says whether
            // others can see the field. Once the listeners are attached, a later refresh fires one
            // only if the checked state actually changes.
            genderSwitchLine.getSwitchLine().setChecked(!userInfo.getHideGender());
            if (userInfo.isHideGender()) {
                genderSwitchLine.setDetailHintText(getString(R.string.none_show_info_to_other));

            } else {
                genderSwitchLine.setDetailHintText(getString(R.string.show_info_to_other));
            }
            areaSwitchLine.getSwitchLine().setChecked(!userInfo.getHideArea());
            if (userInfo.isHideArea()) {
                areaSwitchLine.setDetailHintText(getString(R.string.none_show_info_to_other));
            } else {
                areaSwitchLine.setDetailHintText(getString(R.string.show_info_to_other));
            }
            ageSwitchLine.getSwitchLine().setChecked(!userInfo.getHideAge());
            if (userInfo.isHideAge()) {
                ageSwitchLine.setDetailHintText(getString(R.string.none_show_info_to_other));
            } else {
                ageSwitchLine.setDetailHintText(getString(R.string.show_info_to_other));
            }
            constellationSwitchLine.getSwitchLine().setChecked(!userInfo.getHideConstellation());
            if (userInfo.isHideConstellation()) {
                constellationSwitchLine.setDetailHintText(getString(R.string.none_show_info_to_other));
            } else {
                constellationSwitchLine.setDetailHintText(getString(R.string.show_info_to_other));
            }

            // On Huawei devices the whole feedback block is hidden; on others it is shown again,
            // since refreshView can run more than once.
            if (BrandUtil.isHuawei()){
                feedbackLinearlay.setVisibility(View.GONE);
            } else {
                feedbackLinearlay.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled, and every branch below reads extras from data
        // without a null check.
        if (resultCode == RESULT_OK) {
            if (REQUEST_CODE_GENDER == requestCode) {
                // A missing extra reads as 0, which is female. The request goes out only on a
                // change: a current gender of 1 and a pick of 0 sends {gender: 0}, while 0 and 0
                // sends nothing.
                int gender = data.getIntExtra("gender", 0);
                if (userInfo.getGender() != gender) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("gender", new Integer(gender));
                    mPresenter.updateUserInfo(map, true);
                }
            } else if (REQUEST_CODE_BIRTHDAY == requestCode) {
                long birthday = data.getLongExtra("birthday", 0);
                // A null stored birthday counts as 0, so a pick of 0 for a user with no birthday
                // sends nothing. The value is sent as a string, matching how it is stored.
                long userBirthday = Long.parseLong(userInfo.getBirthday() == null ? "0" : userInfo.getBirthday());
                if (userBirthday != birthday) {
                    Map map = new HashMap();
                    map.put("birthday", birthday + "");
                    mPresenter.updateUserInfo(map, true);
                }
            } else if (REQUEST_CODE_AREA == requestCode) {
                String areaCode = data.getStringExtra("areaCode");
                // A null or empty code is ignored. Any other code is sent even if it equals the
                // current one, because there is no comparison here.
                if (areaCode != null && areaCode.length() > 0) {
                    Map map = new HashMap();
                    map.put("areaCode", areaCode + "");
                    mPresenter.updateUserInfo(map, true);
                }
            } else if (REQUEST_CODE_CHANGE_AVATAR == requestCode) {
                // The avatar is applied locally without the presenter. The updated userInfo is set
                // as this activity's result, so the screen that opened this one receives it when
                // this screen finishes.
                String url = data.getStringExtra("url");
                if (url != null) {
                    userInfo.setAvatar(url);
                    refreshView();
                    Intent it = new Intent();
                    it.putExtra("userInfo", userInfo);
                    setResult(RESULT_OK, it);
                }
            } else if (REQUEST_CODE_MODIFY_NICKNAME == requestCode) {
                String nickname = data.getStringExtra("text");
                // An empty nickname or one equal to the current nickname is not sent.
                if (nickname != null && nickname.length() > 0 && !nickname.equals(userInfo.getNickname())) {
                    Map map = new HashMap();
                    map.put("nickname", nickname);
                    mPresenter.updateUserInfo(map, true);
                }
            } else if (REQUEST_CODE_IDENTITY == requestCode) {
                // Resets the mixed-friend recommendation cache time for the current user id to 0,
                // keyed by that prefix plus the id.
                AppPrefsUtils.putLong("kMixFriendRecommendCacheTimeKey" +
                        AppPrefsUtils.getString("key_sp_userid"), 0);
            }
        }
    }

    @Override
    public void onUpdateUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            this.userInfo = userInfo;
            refreshView();
        }
    }
}
