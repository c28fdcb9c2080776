/*
 * Shows a web page in the app only after the presenter reports enough users who share the current
 * user's identity. Links with the "ahh" scheme open native screens through RouterUtils. onCreate
 * injects the intent extra and binds views, then initView asks the presenter for user info and the
 * identity count. The count callback either shows a dialog or fetches an address that loadContent
 * opens. showBottomBtn decides both the title bar's left action and whether the bottom area shows.
 * An OK result from the identity screen resets a cached timestamp and closes the page.
 */
package com.calvitia.ahh.chat.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.data.protocol.CalvitiaAddrEntity;
import com.calvitia.ahh.chat.injection.component.DaggerCalvitiaComponent;
import com.calvitia.ahh.chat.injection.module.CalvitiaModule;
import com.calvitia.ahh.chat.presenter.CalvitiaPersonalPresenter;
import com.calvitia.ahh.chat.presenter.view.CalvitiaPersonalView;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.utils.SessionListManager;
import com.calvitia.ahh.utils.RouterUtils;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;
import com.calvitia.module.baselibrary.widgets.AhhAlertDialog;
import com.calvitia.module.baselibrary.widgets.LollipopFixedWebView;
import com.calvitia.module.baselibrary.widgets.TitleBar;

/**
 * Loads a web page only when at least 10 users share the current user's identity. The flow is
 * requestSameIdentityCount, then getCalvitiaAddr, then onRequestCalvitiaAddr, then loadContent. Below
 * the threshold, a dialog offers to complete the identity instead.
 */
