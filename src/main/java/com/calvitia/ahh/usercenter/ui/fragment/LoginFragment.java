/*
 * Runs the login screen, offering WeChat, mobile and username-password sign-in. onCreate registers
 * the WeChat API and starts a remote config request. The config's answer can hide the username
 * option for listed app versions, and the config is then stored in preferences. onCreateView binds
 * the views and shows the WeChat option only when the WeChat app is installed. It also builds
 * clickable agreement text on the privacy checkbox and shows the privacy-policy dialog right away.
 * WeChat and mobile login go ahead only when the checkbox is ticked; username login skips that
 * check.
 */
package com.calvitia.ahh.usercenter.ui.fragment;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.data.protocol.ConfigEntity;
import com.calvitia.module.baselibrary.repository.ConfigRepository;
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.NoticeClickableSpan;
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginFragment extends BaseFragment {
    private static final String TAG = "LoginFragment";

    /**
     * Request codes passed with route navigation so the activity can tell which screen returned a
     * result; in this class only the mobile and PAWWSORD codes are used.
     */
    public static final int ONLOGIN_BY_MOBILE_REQUESTCODE = 101;
    public static final int ONLOGIN_BY_PAWWSORD_REQUESTCODE = 100;
    public static final int ON_EDIT_PHONE_NUMBER_REQUESTCODE = 104;
    public static final int ON_EDIT_USER_PROFILE_REQUESTCODE = 103;
    public static final int ON_AGREE_EULA_REQUESTCODE = 102;

    @BindView(R.id.login_by_username)
    TextView mLonginByUserName;

    @BindView(R.id.login_by_wechat_lay)
    FrameLayout loginByWechatLay;

    @BindView(R.id.mPrivacyCb)
    CheckBox mPrivacyCb;

    private IWXAPI mWechatApi;
    private Unbinder unbinder;
    /**
     * Kept so onDestroyView can dismiss the dialog if it is still showing.
     */
    private Dialog mPrivacyDialog;

    private ConfigRepository configRepository = new ConfigRepository();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must come before isWXAppInstalled in onCreateView and sendReq in
        // onLoginByWechat, which both use mWechatApi.
        mWechatApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
        mWechatApi.registerApp("YOUR_WECHAT_APP_ID");
        // Started before the view exists, so onNext null-checks mLonginByUserName; the answer can
        // arrive before binding or after unbind.
        requestConfig();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_login, null);
        unbinder = ButterKnife.bind(this, view);
        if (isWXAppInstalledAndSupported()) {
            loginByWechatLay.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the option's space in the layout, whereas GONE would collapse it.
            loginByWechatLay.setVisibility(View.INVISIBLE);
        }

        // The text is 19 characters long: bold covers 0 to 19, the whole string; 10 to 14 is the
        // user-agreement phrase linked to the eula route; 15 to 19 is the privacy-policy phrase
        // linked to its route. Changing the text means recomputing these offsets.
        SpannableString spanString = new SpannableString("勾选表示已阅读并同意用户协议和隐私政策");
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        spanString.setSpan(span, 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new NoticeClickableSpan(getActivity(), view1 -> {
            ARouter.getInstance().build("/usercenter/eula")
                .withBoolean("showBottomBtn", false)
                .navigation(getActivity());
        }, Color.parseColor("#909999"), true), 10, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new NoticeClickableSpan(getActivity(), view1 -> {
            ARouter.getInstance().build("/usercenter/privacy_policy")
                    .withBoolean("showBottomBtn", false)
                    .navigation(getActivity());
        }, Color.parseColor("#909999"), true), 15, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the clickable spans inside the checkbox text would not
        // receive taps.
        mPrivacyCb.setMovementMethod(LinkMovementMethod.getInstance());
        mPrivacyCb.setText(spanString);
        // Shown on every view creation; the stored agreement flag is not checked first.
        showPrivacyDialog();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing a dialog that is still showing stops its window from outliving the fragment's
        // view.
        if (mPrivacyDialog != null && mPrivacyDialog.isShowing()) {
            mPrivacyDialog.dismiss();
        }
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.login_by_wechat_lay)
    public void onLoginByWechat(View v) {
        if (checkAgreePrivacy()) {
            // Asks WeChat for authorization with scope snsapi_userinfo and state "none"; the reply
            // is not handled in this class.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "none";
            mWechatApi.sendReq(req);
        }
    }

    @OnClick(R.id.login_by_mobile)
    public void onLoginByMobile(View v) {
        Log.i(TAG, "onLoginByMobile");
        if (checkAgreePrivacy()) {
            ARouter.getInstance().build("/usercenter/login_by_mobile").navigation(getActivity(), ONLOGIN_BY_MOBILE_REQUESTCODE);
        }
    }

    @OnClick(R.id.login_by_username)
    public void onLoginByUsername(View v) {
        Log.i(TAG, "onLoginByUsername");
        // Navigates without checkAgreePrivacy, unlike the WeChat and mobile paths.
        ARouter.getInstance().build("/usercenter/login_by_password").navigation(getActivity(), ONLOGIN_BY_PAWWSORD_REQUESTCODE);
    }

    @OnClick(R.id.mPrivacyCb)
    public void onPrivacyCbOnClick(View v) {
    }

    private void showPrivacyDialog() {
        // The dialog content is sized from the display: 80% of the width and 90% of the height, so
        // a 1080x2340 display gives 864x2106.
        WindowManager manager = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        final Dialog dialog = new Dialog(getActivity());
        mPrivacyDialog = dialog;
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.ahh_privacy_dialog, null);
        dialog.setTitle("啊用户隐私政策");
        dialog.setContentView(v);
        // Taps outside do not close the dialog; the buttons, and the back key, still can.
        dialog.setCanceledOnTouchOutside(false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.8),
                (int) (display.getHeight() * 0.9));
        v.setLayoutParams(layoutParams);
        WebView mWebView = v.findViewById(com.calvitia.module.baselibrary.R.id.mWebView);
        mWebView.loadUrl("http://app.example/private_policy.html");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Agreeing records the consent the gated start-up (AhhApplication, PrivacyGate) waits for;
        // neither button changes the privacy checkbox.
        Button mAgreeButton = v.findViewById(R.id.mAgreeButton);
        mAgreeButton.setOnClickListener(view -> {
            // Stored under "agree_privacy_policy"; cancel only closes the dialog and stores
            // nothing.
            AppPrefsUtils.putBoolean("agree_privacy_policy", true);
            dialog.dismiss();
        });
        Button mCancelButton = v.findViewById(com.calvitia.module.baselibrary.R.id.mCancelButton);
        mCancelButton.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    private boolean isWXAppInstalledAndSupported() {
        // Checks only that the WeChat app is installed; no API support level is tested.
        return mWechatApi.isWXAppInstalled();
    }

    private void requestConfig() {
        // The request runs on the io scheduler and its callbacks arrive on the main thread, so
        // onNext can touch views.
        configRepository.requestConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResp<ConfigEntity>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("", "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so a failed request leaves the visibility and
                        // the stored config as they were.
                        Log.i("", "");
                    }

                    @Override
                    public void onNext(BaseResp<ConfigEntity> configEntityBaseResp) {
                        // A null response or null data changes nothing.
                        if (configEntityBaseResp != null && configEntityBaseResp.getData() != null) {
                            ConfigEntity configEntity = configEntityBaseResp.getData();
                            if (configEntity != null) {
                                // Username login is hidden for app versions listed in the remote config
                                if (mLonginByUserName != null && configEntity.getVersions() != null) {
                                    String currentVersion = getApplicationVersionName();
                                    // If the listed versions contain "1.2.0" and this build's
                                    // versionName is "1.2.0", username login is hidden; otherwise
                                    // it is shown.
                                    if (configEntity.getVersions().contains(currentVersion)) {
                                        mLonginByUserName.setVisibility(View.INVISIBLE);
                                    } else {
                                        mLonginByUserName.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Saved whether or not the view was still bound.
                                AppPrefsUtils.putObject("configEntity",
                                        configEntity);
                            }
                        }
                    }
                });
    }

    /**
     * Needs an attached activity; any failure returns the fixed fallback string, which is then
     * compared against the config's version list.
     */
    public String getApplicationVersionName(){
        try{
            PackageManager packageManager = getActivity().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    getActivity().getPackageName(), 0);
            return packageInfo.versionName;
        }catch (Exception e){
            e.printStackTrace();
            return "找不到版本号";
        }
    }

    /**
     * Reads the checkbox at click time and shows an alert when it is unticked; callers stop when
     * this returns false.
     */
    private boolean checkAgreePrivacy() {
        boolean isChecked = mPrivacyCb.isChecked();
        if (!isChecked) {
            AhhAlertDialog ahhAlertDialog = new AhhAlertDialog(getActivity());
            ahhAlertDialog
                    .builder()
                    .setMessage("勾选下方的啊用户协议及啊用户隐私政策后，才能正常登录使用")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
            ahhAlertDialog.show();
        }
        return isChecked;
    }
}
