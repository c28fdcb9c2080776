/*
 * Drives the private chat screen end to end against the live servers. Alice logs in through
 * XmppServiceCommand, and bob uses his own XmppServiceConnection. Bob sends one message before the
 * screen opens and one while it is open, and both must appear as rows; then a typed reply must
 * reach bob and show on screen. Bob's side is observed through BobInbox, which copies bodies
 * addressed to him into bobGot. After the messages, the input bar's extra panel is opened and then
 * closed by a simulated downward drag.
 */
package com.calvitia.ahh.chat.xmpp;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ChatRest;
import com.calvitia.ahh.chat.ui.activity.PrivateChatActivity;
import com.calvitia.ahh.chat.utils.XMPPConvertUtils;
import com.calvitia.ahh.data.protocol.XmppEMData;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.data.protocol.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Private 1:1 chat (/chat/private): the screen shows what the other user sent before it
 * opened and while it is open, and what I type reaches the other user through ejabberd.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class PrivateChatTest {
    /**
     * Bodies collected by BobInbox and read by the check that bob got my reply.
     */
    private final List<String> bobGot = new ArrayList<>();
    private XmppServiceConnection bob;

    /**
     * Non-static so the handler can read bobId and bobGot. The bus can carry messages for either
     * user, so only those whose toId starts with bob's id followed by "@" count. For example, id
     * 42 matches "42@host" but not "420@host".
     */
    public class BobInbox {
        @Subscribe
        public void on(EventMessage<?> e) {
            if (e.getCode() == EventMessage.CODE_XMPP_NEW_INCOMING_MESSAGE && e.getData() instanceof XmppEMData) {
                for (AhhMessage m : ((XmppEMData) e.getData()).getMessageList()) {
                    // Messages without a recipient are skipped instead of failing on the prefix
                    // check.
                    if (m.getToId() != null && m.getToId().startsWith(bobId + "@")) bobGot.add(m.getBody());
                }
            }
        }
    }

    /**
     * Set in the test before the inbox is registered, so the filter never sees it null.
     */
    private String bobId;
    private final BobInbox inbox = new BobInbox();

    private ActivityController<PrivateChatActivity> screen;

    @After
    public void tearDown() {
        // screen is null when the test failed before the activity was built.
        if (screen != null) screen.pause().stop().destroy();
        EventBus.getDefault().unregister(inbox);
        if (bob != null) bob.disconnect();
        // Alice's connection goes through the app's command path, so it is dropped there and
        // awaited. An interrupt during the wait is restored, because tearDown declares no checked
        // exceptions.
        XmppServiceCommand.disconnect(RuntimeEnvironment.getApplication());
        try {
            ChatRest.until("my XMPP logout", () -> !XmppServiceCommand.isConnected());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Lets the next test's enqueued XMPP work use its own JobScheduler.
        ShadowXmppJobs.reset();
        // Clears the three stored login keys, so the next test does not start as this user.
        for (String key : new String[]{"token", "key_sp_userid", "key_sp_login_user"}) AppPrefsUtils.remove(key);
    }

    @Test
    public void sendsReceivesAndShowsHistory() throws Exception {
        // The trust store is the JVM's javax.net.ssl.trustStore if set, otherwise
        // tls/truststore.p12 under AHH_SERVERS_DIR (default /tmp/ahh-servers).
        String dir = System.getenv().getOrDefault("AHH_SERVERS_DIR", "/tmp/ahh-servers");
        String trust = System.getProperty("javax.net.ssl.trustStore", new File(dir, "tls/truststore.p12").getPath());
        System.setProperty(XmppTrust.KEY_TRUSTSTORE, trust);
        ChatRest.freshEventBus();
        ShadowXmppJobs.reset();
        ARouter.init(RuntimeEnvironment.getApplication());
        // Each login yields [0] the user id and [1] the token, used below as the XMPP user and
        // password.
        String[] me = ChatRest.login("alice");
        String[] other = ChatRest.login("bob");
        bobId = other[0];
        // Alice is stored as the app's user before anything connects or a screen opens.
        ChatRest.actAs(me);
        EventBus.getDefault().register(inbox);

        XmppServiceCommand.connect(RuntimeEnvironment.getApplication(), me[0], me[1]);
        bob = new XmppServiceConnection(other[0], other[1]);
        bob.connect();
        // The first message is awaited in my server archive before the screen exists, so the
        // screen can show it only by loading history.
        ChatRest.until("my XMPP login", ChatRest::xmppLoggedIn);
        say(bob, other[0], me[0], "hi alice");
        ChatRest.until("bob's first message in my archive on the server", () -> XmppServiceTest.archive(me).contains("hi alice"));

        // setup() runs the activity through create, start and resume; userId names the
        // conversation partner.
        screen = Robolectric.buildActivity(PrivateChatActivity.class,
                new Intent().putExtra("userId", other[0])).setup();
        PrivateChatActivity chat = screen.get();
        RecyclerView list = chat.findViewById(R.id.mRecyclerView);
        ChatRest.until("the history", () -> shows(list, "hi alice"));

        say(bob, other[0], me[0], "are you there?");
        ChatRest.until("the live message", () -> shows(list, "are you there?"));

        EditText input = chat.findViewById(R.id.bar_edit_text);
        input.setText("yes, here");
        // Sends as the keyboard's send key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Checks delivery at bob first, then my own row.
        ChatRest.until("bob gets my reply", () -> bobGot.contains("yes, here"));
        ChatRest.until("my reply on screen", () -> shows(list, "yes, here"));

        // The bar's panel (photo, camera) opens with its button; a pull down on it closes it.
        chat.findViewById(R.id.change_keyboard_iv).performClick();
        // The panel's list is looked up inside the wait because it is laid out only after the
        // click. The one-slot array lets the lambda keep what it found, and a height above zero
        // shows layout has happened.
        android.view.View panel = chat.findViewById(R.id.mix_emotion_layout);
        RecyclerView[] more = new RecyclerView[1];
        ChatRest.until("the panel", () -> (more[0] = shownList(panel)) != null && more[0].getHeight() > 0);
        // Four events at x 50: down at y 10, moves to 200 and 400, and up at 400, i.e. a 390-pixel
        // drag downward. t += 50 inside obtain makes each event's time 50 ms later than the last.
        long t = android.os.SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 10}, {android.view.MotionEvent.ACTION_MOVE, 200},
                {android.view.MotionEvent.ACTION_MOVE, 400}, {android.view.MotionEvent.ACTION_UP, 400}}) {
            more[0].dispatchTouchEvent(android.view.MotionEvent.obtain(t, t += 50, e[0], 50, e[1], 0));
        }
        ChatRest.until("the panel closed", () -> panel.getVisibility() != android.view.View.VISIBLE);
    }

    /**
     * Depth-first search that returns the first visible RecyclerView, or null when v or everything
     * under it is hidden.
     */
    private static RecyclerView shownList(android.view.View v) {
        if (!v.isShown()) return null;
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = shownList(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Builds a private (false) text message from fromId's chat JID to the single JID of toId and
     * sends it on the given connection; the text goes into the JSON body as it is.
     */
    private static void say(XmppServiceConnection from, String fromId, String toId, String text) {
        from.sendMessage(XMPPConvertUtils.convert(false, StringUtils.buildChatJid(fromId),
                Collections.singletonList(StringUtils.buildChatJid(toId)), "text", "{\"text\":\"" + text + "\"}", null));
    }

    /**
     * Exact-text match, also used by RoomChatTest for rows that must read exactly a given string.
     */
    static boolean shows(RecyclerView list, String text) {
        return count(list, text) > 0;
    }

    /**
     * Counts visible TextViews whose whole text equals text. For example, "hi alice" is not
     * counted in "hi alice!". Hidden views and leaves that are not TextViews add 0.
     */
    private static int count(android.view.View v, String text) {
        if (!v.isShown()) return 0;
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText()) ? 1 : 0;
        int n = 0;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) n += count(((android.view.ViewGroup) v).getChildAt(i), text);
        }
        return n;
    }
}