public class CalvitiaPersonalActivity extends BaseMvpActivity<CalvitiaPersonalPresenter> implements CalvitiaPersonalView {
    private static final String TAG = "CalvitiaPersonalActivity";
    @BindView(R.id.webView)
    LollipopFixedWebView webView;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.mProgressBar)
    ProgressBar mProgressBar;
    /**
     * Filled from the intent in onCreate and false when the extra is absent. It is a boxed
     * Boolean, so the if checks unbox it.
     */
    @Autowired
    Boolean showBottomBtn = false;
    @BindView(R.id.bottom_lay)
    LinearLayout bottomLay;
    @BindView(R.id.separator)
    View separator;

    private Unbinder mUnbinder;
    /**
     * Shared by both shouldOverrideUrlLoading overloads and cleared in onPageStarted. It is true
     * once a URL from the current click has been examined and was not an "ahh" link.
     */
    private boolean isIntercepted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColorByResourceId(this, R.color.normal_background);

        setContentView(R.layout.activity_eula);

        // Must run before initTitleBar and the showBottomBtn check below, because both read the
        // injected value.
        ARouter.getInstance().inject(this);
        // Binding must come before initTitleBar, initView and the visibility changes, which all
        // use bound views.
        mUnbinder = ButterKnife.bind(this);

        initTitleBar();
        initView();

        // When the bottom area is hidden, initTitleBar gives the left title button a finish action
        // instead.
        if (!showBottomBtn) {
            separator.setVisibility(View.GONE);
            bottomLay.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean shouldSwipeBack() {
        return true;
    }

    @Override
    public void injectComponent() {
        // mPresenter must be set by this inject call before setView runs. setView routes the
        // presenter callbacks back to this activity.
        DaggerCalvitiaComponent.builder()
                .activityComponent(getActivityComponent())
                .calvitiaModule(new CalvitiaModule())
                .build().inject(this);
        mPresenter.setView(this);
    }

    private void initView() {
        // The user id is read from preferences under "key_sp_userid". The two requests report back
        // through onGetUserInfo and onRequestSameIdentityCount.
        String userId = AppPrefsUtils.getString("key_sp_userid");
        mPresenter.getUserInfo(userId);
        mPresenter.requestSameIdentityCount();
    }

    @Override
    public void onGetUserInfo(UserInfo userInfo) {

    }

    /**
     * The message puts the count into its text, for example 3 for three matching users. The
     * positive button opens identity settings with request code 400, which onActivityResult
     * handles. Cancel closes this page.
     */
    private void showTipDialog(int sameIdentityCount) {
        AhhAlertDialog ahhAlertDialog = new AhhAlertDialog(this);
        ahhAlertDialog.builder()
                .setTitle("和您身份相同的Ta不足10人，无法查看")
                .setMessage("当前" + sameIdentityCount + "人与您的身份相同，请完善自己的身份或者邀请您的小伙伴添加与您相同的身份")
                .setPositiveButton("完善身份", view -> {
                    //跳转完善身份界面
                    ARouter.getInstance()
                            .build("/usercenter/identity_setting")
                            .withTransition(R.anim.bottom_in, R.anim.top_out)
                            .navigation(CalvitiaPersonalActivity.this, 400);
                })
                .setNegativeButton("取消", view -> {
                    finish();
                });
        ahhAlertDialog.show();
    }

    private void loadContent(String address) {
        // The current user agent is read first so ";ahh-app" is appended to it rather than
        // replacing it. For example "Mozilla/5.0 ..." becomes "Mozilla/5.0 ...;ahh-app".
        String userAgent = webView.getSettings().getUserAgentString(); //获取userAgent信息
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString(userAgent + ";ahh-app");
        webView.loadUrl(address);

        // The loading indicator is hidden as soon as the load is requested. From then on
        // mProgressBar shows page progress.
        hideLoading();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start opens interception again, so the next click is examined.
                isIntercepted = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the first URL after a page start or a handled "ahh" URL is examined, and the
                // flag is set even for non-"ahh" URLs. Later URLs before either event take the
                // default path even if their scheme is "ahh". Both overloads share this flag, so one
                // click is not handled twice.
                if (!isIntercepted) {
                    //标记一下避免一次点击反应两次处理
                    isIntercepted = true;

                    Uri websiteUri = Uri.parse(url);
                    if (null != websiteUri && websiteUri.getScheme().contentEquals("ahh")) {
                        // An "ahh" link goes to RouterUtils and the WebView does not navigate. The
                        // flag is cleared so a following native link is examined too.
                        RouterUtils.processNativeUrl(CalvitiaPersonalActivity.this, websiteUri);
                        isIntercepted = false;
                        return true;
                    }
                }

                // Everything else takes the default handling, and the WebView loads it itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Same logic as the String overload, but the URL comes from the request. Newer
                // WebViews call this overload instead.
                if (!isIntercepted) {
                    //标记一下避免一次点击反应两次处理
                    isIntercepted = true;

                    Uri websiteUri = request.getUrl();
                    if (null != websiteUri && websiteUri.getScheme().contentEquals("ahh")) {
                        RouterUtils.processNativeUrl(CalvitiaPersonalActivity.this, websiteUri);
                        isIntercepted = false;
                        return true;
                    }
                }

                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // The field can be null once onDestroy has unbound the views. At 100 or more the
                // bar is hidden; a value of 40, for example, shows the bar at 40.
                if (mProgressBar != null) {
                    if (newProgress >= 100) {
                        mProgressBar.setVisibility(View.GONE);
                    } else {
                        mProgressBar.setVisibility(View.VISIBLE);
                        mProgressBar.setProgress(newProgress);
                    }
                }
            }
        });
    }

    private void showToast(String toastText) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(CalvitiaPersonalActivity.this, toastText, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * With the bottom area shown, the left image resource is set to 0 and no click listener is
     * added. Otherwise the left button closes the page. Either way the left text is cleared.
     */
    private void initTitleBar() {
        if (showBottomBtn) {
            mTitleBar.setLeftImageResource(0);
        } else {
            mTitleBar.setLeftClickListener(view -> {
                finish();
            });
        }
        mTitleBar.setLeftText("");
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before the "calvitia_search" session is shown again through
        // SessionListManager.
        mUnbinder.unbind();
        SessionListManager.getInstance().showSessionForId("calvitia_search");
        super.onDestroy();
    }

    @Override
    public void onRequestCalvitiaAddr(CalvitiaAddrEntity calvitiaAddrEntity) {
        // Loads whatever address the presenter returned; nothing here checks the address.
        loadContent(calvitiaAddrEntity.getCalvitiaAddr());
    }

    @Override
    public void onRequestSameIdentityCount(int count) {
        // The threshold is 10. A count of 9 shows the dialog with 9 in its message; 10 or more
        // requests the address.
        if (count < 10) {
            showTipDialog(count);
        } else {
            //展示
            mPresenter.getCalvitiaAddr();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result from the identity screen opened with code 400. It stores 0
        // under "kMixFriendRecommendCacheTimeKey" followed by the current user id, then closes
        // this page.
        if (resultCode == RESULT_OK && requestCode == 400) {
            AppPrefsUtils.putLong("kMixFriendRecommendCacheTimeKey" + AppPrefsUtils.getString("key_sp_userid"), 0L);
            finish();
        }
    }
}
