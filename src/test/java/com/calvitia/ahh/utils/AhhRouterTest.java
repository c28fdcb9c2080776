/*
 * Deep links are opened as the system would open them: a VIEW intent to SplashActivity. The open
 * helper then advances the main looper by two seconds and inspects the started activities, newest
 * first. It returns null when the main screen was the last one started. Otherwise it checks that
 * the main screen came just before the page and returns the page's intent. Each test logs in and
 * acts as that user, then checks where links lead and, for the post link, what the server stored.
 */
package com.calvitia.ahh.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.calvitia.ahh.MainActivity;
import com.calvitia.ahh.R;
import com.calvitia.ahh.SplashActivity;
import com.calvitia.ahh.chat.ui.activity.ShareInterestActivity;
import com.calvitia.ahh.usercenter.MomentTest;
import com.calvitia.ahh.usercenter.Rest;
import com.calvitia.ahh.usercenter.ui.activity.AnonymousMessagesActivity;
import com.calvitia.ahh.usercenter.ui.activity.EditTrendsActivity;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The app's links ahh://app-links.example/..., opened as the system opens them: through the launcher activity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class AhhRouterTest {
    /** Opens the link as a VIEW intent to the splash; returns the page started after the main screen, or null. */
    private static Intent open(String link) {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        // idleFor runs everything the splash posted within two seconds of looper time, so its
        // delayed navigation has happened before the intents are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent last = shadowOf(app).getNextStartedActivity(); // the most recent first
        // When the main screen is the most recent start, the link opened no page of its own, and
        // the helper returns null.
        if (MainActivity.class.getName().equals(last.getComponent().getClassName())) return null;
        // Otherwise the next recorded start must be the main screen, so the page was opened on top
        // of it.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        return last;
    }

    @Test
    public void postLinkOpensTheEditorWithItsPage() throws Exception {
        String[] me = Rest.login("linker");
        Rest.actAs(me);
        Intent editor = open("ahh://app-links.example/edit_trends?title=Trail+map&icon=http%3A%2F%2F127.0.0.1%2Fi.png&url=http%3A%2F%2F127.0.0.1%2Fmap");
        assertEquals(EditTrendsActivity.class.getName(), editor.getComponent().getClassName());

        EditTrendsActivity page = Robolectric.buildActivity(EditTrendsActivity.class, editor).setup().get();
        assertEquals("Trail map", ((TextView) page.findViewById(R.id.mLinkTitleTv)).getText().toString());
        ((EditText) page.findViewById(R.id.mContentEt)).setText("Worth a look");
        // "发布" is the publish button. The post's result arrives later, so the test waits for the
        // "发布成功" toast.
        MomentTest.findText(page.getWindow().getDecorView(), "发布").performClick();
        Rest.until("the post", () -> "发布成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The first status in the user's own list must carry the decoded link url.
        Map<?, ?> posted = (Map<?, ?>) ((List<?>) Rest.call("GET", "/api/v1/status/message?user_id=" + me[0], me[1], null, null)).get(0);
        assertEquals("http://127.0.0.1/map", ((Map<?, ?>) posted.get("link")).get("url"));
    }

    @Test
    public void questionAndInterestLinksNeedALogin() throws Exception {
        String[] me = Rest.login("linked");
        Rest.actAs(me);
        Intent box = open("ahh://app-links.example/question");
        assertEquals(AnonymousMessagesActivity.class.getName(), box.getComponent().getClassName());
        // The question link opens my anonymous message box with my own id as userId.
        assertEquals(me[0], box.getStringExtra("userId"));
        Intent share = open("ahh://app-links.example/share_interest?interest_name=Hiking&user_id=" + me[0]);
        assertEquals(ShareInterestActivity.class.getName(), share.getComponent().getClassName());
        // The link's interest_name query value reaches the card as the "tag" extra.
        assertEquals("Hiking", share.getStringExtra("tag"));

        // Logged out: the login screen and the router's message, nothing else.
        AppPrefsUtils.remove("token");
        // With the token removed, the link opens no page, so open returns null.
        assertNull(open("ahh://app-links.example/question"));
        assertEquals("您尚未登录", ShadowToast.getTextOfLatestToast());
    }
}
