/*
 * Robolectric tests in which one user uploads a 40x30 PNG to the local server's media store and
 * sends it to another user as an XMPP image message, then the receiving side's private chat or hub
 * list is driven until the photo opens in GPreviewActivity. Each test waits for the server archive
 * to hold the media key before building a screen, then polls: it finds a visible content_iv view,
 * clicks it, and drains the intents the application started. setUp must run before the logins so
 * ARouter, undeclared-activity checking and the previewer's loader are ready. tearDown destroys
 * whichever screens were built, logs out of XMPP and clears the login prefs.
 */
package com.calvitia.ahh.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ChatRest;
import com.calvitia.ahh.chat.ui.activity.MixChatActivity;
import com.calvitia.ahh.chat.ui.activity.PrivateChatActivity;
import com.calvitia.ahh.chat.utils.XMPPConvertUtils;
import com.calvitia.ahh.chat.xmpp.ShadowXmppJobs;
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand;
import com.calvitia.ahh.chat.xmpp.XmppServiceConnection;
import com.calvitia.ahh.chat.xmpp.XmppTrust;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.ui.fragment.PreviewImageFragment;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.PreviewImageLoader;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;

/**
 * Image preview (baselibrary's PreviewImageFragment) where the program opens it: a photo in the
 * private chat or in the hub's mixed list, tapped, opens in the previewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AhhBaseApplication.class)
public class ImagePreviewTest {
    private static final String BASE = "http://127.0.0.1:" + Integer.getInteger("ahh.server.port", 18080);
    /**
     * Stays null unless a test builds it; tearDown destroys only the screens that are non-null.
     */
    private ActivityController<PrivateChatActivity> screen;
    private ActivityController<MixChatActivity> hub;

    @Before
    public void setUp() throws Exception {
        ChatRest.trustXmppServer();
        ChatRest.freshEventBus();
        // The XMPP job shadow is reset here and again in tearDown, so each test starts and ends
        // with it cleared.
        ShadowXmppJobs.reset();
        ARouter.init(RuntimeEnvironment.getApplication());
        // as on a phone, starting an activity the manifest doesn't declare throws ActivityNotFoundException
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // as SplashActivity sets the previewer up
        ZoomMediaLoader.getInstance().init(new PreviewImageLoader());
    }

    @After
    public void tearDown() throws Exception {
        // Each built screen goes through pause, stop and destroy before the XMPP logout below.
        if (screen != null) screen.pause().stop().destroy();
        if (hub != null) hub.pause().stop().destroy();
        XmppServiceCommand.disconnect(RuntimeEnvironment.getApplication());
        // Blocks until the connection is really gone, so the next test's login never meets this
        // test's session.
        ChatRest.until("my XMPP logout", () -> !XmppServiceCommand.isConnected());
        ShadowXmppJobs.reset();
        // These three prefs hold the login and outlive the test in the JVM.
        for (String key : new String[]{"token", "key_sp_userid", "key_sp_login_user"}) AppPrefsUtils.remove(key);
    }

    @Test
    public void tappedChatPhotoOpensInThePreview() throws Exception {
        // Index 0 is used as the user id (chat JID, the userId extra) and index 1 as both the XMPP
        // password and the bearer token.
        String[] me = ChatRest.login("viewer");
        String[] bob = ChatRest.login("painter");
        ChatRest.actAs(me);
        // nanoTime makes the key unique per run, so neither the archive check nor the URL
        // assertion can match a photo left by an earlier run.
        String key = "images/painter" + System.nanoTime() + ".png";
        // Uploaded before the message is sent, so the objectKey in the message already names
        // stored bytes.
        upload(bob, key);

        XmppServiceCommand.connect(RuntimeEnvironment.getApplication(), me[0], me[1]);
        // Returns only once ChatRest reports the viewer's XMPP login, before bob sends.
        ChatRest.until("my XMPP login", ChatRest::xmppLoggedIn);
        bobSendsPhoto(bob, me, key);

        screen = Robolectric.buildActivity(PrivateChatActivity.class, new Intent().putExtra("userId", bob[0])).setup();
        PrivateChatActivity chat = screen.get();
        // One-element arrays let the polling lambda hand values out, since captured locals must be
        // effectively final.
        View[] photo = new View[1];
        Intent[] started = new Intent[1];
        // a tap counts once the list has laid the row out at its position (the chat refreshes as history loads)
        ChatRest.until("the preview of bob's photo", () -> {
            // The row is looked up again on every poll because the chat rebinds its list as
            // history loads; an earlier view can be gone.
            if ((photo[0] = shownPhoto(chat.findViewById(R.id.mRecyclerView))) != null) photo[0].performClick();
            // getNextStartedActivity removes the intent it returns, so the first intent started by
            // any click ends the wait and is kept in started[0].
            return (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        Intent preview = started[0];
        // Because checkActivities(true) is on, this start would already have thrown if
        // GPreviewActivity were missing from the manifest.
        assertEquals(GPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Robolectric only records the start, so the previewer is built from the recorded intent
        // to run it.
        GPreviewActivity previewer = Robolectric.buildActivity(GPreviewActivity.class, preview).setup().get();
        // Waits until a PreviewImageFragment has a view, so the arguments read below belong to a
        // page that was created.
        ChatRest.until("the previewer's page", () -> previewer.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof PreviewImageFragment && f.getView() != null));
        Fragment page = previewer.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PreviewImageFragment).findFirst().get();
        IThumbViewInfo shown = page.getArguments().getParcelable("key_item");
        // For example, key images/painter123.png must give BASE + "/media/images/painter123.png".
        assertEquals(BASE + "/media/" + key, shown.getUrl());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void tappedPhotoInTheHubOpensInThePreview() throws Exception {
        String[] me = ChatRest.login("hubviewer");
        String[] bob = ChatRest.login("hubpainter");
        ChatRest.actAs(me);
        String key = "images/hubpainter" + System.nanoTime() + ".png";
        upload(bob, key);
        // Unlike the chat test, the viewer never logs in to XMPP here; the photo is only known to
        // be on the server once bobSendsPhoto returns.
        bobSendsPhoto(bob, me, key);

        hub = Robolectric.buildActivity(MixChatActivity.class, new Intent()).setup();
        View list = hub.get().findViewById(R.id.recycler_view);
        Intent[] started = new Intent[1];
        // bob is a stranger: his row shows folded until "展开" (the fold line's last span) is tapped
        ChatRest.until("the preview of bob's photo in the hub", () -> {
            View photo = shownPhoto(list);
            // The fold line is searched only when no photo is visible, so a row that is already
            // unfolded is clicked directly.
            TextView fold = photo == null ? folded(list) : null;
            if (photo != null) photo.performClick();
            else if (fold != null) {
                ClickableSpan[] spans = ((Spanned) fold.getText()).getSpans(0, fold.length(), ClickableSpan.class);
                // The last clickable span of the fold line is the unfold link named in the comment
                // above.
                spans[spans.length - 1].onClick(fold);
            }
            // the hub also starts its permission request (Dexter): the previewer is looked for among what it starts
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                // Every started intent is drained on each poll; only one whose component is the
                // previewer is kept, and the others are discarded.
                if (GPreviewActivity.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
            }
            return started[0] != null;
        });
        List<IThumbViewInfo> shown = started[0].getParcelableArrayListExtra("imagePaths");
        // position selects the tapped image in the imagePaths list; it falls back to -1 only if
        // the extra is absent.
        assertEquals(BASE + "/media/" + key, shown.get(started[0].getIntExtra("position", -1)).getUrl());
    }

    /** bob's device sends me the photo; done once the server has it in my archive. */
    private static void bobSendsPhoto(String[] bob, String[] me, String key) throws Exception {
        // bob uses his own connection with his own credentials, separate from the app's XMPP
        // service used by the viewer.
        XmppServiceConnection bobs = new XmppServiceConnection(bob[0], bob[1]);
        try {
            bobs.connect();
            // The width and height in the body, 40 and 30, match the bitmap that upload stores
            // under the same key.
            bobs.sendMessage(XMPPConvertUtils.convert(false, StringUtils.buildChatJid(bob[0]),
                    Collections.singletonList(StringUtils.buildChatJid(me[0])), "image",
                    "{\"text\":\"图片\",\"width\":\"40\",\"height\":\"30\",\"objectKey\":\"" + key + "\"}", null));
            // The photo counts as delivered only once the key appears in the viewer's archive as
            // the server returns it.
            ChatRest.until("bob's photo in my archive on the server", () -> archive(me).contains(key));
        } finally {
            // Runs even when the wait fails, so bob's connection never outlives the test.
            bobs.disconnect();
        }
    }

    /** The user's message archive as the server gives it (the stanzas). */
    private static String archive(String[] user) {
        try {
            // size=20 asks for a single page of 20 messages, so the key check sees only what that
            // page holds.
            HttpURLConnection c = (HttpURLConnection) new URL(BASE + "/api/v1/messages?size=20").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + user[1]);
            try (java.io.InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Checked exceptions become AssertionError so this method can be called from the
            // polling lambda in bobSendsPhoto.
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search for the first shown TextView whose text contains the fold line's text;
     * returns null when there is none.
     */
    private static TextView folded(View v) {
        // isShown is false when this view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains("的私聊 展开")) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = folded(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The same depth-first walk as folded, matching the first shown view whose id is content_iv.
     */
    private static View shownPhoto(View v) {
        if (!v.isShown()) return null;
        if (v.getId() == R.id.content_iv) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownPhoto(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** bob's photo in the media store, as the app uploads one (PUT /media/key). */
    private static void upload(String[] user, String key) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40x30 bitmap compressed at quality 100; the PNG's bytes are the body of the PUT.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpURLConnection c = (HttpURLConnection) new URL(BASE + "/media/" + key).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + user[1]);
        c.setRequestProperty("Content-Type", "image/png");
        try (OutputStream out = c.getOutputStream()) {
            out.write(png.toByteArray());
        }
        // Reading the response code completes the request, and it must be 200 for the test to go
        // on.
        assertEquals(200, c.getResponseCode());
    }
}
