/*
 * Exercises the subscription screens under Robolectric against the backend reached through Rest,
 * logging in as "reader" before each test and removing the stored login prefs after it. Each test
 * builds real activities, uses Rest.until to wait for states that arrive asynchronously, clicks
 * views found by their text, and then checks both toasts and server state through Rest.call. The
 * server checks use the token from the login, so they see this reader's own subscriptions.
 * findText is the shared helper that locates a view in a view tree by its exact text.
 */
package com.calvitia.ahh.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.activity.CalvitiaPersonalActivity;
import com.calvitia.ahh.chat.ui.activity.CalvitiaSearchAcitivity;
import com.calvitia.ahh.chat.ui.activity.CalvitiaUpdateAcitivity;
import com.calvitia.ahh.chat.ui.activity.CalvitiaWebViewActivity;
import com.calvitia.ahh.chat.ui.activity.CalvitiaWebViewDialogActivity;
import com.calvitia.ahh.data.protocol.matching.CalvitiaUser;
import com.calvitia.ahh.usercenter.Rest;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Subscriptions: the updates list, author search, subscribing from an author's page, the identity page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class SubscriptionTest {
    /**
     * Result of Rest.login: element 1 is passed as the token argument of every Rest.call below, so
     * the checks run as this reader.
     */
    private String[] me;

    @Before
    public void login() throws Exception {
        // ARouter is initialised with the Robolectric application before any activity in the test
        // is built.
        ARouter.init(RuntimeEnvironment.getApplication());
        me = Rest.login("reader");
        // Uses the login result, so it must follow Rest.login.
        Rest.actAs(me);
    }

    /** The prefs outlive the test in the JVM: no login is left behind. */
    @org.junit.After
    public void logOut() {
        // The same three keys are cleared by AppBroadcastsTest.noStoredLogin.
        for (String key : new String[]{"token", "key_sp_userid", "key_sp_login_user"}) {
            com.calvitia.module.baselibrary.utils.AppPrefsUtils.remove(key);
        }
    }

    @Test
    public void subscribingFromTheAuthorPageFillsTheUpdatesList() throws Exception {
        // Id "1" is the one in the /api/v1/subscription/1 checks below, and the home URL is what
        // the page is expected to load.
        CalvitiaUser author = new CalvitiaUser();
        author.setId("1");
        author.setUsername("每日科技");
        author.setHomeUrl(Rest.BASE + "/authors/1");
        // The author travels as the Serializable extra "calvitiaUser", and setup() drives the
        // activity through create, start and resume.
        CalvitiaWebViewActivity page = Robolectric.buildActivity(CalvitiaWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CalvitiaWebViewActivity.class)
                        .putExtra("calvitiaUser", author)).setup().get();
        assertEquals(Rest.BASE + "/authors/1", shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl());
        // The button text appears only once the subscription state has arrived, so clicking before
        // this wait could find no view and throw.
        Rest.until("the subscription state", () -> findText(page.getWindow().getDecorView(), "订阅") != null);
        findText(page.getWindow().getDecorView(), "订阅").performClick();
        Rest.until("the subscribe", () -> "成功订阅！".equals(ShadowToast.getTextOfLatestToast()));
        // A missing "subscribed" key reads as null and fails the comparison with true.
        assertEquals(true, ((Map<?, ?>) Rest.call("GET", "/api/v1/subscription/1", me[1], null, null)).get("subscribed"));

        // The updates list now holds the author's posts, under a day header.
        CalvitiaUpdateAcitivity updates = Robolectric.buildActivity(CalvitiaUpdateAcitivity.class).setup().get();
        RecyclerView list = updates.findViewById(R.id.mRecyclerView);
        // Three adapter items are expected in total, with the day header counted among them.
        Rest.until("the updates", () -> list.getAdapter().getItemCount() == 3);
        // The RecyclerView creates row views only on measure and layout, so without these calls
        // findText sees no rows; a 1000x3000 box leaves room for every item.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertNotNull(findText(list, "今天"));
        assertNotNull(findText(list, "每日科技 #2"));

        // The dialog form of the page unsubscribes.
        CalvitiaWebViewDialogActivity dialog = Robolectric.buildActivity(CalvitiaWebViewDialogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CalvitiaWebViewDialogActivity.class)
                        .putExtra("calvitiaUser", author)).setup().get();
        // Same author as above, so the dialog should open in the subscribed state and offer 取消订阅.
        Rest.until("the subscribed state", () -> findText(dialog.getWindow().getDecorView(), "取消订阅") != null);
        findText(dialog.getWindow().getDecorView(), "取消订阅").performClick();
        Rest.until("the unsubscribe", () -> "取消订阅！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, ((Map<?, ?>) Rest.call("GET", "/api/v1/subscription/1", me[1], null, null)).get("subscribed"));
    }

    @Test
    public void searchShowsMySubscriptionsAndSaysWhenNoAuthorMatches() throws Exception {
        // Subscribes to author 2 directly through the API, so the search screen's initial list
        // should include 城市生活.
        Rest.call("POST", "/api/v1/subscription/2", me[1], null, null);
        CalvitiaSearchAcitivity search = Robolectric.buildActivity(CalvitiaSearchAcitivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        // The layout pass is repeated inside the condition because rows that arrive after the
        // first pass only become views on a later pass.
        Rest.until("my authors", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 3000);
            return findText(list, "城市生活") != null;
        });

        ((EditText) search.findViewById(R.id.mSearchEt)).setText("nobody");
        // Typing changes the list, and findViewHolderForAdapterPosition returns null for a row
        // that has not been laid out, so the layout is redone before the click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Rest.until("the empty search", () -> "该作者不存在哦~".equals(ShadowToast.getTextOfLatestToast()));

        // A name that matches opens the author's page.
        ((EditText) search.findViewById(R.id.mSearchEt)).setText("每日");
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // peek leaves the intent in place for the polling; getNextStartedActivity then takes it.
        Rest.until("the author page", () -> shadowOf(search).peekNextStartedActivity() != null);
        Intent page = shadowOf(search).getNextStartedActivity();
        assertEquals(CalvitiaWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("每日科技", ((CalvitiaUser) page.getSerializableExtra("calvitiaUser")).getUsername());
    }

    @Test
    public void identityPageNeedsTenUsersOfTheSameIdentity() throws Exception {
        // The nanoTime suffix makes a fresh identity on each run, so this reader starts as its
        // only holder and the page should refuse.
        String identity = "[{\"identity_name\":\"潜水员" + System.nanoTime() + "\"}]";
        Rest.call("PUT", "/api/v1/recommend_identity/set_recommend_identity", me[1], identity, "application/json");
        CalvitiaPersonalActivity few = Robolectric.buildActivity(CalvitiaPersonalActivity.class).setup().get();
        // A one-element array lets the lambda record the dialog, since a lambda cannot assign a
        // local variable.
        android.app.Dialog[] tip = new android.app.Dialog[1];
        Rest.until("the tip", () -> {
            // Every shown dialog is scanned, and the last one holding the tip text is kept.
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (findText(d.getWindow().getDecorView(), "和您身份相同的Ta不足10人，无法查看") != null) tip[0] = d;
            }
            return tip[0] != null;
        });
        findText(tip[0].getWindow().getDecorView(), "取消").performClick();
        assertTrue(few.isFinishing());

        // Ten more users take the identity, eleven holders counting this reader, which meets the
        // ten that the tip names.
        for (int i = 0; i < 10; i++) {
            String[] other = Rest.login("diver");
            Rest.call("PUT", "/api/v1/recommend_identity/set_recommend_identity", other[1], identity, "application/json");
        }
        CalvitiaPersonalActivity page = Robolectric.buildActivity(CalvitiaPersonalActivity.class).setup().get();
        WebView web = page.findViewById(R.id.webView);
        Rest.until("the page", () -> shadowOf(web).getLastLoadedUrl() != null);
        Map<?, ?> config = (Map<?, ?>) Rest.call("GET", "/api/v1/sys_config", me[1], null, null);
        // The page is expected to load exactly the "url" value from the server's sys_config.
        assertEquals(config.get("url"), shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search from v that returns the first TextView (EditText included) whose text
     * equals the string, compared with contentEquals so styled text matches too, or null when none
     * does.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
