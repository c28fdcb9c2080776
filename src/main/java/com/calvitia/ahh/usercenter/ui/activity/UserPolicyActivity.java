/*
 * Shows the user agreement page in a web view under a title bar. The showBottomBtn flag, injected
 * from the intent during onCreate, picks between two setups: when it is true the bottom area stays
 * visible and the title bar gets no close action; when it is false the bottom area is hidden and
 * the left title button closes the screen.
 */
package com.calvitia.ahh.usercenter.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.ui.activity.BaseActivity;
import com.calvitia.module.baselibrary.utils.StatusBarUtil;
import com.calvitia.module.baselibrary.widgets.LollipopFixedWebView;
import com.calvitia.module.baselibrary.widgets.TitleBar;

public class UserPolicyActivity extends BaseActivity{

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.webView)
    LollipopFixedWebView webView;
    @BindView(R.id.separator)
    View separator;
    @BindView(R.id.bottom_lay)
    LinearLayout bottomLay;
    @Autowired
    Boolean showBottomBtn=true;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.statusBarLightMode(this);
        StatusBarUtil.setStatusBarColorByResourceId(this,R.color.normal_background);
        setContentView(R.layout.activity_eula);
        // Injection must run before initTitleBar and the visibility check below, which both read
        // showBottomBtn.
        ARouter.getInstance().inject(this);
        // Binding must follow setContentView so the ids resolve in the inflated layout.
        mUnbinder= ButterKnife.bind(this);
        initTitleBar();
        loadContent();
        if(!showBottomBtn){
            separator.setVisibility(View.GONE);
            bottomLay.setVisibility(View.GONE);
        }
    }

    private void loadContent() {
        webView.loadUrl("http://agreements.example/user_agreements.html");
        //这不回跳转到浏览器，而是直接在webView里面加载就好了
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void initTitleBar() {
        if(showBottomBtn){
            // Passes resource id 0 for the left image and sets no left click listener, so in this
            // branch the title bar has no finish action.
            mTitleBar.setLeftImageResource(0);
        }else {
            mTitleBar.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        mTitleBar.setLeftText("");
        mTitleBar.setTitle(R.string.user_policy);
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields before the activity is torn down.
        mUnbinder.unbind();
        super.onDestroy();
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }
}
