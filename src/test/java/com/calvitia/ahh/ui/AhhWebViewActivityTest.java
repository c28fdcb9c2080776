package com.calvitia.ahh.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.ui.activity.AhhWebViewActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

/** The in-app web page (job 14.1): title and url from its route arguments; ahh: links go to the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class AhhWebViewActivityTest {
    @Test
    public void showsTitleLoadsUrlAndHandsAhhLinksToTheApp() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AhhWebViewActivity.class)
                .putExtra("title", "Help page").putExtra("url", "http://127.0.0.1:18080/help");
        AhhWebViewActivity activity = Robolectric.buildActivity(AhhWebViewActivity.class, intent).setup().get();

        assertTrue(hasText(activity.findViewById(R.id.mTitleBar), "Help page"));
        WebView webView = activity.findViewById(R.id.mWebView);
        assertEquals("http://127.0.0.1:18080/help", shadowOf(webView).getLastLoadedUrl());

        // Nobody is logged in, so the app's router answers an ahh: link with its own message.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("ahh://app-links.example/question")));
        assertEquals("您尚未登录", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("http://127.0.0.1:18080/next")));
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
