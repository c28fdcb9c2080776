/*
 * Checks the in-app web page and the feedback page built on it under Robolectric, where WebView
 * only records calls. The first test builds the page from title and url extras and finds the title
 * by walking the title bar's views with hasText. It then calls the page's WebViewClient directly
 * with requests built by request, to see which links the page keeps. The second test swaps in
 * PostedWebView to capture what the feedback page posts. It replays that post and a form
 * submission against the local server with post, then reads the stored feedback back.
 */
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
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.ui.activity.AhhWebViewActivity;
import com.calvitia.ahh.usercenter.Rest;
import com.calvitia.ahh.usercenter.ui.activity.FeedBackActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The in-app web page: title and url from its route arguments; ahh: links go to the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class AhhWebViewActivityTest {
    @Test
    public void showsTitleLoadsUrlAndHandsAhhLinksToTheApp() {
        // The router is initialised before the page exists, because the ahh: link below is handed
        // to it.
        ARouter.init(RuntimeEnvironment.getApplication());
        // The not-logged-in toast checked below depends on there being no token.
        AppPrefsUtils.remove("token");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AhhWebViewActivity.class)
                .putExtra("title", "Help page").putExtra("url", "http://127.0.0.1:18080/help");
        AhhWebViewActivity activity = Robolectric.buildActivity(AhhWebViewActivity.class, intent).setup().get();

        assertTrue(hasText(activity.findViewById(R.id.mTitleBar), "Help page"));
        WebView webView = activity.findViewById(R.id.mWebView);
        // getLastLoadedUrl shows that the url extra was passed to loadUrl unchanged.
        assertEquals("http://127.0.0.1:18080/help", shadowOf(webView).getLastLoadedUrl());

        // Nobody is logged in, so the app's router answers an ahh: link with its own message.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("ahh://app-links.example/question")));
        assertEquals("您尚未登录", ShadowToast.getTextOfLatestToast());
        // An ordinary http link returns false, so the WebView goes on to load it itself.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("http://127.0.0.1:18080/next")));
    }

    /** Feedback: the page is posted, with the user's nickname and openid, to the local support page, never the internet. */
    @Test
    @Config(shadows = PostedWebView.class)
    public void feedbackPostsTheUserToTheLocalSupportPage() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        String[] me = Rest.login("feedback");
        Rest.actAs(me);
        // The stored login user is edited and written back, so the feedback page reads the
        // nickname Mia.
        UserInfo user = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
        user.setNickname("Mia");
        AppPrefsUtils.putObject("key_sp_login_user", user);
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertTrue(hasText(activity.findViewById(R.id.mTitleBar), "意见反馈"));

        // The message argument prints the captured url if the check fails; the post must go to the
        // local server's /product/ path.
        assertTrue(PostedWebView.url, PostedWebView.url.startsWith(Rest.BASE + "/product/"));
        String form = new String(PostedWebView.data, StandardCharsets.UTF_8);
        // The form must start with the nickname, followed by the avatar field.
        assertTrue(form, form.startsWith("nickname=Mia&avatar="));
        // The page the server answers that post with, and its form's post kept by the server.
        assertTrue(post(PostedWebView.url, PostedWebView.data).contains("Mia，你好"));
        // The openid is everything after the first &openid= marker, and adding 8 skips that
        // marker's eight characters, so a form ending in &openid=abc gives abc. This reads to the
        // end of the form, so openid has to be the last field.
        String openid = form.substring(form.indexOf("&openid=") + 8);
        // Dark+mode+please uses form encoding for spaces, which is why the kept content reads Dark
        // mode please.
        post(PostedWebView.url + "/post", ("openid=" + openid + "&nickname=Mia&content=Dark+mode+please").getBytes(StandardCharsets.UTF_8));
        // The feedback endpoint answers with a JSON array, so the result is cast to List, and its
        // first element is the entry just posted.
        List<?> kept = (List<?>) Rest.call("GET", "/_stub/feedback?openid=" + openid, null, null, null);
        assertEquals("Dark mode please", ((Map<?, ?>) kept.get(0)).get("content"));
    }

    /**
     * HttpURLConnection sends a POST once doOutput is set. An error status makes getInputStream
     * throw, which fails the test.
     */
    private static String post(String url, byte[] form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form);
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Keeps what the page's WebView posts (Robolectric's WebView loads nothing). */
    @Implements(WebView.class)
    public static class PostedWebView extends ShadowWebView {
        /**
         * The fields are static, so the test reads what the last postUrl recorded without reaching
         * the shadow instance; a later post overwrites them.
         */
        static String url;
        static byte[] data;

        /**
         * For tests configured with this shadow, WebView.postUrl records the url and body instead
         * of sending anything.
         */
        @Implementation
        protected void postUrl(String url, byte[] postData) {
            PostedWebView.url = url;
            PostedWebView.data = postData;
        }
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly; contentEquals
     * compares against any CharSequence, styled text included.
     */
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
        // A minimal request that carries only the url, presented as a main-frame GET with a user
        // gesture and no headers.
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
