/*
 * Checks the app's foreground and background XMPP upkeep against the live server. Each test builds
 * a plain Activity to enter the foreground, then reads the app's broadcasts,
 * XmppServiceCommand.isConnected() and ejabberd's connected_users list. Retry delays pass in
 * virtual time by idling the main looper, while the connection work itself runs on a real thread,
 * hence the Thread.sleep after some idles. setUp logs in a fresh user and clears state that would
 * change the flow; tearDown restores the network and disconnects.
 */
package com.calvitia.ahh.chat.xmpp;

import com.calvitia.ahh.chat.ChatRest;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.calvitia.ahh.App;
import com.calvitia.ahh.usercenter.Rest;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The app's own XMPP upkeep (App.kt, inherited by AhhApplication): when an activity comes to the
 * foreground it tells the app (ACTON_ENTER_FOREGROUND) and connects the stored user, retrying up to
 * five times (after 1 s, then 1, 2, 3 and 4 minutes) while it is not connected; in the background
 * it tells the app (ACTON_ENTER_BACKGROUND) and disconnects.
 */
@RunWith(RobolectricTestRunner.class)
public class ReconnectTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<Activity> screen;
    private String[] me;

    @Before
    public void setUp() throws Exception {
        ChatRest.trustXmppServer();
        ShadowXmppJobs.reset();
        // Cleared so the activity built in each test counts as a new entry to the foreground.
        App.Companion.setForeground(false);
        // a photo pick another test left open would keep the background from disconnecting
        com.calvitia.module.baselibrary.common.Constants.isSelectingPhoto = false;
        // me[0] is the user id matched in online(), and me[1] the token that
        // refusedLoginIsTriedAgain spoils.
        me = Rest.login("fg");
        Rest.actAs(me);
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) screen.pause().stop().destroy();
        // Some tests turn the network off, and later connects need it on.
        network(true);
        XmppServiceCommand.disconnect(app);
        Rest.until("my XMPP logout", () -> !XmppServiceCommand.isConnected());
        ShadowXmppJobs.reset();
        for (String key : new String[]{"token", "key_sp_userid", "key_sp_login_user"}) AppPrefsUtils.remove(key);
    }

    /**
     * off sets the active network info to null, which ConnectivityManager reports as no network;
     * on gives a connected Wi-Fi network.
     */
    private void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Scans every broadcast the application sent during this test.
     */
    private boolean told(String action) {
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(i.getAction())) return true;
        }
        return false;
    }

    /** Whether ejabberd has a session of mine (its admin API on loopback). */
    private boolean online() {
        // POSTs {} to the admin API (port from ahh.xmpp.api.port, default 5281). It matches
        // "\"<id>@" so that id 12 is not found inside "112@". Any failure becomes an
        // AssertionError, which fails the test.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:"
                    + Integer.getInteger("ahh.xmpp.api.port", 5281) + "/api/connected_users").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"" + me[0] + "@");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs main-looper tasks due within d by advancing Robolectric's clock; no real time passes.
     */
    private void after(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    @Test
    public void foregroundConnectsAndBackgroundDisconnects() throws Exception {
        screen = Robolectric.buildActivity(Activity.class).setup();
        // setup() has already resumed the activity, so the broadcast is checked at once.
        assertTrue(told("com.calvitia.ahh.ACTON_ENTER_FOREGROUND"));
        Rest.until("the server sees me online", this::online);

        // Stops without destroying, which puts the app in the background.
        screen.pause().stop();
        assertTrue(told("com.calvitia.ahh.ACTON_ENTER_BACKGROUND"));
        Rest.until("the server sees me gone", () -> !online() && !XmppServiceCommand.isConnected());
    }

    @Test
    public void offlineStartRetriesUntilTheFifthTry() throws Exception {
        network(false);
        screen = Robolectric.buildActivity(Activity.class).setup();
        // tries 1-4 (1 s, then 1, 2 and 3 minutes later) find no network
        after(Duration.ofSeconds(362));
        // Real time for any job started by the idles to finish before the check.
        Thread.sleep(500);
        assertFalse(XmppServiceCommand.isConnected());
        network(true);
        // try 5, 4 minutes after try 4
        after(Duration.ofSeconds(240));
        Rest.until("the server sees me online", this::online);
    }

    /** A refused login leaves no connection behind, so the next try logs in (XmppJobIntentService, as XmppService). */
    @Test
    public void refusedLoginIsTriedAgain() throws Exception {
        // Same user id with a wrong token, so the first login is refused.
        AppPrefsUtils.putString("token", "stale" + me[1]);
        screen = Robolectric.buildActivity(Activity.class).setup();
        after(Duration.ofSeconds(1));
        // Real wait for the refused login to complete on the worker thread.
        Thread.sleep(5000);
        assertFalse(online());
        AppPrefsUtils.putString("token", me[1]);
        // Try 2 falls 1 minute after try 1 and reads the restored token.
        after(Duration.ofSeconds(60));
        Rest.until("the server sees me online", this::online);
    }

    @Test
    public void noSixthTry() throws Exception {
        network(false);
        screen = Robolectric.buildActivity(Activity.class).setup();
        // 602 s passes try 5 at 601 s, which also finds no network.
        after(Duration.ofSeconds(602));
        network(true);
        // With the network back, 30 more minutes must bring no further try.
        after(Duration.ofMinutes(30));
        // Real time for any wrongly started job to connect before the checks.
        Thread.sleep(1500);
        assertFalse(XmppServiceCommand.isConnected());
        assertFalse(online());
    }
}
