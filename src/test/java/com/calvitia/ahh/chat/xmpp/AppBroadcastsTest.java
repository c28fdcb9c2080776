/*
 * Checks in-process broadcasts by building the sending and the receiving screens together under
 * Robolectric, triggering the sender and then polling with Rest.until for the receiver's visible
 * effect: a started activity, a pager page or a tag text. Stored login prefs are cleared both
 * before and after every test, so each test fixes its own login state. startedBy reads the next
 * started activity without consuming it, which lets a polled condition check it repeatedly. The
 * last test brings up a real XMPP session and always tears it down in a finally block.
 */
package com.calvitia.ahh.chat.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calvitia.ahh.MainActivity;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.activity.MixChatActivity;
import com.calvitia.ahh.chat.ui.fragment.MixChatFragmentKt;
import com.calvitia.ahh.chat.ui.fragment.MixFriendsFragment;
import com.calvitia.ahh.usercenter.Rest;
import com.calvitia.ahh.usercenter.ShadowWXAPIFactory;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.ui.activity.ConfigInterestActivity;
import com.calvitia.ahh.usercenter.ui.activity.EULActivity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.wxapi.WXEntryActivity;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Map;

/**
 * The app's in-process broadcasts: the WeChat sign-in's user (WXEntryActivity -> MainActivity),
 * the finished profile wizard (ConfigInterestActivity -> MainActivity), a page of the hub asking
 * for another (MixChatActivity), and the network going and coming (the mixed chat page's tag).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = ShadowWXAPIFactory.class)
public class AppBroadcastsTest {
    /**
     * The Robolectric application, used both for system services and for sending broadcasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs both before and after every test, so no test starts with, or leaves behind, a token,
     * user id or stored user.
     */
    @Before
    @After
    public void noStoredLogin() {
        AppPrefsUtils.remove("token");
        AppPrefsUtils.remove("key_sp_userid");
        AppPrefsUtils.remove("key_sp_login_user");
    }

    private static String startedBy(android.app.Activity a) {
        Intent next = shadowOf(a).peekNextStartedActivity();
        // Returns null when nothing has been started or the intent names no component.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void weChatSignInHandsTheUserToTheLoginScreen() throws Exception {
        // MainActivity is built first so that it is alive when WXEntryActivity hands on the user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the WeChat SDK's success code, and the nanoTime suffix makes a code the
        // server has never seen, so a new user is created.
        resp.errCode = 0;
        resp.code = "wxcode" + System.nanoTime();

        wx.onResp(resp);

        // a new WeChat user has not agreed to the EULA yet: the login screen asks for it next
        Rest.until("the login screen opened the EULA", () -> EULActivity.class.getName().equals(startedBy(main)));
        // The token stored by the sign-in flow must belong to the user named "wx:" plus the code.
        Map<?, ?> me = (Map<?, ?>) Rest.call("GET", "/api/users/info", AppPrefsUtils.getString("token"), null, null);
        assertEquals("wx:" + resp.code, ((Map<?, ?>) me.get("data")).get("username"));
    }

    @Test
    public void finishedProfileWizardLogsIn() throws Exception {
        // Element 0 is the user id and element 1 the token.
        String[] user = Rest.login("wizard");
        // mid-wizard: a token and the user, but not yet the logged-in id
        AppPrefsUtils.putString("token", user[1]);
        UserInfo info = new UserInfo();
        info.setId(user[0]);
        AppPrefsUtils.putObject("key_sp_login_user", info);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConfigInterestActivity interests = Robolectric.buildActivity(ConfigInterestActivity.class).setup().get();
        for (String name : new String[]{"跑步", "摇滚", "科幻"}) {
            interests.addOrRemoveSelectedItem(new InterestEntity(name));
        }

        interests.findViewById(R.id.mNextStepBtn).performClick();

        Rest.until("the login screen went on to the hub", () -> MixChatActivity.class.getName().equals(startedBy(main)));
        // key_sp_userid was not stored above, so finding it here shows that the finished wizard
        // led to the id being written.
        assertEquals(user[0], AppPrefsUtils.getString("key_sp_userid"));
        // The flag key is the prefix followed by the user id.
        assertTrue(AppPrefsUtils.getBoolean("isSettingInterestInfo" + user[0]));
        Rest.until("the server has the profile collected", () -> {
            try {
                // Rest.call declares checked exceptions, so the condition rethrows any failure
                // unchecked as an AssertionError.
                Object answer = Rest.call("GET", "/api/v1/versions/is_user_profile_collected", user[1], null, null);
                return Boolean.TRUE.equals(((Map<?, ?>) answer).get("ok"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void friendsPageArrowSwitchesTheHubToTheChat() throws Exception {
        Rest.actAs(Rest.login("hub"));
        MixChatActivity hub = Robolectric.buildActivity(MixChatActivity.class).setup().get();
        ViewPager pager = hub.findViewById(R.id.mViewPager);
        // Page 0 is set without animation so the friends page is current; if no MixFriendsFragment
        // is attached, friends stays null and the click line throws.
        pager.setCurrentItem(0, false);
        Fragment friends = null;
        for (Fragment f : hub.getSupportFragmentManager().getFragments()) {
            if (f instanceof MixFriendsFragment) friends = f;
        }

        friends.requireView().findViewById(R.id.mRightArrowBtn).performClick();

        Rest.until("the hub shows the chat page", () -> pager.getCurrentItem() == 1);
    }

    @Test
    public void chatPageTagFollowsTheNetwork() throws Exception {
        Rest.actAs(Rest.login("net"));
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        // An AppCompatActivity needs an AppCompat theme during onCreate, so the theme is set
        // before setup() creates it.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        MixChatFragmentKt page = new MixChatFragmentKt();
        // commitNow attaches the fragment at once, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TextView tag = page.requireView().findViewById(R.id.mix_chat_tag);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network means no connection, and the broadcast is sent by hand so that the
        // page's receiver hears the change.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Rest.until("the tag says offline", () -> "未连接".contentEquals(tag.getText()));

        // A connected Wi-Fi network without an XMPP session is expected to show the connecting
        // text, not the connected one.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Rest.until("the tag says connecting", () -> "连接中...".contentEquals(tag.getText()));
        assertEquals(View.VISIBLE, tag.getVisibility());
    }
    /** Opened while the app's XMPP session is up (the stored user, connected on coming to the foreground), the tag says so. */
    @Test
    public void chatPageOpenedWhileConnectedShowsTheConnectedTag() throws Exception {
        com.calvitia.ahh.chat.ChatRest.trustXmppServer();
        ShadowXmppJobs.reset();
        Rest.actAs(Rest.login("online"));
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        try {
            // The XMPP login has to finish before the fragment is added, because this test covers
            // a page opened while already connected.
            Rest.until("my XMPP login", XmppServiceCommand::isConnected);
            MixChatFragmentKt page = new MixChatFragmentKt();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            // The text is read right after commitNow, so the tag must already be set when the view
            // is created.
            assertEquals("啊", ((TextView) page.requireView().findViewById(R.id.mix_chat_tag)).getText().toString());
        } finally {
            // Disconnecting in finally, and waiting for it, keeps later tests from starting with a
            // live session even when the assertion fails.
            XmppServiceCommand.disconnect(app);
            Rest.until("my XMPP logout", () -> !XmppServiceCommand.isConnected());
        }
    }
}
