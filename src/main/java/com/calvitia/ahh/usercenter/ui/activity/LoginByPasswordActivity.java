/*
 * Shows a login screen for username and password, with a consent checkbox whose text holds two
 * tappable links: one to the user agreement page and one to the privacy policy page. The login
 * button is enabled only while both fields are non-empty and the box is checked. Every text change
 * and every check change recomputes this through isLoginEnabled. A click passes the credentials to
 * the injected LoginPresenter. Its onLoginResult callback then asks for the user's info, and
 * onGetUserInfo returns that info to the caller as a RESULT_OK extra and finishes.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.AccessToken;
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent;
import com.calvitia.ahh.usercenter.injection.module.UserModule;
import com.calvitia.ahh.usercenter.presenter.LoginPresenter;
import com.calvitia.ahh.usercenter.presenter.view.LoginView;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity;
import com.calvitia.module.baselibrary.utils.NoticeClickableSpan;
import com.calvitia.module.baselibrary.utils.ScreenUtils;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;
import com.calvitia.module.baselibrary.widgets.AhhNaviBar;

public class LoginByPasswordActivity extends BaseMvpActivity<LoginPresenter> implements LoginView{

    @BindView(R.id.navi_bar)
    AhhNaviBar ahhNaviBar;

    @BindView(R.id.username_et)
    EditText usernameEt;

    @BindView(R.id.edittext_right_close_iv)
    ImageButton rightCloseIv;

    @BindView(R.id.password_et)
    EditText passwordEt;

    @BindView(R.id.login_btn)
    Button loginBtn;

    @BindView(R.id.mEulaCb)
    CheckBox mEulaCb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColorByResourceId(this, android.R.color.transparent);
        setContentView(R.layout.activity_login_by_password);

        ButterKnife.bind(this);

        // Pads the bar by the status bar height so its content sits below the transparent status
        // bar set above.
        ahhNaviBar.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        // Taps on the ClickableSpans set below only reach them through LinkMovementMethod; without
        // it the links would not respond.
        mEulaCb.setMovementMethod(LinkMovementMethod.getInstance());
        // The span offsets below index into this exact text, so any change to its wording means
        // recomputing them.
        String privacyString = "勾选表示已阅读并同意用户协议和隐私政策";
        SpannableString spannableString = new SpannableString(privacyString);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan, 0, privacyString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Opens the agreement page through ARouter with showBottomBtn set to false, drawn in a
        // grey link colour.
        ClickableSpan eulaClickableSpan = new NoticeClickableSpan(LoginByPasswordActivity.this, view ->
                ARouter.getInstance().build("/usercenter/eula").withBoolean("showBottomBtn",false).navigation(LoginByPasswordActivity.this),
                Color.parseColor("#909999"),true);
        // Indices 10 to 13 (end 14 is exclusive) are the four characters for the user agreement;
        // the one character at index 14, between the two links, stays plain.
        spannableString.setSpan(eulaClickableSpan, 10, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan privacyClickableSpan = new NoticeClickableSpan(LoginByPasswordActivity.this, view ->
                ARouter.getInstance().build("/usercenter/privacy_policy").withBoolean("showBottomBtn",false).navigation(LoginByPasswordActivity.this),
                Color.parseColor("#909999"),true);
        // Indices 15 up to the text's length of 19 are the four characters for the privacy policy.
        spannableString.setSpan(privacyClickableSpan, 15, privacyString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEulaCb.setText(spannableString);
        // The text watchers fire only on typing, so checking or unchecking must also re-evaluate
        // the button.
        mEulaCb.setOnCheckedChangeListener((buttonView, isChecked) -> loginBtn.setEnabled(isLoginEnabled()));
    }

    @Override
    public boolean shouldSwipeBack() {
        return true;
    }

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(getActivityComponent()).userModule(new UserModule()).build().inject(this);
        mPresenter.setView(this);
    }

    /**
     * Builds a dialog that cannot be closed by touching outside it, loads the privacy page into
     * its WebView, and closes it from either button.
     */
    private void showPrivacyDialog(){
        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        final Dialog privacyDialog = new Dialog(LoginByPasswordActivity.this);
        LayoutInflater mInflater = LayoutInflater.from(LoginByPasswordActivity.this);
        final View privacyDialogView =  mInflater.inflate(R.layout.ahh_privacy_dialog,null);

        privacyDialog.setTitle("啊用户隐私政策");
        privacyDialog.setContentView(privacyDialogView);
        privacyDialog.setCanceledOnTouchOutside(false);
        // Sizes the content to 80% of the display's width and 90% of its height; on a 1080 by 1920
        // display this gives 864 by 1728 pixels, with the int casts truncating any fraction.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(((int) (display.getWidth() * 0.8)), ((int) (display.getHeight() * 0.9)));
        privacyDialogView.setLayoutParams(layoutParams);

        WebView mWebView = (WebView) privacyDialogView.findViewById(com.calvitia.module.baselibrary.R.id.mWebView);
        mWebView.loadUrl("http://privacy.example/private_policy.html");
        // Returning true after loading the URL keeps each link navigation inside this WebView, so
        // the system does not hand the URL to another app.
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);   //在当前的webview中跳转到新的url
                return true;
            }
        });

        Button privacyAgree = privacyDialogView.findViewById(R.id.mAgreeButton);
        privacyAgree.setOnClickListener(view -> privacyDialog.dismiss());

        Button privacyCancel = privacyDialogView.findViewById(com.calvitia.module.baselibrary.R.id.mCancelButton);
        privacyCancel.setOnClickListener(view -> privacyDialog.dismiss());

        privacyDialog.show();
    }

    /**
     * True only when both fields hold at least one character and the consent box is checked;
     * username "a" with an empty password gives false.
     */
    private Boolean isLoginEnabled(){
        return ((this.usernameEt.getText()!=null) && (this.usernameEt.getText().length()>0) && (this.passwordEt.getText()!=null) && (this.passwordEt.getText().length()>0)&&mEulaCb.isChecked());
    }

    @OnTextChanged(R.id.username_et)
    void onUsernameTextChanged(CharSequence s, int start, int before, int count){
        // INVISIBLE keeps the clear icon's space in the layout while hiding it.
        if(s.length()>0) {
            this.rightCloseIv.setVisibility(View.VISIBLE);
        }else{
            this.rightCloseIv.setVisibility(View.INVISIBLE);
        }
        this.loginBtn.setEnabled(this.isLoginEnabled());
    }

    @OnTextChanged(R.id.password_et)
    void onPasswordTextChanged(CharSequence s, int start, int before, int count){
        this.loginBtn.setEnabled(this.isLoginEnabled());
    }

    @OnClick(R.id.login_btn)
    void onLoginBtnClicked(View view){
        // Passes null as the first argument, whereas the SMS screen passes "SMS"; the field text
        // is sent as typed, with no trimming.
        mPresenter.login(null,this.usernameEt.getText().toString(),this.passwordEt.getText().toString());
    }

    @OnClick({R.id.mEulaCb})
    public void onPrivacyCbOnClick(View view){
    }

    @OnClick(R.id.edittext_right_close_iv)
    void onRightCloseImageButtonClicked(View view){
        // Setting empty text fires onUsernameTextChanged, which hides this icon and disables the
        // login button.
        this.usernameEt.setText("");
    }

    @Override
    public void onLoginResult(AccessToken accessToken) {
        mPresenter.getUserInfo();
    }

    @Override
    public void onGetUserInfo(UserInfo userInfo) {
        // Returns the user info to whichever activity started this one for a result, then closes
        // this screen.
        Intent intent = new Intent();
        intent.putExtra("user_info",userInfo);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
