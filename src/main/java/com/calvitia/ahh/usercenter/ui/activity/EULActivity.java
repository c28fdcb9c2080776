package com.calvitia.ahh.usercenter.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.usercenter.injection.component.DaggerUserComponent;
import com.calvitia.ahh.usercenter.injection.module.UserModule;
import com.calvitia.ahh.usercenter.presenter.EULAPresenter;
import com.calvitia.ahh.usercenter.presenter.view.EULAView;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.ui.activity.BaseMvpActivity;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;
import com.calvitia.module.baselibrary.utils.ToastUtil;
import com.calvitia.module.baselibrary.widgets.TitleBar;

/**
 * The user agreement (/usercenter/eula). With showBottomBtn (true by default) the user agrees or
 * rejects: agreeing is sent through EULAPresenter and, once the server accepts it, the screen
 * closes with RESULT_OK; rejecting closes it without a result. Without the buttons it is only a
 * page to read.
 */
public class EULActivity extends BaseMvpActivity<EULAPresenter> implements EULAView {

    @Autowired
    Boolean showBottomBtn = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColorByResourceId(this, R.color.normal_background);
        setContentView(R.layout.activity_eula);
        ARouter.getInstance().inject(this);

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setLeftText("");
        titleBar.setTitle(R.string.user_policy);

        WebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl("http://agreements.example/user_agreements.html");

        if (showBottomBtn) {
            titleBar.setLeftImageResource(0);
            Button agreeBtn = findViewById(R.id.agree_btn);
            agreeBtn.setOnClickListener(v -> mPresenter.agreeEula());
            Button rejectBtn = findViewById(R.id.reject_btn);
            rejectBtn.setOnClickListener(v -> finish());
        } else {
            titleBar.setLeftClickListener(v -> finish());
            findViewById(R.id.separator).setVisibility(View.GONE);
            findViewById(R.id.bottom_lay).setVisibility(View.GONE);
        }
    }

    @Override
    public void injectComponent() {
        DaggerUserComponent.builder().activityComponent(getActivityComponent()).userModule(new UserModule()).build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void onAgreeEula(CommonResponse commonResponse) {
        if (commonResponse != null && commonResponse.isSuccess()) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (commonResponse != null) {
            ToastUtil.show(commonResponse.getMsg());
        }
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }
}
