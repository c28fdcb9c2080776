/*
 * Robolectric tests of the mixed chat hub against a live server. Each test starts with me and bob
 * logged in over REST and the app acting as me. Activities are built through open or directly, and
 * each controller is kept in opened so tearDown can destroy them in reverse. The tests drive the
 * hub's bar, lists, choosers and forms through clicks, touch events and results handed back with
 * receiveResult. What was sent is checked by fetching a user's archive over plain HTTP and
 * matching stanza text. bobSends plays the other party on its own XMPP connection. The helpers
 * find, row, named and rowOf locate views by text or id, and until adds a view dump on timeout.
 */
package com.calvitia.ahh.chat.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.MainActivity;
import com.calvitia.ahh.R;
import com.calvitia.ahh.SplashActivity;
import com.calvitia.ahh.chat.ChatRest;
import com.calvitia.ahh.chat.ui.activity.ChooseSendTargetActivity;
import com.calvitia.ahh.chat.ui.activity.EditMatchingRequestActivity;
import com.calvitia.ahh.chat.ui.activity.InputTextActivity;
import com.calvitia.ahh.chat.ui.activity.MatchingDetailActivity;
import com.calvitia.ahh.chat.ui.activity.ShareMatchingActivity;
import com.calvitia.ahh.chat.ui.activity.SinglePickerActivity;
import com.calvitia.ahh.chat.ui.activity.MixChatActivity;
import com.calvitia.ahh.chat.ui.activity.NoInterestDlgActivity;
import com.calvitia.ahh.chat.utils.XMPPConvertUtils;
import com.calvitia.ahh.chat.xmpp.ShadowXmppJobs;
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand;
import com.calvitia.ahh.chat.xmpp.XmppServiceConnection;
import com.calvitia.ahh.chat.xmpp.XmppTrust;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.manager.FollowingManager;
import com.calvitia.ahh.usercenter.ui.activity.SearchUserActivity;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.FileUtils;
import com.calvitia.module.baselibrary.widgets.VoiceRecordView;
import com.iflytek.cloud.RecognizerResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * The hub (MixChatActivity) and its mixed chat page as a user works them: whom to write to
 * (picked from the search, a club from the send-target chooser, a message tapped to reply), what
 * the bar sends (text, a photo from the album, an image another app shares, voice on the speech
 * stand-in), and "not interested" on a sender. What was sent is read back from the receivers'
 * archives on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HubChatTest {
    /**
     * The port comes from the system property ahh.server.port, defaulting to 18080. archive and
     * the media downloads are built on this base.
     */
    private static final String BASE = "http://127.0.0.1:" + Integer.getInteger("ahh.server.port", 18080);
    /**
     * Every controller created in a test, in creation order, so tearDown can destroy them
     * last-first.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private String[] me;
    private String[] bob;

    @Before
    public void setUp() throws Exception {
        ChatRest.trustXmppServer();
        ChatRest.freshEventBus();
        ShadowXmppJobs.reset();
        // The following manager is a shared instance, and a previous test may have filled it.
        FollowingManager.getInstance().clear();
        ARouter.init(RuntimeEnvironment.getApplication());
        me = ChatRest.login("hubme");
        bob = ChatRest.login("hubbob");
        // The app acts as me, while bob's token is used only for REST and his own XMPP connection.
        ChatRest.actAs(me);
    }

    @After
    public void tearDown() throws Exception {
        // Going backwards destroys a chooser or dialog before the hub that started it. Screens
        // that already finished and were destroyed are skipped.
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isDestroyed()) opened.get(i).pause().stop().destroy();
        }
        XmppServiceCommand.disconnect(RuntimeEnvironment.getApplication());
        // Waits for the service to drop its connection, so the next test logs in from scratch.
        ChatRest.until("my XMPP logout", () -> !XmppServiceCommand.isConnected());
        ShadowXmppJobs.reset();
        // the prefs outlive the test in the JVM: no login is left behind
        for (String key : List.of("token", "key_sp_userid", "key_sp_login_user")) AppPrefsUtils.remove(key);
    }

    @Test
    public void picksUsersFromTheSearchAndSendsThemText() throws Exception {
        String[] carol = ChatRest.login("hubcarol");
        MixChatActivity hub = openHub();
        // Two users are picked at once, so the bar switches to a group hint and names the first
        // pick.
        pickFromSearch(hub, user(bob, "hubbob"), user(carol, "hubcarol"));
        EditText bar = hub.findViewById(R.id.bar_edit_text);
        assertEquals("群聊", bar.getHint().toString());
        assertEquals("hubbob", ((TextView) hub.findViewById(R.id.picked_user_tv)).getText().toString());

        // nanoTime makes each text unique, so a contains check on an archive can only match this
        // message.
        String text = "hello both " + System.nanoTime();
        send(bar, text);
        ChatRest.until("bob's copy on the server", () -> archive(bob).contains(text));
        ChatRest.until("carol's copy on the server", () -> archive(carol).contains(text));
    }

    @Test
    public void repliesToAMessageItShows() throws Exception {
        String hello = "hi there " + System.nanoTime();
        // bobSays returns only after the message is stored, so the hub loads it when it opens.
        bobSays(hello);
        MixChatActivity hub = openHub();
        // bob is a stranger to me, so his message must be unfolded before its row exists.
        unfold(hub, hello);
        // Tapping the message text makes bob the reply target, shown by a hint starting
        // "←回复hubbob".
        find(row(hub, hello), hello).performClick();
        EditText bar = hub.findViewById(R.id.bar_edit_text);
        ChatRest.until("bob picked to reply to", () -> bar.getHint().toString().startsWith("←回复hubbob"));

        String answer = "hi bob " + System.nanoTime();
        send(bar, answer);
        ChatRest.until("the reply on the server", () -> archive(bob).contains(answer));
        // The reply's stanza is cut out of bob's archive, and it must carry the quoted original
        // text.
        String stanza = stanzaWith(archive(bob), answer);
        assertTrue("the reply quotes the message: " + stanza, stanza.contains(hello));
        // The reply also appears as a row in my own hub list.
        until(hub, "my reply in the list", () -> row(hub, answer) != null);
    }

    @Test
    public void choosesWhereToSendFromTheChooser() throws Exception {
        String hello = "hello again " + System.nanoTime();
        bobSays(hello);
        MixChatActivity hub = openHub();
        // The fold line is waited for as the sign that bob's message has reached the list.
        until(hub, "bob's folded message in the list", () -> find(hub.findViewById(R.id.recycler_view), "的私聊 展开") != null);
        hub.findViewById(R.id.avatar_name_card_lay).performClick();
        // The card starts the chooser for a result, and startedForResult checks its request code.
        Intent choose = startedForResult(hub, ChooseSendTargetActivity.kRequestCode);
        ActivityController<ChooseSendTargetActivity> c = Robolectric.buildActivity(ChooseSendTargetActivity.class, choose);
        opened.add(c);
        ChooseSendTargetActivity chooser = c.setup().get();
        // The recent chats, newest first: bob's.
        RecyclerView recent = chooser.findViewById(R.id.mLatestContactRecyclerView);
        // Recent chats list newest first, so bob's conversation must be in row 0.
        until(chooser, "bob in the recent chats", () -> recent.getChildCount() > 0 && find(recent.getChildAt(0), "hubbob") != null);
        recent.getChildAt(0).performClick();
        // The chooser finishes synchronously within the click.
        assertTrue(chooser.isFinishing());
        ShadowActivity chosen = shadowOf(chooser);
        // The chooser's result goes back to the hub as the system would deliver it.
        shadowOf(hub).receiveResult(choose, chosen.getResultCode(), chosen.getResultIntent());
        EditText bar = hub.findViewById(R.id.bar_edit_text);
        assertTrue(bar.getHint().toString(), bar.getHint().toString().startsWith("←私聊hubbob"));

        String text = "picked from recent " + System.nanoTime();
        send(bar, text);
        ChatRest.until("bob's copy on the server", () -> archive(bob).contains(text));
    }

    @Test
    public void choosesAClubAndSendsToItsMembers() throws Exception {
        String club = "hubclub" + System.nanoTime();
        // Both users set the same uniquely named interest, so bob is a member of the club the
        // message goes to.
        for (String[] u : List.of(me, bob)) {
            ChatRest.call("PUT", "/api/v1/interest/set_interest", u[1], "[{\"interest_name\":\"" + club + "\"}]");
        }
        MixChatActivity hub = openHub();
        chooseClub(hub, club);
        EditText bar = hub.findViewById(R.id.bar_edit_text);
        // The hint names the chosen club.
        assertEquals("输入" + club + "的Club消息", bar.getHint().toString());

        String text = "to the club " + System.nanoTime();
        send(bar, text);
        // The message is checked in bob's archive, since he is the club member it should reach.
        ChatRest.until("the club member's copy on the server", () -> archive(bob).contains(text));
    }

    /** A club chosen while replying to a message (MixChatInputFragment: the hint does not cast the reply to a post). */
    @Test
    public void choosesAClubWhileReplying() throws Exception {
        String club = "hubclub" + System.nanoTime();
        // Only me sets the interest here. Nothing is sent, and the test passes if chooseClub's
        // steps and assertions hold while a reply is picked.
        ChatRest.call("PUT", "/api/v1/interest/set_interest", me[1], "[{\"interest_name\":\"" + club + "\"}]");
        String hello = "reply first " + System.nanoTime();
        bobSays(hello);
        MixChatActivity hub = openHub();
        unfold(hub, hello);
        find(row(hub, hello), hello).performClick();
        EditText bar = hub.findViewById(R.id.bar_edit_text);
        ChatRest.until("bob picked to reply to", () -> bar.getHint().toString().startsWith("←回复hubbob"));
        chooseClub(hub, club);
    }

    /** Opens the send-target chooser from the hub's card, picks my club there and hands the choice back to the hub. */
    private void chooseClub(MixChatActivity hub, String club) throws Exception {
        hub.findViewById(R.id.avatar_name_card_lay).performClick();
        Intent choose = startedForResult(hub, ChooseSendTargetActivity.kRequestCode);
        ActivityController<ChooseSendTargetActivity> c = Robolectric.buildActivity(ChooseSendTargetActivity.class, choose);
        opened.add(c);
        ChooseSendTargetActivity chooser = c.setup().get();
        ViewGroup clubs = chooser.findViewById(R.id.mTagFlowLayout);
        until(chooser, "my clubs from the server", () -> find(clubs, club) != null);
        // The first tag is clicked. In both callers me has set exactly one interest, so it is the
        // club.
        clubs.getChildAt(0).performClick();
        assertTrue(chooser.isFinishing());
        ShadowActivity chosen = shadowOf(chooser);
        shadowOf(hub).receiveResult(choose, chosen.getResultCode(), chosen.getResultIntent());
        // The hub shows the chosen club's name where a picked user's name would be.
        assertEquals(club, ((TextView) hub.findViewById(R.id.picked_user_tv)).getText().toString());
    }

    @Test
    public void opensAConversationFromTheSessionList() throws Exception {
        String hello = "unread hello " + System.nanoTime();
        bobSays(hello);
        MixChatActivity hub = openHub();
        until(hub, "bob's folded message in the list", () -> find(hub.findViewById(R.id.recycler_view), "的私聊 展开") != null);
        // The tag over the list opens the conversations (SessionListFragment); bob's is unread.
        hub.findViewById(R.id.mix_chat_tag).performClick();
        // bob's nickname is read from the server's reply rendered as text, in map form. "{id=7,
        // nickname=Bob, gender=0}" yields "Bob", since the match stops at a comma or brace.
        Matcher name = Pattern.compile("nickname=([^,}]+)").matcher(
                String.valueOf(ChatRest.call("GET", "/api/users/info?id=" + bob[0], me[1], null)));
        assertTrue(name.find());
        // A one-element array lets the lambda hand the found row back to the test.
        View[] session = new View[1];
        until(hub, "bob's conversation in the session list", () -> {
            View line = named(hub.findViewById(R.id.content_lay), name.group(1));
            // rowOf climbs from the name to the list row, which is the view that takes the click.
            session[0] = line == null ? null : rowOf(line);
            return session[0] != null;
        });
        session[0].performClick();
        // Opening the conversation shows bob's message in the private chat pane.
        until(hub, "bob's message in the private chat pane (PrivateChatFragment)",
                () -> find(hub.findViewById(R.id.private_chat_lay), hello) != null);
        EditText bar = hub.findViewById(R.id.bar_edit_text);
        assertTrue(bar.getHint().toString(), bar.getHint().toString().startsWith("←私聊hubbob"));
    }

    @Test
    public void marksASenderNotInteresting() throws Exception {
        String hello = "buy now " + System.nanoTime();
        bobSays(hello);
        MixChatActivity hub = openHub();
        unfold(hub, hello);
        // A long press on the sender's avatar starts the no-interest dialog as a plain start, not
        // for a result.
        row(hub, hello).findViewById(R.id.avatar_iv).performLongClick();
        Intent[] dialog = new Intent[1];
        // The assignment inside the condition keeps the started intent for the checks below.
        ChatRest.until("the no-interest dialog", () -> (dialog[0] = shadowOf(hub).getNextStartedActivity()) != null);
        assertEquals(NoInterestDlgActivity.class.getName(), dialog[0].getComponent().getClassName());
        ActivityController<NoInterestDlgActivity> c = Robolectric.buildActivity(NoInterestDlgActivity.class, dialog[0]);
        opened.add(c);
        NoInterestDlgActivity dlg = c.setup().get();

        View confirm = dlg.findViewById(R.id.mConfirmBtn);
        // Confirm stays disabled until an option in the dialog is chosen.
        assertFalse("nothing chosen yet", confirm.isEnabled());
        dlg.findViewById(R.id.mNoInterestUserLay).performClick();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        ChatRest.until("the dialog closes", dlg::isFinishing);
        // The dialog finishes with RESULT_OK, and bob's id must then be on my block list.
        assertEquals(Activity.RESULT_OK, shadowOf(dlg).getResultCode());
        String blocked = String.valueOf(ChatRest.call("GET", "/api/v1/user_identity/block_user_list", me[1], null));
        assertTrue(blocked, blocked.contains(bob[0]));
    }

    @Test
    public void sendsAnImageSharedFromAnotherApp() throws Exception {
        // This test does not use openHub, so the app logs in to XMPP itself before the share
        // arrives.
        XmppServiceCommand.connect(RuntimeEnvironment.getApplication(), me[0], me[1]);
        ChatRest.until("my XMPP login", ChatRest::xmppLoggedIn);
        // An image share aimed at the launcher screen carries a 40x30 PNG, as another app would
        // send it.
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, picture(40, 30))
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // Splash starts main and main starts the hub. Each next() takes the intent the previous
        // screen started, carrying the share along the chain.
        Activity splash = open(SplashActivity.class, share);
        Activity main = open(MainActivity.class, next(splash));
        open(MixChatActivity.class, next(main));

        ChatRest.until("the image in my archive", () -> archive(me).contains("图片"));
        // The image stanza names its stored file as digits ending in .jpg. That key is used to
        // download the upload and compare its width.
        Matcher key = Pattern.compile("([0-9]+\\.jpg)").matcher(stanzaWith(archive(me), "图片"));
        assertTrue(key.find());
        Bitmap uploaded = BitmapFactory.decodeStream(new URL(BASE + "/media/" + key.group(1)).openStream());
        assertEquals(40, uploaded.getWidth());
    }

    @Test
    public void sendsAPhotoFromTheAlbum() throws Exception {
        MixChatActivity hub = openHub();
        pickFromSearch(hub, user(bob, "hubbob"));
        Intent pick = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Registering a gallery activity for the pick intent makes the package manager resolve it,
        // as on a device with a gallery app.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "Gallery";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(pick, gallery);

        // The keyboard toggle opens the more panel in the view pager.
        hub.findViewById(R.id.change_keyboard_iv).performClick();
        View panel = hub.findViewById(R.id.mix_view_pager);
        until(hub, "the more panel", () -> find(panel, "照片") != null);
        ((View) find(panel, "照片").getParent()).performClick();
        ShadowActivity.IntentForResult[] album = new ShadowActivity.IntentForResult[1];
        ChatRest.until("the album", () -> (album[0] = shadowOf(hub).getNextStartedActivityForResult()) != null);
        assertEquals(Intent.ACTION_PICK, album[0].intent.getAction());
        // The album's result carries a file Uri for a 64x48 picture. Its width is checked again
        // after the upload.
        shadowOf(hub).receiveResult(album[0].intent, Activity.RESULT_OK, new Intent().setData(picture(64, 48)));

        ChatRest.until("the photo on bob's side", () -> archive(bob).contains("图片"));
        Matcher key = Pattern.compile("([0-9]+\\.jpg)").matcher(stanzaWith(archive(bob), "图片"));
        assertTrue(key.find());
        assertEquals(64, BitmapFactory.decodeStream(new URL(BASE + "/media/" + key.group(1)).openStream()).getWidth());
    }

    /** The speech stand-in recognises no words: the bar says so and sends nothing (an audio message carries its text). */
    @Test
    public void voiceOnTheSpeechStandInIsNotRecognised() throws Exception {
        MixChatActivity hub = openHub();
        pickFromSearch(hub, user(bob, "hubbob"));
        // With no words delivered, recognition fails and the bar shows a toast instead of sending.
        File recording = record(hub, null);
        ChatRest.until("the bar's message", () -> "识别错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The local recording file still exists and is non-trivial in size.
        assertTrue("the recording is kept", recording.length() > 44);
        // No objectKey in bob's archive means no voice message reached him.
        assertFalse("nothing sent", archive(bob).contains("objectKey"));
    }

    /** Words the speech service recognised (the test plays it) go out as a voice message with the uploaded recording. */
    @Test
    public void sendsARecognisedRecording() throws Exception {
        MixChatActivity hub = openHub();
        pickFromSearch(hub, user(bob, "hubbob"));
        String words = "语音" + System.nanoTime();
        // The words are wrapped in a recognizer result JSON that hold() passes to the record view
        // after release.
        File recording = record(hub, "{\"sn\":2,\"ls\":true,\"ws\":[{\"cw\":[{\"w\":\"" + words + "\"}]}]}");

        ChatRest.until("the voice message on bob's side", () -> archive(bob).contains(words));
        // The key is the hex file name after objectKey. In '"objectKey":"a1f0.wav"' the skipped
        // run is '":"', and "a1f0.wav" is captured.
        Matcher key = Pattern.compile("objectKey[^0-9a-f]*([0-9a-f]+\\.wav)").matcher(stanzaWith(archive(bob), words));
        assertTrue(stanzaWith(archive(bob), words), key.find());
        byte[] uploaded;
        try (InputStream in = new URL(BASE + "/media/" + key.group(1)).openStream()) {
            uploaded = in.readAllBytes();
        }
        // The downloaded upload has exactly the local recording's byte count.
        assertEquals("the recording itself is on the server", recording.length(), uploaded.length);
        until(hub, "my voice message in the list", () -> row(hub, words) != null);
    }

    /** Letting go above the voice button discards the recording: its words never go out. */
    @Test
    public void aRecordingReleasedAboveTheButtonIsNotSent() throws Exception {
        MixChatActivity hub = openHub();
        pickFromSearch(hub, user(bob, "hubbob"));
        String dropped = "取消" + System.nanoTime();
        // Releasing 50 pixels above the press point is treated as a cancel. The words are still
        // delivered to the view afterwards.
        hold(hub, "{\"sn\":2,\"ls\":true,\"ws\":[{\"cw\":[{\"w\":\"" + dropped + "\"}]}]}", -50);
        // A second of idle time lets anything the cancelled recording posted run before the next
        // one starts.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        String kept = "语音" + System.nanoTime();
        record(hub, "{\"sn\":2,\"ls\":true,\"ws\":[{\"cw\":[{\"w\":\"" + kept + "\"}]}]}");
        // The kept message arriving gives a point by which the dropped words would also have
        // shown, so their absence means they were not sent.
        ChatRest.until("the next voice message on bob's side", () -> archive(bob).contains(kept));
        assertFalse("the discarded recording was sent", archive(bob).contains(dropped));
    }

    /** A robot card in the mixed list: "聊聊" on a found person follows them (server) and picks them (bar). */
    @Test
    public void followsAndPicksThePersonARobotCardFinds() throws Exception {
        String[] carol = ChatRest.login("hubcarol");
        // A find_people card naming carol. bobSends waits until "find_people" appears in my
        // archive.
        String card = "{\"type\":\"find_people\",\"expr\":\"读书\",\"data\":{\"id\":\"" + carol[0]
                + "\",\"nickname\":\"hubcarol\",\"gender\":0,\"tags\":[\"读书\"]}}";
        bobSends("robot", "json", card, "find_people");
        MixChatActivity hub = openHub();
        View[] chat = new View[1];
        // The card's chat button is the first shown R.id.chat_btn in the hub list.
        until(hub, "the robot card", () -> (chat[0] = rowWithId(hub, R.id.chat_btn)) != null);
        chat[0].performClick();

        EditText bar = hub.findViewById(R.id.bar_edit_text);
        until(hub, "carol picked", () -> bar.getHint().toString().startsWith("←私聊hubcarol"));
        // The server's following list, as text, must contain carol's id.
        String following = String.valueOf(ChatRest.call("GET", "/api/users/following", me[1], null));
        assertTrue(following, following.contains(carol[0]));
    }

    /**
     * A purpose written to the robot (nobody picked) comes back as a fill-form card; the form it
     * opens loads the card's template, can't be saved while a required field is empty, and once
     * sent the robot makes the request on the server and answers with its card. The session
     * panel then shows the subscription rows and the running request, which opens its detail.
     */
    @Test
    public void makesARequestFromTheRobotsFormCard() throws Exception {
        MixChatActivity hub = openHub();
        // With nobody picked, the text goes to the robot, which answers with a form card
        // containing "说详细点".
        send(hub.findViewById(R.id.bar_edit_text), "找学习伙伴");
        until(hub, "the robot's form card", () -> row(hub, "说详细点") != null);
        EditMatchingRequestActivity form = open(EditMatchingRequestActivity.class, tapToOpen(find(row(hub, "说详细点"), "说详细点")));
        RecyclerView list = form.findViewById(R.id.mRecyclerView);
        // The form is ready once the template shows the purpose text somewhere on screen.
        until(form, "the card's template", () -> find(form.getWindow().getDecorView(), "找学习伙伴") != null);
        form.findViewById(R.id.mRequireRoleView).performClick();
        // The list is laid out by hand so its rows are bound and can be searched.
        layout(list);
        // Each field row starts its own editor for a result. answer() runs the editor, and
        // handBack() returns its result to the form.
        rowOf(find(list, "城市")).performClick();
        InputTextActivity input = answer(form, InputTextActivity.class);
        ((EditText) input.findViewById(R.id.mInputEt)).setText("杭州");
        input.findViewById(R.id.mSaveBtn).performClick();
        handBack(form, input);
        // Save stays disabled while the 性别 field is empty.
        assertFalse("性别 is still empty", form.findViewById(R.id.mSaveBtn).isEnabled());
        layout(list);
        rowOf(find(list, "性别")).performClick();
        SinglePickerActivity gender = answer(form, SinglePickerActivity.class);
        // The picker is confirmed as it opens, with no option touched.
        gender.findViewById(R.id.mConfirmTv).performClick();
        handBack(form, gender);
        form.findViewById(R.id.mSaveBtn).performClick();
        // Saving opens the share screen, whose save-and-send button submits the request.
        ShareMatchingActivity share = answer(form, ShareMatchingActivity.class);
        share.findViewById(R.id.mSaveAndSendBtn).performClick();
        handBack(form, share);

        String[] id = new String[1];
        // The request is polled for on the server until runningId finds it.
        ChatRest.until("the request on the server", () -> (id[0] = runningId("找学习伙伴")) != null);
        until(hub, "the robot's card for it", () -> row(hub, "查看匹配结果") != null);
        hub.findViewById(R.id.mix_chat_tag).performClick();
        // The session panel must show both subscription rows and the running request by name.
        until(hub, "the subscription rows and the request", () -> Stream.of("订阅更新", "发现订阅", "找学习伙伴")
                .allMatch(name -> named(hub.findViewById(R.id.content_lay), name) != null));
        Intent detail = tapToOpen(rowOf(named(hub.findViewById(R.id.content_lay), "找学习伙伴")));
        assertEquals(MatchingDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the same request id the server reported.
        assertEquals(id[0], detail.getSerializableExtra("requestId"));
    }

    /** The robot's calvitia message (new subscription content) counts on the panel's 订阅更新 row. */
    @Test
    public void calvitiaMessageCountsOnTheSubscriptionRow() throws Exception {
        MixChatActivity hub = openHub();
        hub.findViewById(R.id.mix_chat_tag).performClick();
        View panel = hub.findViewById(R.id.content_lay);
        until(hub, "the subscription row", () -> named(panel, "订阅更新") != null);
        // The calvitia message is sent only once the subscription row is shown, so its count can
        // be seen going to 1.
        bobSends("robot", "json", "{\"type\":\"calvitia\",\"message\":\"订阅的作者更新了\"}", "订阅的作者更新了");
        // The count lives in the row's mNotiTv, and it must read exactly "1".
        until(hub, "its count", () -> "1".contentEquals(((TextView) rowOf(named(panel, "订阅更新")).findViewById(R.id.mNotiTv)).getText()));
    }

    /*-------------------- helpers --------------------*/

    /** My running request with this purpose on the server, or null. */
    private String runningId(String purpose) {
        try {
            // The purpose is matched in the running-requests reply rendered as map text. "id=m12,
            // role=x, purpose=找学习伙伴" yields "m12".
            Matcher m = Pattern.compile("id=(m[0-9]+), role=[^,]*, purpose=" + purpose).matcher(
                    String.valueOf(ChatRest.call("GET", "/api/v1/match/request/running", me[1], null)));
            return m.find() ? m.group(1) : null;
        } catch (Exception e) {
            // Failures become AssertionError, so the method can be called inside a BooleanSupplier
            // lambda.
            throw new AssertionError(e);
        }
    }

    /** Taps the view and returns the screen that tap started. */
    private static Intent tapToOpen(View v) throws Exception {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The loop above drained earlier started activities, so next() returns the one this click
        // starts.
        v.performClick();
        return next(null);
    }

    private static void layout(RecyclerView list) {
        // Measure specs of 0 mean unspecified with no size. Layout then gives the list a 1000x5000
        // frame, enough to lay out every row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
    }

    /** Runs the screen the form started for a result, as the system would. */
    private <T extends Activity> T answer(Activity caller, Class<T> screen) {
        // The screen started for a result is checked against the expected class, then built and
        // tracked through open.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return open(screen, started);
    }

    private static void handBack(Activity caller, Activity screen) {
        // Robolectric finds the original request by this intent, which is the one the caller
        // started the screen with.
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Holds the voice button and lets go on it (see hold); the newest recording. */
    private static File record(MixChatActivity hub, String words) throws Exception {
        // A release point of y=10 matches the press point, so the release lands on the button and
        // the recording is kept.
        hold(hub, words, 10);
        // The cache's recorder files are sorted by name, and the last is taken as the newest
        // recording.
        File[] recorded = new File(FileUtils.getCachePath(hub), "recorder").listFiles();
        java.util.Arrays.sort(recorded);
        return recorded[recorded.length - 1];
    }

    /**
     * Holds the voice button for 1.5 s and lets go at releaseY (above the button when negative); the words (an IAT
     * result), if any, reach the recorder as the speech service delivers them, after the stand-in's own empty result.
     */
    private static void hold(MixChatActivity hub, String words, int releaseY) {
        // Microphone permission is granted up front, so the press can start recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View voice = hub.findViewById(R.id.press_voice_btn);
        long down = SystemClock.uptimeMillis();
        // The down event is stamped with the current uptime, and the up event reuses it as
        // downTime.
        voice.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advances the main looper clock 1.5 s while the button is held.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        voice.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, releaseY, 0));
        // Runs what the release posted before any words are delivered.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        if (words != null) {
            ((VoiceRecordView) hub.findViewById(R.id.voice_record_view)).onResult(new RecognizerResult(words), true);
        }
    }

    /** The first shown view with this id in the rows of the hub's list, or null. */
    private static View rowWithId(Activity hub, int id) {
        RecyclerView list = hub.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only a shown view counts, so recycled or hidden rows with the same id are skipped.
            View v = list.getChildAt(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    private MixChatActivity openHub() throws Exception {
        MixChatActivity hub = open(MixChatActivity.class, new Intent());
        // Opening the hub starts the login, and the tests expect to be logged in before they act.
        ChatRest.until("my XMPP login", ChatRest::xmppLoggedIn);
        return hub;
    }

    /** The bar's contacts button opens the user search; the users picked there come back to the hub. */
    private static void pickFromSearch(MixChatActivity hub, UserInfo... users) throws Exception {
        // The contacts button starts the search for a result. That screen is never built, and its
        // result is handed straight to the hub.
        hub.findViewById(R.id.contact_tab).performClick();
        Intent search = startedForResult(hub, SearchUserActivity.REQUEST_CODE);
        assertEquals(SearchUserActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(hub).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("select_user", new ArrayList<>(List.of(users))));
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Tracked in opened so tearDown destroys it.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        opened.add(c);
        return c.setup().get();
    }

    /** The next activity the screen started (the system would start it). */
    private static Intent next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        // Reads from the application's shadow, so it sees an activity started by any screen.
        ChatRest.until("the next screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Intent startedForResult(Activity from, int requestCode) throws Exception {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        ChatRest.until("a screen started for a result", () -> (started[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        // The request code must match the one the caller expects.
        assertEquals(requestCode, started[0].requestCode);
        return started[0].intent;
    }

    private static UserInfo user(String[] u, String name) {
        // Only id and nickname are set, as the picked user handed back from the search.
        UserInfo info = new UserInfo();
        info.setId(u[0]);
        info.setNickname(name);
        return info;
    }

    private static void send(EditText bar, String text) {
        bar.setText(text);
        // The editor action for send is dispatched as the keyboard's send key would trigger it.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /** bob writes to me while I am not looking; it is on the server before the test goes on. */
    private void bobSays(String text) throws Exception {
        // A private text message whose JSON extra holds the text. The text itself is the marker
        // waited for in my archive.
        bobSends("private", "text", "{\"text\":\"" + text + "\"}", text);
    }

    /** bob sends on a channel ("robot": as the robot's cards come, which only the robot channel shows as cards). */
    private void bobSends(String channel, String mediaType, String extra, String seen) throws Exception {
        // bob gets a connection of his own, closed in finally even if the wait times out.
        XmppServiceConnection bobs = new XmppServiceConnection(bob[0], bob[1]);
        try {
            bobs.connect();
            AhhMessage message = XMPPConvertUtils.convert(false, StringUtils.buildChatJid(bob[0]),
                    Collections.singletonList(StringUtils.buildChatJid(me[0])), mediaType, extra, null);
            message.setChannel(channel);
            bobs.sendMessage(message);
            // Returns only once my archive contains seen, so the message is stored before the test
            // goes on.
            ChatRest.until("bob's message on the server", () -> archive(me).contains(seen));
        } finally {
            bobs.disconnect();
        }
    }

    /** The user's message archive as the server gives it (the stanzas). */
    private static String archive(String[] user) {
        try {
            // Only the archive's most recent 20 items are fetched, authorised by the user's token.
            HttpURLConnection c = (HttpURLConnection) new URL(BASE + "/api/v1/messages?size=20").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + user[1]);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Failures become AssertionError, so the method works inside BooleanSupplier lambdas.
            throw new AssertionError(e);
        }
    }

    private static String stanzaWith(String archive, String text) {
        // Splitting on the closing tag gives one stanza per piece. The first piece containing the
        // text is returned.
        for (String stanza : archive.split("</message>")) {
            if (stanza.contains(text)) return stanza;
        }
        throw new AssertionError("no stanza with " + text);
    }

    /** A picture in the app's files, as another app would hand it over. */
    private static Uri picture(int width, int height) throws Exception {
        // A nanoTime file name keeps each picture separate. PNG is lossless, so the quality of 100
        // has no effect on it.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shared" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * bob is a stranger: his message shows folded ("新朋友 ...的私聊 展开") until the user taps
     * "展开" on the fold line.
     */
    private static void unfold(Activity hub, String text) throws Exception {
        until(hub, "bob's folded message in the list", () -> find(hub.findViewById(R.id.recycler_view), "的私聊 展开") != null);
        TextView fold = find(hub.findViewById(R.id.recycler_view), "的私聊 展开");
        android.text.Spanned line = (android.text.Spanned) fold.getText();
        android.text.style.ClickableSpan[] spans = line.getSpans(0, line.length(), android.text.style.ClickableSpan.class);
        // The last span on the fold line is taken as the "展开" link.
        spans[spans.length - 1].onClick(fold);
        // The message row appears once the fold opens.
        until(hub, "bob's message unfolded", () -> row(hub, text) != null);
    }

    /** ChatRest.until, printing the screen's views when it times out. */
    private static void until(Activity screen, String what, java.util.function.BooleanSupplier done) throws Exception {
        try {
            // On timeout the whole window is printed before the failure is rethrown.
            ChatRest.until(what, done);
        } catch (AssertionError e) {
            dump(screen.getWindow().getDecorView(), "");
            throw e;
        }
    }

    private static void dump(View v, String indent) {
        // Ids at or below 0, such as View.NO_ID, get no resource name.
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        // Prints one line per view, such as "[screen]  TextView name_tv vis=0 120x40 'hubbob'",
        // where vis=0 is VISIBLE.
        System.out.println("[screen]" + indent + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility()
                + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    /** A session row's name (name_tv) showing this name, or null. */
    private static View named(View v, String name) {
        // A hidden view hides its whole subtree from the search.
        if (!v.isShown()) return null;
        // Matches only a name_tv whose text equals the name exactly.
        if (v.getId() == R.id.name_tv && name.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = named(((ViewGroup) v).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list that holds this view (the list's direct child). */
    private static View rowOf(View v) {
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // Returns the list's direct child. If no RecyclerView lies above the view, it returns
        // null.
        return v.getParent() instanceof RecyclerView ? v : null;
    }

    /** The hub list's row that shows the text, or null. */
    private static View row(Activity hub, String text) {
        RecyclerView list = hub.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the first row holding the text in any shown TextView.
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    private static TextView find(View v, String text) {
        // Null-safe, and skips hidden subtrees. A match is a TextView whose text contains the
        // given text, not one equal to it.
        if (v == null || !v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
