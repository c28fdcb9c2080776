/*
 * Shows the privacy policy page in a WebView, using the shared agreement layout (activity_eula).
 * onCreate first sets up the status bar and layout. It then injects the showBottomBtn extra, and
 * only after that reads the flag to set up the title bar and bottom bar. Every link the page
 * follows opens in the same WebView.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.ui.activity.BaseActivity;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;
import com.calvitia.module.baselibrary.widgets.TitleBar;

/**
 * The privacy policy page (/usercenter/privacy_policy), the sibling of UserPolicyActivity: the same
 * layout, with showBottomBtn (true by default) controlling the bottom bar and the back action.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    @Autowired
    Boolean showBottomBtn = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColorByResourceId(this, R.color.normal_background);
        setContentView(R.layout.activity_eula);
        // This must run before the showBottomBtn check below, or the check would always see the
        // field's default.
        ARouter.getInstance().inject(this);

        TitleBar titleBar = findViewById(R.id.title_bar);
        // When the bottom bar is shown, the title bar's left image is set to resource 0. Otherwise
        // the left action finishes the page, and the separator and bottom bar are hidden.
        if (showBottomBtn) {
            titleBar.setLeftImageResource(0);
        } else {
            titleBar.setLeftClickListener(view -> finish());
            findViewById(R.id.separator).setVisibility(View.GONE);
            findViewById(R.id.bottom_lay).setVisibility(View.GONE);
        }
        titleBar.setLeftText("");
        titleBar.setTitle("隐私政策");

        WebView webView = findViewById(R.id.webView);
        // The override loads each link itself and returns true, so the page's links stay inside
        // this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl("http://privacy.example/private_policy.html");
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }
}
