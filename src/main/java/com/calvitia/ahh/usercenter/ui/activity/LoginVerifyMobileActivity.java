/*
 * Shows an SMS code login screen for a mobile number passed in through the route, and requests a
 * code as soon as it opens. After each request the resend button is disabled, and a
 * once-per-second countdown relabels it until it is re-enabled at zero. The countdown is driven by
 * a Handler that posts messages to itself. Typing exactly six characters enables login, which
 * sends the number and code to the presenter. A non-null token leads to fetching the user info,
 * which is returned to the caller as a RESULT_OK extra before the screen finishes.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.AccessToken;
import com.calvitia.ahh.usercenter.data.protocol.SMSCode;
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent;
import com.calvitia.ahh.usercenter.injection.module.UserModule;
import com.calvitia.ahh.usercenter.presenter.LoginVerifyMobilePresenter;
import com.calvitia.ahh.usercenter.presenter.view.LoginVerifyMobileView;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity;

import java.lang.ref.WeakReference;

public class LoginVerifyMobileActivity extends BaseMvpActivity<LoginVerifyMobilePresenter> implements LoginVerifyMobileView{

    /**
     * The message code for countdown ticks; handleMessage ignores any other value.
     */
    private static final int MSG_COUNTDOWN = 1001;

    /**
     * Filled by ARouter.inject from the intent's "mobile" extra.
     */
    @Autowired
    String mobile;

    @BindView(R.id.mobile_et)
    EditText mobileEdt;

    @BindView(R.id.smscode_et)
    EditText smscodeEdt;

    @BindView(R.id.login_btn)
    Button loginBtn;

    @BindView(R.id.smscode_request_btn)
    Button requestSmscodeBtn;

    /**
     * Seconds left in the countdown; startCountDown resets it to 60 and refreshSmscodeButton
     * decrements it once per tick.
     */
    private int mCount = 60;
    private MyHandler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_verify_mobile);

        // Must exist before startCountDown, at the end of onCreate, posts its first message.
        mHandler = new MyHandler(this);

        // Has to run before mobile is read below and in startCountDown; otherwise it would still
        // be null.
        ARouter.getInstance().inject(this);

        ButterKnife.bind(this);
        // The "+86 " prefix is for display only; requests and login use mobile without it.
        mobileEdt.setText("+86 " + this.mobile);

        // Views are bound by this point, so the countdown can disable and relabel the button.
        startCountDown();
    }

    @Override
    public boolean shouldSwipeBack() {
        return true;
    }

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(getActivityComponent()).userModule(new UserModule()).build().inject(this);
        this.mPresenter.setView(this);
    }

    @Override
    public void onRequestSMSCodeResult(SMSCode smsCode) {

    }

    private void requestSMSCode(){
        this.mPresenter.requestSMSCode(this.mobile);
    }

    @Override
    public void onLoginResult(AccessToken accessToken) {
        // A null token is ignored, leaving the user on this screen.
        if(accessToken != null){
            this.mPresenter.getUserInfo();
        }
    }

    @Override
    public void onGetUserInfo(UserInfo userInfo) {
        Intent intent = new Intent();
        intent.putExtra("user_info",userInfo);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @OnTextChanged(R.id.smscode_et)
    void onSmscodeEditTextChanged(CharSequence s, int start, int before, int count){
        this.loginBtn.setEnabled(this.isLoginBtnEnabled());
    }

    @OnClick(R.id.smscode_request_btn)
    void onClickSmscode(View view){
        // The button stays disabled until the countdown reaches zero, so this runs only after a
        // full cycle.
        this.startCountDown();
    }

    @OnClick(R.id.login_btn)
    void onClickLoginBtn(View v) {
        this.mPresenter.login("SMS",this.mobile,this.smscodeEdt.getText().toString());
    }

    /**
     * Sends a new code request, disables the button and restarts at 60; the first tick is sent at
     * once, so the label updates without waiting a second.
     */
    private void startCountDown(){
        this.requestSMSCode();

        this.requestSmscodeBtn.setEnabled(false);
        this.mCount = 60;
        mHandler.sendEmptyMessage(MSG_COUNTDOWN);
    }

    /**
     * Runs once per tick. It shows the current count and then decrements it: at 60 the label shows
     * 60 and the next tick is set for one second later. When mCount is 0, the button is re-enabled
     * with its normal look and colour, mCount drops to -1, and no further tick is scheduled. A
     * full cycle is therefore 61 ticks over about 60 seconds.
     */
    public void refreshSmscodeButton(){
        if(this.mCount>0) {
            this.requestSmscodeBtn.setBackground(getResources().getDrawable(R.drawable.smscode_button_requesting));
            this.requestSmscodeBtn.setTextColor(getResources().getColor(R.color.desc));
            this.requestSmscodeBtn.setText(this.mCount + "秒后重新发送");
        }else{
            this.requestSmscodeBtn.setEnabled(true);
            this.requestSmscodeBtn.setBackground(getResources().getDrawable(R.drawable.smscode_button_nomal));
            this.requestSmscodeBtn.setTextColor(getResources().getColor(R.color.theme_red));
            this.requestSmscodeBtn.setText("请求验证码");
        }

        this.mCount--;

        // Stops rescheduling once the count has passed below zero, so the loop ends after the
        // reset branch.
        if(this.mCount>=0){
            mHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
        }
    }

    private Boolean isLoginBtnEnabled(){
        // Enables login only for exactly 6 characters; 5 or 7 characters both give false.
        return ((this.smscodeEdt.getText()!=null) && (this.smscodeEdt.getText().length()==6));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static, holding the activity only through a WeakReference, so pending delayed ticks do not
     * keep a finished activity reachable.
     */
    private static class MyHandler extends Handler {

        private WeakReference<LoginVerifyMobileActivity> weakReference;

        public MyHandler(LoginVerifyMobileActivity activity){
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == MSG_COUNTDOWN){
                // Once the activity has been collected, get returns null and the tick is dropped
                // without rescheduling, which ends the loop.
                LoginVerifyMobileActivity activity = weakReference.get();
                if(activity!=null){
                    activity.refreshSmscodeButton();
                }
            }
        }
    }
}
