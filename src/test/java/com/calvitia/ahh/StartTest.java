package com.calvitia.ahh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.calvitia.ahh.chat.ChatRest;
import com.calvitia.ahh.chat.ui.activity.MixChatActivity;
import com.calvitia.ahh.chat.ui.fragment.MixChatFragment;
import com.calvitia.ahh.chat.ui.fragment.MixFriendsFragment;
import com.calvitia.ahh.usercenter.Rest;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.mob.pushsdk.MobPush;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start as Android runs it (StartApp): the splash, then the login screen with no stored login,
 * the hub with one. The start classes are named by name, as the manifest names them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartTest {

    /** AppPrefsUtils keeps its preferences in a static, which outlives a test: no login is left behind. */
    @After
    public void noStoredLogin() {
        AppPrefsUtils.remove("token");
        AppPrefsUtils.remove("key_sp_userid");
        AppPrefsUtils.remove("key_sp_login_user");
        AppPrefsUtils.remove("agree_privacy_policy");
    }

    @Test
    public void noStoredLoginShowsSplashThenLogin() {
        noStoredLogin();
        StartApp start = new StartApp();
        start.startLauncher();
        assertEquals("com.calvitia.ahh.SplashActivity", start.top().getClass().getName());

        start.settle();
        assertEquals("com.calvitia.ahh.MainActivity", start.top().getClass().getName());
        Fragment shown = ((FragmentActivity) start.top()).getSupportFragmentManager().findFragmentById(R.id.mContaier);
        assertNotNull(shown);
        assertEquals("com.calvitia.ahh.usercenter.ui.fragment.LoginFragment", shown.getClass().getName());
    }

    /** With a stored login the start ends on the hub, with the user's XMPP session up (the scheduled jobs run). */
    @Test
    public void storedLoginShowsHubLoggedInToXmpp() throws Exception {
        Rest.actAs(Rest.login("starter"));
        StartApp start = new StartApp();
        start.launch();
        assertEquals("com.calvitia.ahh.chat.ui.activity.MixChatActivity", start.top().getClass().getName());
        Rest.until("my XMPP login from the start", ChatRest::xmppLoggedIn);

        // the hub's three pages (friends, mixed chat, my profile), opened on the chat page
        MixChatActivity hub = (MixChatActivity) start.top();
        ViewPager pager = hub.findViewById(R.id.mViewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(hub.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MixChatFragment && f.isAdded()));
        assertTrue(hub.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MixFriendsFragment));
    }

    /**
     * Agreeing on the login screen's privacy dialog lets the start-up that waits for it run (at the next page):
     * the cloud config is fetched and stored; the next start with a stored login gives push the user's id as alias.
     */
    @Test
    public void agreeingToPrivacyRunsTheGatedStartUp() throws Exception {
        AppPrefsUtils.remove("key_sp_cloud_config");
        StartApp start = new StartApp();
        start.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.mAgreeButton).performClick();
        ((CheckBox) start.top().findViewById(R.id.mPrivacyCb)).setChecked(true);
        start.top().findViewById(R.id.login_by_mobile).performClick();
        start.settle();
        Rest.until("the cloud config", () -> !AppPrefsUtils.getString("key_sp_cloud_config").isEmpty());

        String[] user = Rest.login("alias");
        Rest.actAs(user);
        RuntimeEnvironment.getApplication().onCreate(); // the next start
        assertEquals(user[0], ReflectionHelpers.getStaticField(MobPush.class, "alias"));
    }

    /** An app link opened while the hub runs opens its page over that hub, not over a second one. */
    @Test
    public void linkWhileTheHubRunsOpensOverTheSameHub() throws Exception {
        Rest.actAs(Rest.login("linkhub"));
        StartApp start = new StartApp();
        start.launch();
        Object hub = start.top();
        start.open("ahh://app-links.example/question");
        assertEquals("com.calvitia.ahh.usercenter.ui.activity.AnonymousMessagesActivity", start.top().getClass().getName());
        assertEquals(2, start.stack.size());
        assertSame(hub, start.stack.get(0).get());
    }
}
